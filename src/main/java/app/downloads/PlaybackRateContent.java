/*
 * Row content for the playback speed setting, sharing speedState between its two kinds. Kind 0
 * draws the current speed as text. Any other kind draws a minus and a plus StepButton whose click
 * actions are SpeedStepAction objects over speedState, with step kind 0 on the minus icon and step
 * kind 1 on the plus icon.
 */
package app.downloads;

import java.util.Arrays;

public final class PlaybackRateContent extends x6.k_2 implements w6.f_2 {
   public final int kind;
   public final V.c0_2 speedState;

   public PlaybackRateContent(V.c0_2 speedState, int kind) {
      super(3);
      this.kind = kind;
      this.speedState = speedState;
   }

   public static final void StepButton(androidx.compose.ui.graphics.painter.Painter icon, String description, w6.a_2 onClick, V.s_2 composer) {
      // composer.U(268694811) here is matched by composer.r(false) at the end, so no return may be
      // placed between them.
      composer.U(268694811);
      h0.n_2 modifier = h0.n_2.b;
      // The radius 10 goes to J.e_2.b, and 50 and 40 are passed to the layout modifiers; the
      // content lambda is a B3.m_2 holding icon and description.
      float cornerRadius = 10;
      var defaultShape = J.e_2.a;
      R.I0.d(onClick,
            androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(d7.l.p(modifier,
            J.e_2.b(cornerRadius)), 50), 40),
            R.W_2.r(composer), o0.J_2.a_3), false, null, null,
            d0.f_2.b(-1055443874, new B3.m_2(icon, description, 15), composer), composer, 196614, 28);
      composer.r(false);
   }

   @Override
   public final Object a(Object receiverArg, Object composerArg, Object changedArg) {
      kotlin.Unit unit = j6.u.a;
      V.c0_2 speedState = this.speedState;
      int kind = this.kind;
      SettingRowScope scope = (SettingRowScope) receiverArg;
      V.s_2 composer = (V.s_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      switch (kind) {
         case 0:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               // Formats the speed with one decimal and a trailing x in the default locale, so a
               // speed of 1.5 gives "1.5x" and 2 gives "2.0x".
               SettingsScreens.settingLabel(String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(speedState.h())}, 1)), composer, 0);
            }
            return unit;
         default:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               androidx.compose.ui.graphics.painter.Painter decrementIcon = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_minus, composer);
               composer.U(-741589042);
               Object rememberedDecrement = composer.K();
               Object empty = V.m_2.a;
               // A new SpeedStepAction is built and passed to composer.e0 only when composer.K()
               // returns V.m_2.a; otherwise the object from K is used as the click action.
               if (rememberedDecrement == empty) {
                  rememberedDecrement = new SpeedStepAction(speedState, 0);
                  composer.e0(rememberedDecrement);
               }
               w6.a_2 onDecrement = (w6.a_2) rememberedDecrement;
               composer.r(false);
               StepButton(decrementIcon, "decrement", onDecrement, composer);
               androidx.compose.ui.graphics.painter.Painter incrementIcon = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_plus, composer);
               composer.U(-741588614);
               Object rememberedIncrement = composer.K();
               if (rememberedIncrement == empty) {
                  rememberedIncrement = new SpeedStepAction(speedState, 1);
                  composer.e0(rememberedIncrement);
               }
               w6.a_2 onIncrement = (w6.a_2) rememberedIncrement;
               composer.r(false);
               StepButton(incrementIcon, "increment", onIncrement, composer);
            }
            return unit;
      }
   }
}

/*
 * Row content for one duration option in the player settings, selected by kind. Kinds 0, 2 and 4
 * draw the option's label from offsetSeconds, kind 0 through formatDuration and kinds 2 and 4
 * through formatSeconds. Kinds 1, 3 and any other value read a stored duration from
 * PlayerSettingsRepository and draw SelectedCheckmark only when it matches this row's offset.
 */
package app.downloads;

import java.time.Duration;

public final class DurationOptionContent extends x6.k_2 implements w6.f_2 {
   public final int kind;
   /**
    * Offset in whole seconds; both the label and the comparison build a Duration from it, so 30
    * becomes a 30-second Duration.
    */
   public final long offsetSeconds;

   public DurationOptionContent(int kind, long offsetSeconds) {
      super(3);
      this.kind = kind;
      this.offsetSeconds = offsetSeconds;
   }

   @Override
   public final Object a(Object receiverArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      SettingRowScope scope = (SettingRowScope) receiverArg;
      V.s_2 composer = (V.s_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      switch (kind) {
         case 0:
            x6.j_2.f(scope, "$this$$receiver");
            // The body is skipped only when changed masked with 0x51 is exactly 16 and
            // composer.A() is true, and composer.P() is called instead. For example, changed 16
            // can skip, while 17 or 0 always draws.
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               Duration duration = Duration.ofSeconds(offsetSeconds);
               x6.j_2.e(duration, "ofSeconds(...)");
               SettingsScreens.settingLabel(SettingsScreens.formatDuration(duration, composer), composer, 0);
            }
            return j6.u.a;
         case 1:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               PlayerSettingsRepository.Companion.getClass();
               // A repository reference is fetched on each drawing pass; the reader lambda closes
               // over it and calls ReadControllerTimeoutCoroutine.
               PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
               kotlin.jvm.functions.Function2 reader = (scope2, c) -> ReadControllerTimeoutCoroutineKt.ReadControllerTimeoutCoroutine(repository, (kotlin.coroutines.Continuation) c);
               // H6.C_2.t is given n6.j_2.a and the reader, its result is cast to Duration, and
               // x6.j_2.a is applied to it and the row's Duration; the checkmark is drawn only on
               // a true result.
               if (x6.j_2.a((Duration) H6.C_2.t(n6.j_2.a, reader), Duration.ofSeconds(offsetSeconds))) {
                  SettingsScreens.SelectedCheckmark(0, composer);
               }
            }
            return j6.u.a;
         case 2:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               Duration duration = Duration.ofSeconds(offsetSeconds);
               x6.j_2.e(duration, "ofSeconds(...)");
               SettingsScreens.settingLabel(SettingsScreens.formatSeconds(duration, composer), composer, 0);
            }
            return j6.u.a;
         case 3:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               PlayerSettingsRepository.Companion.getClass();
               PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
               // Same check as kind 1, but the stored value comes from ReadSeekBackwardCoroutine.
               kotlin.jvm.functions.Function2 reader = (scope2, c) -> ReadSeekBackwardCoroutineKt.ReadSeekBackwardCoroutine(repository, (kotlin.coroutines.Continuation) c);
               if (x6.j_2.a((Duration) H6.C_2.t(n6.j_2.a, reader), Duration.ofSeconds(offsetSeconds))) {
                  SettingsScreens.SelectedCheckmark(0, composer);
               }
            }
            return j6.u.a;
         case 4:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               Duration duration = Duration.ofSeconds(offsetSeconds);
               x6.j_2.e(duration, "ofSeconds(...)");
               SettingsScreens.settingLabel(SettingsScreens.formatSeconds(duration, composer), composer, 0);
            }
            return j6.u.a;
         default:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               PlayerSettingsRepository.Companion.getClass();
               PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
               // Same check again, reading through ReadSeekForwardCoroutine; any kind above 4
               // lands here.
               kotlin.jvm.functions.Function2 reader = (scope2, c) -> ReadSeekForwardCoroutineKt.ReadSeekForwardCoroutine(repository, (kotlin.coroutines.Continuation) c);
               if (x6.j_2.a((Duration) H6.C_2.t(n6.j_2.a, reader), Duration.ofSeconds(offsetSeconds))) {
                  SettingsScreens.SelectedCheckmark(0, composer);
               }
            }
            return j6.u.a;
      }
   }
}

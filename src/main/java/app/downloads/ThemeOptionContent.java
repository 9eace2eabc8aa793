/*
 * Row content for one appearance option: kind 0 draws the option's label through themeLabel, and
 * any other kind reads the stored appearance with ReadAppearanceCoroutine and draws
 * SelectedCheckmark when it is this option.
 */
package app.downloads;

public final class ThemeOptionContent extends x6.k_2 implements w6.f_2 {
   public final int kind;
   public final SettingOption option;

   public ThemeOptionContent(SettingOption option, int kind) {
      super(3);
      this.kind = kind;
      this.option = option;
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
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               // option is cast to Appearance, so kind 0 needs an Appearance instance or a
               // ClassCastException is thrown.
               SettingsScreens.settingLabel(SettingsScreens.themeLabel((Appearance) option, composer), composer, 0);
            }
            return j6.u.a;
         default:
            x6.j_2.f(scope, "$this$$receiver");
            if ((changed & 0x51) == 16 && composer.A()) {
               composer.P();
            } else {
               PlayerSettingsRepository.Companion.getClass();
               PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
               // The stored value is compared with == against option, so a match needs the very
               // same object, not just an equal one.
               kotlin.jvm.functions.Function2 reader = (scope2, c) -> ReadAppearanceCoroutineKt.ReadAppearanceCoroutine(repository, (kotlin.coroutines.Continuation) c);
               // mark the option that is currently stored
               if ((SettingOption) H6.C_2.t(n6.j_2.a, reader) == option) {
                  SettingsScreens.SelectedCheckmark(0, composer);
               }
            }
            return j6.u.a;
      }
   }
}

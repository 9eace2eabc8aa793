/*
 * Re-runs one of nine SettingsScreens functions with the stored item. Kinds 0 through 7 go to the
 * theme, storage, auto-hide delay, playback rate, orientation lock, seek backward, seek forward
 * and main settings screens, and any other kind goes to subtitle positions. Each call receives the
 * stored changed value ORed with 1 and passed through V.d_2.W, while the changed argument given to
 * invoke is read and dropped.
 */
package app.downloads;

public final class ScreenRestartBlock extends x6.k_2 implements w6.e_2 {
   public final int kind;
   public final z3.s_2 item;
   public final int changed;

   /**
    * item is passed unchanged to whichever screen kind selects.
    */
   public ScreenRestartBlock(z3.s_2 item, int changed, int kind) {
      super(2);
      this.kind = kind;
      this.item = item;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      V.s_2 composer = (V.s_2) composerArg;
      ((Number) changedArg).intValue();
      // kind is final, so an instance always reopens the same screen.
      switch (kind) {
         case 0:
            {
               // For example, a stored changed of 6 becomes 6 | 1 = 7 before V.d_2.W, and a value
               // like 7 that already has bit 1 set passes into W unchanged.
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showThemeOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 1:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showStorageOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 2:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showAutoHideDelayOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 3:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showPlaybackRateOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 4:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showOrientationLockOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 5:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showSeekBackwardOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 6:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showSeekForwardOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
         case 7:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showSettingsScreen(item, composer, updatedChanged);
               return j6.u.a;
            }
         default:
            {
               int updatedChanged = V.d_2.W(changed | 1);
               SettingsScreens.showSubtitlePositionOptions(item, composer, updatedChanged);
               return j6.u.a;
            }
      }
   }
}

/*
 * Runs FileBrowserKt.UsageBar again with the stored value and with the stored changed value ORed
 * with 1 and passed through V.d_2.W; invoke's own changed argument is read but not used.
 */
package app.downloads;

public final class FloatContent extends x6.k_2 implements w6.e_2 {
   public final float value;
   public final int changed;

   public FloatContent(int changed, float value) {
      super(2);
      this.value = value;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      V.s_2 composer = (V.s_2) composerArg;
      ((Number) changedArg).intValue();
      int updatedChanged = V.d_2.W(changed | 1);
      FileBrowserKt.UsageBar(value, composer, updatedChanged);
      return j6.u.a;
   }
}

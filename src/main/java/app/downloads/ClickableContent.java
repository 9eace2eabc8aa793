/*
 * Stores the arguments of a composable call so it can be run again when given a composer; kind
 * chooses which of four targets receives onClick, modifier, the composer and defaults. Each call
 * forwards the stored changed value ORed with 1 and passed through V.d_2.W, not the changed
 * argument of invoke.
 */
package app.downloads;

public final class ClickableContent extends x6.k_2 implements w6.e_2 {
   public final int kind;
   public final w6.a_2 onClick;
   public final androidx.compose.ui.Modifier modifier;
   public final int changed;
   public final int defaults;

   public ClickableContent(w6.a_2 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults, int kind) {
      super(2);
      this.kind = kind;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      V.s_2 composer = (V.s_2) composerArg;
      ((Number) changedArg).intValue();
      // Kind 0 goes to k7.b_2.b, kinds 1 and 2 go to z6.a_2.d and z6.a_2.f, and every other value
      // goes to z6.a_2.l.
      switch (kind) {
         case 0:
            {
               int updatedChanged = V.d_2.W(this.changed | 1);
               k7.b_2.b(onClick, modifier, composer, updatedChanged, defaults);
               return j6.u.a;
            }
         case 1:
            {
               int updatedChanged = V.d_2.W(this.changed | 1);
               z6.a_2.d(onClick, modifier, composer, updatedChanged, defaults);
               return j6.u.a;
            }
         case 2:
            {
               int updatedChanged = V.d_2.W(this.changed | 1);
               z6.a_2.f(onClick, modifier, composer, updatedChanged, defaults);
               return j6.u.a;
            }
         default:
            {
               int updatedChanged = V.d_2.W(this.changed | 1);
               z6.a_2.l(onClick, modifier, composer, updatedChanged, defaults);
               return j6.u.a;
            }
      }
   }
}

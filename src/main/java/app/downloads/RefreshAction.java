/*
 * Refresh callback that first sets enabledState to true and then passes to H6.C_2.q a lambda
 * running ResetFlagCoroutine for kind 0, or resetPlayerJob for any other kind. Both receive
 * onReset, pullToRefreshState and the enabledState that was just set.
 */
package app.downloads;

public final class RefreshAction extends x6.k_2 implements w6.a_2 {
   public final int kind;
   public final H6.z_2 scope;
   public final V.Y_2 enabledState;
   public final w6.a_2 onReset;
   public final T.s_2 pullToRefreshState;

   public RefreshAction(H6.z_2 scope, V.Y_2 enabledState, w6.a_2 onReset, T.u pullToRefreshState, int kind) {
      super(0);
      this.kind = kind;
      this.scope = scope;
      this.enabledState = enabledState;
      this.onReset = onReset;
      this.pullToRefreshState = pullToRefreshState;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            {
               Boolean enabled = Boolean.TRUE;
               V.Y_2 enabledState = this.enabledState;
               // The flag is set before the H6.C_2.q call, so setting it does not depend on the
               // coroutine function running.
               enabledState.setValue(enabled);
               H6.C_2.q(scope, null, null, (s, c) -> ResetFlagCoroutineKt.ResetFlagCoroutine((kotlin.jvm.functions.Function0) onReset, pullToRefreshState, enabledState, c), 3);
               return j6.u.a;
            }
         default:
            {
               Boolean enabled = Boolean.TRUE;
               V.Y_2 enabledState = this.enabledState;
               enabledState.setValue(enabled);
               H6.C_2.q(scope, null, null, (s, c) -> ResetPlayerJobKt.resetPlayerJob((kotlin.jvm.functions.Function0) onReset, pullToRefreshState, enabledState, c), 3);
               return j6.u.a;
            }
      }
   }
}

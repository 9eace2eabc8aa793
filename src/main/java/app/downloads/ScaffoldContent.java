/*
 * Scaffold body that pads a modifier by innerPadding, chains
 * androidx.compose.foundation.layout.c_2.b onto it, and hands it to T.j_2.a with the refreshing
 * flag, onRefresh, pullToRefreshState and a PullToRefreshContent lambda built from the items,
 * selection, expansion, context and snackbar state.
 */
package app.downloads;

import android.content.Context;

public final class ScaffoldContent extends x6.k_2 implements w6.f_2 {
   public final w6.a_2 onRefresh;
   public final T.s_2 pullToRefreshState;
   public final V.Y_2 refreshingState;
   public final f0.p_2 items;
   public final V.Y_2 selectedState;
   public final V.Y_2 expandedState;
   public final Context context;
   public final V.Y_2 snackbarHostState;

   public ScaffoldContent(RefreshAction onRefresh, T.u pullToRefreshState, V.Y_2 refreshingState, f0.p_2 items,
         V.Y_2 selectedState, V.Y_2 expandedState, Context context, V.Y_2 snackbarHostState) {
      super(3);
      this.onRefresh = onRefresh;
      this.pullToRefreshState = pullToRefreshState;
      this.refreshingState = refreshingState;
      this.items = items;
      this.selectedState = selectedState;
      this.expandedState = expandedState;
      this.context = context;
      this.snackbarHostState = snackbarHostState;
   }

   @Override
   public final Object a(Object paddingArg, Object composerArg, Object changedArg) {
      var innerPadding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
      V.s_2 composer = (V.s_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      x6.j_2.f(innerPadding, "innerPadding");
      // When no bit under 0xe is set in changed, a bit for innerPadding is added: 4 if
      // composer.g(innerPadding) is true, else 2. The body is skipped only if the result masked
      // with 0x5b is 18 and composer.A() is true. For example, changed 16 with g false gives 18
      // and may skip, while with g true it gives 20 and draws.
      if ((((changed & 0xe) == 0 ? changed | (composer.g(innerPadding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.A()) {
         composer.P();
      } else {
         var modifier = androidx.compose.foundation.layout.b_2.f(h0.n_2.b, innerPadding)
               .then(androidx.compose.foundation.layout.c_2.b);
         // refreshingState is read on each pass, and its Boolean becomes the first argument of
         // T.j_2.a.
         boolean isRefreshing = (Boolean) refreshingState.getValue();
         d0.a_2 content = d0.f_2.b(1393037508,
               new PullToRefreshContent(items, selectedState, expandedState, context, snackbarHostState), composer);
         T.j_2.a(isRefreshing, onRefresh, modifier, pullToRefreshState, null, null, content, composer, 1572864, 48);
      }
      return j6.u.a;
   }
}

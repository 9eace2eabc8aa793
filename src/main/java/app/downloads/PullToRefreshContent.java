/*
 * Content drawn inside the pull-to-refresh box: a full-size column that holds either the download
 * list or, when items is empty, a centered hint text, followed by an optional header block.
 * selectedState and expandedState are shared between the list, the header and its two lambdas, and
 * a click on the hint runs SetStateAction over snackbarHostState.
 */
package app.downloads;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class PullToRefreshContent extends x6.k_2 implements w6.f_2 {
   public final f0.p_2 items;
   public final V.Y_2 selectedState;
   public final V.Y_2 expandedState;
   public final Context context;
   public final V.Y_2 snackbarHostState;

   public PullToRefreshContent(f0.p_2 items, V.Y_2 selectedState, V.Y_2 expandedState, Context context, V.Y_2 snackbarHostState) {
      super(3);
      this.items = items;
      this.selectedState = selectedState;
      this.expandedState = expandedState;
      this.context = context;
      this.snackbarHostState = snackbarHostState;
   }

   @Override
   public final Object a(Object receiverArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) receiverArg;
      V.s_2 composer = (V.s_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      x6.j_2.f(boxScope, "$this$PullToRefreshBox");
      // Skips only when changed masked with 0x51 is 16 and composer.A() is true; 0x10 may skip,
      // while 0x11 draws.
      if ((changed & 0x51) == 16 && composer.A()) {
         composer.P();
      } else {
         var fillMaxSize = androidx.compose.foundation.layout.c_2.b;
         var columnModifier = androidx.compose.foundation.a_2.a(fillMaxSize, R.W_2.n(composer), o0.J_2.a_3);
         var topArrangement = E.i_2.c;
         var startAlignment = h0.b_2.m;
         var columnPolicy = E.q_2.a(topArrangement, startAlignment, composer, 0);
         // keyHash and the local map are read before the column node is emitted and are written
         // onto it afterwards.
         int keyHash = composer.P;
         var localMap = composer.n();
         var materializedModifier = h0.a_2.d(composer, columnModifier);
         G0.k_2.L.getClass();
         G0.i_2 nodeFactory = G0.j_2.b;
         boolean validApplier = composer.a instanceof androidx.compose.runtime.Applier;
         // validApplier is computed once and reused by the nested column; when it is false,
         // V.d_2.H() runs and throw null ends the call, so no node is emitted.
         if (!validApplier) {
            V.d_2.H();
            throw null;
         }
         composer.Y();
         // composer.O picks m(nodeFactory) or h0(); the setters after it run in both cases.
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.h0();
         }
         G0.h_2 setMeasurePolicy = G0.j_2.f;
         V.d_2.T(composer, columnPolicy, setMeasurePolicy);
         G0.h_2 setLocalMap = G0.j_2.e;
         V.d_2.T(composer, localMap, setLocalMap);
         G0.h_2 setKeyHash = G0.j_2.g;
         // The key hash is written only when composer.O is true or composer.K() differs from
         // keyHash.
         if (composer.O || !x6.j_2.a(composer.K(), keyHash)) {
            y.c_2.d(keyHash, composer, keyHash, setKeyHash);
         }
         G0.h_2 setModifier = G0.j_2.d;
         V.d_2.T(composer, materializedModifier, setModifier);
         f0.p_2 items = this.items;
         boolean hasItems = !items.isEmpty();
         V.Y_2 selectedState = this.selectedState;
         V.Y_2 expandedState = this.expandedState;
         if (hasItems) {
            composer.U(-1982157139);
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The list gets the same items and states as the header below, plus context, inside a
            // LayoutWeightElement built from z6.a_2.G(1.0F, Float.MAX_VALUE) and true.
            d7.d_2.g(new LayoutWeightElement(z6.a_2.G(1.0F, Float.MAX_VALUE), true), null, null, false, null, null,
                  null, false, new DownloadSelectionList(items, selectedState, expandedState, context), composer, 0, 254);
            composer.r(false);
         } else {
            // nothing to list: show a centered, clickable message instead
            composer.U(-1982146129);
            // The nested column repeats the outer column's emission steps with its own key hash
            // and local map, using arrangement E.i_2.e and a modifier from b5.a_2.o0.
            var scrollModifier = b5.a_2.o0(fillMaxSize, b5.a_2.W(composer));
            var centeredPolicy = E.q_2.a(E.i_2.e, startAlignment, composer, 6);
            int innerKeyHash = composer.P;
            var innerLocalMap = composer.n();
            var innerModifier = h0.a_2.d(composer, scrollModifier);
            if (!validApplier) {
               V.d_2.H();
               throw null;
            }
            composer.Y();
            if (composer.O) {
               composer.m(nodeFactory);
            } else {
               composer.h0();
            }
            V.d_2.T(composer, centeredPolicy, setMeasurePolicy);
            V.d_2.T(composer, innerLocalMap, setLocalMap);
            if (composer.O || !x6.j_2.a(composer.K(), innerKeyHash)) {
               y.c_2.d(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            V.d_2.T(composer, innerModifier, setModifier);
            String emptyText = y0.c_2.r0(com.peldavo.playnplay.agent.R.string.add_download_hint, composer);
            var textStyle = P0.I_2.a(R.Q1.k(composer), 0L, 0L, null, null, 0L, a1.j_2.c, 0, 0L, null, null,
                  16773119);
            var centerAlignment = h0.b_2.n;
            HorizontalAlignElement alignElement = new HorizontalAlignElement(centerAlignment);
            composer.U(-114516778);
            Object remembered = composer.K();
            // SetStateAction(4, snackbarHostState) is built only when composer.K() returns V.m_2.a
            // and is then stored with e0; a click on the hint runs it.
            if (remembered == V.m_2.a) {
               remembered = new SetStateAction(4, snackbarHostState);
               composer.e0(remembered);
            }
            w6.a_2 onTextClick = (w6.a_2) remembered;
            composer.r(false);
            R.H1_2.b(emptyText, androidx.compose.foundation.a_2.c(alignElement, false, null, onTextClick, 7), 0L, 0L, null, null, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            // r(true) pairs with the nested column's Y() and r(false) with U(-1982146129); the
            // order must mirror how they were opened.
            composer.r(true);
            composer.r(false);
         }
         composer.U(-1017253166);
         // The header block sits outside the hasItems branch, so it is drawn whenever
         // k7.b_2.g(expandedState) is true, even with an empty list.
         if (k7.b_2.g(expandedState)) {
            a.a_2.h(ListSingletons.headerContent, d0.f_2.b(1111985211, new R.o_2(2, selectedState), composer),
                  d0.f_2.b(870287898, new B3.m_2(selectedState, items, 12), composer), composer, 438);
         }
         composer.r(false);
         // This r(true) pairs with the outer column's Y() near the top.
         composer.r(true);
      }
      return j6.u.a;
   }
}

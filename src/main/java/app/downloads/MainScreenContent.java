/*
 * Builds the main activity's composition as three nested layers of one function class. Mode 2
 * reads the activity's appearance and wraps a mode 1 instance, and mode 1 wraps a mode 0 instance
 * in R.X0_2.a. Mode 0 passes a MainActivityCallback and downloadStatus.h() to z6.a_2.k, then shows
 * the dialog held in dialogState. Each layer creates its child inside d0.f_2.b with a fixed key,
 * and every layer uses the same MainActivity passed down.
 */
package app.downloads;

import com.peldavo.playnplay.agent.MainActivity;

/**
 * Composable content of the main activity; mode picks the dialog layer (0),
 * the surface (1) or the themed root (2).
 */
public final class MainScreenContent extends x6.k_2 implements w6.e_2 {
    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (mode) {
            case 0: {
                MainActivity this$0 = activity;
                V.s_2 composer = (V.s_2) arg1;
                if ((((Number) arg2).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                z6.a_2.k(new MainActivityCallback(this$0, 0), this$0.downloadStatus.h(), composer, 0);
                V.g0_2 dialogStateHolder = this$0.dialogState;
                // When dialogState holds null, nothing more is emitted; otherwise its value is
                // cast to AlertDialogState.
                if (dialogStateHolder.getValue() != null) {
                    Object value = dialogStateHolder.getValue();
                    x6.j_2.c(value);
                    AlertDialogState alertDialogState = (AlertDialogState) value;
                    // Both buttons get a DialogButtonAction over the same state and activity, told
                    // apart by index 0 and 1.
                    y0.c_2.d(alertDialogState.title, alertDialogState.message, alertDialogState.confirmText, alertDialogState.dismissText, new DialogButtonAction(alertDialogState, this$0, 0), new DialogButtonAction(alertDialogState, this$0, 1), composer, 0, 0);
                }
                return j6.u.a;
            }
            case 1: {
                V.s_2 composer = (V.s_2) arg1;
                if ((((Number) arg2).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // The d0.f_2.b argument places mode 0 as the content of R.X0_2.a.
                R.X0_2.a(androidx.compose.foundation.layout.c_2.b, null, R.W_2.n(composer), 0L, 0.0f, 0.0f, null, d0.f_2.b(-378149916, new MainScreenContent(activity, 0), composer), composer, 12582918, 122);
                return j6.u.a;
            }
            default: {
                MainActivity mainActivity = activity;
                V.s_2 composer = (V.s_2) arg1;
                if ((((Number) arg2).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // The themed root reads the appearance on every recomposition and places a mode
                // 1 instance inside it.
                h6.a_2.a((Appearance) ((V.Y_2) mainActivity.appearanceState.getValue()).getValue(), false, d0.f_2.b(1223394719, new MainScreenContent(mainActivity, 1), composer), composer, 384, 2);
                return j6.u.a;
            }
        }
    }
}

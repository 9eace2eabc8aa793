package z3;

import android.content.Context;

/** The navigation controller (s_2) as the navigation hosts take it. */
public class L_2 extends s_2 {
    /**
     * Adds nothing to s_2; its constructor registers the navigators.
     */
    public L_2(Context context) {
        super(context);
    }
}

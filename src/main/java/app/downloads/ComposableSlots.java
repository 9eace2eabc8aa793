/*
 * Implements twenty-one composable content blocks as one two-argument function class. The public
 * static singletons differ only in slotIndex, and invoke switches on it to emit one of: a text
 * label from a string resource, an icon from a drawable, a screen from ScreenContents or another
 * helper, or nothing. Holder classes such as ActionItemHolder, ItemContents and BackItemHolder
 * wrap these singletons, so a slot's content depends on which singleton is passed. Every branch
 * starts with the same changed-flags check and returns j6.u.a.
 */
package app.downloads;

/**
 * Shared composable slot lambdas; slotIndex selects which content is emitted.
 */
public final class ComposableSlots extends x6.k_2 implements w6.e_2 {
    /**
     * Every singleton passes arity 2 to the x6.k_2 constructor, matching the two arguments of
     * invoke. The second argument is the switch case, numbered 0 to 20 in declaration order.
     */
    public static final ComposableSlots firstLabel = new ComposableSlots(2, 0);
    /**
     * Index 1 runs the changed-flags check and then returns without emitting anything, as index 17
     * does.
     */
    public static final ComposableSlots emptySlot = new ComposableSlots(2, 1);
    public static final ComposableSlots addIcon = new ComposableSlots(2, 2);
    public static final ComposableSlots secondLabel = new ComposableSlots(2, 3);
    public static final ComposableSlots thirdLabel = new ComposableSlots(2, 4);
    public static final ComposableSlots fourthLabel = new ComposableSlots(2, 5);
    public static final ComposableSlots fifthLabel = new ComposableSlots(2, 6);
    public static final ComposableSlots sixthLabel = new ComposableSlots(2, 7);
    public static final ComposableSlots seventhLabel = new ComposableSlots(2, 8);
    public static final ComposableSlots cancelIcon = new ComposableSlots(2, 9);
    public static final ComposableSlots pauseIcon = new ComposableSlots(2, 10);
    public static final ComposableSlots resumeIcon = new ComposableSlots(2, 11);
    /**
     * Index 12 delegates to k7.b_2.a with 0 as its first argument.
     */
    public static final ComposableSlots extraContent = new ComposableSlots(2, 12);
    /**
     * Index 13 shows the same R.string.select label as index 4.
     */
    public static final ComposableSlots eighthLabel = new ComposableSlots(2, 13);
    public static final ComposableSlots firstScreen = new ComposableSlots(2, 14);
    public static final ComposableSlots secondScreen = new ComposableSlots(2, 15);
    public static final ComposableSlots thirdScreen = new ComposableSlots(2, 16);
    public static final ComposableSlots emptyScreen = new ComposableSlots(2, 17);
    public static final ComposableSlots fourthScreen = new ComposableSlots(2, 18);
    public static final ComposableSlots fifthScreen = new ComposableSlots(2, 19);
    /**
     * Index 20 has no case label of its own. The default branch handles it, along with any index
     * outside 0 to 19.
     */
    public static final ComposableSlots backIcon = new ComposableSlots(2, 20);
    /**
     * Fixed at construction and read on every invoke; a value not listed in the switch falls
     * through to the back icon.
     */
    public final int slotIndex;

    /**
     * arity goes to the superclass and is not stored here; index becomes slotIndex.
     */
    public ComposableSlots(int arity, int index) {
        super(arity);
        this.slotIndex = index;
    }

    /**
     * composerArg must be a V.s_2 and changedArg a Number, or the casts in each branch throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case repeats the same casts and flag check, so the twenty-one branches stay alike
        // only if they are changed together.
        switch (slotIndex) {
            case 0: {
                V.s_2 composer = (V.s_2) composerArg;
                // Masks the changed flags with 11 and compares the result with 2. For changed = 2
                // or 6 the result is 2; if composer.A() also returns true, the branch calls P()
                // and returns without emitting. For changed = 0 or 3 the result is 0 or 3, and the
                // content is emitted.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // Reads R.string.download through y0.c_2.r0 and passes it as the first argument to
                // R.H1_2.b. The remaining arguments are defaults plus the composer and the fixed
                // mask 131070.
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.download, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 1: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                return j6.u.a;
            }
            case 2: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // The ic_plus painter from k7.b_2.H goes to R.m0_2.a with content description
                // "Add" and R.W_2.a(composer) as the fourth argument. The cancel, pause and resume
                // cases use the same call shape.
                R.m0_2.a(k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_plus, composer), "Add", null, R.W_2.a(composer), composer, 56, 4);
                return j6.u.a;
            }
            case 3: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.enter_link, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 4: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // Index 4 and index 13 render an identical select label, so changing one does not
                // change the other.
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.select, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 5: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.pause_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 6: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.resume_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 7: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // The clear_completed and clear_all labels follow the same text pattern as index 0
                // and differ only in the resource id.
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.clear_completed, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 8: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.clear_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 9: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.m0_2.a(k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_cancel, composer), "Cancel", null, R.W_2.a(composer), composer, 56, 4);
                return j6.u.a;
            }
            case 10: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.m0_2.a(k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_pause, composer), "Pause", null, R.W_2.a(composer), composer, 56, 4);
                return j6.u.a;
            }
            case 11: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.m0_2.a(k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_resume, composer), "Resume", null, R.W_2.a(composer), composer, 56, 4);
                return j6.u.a;
            }
            case 12: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // Forwards the composer with a leading 0, the same shape as the ScreenContents
                // calls below.
                k7.b_2.a(0, composer);
                return j6.u.a;
            }
            case 13: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                R.H1_2.b(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.select, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return j6.u.a;
            }
            case 14: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // Indices 14, 15, 16 and 18 map to ScreenContents.firstScreen, secondScreen,
                // thirdScreen and fourthScreen. Index 17 sits between them and emits nothing.
                ScreenContents.firstScreen(0, composer);
                return j6.u.a;
            }
            case 15: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                ScreenContents.secondScreen(0, composer);
                return j6.u.a;
            }
            case 16: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                ScreenContents.thirdScreen(0, composer);
                return j6.u.a;
            }
            case 17: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                return j6.u.a;
            }
            case 18: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                ScreenContents.fourthScreen(0, composer);
                return j6.u.a;
            }
            case 19: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                // Index 19, fifthScreen, calls T3.a_2.e rather than a ScreenContents method.
                T3.a_2.e(0, composer);
                return j6.u.a;
            }
            // Reached for index 20 and for any other unlisted index.
            default: {
                V.s_2 composer = (V.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                    return j6.u.a;
                }
                androidx.compose.ui.graphics.painter.Painter backPainter = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_back, composer);
                long j = R.W_2.a(composer);
                h0.n_2 modifier = h0.n_2.b;
                // The same 20 is passed to both nested layout helpers around h0.n_2.b, and their
                // result becomes the modifier argument.
                float f2 = 20;
                // Unlike the other icon cases, this call passes the modifier and the fixed values
                // 440 and 0 instead of null, 56 and 4.
                R.m0_2.a(backPainter, "Back", androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(modifier, f2), f2), j, composer, 440, 0);
                return j6.u.a;
            }
        }
    }
}

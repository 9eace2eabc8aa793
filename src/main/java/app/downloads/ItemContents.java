/*
 * Creates twelve static d0.a_2 holders in the class initializer. Each is built from a fixed
 * integer key, a false flag and the ComposableSlots singleton with the same name, so the held
 * slotIndex decides which label, icon or empty content is emitted.
 */
package app.downloads;

/**
 * Remembered composable lambdas wrapping the shared slot contents.
 */
public abstract class ItemContents {
    public static final d0.a_2 firstLabel;
    /**
     * thirdLabel wraps index 4, the same select text that ActionItemHolder.eighthLabel shows.
     */
    public static final d0.a_2 thirdLabel;
    public static final d0.a_2 fourthLabel;
    public static final d0.a_2 fifthLabel;
    public static final d0.a_2 sixthLabel;
    public static final d0.a_2 seventhLabel;
    public static final d0.a_2 cancelIcon;
    public static final d0.a_2 pauseIcon;
    public static final d0.a_2 resumeIcon;
    /**
     * emptySlot wraps index 1, whose branch emits nothing after the changed-flags check.
     */
    public static final d0.a_2 emptySlot;
    public static final d0.a_2 addIcon;
    public static final d0.a_2 secondLabel;

    static {
        // The initialization order differs from the slot order in ComposableSlots; fields pair
        // with singletons by name, not by position.
        firstLabel = new d0.a_2(-818544658, false, ComposableSlots.firstLabel);
        thirdLabel = new d0.a_2(-1450814556, false, ComposableSlots.thirdLabel);
        fourthLabel = new d0.a_2(245225599, false, ComposableSlots.fourthLabel);
        fifthLabel = new d0.a_2(-532286346, false, ComposableSlots.fifthLabel);
        sixthLabel = new d0.a_2(1660697179, false, ComposableSlots.sixthLabel);
        seventhLabel = new d0.a_2(-2057074404, false, ComposableSlots.seventhLabel);
        cancelIcon = new d0.a_2(1260188859, false, ComposableSlots.cancelIcon);
        pauseIcon = new d0.a_2(-1526562972, false, ComposableSlots.pauseIcon);
        resumeIcon = new d0.a_2(35680195, false, ComposableSlots.resumeIcon);
        emptySlot = new d0.a_2(1353682524, false, ComposableSlots.emptySlot);
        addIcon = new d0.a_2(2013898630, false, ComposableSlots.addIcon);
        secondLabel = new d0.a_2(-1585846654, false, ComposableSlots.secondLabel);
    }
}

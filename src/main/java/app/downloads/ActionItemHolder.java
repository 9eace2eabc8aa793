/*
 * Creates seven static d0.a_2 holders once, in the class initializer. Each is built from a fixed
 * integer key, a false flag and the ComposableSlots singleton of the same name, so that
 * singleton's slotIndex decides what is emitted.
 */
package app.downloads;

/**
 * Remembered composable lambdas wrapping the screen slot contents.
 */
public abstract class ActionItemHolder {
    public static final d0.a_2 eighthLabel;
    public static final d0.a_2 firstScreen;
    public static final d0.a_2 secondScreen;
    public static final d0.a_2 thirdScreen;
    public static final d0.a_2 emptyScreen;
    public static final d0.a_2 fourthScreen;
    public static final d0.a_2 fifthScreen;

    static {
        // Each key is a literal that differs from every other key in this class.
        eighthLabel = new d0.a_2(-674914205, false, ComposableSlots.eighthLabel);
        firstScreen = new d0.a_2(-1390702119, false, ComposableSlots.firstScreen);
        secondScreen = new d0.a_2(400147127, false, ComposableSlots.secondScreen);
        thirdScreen = new d0.a_2(-480401514, false, ComposableSlots.thirdScreen);
        emptyScreen = new d0.a_2(1366778175, false, ComposableSlots.emptyScreen);
        fourthScreen = new d0.a_2(1255343023, false, ComposableSlots.fourthScreen);
        fifthScreen = new d0.a_2(-1245438928, false, ComposableSlots.fifthScreen);
    }
}

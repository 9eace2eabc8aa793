package app.downloads;

/**
 * Remembered composable lambda wrapping the extra slot content.
 */
public abstract class BackItemHolder {
    public static final d0.a_2 extraContent;

    static {
        // This wraps slot 12 using its own stable key.
        extraContent = new d0.a_2(-603992644, false, ComposableSlots.extraContent);
    }
}

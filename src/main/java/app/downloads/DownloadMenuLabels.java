package app.downloads;

/**
 * The downloads menu's item labels: the texts of ComposableSlots 4 to 8 as ItemContents wraps them.
 */
public final class DownloadMenuLabels {
    /**
     * Never instantiated; the class only holds the labels.
     */
    private DownloadMenuLabels() {
    }

    /**
     * Each field takes the ItemContents value once, when this class initializes.
     */
    public static final d0.a_2 selectLabel = ItemContents.thirdLabel;
    public static final d0.a_2 pauseAllLabel = ItemContents.fourthLabel;
    public static final d0.a_2 resumeAllLabel = ItemContents.fifthLabel;
    public static final d0.a_2 removeCompletedLabel = ItemContents.sixthLabel;
    public static final d0.a_2 removeAllLabel = ItemContents.seventhLabel;
}

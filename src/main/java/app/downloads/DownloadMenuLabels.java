package app.downloads;

/**
 * The downloads menu's item labels. ComposableSlots 4 to 8 (ItemContents.thirdLabel to
 * seventhLabel) show the same strings; they can point there once ComposableSlots is in the build.
 */
public final class DownloadMenuLabels extends x6.k_2 implements w6.e_2 {
    public static final d0.a_2 selectLabel = new d0.a_2(-1450814556, false, new DownloadMenuLabels(2131952038));
    public static final d0.a_2 pauseAllLabel = new d0.a_2(245225599, false, new DownloadMenuLabels(2131952009));
    public static final d0.a_2 resumeAllLabel = new d0.a_2(-532286346, false, new DownloadMenuLabels(2131952028));
    public static final d0.a_2 removeCompletedLabel = new d0.a_2(1660697179, false, new DownloadMenuLabels(2131951681));
    public static final d0.a_2 removeAllLabel = new d0.a_2(-2057074404, false, new DownloadMenuLabels(2131951680));
    public final int id;

    public DownloadMenuLabels(int id) {
        super(2);
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        V.s_2 c = V.s_2.of(composer);
        R.H1_2.b(y0.c_2.r0(id, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        return j6.u.a;
    }
}

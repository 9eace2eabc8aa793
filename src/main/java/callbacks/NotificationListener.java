package callbacks;

/** The folder screen's observer of a notification (playback finished, storage mounted or not): it lists the folder again. */
public final class NotificationListener extends x6.k_2 implements w6.Function1 {
    public final w6.a_2 onNotice;

    public NotificationListener(w6.a_2 onNotice) {
        super(1);
        this.onNotice = onNotice;
    }

    @Override
    public final Object invoke(Object notification) {
        // The notification's content is never read; every notice runs the same callback with no
        // arguments.
        onNotice.invoke();
        return j6.u.a;
    }
}

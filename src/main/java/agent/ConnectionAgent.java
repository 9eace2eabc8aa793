package agent;

import android.content.Context;

/** The app-wide agent that DrmAgentProvider creates once; no file uses a member of it. */
public final class ConnectionAgent {
    public final Context context;
    public final int mode;
    public final boolean enabled;

    /**
     * Stores the values as given, without checks; the final fields never change afterwards.
     */
    public ConnectionAgent(Context context, int mode, boolean enabled) {
        this.context = context;
        this.mode = mode;
        this.enabled = enabled;
    }
}

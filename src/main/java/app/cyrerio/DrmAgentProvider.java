/*
 * Lazily creates one process-wide ConnectionAgent and returns that same instance to every caller.
 */
package app.cyrerio;

import agent.ConnectionAgent;

import android.content.Context;

public final class DrmAgentProvider {

    public ConnectionAgent agent = null;
    public static final DrmAgentProvider instance = new DrmAgentProvider();

    public static ConnectionAgent getAgent(Context context) {
        ConnectionAgent connectionAgent;
        // Locking the singleton makes the null check and the creation one step, so concurrent
        // first calls build a single agent; the application context replaces the caller's context
        // when available.
        synchronized (instance) {
            if (instance.agent == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instance.agent = new ConnectionAgent(context, 3, false);
            }
            connectionAgent = instance.agent;
        }
        return connectionAgent;
    }
}

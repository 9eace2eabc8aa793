/*
 * Anything posted as a notification reports a name string through getName.
 */
package app.downloads;

public interface Notification {
   String getName();
}

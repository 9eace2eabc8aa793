package app.downloads;

import android.os.FileObserver;

/**
 * Calls onChanged for any watched event, ignoring the event code and path.
 */
public final class FileChangeObserver extends FileObserver {
    public final w6.a_2 onChanged;

    public FileChangeObserver(String path, w6.a_2 onChanged) {
        // 960 = MOVED_FROM | MOVED_TO | CREATE | DELETE
        super(path, 960);
        this.onChanged = onChanged;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String path) {
        this.onChanged.invoke();
    }
}

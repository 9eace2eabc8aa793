package C;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.downloads.FileChangeObserver;
import app.downloads.FolderUiActions;
import app.downloads.MediaContentItem;
import app.downloads.NotificationCenter;
import app.downloads.StorageEventRegistration;

import callbacks.NotificationListener;
import com.peldavo.nplayer.sdk.DownloadManager;
import composition.PermissionResultListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The folder screen's effect: it lists the folder again on a granted permission, a finished
 * playback and a storage change, and when a file appears in or leaves a folder that it shows;
 * StorageEventRegistration undoes it all.
 */
public final class l extends x6.k_2 implements w6.c_2 {
    public final MediaContentItem folder;
    public final Context context;
    public final FolderUiActions uiActions;
    public final V.Y_2 permissionGranted;

    public l(MediaContentItem folder, Context context, FolderUiActions uiActions, V.Y_2 permissionGranted, int kind) {
        super(1);
        this.folder = folder;
        this.context = context;
        this.uiActions = uiActions;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke(Object scope) {
        PermissionResultListener permissionListener = new PermissionResultListener(uiActions);
        NotificationListener finishedListener = new NotificationListener(uiActions);
        NotificationListener storageListener = new NotificationListener(uiActions);
        NotificationCenter center = NotificationCenter.sharedInstance();
        // All three listeners go to StorageEventRegistration, which must remove every subscription
        // made here.
        center.subscribe("com.peldavo.nplayer.sdk.notification.PERMISSION_RESULT", permissionListener);
        center.subscribe("com.peldavo.nplayer.sdk.notification.MEDIA_PLAYBACK_FINISHED", finishedListener);
        // storageListener is subscribed to both mount and unmount, so either event lists the
        // folder again.
        center.subscribe("com.peldavo.nplayer.sdk.notification.EXTERNAL_STORAGE_MOUNTED", storageListener);
        center.subscribe("com.peldavo.nplayer.sdk.notification.EXTERNAL_STORAGE_UNMOUNTED", storageListener);
        // The folders that listEntries reads: the folder itself, and beside the downloads folder the
        // app's external files folders.
        ArrayList<File> folders = new ArrayList<>();
        // Only file-scheme folders can be watched by path. Any other folder gets no observer of
        // its own.
        if ("file".equals(folder.uri.getScheme())) {
            folders.add(new File(folder.uri.getPath()));
        }
        if (folder.uri.equals(DownloadManager.Companion.getShared().getDownloadsUri())) {
            // getExternalFilesDirs can return null for unavailable storage. contains stops a
            // folder that appears twice from being watched twice.
            for (File dir : context.getExternalFilesDirs(null)) {
                if (dir != null && !folders.contains(dir)) {
                    folders.add(dir);
                }
            }
        }
        // A change is seen on the observer's own thread; the folder is listed again on the main one.
        Handler main = new Handler(Looper.getMainLooper());
        // The observer thread never calls uiActions directly. Every change is posted to the main
        // looper.
        w6.a_2 onChanged = () -> main.post(uiActions::invoke);
        ArrayList<FileChangeObserver> observers = new ArrayList<>();
        for (File dir : folders) {
            FileChangeObserver observer = new FileChangeObserver(dir.getPath(), onChanged);
            // Watching starts here. The registration holds the only references to these observers,
            // so it alone can stop them.
            observer.startWatching();
            observers.add(observer);
        }
        return new StorageEventRegistration(permissionListener, finishedListener, storageListener, observers);
    }
}

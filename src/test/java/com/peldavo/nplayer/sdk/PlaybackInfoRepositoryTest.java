/*
 * Checks that saved playback positions outlive the repository object. reopen drops the static
 * instance, so the next create builds a new repository that must read back what the previous one
 * stored.
 */
package com.peldavo.nplayer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackInfoRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startAgent() {
        DrmAgent.Companion.create(context);
    }

    private PlaybackInfoRepository reopen() {
        // Clearing the cached instance forces the data to come from storage rather than from
        // memory.
        PlaybackInfoRepository.instance = null;
        return PlaybackInfoRepository.Companion.create$NPlayerSDK_release(context);
    }

    @Test
    public void savedPositionIsFoundByANewRepositoryUntilDeleted() {
        Uri uri = Uri.parse("http://127.0.0.1/song.wav");
        reopen().updatePlaybackTime(uri, Duration.ofSeconds(42));
        PlaybackInfo found = reopen().findBy(uri);
        assertEquals(Duration.ofSeconds(42), found.getLastPlayedTime());
        // After deleteAll on the shared instance, a fresh repository finds no row.
        PlaybackInfoRepository.getShared().deleteAll$NPlayerSDK_release();
        assertNull(reopen().findBy(uri));
    }

    @Test
    public void rowsOfMissingLocalFilesAreDropped() throws Exception {
        // kept exists on disk, while gone is never created. On reopening, the row for the missing
        // file is dropped and the other row is kept.
        File kept = new File(context.getFilesDir(), "kept.wav");
        kept.createNewFile();
        Uri gone = Uri.fromFile(new File(context.getFilesDir(), "gone.wav"));
        PlaybackInfoRepository repository = reopen();
        repository.updatePlaybackTime(Uri.fromFile(kept), Duration.ofSeconds(1));
        repository.updatePlaybackTime(gone, Duration.ofSeconds(2));
        repository = reopen();
        assertEquals(Duration.ofSeconds(1), repository.findBy(Uri.fromFile(kept)).getLastPlayedTime());
        assertNull(repository.findBy(gone));
    }
}

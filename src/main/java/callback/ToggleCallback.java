/*
 * Turns a switch's new value into two effects: the Compose state is set at once, then a save call
 * chosen by kind is built against the settings repository and handed to H6.C_2.u. The state is
 * therefore already updated when the save is made. The stored kind is never changed, so each
 * instance always targets one setting.
 */
package callback;

import androidx.compose.runtime.MutableState;

import app.downloads.PlayerSettingsRepository;
import app.downloads.SavePlaybackCellularAccessJobKt;
import app.downloads.SaveBackgroundPlaybackJobKt;
import app.downloads.SaveAudioLibraryJobKt;
import app.downloads.SavePictureInPictureJobKt;
import app.downloads.SaveDownloadCellularAccessJobKt;
import app.downloads.WriteVideoLibraryCoroutineKt;

/**
 * A settings switch's change: the switch shows the new state and kind picks where it is stored
 * (2 picture-in-picture, 3 playback over cellular, 4 download over cellular, 5 video library,
 * 6 audio library, 7 background playback).
 */
public final class ToggleCallback extends x6.k_2 implements w6.c_2 {
    public final int kind;
    public final MutableState state;

    public ToggleCallback(int kind, MutableState state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // The cast and unboxing come first: a null or non-Boolean value throws here, before the
        // state is touched.
        boolean enabled = (Boolean) value;
        state.setValue(value);
        // The repository is fetched once, outside the block, and the lambda captures it together
        // with enabled.
        PlayerSettingsRepository settings = PlayerSettingsRepository.settings();
        // Any kind outside 2 to 6, not only 7, falls through to the background playback save.
        H6.C_2.u((scope, c) -> switch (kind) {
            case 2 -> SavePictureInPictureJobKt.savePictureInPictureJob(settings, enabled, c);
            case 3 -> SavePlaybackCellularAccessJobKt.savePlaybackCellularAccessJob(settings, enabled, c);
            case 4 -> SaveDownloadCellularAccessJobKt.saveDownloadCellularAccessJob(settings, enabled, c);
            case 5 -> WriteVideoLibraryCoroutineKt.WriteVideoLibraryCoroutine(settings, enabled, c);
            case 6 -> SaveAudioLibraryJobKt.saveAudioLibraryJob(settings, enabled, c);
            default -> SaveBackgroundPlaybackJobKt.saveBackgroundPlaybackJob(settings, enabled, c);
        });
        return j6.u.a;
    }
}

package callback;

import androidx.compose.runtime.MutableState;

import app.downloads.PlayerSettingsRepository;
import app.downloads.SaveCellularFlagJobKt;
import app.downloads.SaveFlagJobKt;
import app.downloads.SaveSettingJobKt;
import app.downloads.SaveTransientFlagJobKt;
import app.downloads.SaveValueJobKt;
import app.downloads.WriteBooleanSettingCoroutineKt;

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
        boolean enabled = (Boolean) value;
        state.setValue(value);
        PlayerSettingsRepository settings = PlayerSettingsRepository.settings();
        H6.C_2.u((scope, c) -> switch (kind) {
            case 2 -> SaveTransientFlagJobKt.saveTransientFlagJob(settings, enabled, c);
            case 3 -> SaveCellularFlagJobKt.saveCellularFlagJob(settings, enabled, c);
            case 4 -> SaveValueJobKt.saveValueJob(settings, enabled, c);
            case 5 -> WriteBooleanSettingCoroutineKt.WriteBooleanSettingCoroutine(settings, enabled, c);
            case 6 -> SaveSettingJobKt.saveSettingJob(settings, enabled, c);
            default -> SaveFlagJobKt.saveFlagJob(settings, enabled, c);
        });
        return j6.u.a;
    }
}

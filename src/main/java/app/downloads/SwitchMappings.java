/*
 * Lookup tables that map enum ordinals to small case numbers 1, 2, 3. One table is for Appearance,
 * one for ScreenOrientationLock and one for SubtitleDisplayPosition. Each is filled once in the
 * static initializer, and slots left unset stay 0. Each assignment catches NoSuchFieldError, so a
 * constant missing at runtime leaves its slot 0 instead of failing class initialization.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$app$OrientationMode;
    public static final int[] $SwitchMap$com$newin$nplayer$sdk$MediaPlayerActivityConfiguration$ScreenOrientationLock;
    public static final int[] $SwitchMap$com$newin$nplayer$sdk$MediaPlayerActivityConfiguration$SubtitleDisplayPosition;

    static {
        // Sized by Appearance.values().length. Slots 0, 1 and 2 are filled directly by index with
        // 1, 2 and 3, not through ordinal() like the other tables.
        int[] iArr = new int[Appearance.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Appearance mode = Appearance.Auto;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            Appearance mode = Appearance.Auto;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // Maps ScreenOrientationLock constants by ordinal: Landscape to 1, Portrait to 2 and Off
        // to 3. For example, if Portrait has ordinal 1, then iArr2[1] = 2.
        int[] iArr2 = new int[MediaPlayerActivityConfiguration.ScreenOrientationLock.values().length];
        try {
            iArr2[MediaPlayerActivityConfiguration.ScreenOrientationLock.Landscape.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[MediaPlayerActivityConfiguration.ScreenOrientationLock.Portrait.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[MediaPlayerActivityConfiguration.ScreenOrientationLock.Off.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        // The first two tables are published only after being filled, so readers see complete
        // arrays once class initialization finishes.
        $SwitchMap$app$OrientationMode = iArr;
        $SwitchMap$com$newin$nplayer$sdk$MediaPlayerActivityConfiguration$ScreenOrientationLock = iArr2;
        // Maps SubtitleDisplayPosition by ordinal: OnScreen to 1 and OnVideo to 2. Any other
        // constant maps to 0.
        int[] iArr3 = new int[MediaPlayerActivityConfiguration.SubtitleDisplayPosition.values().length];
        try {
            iArr3[MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnScreen.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnVideo.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$newin$nplayer$sdk$MediaPlayerActivityConfiguration$SubtitleDisplayPosition = iArr3;
    }
}

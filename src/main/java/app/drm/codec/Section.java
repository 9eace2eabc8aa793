package app.drm.codec;

import java.util.List;

/**
 * One subtitle text track as the agent parses it.
 */
public final class Section {
    public final String label;
    public final String language;
    public final String mimeType;
    public final List<Item> cues;

    public Section(String label, String language, String mimeType, List<Item> cues) {
        this.label = label;
        this.language = language;
        this.mimeType = mimeType;
        // The cue list is kept by reference, so later changes to that list show through here.
        this.cues = cues;
    }
}

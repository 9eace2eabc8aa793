/*
 * Holds the four parts of one settings row: left content, optional right content, an optional
 * accessory and an optional action handler. The mask constructor clears chosen parts before it
 * delegates to the four-argument one, which stores them as they are. equals and hashCode cover all
 * four fields in the same order, and toString lists them.
 */
package app.downloads;

import V.StringBuilderUtils;
import d0.ComposableLambda;
import kotlin.jvm.functions.Function1;
import w6.Function3;
import x6.Intrinsics;

public final class SectionRow implements SectionScope, SettingRowScope {
    public final Function3 accessory;
    public final Function1 actionHandler;
    public final Function3 leftContent;
    public final Function3 rightContent;

    // Bits 2, 4 and 8 of the mask leave the right content, accessory and action handler unset.
    public SectionRow(ComposableLambda leftContent, ComposableLambda rightContent, ComposableLambda accessory, Function1 actionHandler, int mask) {
        // Bit 1 of the mask is never tested, so leftContent always passes through; a mask of 6
        // clears rightContent and accessory but keeps actionHandler.
        this(leftContent, (mask & 2) != 0 ? null : rightContent, (mask & 4) != 0 ? null : accessory, (mask & 8) != 0 ? null : actionHandler);
    }

    /**
     * leftContent is typed as ComposableLambda, while the other three accept any Function3 or
     * Function1 and may be null.
     */
    public SectionRow(ComposableLambda leftContent, Function3 rightContent, Function3 accessory, Function1 actionHandler) {
        super();
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.accessory = accessory;
        this.actionHandler = actionHandler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionRow)) {
            return false;
        }
        SectionRow row = (SectionRow) other;
        // All four fields must match through Intrinsics.a, in the same order in which hashCode
        // mixes them.
        if (!Intrinsics.a(this.leftContent, row.leftContent)) {
            return false;
        }
        if (!Intrinsics.a(this.rightContent, row.rightContent)) {
            return false;
        }
        if (!Intrinsics.a(this.accessory, row.accessory)) {
            return false;
        }
        if (!Intrinsics.a(this.actionHandler, row.actionHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // leftContent is used without a null test, so a null left content makes hashCode throw
        // NullPointerException; each of the other fields counts as 0 when null.
        final int leftHash = this.leftContent.hashCode() * 31;
        Function3 rightContent = this.rightContent;
        int i3 = 0;
        int i;
        if (rightContent == null) {
            i = i3;
        } else {
            i = rightContent.hashCode();
        }
        int i2 = (leftHash + i) * 31;
        Function3 accessory = this.accessory;
        int accessoryHash;
        if (accessory == null) {
            accessoryHash = i3;
        } else {
            accessoryHash = accessory.hashCode();
        }
        final int i4 = (i2 + accessoryHash) * 31;
        Function1 actionHandler = this.actionHandler;
        if (actionHandler != null) {
            i3 = actionHandler.hashCode();
        }
        // With a left hash of 1 and the other three null: ((1 * 31 + 0) * 31 + 0) * 31 + 0 =
        // 29791.
        return i4 + i3;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.v(new StringBuilder("SectionRow(leftContent=").append(this.leftContent).append(", rightContent=").append(this.rightContent)
                .append(", accessory=").append(this.accessory).append(", actionHandler="), this.actionHandler, ')');
    }
}

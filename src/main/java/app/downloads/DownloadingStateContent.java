/*
 * Draws the switch for a downloads setting row, bound to a boolean MutableState. The switch is
 * enabled only while no download item is Pending or Downloading, which it finds by scanning
 * DownloadManager's shared item list on each composition. Its change callback is created once and
 * kept in the composer, so recompositions reuse the same ToggleCallback.
 */
package app.downloads;

import androidx.compose.material3.SwitchKt;
import V.ComposerImpl;
import androidx.compose.runtime.MutableState;

import callback.ToggleCallback;
import com.peldavo.nplayer.sdk.DownloadItem;
import com.peldavo.nplayer.sdk.DownloadManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;

public final class DownloadingStateContent extends Lambda implements Function3 {
    /**
     * Boolean MutableState that gives the switch its checked value; the remembered ToggleCallback
     * (mode 4) is handed this same state.
     */
    public final MutableState enabledState;

    public DownloadingStateContent(MutableState state) {
        super(3);
        this.enabledState = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SectionRow sectionRow = (SectionRow) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
        // When the masked change flags equal 16 and the composer allows skipping, nothing is
        // redrawn.
        if ((iIntValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
            Iterable items = DownloadManager.Companion.getShared().getItems();
            // Starts out enabled. An empty collection skips the scan and stays enabled, and any
            // Pending or Downloading item turns it off. For example, statuses [Pending] or [X,
            // Downloading] give false, while an empty list gives true.
            boolean z = true;
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    DownloadItem.Status status = ((DownloadItem) it.next()).getStatus();
                    DownloadItem.Status status2 = DownloadItem.Status.Pending;
                    if (status == status2 || status == DownloadItem.Status.Downloading) {
                        z = false;
                        // One active item is enough to disable the switch, so the scan stops at
                        // the first match.
                        break;
                    }
                }
            }
            composer.startReplaceableGroup(-458056498);
            Object nextSlot = composer.rememberedValue();
            // The callback is built only when the remembered value equals V.m_2.a. After that the
            // stored instance is reused, so the Switch gets the same lambda on each recomposition.
            if (nextSlot == V.m_2.a) {
                nextSlot = new ToggleCallback(4, this.enabledState);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 function12 = (Function1) nextSlot;
            composer.r(false);
            // The computed flag z is passed in the enabled position, so the switch cannot be
            // toggled while downloads are active.
            SwitchKt.Switch(booleanValue, function12, null, null, z, null, null, composer, 48, 108);
        }
        return Unit.INSTANCE;
    }
}

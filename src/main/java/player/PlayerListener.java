package player;

import androidx.media3.common.Player;

/** Bridge: Media3's Player.Listener under the name that the settings pages' listeners implement. */
public interface PlayerListener extends Player.Listener {
}

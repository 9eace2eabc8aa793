/*
 * Supplies the native DRM agent binding as a zero-argument Kotlin function. invoke picks a library
 * name, loads it through JNA as a UniffiLib interface, then checks the native contract version and
 * a fixed list of function checksums against constants held in these bindings. The first mismatch
 * aborts with a RuntimeException before anything is returned, so callers receive only a library
 * object that passed every listed check. The shared INSTANCE is the initializer DrmCyreRio hands
 * to its lazy holder.
 */
package app.drm.codec;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uniffi.drm_agent.UniffiLib;
import uniffi.drm_agent.UniffiLoadLock;

/* Loads the native library and verifies the UniFFI contract version and API checksums. */
public final class DrmAgentLoader extends Lambda implements Function0 {
    /**
     * Shared stateless instance; arity 0 matches Function0, which takes no arguments.
     */
    public static final DrmAgentLoader INSTANCE = new DrmAgentLoader(0);

    /**
     * Runs once per process when DrmCyreRio.agent is first read; any exception here surfaces
     * from that first access.
     */
    @Override
    public final Object invoke() {
        String str;
        // The override property is read under the same lock class used for loading; without an
        // override the name drmagent is used, which JNA maps to the platform's naming, such as
        // libdrmagent.so on Android.
        synchronized (UniffiLoadLock.class) {
            str = System.getProperty("uniffi.component.drm_agent.libraryOverride");
            if (str == null) {
                str = "drmagent";
            }
        }
        // Native.load binds the named library to the UniffiLib interface through a proxy and
        // throws UnsatisfiedLinkError when the library cannot be found.
        Library load = Native.load(str, UniffiLib.class);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        UniffiLib uniffiLib = (UniffiLib) load;
        // The contract version is compared before any checksum, so the checksum calls below run
        // only once both sides agree on that version.
        if (26 != uniffiLib.ffi_drmagent_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
        // Each check calls a native function returning the checksum of one exported API function
        // and compares it with the expected constant; any difference means library and bindings no
        // longer describe the same API. Checks run in a fixed order and the first failure throws a
        // generic message that does not name the function.
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_add_session_log() != -24989) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_close_video_stream() != 23440) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_commit_offline_url() != 31872) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_get_bookmarks() != 1193) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_get_download_url() != -20811) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_get_host_url() != -4910) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_get_session_result() != 1543) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_get_session_settings() != 9117) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_init() != 26435) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_is_running() != -11397) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_issue_auth_key() != -24649) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_keepalive_session() != -12703) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_notify_download_status() != 8153) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_notify_playback_finish() != -27736) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_notify_playback_progress() != -17472) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_offline_url_with_configurations() != -9699) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_open_video_stream() != 26650) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_parse_subtitle() != 31188) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_restart() != 11019) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_set_device_id() != -17874) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_update_bookmarks() != 31361) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_update_current_position() != 25715) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_update_duration() != 4252) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Passing this last comparison means the contract version and all listed checksums
        // matched.
        if (uniffiLib.uniffi_drmagent_checksum_func_drm_agent_url_with_access_token() != 11403) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // The verified library becomes the lazy value; because Kotlin's lazy keeps only successful
        // results, a thrown mismatch makes a later access run invoke again.
        return uniffiLib;
    }

    /**
     * Passes the arity to Lambda, which reports it through getArity; only arity 0 is created, for
     * INSTANCE.
     */
    public DrmAgentLoader(int arity) {
        super(arity);
    }
}

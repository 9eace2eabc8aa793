/*
 * Declares the native drm_agent library's exported functions so JNA can bind each one by method
 * name. The contract version and checksum functions take no arguments and return fixed numbers
 * that a caller can compare with expected values. The rustbuffer alloc and free functions manage
 * the RustBuffer memory that carries the string and structured arguments and results. The fn_func
 * functions do the work, and the native side fills in the UniffiRustCallStatus code to report
 * success, error or panic.
 */
package uniffi.drm_agent;

import com.sun.jna.Library;

/**
 * The native drm_agent library's symbols, as JNA binds them; each call takes its call status
 * last.
 */
public interface UniffiLib extends Library {
    /**
     * JNA looks up each symbol by its method name when it is called. Renaming or misspelling a
     * method here makes that call fail with UnsatisfiedLinkError instead of reaching the library.
     */
    int ffi_drmagent_uniffi_contract_version();

    /**
     * Each checksum short fingerprints one fn_func function's signature. A value that differs from
     * what the caller expects means this interface and the loaded library disagree about that
     * function.
     */
    short uniffi_drmagent_checksum_func_drm_agent_add_session_log();

    short uniffi_drmagent_checksum_func_drm_agent_close_video_stream();

    short uniffi_drmagent_checksum_func_drm_agent_commit_offline_url();

    short uniffi_drmagent_checksum_func_drm_agent_get_bookmarks();

    short uniffi_drmagent_checksum_func_drm_agent_get_download_url();

    short uniffi_drmagent_checksum_func_drm_agent_get_host_url();

    short uniffi_drmagent_checksum_func_drm_agent_get_session_result();

    short uniffi_drmagent_checksum_func_drm_agent_get_session_settings();

    short uniffi_drmagent_checksum_func_drm_agent_init();

    short uniffi_drmagent_checksum_func_drm_agent_is_running();

    short uniffi_drmagent_checksum_func_drm_agent_issue_auth_key();

    short uniffi_drmagent_checksum_func_drm_agent_keepalive_session();

    short uniffi_drmagent_checksum_func_drm_agent_notify_download_status();

    short uniffi_drmagent_checksum_func_drm_agent_notify_playback_finish();

    short uniffi_drmagent_checksum_func_drm_agent_notify_playback_progress();

    short uniffi_drmagent_checksum_func_drm_agent_offline_url_with_configurations();

    short uniffi_drmagent_checksum_func_drm_agent_open_video_stream();

    short uniffi_drmagent_checksum_func_drm_agent_parse_subtitle();

    short uniffi_drmagent_checksum_func_drm_agent_restart();

    short uniffi_drmagent_checksum_func_drm_agent_set_device_id();

    short uniffi_drmagent_checksum_func_drm_agent_update_bookmarks();

    short uniffi_drmagent_checksum_func_drm_agent_update_current_position();

    short uniffi_drmagent_checksum_func_drm_agent_update_duration();

    short uniffi_drmagent_checksum_func_drm_agent_url_with_access_token();

    /**
     * The native side allocates the buffer, with capacity covering size and len giving the bytes
     * in use. The buffer stays native memory until it is handed to ffi_drmagent_rustbuffer_free.
     */
    RustBuffer.ByValue ffi_drmagent_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    /**
     * The struct is passed by value. After this call its data pointer no longer points at live
     * memory, so asByteBuffer must not be called on that buffer again.
     */
    void ffi_drmagent_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);

    /**
     * The appId and env arguments arrive as serialized bytes in RustBuffers, and the only result
     * reported is the status code.
     */
    void uniffi_drmagent_fn_func_drm_agent_init(RustBuffer.ByValue appId, RustBuffer.ByValue env, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_set_device_id(RustBuffer.ByValue deviceId, UniffiRustCallStatus status);

    /**
     * A returned RustBuffer holds the result's bytes in native memory. It is read through
     * asByteBuffer and then released with ffi_drmagent_rustbuffer_free.
     */
    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_offline_url_with_configurations(RustBuffer.ByValue url, UniffiRustCallStatus status);

    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_issue_auth_key(RustBuffer.ByValue mode, RustBuffer.ByValue url, UniffiRustCallStatus status);

    /**
     * The flag is the only argument here that crosses as a plain byte rather than in a RustBuffer.
     */
    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_open_video_stream(RustBuffer.ByValue url, byte flag, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_close_video_stream(RustBuffer.ByValue url, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_add_session_log(RustBuffer.ByValue url, RustBuffer.ByValue event, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_notify_playback_finish(RustBuffer.ByValue url, RustBuffer.ByValue reason, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_commit_offline_url(RustBuffer.ByValue authKey, RustBuffer.ByValue url, UniffiRustCallStatus status);

    /**
     * Three buffers precede the status, in the order authKey, url, downloadStatus. The native side
     * reads them positionally.
     */
    void uniffi_drmagent_fn_func_drm_agent_notify_download_status(RustBuffer.ByValue authKey, RustBuffer.ByValue url, RustBuffer.ByValue downloadStatus, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_update_current_position(RustBuffer.ByValue url, RustBuffer.ByValue position, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_update_bookmarks(RustBuffer.ByValue url, RustBuffer.ByValue bookmarks, UniffiRustCallStatus status);

    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_url_with_access_token(RustBuffer.ByValue url, RustBuffer.ByValue token, UniffiRustCallStatus status);

    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_get_bookmarks(RustBuffer.ByValue url, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_update_duration(RustBuffer.ByValue url, RustBuffer.ByValue duration, UniffiRustCallStatus status);

    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_get_download_url(RustBuffer.ByValue authKey, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_get_session_result(RustBuffer.ByValue url, UniffiRustCallStatus status);

    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_get_session_settings(RustBuffer.ByValue url, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_keepalive_session(RustBuffer.ByValue url, UniffiRustCallStatus status);

    void uniffi_drmagent_fn_func_drm_agent_notify_playback_progress(RustBuffer.ByValue url, UniffiRustCallStatus status);

    /**
     * The raw subtitle bytes go in as one buffer, and the parsed result comes back as a buffer
     * that the caller owns.
     */
    RustBuffer.ByValue uniffi_drmagent_fn_func_drm_agent_parse_subtitle(RustBuffer.ByValue data, UniffiRustCallStatus status);
}

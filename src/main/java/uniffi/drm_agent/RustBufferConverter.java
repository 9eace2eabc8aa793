/*
 * Extends FfiConverter without adding any methods of its own.
 */
package uniffi.drm_agent;

public interface RustBufferConverter extends FfiConverter {
}

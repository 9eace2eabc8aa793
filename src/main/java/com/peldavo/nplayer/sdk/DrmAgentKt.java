package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import drm.AccessRightsExpiredError;
import drm.DeviceLimitExceededError;
import drm.DrmError;
import drm.LicenseCheckFailedError;
import drm.LicenseNotFoundError;
import drm.MultipleConnectionsError;
import drm.NetworkError;
import drm.NoAccessRightsError;
import drm.NoOfflineAccessRightsError;
import drm.OfflineAccessRightsExpiredError;
import drm.PlaybackLimitExceededError;
import drm.SessionClosedError;
import drm.SessionNotFoundError;
import drm.UnauthorizedError;
import drm.UnexpectedError;

import java.util.UUID;

/**
 * Bridges between DrmAgent and the SDK's public exception types, plus a per-install device
 * identifier.
 */
public final class DrmAgentKt {
    public static final UUID NDRM_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000");

    /**
     * Maps each known DrmError subtype to the public exception of the same kind, carrying its
     * detail. Any other type is cast to UnexpectedError, so a new unmapped subtype throws
     * ClassCastException here. Only the unexpected case is logged, and it keeps the original error
     * as the cause.
     */
    public static final Exception _access$toManagedException(DrmError error) {
        MediaPlayerException e;
        if (error instanceof DeviceLimitExceededError) {
            e = new DeviceLimitExceededException(((DeviceLimitExceededError) error).detail);
        } else if (error instanceof LicenseNotFoundError) {
            e = new LicenseNotFoundException(((LicenseNotFoundError) error).detail);
        } else if (error instanceof LicenseCheckFailedError) {
            e = new LicenseCheckFailedException(((LicenseCheckFailedError) error).detail);
        } else if (error instanceof MultipleConnectionsError) {
            e = new MultipleConnectionsException(((MultipleConnectionsError) error).detail);
        } else if (error instanceof NetworkError) {
            e = new NetworkException(((NetworkError) error).detail);
        } else if (error instanceof NoAccessRightsError) {
            e = new NoAccessRightsException(((NoAccessRightsError) error).detail);
        } else if (error instanceof AccessRightsExpiredError) {
            e = new AccessRightsExpiredException(((AccessRightsExpiredError) error).detail);
        } else if (error instanceof NoOfflineAccessRightsError) {
            e = new NoOfflineAccessRightsException(((NoOfflineAccessRightsError) error).detail);
        } else if (error instanceof OfflineAccessRightsExpiredError) {
            e = new OfflineAccessRightsExpiredException(((OfflineAccessRightsExpiredError) error).detail);
        } else if (error instanceof PlaybackLimitExceededError) {
            e = new PlaybackLimitExceededException(((PlaybackLimitExceededError) error).detail);
        } else if (error instanceof SessionClosedError) {
            e = new SessionClosedException(((SessionClosedError) error).detail);
        } else if (error instanceof SessionNotFoundError) {
            e = new SessionNotFoundException(((SessionNotFoundError) error).detail);
        } else if (error instanceof UnauthorizedError) {
            e = new UnauthorizedException(((UnauthorizedError) error).detail);
        } else {
            UnexpectedError unexpected = (UnexpectedError) error;
            Log.e("DrmAgent", unexpected.getMessage());
            e = new UnexpectedException(unexpected.reason, error);
        }
        return e;
    }

    /**
     * Returns a device id that stays stable for this install. The first call creates a random UUID
     * and persists it, and later calls return the saved value.
     */
    public static final String _access$getDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("nplayer.drm.agent", 0);
        String deviceId = sharedPreferences.getString("DeviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is on disk before it is returned. Two callers
            // running at once could still each generate and store a different id.
            sharedPreferences.edit().putString("DeviceId", deviceId).commit();
        }
        return deviceId;
    }

    public static final UUID getNDRM_UUID() {
        return NDRM_UUID;
    }

    public static final boolean isDrmMedia(Uri uri) {
        return DrmAgent.Companion.getShared().isDrmMedia(uri);
    }

    public static final Uri getWithAccessToken(Uri uri) {
        return DrmAgent.Companion.getShared().urlWithAccessToken(uri);
    }

    public static final Uri getSessionUri(Uri uri) {
        return DrmAgent.Companion.getShared().getSessionUri(uri);
    }
}

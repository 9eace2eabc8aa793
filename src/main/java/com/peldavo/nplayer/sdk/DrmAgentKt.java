/*
 * Links the DRM layer to the SDK's public API. It turns internal DrmAgentError values into public
 * exceptions, and it keeps a per-install device id in shared preferences. The three URI helpers
 * each make a single call on DrmAgent.Companion.getShared() and add no logic of their own, so
 * their results depend on the state of that shared instance.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.drm.codec.ServerFailure;
import app.drm.codec.DescriptionErrorFour;
import app.drm.codec.DrmAgentError;
import app.drm.codec.DescriptionErrorTwelve;
import app.drm.codec.DescriptionErrorThree;
import app.drm.codec.DescriptionErrorEleven;
import app.drm.codec.DescriptionErrorFive;
import app.drm.codec.DescriptionErrorTwo;
import app.drm.codec.DescriptionErrorSeven;
import app.drm.codec.DescriptionErrorOne;
import app.drm.codec.DescriptionErrorEight;
import app.drm.codec.DescriptionErrorNine;
import app.drm.codec.DescriptionErrorTen;
import app.drm.codec.DescriptionErrorSix;
import app.drm.codec.DetailedFailure;

import java.util.UUID;

public final class DrmAgentKt {
    public static final UUID NDRM_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000");

    /**
     * Maps each known DrmAgentError subtype to the public exception of the same kind, carrying its
     * detail. Any other type is cast to DetailedFailure, so a new unmapped subtype throws
     * ClassCastException here. Only the unexpected case is logged, and it keeps the original error
     * as the cause.
     */
    public static final Exception _access$toManagedException(DrmAgentError error) {
        // Declared as MediaPlayerException, so every branch must build a subclass of it and
        // callers can catch that one type.
        MediaPlayerException e;
        // The checks are instanceof tests run in order, so if one error type extends another, the
        // first matching branch here decides the exception.
        if (error instanceof DescriptionErrorFour) {
            e = new DeviceLimitExceededException(((DescriptionErrorFour) error).description);
        } else if (error instanceof DescriptionErrorThree) {
            e = new LicenseNotFoundException(((DescriptionErrorThree) error).description);
        } else if (error instanceof DescriptionErrorTwelve) {
            e = new LicenseCheckFailedException(((DescriptionErrorTwelve) error).description);
        } else if (error instanceof DescriptionErrorEleven) {
            e = new MultipleConnectionsException(((DescriptionErrorEleven) error).description);
        } else if (error instanceof DescriptionErrorFive) {
            e = new NetworkException(((DescriptionErrorFive) error).description);
        } else if (error instanceof DescriptionErrorTwo) {
            e = new NoAccessRightsException(((DescriptionErrorTwo) error).description);
        } else if (error instanceof ServerFailure) {
            e = new AccessRightsExpiredException(((ServerFailure) error).description);
        } else if (error instanceof DescriptionErrorSeven) {
            e = new NoOfflineAccessRightsException(((DescriptionErrorSeven) error).description);
        } else if (error instanceof DescriptionErrorOne) {
            e = new OfflineAccessRightsExpiredException(((DescriptionErrorOne) error).description);
        } else if (error instanceof DescriptionErrorEight) {
            e = new PlaybackLimitExceededException(((DescriptionErrorEight) error).description);
        } else if (error instanceof DescriptionErrorNine) {
            e = new SessionClosedException(((DescriptionErrorNine) error).description);
        } else if (error instanceof DescriptionErrorTen) {
            e = new SessionNotFoundException(((DescriptionErrorTen) error).description);
        } else if (error instanceof DescriptionErrorSix) {
            e = new UnauthorizedException(((DescriptionErrorSix) error).description);
        } else {
            DetailedFailure unexpected = (DetailedFailure) error;
            // The log line uses the error's getMessage(), while the exception built next carries
            // its detail field and keeps the error as its cause.
            Log.e("DrmAgent", unexpected.getMessage());
            e = new UnexpectedException(unexpected.detail, error);
        }
        return e;
    }

    /**
     * The id is created once per install: the first call finds nothing and stores a random UUID
     * string, and later calls return that stored value.
     */
    public static final String _access$getDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("nplayer.drm.agent", 0);
        String deviceId = sharedPreferences.getString("DeviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // commit() writes synchronously, so the new id has been written before it is returned.
            sharedPreferences.edit().putString("DeviceId", deviceId).commit();
        }
        return deviceId;
    }

    public static final UUID getNDRM_UUID() {
        return NDRM_UUID;
    }

    /**
     * Asks the shared DrmAgent whether this URI needs DRM handling; this class adds no rules of
     * its own.
     */
    public static final boolean isDrmMedia(Uri uri) {
        return DrmAgent.Companion.getShared().isDrmMedia(uri);
    }

    /**
     * Returns the URI as rewritten by the agent; Uri is immutable, so the argument itself is left
     * unchanged.
     */
    public static final Uri getWithAccessToken(Uri uri) {
        return DrmAgent.Companion.getShared().urlWithAccessToken(uri);
    }

    public static final Uri getSessionUri(Uri uri) {
        return DrmAgent.Companion.getShared().getSessionUri(uri);
    }
}

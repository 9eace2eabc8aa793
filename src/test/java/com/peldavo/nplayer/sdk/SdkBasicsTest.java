package com.peldavo.nplayer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkBasicsTest {
    @Test
    public void eachErrorCarriesItsCode() {
        Throwable cause = new IllegalStateException();
        MediaPlayerException[] errors = {
            new UnexpectedException("u", cause), new LicenseNotFoundException("m"),
            new LicenseCheckFailedException("m"), new DeviceLimitExceededException("m"),
            new MultipleConnectionsException("m"), new SessionClosedException("m"),
            new SessionNotFoundException("m"), new AccessRightsExpiredException("m"),
            new NoAccessRightsException("m"), new PlaybackLimitExceededException("m"),
            new UnauthorizedException("m"), new NetworkException("m"),
            new AppBundleNotRegisteredException(), new OfflineAccessRightsExpiredException("m"),
            new NoOfflineAccessRightsException("m"), new NoCellularAccessException(),
        };
        int[] codes = {1001000, 1001001, 1001002, 1001003, 1001004, 1001005, 1001006, 1001007,
            1001008, 1001009, 1001011, 1001012, 1001015, 1001016, 1001017, 1001018};
        for (int i = 0; i < errors.length; i++) {
            assertEquals(errors[i].getClass().getSimpleName(), codes[i], errors[i].errorCode);
        }
        assertEquals("m", errors[1].getMessage());
        assertSame(cause, errors[0].getCause());
    }

    @Test
    public void resourceIsFoundByItsFixedId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("OK", context.getString(ResourceIds.string.ok));
    }
}

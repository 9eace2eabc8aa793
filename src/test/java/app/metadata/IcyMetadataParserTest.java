/*
 * Feeds ICY metadata frames to IcyMetadataParser.decode and checks the single IcyInfo it returns.
 * The checks cover the title and the URL taken from quoted values, other keys dropped, and the raw
 * bytes kept. Bytes that are not valid UTF-8 are read as Latin-1.
 */
package app.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class IcyMetadataParserTest {
    private static IcyInfo parse(byte[] frame) {
        // decode gets null for its first argument; only the wrapped frame is read.
        Metadata metadata = new IcyMetadataParser().decode(null, ByteBuffer.wrap(frame));
        assertEquals(1, metadata.length());
        return (IcyInfo) metadata.get(0);
    }

    @Test
    public void readsTitleAndUrlAndIgnoresOtherKeys() {
        // The semicolon inside the quotes must stay part of the title, the Other key is dropped,
        // and the lower-case streamurl key still fills url.
        byte[] frame = "StreamTitle='Läuft;jetzt';Other='x';streamurl='http://radio.test/a';"
                .getBytes(StandardCharsets.UTF_8);
        IcyInfo info = parse(frame);
        assertEquals("Läuft;jetzt", info.title);
        assertEquals("http://radio.test/a", info.url);
        // rawMetadata keeps every byte of the frame, not just the parsed fields.
        assertEquals(frame.length, info.rawMetadata.length);
    }

    @Test
    public void fallsBackToLatin1WhenNotUtf8() {
        // In ISO-8859-1, U+00E9 is the single byte E9, which is not valid UTF-8 on its own, so the
        // title is correct only through the Latin-1 fallback.
        IcyInfo info = parse("StreamTitle='caf\u00e9';".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("caf\u00e9", info.title);
        assertNull(info.url);
    }
}

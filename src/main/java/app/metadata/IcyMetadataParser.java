/*
 * Turns one ICY metadata buffer into a Metadata holding a single IcyInfo entry. The bytes are
 * decoded as UTF-8, or as ISO-8859-1 only if that fails; if both fail, the entry keeps just the
 * raw bytes with no title or URL. The decoded text yields the StreamTitle and StreamUrl values,
 * with keys matched ignoring ASCII case and a later pair overriding an earlier one. Both decoders
 * are per-instance state reused on every call.
 */
package app.metadata;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import com.google.common.base.Charsets;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Ascii;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends SimpleMetadataDecoder {
    /**
     * Lazy groups with DOTALL: the key runs from the search start to the first =' and the value to
     * the first '; so a value may span lines. Example: StreamTitle='A - B';StreamUrl='x'; gives
     * (StreamTitle, A - B) then (StreamUrl, x).
     */
    public static final Pattern metadataPattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
    public final CharsetDecoder primaryDecoder = Charsets.UTF_8.newDecoder();
    public final CharsetDecoder fallbackDecoder = Charsets.ISO_8859_1.newDecoder();

    @Override
    public final Metadata decode(MetadataInputBuffer format, ByteBuffer data) {
        String title = null;
        String dataStr;
        // Try the primary charset first, then the fallback one; each attempt resets its decoder and rewinds the buffer
        try {
            dataStr = this.primaryDecoder.decode(data).toString();
        } catch (CharacterCodingException e) {
            dataStr = null;
        } finally {
            this.primaryDecoder.reset();
            ((Buffer) data).rewind();
        }
        if (dataStr == null) {
            try {
                dataStr = this.fallbackDecoder.decode(data).toString();
            } catch (CharacterCodingException e) {
                dataStr = null;
            } finally {
                this.fallbackDecoder.reset();
                ((Buffer) data).rewind();
            }
        }
        // Both decode attempts rewind in their finally blocks, so position is 0 here and every
        // byte up to the limit is copied, whichever path succeeded.
        byte[] raw = new byte[data.limit()];
        data.get(raw);
        if (dataStr == null) {
            Metadata.Entry[] entries = {new IcyInfo(raw, null, null)};
            return new Metadata(entries);
        }
        Matcher matcher = metadataPattern.matcher(dataStr);
        String url = null;
        // Walk through every key='value'; pair of the decoded text
        for (int index = 0; matcher.find(index); index = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerKey = Ascii.toLowerCase(key);
                if (!lowerKey.equals("streamurl")) {
                    if (lowerKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
            }
        }
        Metadata.Entry[] entries = {new IcyInfo(raw, title, url)};
        return new Metadata(entries);
    }
}

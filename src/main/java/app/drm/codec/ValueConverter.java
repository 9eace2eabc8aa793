/*
 * Converts the agent's value types to and from ByteBuffers through the RustBufferConverter
 * interface. One class covers eleven wire formats: the final kind field, fixed per instance, picks
 * the branch taken in read, write and allocationSize, and the static instances cover kinds 0 to
 * 10. For each kind, read and write must handle the same fields in the same order, and
 * allocationSize must return an upper bound on what write puts into the buffer. Strings cross the
 * wire as a 4-byte length followed by UTF-8 bytes, optional values carry a leading flag byte, and
 * enums and sealed types carry a 4-byte tag that starts at 1. Durations in every kind go through
 * the two static helpers at the end of the class.
 */
package app.drm.codec;

import agent.DrmAgentKt2;
import kotlin.text.Charsets;
import com.peldavo.nplayer.sdk.StringEncodingKt;
import common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import ffi.FfiConverter;
import java.time.DateTimeException;
import java.time.Duration;
import uniffi.drm_agent.RustBufferConverter;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond kind, so one shared instance per format is enough. A value written under
 * one kind can only be read back under the same kind, because the layouts carry no type marker
 * apart from the tags inside enum, failure and event values.
 */
public final class ValueConverter implements RustBufferConverter {
    /**
     * Kind 0 is a 4-byte length followed by the raw bytes. It has no flag byte, so the array must
     * be present on write.
     */
    public static final ValueConverter bytes = new ValueConverter(0);

    /**
     * Kind 1 is a bare duration: an 8-byte seconds count and then a 4-byte nanosecond count, 12
     * bytes in all.
     */
    public static final ValueConverter duration = new ValueConverter(1);

    /**
     * Kind 2 is a flag byte, then a length-prefixed UTF-8 string when the flag is not 0.
     */
    public static final ValueConverter optionalString = new ValueConverter(2);

    /**
     * Kind 3 is a flag byte followed, when present, by the settings layout that CommonUtils reads
     * and writes.
     */
    public static final ValueConverter optionalSettings = new ValueConverter(3);

    /**
     * Kind 4 is a 4-byte count, then per element an optional title followed by a duration.
     */
    public static final ValueConverter bookmarkList = new ValueConverter(4);

    /**
     * Kind 5 is the only layout with two levels: a counted list of sections, each of which holds
     * its own counted list of items.
     */
    public static final ValueConverter sectionList = new ValueConverter(5);

    /**
     * Kinds 6, 7 and 10 write an enum as its ordinal plus 1, so reordering the constants changes
     * what every stored tag means.
     */
    public static final ValueConverter level = new ValueConverter(6);

    public static final ValueConverter mode = new ValueConverter(7);

    /**
     * Kind 8 is a tag from 1 to 14 followed by one string, or by two strings for tag 14.
     */
    public static final ValueConverter failure = new ValueConverter(8);

    /**
     * Kind 9 is a tag from 1 to 4 followed by an instant and then one or two durations, plus a
     * double for tag 1.
     */
    public static final ValueConverter event = new ValueConverter(9);

    /**
     * Kind 10 has no case label of its own. It reaches the default branch of each switch, and so
     * would any kind value that is not 0 to 9.
     */
    public static final ValueConverter status = new ValueConverter(10);

    // 개별 변환기를 유형별로 구분합니다.
    public final int kind;

    /**
     * Any int is accepted here. A value outside 0 to 9 is not rejected and behaves as the status
     * codec.
     */
    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // Each branch advances the buffer position as it consumes fields. When an exception is
        // thrown partway through, the position is left wherever the last successful read ended.
        switch (kind) {
            case 0: { // bytes
                // A negative length throws NegativeArraySizeException. A length larger than the
                // bytes remaining throws BufferUnderflowException when the get runs, after the
                // array has already been allocated.
                int len = buf.getInt();
                byte[] arr = new byte[len];
                buf.get(arr);
                return arr;
            }
            case 1: // duration
                return readDuration(buf);
            case 2: { // optionalString
                // Only a 0 flag means absent. Any other byte counts as present, although write
                // always emits 1.
                if (buf.get() == 0) return null;
                int len = buf.getInt();
                byte[] tmp = new byte[len];
                buf.get(tmp);
                // The String constructor replaces malformed UTF-8 sequences with the replacement
                // character instead of throwing, so a bad payload decodes to altered text.
                return new String(tmp, Charsets.UTF_8);
            }
            case 3: // optionalSettings
                // The flag byte is consumed first in both outcomes, and the settings bytes follow
                // only when it is not 0.
                return buf.get() == 0 ? null : CommonUtils.readSettings(buf);
            case 4: { // bookmarkList
                // ArrayList throws IllegalArgumentException for a negative count. Each element is
                // an optional string followed by a 12-byte duration.
                int n = buf.getInt();
                ArrayList<DrmAgentBookmark> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    String title = null;
                    if (buf.get() != 0) {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        title = new String(tmp, Charsets.UTF_8);
                    }
                    Duration position = readDuration(buf);
                    list.add(new DrmAgentBookmark(title, position));
                }
                return list;
            }
            case 5: { // sectionList
                // Each section is, in wire order, an optional string, another optional string, a
                // required string and a counted list of items.
                int n = buf.getInt();
                ArrayList<Section> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    String title = null;
                    if (buf.get() != 0) {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        title = new String(tmp, Charsets.UTF_8);
                    }
                    String subtitle = null;
                    if (buf.get() != 0) {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        subtitle = new String(tmp, Charsets.UTF_8);
                    }
                    // This string has no flag byte, so its length prefix comes right after the
                    // second optional field.
                    byte[] nameBytes = new byte[buf.getInt()];
                    buf.get(nameBytes);
                    String name = new String(nameBytes, Charsets.UTF_8);
                    // The item count sits after the required string, and that section's items
                    // follow it immediately.
                    int itemCnt = buf.getInt();
                    ArrayList<Item> items = new ArrayList<>(itemCnt);
                    for (int j = 0; j < itemCnt; j++) {
                        // Each item is, in wire order, an optional string, two durations and a
                        // required string.
                        String label = null;
                        if (buf.get() != 0) {
                            byte[] tmp = new byte[buf.getInt()];
                            buf.get(tmp);
                            label = new String(tmp, Charsets.UTF_8);
                        }
                        Duration start = readDuration(buf);
                        Duration end = readDuration(buf);
                        byte[] idBytes = new byte[buf.getInt()];
                        buf.get(idBytes);
                        String id = new String(idBytes, Charsets.UTF_8);
                        items.add(new Item(label, start, end, id));
                    }
                    list.add(new Section(title, subtitle, name, items));
                }
                return list;
            }
            case 6: { // level
                try {
                    // The tag is shifted down by 1, so tag 3 selects values()[2]. Tag 0 or any
                    // negative tag gives a negative index, and a tag past the last constant
                    // overruns the array. Both raise ArrayIndexOutOfBoundsException, which this
                    // catch turns into a RuntimeException.
                    return Level.values()[buf.getInt() - 1];
                } catch (IndexOutOfBoundsException e) {
                    throw new RuntimeException("invalid enum value, something is very wrong!!", e);
                }
            }
            case 7: { // mode
                try {
                    // Uses the same shift-by-one scheme and the same out-of-range handling as the
                    // level branch.
                    return DownloadStatusListener.values()[buf.getInt() - 1];
                } catch (IndexOutOfBoundsException e) {
                    throw new RuntimeException("invalid enum value, something is very wrong!!", e);
                }
            }
            case 8: { // failure
                // Tags 1 to 13 each carry exactly one length-prefixed string. The case numbers
                // here must match the numbers that write assigns in its instanceof chain.
                switch (buf.getInt()) {
                    case 1: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorFour(new String(tmp, Charsets.UTF_8));
                    }
                    case 2: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorThree(new String(tmp, Charsets.UTF_8));
                    }
                    case 3: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorTwelve(new String(tmp, Charsets.UTF_8));
                    }
                    case 4: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorEleven(new String(tmp, Charsets.UTF_8));
                    }
                    case 5: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorFive(new String(tmp, Charsets.UTF_8));
                    }
                    case 6: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorTwo(new String(tmp, Charsets.UTF_8));
                    }
                    case 7: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new ServerFailure(new String(tmp, Charsets.UTF_8));
                    }
                    case 8: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorSeven(new String(tmp, Charsets.UTF_8));
                    }
                    case 9: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorOne(new String(tmp, Charsets.UTF_8));
                    }
                    case 10: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorEight(new String(tmp, Charsets.UTF_8));
                    }
                    case 11: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorNine(new String(tmp, Charsets.UTF_8));
                    }
                    case 12: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorTen(new String(tmp, Charsets.UTF_8));
                    }
                    case 13: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        return new DescriptionErrorSix(new String(tmp, Charsets.UTF_8));
                    }
                    // The two strings are read in the order the constructor takes them,
                    // description first and then detail.
                    case 14: {
                        byte[] tmp = new byte[buf.getInt()];
                        buf.get(tmp);
                        String description = new String(tmp, Charsets.UTF_8);
                        byte[] tmp2 = new byte[buf.getInt()];
                        buf.get(tmp2);
                        String detail = new String(tmp2, Charsets.UTF_8);
                        return new DetailedFailure(description, detail);
                    }
                    // Tag 0, negative tags and tags above 14 all end here. The string bytes that
                    // would have followed are left unread.
                    default:
                        throw new RuntimeException("invalid error enum value, something is very wrong!!");
                }
            }
            case 9: { // event
                // The event tag picks how many fields follow after the common instant.
                int variant = buf.getInt();
                switch (variant) {
                    case 1:
                        // Java evaluates constructor arguments left to right, and that order is
                        // what sequences the reads: instant first, then duration, then the double.
                        // Reordering these arguments would change the wire layout.
                        return new TimedEvent(FfiConverter.readInstant(buf), readDuration(buf), buf.getDouble());
                    case 2:
                        return new StartEvent(FfiConverter.readInstant(buf), readDuration(buf));
                    case 3:
                        return new StopEvent(FfiConverter.readInstant(buf), readDuration(buf));
                    case 4:
                        // The first readDuration becomes the first duration argument and the
                        // second becomes the second, again by left-to-right evaluation.
                        return new RangeEvent(FfiConverter.readInstant(buf), readDuration(buf), readDuration(buf));
                    default:
                        throw new RuntimeException("invalid enum value, something is very wrong!!");
                }
            }
            default: { // status
                try {
                    // Status tags use the same ordinal-plus-1 mapping as level and mode.
                    return PlaybackFinishListener.values()[buf.getInt() - 1];
                } catch (IndexOutOfBoundsException e) {
                    throw new RuntimeException("invalid enum value, something is very wrong!!", e);
                }
            }
        }
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        // Each case casts value to its kind's type, so passing an object of another type throws
        // ClassCastException before anything is written.
        switch (kind) {
            case 0: { // bytes
                // A null array fails at v.length. This kind has no flag byte to represent absence.
                byte[] v = (byte[]) value;
                buf.putInt(v.length);
                buf.put(v);
                break;
            }
            case 1: // duration
                writeDuration((Duration) value, buf);
                break;
            case 2: { // optionalString
                String v = (String) value;
                // A null string writes the single 0 flag and nothing else, which matches the
                // 1-byte estimate in allocationSize.
                if (v == null) {
                    buf.put((byte) 0);
                } else {
                    buf.put((byte) 1);
                    // REPORT is the standard coding action that reports malformed or unmappable
                    // input, such as a lone surrogate, instead of substituting a replacement.
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, v, "run(...)");
                    // read expects this field as a 4-byte length followed by exactly that many
                    // UTF-8 bytes.
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                }
                break;
            }
            case 3: { // optionalSettings
                AgentSettings payload = (AgentSettings) value;
                if (payload == null) {
                    buf.put((byte) 0);
                } else {
                    buf.put((byte) 1);
                    CommonUtils.writeSettings(payload, buf);
                }
                break;
            }
            case 4: { // bookmarkList
                List<DrmAgentBookmark> list = (List<DrmAgentBookmark>) value;
                // The element count is written before any element, matching the count that read
                // uses to size its loop.
                buf.putInt(list.size());
                for (DrmAgentBookmark m : list) {
                    if (m.title == null) {
                        buf.put((byte) 0);
                    } else {
                        buf.put((byte) 1);
                        ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, m.title, "run(...)");
                        DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                    }
                    // The duration follows the optional string for each bookmark, matching the
                    // order read consumes them.
                    writeDuration(m.position, buf);
                }
                break;
            }
            case 5: { // sectionList
                List<Section> list = (List<Section>) value;
                buf.putInt(list.size());
                // For each section, the fields go out in the slot order read expects: two optional
                // strings, one required string, then the item count and the items.
                for (Section s : list) {
                    if (s.label == null) {
                        buf.put((byte) 0);
                    } else {
                        buf.put((byte) 1);
                        ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, s.label, "run(...)");
                        DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                    }
                    if (s.language == null) {
                        buf.put((byte) 0);
                    } else {
                        buf.put((byte) 1);
                        ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, s.language, "run(...)");
                        DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                    }
                    // This string is written with no flag byte, so read takes it as required.
                    ByteBuffer nameBuffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, s.mimeType, "run(...)");
                    DrmAgentKt2.writeEncoded(nameBuffer, buf, nameBuffer);
                    buf.putInt(s.cues.size());
                    // Each item is written as an optional string, the start and end durations, and
                    // then a required string.
                    for (Item it : s.cues) {
                        if (it.id == null) {
                            buf.put((byte) 0);
                        } else {
                            buf.put((byte) 1);
                            ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, it.id, "run(...)");
                            DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                        }
                        writeDuration(it.startTime, buf);
                        writeDuration(it.endTime, buf);
                        ByteBuffer idBuffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, it.text, "run(...)");
                        DrmAgentKt2.writeEncoded(idBuffer, buf, idBuffer);
                    }
                }
                break;
            }
            case 6: // level
                // Adding 1 to the ordinal means tag 0 never appears, so read rejects a zeroed tag
                // as out of range.
                buf.putInt(((Level) value).ordinal() + 1);
                break;
            case 7: // mode
                buf.putInt(((DownloadStatusListener) value).ordinal() + 1);
                break;
            case 8: { // failure
                // Each class in this chain gets a fixed tag, and that tag must equal the case
                // number read uses to rebuild the same class.
                DrmAgentError f = (DrmAgentError) value;
                if (f instanceof DescriptionErrorFour) {
                    buf.putInt(1);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorFour) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorThree) {
                    buf.putInt(2);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorThree) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorTwelve) {
                    buf.putInt(3);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorTwelve) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorEleven) {
                    buf.putInt(4);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorEleven) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorFive) {
                    buf.putInt(5);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorFive) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorTwo) {
                    buf.putInt(6);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorTwo) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof ServerFailure) {
                    buf.putInt(7);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((ServerFailure) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorSeven) {
                    buf.putInt(8);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorSeven) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorOne) {
                    buf.putInt(9);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorOne) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorEight) {
                    buf.putInt(10);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorEight) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorNine) {
                    buf.putInt(11);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorNine) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorTen) {
                    buf.putInt(12);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorTen) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DescriptionErrorSix) {
                    buf.putInt(13);
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((DescriptionErrorSix) f).description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                } else if (f instanceof DetailedFailure) {
                    // Tag 14 is the only failure that writes two strings, description first and
                    // then detail.
                    buf.putInt(14);
                    DetailedFailure d = (DetailedFailure) f;
                    ByteBuffer buffer = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, d.description, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer, buf, buffer);
                    ByteBuffer buffer2 = StringEncodingKt.encodeToBuffer(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, d.detail, "run(...)");
                    DrmAgentKt2.writeEncoded(buffer2, buf, buffer2);
                } else {
                    // A null value also lands here, because instanceof is false for null.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case 9: { // event
                Event e = (Event) value;
                if (e instanceof TimedEvent) {
                    buf.putInt(1);
                    // The instant, duration and double are written in the same order read consumes
                    // them.
                    FfiConverter.writeInstant(((TimedEvent) e).time, buf);
                    writeDuration(((TimedEvent) e).offset, buf);
                    buf.putDouble(((TimedEvent) e).value);
                } else if (e instanceof StartEvent) {
                    buf.putInt(2);
                    FfiConverter.writeInstant(((StartEvent) e).time, buf);
                    writeDuration(((StartEvent) e).offset, buf);
                } else if (e instanceof StopEvent) {
                    buf.putInt(3);
                    FfiConverter.writeInstant(((StopEvent) e).time, buf);
                    writeDuration(((StopEvent) e).offset, buf);
                } else if (e instanceof RangeEvent) {
                    buf.putInt(4);
                    FfiConverter.writeInstant(((RangeEvent) e).time, buf);
                    writeDuration(((RangeEvent) e).start, buf);
                    writeDuration(((RangeEvent) e).end, buf);
                } else {
                    // Reached for null or for any Event subtype that has no tag here.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default: // status
                // Status values use the same ordinal-plus-1 tag as level and mode.
                buf.putInt(((PlaybackFinishListener) value).ordinal() + 1);
                break;
        }
    }

    @Override
    public final long allocationSize(Object value) {
        // These sizes are upper bounds rather than exact counts for string-bearing kinds. Each
        // UTF-16 char is counted as 3 UTF-8 bytes, the most a single char can need, and a
        // surrogate pair's 4 bytes fit within the 6 counted for its two chars.
        switch (kind) {
            case 0: { // bytes
                byte[] arr = (byte[]) value;
                // Exact for raw bytes: a 10-byte array needs 4 + 10 = 14.
                return 4L + arr.length;
            }
            case 1: // duration
                // 8 bytes of seconds plus 4 bytes of nanoseconds, matching writeDuration.
                return 12L;
            case 2: { // optionalString
                String v = (String) value;
                if (v == null) return 1L;
                // For "héllo", length() is 5, so this gives 1 + 4 + 15 = 20, while the real
                // encoding takes 1 + 4 + 6 = 11 bytes.
                long n = 4L + v.length() * 3L;
                return 1L + n;
            }
            case 3: { // optionalSettings
                AgentSettings p = (AgentSettings) value;
                if (p == null) return 1L;
                // The flag byte is added on top of whatever CommonUtils estimates for the settings
                // payload.
                long s = CommonUtils.estimateSerializedSize(p);
                return 1L + s;
            }
            case 4: { // bookmarkList
                List<DrmAgentBookmark> list = (List<DrmAgentBookmark>) value;
                long total = 0L;
                for (DrmAgentBookmark m : list) {
                    // A present string costs 1 flag + 4 length + 3 per char, so the title "abc"
                    // counts 14. Adding the 12-byte position gives 26 per bookmark, and two such
                    // bookmarks total 4 + 52 = 56.
                    long s = m.title == null ? 1L : m.title.length() * 3L + 5L;
                    long posSize = 12L;
                    total += s + posSize;
                }
                return 4L + total;
            }
            case 5: { // sectionList
                List<Section> list = (List<Section>) value;
                long total = 0L;
                for (Section s : list) {
                    long sum = 0L;
                    // The two optional fields use the same flag-plus-length formula as bookmark
                    // titles.
                    sum += (s.label == null ? 1L : s.label.length() * 3L + 5L);
                    sum += (s.language == null ? 1L : s.language.length() * 3L + 5L);
                    // The required string has no flag byte, only the 4-byte length and its chars.
                    sum += 4L + s.mimeType.length() * 3L;
                    long itemsTotal = 0L;
                    for (Item it : s.cues) {
                        long isum = 0L;
                        // Each item counts its optional string, then 12 bytes for each of its two
                        // durations, then its required string.
                        isum += (it.id == null ? 1L : it.id.length() * 3L + 5L);
                        isum += 12L;
                        isum += 12L;
                        isum += 4L + it.text.length() * 3L;
                        itemsTotal += isum;
                    }
                    // The extra 4 bytes cover the item count written before the items.
                    sum += 4L + itemsTotal;
                    total += sum;
                }
                return 4L + total;
            }
            case 6: // level
                // Enum kinds always take exactly the 4-byte tag.
                return 4L;
            case 7: // mode
                return 4L;
            case 8: { // failure
                DrmAgentError f = (DrmAgentError) value;
                if (f instanceof DescriptionErrorFour) {
                    // Tag plus length prefix plus the string bound. A description of 7 chars gives
                    // 4 + 4 + 21 = 29.
                    return 4L + 4L + ((DescriptionErrorFour) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorThree) {
                    return 4L + 4L + ((DescriptionErrorThree) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorTwelve) {
                    return 4L + 4L + ((DescriptionErrorTwelve) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorEleven) {
                    return 4L + 4L + ((DescriptionErrorEleven) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorFive) {
                    return 4L + 4L + ((DescriptionErrorFive) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorTwo) {
                    return 4L + 4L + ((DescriptionErrorTwo) f).description.length() * 3L;
                } else if (f instanceof ServerFailure) {
                    return 4L + 4L + ((ServerFailure) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorSeven) {
                    return 4L + 4L + ((DescriptionErrorSeven) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorOne) {
                    return 4L + 4L + ((DescriptionErrorOne) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorEight) {
                    return 4L + 4L + ((DescriptionErrorEight) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorNine) {
                    return 4L + 4L + ((DescriptionErrorNine) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorTen) {
                    return 4L + 4L + ((DescriptionErrorTen) f).description.length() * 3L;
                } else if (f instanceof DescriptionErrorSix) {
                    return 4L + 4L + ((DescriptionErrorSix) f).description.length() * 3L;
                } else if (f instanceof DetailedFailure) {
                    DetailedFailure d = (DetailedFailure) f;
                    // The second string adds its own 4-byte length and 3 bytes per char on top of
                    // the single-string size.
                    long base = 4L + 4L + d.description.length() * 3L;
                    return base + 4L + d.detail.length() * 3L;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Every event size is fixed because events carry no strings. Only the number of
            // durations and the optional double change the total.
            case 9: { // event
                Event e = (Event) value;
                if (e instanceof TimedEvent) {
                    long base = 4L + 12L + 12L + 8L; // tag + Instant(12) + Duration(12) + double(8)
                    return base;
                } else if (e instanceof StartEvent) {
                    return 4L + 12L + 12L;
                } else if (e instanceof StopEvent) {
                    return 4L + 12L + 12L;
                } else if (e instanceof RangeEvent) {
                    return 4L + 12L + 12L + 12L;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            default: // status
                // The status tag is always 4 bytes.
                return 4L;
        }
    }

    // ---- Duration 직렬화 ----

    public static Duration readDuration(ByteBuffer buf) {
        // Seconds come first as an 8-byte long and nanos second as a 4-byte int, which is widened
        // here.
        long seconds = buf.getLong();
        long nanoseconds = buf.getInt();
        // Negative values in either field are rejected, so only non-negative durations can be
        // decoded.
        if (seconds < 0) throw new DateTimeException("Duration exceeds minimum or maximum value supported by uniffi");
        if (nanoseconds < 0) throw new DateTimeException("Duration nanoseconds exceed minimum or maximum supported by uniffi");
        // ofSeconds carries nanos of one billion or more into the seconds, so 5 seconds with
        // 1_500_000_000 nanos yields 6.5 seconds.
        Duration d = Duration.ofSeconds(seconds, nanoseconds);
        return d;
    }

    public static void writeDuration(Duration value, ByteBuffer buf) {
        // Duration stores a negative span as negative seconds with positive nanos, for example
        // -1.5s as -2 seconds and 500_000_000 nanos, so this check is the one that rejects it.
        if (value.getSeconds() < 0) throw new IllegalArgumentException("Invalid duration, must be non-negative");
        if (value.getNano() < 0) throw new IllegalArgumentException("Invalid duration, nano value must be non-negative");
        // The seconds-then-nanos order must match readDuration, and the 8 + 4 bytes written here
        // are the 12 that allocationSize counts.
        buf.putLong(value.getSeconds());
        buf.putInt(value.getNano());
    }
}

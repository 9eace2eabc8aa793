/*
 * drmagent.c - stand-in for libdrmagent.so, the maker's native DRM agent library
 * ("drm_agent", written in Rust, exposed through UniFFI contract 26 and called from Java
 * via JNA as uniffi.drm_agent.UniffiLib). The real library can't be had, so this file
 * exports the same symbols with the standard UniFFI scaffolding ABI: the Java bindings
 * load it, pass the contract-version and checksum checks, and run.
 *
 * It is the stand-in of a licence server that grants no licence, key or DRM session,
 * whatever the input:
 *  - issue_auth_key, open_video_stream, commit_offline_url, get_download_url and
 *    get_session_result refuse with the "licence not found" error (tag 2);
 *  - notices (close_video_stream, add_session_log, notify_*, update_current_position,
 *    update_duration, keepalive_session, init, set_device_id, restart) are accepted;
 *  - get_session_settings answers "none"; bookmarks are kept in memory per url;
 *    url_with_access_token appends the token as a query parameter; get_host_url is
 *    empty (nothing is served); offline_url_with_configurations returns the url as is.
 * parse_subtitle really parses: WebVTT, SubRip and SAMI into text tracks.
 *
 * RustBuffers are passed and returned by value; argument buffers are owned and freed
 * here, as in UniFFI. Compound values are big-endian, laid out as
 * app.drm.codec.ValueConverter reads and writes them. Plain C11, libc and pthread.
 */
#include <pthread.h>
#include <stdatomic.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

enum { CALL_OK = 0, CALL_ERROR = 1, CALL_PANIC = 2 };
enum { ERR_LICENCE_NOT_FOUND = 2, ERR_DETAILED = 14 }; /* DrmAgentError tags */
#define NPOS ((size_t)-1)
#define NONE ((RustBuffer){0, 0, NULL})
#define SAMI_LAST_CUE_MS 5000 /* length of a last SAMI cue that no later SYNC ends */

/* ---- buffers and call status ---- */
typedef struct { uint8_t *p; size_t len, cap; int oom; } Buf;

static void buf_put(Buf *b, const void *src, size_t n) {
    if (b->oom) return;
    if (!b->p || n > b->cap - b->len) {
        size_t cap = b->cap ? b->cap : 64;
        while (cap - b->len < n) cap *= 2;
        uint8_t *p = realloc(b->p, cap);
        if (!p) { b->oom = 1; return; }
        b->p = p;
        b->cap = cap;
    }
    if (n) memcpy(b->p + b->len, src, n);
    b->len += n;
}

static void put_u8(Buf *b, uint8_t v) { buf_put(b, &v, 1); }
static void put_be(Buf *b, uint64_t v, int bytes) {
    uint8_t t[8];
    for (int i = 0; i < bytes; i++) t[i] = (uint8_t)(v >> (8 * (bytes - 1 - i)));
    buf_put(b, t, (size_t)bytes);
}
static void put_str(Buf *b, const void *s, size_t n) { put_be(b, n, 4); buf_put(b, s, n); }
static void put_opt(Buf *b, const void *s, size_t n) { put_u8(b, s != NULL); if (s) put_str(b, s, n); }
static void put_dur(Buf *b, int64_t ms) { /* i64 seconds, then i32 nanoseconds */
    put_be(b, (uint64_t)(ms / 1000), 8);
    put_be(b, (uint64_t)(ms % 1000) * 1000000u, 4);
}

/* Grows array p to hold n + 1 items; on failure p is kept and *oom set. */
static void *grow(void *p, size_t *cap, size_t n, size_t size, int *oom) {
    if (n < *cap) return p;
    size_t c = *cap ? *cap * 2 : 16;
    void *q = realloc(p, c * size);
    if (!q) { *oom = 1; return p; }
    *cap = c;
    return q;
}

/* Hands a Buf over as a RustBuffer whose data is never NULL (Java refuses NULL data). */
static RustBuffer to_rust(Buf *b) {
    buf_put(b, "", 0);
    if (b->oom) { free(b->p); b->p = NULL; return NONE; }
    return (RustBuffer){b->cap, b->len, b->p};
}

static size_t blen(RustBuffer b) { return b.data ? (size_t)b.len : 0; }
static void drop(RustBuffer b) { free(b.data); }
static void ok(RustCallStatus *st) { if (st) st->code = CALL_OK; }

static void set_status(RustCallStatus *st, int8_t code, Buf *b) {
    RustBuffer r = to_rust(b);
    if (!st) { drop(r); return; }
    st->code = r.data ? code : CALL_PANIC; /* out of memory: a panic without message */
    st->error_buf = r;
}

/* The value returned by a call that did not succeed; Java never reads it. */
static RustBuffer panic_msg(RustCallStatus *st, const char *msg) {
    Buf b = {0};
    buf_put(&b, msg, strlen(msg));
    set_status(st, CALL_PANIC, &b);
    return NONE;
}

/* Error enum: i32 tag, string description, and for tag 14 a string detail. */
static RustBuffer fail(RustCallStatus *st, int32_t tag, const void *desc, size_t dn, const char *detail) {
    Buf e = {0};
    put_be(&e, (uint32_t)tag, 4);
    put_str(&e, desc, dn);
    if (tag == ERR_DETAILED) put_str(&e, detail, strlen(detail));
    set_status(st, CALL_ERROR, &e);
    return NONE;
}

/* "licence not found", naming the url or key in subject, which it frees. */
static RustBuffer refuse(RustCallStatus *st, const char *what, RustBuffer subject) {
    Buf d = {0};
    buf_put(&d, what, strlen(what));
    buf_put(&d, subject.data, blen(subject));
    if (d.oom) panic_msg(st, "");
    else fail(st, ERR_LICENCE_NOT_FOUND, d.p, d.len, NULL);
    free(d.p);
    drop(subject);
    return NONE;
}

static RustBuffer ok_buf(RustCallStatus *st, Buf *b) {
    RustBuffer r = to_rust(b);
    if (!r.data) return panic_msg(st, "");
    ok(st);
    return r;
}

/* ---- reading serialized arguments ---- */
typedef struct { const uint8_t *p; size_t n, pos; int bad; } Reader;

static uint64_t get_be(Reader *r, int bytes) {
    uint64_t v = 0;
    if (r->bad || r->n - r->pos < (size_t)bytes) { r->bad = 1; return 0; }
    for (int i = 0; i < bytes; i++) v = v << 8 | r->p[r->pos++];
    return v;
}

/* bookmarkList: i32 count, then per bookmark an optional string title and a duration. */
static int valid_markers(RustBuffer b) {
    Reader r = {b.data, blen(b), 0, 0};
    int32_t count = (int32_t)get_be(&r, 4);
    for (int32_t i = 0; i < count && !r.bad; i++) {
        int32_t n = get_be(&r, 1) ? (int32_t)get_be(&r, 4) : 0;
        if (n < 0 || (size_t)n > r.n - r.pos) return 0;
        r.pos += (size_t)n;
        if ((int64_t)get_be(&r, 8) < 0 || (int32_t)get_be(&r, 4) < 0) return 0;
    }
    return count >= 0 && !r.bad && r.pos == r.n;
}

/* ---- in-memory state: running flag and bookmarks per url ---- */
typedef struct Mark { struct Mark *next; uint8_t *url, *list; size_t url_n, list_n; } Mark;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Mark *marks;
static atomic_int running;

static Mark **find_mark(RustBuffer url) { /* lock held */
    Mark **m = &marks;
    size_t n = blen(url);
    while (*m && !((*m)->url_n == n && (n == 0 || memcmp((*m)->url, url.data, n) == 0))) m = &(*m)->next;
    return m;
}

static void unlink_mark(Mark **m) { /* lock held */
    Mark *x = *m;
    *m = x->next;
    free(x->url); free(x->list); free(x);
}

/* ---- subtitles: model and text helpers ---- */
typedef struct { const char *s; size_t n; } Str; /* a view into the input; s == NULL: absent */
typedef struct { Str id; int64_t start, end; size_t off, len; } Cue; /* text in Subs.text */
/* key: the SAMI class; open: the end of its last cue is still provisional */
typedef struct { Str label, lang, key; const char *mime; Cue *cues; size_t n, cap; int open; } Track;
typedef struct { Track *t; size_t nt, capt; Buf text; int oom; char desc[64], detail[200]; } Subs;
typedef struct { Str *v; size_t n, cap; } Lines;

static int is_ws(char c) { return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f'; }
static int is_digit(char c) { return c >= '0' && c <= '9'; }
static int lower(char c) { return c >= 'A' && c <= 'Z' ? c + 32 : (unsigned char)c; }
static int is_alpha(char c) { return lower(c) >= 'a' && lower(c) <= 'z'; }

static int ci_eq(const char *a, const char *b, size_t n) {
    for (size_t i = 0; i < n; i++) if (lower(a[i]) != lower(b[i])) return 0;
    return 1;
}
static int ci_prefix(const char *s, size_t n, const char *w) { return n >= strlen(w) && ci_eq(s, w, strlen(w)); }
static int key_eq(Str a, Str b) { return a.n == b.n && ci_eq(a.s, b.s, a.n); }

/* Case-insensitive search for w in s[from, n). */
static size_t ci_find(const char *s, size_t n, size_t from, const char *w) {
    for (size_t i = from; i < n; i++) if (ci_prefix(s + i, n - i, w)) return i;
    return NPOS;
}
static Str trim(Str v) {
    while (v.n && is_ws(v.s[0])) { v.s++; v.n--; }
    while (v.n && is_ws(v.s[v.n - 1])) v.n--;
    return v;
}

/* Line v is word w, or starts with w and a blank. */
static int starts_word(Str v, const char *w) {
    size_t k = strlen(w);
    return v.n >= k && memcmp(v.s, w, k) == 0 && (v.n == k || v.s[k] == ' ' || v.s[k] == '\t');
}
static int has_arrow(Str v) {
    for (size_t i = 0; i + 3 <= v.n; i++) if (memcmp(v.s + i, "-->", 3) == 0) return 1;
    return 0;
}
static int all_digits(Str v) {
    for (size_t i = 0; i < v.n; i++) if (!is_digit(v.s[i])) return 0;
    return v.n > 0;
}

static Track *add_track(Subs *S, const char *mime) {
    S->t = grow(S->t, &S->capt, S->nt, sizeof *S->t, &S->oom);
    if (S->oom) return NULL;
    Track *t = &S->t[S->nt++];
    memset(t, 0, sizeof *t);
    t->mime = mime;
    return t;
}

/* Adds a cue whose text is S->text[off, end). */
static int add_cue(Subs *S, Track *t, Str id, int64_t start, int64_t end, size_t off) {
    t->cues = grow(t->cues, &t->cap, t->n, sizeof *t->cues, &S->oom);
    if (S->oom || S->text.oom) return S->oom = 1, -1;
    t->cues[t->n++] = (Cue){id, start, end, off, S->text.len - off};
    return 0;
}

static int subs_error(Subs *S, const char *desc, const char *what, size_t line, Str l) {
    size_t cut = l.n < 120 ? l.n : 120;
    while (cut > 0 && cut < l.n && ((unsigned char)l.s[cut] & 0xC0) == 0x80) cut--; /* whole UTF-8 */
    snprintf(S->desc, sizeof S->desc, "%s", desc);
    if (line) snprintf(S->detail, sizeof S->detail, "%s %zu: %.*s", what, line, (int)cut, l.s);
    else snprintf(S->detail, sizeof S->detail, "%s%.*s", what, (int)cut, l.s);
    return -1;
}

/* Splits on \n, \r\n or \r; trailing blanks are cut, so blank lines have n == 0. */
static int split_lines(const char *s, size_t n, Lines *L) {
    int oom = 0;
    for (size_t i = 0, b = 0; i <= n; i++) {
        if (i < n && s[i] != '\n' && s[i] != '\r') continue;
        if ((L->v = grow(L->v, &L->cap, L->n, sizeof *L->v, &oom)), oom) return -1;
        Str line = {s + b, i - b};
        while (line.n && (line.s[line.n - 1] == ' ' || line.s[line.n - 1] == '\t')) line.n--;
        L->v[L->n++] = line;
        if (i + 1 < n && s[i] == '\r' && s[i + 1] == '\n') i++;
        b = i + 1;
    }
    return 0;
}

/* ---- subtitles: WebVTT and SubRip ---- */
/* [h:]mm:ss[.fff] (',' for '.' too) -> milliseconds; returns characters used, 0 if none. */
static size_t parse_ts(const char *s, size_t n, int64_t *ms) {
    int64_t part[3], frac = 0;
    int np = 0;
    size_t i = 0, d;
    for (;;) {
        int64_t v = 0;
        for (d = 0; i < n && is_digit(s[i]) && d < 10; d++) v = v * 10 + (s[i++] - '0');
        if (d == 0 || (i < n && is_digit(s[i]))) return 0;
        part[np++] = v;
        if (np == 3 || i >= n || s[i] != ':') break;
        i++;
    }
    if (np < 2 || part[np - 2] > 59 || part[np - 1] > 59) return 0;
    if (i < n && (s[i] == '.' || s[i] == ',')) {
        for (i++, d = 0; i < n && is_digit(s[i]); i++, d++)
            if (d < 3) frac += (s[i] - '0') * (d == 0 ? 100 : d == 1 ? 10 : 1);
        if (d == 0) return 0;
    }
    *ms = (((np == 3 ? part[0] : 0) * 60 + part[np - 2]) * 60 + part[np - 1]) * 1000 + frac;
    return i;
}

/* "start --> end [settings]"; whatever follows the end time is ignored. */
static int parse_timing(Str l, int64_t *a, int64_t *b) {
    size_t i = 0, k;
    while (i < l.n && is_ws(l.s[i])) i++;
    if (!(k = parse_ts(l.s + i, l.n - i, a))) return 0;
    for (i += k; i < l.n && is_ws(l.s[i]); i++) {}
    if (l.n - i < 3 || memcmp(l.s + i, "-->", 3) != 0) return 0;
    for (i += 3; i < l.n && is_ws(l.s[i]); i++) {}
    if (!(k = parse_ts(l.s + i, l.n - i, b))) return 0;
    return i + k == l.n || is_ws(l.s[i + k]);
}

/* Lines [tl, end) of a block: the timing line, then text lines joined by "\n". */
static int block_cue(Subs *S, Track *t, Lines *L, size_t tl, size_t end, Str id) {
    int64_t a, b;
    if (!parse_timing(L->v[tl], &a, &b)) return subs_error(S, "invalid subtitle timing", "line", tl + 1, L->v[tl]);
    size_t off = S->text.len;
    for (size_t k = tl + 1; k < end; k++) {
        if (k > tl + 1) put_u8(&S->text, '\n');
        buf_put(&S->text, L->v[k].s, L->v[k].n);
    }
    return add_cue(S, t, id, a, b, off);
}

/* Blocks are runs of non-blank lines. WebVTT: [id] timing text... (NOTE, STYLE and REGION
 * blocks skipped); SubRip: [index] timing text... (blocks without timing skipped). */
static int parse_blocks(Subs *S, Lines *L, int vtt) {
    Track *t = add_track(S, vtt ? "text/vtt" : "application/x-subrip");
    size_t i = 0;
    while (t && vtt && i < L->n && L->v[i].n) i++; /* WEBVTT header */
    while (t && i < L->n) {
        while (i < L->n && !L->v[i].n) i++;
        if (i >= L->n) break;
        size_t b = i, tl = i;
        Str id = {NULL, 0}, first = L->v[b];
        while (i < L->n && L->v[i].n) i++;
        if (vtt && (starts_word(first, "NOTE") || starts_word(first, "STYLE") || starts_word(first, "REGION")))
            continue;
        if (!has_arrow(first) && b + 1 < i && (vtt || all_digits(first))) { id = first; tl = b + 1; }
        if (!has_arrow(L->v[tl])) continue;
        if (block_cue(S, t, L, tl, i, id)) return -1;
    }
    return t ? 0 : -1;
}

/* ---- subtitles: SAMI ---- */
static void put_utf8(Buf *b, uint32_t cp) {
    if (cp == 0 || cp > 0x10FFFF || (cp >= 0xD800 && cp <= 0xDFFF)) cp = 0xFFFD;
    int n = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
    uint8_t t[4];
    for (int i = n - 1; i > 0; i--, cp >>= 6) t[i] = (uint8_t)(0x80 | (cp & 0x3F));
    t[0] = (uint8_t)(n == 1 ? cp : (0xF00u >> n & 0xF0) | cp);
    buf_put(b, t, (size_t)n);
}

/* Decodes an entity at s[0] == '&'; returns its length (0 if unknown) and *cp. */
static size_t entity(const char *s, size_t n, uint32_t *cp) {
    static const struct { const char *name; uint32_t cp; } named[] = {
        {"&nbsp;", 0xA0}, {"&amp;", '&'}, {"&lt;", '<'}, {"&gt;", '>'}, {"&quot;", '"'}, {"&apos;", '\''}};
    for (size_t k = 0; k < sizeof named / sizeof named[0]; k++)
        if (ci_prefix(s, n, named[k].name)) { *cp = named[k].cp; return strlen(named[k].name); }
    if (n < 4 || s[1] != '#') return 0;
    int hex = lower(s[2]) == 'x';
    size_t i = hex ? 3 : 2, d = 0;
    uint32_t v = 0;
    for (; i < n && d < 8; i++, d++) {
        int c = lower(s[i]);
        if (is_digit((char)c)) v = v * (hex ? 16 : 10) + (uint32_t)(c - '0');
        else if (hex && c >= 'a' && c <= 'f') v = v * 16 + (uint32_t)(c - 'a' + 10);
        else break;
    }
    if (d == 0 || i >= n || s[i] != ';') return 0;
    *cp = v;
    return i + 1;
}

/* Appends markup s as plain text: <br> -> "\n", other tags and comments dropped, entities
 * decoded, white space (&nbsp; too) collapsed. Returns the number of bytes appended. */
static size_t sami_text(Buf *out, const char *s, size_t n) {
    size_t start = out->len;
    int space = 0;
    for (size_t i = 0; i < n; i++) {
        uint32_t cp = 0;
        if (s[i] == '<') {
            int comment = ci_prefix(s + i, n - i, "<!--");
            size_t j = comment ? ci_find(s, n, i + 4, "-->") : ci_find(s, n, i, ">");
            if (j != NPOS) {
                if (ci_prefix(s + i, n - i, "<br") && (i + 3 >= n || !is_alpha(s[i + 3]))) {
                    if (out->len > start) put_u8(out, '\n');
                    space = 0;
                }
                i = j + (comment ? 2 : 0);
                continue;
            }
        }
        if (is_ws(s[i])) { space = 1; continue; }
        size_t k = s[i] == '&' ? entity(s + i, n - i, &cp) : 0;
        if (cp == 0xA0) { space = 1; i += k - 1; continue; }
        if (space && out->len > start && out->p[out->len - 1] != '\n') put_u8(out, ' ');
        space = 0;
        if (k) { put_utf8(out, cp); i += k - 1; }
        else put_u8(out, (uint8_t)s[i]);
    }
    while (out->len > start && !out->oom && out->p[out->len - 1] == '\n') out->len--;
    return out->len - start;
}

/* Value of attribute name (lower case) in the tag s[0, n). */
static Str attr(const char *s, size_t n, const char *name) {
    size_t k = strlen(name);
    for (size_t i = 1; i + k <= n; i++) {
        if (!is_ws(s[i - 1]) || !ci_prefix(s + i, n - i, name)) continue;
        size_t j = i + k;
        while (j < n && is_ws(s[j])) j++;
        if (j >= n || s[j] != '=') continue;
        for (j++; j < n && is_ws(s[j]); j++) {}
        char q = j < n && (s[j] == '"' || s[j] == '\'') ? s[j++] : 0;
        size_t b = j;
        while (j < n && (q ? s[j] != q : !is_ws(s[j]) && s[j] != '>')) j++;
        return (Str){s + b, j - b};
    }
    return (Str){NULL, 0};
}

/* Track of a class; text without a class goes to the first track. */
static Track *sami_track(Subs *S, Str key) {
    if (!key.s && S->nt) return &S->t[0];
    for (size_t i = 0; i < S->nt; i++) if (key_eq(S->t[i].key, key)) return &S->t[i];
    Track *t = add_track(S, "application/smil+xml");
    if (t) t->key = key.s ? key : (Str){"", 0};
    return t;
}

/* Class rules in <STYLE>, ".KRCC { Name: Korean; lang: ko-KR; }": one track each. */
static int sami_styles(Subs *S, const char *s, size_t n) {
    size_t a = ci_find(s, n, 0, "<style"), e;
    if (a == NPOS || (a = ci_find(s, n, a, ">")) == NPOS) return 0;
    if ((e = ci_find(s, n, a, "</style")) == NPOS) e = n;
    for (size_t i = a; i < e; i++) {
        if (s[i] == '{') { while (i < e && s[i] != '}') i++; continue; }
        if (s[i] != '.') continue;
        size_t k = i + 1;
        while (k < e && (s[k] == '_' || s[k] == '-' || is_digit(s[k]) || is_alpha(s[k]))) k++;
        Str key = {s + i + 1, k - i - 1};
        while (k < e && is_ws(s[k])) k++;
        if (!key.n || k >= e || s[k] != '{') continue;
        Track *t = sami_track(S, key);
        if (!t) return -1;
        for (i = ++k; i < e && s[i] != '}'; i++) {}
        for (size_t p = k, q, c; p < i; p = q + 1) { /* "property: value;" */
            for (q = p, c = NPOS; q < i && s[q] != ';'; q++) if (s[q] == ':' && c == NPOS) c = q;
            if (c == NPOS) continue;
            Str name = trim((Str){s + p, c - p}), val = trim((Str){s + c + 1, q - c - 1});
            if (val.n >= 2 && (val.s[0] == '"' || val.s[0] == '\'') && val.s[val.n - 1] == val.s[0])
                val = (Str){val.s + 1, val.n - 2}; /* "quoted" */
            if (val.n && key_eq(name, (Str){"name", 4})) t->label = val;
            if (val.n && key_eq(name, (Str){"lang", 4})) t->lang = val;
        }
    }
    return 0;
}

/* Ends the open cue of t at ms; if S->text grew past off, opens a cue with that text. */
static int sami_cue(Subs *S, Track *t, int64_t ms, size_t off) {
    if (t->open) {
        Cue *c = &t->cues[t->n - 1];
        c->end = ms > c->start ? ms : c->start;
        t->open = 0;
    }
    if (S->text.len == off) return 0; /* a blank (&nbsp;) only ends the previous cue */
    t->open = 1;
    return add_cue(S, t, (Str){NULL, 0}, ms, ms + SAMI_LAST_CUE_MS, off);
}

static size_t find_p(const char *s, size_t from, size_t to) {
    for (size_t i = from; i + 2 <= to; i++)
        if (s[i] == '<' && lower(s[i + 1]) == 'p' && (i + 2 == to || is_ws(s[i + 2]) || s[i + 2] == '>')) return i;
    return NPOS;
}

static int parse_sami(Subs *S, const char *s, size_t n) {
    size_t body_end = ci_find(s, n, 0, "</body"), i = ci_find(s, n, 0, "<sync"), kept = 0;
    if (sami_styles(S, s, n)) return -1;
    if (body_end == NPOS) body_end = n;
    while (i != NPOS && i < body_end) {
        size_t te = ci_find(s, n, i, ">"), next = ci_find(s, n, i + 5, "<sync"), p, q;
        size_t stop = next == NPOS || next > body_end ? body_end : next;
        if (te == NPOS || te > stop) te = stop;
        size_t cs = te < stop ? te + 1 : stop, off = S->text.len; /* content after the tag */
        Str st = trim(attr(s + i, te - i, "start"));
        int64_t ms = 0;
        int any = 0;
        if (!all_digits(st) || st.n > 15)
            return subs_error(S, "invalid subtitle timing", "SYNC tag: ", 0, (Str){s + i, te - i + (te < n)});
        for (size_t k = 0; k < st.n; k++) ms = ms * 10 + (st.s[k] - '0');
        p = find_p(s, cs, stop);
        if (sami_text(&S->text, s + cs, (p == NPOS ? stop : p) - cs)) { /* text without <P> */
            Track *t = sami_track(S, (Str){NULL, 0});
            if (!t || sami_cue(S, t, ms, off)) return -1;
            any = 1;
        }
        for (; p != NPOS; p = q, any = 1) {
            size_t pe = ci_find(s, stop, p, ">");
            pe = pe == NPOS ? stop : pe + 1;
            q = find_p(s, pe, stop);
            Track *t = sami_track(S, trim(attr(s + p, pe - p, "class")));
            off = S->text.len;
            sami_text(&S->text, s + pe, (q == NPOS ? stop : q) - pe);
            if (!t || sami_cue(S, t, ms, off)) return -1;
        }
        for (size_t k = 0; !any && k < S->nt; k++) /* an empty SYNC ends every open cue */
            if (sami_cue(S, &S->t[k], ms, S->text.len)) return -1;
        i = next;
    }
    for (size_t k = 0; k < S->nt; k++) { /* classes that never got a cue are not offered */
        if (S->t[k].n) S->t[kept++] = S->t[k];
        else free(S->t[k].cues);
    }
    S->nt = kept;
    return 0;
}

/* ---- subtitles: detection and output ---- */
static int parse_any(Subs *S, const char *s, size_t n) {
    Lines L = {0};
    size_t w = 0, k = 0;
    int rc;
    if (n >= 3 && memcmp(s, "\xEF\xBB\xBF", 3) == 0) { s += 3; n -= 3; }
    while (w < n && is_ws(s[w])) w++;
    if (w == n) return subs_error(S, "empty subtitle", "the input holds no text", 0, (Str){"", 0});
    if (ci_prefix(s + w, n - w, "<sami")) return parse_sami(S, s, n);
    if (split_lines(s, n, &L)) { free(L.v); S->oom = 1; return -1; }
    while (!L.v[k].n) k++; /* the first non-blank line */
    if (n >= 6 && memcmp(s, "WEBVTT", 6) == 0 && (n == 6 || is_ws(s[6]))) rc = parse_blocks(S, &L, 1);
    else if (has_arrow(L.v[k]) ? is_digit(trim(L.v[k]).s[0]) : all_digits(L.v[k]) && k + 1 < L.n && has_arrow(L.v[k + 1]))
        rc = parse_blocks(S, &L, 0); /* SubRip: "1" then a timing line, or a timing line */
    else rc = subs_error(S, "unsupported subtitle format", "expected WebVTT, SubRip or SAMI, got: ", 0, L.v[k]);
    free(L.v);
    return rc;
}

/* sectionList: i32 count; per track: optional label, optional language, mime type, i32 count;
 * per cue: optional id, start duration, end duration, text. */
static void put_tracks(Buf *b, Subs *S) {
    put_be(b, S->nt, 4);
    for (size_t i = 0; i < S->nt; i++) {
        Track *t = &S->t[i];
        put_opt(b, t->label.s, t->label.n);
        put_opt(b, t->lang.s, t->lang.n);
        put_str(b, t->mime, strlen(t->mime));
        put_be(b, t->n, 4);
        for (size_t k = 0; k < t->n; k++) {
            Cue *c = &t->cues[k];
            put_opt(b, c->id.s, c->id.n);
            put_dur(b, c->start);
            put_dur(b, c->end);
            put_str(b, S->text.p ? S->text.p + c->off : (const uint8_t *)"", c->len);
        }
    }
}

/* ---- exported: scaffolding ---- */
int32_t ffi_drmagent_uniffi_contract_version(void) { return 26; }

RustBuffer ffi_drmagent_rustbuffer_alloc(uint64_t size, RustCallStatus *st) {
    uint8_t *p = size < INT32_MAX ? calloc(size ? (size_t)size : 1, 1) : NULL; /* len == size, zeroed */
    if (!p) return panic_msg(st, "RustBuffer allocation failed");
    ok(st);
    return (RustBuffer){size, size, p};
}

void ffi_drmagent_rustbuffer_free(RustBuffer buf, RustCallStatus *st) { drop(buf); ok(st); }

#define CHECKSUM(name, value) \
    int16_t uniffi_drmagent_checksum_func_drm_agent_##name(void) { return (int16_t)(value); }
CHECKSUM(add_session_log, -24989)             CHECKSUM(close_video_stream, 23440)
CHECKSUM(commit_offline_url, 31872)           CHECKSUM(get_bookmarks, 1193)
CHECKSUM(get_download_url, -20811)            CHECKSUM(get_host_url, -4910)
CHECKSUM(get_session_result, 1543)            CHECKSUM(get_session_settings, 9117)
CHECKSUM(init, 26435)                         CHECKSUM(is_running, -11397)
CHECKSUM(issue_auth_key, -24649)              CHECKSUM(keepalive_session, -12703)
CHECKSUM(notify_download_status, 8153)        CHECKSUM(notify_playback_finish, -27736)
CHECKSUM(notify_playback_progress, -17472)    CHECKSUM(offline_url_with_configurations, -9699)
CHECKSUM(open_video_stream, 26650)            CHECKSUM(parse_subtitle, 31188)
CHECKSUM(restart, 11019)                      CHECKSUM(set_device_id, -17874)
CHECKSUM(update_bookmarks, 31361)             CHECKSUM(update_current_position, 25715)
CHECKSUM(update_duration, 4252)               CHECKSUM(url_with_access_token, 11403)

#define FN(name) uniffi_drmagent_fn_func_drm_agent_##name

/* ---- exported: refusals (no licence, key, download or session is ever granted) ---- */
RustBuffer FN(issue_auth_key)(RustBuffer mode, RustBuffer url, RustCallStatus *st) {
    drop(mode);
    return refuse(st, "licence not found: no auth key for ", url);
}
RustBuffer FN(open_video_stream)(RustBuffer url, int8_t flag, RustCallStatus *st) {
    (void)flag;
    return refuse(st, "licence not found: no DRM stream for ", url);
}
void FN(commit_offline_url)(RustBuffer auth_key, RustBuffer url, RustCallStatus *st) {
    drop(auth_key);
    refuse(st, "licence not found: no offline licence for ", url);
}
RustBuffer FN(get_download_url)(RustBuffer auth_key, RustCallStatus *st) {
    return refuse(st, "licence not found for auth key ", auth_key);
}
void FN(get_session_result)(RustBuffer url, RustCallStatus *st) {
    refuse(st, "licence not found: no DRM session for ", url);
}

/* ---- exported: notices, accepted ---- */
void FN(close_video_stream)(RustBuffer url, RustCallStatus *st) { drop(url); ok(st); }
void FN(keepalive_session)(RustBuffer url, RustCallStatus *st) { drop(url); ok(st); }
void FN(notify_playback_progress)(RustBuffer url, RustCallStatus *st) { drop(url); ok(st); }
void FN(set_device_id)(RustBuffer device_id, RustCallStatus *st) { drop(device_id); ok(st); }
void FN(add_session_log)(RustBuffer url, RustBuffer event, RustCallStatus *st) { drop(url); drop(event); ok(st); }
void FN(notify_playback_finish)(RustBuffer url, RustBuffer reason, RustCallStatus *st) { drop(url); drop(reason); ok(st); }
void FN(update_current_position)(RustBuffer url, RustBuffer pos, RustCallStatus *st) { drop(url); drop(pos); ok(st); }
void FN(update_duration)(RustBuffer url, RustBuffer duration, RustCallStatus *st) { drop(url); drop(duration); ok(st); }
void FN(notify_download_status)(RustBuffer key, RustBuffer url, RustBuffer status, RustCallStatus *st) {
    drop(key); drop(url); drop(status); ok(st);
}
void FN(init)(RustBuffer app_id, RustBuffer env, RustCallStatus *st) { drop(app_id); drop(env); running = 1; ok(st); }
int8_t FN(is_running)(RustCallStatus *st) { ok(st); return (int8_t)running; }
void FN(restart)(RustCallStatus *st) { /* forgets the bookmarks, stays initialised */
    pthread_mutex_lock(&lock);
    while (marks) unlink_mark(&marks);
    pthread_mutex_unlock(&lock);
    ok(st);
}

/* ---- exported: answers ---- */
RustBuffer FN(get_session_settings)(RustBuffer url, RustCallStatus *st) {
    Buf b = {0};
    drop(url);
    put_u8(&b, 0); /* optionalSettings: none */
    return ok_buf(st, &b);
}
RustBuffer FN(get_host_url)(RustCallStatus *st) { Buf b = {0}; return ok_buf(st, &b); }
RustBuffer FN(offline_url_with_configurations)(RustBuffer url, RustCallStatus *st) {
    if (!url.data) return FN(get_host_url)(st);
    ok(st);
    return url;
}

RustBuffer FN(url_with_access_token)(RustBuffer url, RustBuffer token, RustCallStatus *st) {
    if (!blen(token)) { drop(token); return FN(offline_url_with_configurations)(url, st); }
    const char *u = url.data ? (const char *)url.data : "";
    size_t n = blen(url), base = 0;
    while (base < n && u[base] != '#') base++;
    const char *q = memchr(u, '?', base);
    Buf b = {0};
    buf_put(&b, u, base);
    if (!q) put_u8(&b, '?');
    else if (u[base - 1] != '?' && u[base - 1] != '&') put_u8(&b, '&');
    buf_put(&b, "access_token=", 13);
    buf_put(&b, token.data, blen(token));
    buf_put(&b, u + base, n - base); /* the fragment, if any */
    drop(url); drop(token);
    return ok_buf(st, &b);
}

void FN(update_bookmarks)(RustBuffer url, RustBuffer list, RustCallStatus *st) {
    Mark *x = NULL;
    if (!valid_markers(list)) panic_msg(st, "update_bookmarks: malformed bookmark list");
    else if (list.len > 4 && !(x = malloc(sizeof *x))) panic_msg(st, "update_bookmarks: out of memory");
    else {
        pthread_mutex_lock(&lock);
        Mark **m = find_mark(url);
        if (*m) unlink_mark(m);
        if (x) { /* both buffers are kept as they came; an empty list is just forgotten */
            *x = (Mark){marks, url.data, list.data, blen(url), blen(list)};
            marks = x;
            url.data = list.data = NULL;
        }
        pthread_mutex_unlock(&lock);
        ok(st);
    }
    drop(url); drop(list);
}
RustBuffer FN(get_bookmarks)(RustBuffer url, RustCallStatus *st) {
    Buf b = {0};
    pthread_mutex_lock(&lock);
    Mark *m = *find_mark(url);
    if (m) buf_put(&b, m->list, m->list_n);
    else put_be(&b, 0, 4); /* empty list */
    pthread_mutex_unlock(&lock);
    drop(url);
    return ok_buf(st, &b);
}

/* ---- exported: subtitles ---- */
/* bytes: i32 length, then the file. */
RustBuffer FN(parse_subtitle)(RustBuffer bytes, RustCallStatus *st) {
    Reader r = {bytes.data, blen(bytes), 0, 0};
    int64_t n = (int32_t)get_be(&r, 4);
    if (r.bad || n < 0 || (uint64_t)n != r.n - r.pos) {
        drop(bytes);
        return panic_msg(st, "parse_subtitle: malformed bytes argument");
    }
    Subs S = {0};
    Buf out = {0};
    RustBuffer res = NONE;
    int rc = parse_any(&S, (const char *)r.p + r.pos, (size_t)n);
    if (S.oom || S.text.oom) panic_msg(st, "parse_subtitle: out of memory");
    else if (rc) fail(st, ERR_DETAILED, S.desc, strlen(S.desc), S.detail);
    else { put_tracks(&out, &S); res = ok_buf(st, &out); }
    for (size_t i = 0; i < S.nt; i++) free(S.t[i].cues);
    free(S.t); free(S.text.p); drop(bytes);
    return res;
}

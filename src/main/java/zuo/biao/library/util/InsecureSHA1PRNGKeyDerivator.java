/*
 * deriveInsecureKey does all its work in one int array. It absorbs the seed into the frame words,
 * lays out the counter, end marker and bit length, then repeatedly compresses and copies out
 * 20-byte chaining values until keySizeInBytes bytes are filled. compress is plain SHA-1
 * compression over that same array, and the schedule it leaves in words 16-79 is part of what the
 * output depends on. Nothing is kept between calls.
 */
package zuo.biao.library.util;

/**
 * Key derivation that gives the same bytes as the SHA1PRNG of the old Android "Crypto" provider
 * after {@code setSeed(seed)} and one {@code nextBytes(new byte[keySize])}, which is how keys for
 * AESUtils were made before that provider went away. Only for reading such old data: it is not a
 * sound way to turn a password into a key.
 *
 * How that generator works: the seed is fed into a SHA-1 state (IV, compress every full 64-byte
 * frame). Each 20-byte output block then takes the leftover frame, writes an 8-byte big-endian
 * counter (0, 1, ...), the 0x80 end marker and the bit length (seed length + 8 bytes) into it,
 * compresses it (a second "tail" frame is compressed when the leftover passes 48 bytes) and emits
 * the chaining value. Its quirks are kept because the keys depend on them:
 * - the counter starts one word after where the leftover bytes end, when there are any;
 * - frame words are never cleared, so stale words (earlier frames, the message schedule kept in
 *   the same array) take part, and the chaining value carries over from one block to the next;
 * - with exactly 48 leftover bytes the bit length is never hashed.
 */
class InsecureSHA1PRNGKeyDerivator {

    /** Words 0-15: frame; 16-79: message schedule; FILL: seed bytes in the frame; H..H+4: chaining value. */
    private static final int FRAME_WORDS = 16;
    private static final int FILL = 81;
    private static final int H = 82;
    /**
     * Sized so the last chaining word, H + 4 = 86, fits.
     */
    private static final int STATE_WORDS = H + 5;
    /** Leftover bytes above which the end of the message goes into a second frame. */
    private static final int ONE_FRAME_MAX = 48;
    /**
     * One chaining value is five 32-bit words.
     */
    private static final int BLOCK_BYTES = 20;

    private InsecureSHA1PRNGKeyDerivator() {
    }

    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        // A new array for every call, so calls share no state.
        int[] w = new int[STATE_WORDS];
        // The standard SHA-1 initial chaining value.
        w[H] = 0x67452301;
        w[H + 1] = 0xEFCDAB89;
        w[H + 2] = 0x98BADCFE;
        w[H + 3] = 0x10325476;
        w[H + 4] = 0xC3D2E1F0;

        // feed the seed, 4 bytes a word, big-endian
        int fill = 0;
        for (byte b : seed) {
            // Byte number fill goes to word fill/4 at bit offset 24 - 8*(fill%4); fill 5 lands in
            // word 1, bits 16-23.
            int word = fill >> 2;
            int shift = 24 - 8 * (fill & 3);
            // The first byte of a word overwrites the whole word, wiping what an earlier frame
            // left there; later bytes are ORed in.
            if ((fill & 3) == 0) {
                w[word] = (b & 0xFF) << shift;
            } else {
                w[word] |= (b & 0xFF) << shift;
            }
            // Every 64 bytes make a full frame, which is compressed at once; a 64-byte seed
            // therefore leaves fill at 0.
            if (++fill == 64) {
                compress(w);
                fill = 0;
            }
        }
        w[FILL] = fill;

        // fill 0 gives word 0; fill 4 gives (4+7)>>2 = 2, and fill 5 gives 3.
        int counterWord = fill == 0 ? 0 : (fill + 7) >> 2;
        // Non-zero when the seed ended partway through a word; the counter is then split across
        // words by that many bytes.
        int byteShift = fill & 3;
        int[] tail = new int[FRAME_WORDS];
        // Zeroes words counterWord + 3 through 17; when counterWord is 15 or more, the loop does
        // nothing.
        for (int i = counterWord + 3; i < FRAME_WORDS + 2; i++) {
            w[i] = 0;
        }
        // Seed bits plus the 8-byte counter: a 10-byte seed gives 80 + 64 = 144.
        long bitLength = ((long) seed.length << 3) + 64;
        // At fill 48 the length goes into tail, but the fill > 48 tests below never compress tail.
        int[] lengthFrame = fill < ONE_FRAME_MAX ? w : tail;
        lengthFrame[14] = (int) (bitLength >>> 32);
        lengthFrame[15] = (int) bitLength;

        byte[] out = new byte[keySizeInBytes];
        int done = 0;
        // The counter starts at 0 and rises by one per block; a 32-byte key takes two blocks, the
        // second giving 12 bytes.
        for (long counter = 0; done < keySizeInBytes; counter++) {
            if (byteShift == 0) {
                // Word-aligned case: the 64-bit counter fills two words, then the 0x80 marker
                // takes the top byte of the next word.
                w[counterWord] = (int) (counter >>> 32);
                w[counterWord + 1] = (int) counter;
                w[counterWord + 2] = 0x80000000;
            } else {
                int bits = 8 * byteShift;
                // Unaligned case: the counter is shifted right by byteShift bytes; its top bytes
                // are ORed in after the leftover seed bytes, and its low bytes share the marker
                // word ahead of the 0x80 byte.
                w[counterWord] |= (int) ((counter >>> (32 + bits)) & (0xFFFFFFFFL >>> bits));
                w[counterWord + 1] = (int) (counter >>> bits);
                w[counterWord + 2] = (int) (counter << (32 - bits)) | (0x80000000 >>> bits);
            }
            if (fill > ONE_FRAME_MAX) {
                // words 16 and 17 hold what ran past the frame; compress() overwrites them
                tail[0] = w[FRAME_WORDS];
                tail[1] = w[FRAME_WORDS + 1];
            }
            // H..H+4 are never reset between blocks, so each block starts from the previous
            // block's chaining value.
            compress(w);
            if (fill > ONE_FRAME_MAX) {
                // The main frame is saved and restored around the tail compression, so the next
                // counter write lands on the same layout; tail keeps its words 2-15 from block to
                // block.
                int[] frame = new int[FRAME_WORDS];
                System.arraycopy(w, 0, frame, 0, FRAME_WORDS);
                System.arraycopy(tail, 0, w, 0, FRAME_WORDS);
                compress(w);
                System.arraycopy(frame, 0, w, 0, FRAME_WORDS);
            }
            for (int i = 0; i < BLOCK_BYTES && done < keySizeInBytes; i++) {
                // Big-endian bytes of H, H+1 and so on: i = 5 reads bits 16-23 of word H+1.
                out[done++] = (byte) (w[H + i / 4] >>> (24 - 8 * (i % 4)));
            }
        }
        return out;
    }

    /** SHA-1 compression of w[0..15] into w[H..H+4]; the expanded schedule is left in w[16..79]. */
    private static void compress(int[] w) {
        // The expanded words are stored in w itself, overwriting words 16-79 on every call.
        for (int t = FRAME_WORDS; t < 80; t++) {
            w[t] = Integer.rotateLeft(w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16], 1);
        }
        // The working variables start from the chaining value left by the previous compression.
        int a = w[H], b = w[H + 1], c = w[H + 2], d = w[H + 3], e = w[H + 4];
        for (int t = 0; t < 80; t++) {
            int f, k;
            // Four stages of 20 rounds each, using SHA-1's choice, parity, majority and parity
            // functions with their round constants.
            if (t < 20) {
                f = (b & c) | (~b & d);
                k = 0x5A827999;
            } else if (t < 40) {
                f = b ^ c ^ d;
                k = 0x6ED9EBA1;
            } else if (t < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8F1BBCDC;
            } else {
                f = b ^ c ^ d;
                k = 0xCA62C1D6;
            }
            int temp = Integer.rotateLeft(a, 5) + f + e + k + w[t];
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        // Adding rather than assigning makes the chaining value build up over every compression in
        // the call.
        w[H] += a;
        w[H + 1] += b;
        w[H + 2] += c;
        w[H + 3] += d;
        w[H + 4] += e;
    }
}

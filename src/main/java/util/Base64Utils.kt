package util

/** Standard Base64 (RFC 4648 alphabet, '=' padding): the decoding table and the encoder. */
object Base64Utils {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    /** The 6-bit value of each alphabet character, by character code; -1 for any other character. */
    @JvmField
    val DECODE_TABLE: ByteArray = ByteArray(128) { -1 }.also { table ->
        ALPHABET.forEachIndexed { index, c -> table[c.code] = index.toByte() }
    }

    /** Whether [c] is a Base64 alphabet character (padding '=' is not). */
    @JvmStatic
    fun isValidChar(c: Char): Boolean = c.code < 128 && DECODE_TABLE[c.code] >= 0

    /** [data] in Base64, on one line. */
    @JvmStatic
    fun encode(data: ByteArray): String {
        val out = StringBuilder((data.size + 2) / 3 * 4)
        var i = 0
        while (i < data.size) {
            val b0 = data[i].toInt() and 0xff
            val b1 = if (i + 1 < data.size) data[i + 1].toInt() and 0xff else 0
            val b2 = if (i + 2 < data.size) data[i + 2].toInt() and 0xff else 0
            out.append(ALPHABET[b0 shr 2])
            out.append(ALPHABET[((b0 and 3) shl 4) or (b1 shr 4)])
            out.append(if (i + 1 < data.size) ALPHABET[((b1 and 0xf) shl 2) or (b2 shr 6)] else '=')
            out.append(if (i + 2 < data.size) ALPHABET[b2 and 0x3f] else '=')
            i += 3
        }
        return out.toString()
    }
}

package app.bytes

import java.nio.charset.Charset

/**
 * Decodes [bytes] to a String using [charset].
 */
fun ByteSource.decodeToString(charset: Charset): String {
    // Malformed byte sequences are replaced rather than thrown, as with String's charset
    // constructor.
    return String(bytes = this.bytes, charset = charset)
}

package app.text3

import java.io.EOFException
import okio.Buffer

/**
 * Checks if the first part of the buffer can be considered as plain text (i.e. no control
 * characters).
 *
 * Only up to the first 64 bytes and 16 code points of the buffer are inspected, so large payloads
 * don't have to be processed to decide if they are plain text.
 */
internal fun isPlainText(buffer: Buffer): Boolean {
    try {
        val prefix = Buffer()
        // Copying leaves the caller's buffer unread; with the 64-byte cap, a multi-byte code point
        // cut at the boundary ends in the EOFException branch.
        buffer.copyTo(prefix, 0, buffer.size.coerceAtMost(64))
        repeat(16) {
            if (prefix.exhausted()) return true
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        // Not enough bytes.
        return false
    }
}

/*
 * Adds ByteSource helpers that decode its bytes to text or report zero size.
 */
package app.bytes

fun ByteSource.toText(): String {
    return bytes.decodeToString()
}

fun ByteSource.isEmpty(): Boolean {
    return size == 0
}

/*
 * Wraps a byte array in a ByteSource through ByteSource.of.
 */
package app.crypto.bytes

import app.bytes.ByteSource

object BytesFactory {

    fun wrap(array: ByteArray): ByteSource = ByteSource.of(array)
}

/*
 * Wraps the array without copying it, so later changes to the array show in the buffer.
 */
package mapper2

import coil.request.Options
import java.nio.ByteBuffer

internal class ByteBufferMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}

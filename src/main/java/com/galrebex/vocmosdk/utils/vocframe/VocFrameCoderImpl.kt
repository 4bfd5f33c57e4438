/*
 * Encodes and decodes frames with a four-byte header. Byte 0 is the frame identifier, bytes 1 and
 * 2 are the payload length in big-endian order, byte 3 is the frame type, and the payload follows.
 * decode checks the total size, the identifier, the type, that the type belongs to that
 * identifier, and that the declared length equals the bytes left over. encode bounds the payload
 * size, derives the identifier from the type, then writes the header and the payload.
 * isVocBaseFrame is a lighter test that builds no frame.
 */
package com.galrebex.vocmosdk.utils.vocframe

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.utils.extensions.toPositiveInt
import java.io.ByteArrayOutputStream

internal class VocFrameCoderImpl : VocFrameCoder {
    companion object {
        /**
         * Caps the whole frame, header included, at 65535 bytes, so the largest payload is 65531
         * bytes.
         */
        const val MAX_SIZE = 0xFFFF
        const val HEADER_SIZE = 4
        const val MAX_PAYLOAD_SIZE = MAX_SIZE - HEADER_SIZE

        const val HEADER_FRAME_IDENTIFIER = 0
        const val HEADER_PAYLOAD_SIZE_MSB = 1
        const val HEADER_VOC_FRAME_TYPE = 3

        const val MASK_8 = 0xFF
        const val BITS_8 = 8
    }

    override fun decode(data: ByteArray): VocmoResult<VocFrame, VocmoError> {
        if (data.size > MAX_SIZE) return VocmoResult.Failure(
            VocmoErrorImpl("Invalid frame size", null)
        )

        if (data.size < HEADER_SIZE) return VocmoResult.Failure(
            VocmoErrorImpl("Invalid header size", null)
        )

        val frameIdentifierRaw = data[HEADER_FRAME_IDENTIFIER].toPositiveInt()
        val frameIdentifier = VocFrameIdentifier.fromRaw(frameIdentifierRaw)
        if (frameIdentifier == null)
            return VocmoResult.Failure(
                VocmoErrorImpl("Invalid frame identifier:$frameIdentifierRaw ", null)
            )

        val frameTypeRaw = data[HEADER_VOC_FRAME_TYPE].toPositiveInt()
        val frameType =
            VocFrameType.fromRaw(frameTypeRaw)
                ?: return VocmoResult.Failure(
                    VocmoErrorImpl("Invalid frame type:$frameTypeRaw", null)
                )

        // A CC_MESSAGE type under a BASE identifier, or any other type under RAW, is rejected
        // here.
        if (frameType.frameIdentifier() != frameIdentifier) return VocmoResult.Failure(
            VocmoErrorImpl("Invalid type $frameType for identifier $frameIdentifier", null)
        )

        // Header bytes 0x01 and 0x02 give (1 shl 8) or 2 = 258, so exactly 258 payload bytes must
        // follow.
        val payloadLength = getPayloadLength(data)
        // Copies from byte 4 to the end. A four-byte input gives an empty payload, which passes
        // only if the length field is 0.
        val payload = data.sliceArray(HEADER_SIZE..<data.size)
        if (payloadLength != payload.size) return VocmoResult.Failure(
            VocmoErrorImpl("Invalid payload length, got ${payload.size}, expected $payloadLength", null)
        )

        return VocmoResult.Success(VocFrame(type = frameType, payload = payload))
    }

    override fun encode(vocFrame: VocFrame): VocmoResult<ByteArray, VocmoError> {
        // Only the payload bound is checked here. Any size up to MAX_PAYLOAD_SIZE fits in the two
        // length bytes.
        if (vocFrame.payload.size > MAX_PAYLOAD_SIZE) return VocmoResult.Failure(
            VocmoErrorImpl("Invalid payload size", null)
        )

        val frameIdentifier = vocFrame.type.frameIdentifier()

        return encode(vocFrame, frameIdentifier)
    }

    /**
     * Reads bytes 1 and 2 as an unsigned big-endian 16-bit value, so data needs at least three
     * bytes.
     */
    fun getPayloadLength(data: ByteArray): Int =
        data[HEADER_PAYLOAD_SIZE_MSB].toPositiveInt() shl BITS_8 or data[HEADER_PAYLOAD_SIZE_MSB + 1].toPositiveInt()

    override fun isVocBaseFrame(data: ByteArray): Boolean {
        if (data.size < HEADER_SIZE) return false
        val frameIdentifierRaw = data[HEADER_FRAME_IDENTIFIER].toPositiveInt()
        val frameIdentifier = VocFrameIdentifier.fromRaw(frameIdentifierRaw)
        val payloadLength = getPayloadLength(data)
        // Unlike decode, this ignores the type byte and the upper size bound, so input that decode
        // would reject can still pass.
        return frameIdentifier == VocFrameIdentifier.BASE && (payloadLength + HEADER_SIZE) == data.size
    }

    /**
     * Splits the size into its high byte and then its low byte: 258 gives 0x01, 0x02, which
     * getPayloadLength reads back as 258.
     */
    @Suppress("MagicNumber")
    fun toPayloadByteArray(payloadSize: Int): ByteArray =
        byteArrayOf(
            (payloadSize ushr BITS_8).toByte(),
            (payloadSize and MASK_8).toByte(),
        )

    /**
     * Writes with the given identifier without checking the payload size or whether the identifier
     * matches the type. The one-argument encode applies the size check first.
     */
    fun encode(
        vocFrame: VocFrame,
        frameIdentifier: VocFrameIdentifier
    ): VocmoResult<ByteArray, VocmoError> {
        val buffer = ByteArrayOutputStream()
        // write(Int) keeps only the low eight bits, so a raw value of 0xFE becomes the single byte
        // 0xFE.
        buffer.write(frameIdentifier.raw)
        buffer.write(toPayloadByteArray(vocFrame.payload.size))
        buffer.write(vocFrame.type.raw)
        buffer.write(vocFrame.payload)

        return VocmoResult.Success(buffer.toByteArray())
    }
}

package serialization

import com.galrebex.pushhandling.model.CarPushType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A CarPushType as its entry name (the push type string, as CarPushType.valueOf reads it); a push
 * type this app does not know reads as Unknown instead of failing the whole message.
 */
object CarPushTypeSerializer : KSerializer<CarPushType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.galrebex.pushhandling.model.CarPushType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CarPushType) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): CarPushType {
        val text = decoder.decodeString()
        return CarPushType.entries.firstOrNull { it.name == text } ?: CarPushType.Unknown
    }
}

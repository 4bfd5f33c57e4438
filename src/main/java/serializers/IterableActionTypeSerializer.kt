/*
 * Converts action types to and from JSON strings, writing the entry name with a lowercase first
 * letter and reading by a case-insensitive match over all entries.
 */
package serializers

import com.galrebex.pushhandling.model.IterableActionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An IterableActionType as its name, matched without regard to case ("openApp" reads as OpenApp);
 * any other action type reads as Unsupported.
 */
object IterableActionTypeSerializer : KSerializer<IterableActionType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.galrebex.pushhandling.model.IterableActionType", PrimitiveKind.STRING)

    /**
     * OpenApp goes out as "openApp"; reading ignores case, so it comes back as OpenApp.
     */
    override fun serialize(encoder: Encoder, value: IterableActionType) =
        encoder.encodeString(value.name.replaceFirstChar { it.lowercaseChar() })

    override fun deserialize(decoder: Decoder): IterableActionType {
        val text = decoder.decodeString()
        // Text that matches no entry, including an empty string, falls back to Unsupported rather
        // than failing the decoding.
        return IterableActionType.entries.firstOrNull { it.name.equals(text, ignoreCase = true) }
            ?: IterableActionType.Unsupported
    }
}

/*
 * Turns button types into JSON strings and back: writing lowers only the first letter of the entry
 * name, and reading compares the text with every entry name, ignoring case.
 */
package serializers

import com.galrebex.pushhandling.model.IterableActionButtonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An IterableActionButtonType as its name, matched without regard to case ("textInput" reads as
 * TextInput); any other button type reads as Unsupported.
 */
object IterableActionButtonTypeSerializer : KSerializer<IterableActionButtonType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.galrebex.pushhandling.model.IterableActionButtonType", PrimitiveKind.STRING)

    /**
     * TextInput is written as "textInput", which reading matches again, so written values read
     * back as the same entry.
     */
    override fun serialize(encoder: Encoder, value: IterableActionButtonType) =
        encoder.encodeString(value.name.replaceFirstChar { it.lowercaseChar() })

    override fun deserialize(decoder: Decoder): IterableActionButtonType {
        val text = decoder.decodeString()
        // An empty or unknown string matches nothing and yields Unsupported instead of throwing.
        return IterableActionButtonType.entries.firstOrNull { it.name.equals(text, ignoreCase = true) }
            ?: IterableActionButtonType.Unsupported
    }
}

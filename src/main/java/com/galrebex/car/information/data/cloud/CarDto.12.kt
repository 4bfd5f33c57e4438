package com.galrebex.car.information.data.cloud

import LD.M_2
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer

@Keep
@Serializable
class CarDto {

    /**
     * This object is the serializer that CarDto.serializer() returns, and callers should reach it
     * through that method.
     */
    @Deprecated("Use CarDto.serializer()")
    object CarDtoSerializer : GeneratedSerializer<CarDto> {
        private lateinit var serialDescriptor: SerialDescriptor
        override val descriptor: SerialDescriptor
            get() = serialDescriptor
        override fun serialize(encoder: Encoder, value: CarDto) {
            // The descriptor is read once, so begin, write and end all see the same instance.
            val descriptor = descriptor
            // beginStructure opens the object and endStructure closes it. Writing the properties
            // between them keeps every field inside one object, and leaving out endStructure
            // leaves the output unfinished.
            val output = encoder.beginStructure(descriptor)
            CarDto.`write$Self`(value, output, descriptor)
            output.endStructure(descriptor)
        }

        /**
         * The format uses these element serializers for the 101 properties, indices 0 to 100.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            // The three lazily created entries are read at their own index (36, 98, 100), so each
            // lazy sits in the slot it serves.
            val lazys = childSerializers
            // Position in this array is the property index, so the order must match the element
            // order used by write$Self and the descriptor. Adding, removing or reordering a
            // property means editing this list in the same place. Entries with .nullable accept a
            // JSON null for that property; the others do not.
            return arrayOf(
                String.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                Int.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                lazys[36].value.nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                M_2.a.nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                lazys[98].value.nullable,
                String.serializer().nullable,
                lazys[100].value.nullable,
            )
        }
    }

    companion object {
        // Lazily created serializers of the properties, looked up by property index
        private lateinit var childSerializers: Array<Lazy<KSerializer<Any>>>

        /**
         * Always returns the same serializer object, so callers can hold on to the result.
         */
        fun serializer(): KSerializer<CarDto> = CarDtoSerializer
    }
}

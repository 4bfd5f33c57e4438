/*
 * Chooses the deserializer for Variables from decoded JSON content, but never inspects the element
 * it receives.
 */
package com.galrebex.graphql.data.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Only usable with the Json format, since it works on JsonElement trees.
 */
object VariablesSerializer : JsonContentPolymorphicSerializer<Variables>(Variables::class) {
    // Always resolves to the serializer declared on Variables itself.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Variables> {
        return Variables.serializer()
    }
}

/*
 * Converts the UpdateMinimumSoC payload of UpdateMinimumSoCMutation, nesting the evteRel object
 * through ChargePointAdapter wrapped in obj(). fromJson loops until selectName stops returning 0
 * and then wraps the nested result. toJson writes the key and the nested object, with no braces of
 * its own around them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.UpdateMinimumSoCMutation

/**
 * Reads and writes the single evteRel field of UpdateMinimumSoC. The field is required in
 * both directions.
 */
class EvteRelDataAdapter : Adapter<UpdateMinimumSoCMutation.UpdateMinimumSoC> {
    companion object {
        @JvmField
        val instance = EvteRelDataAdapter()

        @JvmField
        val fieldNames = listOf("evteRel")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateMinimumSoCMutation.UpdateMinimumSoC {
        var evteRel: UpdateMinimumSoCMutation.EvteRel? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // obj() consumes the nested object's braces, so ChargePointAdapter sees only
                    // its fields. A second evteRel key would replace the first result.
                    evteRel =
                        ChargePointAdapter.obj().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Throws NullPointerException when the response lacks evteRel. No partial object is
        // built.
        return UpdateMinimumSoCMutation.UpdateMinimumSoC(
            evteRel!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMinimumSoCMutation.UpdateMinimumSoC,
    ) {
        // Mirrors fromJson by writing the nested object with the same obj()-wrapped
        // ChargePointAdapter.
        writer.name("evteRel")
        ChargePointAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.evteRel,
        )
    }
}

/*
 * Maps an EligiblePlacesQuery EvteRel entry, made of two required strings, id and vin, between
 * JSON and its Kotlin class.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleIdVinAdapter : Adapter<EligiblePlacesQuery.EvteRel> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EligiblePlacesQuery.EvteRel {
        var id: String? = null
        var vin: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> vin = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking either id or vin fails here with NullPointerException from !!.
        return EligiblePlacesQuery.EvteRel(
            id = id!!,
            vin = vin!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EligiblePlacesQuery.EvteRel,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }

    /**
     * Index 0 is id and 1 is vin, matching the when branches and the order toJson writes.
     */
    val RESPONSE_NAMES = listOf("id", "vin")
}

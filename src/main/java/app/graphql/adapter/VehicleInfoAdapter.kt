/*
 * Converts EligiblePlacesQuery.OnEvteRelV2, a pair of required strings id and vin, between JSON
 * and Kotlin. fromJson assigns each field by its RESPONSE_FIELDS index in whatever order the input
 * uses, and both must be present once selectName stops matching. toJson writes id and then vin.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleInfoAdapter : Adapter<EligiblePlacesQuery.OnEvteRelV2> {
    /**
     * id is matched as index 0 and vin as index 1 in fromJson's when.
     */
    val RESPONSE_FIELDS = listOf("id", "vin")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery.OnEvteRelV2 {
        var id: String? = null
        var vin: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> vin = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Example: {"vin":"X"} sets only vin, so id!! throws NullPointerException.
        return EligiblePlacesQuery.OnEvteRelV2(
            id!!,
            vin!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligiblePlacesQuery.OnEvteRelV2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}

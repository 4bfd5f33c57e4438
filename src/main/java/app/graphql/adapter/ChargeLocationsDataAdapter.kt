/*
 * Converts the charge-locations query's data object to and from JSON. Its single chargeLocations
 * field is passed to EvteRelResultAdapter, wrapped by obj(true), in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.ChargeLocationsQuery.ChargeLocations
import app.teltaria.ChargeLocationsQuery.Data as Data2

// props: chargeLocations
// all props: chargeLocations
object ChargeLocationsDataAdapter : Adapter<Data2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("chargeLocations")
        EvteRelResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.chargeLocations)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var chargeLocations: ChargeLocations? = null

        // Loops while the next name is chargeLocations (index 0), and any other result from
        // selectName ends the loop. A repeated key keeps the last value read.
        while (reader.selectName(keys) == 0) {
            chargeLocations = EvteRelResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }

        // The !! throws if chargeLocations never appeared, so a response without it fails here.
        return Data2(
            chargeLocations = chargeLocations!!
        )
    }

    val keys: List<String> = listOf("chargeLocations",)
}

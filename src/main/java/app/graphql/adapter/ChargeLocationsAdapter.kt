/*
 * Reads and writes the chargeLocations field of the charge-locations query. Each list element goes
 * to EvteRelDetailsAdapter through the obj() and list() wrappers, so this adapter only matches the
 * one field name and builds OnChargeLocations from the result.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.EvteRel
import app.teltaria.ChargeLocationsQuery.OnChargeLocations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ChargeLocationsAdapter : Adapter<OnChargeLocations> {
    /**
     * Only index 0 exists, so selectName picks chargeLocations, and any other result ends the
     * loop.
     */
    private val RESPONSE_NAMES = listOf("chargeLocations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnChargeLocations {
        var chargeLocations: List<EvteRel>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj().list() reads a JSON array in which each element is an object parsed by
                // EvteRelDetailsAdapter. An empty array gives an empty list.
                0 -> chargeLocations =
                    EvteRelDetailsAdapter.obj().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing chargeLocations field is the only case that throws here, through !!; an array
        // that is present is always accepted.
        return OnChargeLocations(chargeLocations = chargeLocations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnChargeLocations) {
        writer.name("chargeLocations")
        // On write, list() emits one JSON array, and obj() opens and closes an object around each
        // element's fields from EvteRelDetailsAdapter.
        EvteRelDetailsAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.chargeLocations
        )
    }
}

/*
 * Serializes CreateSiteWithExistingEvteRelInput, which refers to an existing entry by evteRelId
 * instead of carrying an alias and coordinates. Reading throws.
 */
package app.calmelio.graphql

import app.vehicle.input.CreateSiteWithExistingEvteRelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvteRelOptionInputAdapter : Adapter<CreateSiteWithExistingEvteRelInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes vin, evteRelId and chargingOptionType in that order, without braces. The enum is
     * written as its rawValue string, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithExistingEvteRelInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("evteRelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.evteRelId)
        writer.name("chargingOptionType")
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
    }
}

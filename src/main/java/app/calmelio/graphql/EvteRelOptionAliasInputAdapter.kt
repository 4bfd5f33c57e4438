/*
 * Serializes CreateSiteWithNewEvteRelInput as GraphQL input fields: vin, alias, longitude,
 * latitude and chargingOptionType. Reading throws, because the adapter only writes.
 */
package app.calmelio.graphql

import app.vehicle.input.CreateSiteWithNewEvteRelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvteRelOptionAliasInputAdapter : Adapter<CreateSiteWithNewEvteRelInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithNewEvteRelInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Every field is written without any null or absent check. The output has the shape {"vin":…,
     * "alias":…, "longitude":…, "latitude":…, "chargingOptionType":…} once the caller wraps it in
     * an object. The last value is the enum's rawValue string, written by
     * ChargingOptionTypeAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithNewEvteRelInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("chargingOptionType")
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
    }
}

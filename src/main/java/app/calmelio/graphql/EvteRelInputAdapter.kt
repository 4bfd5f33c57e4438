/*
 * Serializes CreateSiteOptimizedEvteRelInput as the fields of a GraphQL input object. toJson
 * writes vin and alias as strings, longitude and latitude as doubles, and optimizer through
 * OptimizerAdapter, in that order. The adapter can only write; reading throws.
 */
package app.calmelio.graphql

import app.vehicle.input.CreateSiteOptimizedEvteRelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvteRelInputAdapter : Adapter<CreateSiteOptimizedEvteRelInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteOptimizedEvteRelInput {
        // Reading is not supported, so any attempt fails at once with IllegalStateException rather
        // than returning a partial object.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes name and value pairs only. The caller must open the enclosing object before this and
     * close it after, as Apollo's obj() wrapper does. Each name must come directly before its
     * value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteOptimizedEvteRelInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("optimizer")
        OptimizerAdapter.toJson(writer, customScalarAdapters, value.optimizer)
    }
}

/*
 * Converts AvailableTormeVikOptionsQuery.Configuration, the configuration union in this query,
 * keyed on `__typename`. A ValreDorSetup type is parsed by ChargingLinksAdapter and a
 * ValreDorGeofence type by CoordinatesRadiusAdapter, each after rewinding the reader to reread the
 * same object. toJson emits the type name and then whatever fields the present fragments write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.AvailableTormeVikOptionsQuery

object SetupOrGeofenceAltAdapter : Adapter<AvailableTormeVikOptionsQuery.Configuration> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.Configuration {
        var __typename: String? = null
        // Reads until `__typename` is captured or a result other than 0 arrives, leaving the rest
        // of the object to the fragment adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name raises IllegalStateException with the message below instead of
        // returning a Configuration.
        check(__typename != null) {
            "__typename was not found"
        }

        var onValreDorSetup: AvailableTormeVikOptionsQuery.OnValreDorSetup? = null
        // Each type condition names one type, so at most one of these two checks can pass. For
        // `__typename` "ValreDorSetup" only onValreDorSetup is decoded; an unknown name yields a
        // Configuration with just `__typename`.
        if (possibleTypes("ValreDorSetup").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding lets ChargingLinksAdapter start from the object's first field, including
            // any that came before `__typename`.
            reader.rewind()
            onValreDorSetup = ChargingLinksAdapter.fromJson(reader, customScalarAdapters)
        }
        var onValreDorGeofence: AvailableTormeVikOptionsQuery.OnValreDorGeofence? = null
        if (possibleTypes("ValreDorGeofence").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            // Reached after its own rewind, so CoordinatesRadiusAdapter reads from the start
            // regardless of what was parsed before.
            onValreDorGeofence = CoordinatesRadiusAdapter.fromJson(reader, customScalarAdapters)
        }
        return AvailableTormeVikOptionsQuery.Configuration(
            __typename = __typename!!,
            onValreDorSetup = onValreDorSetup,
            onValreDorGeofence = onValreDorGeofence
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.Configuration) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Only non-null fragments are written, so a value whose type matched neither fragment
        // serializes as only `__typename`.
        if (value.onValreDorSetup != null) {
            ChargingLinksAdapter.toJson(writer, customScalarAdapters, value.onValreDorSetup)
        }
        if (value.onValreDorGeofence != null) {
            CoordinatesRadiusAdapter.toJson(writer, customScalarAdapters, value.onValreDorGeofence)
        }
    }
}

/*
 * Handles AvailableTormeVikOptionsQuery.Configuration1, a polymorphic configuration whose
 * `__typename` decides which inline fragments are decoded. ValreDorSetup goes through LinksAdapter
 * and ValreDorGeofence through CircleAreaAdapter. Once the type name is read, the reader is
 * rewound for each matching fragment so that fragment's adapter can parse the whole object.
 * Serialization writes the type name and then the fields of each fragment that is present.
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

object SetupOrGeofenceAdapter : Adapter<AvailableTormeVikOptionsQuery.Configuration1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.Configuration1 {
        var __typename: String? = null
        // Only the type name is looked for here; the loop exits on the first selectName result
        // other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Stops decoding with IllegalStateException when `__typename` was never read, because
        // fragment selection needs it.
        check(__typename != null) {
            "__typename was not found"
        }

        var onValreDorSetup: AvailableTormeVikOptionsQuery.OnValreDorSetup1? = null
        // Example: `__typename` "ValreDorGeofence" fails this check and passes the next, so
        // onValreDorSetup stays null and only onValreDorGeofence is filled; any other name leaves
        // both null.
        if (possibleTypes("ValreDorSetup").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            // The reader has advanced past `__typename`, so it is reset to the object's start
            // before LinksAdapter reads from the first field.
            reader.rewind()
            onValreDorSetup = LinksAdapter.fromJson(reader, customScalarAdapters)
        }
        var onValreDorGeofence: AvailableTormeVikOptionsQuery.OnValreDorGeofence1? = null
        if (possibleTypes("ValreDorGeofence").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onValreDorGeofence = CircleAreaAdapter.fromJson(reader, customScalarAdapters)
        }
        return AvailableTormeVikOptionsQuery.Configuration1(
            __typename = __typename!!,
            onValreDorSetup = onValreDorSetup,
            onValreDorGeofence = onValreDorGeofence
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.Configuration1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each fragment adapter writes into the same object after `__typename`; a null fragment
        // contributes no fields.
        if (value.onValreDorSetup != null) {
            LinksAdapter.toJson(writer, customScalarAdapters, value.onValreDorSetup)
        }
        if (value.onValreDorGeofence != null) {
            CircleAreaAdapter.toJson(writer, customScalarAdapters, value.onValreDorGeofence)
        }
    }
}

/*
 * Serializes UpdateTormeVikStatusInput as GraphQL input fields: vin and locationId as strings,
 * then isEnabled as a JSON boolean. Reading throws because the adapter only writes.
 */
package app.calmelio.graphql

import app.vehicle.input.UpdateTormeVikStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationSettingInputAdapter : Adapter<UpdateTormeVikStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes names and values into an object the caller has already opened. isEnabled is written
     * as true or false, not as a string, because it goes through BooleanAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    }
}

/*
 * Converts the data object of the location-information update mutation. Its only field,
 * updateLocationInformation, is passed to EvteRelAdapter through obj(). The result must contain
 * that field, or fromJson fails.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.UpdateLocationInformationMutation.Data as Data2
import app.teltaria.UpdateLocationInformationMutation.UpdateLocationInformation

// props: updateLocationInformation
// all props: updateLocationInformation
object UpdateLocationDataAdapter : Adapter<Data2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("updateLocationInformation")
        EvteRelAdapter.obj().toJson(writer, customScalarAdapters, value.updateLocationInformation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var updateLocationInformation: UpdateLocationInformation? = null

        // With a single key, the loop continues only while selectName returns 0. A duplicate key
        // overwrites the earlier value.
        while (reader.selectName(keys) == 0) {
            updateLocationInformation = EvteRelAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // The !! throws when the field never appeared.
        return Data2(
            updateLocationInformation = updateLocationInformation!!
        )
    }

    val keys: List<String> = listOf("updateLocationInformation",)
}

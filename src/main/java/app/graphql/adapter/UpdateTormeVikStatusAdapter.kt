package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of the smart-charging status mutation. Its single field is a nested object
 * decoded by EvteRelAdapter3 through obj().
 */
object UpdateTormeVikStatusAdapter : Adapter<UpdateTormeVikStatusMutation.Data> {
    val RESPONSE_FIELDS = listOf("updateTormeVikStatus")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation.Data {
        var updateTormeVikStatus: UpdateTormeVikStatusMutation.UpdateTormeVikStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> updateTormeVikStatus = EvteRelAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // updateTormeVikStatus is not nullable, so a response without it throws a
        // NullPointerException here.
        return UpdateTormeVikStatusMutation.Data(
            updateTormeVikStatus!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation.Data) {
        writer.name("updateTormeVikStatus")
        EvteRelAdapter3.obj().toJson(writer, customScalarAdapters, value.updateTormeVikStatus)
    }
}

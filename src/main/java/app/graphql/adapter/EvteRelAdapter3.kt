/*
 * Converts the one-field result of the status mutation. Its only key, evteRel, holds a nested
 * object that SiteAdapter5 reads and writes. The obj() wrapper handles that object's braces, and
 * any other keys are skipped.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds the one required evteRel object of the smart-charging status mutation. It emits fields
 * only, so obj() must wrap it.
 */
object EvteRelAdapter3 : Adapter<UpdateTormeVikStatusMutation.UpdateTormeVikStatus> {
    val RESPONSE_NAMES: List<String> = listOf("evteRel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation.UpdateTormeVikStatus {
        var evteRel: UpdateTormeVikStatusMutation.EvteRel? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> evteRel = SiteAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // evteRel is required: if the key was absent, the variable is still null and !! throws
        // NullPointerException.
        return UpdateTormeVikStatusMutation.UpdateTormeVikStatus(evteRel = evteRel!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation.UpdateTormeVikStatus) {
        writer.name("evteRel")
        // The nested object is written through the same obj() wrapper used for reading, so the
        // output gets its own braces.
        SiteAdapter5.obj().toJson(writer, customScalarAdapters, value.evteRel)
    }
}

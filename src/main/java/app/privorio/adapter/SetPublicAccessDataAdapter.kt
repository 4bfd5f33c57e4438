/*
 * Reads and writes the top-level data of the set-public-access mutation: one object under
 * "setPublicAccess", handed to PrivorioResponseAdapter. The name is matched by its index in
 * RESPONSE_NAMES, and the loop ends when selectName reports that no names remain.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetPublicAccessDataAdapter : Adapter<SetPublicAccessMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPublicAccessMutation.Data {
        var setPublicAccess: SetPublicAccessMutation.SetPublicAccess? = null

        while (true) {
            when (reader.selectName(SetPublicAccessDataAdapter.RESPONSE_NAMES)) {
                // Uses PrivorioResponseAdapter, while pauseCharging goes through
                // PrivorioResponseAdapter2. obj() consumes the nested object's braces.
                0 -> setPublicAccess = PrivorioResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "setPublicAccess" never appeared, the !! throws NullPointerException rather than
        // returning data with a missing result.
        return SetPublicAccessMutation.Data(setPublicAccess!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPublicAccessMutation.Data) {
        writer.name("setPublicAccess")
        PrivorioResponseAdapter.obj().toJson(writer, customScalarAdapters, value.setPublicAccess)
    }

    /**
     * Index 0 here is the branch fromJson matches on. A second name would need its own branch and
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf("setPublicAccess")
}

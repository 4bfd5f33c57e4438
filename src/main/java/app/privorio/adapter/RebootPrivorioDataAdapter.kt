package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.RebootPrivorioMutation

/**
 * Top-level mutation data. It holds a single required rebootPrivorio object.
 */
object RebootPrivorioDataAdapter : Adapter<RebootPrivorioMutation.Data2> {
    val REBOOT_PRIVORIO_FIELD_NAMES = listOf("rebootPrivorio")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioMutation.Data2 {
        var rebootPrivorio: RebootPrivorioMutation.RebootPrivorio? = null
        while (true) {
            when (reader.selectName(REBOOT_PRIVORIO_FIELD_NAMES)) {
                // obj() wraps PrivorioResultAdapter2, so the nested value is read from, and written
                // as, its own JSON object.
                0 -> rebootPrivorio = PrivorioResultAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null rebootPrivorio throws NullPointerException.
        return RebootPrivorioMutation.Data2(
            rebootPrivorio = rebootPrivorio!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioMutation.Data2) {
        writer.name("rebootPrivorio")
        PrivorioResultAdapter2.obj().toJson(writer, customScalarAdapters, value.rebootPrivorio)
    }
}

/*
 * Decodes and encodes the data root of SetPrivateAccessMutation. Its single required field,
 * setPrivateAccess, is delegated to PrivorioResultAdapter through obj(), which opens and closes
 * the nested JSON object around that adapter's fields.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPrivateAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetPrivateAccessDataAdapter : Adapter<SetPrivateAccessMutation.Data> {
    val RESPONSE_NAMES = listOf("setPrivateAccess")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPrivateAccessMutation.Data {
        var setPrivateAccess: SetPrivateAccessMutation.SetPrivateAccess? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setPrivateAccess =
                    PrivorioResultAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // If the response lacks setPrivateAccess, !! throws NullPointerException; this field has
        // no null result.
        return SetPrivateAccessMutation.Data(
            setPrivateAccess = setPrivateAccess!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPrivateAccessMutation.Data
    ) {
        // The name is written first, then obj() emits the braces and the nested fields, so the
        // caller only needs the outer object open.
        writer.name("setPrivateAccess")
        PrivorioResultAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.setPrivateAccess)
    }
}

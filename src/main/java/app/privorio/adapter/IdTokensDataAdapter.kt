/*
 * Reads and writes the top-level data of IdTokensQuery. Its one field, idTokens, is a JSON array
 * of objects, and IdTokenAdapter handles each of them.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.IdTokensQuery

object IdTokensDataAdapter : Adapter<IdTokensQuery.Data> {
    val ID_TOKENS_FIELD_NAMES = listOf("idTokens")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTokensQuery.Data {
        var idTokens: List<IdTokensQuery.IdToken>? = null
        while (true) {
            when (reader.selectName(ID_TOKENS_FIELD_NAMES)) {
                // list() reads the array, and obj() reads each element as its own object. An empty
                // array yields an empty list, which passes the !! below, while an absent idTokens
                // throws NullPointerException.
                0 -> idTokens = IdTokenAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return IdTokensQuery.Data(
            idTokens = idTokens!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTokensQuery.Data) {
        writer.name("idTokens")
        IdTokenAdapter.obj().list().toJson(writer, customScalarAdapters, value.idTokens)
    }
}

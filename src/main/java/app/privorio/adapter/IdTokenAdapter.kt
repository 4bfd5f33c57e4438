/*
 * Converts one entry of the IdTokensQuery idTokens list between JSON and IdTokensQuery.IdToken.
 * token goes through the custom scalar adapter registered for IdTokenType, and name is kept as an
 * untyped value read by AnyAdapter.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.IdTokenType
import app.privorio.mutation.IdTokensQuery

object IdTokenAdapter : Adapter<IdTokensQuery.IdToken> {
    val ID_TOKEN_FIELD_NAMES = listOf("token", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTokensQuery.IdToken {
        var token: String? = null
        var name: Any? = null
        while (true) {
            when (reader.selectName(ID_TOKEN_FIELD_NAMES)) {
                // The scalar adapter is looked up in customScalarAdapters on each call. toJson
                // uses the same lookup, so token is read and written through one mapping.
                0 -> token = customScalarAdapters.responseAdapterFor<String>(IdTokenType.type).fromJson(reader, customScalarAdapters)
                1 -> name = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing token or name leaves its variable null, and !! then throws
        // NullPointerException.
        return IdTokensQuery.IdToken(
            token = token!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTokensQuery.IdToken) {
        writer.name("token")
        customScalarAdapters.responseAdapterFor<String>(IdTokenType.type).toJson(writer, customScalarAdapters, value.token)
        writer.name("name")
        AnyAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

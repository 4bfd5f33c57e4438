/*
 * Writes a TokenInput as one token field whose JSON form comes from the custom scalar adapter
 * registered for IdTokenType. Reading throws.
 */
package app.privorio.adapter2

import app.privorio.input.IdTokenType
import app.privorio.input.TokenInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenInputAdapter : Adapter<TokenInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenInput {
        // Any read fails with IllegalStateException from error().
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenInput) {
        writer.name("token")
        // The adapter is looked up in customScalarAdapters on each call, so the token's encoding
        // follows whatever adapter the client registered for that scalar.
        customScalarAdapters.responseAdapterFor<String>(IdTokenType.type).toJson(writer, customScalarAdapters, value.token)
    }
}

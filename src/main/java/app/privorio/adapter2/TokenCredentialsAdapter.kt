/*
 * Serializes an AddIdTokenInput as the fields name and token inside a JSON object the caller has
 * already opened; there is no read path, so parsing throws.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.AddIdTokenInput
import app.privorio.input.IdTokenType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter

internal object TokenCredentialsAdapter : Adapter<AddIdTokenInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddIdTokenInput {
        // This type is only sent as input, so every read fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddIdTokenInput
    ) {
        writer.name("name")
        // name goes through AnyAdapter, so it is written according to its runtime type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("token")
        // token is written by whichever adapter customScalarAdapters holds for IdTokenType.type,
        // so its JSON form depends on that registration rather than on this object.
        customScalarAdapters.responseAdapterFor<String>(IdTokenType.type).toJson(writer, customScalarAdapters, value.token)
    }
}

/*
 * Converts the set-public-access payload between JSON and SetPublicAccessMutation.SetPublicAccess.
 * ChargerAdapter reads the nested privorio object, and PrivorioNotFoundResultAdapter reads each
 * entry of the errors array. Both fields are wrapped as nullable, so neither is required.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Payload of the set-public-access mutation: the updated privorio and a list of errors, both
 * optional.
 */
object PrivorioResponseAdapter : Adapter<SetPublicAccessMutation.SetPublicAccess> {
    /**
     * No field goes through !!, so an empty object yields SetPublicAccess(privorio = null, errors
     * = null). A JSON null for either key gives the same result for that field.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPublicAccessMutation.SetPublicAccess {
        var privorio: SetPublicAccessMutation.Privorio? = null
        var errors: List<SetPublicAccessMutation.Error>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> privorio =
                    ChargerAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                // obj(true) buffers each array element before PrivorioNotFoundResultAdapter reads
                // it, while ChargerAdapter above uses the unbuffered obj(). Only the list as a
                // whole is nullable, not its elements.
                1 -> errors =
                    PrivorioNotFoundResultAdapter
                        .obj(true)
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return SetPublicAccessMutation.SetPublicAccess(
            privorio = privorio,
            errors = errors
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPublicAccessMutation.SetPublicAccess
    ) {
        // Writes name/value pairs only; a null privorio or errors value is written as JSON null.
        writer.name("privorio")
        ChargerAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.privorio)
        writer.name("errors")
        PrivorioNotFoundResultAdapter
            .obj(true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.errors)
    }

    /**
     * Index 0 maps to privorio and index 1 maps to errors, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("privorio", "errors")
}

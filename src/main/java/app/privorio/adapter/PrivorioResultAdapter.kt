/*
 * Converts the SetPrivateAccess mutation's payload, a nullable privorio object and a nullable
 * error list, between JSON and SetPrivateAccessMutation.SetPrivateAccess. It mirrors the pairing
 * payload adapter with different nested adapters.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPrivateAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Neither field is required, so parsing does not fail for a missing key here.
 */
object PrivorioResultAdapter : Adapter<SetPrivateAccessMutation.SetPrivateAccess> {
    /**
     * The when in fromJson relies on these positions: 0 is privorio, 1 is errors.
     */
    val RESPONSE_NAMES = listOf("privorio", "errors")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPrivateAccessMutation.SetPrivateAccess {
        var _privorio: SetPrivateAccessMutation.Privorio? = null
        var _errors: List<SetPrivateAccessMutation.Error>? = null

        // Only the else branch leaves the loop, returning the fields gathered so far; absent keys
        // stay null.
        while(true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> _privorio = ConfigurationItemAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                // obj(true) buffers each error object before SetPrivateAccessResultAdapter reads
                // it. list() and nullable() then handle the array and a null array.
                1 -> _errors = (SetPrivateAccessResultAdapter.obj(true).list()).nullable().fromJson(jsonReader, customScalarAdapters)
                else -> return SetPrivateAccessMutation.SetPrivateAccess(_privorio, _errors)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPrivateAccessMutation.SetPrivateAccess) {
        // Both keys are written every time, and null values go out as JSON null.
        writer.name("privorio")
        ConfigurationItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
        writer.name("errors")
        (SetPrivateAccessResultAdapter.obj(true).list()).nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}

/*
 * Converts the pairing mutation's payload, a nullable privorio object plus a nullable list of
 * errors, between JSON and PairPrivorioUsingWifiCredentials.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both fields are optional, so unlike the status adapters nothing here throws for a missing key.
 */
object PrivorioDataAdapter : Adapter<PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials> {
    /**
     * fromJson maps index 0 of this list to privorio and 1 to errors, so reordering the names
     * without the when branches swaps the fields.
     */
    val RESPONSE_NAMES = listOf("privorio", "errors")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials {
        var _privorio: PairPrivorioUsingWifiCredentialsMutation.Privorio? = null
        var _errors: List<PairPrivorioUsingWifiCredentialsMutation.Error>? = null

        // The else branch is the loop's only exit and returns whatever was found. A payload with
        // neither key yields both fields null.
        while(true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                // ConfigurationEntryAdapter is wrapped in obj() and nullable(), so a JSON null
                // yields a null privorio.
                0 -> _privorio = ConfigurationEntryAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                // Each error element is read through obj(true), a buffered object read. list()
                // handles the JSON array, and nullable() accepts a null array.
                1 -> _errors = (PairPrivorioResultAdapter2.obj(true).list()).nullable().fromJson(jsonReader, customScalarAdapters)
                else -> return PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials(_privorio, _errors)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials) {
        // Both keys are always written; nullable() emits a null privorio or errors value as JSON
        // null.
        writer.name("privorio")
        ConfigurationEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
        writer.name("errors")
        (PairPrivorioResultAdapter2.obj(true).list()).nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}

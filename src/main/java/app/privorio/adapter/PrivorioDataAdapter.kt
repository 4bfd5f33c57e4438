package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioDataAdapter : Adapter<PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials> {
    /**
     * fromJson maps index 0 of this list to privorio and 1 to errors, so reordering the names
     * without the when branches swaps the fields.
     */
    val RESPONSE_NAMES = listOf("privorio", "errors")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials {
        var _privorio: PairPrivorioUsingWifiCredentialsMutation.Privorio? = null
        var _errors: List<PairPrivorioUsingWifiCredentialsMutation.Error>? = null

        // Fields may arrive in any order. A key absent from the JSON leaves its field null, and
        // the loop returns once selectName gives anything but 0 or 1.
        while(true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> _privorio = Adapters.nullable(Adapters.obj(ConfigurationEntryAdapter, false)).fromJson(jsonReader, customScalarAdapters)
                1 -> _errors = Adapters.nullable(Adapters.list(Adapters.obj(PairPrivorioResultAdapter2, true))).fromJson(jsonReader, customScalarAdapters)
                else -> return PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials(_privorio, _errors)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials) {
        writer.name("privorio")
        Adapters.nullable(Adapters.obj(ConfigurationEntryAdapter, false)).toJson(writer, customScalarAdapters, value.privorio)
        writer.name("errors")
        Adapters.nullable(Adapters.list(Adapters.obj(PairPrivorioResultAdapter2, true))).toJson(writer, customScalarAdapters, value.errors)
    }
}

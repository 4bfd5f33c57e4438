/*
 * Reads and writes the already-paired error variant of PairPrivorioUsingWifiCredentialsMutation,
 * whose single field is a required message string. Both directions go through StringAdapter, and
 * the reader loops on selectName until it returns anything other than 0.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorMessageAdapter4 : Adapter<PairPrivorioUsingWifiCredentialsMutation.OnPrivorioAlreadyPairedError> {
    val RESPONSE_FIELDS: List<String> = listOf("message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PairPrivorioUsingWifiCredentialsMutation.OnPrivorioAlreadyPairedError {

        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing message field leaves message null, and this throws NullPointerException.
        return PairPrivorioUsingWifiCredentialsMutation.OnPrivorioAlreadyPairedError(message!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairPrivorioUsingWifiCredentialsMutation.OnPrivorioAlreadyPairedError
    ) {
        // There is no beginObject or endObject here, so whoever calls toJson must open and close
        // the surrounding object.
        writer.apply {
            name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}

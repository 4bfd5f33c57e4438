/*
 * Reads and writes the single message field carried by the IncorrectCredentialsError case of the
 * pairing mutation's error.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the fragment fields for IncorrectCredentialsError. PairPrivorioResultAdapter2 calls it
 * after rewinding.
 */
object IncorrectCredentialsErrorAdapter :
    Adapter<PairPrivorioUsingWifiCredentialsMutation.OnIncorrectCredentialsError> {
    /**
     * The single entry makes 0 the only index the when branch handles; any other result from
     * selectName ends the loop.
     */
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PairPrivorioUsingWifiCredentialsMutation.OnIncorrectCredentialsError {
        var message: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // message is required, so an object without it fails the !! with NullPointerException.
        return PairPrivorioUsingWifiCredentialsMutation.OnIncorrectCredentialsError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairPrivorioUsingWifiCredentialsMutation.OnIncorrectCredentialsError
    ) {
        // Only the pair is written; PairPrivorioResultAdapter2 has already written __typename into
        // the same object.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}

/*
 * Decodes the error union of the pairing mutation by reading __typename first. For each of two
 * known type names, it then rewinds the same object and hands it to the matching fragment adapter.
 * The result keeps the type name and at most one filled fragment, since each check tests a single
 * name. toJson reverses this by writing __typename and then the fields of whichever fragment is
 * present into one flat object.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PairPrivorioResultAdapter2 : Adapter<PairPrivorioUsingWifiCredentialsMutation.Error> {
    /**
     * The first pass looks only for __typename; other fields are left for the fragment adapters
     * after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PairPrivorioUsingWifiCredentialsMutation.Error {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a type name neither fragment can be chosen, so decoding stops here with
        // IllegalStateException instead of returning an Error.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var onPrivorioAlreadyPairedError: PairPrivorioUsingWifiCredentialsMutation.OnPrivorioAlreadyPairedError? =
            null

        // When typename is "PrivorioAlreadyPairedError", only this fragment is filled and the
        // IncorrectCredentialsError check below leaves its field null. Any other type name leaves
        // both null while keeping typename.
        if (possibleTypes("PrivorioAlreadyPairedError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null
            )
        ) {
            // Read the object again from its start for the fragment fields
            reader.rewind()
            onPrivorioAlreadyPairedError =
                ErrorMessageAdapter4.fromJson(reader, customScalarAdapters)
        }

        var onIncorrectCredentialsError: PairPrivorioUsingWifiCredentialsMutation.OnIncorrectCredentialsError? =
            null

        if (possibleTypes("IncorrectCredentialsError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null
            )
        ) {
            // The first pass left the reader past __typename, so the object is rewound before
            // IncorrectCredentialsErrorAdapter reads message from it.
            reader.rewind()
            onIncorrectCredentialsError =
                IncorrectCredentialsErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        // Example: {"__typename":"IncorrectCredentialsError","message":"m"} gives an Error with
        // onPrivorioAlreadyPairedError null and onIncorrectCredentialsError holding "m".
        return PairPrivorioUsingWifiCredentialsMutation.Error(
            __typename = typename,
            onPrivorioAlreadyPairedError = onPrivorioAlreadyPairedError,
            onIncorrectCredentialsError = onIncorrectCredentialsError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairPrivorioUsingWifiCredentialsMutation.Error
    ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields go into the same object right after __typename, so a null fragment
        // simply writes nothing extra.
        if (value.onPrivorioAlreadyPairedError != null) {
            ErrorMessageAdapter4.toJson(
                writer,
                customScalarAdapters,
                value.onPrivorioAlreadyPairedError
            )
        }
        if (value.onIncorrectCredentialsError != null) {
            IncorrectCredentialsErrorAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onIncorrectCredentialsError
            )
        }
    }
}

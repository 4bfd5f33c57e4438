/*
 * Converts the IdTokenScanned payload of IdTokenScannedSubscription to and from JSON. token is a
 * custom scalar whose adapter is looked up in customScalarAdapters by IdTokenType.type, so how it
 * is decoded depends on what the client registered. error is a nested object handled by
 * ErrorAdapter2 inside obj(). Unlike isFinished, both token and error are wrapped in nullable().
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.IdTokenScannedSubscription
import app.privorio.mutation.IdTokenScannedSubscription.Error
import app.privorio.mutation.IdTokenScannedSubscription.IdTokenScanned
import app.privorio.input.IdTokenType

/**
 * Adapts [IdTokenScannedSubscription.IdTokenScanned] instances to and from a JSON format.
 */
object TokenResultAdapter : Adapter<IdTokenScanned> {
    val FIELD_NAMES: List<String> = listOf(
        "token",
        "isFinished",
        "error"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTokenScanned {
        var token: String? = null
        var isFinished: Boolean? = null
        var error: Error? = null

        // Only isFinished is checked with !!. A missing token or error stays null, so the object
        // is still built when those keys are absent.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() turns a JSON null into a Kotlin null instead of handing the null to
                // the scalar adapter.
                0 -> token = customScalarAdapters.responseAdapterFor<String>(IdTokenType.type).nullable().fromJson(reader, customScalarAdapters)
                1 -> isFinished = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> error = ErrorAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> return IdTokenScanned(
                    token = token,
                    isFinished = isFinished!!,
                    error = error,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdTokenScanned,
    ) {
        writer.name("token")
        customScalarAdapters.responseAdapterFor<String>(IdTokenType.type).nullable().toJson(writer, customScalarAdapters, value.token)
        writer.name("isFinished")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isFinished)
        writer.name("error")
        // A null error is written as a JSON null rather than left out, so the "error" key is
        // always present in the output.
        ErrorAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
}

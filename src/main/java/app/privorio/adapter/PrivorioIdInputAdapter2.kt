package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.mutation.IdTokenScannedSubscription

/**
 * Adapts the variables of [IdTokenScannedSubscription] to a JSON format; reading is not supported.
 */
object PrivorioIdInputAdapter2 : Adapter<IdTokenScannedSubscription> {
    /**
     * Always throws IllegalStateException, because this adapter only serialises the subscription's
     * variables.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTokenScannedSubscription {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTokenScannedSubscription) {
        // privorioId goes out through AnyAdapter, so it is written as whatever value type it holds.
        writer.name("privorioId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}

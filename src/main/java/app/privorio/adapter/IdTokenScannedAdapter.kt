/*
 * Reads and writes the top-level data of the ID-token-scanned subscription, whose only field,
 * idTokenScanned, is a nested object handled by TokenResultAdapter inside obj.
 */
package app.privorio.adapter

import app.privorio.mutation.IdTokenScannedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdTokenScannedAdapter : Adapter<IdTokenScannedSubscription.Data> {
    val RESPONSE_NAMES = listOf("idTokenScanned")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdTokenScannedSubscription.Data {
        var idTokenScanned: IdTokenScannedSubscription.IdTokenScanned? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> idTokenScanned = TokenResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A payload without idTokenScanned, or with it set to null, makes the !! throw instead of
        // returning empty data.
        return IdTokenScannedSubscription.Data(idTokenScanned = idTokenScanned!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdTokenScannedSubscription.Data
    ) {
        // Only the name-value pair is written; whoever wraps this adapter opens the enclosing
        // object.
        writer.name("idTokenScanned")
        TokenResultAdapter.obj().toJson(writer, customScalarAdapters, value.idTokenScanned)
    }
}

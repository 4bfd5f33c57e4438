/*
 * Converts UpdateTormeVikStatusMutation.OnKaluzaOptimizer, which holds one Boolean, between JSON
 * and Kotlin. fromJson reads field names until selectName returns no index from RESPONSE_FIELDS.
 * toJson writes the name and value into an object that its caller has already opened.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountLinkedAdapter4 : Adapter<UpdateTormeVikStatusMutation.OnKaluzaOptimizer> {
    /**
     * selectName returns a position in this list, so branch 0 in fromJson means accountIsLinked.
     */
    val RESPONSE_FIELDS = listOf("accountIsLinked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation.OnKaluzaOptimizer {
        var accountIsLinked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If accountIsLinked never appeared, the !! throws NullPointerException instead of
        // defaulting to false.
        return UpdateTormeVikStatusMutation.OnKaluzaOptimizer(
            accountIsLinked!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation.OnKaluzaOptimizer) {
        writer.name("accountIsLinked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
    }
}

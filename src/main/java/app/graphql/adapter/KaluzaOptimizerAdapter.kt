/*
 * Converts the accountIsLinked object of the location-update mutation to and from
 * OnKaluzaOptimizer. SiteOptimizerTypeAdapter calls it after rewinding a buffered reader, so
 * fromJson reads that object again from its start.
 */
package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation.OnKaluzaOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KaluzaOptimizerAdapter : Adapter<OnKaluzaOptimizer> {

    /**
     * Position 0 is accountIsLinked, and any other selectName result stops the loop.
     */
    private val RESPONSE_NAMES = listOf("accountIsLinked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnKaluzaOptimizer {
        var accountIsLinked: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If accountIsLinked was never read, !! throws a NullPointerException instead of building
        // the value.
        return OnKaluzaOptimizer(
            accountIsLinked = accountIsLinked!!
        )
    }

    /**
     * Emits the field straight into the object SiteOptimizerTypeAdapter is already writing, after
     * its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnKaluzaOptimizer) {
        writer.name("accountIsLinked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
    }
}

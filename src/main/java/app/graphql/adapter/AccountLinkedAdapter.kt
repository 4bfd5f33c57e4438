/*
 * Converts the accountIsLinked object of the charge-locations query between JSON and
 * OnKaluzaOptimizer, collecting the field in a nullable local during the read loop and building
 * the value after the loop ends.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.OnKaluzaOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountLinkedAdapter : Adapter<OnKaluzaOptimizer> {
    /**
     * selectName returns a position in this list, so 0 means accountIsLinked, and any other result
     * ends the loop.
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

        // The !! throws a NullPointerException when the object never held accountIsLinked; if the
        // name appears twice, the later value wins.
        return OnKaluzaOptimizer(accountIsLinked = accountIsLinked!!)
    }

    /**
     * Writes only the name/value pair, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnKaluzaOptimizer) {
        writer.name("accountIsLinked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
    }
}

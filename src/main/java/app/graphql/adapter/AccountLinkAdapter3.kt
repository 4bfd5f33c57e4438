/*
 * Reads the one boolean field of the OnKaluzaOptimizer shape in the
 * CreateSiteOptimizedEvteRelMutation result and writes it back under the same JSON key.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountLinkAdapter3 : Adapter<CreateSiteOptimizedEvteRelMutation.OnKaluzaOptimizer> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteOptimizedEvteRelMutation.OnKaluzaOptimizer {
        // Holds the value of the JSON key accountIsLinked under a differently ordered local name;
        // it stays null until that key is read, so a response without it makes the !! below throw
        // NullPointerException.
        var isAccountLinked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isAccountLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateSiteOptimizedEvteRelMutation.OnKaluzaOptimizer(
            accountIsLinked = isAccountLinked!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteOptimizedEvteRelMutation.OnKaluzaOptimizer,
    ) {
        writer.name("accountIsLinked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
    }

    /**
     * selectName returns 0 for accountIsLinked, which is the only when branch above.
     */
    val RESPONSE_NAMES = listOf("accountIsLinked")
}

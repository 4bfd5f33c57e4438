/*
 * Writes the input variable of CreateSiteWithExistingEvteRelMutation under the name input, through
 * EvteRelOptionInputAdapter wrapped in obj; reading is not supported.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import app.calmelio.graphql.EvteRelOptionInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object OptionsInputAdapter : Adapter<CreateSiteWithExistingEvteRelMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation {
        // error throws IllegalStateException, so any attempt to parse this type from JSON fails at
        // once.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithExistingEvteRelMutation) {
        writer.name("input")
        EvteRelOptionInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Serializes the variables of CreateSiteOptimizedEvteRelMutation. Its single input value is
 * written under the name "input" by EvteRelInputAdapter, wrapped with obj() so the nested value
 * gets its own object braces.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation
import app.calmelio.graphql.EvteRelInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChargingInputAdapter : Adapter<CreateSiteOptimizedEvteRelMutation> {

    /**
     * Reading is refused: every call throws IllegalStateException, and the message marks this type
     * as input-only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteOptimizedEvteRelMutation) {
        writer.name("input")
        EvteRelInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

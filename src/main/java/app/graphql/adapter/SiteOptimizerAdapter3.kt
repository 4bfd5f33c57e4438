/*
 * Maps UpdateMinimumSoCMutation.Site, an id plus an optional siteOptimizer, passing the optimizer
 * to SiteOptimizerFragmentAdapter.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object SiteOptimizerAdapter3 : Adapter<UpdateMinimumSoCMutation.Site> {
    val RESPONSE_NAMES = listOf("id", "siteOptimizer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMinimumSoCMutation.Site {
        var id: String? = null
        var siteOptimizer: UpdateMinimumSoCMutation.SiteOptimizer? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before SiteOptimizerFragmentAdapter reads
                // it, which allows that adapter to call rewind for its inline fragment; nullable
                // lets a JSON null produce a null siteOptimizer.
                1 -> siteOptimizer = SiteOptimizerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only id is required; siteOptimizer may stay null when its key is absent or null.
        return UpdateMinimumSoCMutation.Site(id = id!!, siteOptimizer = siteOptimizer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMinimumSoCMutation.Site) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("siteOptimizer")
        // Writing uses the same buffered, nullable composition and emits JSON null when
        // siteOptimizer is null.
        SiteOptimizerFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
    }
}

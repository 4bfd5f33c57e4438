/*
 * Converts the site object of the location-update mutation between JSON and Site, which has a
 * required id and an optional siteOptimizer. The nested optimizer is handed to
 * SiteOptimizerTypeAdapter through a buffering, nullable wrapper.
 */
package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation.Site
import app.teltaria.UpdateLocationInformationMutation.SiteOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SiteOptimizerAdapter : Adapter<Site> {

    /**
     * 0 selects id and 1 selects siteOptimizer, and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("id", "siteOptimizer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
        var id: String? = null
        var siteOptimizer: SiteOptimizer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so SiteOptimizerTypeAdapter can rewind it
                // for its second pass, and nullable() turns a JSON null into a null siteOptimizer
                // instead of an error.
                1 -> siteOptimizer = SiteOptimizerTypeAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // id must be present or !! throws. siteOptimizer stays null both when the field is JSON
        // null and when it is missing.
        return Site(
            id = id!!,
            siteOptimizer = siteOptimizer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Site) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("siteOptimizer")
        // The same wrapper chain on write emits JSON null for a null siteOptimizer and otherwise
        // wraps its fields in an object.
        SiteOptimizerTypeAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.siteOptimizer
        )
    }
}

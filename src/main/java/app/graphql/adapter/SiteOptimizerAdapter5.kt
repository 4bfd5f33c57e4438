/*
 * Maps a Site from CreateSiteOptimizedEvteRelMutation: a required id plus an optional, polymorphic
 * siteOptimizer that SiteOptimizerTypeAdapter3 resolves.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation.Site
import app.teltaria.CreateSiteOptimizedEvteRelMutation.SiteOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SiteOptimizerAdapter5 : Adapter<Site> {
  val RESPONSE_NAMES = listOf("id", "siteOptimizer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
    var id: String? = null
    var siteOptimizer: SiteOptimizer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the optimizer object because SiteOptimizerTypeAdapter3 rewinds after
        // reading __typename. nullable() sits outside that wrapper, so a JSON null skips the
        // adapter and yields null.
        1 -> siteOptimizer =
            SiteOptimizerTypeAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required: a missing id throws through !!, while a missing siteOptimizer key
    // simply stays null.
    return Site(
        id = id!!,
        siteOptimizer = siteOptimizer,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Site,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("siteOptimizer")
    SiteOptimizerTypeAdapter3.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.siteOptimizer)
  }
}

/*
 * Converts the ChargeLocationsQuery Site (an id and an optional site optimizer) between JSON and
 * Site. The optimizer object is delegated to KaluzaOptimizerAdapter2.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.Site
import app.teltaria.ChargeLocationsQuery.SiteOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SiteOptimizerAdapter2 : Adapter<Site> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
    var id: String? = null
    var siteOptimizer: SiteOptimizer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets the optimizer be a JSON null. Otherwise obj(true) buffers the nested
        // object before KaluzaOptimizerAdapter2 parses it.
        1 -> siteOptimizer = KaluzaOptimizerAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required through !!. A site without an optimizer builds with siteOptimizer null.
    return Site(
      id = id!!,
      siteOptimizer = siteOptimizer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Site) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("siteOptimizer")
    // The optimizer is written with the same wrappers used for reading, so a null optimizer comes
    // out as a JSON null.
    KaluzaOptimizerAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
  }

  val RESPONSE_NAMES = listOf("id", "siteOptimizer")
}

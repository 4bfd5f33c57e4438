/*
 * Reads and writes the site returned by UpdateTormeVikStatusMutation: an id plus an optional site
 * optimizer, whose decoding is handed to SiteOptimizerAdapter6.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SiteOptimizerOwnerAdapter : Adapter<UpdateTormeVikStatusMutation.Site> {
  val RESPONSE_NAMES: List<String> = listOf("id", "siteOptimizer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation.Site {
    var id: String? = null
    var siteOptimizer: UpdateTormeVikStatusMutation.SiteOptimizer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested optimizer in buffered form, which SiteOptimizerAdapter6 needs
        // because it rewinds the reader to read its fragment. nullable() maps a JSON null to a
        // null siteOptimizer.
        1 -> siteOptimizer = SiteOptimizerAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is required. A missing siteOptimizer key and an explicit null both leave
    // siteOptimizer null.
    return UpdateTormeVikStatusMutation.Site(
      id = id!!,
      siteOptimizer = siteOptimizer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation.Site) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("siteOptimizer")
    // Writes JSON null when siteOptimizer is null, and otherwise writes the optimizer as a nested
    // object through SiteOptimizerAdapter6.
    SiteOptimizerAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
  }
}

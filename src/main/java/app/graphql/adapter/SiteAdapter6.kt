/*
 * Reads and writes a site with a string id and a nullable, polymorphic optimizer. The optimizer
 * goes through SiteOptimizerAdapter7 wrapped in obj(true) and nullable(), so a JSON null maps to a
 * Kotlin null and back. The id uses StringAdapter directly.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The site of a charge location in the departure-time mutation result: a required id and an
 * optional optimizer.
 */
object SiteAdapter6 : Adapter<UpdateDepartureTimeMutation.Site> {
  val RESPONSE_NAMES: List<String> = listOf("id", "siteOptimizer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.Site {
    var id: String? = null
    var siteOptimizer: UpdateDepartureTimeMutation.SiteOptimizer? = null
    // Keys may come in any order; unlisted keys are skipped, and the end of the object ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the optimizer object so its fragment adapter can rewind over it.
        1 -> siteOptimizer = SiteOptimizerAdapter7.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id must be present, or !! throws. siteOptimizer stays null both when its key is missing and
    // when its value is null.
    return UpdateDepartureTimeMutation.Site(
      id = id!!,
      siteOptimizer = siteOptimizer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.Site) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("siteOptimizer")
    // A null siteOptimizer is still written, as an explicit JSON null through nullable().
    SiteOptimizerAdapter7.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
  }
}

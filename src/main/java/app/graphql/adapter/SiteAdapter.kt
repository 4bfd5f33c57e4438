/*
 * Converts the Site object returned by CreateSiteWithExistingEvteRelMutation between JSON and
 * Site. Scalar fields go through StringAdapter. Coordinates, the site optimizer, charge locations
 * and graph are delegated to other adapters, some of them wrapped in obj(true), nullable() or
 * list(). fromJson gathers every key into a nullable local and builds Site only after the object
 * ends, and toJson writes the keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.Coordinates as Coordinates2
import app.teltaria.CreateSiteWithExistingEvteRelMutation.Graph
import app.teltaria.CreateSiteWithExistingEvteRelMutation.Site
import app.teltaria.CreateSiteWithExistingEvteRelMutation.SiteOptimizer
import app.teltaria.CreateSiteWithExistingEvteRelMutation.EvteRel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SiteAdapter : Adapter<Site> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
    // Each local starts null so that fromJson can tell, when it builds the result, whether its key
    // was seen.
    var id: String? = null
    var alias: String? = null
    var coordinates: Coordinates2? = null
    var siteOptimizer: SiteOptimizer? = null
    var chargeLocations: List<EvteRel>? = null
    var timeZoneId: String? = null
    var graph: Graph? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        // Coordinates2 here is the CreateSiteWithExistingEvteRelMutation type, read by
        // CoordinatesAdapter9. It is not the UpdateMinimumSoCMutation type handled by
        // CoordinatesAdapter2.
        2 -> coordinates = CoordinatesAdapter9.obj().fromJson(reader, customScalarAdapters)
        // siteOptimizer is the only optional field. nullable() maps a JSON null to null, and
        // obj(true) buffers the object before OptimizerFragmentsAdapter reads it.
        3 -> siteOptimizer = OptimizerFragmentsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Each charge location object in the array is read by VehicleRefAdapter. An empty array
        // gives an empty list, but the key itself is required.
        4 -> chargeLocations = VehicleRefAdapter.obj().list().fromJson(reader, customScalarAdapters)
        5 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        // graph is read from a buffered object through PriceGraphTypeAdapter and, unlike
        // siteOptimizer, has no nullable() wrapper.
        6 -> graph = PriceGraphTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Six of the seven fields use !!, so the first missing one throws. siteOptimizer is passed
    // through and may be null.
    return Site(
      id = id!!,
      alias = alias!!,
      coordinates = coordinates!!,
      siteOptimizer = siteOptimizer,
      chargeLocations = chargeLocations!!,
      timeZoneId = timeZoneId!!,
      graph = graph!!
    )
  }

  /**
   * The write order matches RESPONSE_NAMES, and the wrappers on each nested adapter are the same
   * ones fromJson uses, so written output can be read back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Site) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("coordinates")
    CoordinatesAdapter9.obj().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("siteOptimizer")
    OptimizerFragmentsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
    writer.name("chargeLocations")
    VehicleRefAdapter.obj().list().toJson(writer, customScalarAdapters, value.chargeLocations)
    writer.name("timeZoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
    writer.name("graph")
    PriceGraphTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.graph)
  }

  /**
   * Indices 0 to 6 match the branches in fromJson, for example 4 for chargeLocations.
   */
  val RESPONSE_NAMES =
      listOf("id", "alias", "coordinates", "siteOptimizer", "chargeLocations", "timeZoneId",
      "graph")
}

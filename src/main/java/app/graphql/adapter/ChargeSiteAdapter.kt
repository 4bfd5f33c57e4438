/*
 * Decodes and encodes the site part of EligiblePlacesQuery: id, alias, coordinates, an optional
 * optimizer and the list of charge locations. fromJson collects each field by its index in
 * RESPONSE_NAMES and hands nested objects to CoordinatesAdapter6, OptimizerFragmentAdapter and
 * VehicleIdVinAdapter. It then builds OnSiteV2, and toJson writes the five keys back in a fixed
 * order.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChargeSiteAdapter : Adapter<EligiblePlacesQuery.OnSiteV2> {
  /**
   * Each name's position is the index that the when in fromJson matches. Reordering this list
   * without renumbering the branches would send values to the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "alias", "coordinates", "siteOptimizer", "chargeLocations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery.OnSiteV2 {
    var id: String? = null
    var alias: String? = null
    var coordinates: EligiblePlacesQuery.Coordinates? = null
    var siteOptimizer: EligiblePlacesQuery.SiteOptimizer? = null
    var chargeLocations: List<EligiblePlacesQuery.EvteRel>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() steps into the nested coordinates object before its fields are read and steps out
        // afterwards.
        2 -> coordinates = CoordinatesAdapter6.obj().fromJson(reader, customScalarAdapters)
        // obj(true) reads the optimizer object in buffered form, which lets its adapter rewind the
        // reader. nullable() turns a JSON null into a Kotlin null instead of failing.
        3 -> siteOptimizer = OptimizerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // chargeLocations must be an array, possibly empty. Each element is decoded by
        // VehicleIdVinAdapter.
        4 -> chargeLocations = VehicleIdVinAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, alias, coordinates and chargeLocations must all have been read, or the !! throws.
    // siteOptimizer alone may stay null, whether its key was missing or held null.
    return EligiblePlacesQuery.OnSiteV2(
      id = id!!,
      alias = alias!!,
      coordinates = coordinates!!,
      siteOptimizer = siteOptimizer,
      chargeLocations = chargeLocations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligiblePlacesQuery.OnSiteV2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("coordinates")
    CoordinatesAdapter6.obj().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("siteOptimizer")
    // Uses the same obj(true).nullable() wrapping as fromJson, so a null siteOptimizer is written
    // as JSON null.
    OptimizerFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
    writer.name("chargeLocations")
    VehicleIdVinAdapter.obj().list().toJson(writer, customScalarAdapters, value.chargeLocations)
  }
}

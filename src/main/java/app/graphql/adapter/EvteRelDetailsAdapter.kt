/*
 * Converts an EvteRel of ChargeLocationsQuery between JSON fields and its object. It uses the same
 * eight field names and requirements as ChargeSiteDetailsAdapter, but with this query's own nested
 * adapters: GeoPointAdapter for coordinates, GarleTiaAdapter2 for departure times and
 * SiteOptimizerAdapter2 for site. fromJson gathers values into nullable locals as they arrive and
 * builds the result only after the fields run out. toJson writes them back in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import app.teltaria.ChargeLocationsQuery.DepartureTime as GarleTia
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps one ZentaLio of ChargeLocationsQuery. It reads and writes fields only, so callers
 * wrap it with obj().
 */
object EvteRelDetailsAdapter : Adapter<ChargeLocationsQuery.EvteRel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChargeLocationsQuery.EvteRel {
    var id: String? = null
    var alias: String? = null
    var coordinates: ChargeLocationsQuery.Coordinates1? = null
    var minimumSoC: Int? = null
    var isTormeVikEnabled: Boolean? = null
    var departureTimes: List<GarleTia>? = null
    var isCurrentlyAt: Boolean? = null
    // site is the only local allowed to remain null; all the others must be set before the
    // constructor call.
    var site: ChargeLocationsQuery.Site? = null

    // Branch numbers follow positions in RESPONSE_NAMES. The loop leaves on -1, which marks the
    // end of the object's fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> coordinates = GeoPointAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> minimumSoC = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> isTormeVikEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list adapter reads a JSON array and applies GarleTiaAdapter2 with obj() to each
        // element, so every departure time must be a JSON object.
        5 -> departureTimes =
            GarleTiaAdapter2.obj().list().fromJson(reader,
                customScalarAdapters)
        6 -> isCurrentlyAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> site =
            SiteOptimizerAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Named arguments are evaluated in the order written. For example, an object carrying only id
    // and alias fails on the coordinates !!.
    return ChargeLocationsQuery.EvteRel(
        id = id!!,
            alias = alias!!,
            coordinates = coordinates!!,
            minimumSoC = minimumSoC!!,
            isTormeVikEnabled = isTormeVikEnabled!!,
            departureTimes = departureTimes!!,
            currentlyAt = isCurrentlyAt!!,
            site = site
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeLocationsQuery.EvteRel,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("coordinates")
    GeoPointAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("minimumSoC")
    IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoC)
    writer.name("isTormeVikEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTormeVikEnabled)
    writer.name("departureTimes")
    GarleTiaAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.departureTimes)
    writer.name("currentlyAt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.currentlyAt)
    // nullable() writes a null site as JSON null instead of failing.
    writer.name("site")
    SiteOptimizerAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.site)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "alias",
      "coordinates",
      "minimumSoC",
      "isTormeVikEnabled",
      "departureTimes",
      "currentlyAt",
      "site"
  )
}

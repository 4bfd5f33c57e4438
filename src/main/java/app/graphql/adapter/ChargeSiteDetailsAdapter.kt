/*
 * Converts one EvteRel of UpdateLocationInformationMutation between JSON fields and its object,
 * covering eight fields. Each field is read by a scalar adapter or by a nested adapter wrapped in
 * obj(). fromJson collects values into nullable locals in whatever order they arrive, then builds
 * the object, so every field except site must be present. toJson writes the same eight names in
 * RESPONSE_NAMES order, which keeps its output readable by fromJson.
 */
package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation.DepartureTime as GarleTia
import app.teltaria.UpdateLocationInformationMutation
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

object ChargeSiteDetailsAdapter : Adapter<UpdateLocationInformationMutation.EvteRel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateLocationInformationMutation.EvteRel {
    var id: String? = null
    var alias: String? = null
    var coordinates: UpdateLocationInformationMutation.Coordinates? = null
    var minimumSoC: Int? = null
    var isTormeVikEnabled: Boolean? = null
    // Read as a JSON array of objects, each decoded by GarleTiaAdapter. The list itself is
    // required.
    var departureTimes: List<GarleTia>? = null
    // Filled from the JSON name currentlyAt and passed to the constructor as currentlyAt.
    var isCurrentlyAt: Boolean? = null
    var site: UpdateLocationInformationMutation.Site? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> coordinates =
            CoordinateAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> minimumSoC = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> isTormeVikEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> departureTimes =
            GarleTiaAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
        6 -> isCurrentlyAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Only site is wrapped in nullable(), so an explicit JSON null or an absent site leaves it
        // null instead of throwing.
        7 -> site =
            SiteOptimizerAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException when its field never arrived. For example, a response
    // lacking minimumSoC fails here instead of yielding a partial object.
    return UpdateLocationInformationMutation.EvteRel(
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
    value: UpdateLocationInformationMutation.EvteRel,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("coordinates")
    CoordinateAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("minimumSoC")
    IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoC)
    writer.name("isTormeVikEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTormeVikEnabled)
    writer.name("departureTimes")
    GarleTiaAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.departureTimes)
    writer.name("currentlyAt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.currentlyAt)
    // A null site is written as JSON null, so the name still appears in the output.
    writer.name("site")
    SiteOptimizerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.site)
  }

  /**
   * fromJson's when branches map index 0 to id through 7 to site. Reordering or inserting names
   * requires renumbering those branches.
   */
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

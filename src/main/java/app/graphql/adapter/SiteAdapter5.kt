/*
 * Maps the EvteRel object in UpdateTormeVikStatusMutation's response. It has seven required fields
 * and a nullable site. Nested values go to their own adapters through obj(): coordinates to
 * CoordinatesAdapter7, each departure time to DepartureTimeAdapter, and site to
 * SiteOptimizerOwnerAdapter. toJson writes the keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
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

internal object SiteAdapter5 : Adapter<UpdateTormeVikStatusMutation.EvteRel> {
  /**
   * Each position in this list is the branch number in fromJson's when. Reordering the list
   * without renumbering the branches would send values into the wrong fields.
   */
  val RESPONSE_NAMES = listOf("id", "alias", "coordinates", "minimumSoC", "isTormeVikEnabled", "departureTimes", "currentlyAt", "site")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateTormeVikStatusMutation.EvteRel {
    var id: String? = null
    var alias: String? = null
    var coordinates: UpdateTormeVikStatusMutation.Coordinates? = null
    var minimumSoC: Int? = null
    var isTormeVikEnabled: Boolean? = null
    var departureTimes: List<UpdateTormeVikStatusMutation.DepartureTime>? = null
    var currentlyAt: Boolean? = null
    var site: UpdateTormeVikStatusMutation.Site? = null
    while (true) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
      // selectName result outside 0..7 ends the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> coordinates = CoordinatesAdapter7.obj().fromJson(reader, customScalarAdapters)
        3 -> minimumSoC = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> isTormeVikEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj().list() reads a JSON array of departure-time objects. An empty array gives an empty
        // list, which still passes the !! check below.
        5 -> departureTimes =
            DepartureTimeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        6 -> currentlyAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null without calling the object adapter. A missing
        // site key also leaves null.
        7 -> site =
            SiteOptimizerOwnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except site is forced with !!, so a single absent required key throws
    // NullPointerException.
    return UpdateTormeVikStatusMutation.EvteRel(
        id = id!!,
        alias = alias!!,
        coordinates = coordinates!!,
        minimumSoC = minimumSoC!!,
        isTormeVikEnabled = isTormeVikEnabled!!,
        departureTimes = departureTimes!!,
        currentlyAt = currentlyAt!!,
        site = site,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateTormeVikStatusMutation.EvteRel,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("coordinates")
    CoordinatesAdapter7.obj().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("minimumSoC")
    IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoC)
    writer.name("isTormeVikEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTormeVikEnabled)
    writer.name("departureTimes")
    DepartureTimeAdapter.obj().list().toJson(writer, customScalarAdapters, value.departureTimes)
    writer.name("currentlyAt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.currentlyAt)
    // site is always written, as JSON null when it is null, so the output carries all eight keys.
    writer.name("site")
    SiteOptimizerOwnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.site)
  }
}

/*
 * Maps UpdateMinimumSoCMutation.EvteRel to and from JSON one field at a time, handing coordinates,
 * departureTimes and site to other adapters. fromJson fills one nullable local per field in
 * whatever order the names arrive, then builds the model, where every field except site must have
 * been seen. toJson writes the same eight keys in the order of fieldNames, without opening or
 * closing the enclosing object.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation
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

internal object ChargePointAdapter : Adapter<UpdateMinimumSoCMutation.EvteRel> {
  /**
   * Positions here are the branch numbers in fromJson: for example "minimumSoC" sits at index 3
   * and is read with IntAdapter.
   */
  val fieldNames = listOf(
    "id",
    "alias",
    "coordinates",
    "minimumSoC",
    "isTormeVikEnabled",
    "departureTimes",
    "currentlyAt",
    "site"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMinimumSoCMutation.EvteRel {
    var id: String? = null
    var alias: String? = null
    var coordinates: UpdateMinimumSoCMutation.Coordinates? = null
    var minimumSoC: Int? = null
    var isTormeVikEnabled: Boolean? = null
    var departureTimes: List<UpdateMinimumSoCMutation.DepartureTime>? = null
    var currentlyAt: Boolean? = null
    var site: UpdateMinimumSoCMutation.Site? = null
    // Each branch overwrites its local, so a key sent twice keeps its last value; any result from
    // selectName outside 0..7 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> coordinates = CoordinatesAdapter2.obj().fromJson(reader, customScalarAdapters)
        3 -> minimumSoC = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> isTormeVikEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array, and obj() makes each element a nested object read by
        // DepartureScheduleAdapter.
        5 -> departureTimes = DepartureScheduleAdapter.obj().list().fromJson(reader, customScalarAdapters)
        6 -> currentlyAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets site be JSON null, which is stored as a null local instead of failing.
        7 -> site = SiteOptimizerAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any required field that never appeared is still null here and makes its !! throw; site is
    // passed on as it is.
    return UpdateMinimumSoCMutation.EvteRel(
        id = id!!,
        alias = alias!!,
        coordinates = coordinates!!,
        minimumSoC = minimumSoC!!,
        isTormeVikEnabled = isTormeVikEnabled!!,
        departureTimes = departureTimes!!,
        currentlyAt = currentlyAt!!,
        site = site
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateMinimumSoCMutation.EvteRel
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)

    writer.name("coordinates")
    CoordinatesAdapter2.obj().toJson(writer, customScalarAdapters, value.coordinates)

    writer.name("minimumSoC")
    IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoC)

    writer.name("isTormeVikEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTormeVikEnabled)

    writer.name("departureTimes")
    DepartureScheduleAdapter.obj().list().toJson(writer, customScalarAdapters, value.departureTimes)

    writer.name("currentlyAt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.currentlyAt)

    writer.name("site")
    SiteOptimizerAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.site)
  }
}

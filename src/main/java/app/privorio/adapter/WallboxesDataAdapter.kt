/*
 * Reads and writes the data of the wallboxes query. Its single field, wallboxes, is a list of
 * objects, and obj() parses each one with ChargerStatusAdapter inside its own braces.
 */
package app.privorio.adapter

import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object WallboxesDataAdapter: Adapter<WallboxesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("wallboxes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : WallboxesQuery.Data {
    var _wallboxes: List<WallboxesQuery.Privorio>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Neither the list nor its entries are wrapped in nullable(), so both must be non-null. An
        // empty JSON array yields an empty list.
        0 -> _wallboxes =
            ChargerStatusAdapter.obj().list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A response with no wallboxes field throws at !! rather than giving an empty list.
    return WallboxesQuery.Data(
      wallboxes = _wallboxes!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WallboxesQuery.Data) {
    writer.name("wallboxes")
    ChargerStatusAdapter.obj().list().toJson(writer, customScalarAdapters, value.wallboxes)
  }
}

/*
 * Converts the pagination block of PrivorioChargingSessionsQuery between JSON and PageInfo. The
 * two page flags are required booleans, and the two cursors are optional strings handled by
 * NullableStringAdapter. fromJson fills locals by their index in RESPONSE_NAMES and builds
 * PageInfo after the loop. toJson emits the four fields in list order.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioChargingSessionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<PrivorioChargingSessionsQuery.PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioChargingSessionsQuery.PageInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A cursor that is JSON null or never appears stays null, so a page with no cursors still
        // decodes.
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only hasNextPage and hasPreviousPage are forced with !!. If either is missing the read
    // throws, whereas missing cursors pass through as null.
    return PrivorioChargingSessionsQuery.PageInfo(
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
      endCursor = endCursor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioChargingSessionsQuery.PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("startCursor")
    // NullableStringAdapter writes JSON null for a null cursor, so both cursor names are written
    // even when they have no value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}

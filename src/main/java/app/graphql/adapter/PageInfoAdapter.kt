/*
 * Converts pagination info for HistoryQuery between JSON and PageInfo: two required flags and two
 * optional cursors. Keys may arrive in any order, because each is matched to its index in
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<PageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    // The two Booleans are read through BooleanAdapter, which does not take a null.
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The cursors go through NullableStringAdapter, so a JSON null is accepted and stored as
        // null.
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the flags use !!. For example, {"hasNextPage": false, "hasPreviousPage": false} builds
    // a PageInfo with both cursors null, while leaving out hasNextPage throws.
    return PageInfo(
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
      endCursor = endCursor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("startCursor")
    // toJson always writes both cursor keys. A null cursor becomes a JSON null instead of being
    // left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }

  /**
   * Branch numbers 0 to 3 in fromJson follow this order.
   */
  val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")
}

/*
 * Maps the paging block of ChargeSessionsQuery, which has two required booleans, hasNextPage and
 * hasPreviousPage, and two optional cursor strings. fromJson collects the four fields in any order
 * and enforces the booleans only after the loop. toJson writes all four keys in RESPONSE_NAMES
 * order, including cursors that are null.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageInfoAdapter2 :
  Adapter<ChargeSessionsQuery.PageInfo> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "hasNextPage",
    "hasPreviousPage",
    "startCursor",
    "endCursor",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChargeSessionsQuery.PageInfo {
    // Every holder starts null, so missing required fields surface only at construction, not while
    // reading.
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null. A cursor that is null and one that is absent
        // both end up as Kotlin null and cannot be told apart afterwards.
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the two booleans carry !!, so a page info lacking hasNextPage or hasPreviousPage throws
    // NullPointerException.
    return ChargeSessionsQuery.PageInfo(
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
      endCursor = endCursor,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChargeSessionsQuery.PageInfo,
  ) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    // Null cursors are written as JSON null rather than omitted, so every written object has all
    // four keys.
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}

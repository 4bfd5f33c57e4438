/*
 * Reads and writes the chargingSessions page of PrivorioChargingSessionsQuery: a required pageInfo
 * object and an optional list of session nodes. Each part is parsed by its own adapter inside
 * obj().
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioChargingSessionsQuery.Node2
import app.privorio.mutation.PrivorioChargingSessionsQuery.ChargingSessions
import app.privorio.mutation.PrivorioChargingSessionsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object TimerConnectionAdapter : Adapter<ChargingSessions> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "pageInfo",
    "nodes"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingSessions {
    var pageInfo: PageInfo? = null
    var nodes: List<Node2>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> nodes = ChargingSessionAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // pageInfo must be present, or the !! throws NullPointerException. nodes may be missing or
    // null, and both give null, but a list that is present must hold only non-null objects.
    return ChargingSessions(
      pageInfo = pageInfo!!,
      nodes = nodes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingSessions) {
    writer.name("pageInfo")
    PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("nodes")
    // A null nodes is written as an explicit null rather than an omitted key.
    ChargingSessionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.nodes)
  }
}

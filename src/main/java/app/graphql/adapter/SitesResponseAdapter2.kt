/*
 * Parses and writes the top-level data of the history query, whose only field is sites.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery.Data as Data2
import app.teltaria.HistoryQuery.Sites
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

internal object SitesResponseAdapter2 : Adapter<Data2> {

  private val RESPONSE_NAMES: List<String> = listOf(
      "sites"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var sites: Sites? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps SitesResultAdapter so that the nested object's begin and end are handled
        // around its field reads.
        0 -> sites = SitesResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // sites is mandatory, so a response where it is absent or null throws at !!.
    return Data2(
      sites = sites!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
    writer.name("sites")
    // Writing uses the same obj(true) wrapping, so the nested object's braces are emitted around
    // the sites fields.
    SitesResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.sites)
  }
}

/*
 * Converts the OnSites fragment of HistoryQuery, which holds a required list of sites in which any
 * entry may be null.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SitesAdapter : Adapter<HistoryQuery.OnSites> {
  val fieldNames = listOf(
    "sites"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.OnSites {
    var sites: List<HistoryQuery.Site?>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // The wrappers apply from the inside out: obj() reads each site object, nullable() allows
        // an element to be JSON null, and list() reads the surrounding array, so [{...}, null]
        // gives a two-item list whose second item is null.
        0 -> sites = SiteLocationAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The list itself is required, so the !! throws if the sites key never appeared.
    return HistoryQuery.OnSites(
        sites = sites!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HistoryQuery.OnSites
  ) {
    writer.name("sites")
    SiteLocationAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.sites)
  }
}

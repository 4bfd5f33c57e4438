/*
 * Maps the SitesQuery ESLOptimizer fragment, whose single required tariffType is converted by
 * TariffTypeAdapter when reading and writing.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import app.calmelio.graphql.TariffTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.TariffType

public object TariffTypeFragmentAdapter :
  Adapter<SitesQuery.OnESLOptimizer> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "tariffType",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SitesQuery.OnESLOptimizer {
    var tariffType: TariffType? = null
    // Reading stops at the first selectName result other than 0, after which tariffType must have
    // been set.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tariffType = TariffTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A fragment without tariffType fails here with NullPointerException.
    return SitesQuery.OnESLOptimizer(
      tariffType = tariffType!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SitesQuery.OnESLOptimizer,
  ) {
    writer.name("tariffType")
    // The value is written without braces, so this must run inside an object the caller has
    // opened.
    TariffTypeAdapter.toJson(writer, customScalarAdapters, value.tariffType)
  }
}

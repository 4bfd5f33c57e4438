/*
 * Maps the OnESLOptimizer fragment of CreateSiteWithExistingEvteRelMutation, whose one required
 * field tariffType is converted by the enum adapter for TariffType.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import app.calmelio.graphql.TariffTypeAdapter as TariffTypeEnumAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.car.charge.calmelio.data.type.TariffType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

internal object TariffTypeAdapter : Adapter<CreateSiteWithExistingEvteRelMutation.OnESLOptimizer> {
  val fieldNames = listOf(
    "tariffType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.OnESLOptimizer {
    var tariffType: TariffType? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // TariffTypeEnumAdapter is app.calmelio.graphql.TariffTypeAdapter imported under an alias,
        // because an unqualified TariffTypeAdapter inside this file would mean this object itself.
        0 -> tariffType = TariffTypeEnumAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing tariffType leaves the local null, so the !! throws instead of building the model.
    return CreateSiteWithExistingEvteRelMutation.OnESLOptimizer(
        tariffType = tariffType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateSiteWithExistingEvteRelMutation.OnESLOptimizer
  ) {
    writer.name("tariffType")
    TariffTypeEnumAdapter.toJson(writer, customScalarAdapters, value.tariffType)
  }
}

/*
 * Turns JSON into the update mutation's OnESLOptimizer model and back. The loop collects
 * tariffType, the constructor call enforces it, and toJson writes it under the same key, so a
 * round trip keeps the field.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import app.calmelio.graphql.TariffTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.TariffType

/**
 * ESLOptimizer fragment for UpdateSiteWithNewEvteRelMutation. Its only field is tariffType,
 * which TariffTypeAdapter decodes.
 */
public object TariffTypeOtherAdapter :
  Adapter<UpdateSiteWithNewEvteRelMutation.OnESLOptimizer> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "tariffType",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSiteWithNewEvteRelMutation.OnESLOptimizer {
    var tariffType: TariffType? = null
    // Any selectName result except 0 ends reading, leaving tariffType as whatever was last read,
    // or null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tariffType = TariffTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null tariffType here means the key never matched, and the !! turns that into a
    // NullPointerException.
    return UpdateSiteWithNewEvteRelMutation.OnESLOptimizer(
      tariffType = tariffType!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSiteWithNewEvteRelMutation.OnESLOptimizer,
  ) {
    // Output holds exactly one key, written into the object the caller has opened.
    writer.name("tariffType")
    TariffTypeAdapter.toJson(writer, customScalarAdapters, value.tariffType)
  }
}

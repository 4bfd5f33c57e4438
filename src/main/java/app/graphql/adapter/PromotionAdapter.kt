/*
 * Converts a setup object with three required URL strings and an optional promo code between JSON
 * and OnValreDorSetup. fromJson collects the values into nullable locals and checks them when
 * building the result. toJson writes all four keys in a fixed order.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.OnValreDorSetup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromotionAdapter : Adapter<OnValreDorSetup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValreDorSetup {
    var linkingUrl: String? = null
    var signupUrl: String? = null
    var chargeAnytimeUrl: String? = null
    var promoCode: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter reads a non-null string for each of the three URL fields.
        0 -> linkingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> signupUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> chargeAnytimeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // promoCode alone uses NullableStringAdapter, so it may be JSON null.
        3 -> promoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing URL key throws at its !!. A missing promoCode just gives null.
    return OnValreDorSetup(
      linkingUrl = linkingUrl!!,
      signupUrl = signupUrl!!,
      chargeAnytimeUrl = chargeAnytimeUrl!!,
      promoCode = promoCode
    )
  }

  /**
   * All four keys are written even when promoCode is null, which becomes a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValreDorSetup) {
    writer.name("linkingUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkingUrl)
    writer.name("signupUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.signupUrl)
    writer.name("chargeAnytimeUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.chargeAnytimeUrl)
    writer.name("promoCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
  }

  /**
   * The index of each name here is the branch number in fromJson, so the list and the branches
   * must change together.
   */
  val RESPONSE_NAMES = listOf("linkingUrl", "signupUrl", "chargeAnytimeUrl", "promoCode")
}

/*
 * Maps the setup-links JSON object to OnValreDorSetup1: three required string URLs and an optional
 * promo code. Keys are read in any order and written back in a fixed order.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery.OnValreDorSetup1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LinksAdapter : Adapter<OnValreDorSetup1> {
  val RESPONSE_NAMES = listOf("linkingUrl", "signupUrl", "chargeAnytimeUrl", "promoCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValreDorSetup1 {
    var linkingUrl: String? = null
    var signupUrl: String? = null
    var chargeAnytimeUrl: String? = null
    var promoCode: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> linkingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> signupUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> chargeAnytimeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null here. Because promoCode is never forced with
        // !!, an absent key also ends up as null.
        3 -> promoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The three URLs are required: if any of their keys is missing, its local stays null and !!
    // throws NullPointerException before the object is built.
    return OnValreDorSetup1(
        linkingUrl = linkingUrl!!,
        signupUrl = signupUrl!!,
        chargeAnytimeUrl = chargeAnytimeUrl!!,
        promoCode = promoCode,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnValreDorSetup1,
  ) {
    writer.name("linkingUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkingUrl)
    writer.name("signupUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.signupUrl)
    writer.name("chargeAnytimeUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.chargeAnytimeUrl)
    // promoCode is always written, as JSON null when it is null, so the output carries all four
    // keys even when the input lacked this one.
    writer.name("promoCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
  }
}

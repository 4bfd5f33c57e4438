/*
 * Maps AvailableTormeVikOptionsQuery.OnValreDorSetup to and from JSON: three required strings and
 * one optional promoCode. fromJson stores each field in a local by its RESPONSE_FIELDS index, in
 * whatever order the JSON gives them, and builds the object only after the loop ends. toJson
 * writes all four fields in list order.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingLinksAdapter : Adapter<AvailableTormeVikOptionsQuery.OnValreDorSetup> {
    /**
     * Branches 0 to 3 in fromJson follow this order, so reordering the list without renumbering
     * the when would put values into the wrong fields.
     */
    val RESPONSE_FIELDS = listOf("linkingUrl", "signupUrl", "chargeAnytimeUrl", "promoCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.OnValreDorSetup {
        var linkingUrl: String? = null
        var signupUrl: String? = null
        var chargeAnytimeUrl: String? = null
        var promoCode: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> linkingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> signupUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chargeAnytimeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only promoCode goes through NullableStringAdapter, so only it accepts a JSON
                // null; the three URL fields use StringAdapter.
                3 -> promoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Example: {"signupUrl":"s","linkingUrl":"l","chargeAnytimeUrl":"c"} leaves promoCode null
        // and succeeds, while leaving out signupUrl makes signupUrl!! throw NullPointerException.
        return AvailableTormeVikOptionsQuery.OnValreDorSetup(
            linkingUrl!!,
            signupUrl!!,
            chargeAnytimeUrl!!,
            promoCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.OnValreDorSetup) {
        writer.name("linkingUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.linkingUrl)
        writer.name("signupUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.signupUrl)
        writer.name("chargeAnytimeUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.chargeAnytimeUrl)
        writer.name("promoCode")
        // A null promoCode is still written, as an explicit JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
    }
}

/*
 * Converts the top-level data of the charge sessions query between JSON and the Data2 model, which
 * holds the chargeSessions and chargeInsights fields. Each field goes through its type adapter
 * wrapped by obj(true). That wrapper opens and closes the nested object and buffers it, so those
 * adapters can rewind while they match fragments.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.ChargeInsights
import app.teltaria.ChargeSessionsQuery.ChargeSessions
import app.teltaria.ChargeSessionsQuery.Data as Data2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChargeDataAdapter : Adapter<Data2> {
    /**
     * A field's position in this list is the index selectName returns, so the when branches 0 and
     * 1 depend on this order.
     */
    val FIELD_NAMES: List<String> = listOf("chargeSessions", "chargeInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var chargeSessions: ChargeSessions? = null
        var chargeInsights: ChargeInsights? = null
        while (true) {
            // Fields may arrive in either order. When selectName reports no further listed field,
            // the else branch builds the result, and a field that never appeared makes its !!
            // throw a NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> chargeSessions = ChargeSessionsTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> chargeInsights = InsightsTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return Data2(
                    chargeSessions = chargeSessions!!,
                    chargeInsights = chargeInsights!!,
                )
            }
        }
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller opens and
     * closes the object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("chargeSessions")
        ChargeSessionsTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.chargeSessions)
        writer.name("chargeInsights")
        InsightsTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.chargeInsights)
    }
}

/*
 * Reads and writes the order query's Cta object with Apollo's JsonReader and JsonWriter. title,
 * value and action are all required strings. TimelineStepAdapter uses this adapter for a step's
 * optional cta field.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrderQuery.Cta

object CtaAdapter : Adapter<Cta> {
    /**
     * Keys are matched by their index in FIELD_NAMES, so any order is accepted. The loop ends at
     * the first index outside 0..2. If a key repeats, the last value read is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cta {
        var title: String? = null
        var value: String? = null
        var action: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    title =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 ->
                    value =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                2 ->
                    action =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        // The !! make title, value and action mandatory. An object that has title and value but
        // lacks action throws NullPointerException instead of producing a Cta.
        return Cta(
            title = title!!,
            value = value!!,
            action = action!!,
        )
    }

    /**
     * Writes the three pairs without opening or closing an object. When TimelineStepAdapter writes
     * a cta, it wraps this adapter in obj() so that the braces are added around it.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Cta,
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("action")
        StringAdapter.toJson(writer, customScalarAdapters, value.action)
    }

    /**
     * Each name's position is the number its when branch matches in fromJson.
     */
    val FIELD_NAMES =
        listOf(
            "title",
            "value",
            "action",
        )
}

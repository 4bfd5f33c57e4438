/*
 * Reads and writes the order query's Cta1 object, imported as StepCta, one field at a time with
 * Apollo's JsonReader and JsonWriter. All three fields, title, value and action, are required
 * strings.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrderQuery.Cta1 as StepCta

object ActionLinkAdapter : Adapter<StepCta> {
    /**
     * Keys may come in any order, because selectName returns the key's position in FIELD_NAMES. A
     * repeated key keeps its last value. The loop ends at the first result outside 0..2. If a
     * field is still null after that, its !! throws NullPointerException, so a response without
     * action fails here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StepCta {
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
        return StepCta(
            title = title!!,
            value = value!!,
            action = action!!,
        )
    }

    /**
     * Writes only the three name and value pairs, in FIELD_NAMES order. The caller opens and
     * closes the surrounding object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StepCta,
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("action")
        StringAdapter.toJson(writer, customScalarAdapters, value.action)
    }

    /**
     * Each position here is the number its when branch matches. Swapping "title" and "value"
     * without swapping the branches would store each field's text in the other.
     */
    val FIELD_NAMES =
        listOf(
            "title",
            "value",
            "action",
        )
}

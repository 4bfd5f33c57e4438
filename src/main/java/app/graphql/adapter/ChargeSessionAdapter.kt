/*
 * Maps one charge session node between JSON and Node2. fromJson matches each incoming field name
 * against RESPONSE_NAMES, reads the value with a scalar or nested adapter, and builds Node2 when
 * the loop ends. toJson writes the four fields back in a fixed order. Opening and closing the JSON
 * object is left to the caller, as EdgeAdapter2 does through obj().
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.Node as Node2
import app.teltaria.ChargeSessionsQuery.Savings as Savings2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object ChargeSessionAdapter : Adapter<Node2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : Node2 {
        var startTime: Any? = null
        var endTime: Any? = null
        var amountChargedInKWh: Int? = null
        var savings: Savings2? = null

        while (true) {
            // The index is a position in RESPONSE_NAMES, so the name "amountChargedInKWh" gives 2
            // and is read as an Int. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> amountChargedInKWh = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> savings = MoneyAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except savings must have been read, or !! throws NullPointerException.
        return Node2(startTime!!, endTime!!, amountChargedInKWh!!, savings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2) {
        writer.name(("startTime"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name(("endTime"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name(("amountChargedInKWh"))
        IntAdapter.toJson(writer, customScalarAdapters, value.amountChargedInKWh)
        writer.name(("savings"))
        MoneyAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
    }

    val RESPONSE_NAMES = listOf("startTime", "endTime", "amountChargedInKWh", "savings")
}

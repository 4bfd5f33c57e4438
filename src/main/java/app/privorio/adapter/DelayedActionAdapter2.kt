/*
 * Converts the delay object nested in PrivorioQuery's status between JSON and the Delay model.
 * fromJson reads action, start and duration in any order, and all three are required. toJson
 * writes them in list order, while the braces come from the obj() wrapper used by
 * ChargingSessionAdapter2.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.PrivorioQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.DelayedAction
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for PrivorioQuery.Delay. selectName returns an index into FIELD_NAMES, so reordering that
 * list means renumbering the when branches too.
 */
public object DelayedActionAdapter2 : Adapter<PrivorioQuery.Delay> {
    public val FIELD_NAMES: List<String> = listOf("action", "start", "duration")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivorioQuery.Delay {
        // All three locals must be set by the end of the loop, or the constructor call below
        // throws.
        var action: DelayedAction? = null
        var start: Any? = null
        var duration: Any? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // DelayedActionAdapter from the adapter2 package decodes the action value into a
                // DelayedAction.
                0 -> action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
                // start and duration are kept as the untyped values AnyAdapter returns, with no
                // time parsing here.
                1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If action, start or duration is missing, its !! throws NullPointerException. For
        // example, a delay with only action and start fails on duration.
        return PrivorioQuery.Delay(
            action = action!!,
            start = start!!,
            duration = duration!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PrivorioQuery.Delay
    ) {
        // Written in FIELD_NAMES order, so the output parses back through branches 0, 1 and 2.
        writer.name("action")
        DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("duration")
        AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}

/*
 * Converts the delay object of SetPrivateAccessMutation between JSON and its Delay type. fromJson
 * collects action, start and duration in whatever order their keys arrive and builds the Delay
 * only after the loop ends. toJson writes the three pairs in a fixed order into an object the
 * caller has already opened.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.SetPrivateAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object DelayedActionInputAdapter : Adapter<SetPrivateAccessMutation.Delay> {
    /**
     * selectName returns an index into this list, so 0, 1 and 2 must stay aligned with the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("action", "start", "duration")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPrivateAccessMutation.Delay {
        var action: DelayedAction? = null
        var start: Any? = null
        var duration: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
                1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each field is required: if one never arrived, its local is still null and its !! throws
        // NullPointerException here.
        return SetPrivateAccessMutation.Delay(
            action = action!!,
            start = start!!,
            duration = duration!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPrivateAccessMutation.Delay
    ) {
        writer.name("action")
        DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("duration")
        AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}

/*
 * Converts the delay object of StartChargingMutation between JSON and StartChargingMutation.Delay.
 * fromJson collects three fields by name, in any order, and toJson writes them back as name/value
 * pairs into an object the caller has opened.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction
import app.privorio.mutation.StartChargingMutation
import app.privorio.adapter2.DelayedActionAdapter

object DelayedActionDataAdapter : Adapter<StartChargingMutation.Delay> {
    /**
     * Each position in this list is the branch number in fromJson, so adding or reordering names
     * means changing the when branches too.
     */
    val DELAYED_ACTION_FIELD_NAMES = listOf("action", "start", "duration")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation.Delay {
        var action: DelayedAction? = null
        var start: Any? = null
        var duration: Any? = null
        // selectName returns the index of the next listed name and skips unlisted ones. At the end
        // of the object it returns -1, which ends the loop. A repeated name overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(DELAYED_ACTION_FIELD_NAMES)) {
                0 -> action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
                1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. One that never appeared is still null here, and its !!
        // throws NullPointerException.
        return StartChargingMutation.Delay(
            action = action!!,
            start = start!!,
            duration = duration!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingMutation.Delay) {
        writer.name("action")
        DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("duration")
        AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}

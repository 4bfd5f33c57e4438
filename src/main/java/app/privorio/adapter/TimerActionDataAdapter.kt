/*
 * Reads and writes the RebootPrivorioMutation delay object. action goes through the DelayedAction
 * enum adapter, and start and duration are read by AnyAdapter as whatever JSON value they hold.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction
import app.privorio.mutation.RebootPrivorioMutation
import app.privorio.adapter2.DelayedActionAdapter

/**
 * Maps RebootPrivorioMutation.Delay with the same three required fields as the
 * StartChargingMutation version, but into a different type.
 */
object TimerActionDataAdapter : Adapter<RebootPrivorioMutation.Delay> {
    /**
     * Branch numbers in fromJson are positions in this list, so its order must match the when
     * below.
     */
    val TIMER_ACTION_FIELD_NAMES = listOf("action", "start", "duration")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioMutation.Delay {
        var action: DelayedAction? = null
        var start: Any? = null
        var duration: Any? = null
        // Names may come in any order. Unlisted ones are skipped, a repeated one overwrites the
        // earlier value, and -1 at the end of the object stops the loop.
        while (true) {
            when (reader.selectName(TIMER_ACTION_FIELD_NAMES)) {
                0 -> action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
                1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the JSON is still null here, and its !! throws NullPointerException.
        return RebootPrivorioMutation.Delay(
            action = action!!,
            start = start!!,
            duration = duration!!
        )
    }

    /**
     * Only name/value pairs are written; the enclosing object comes from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioMutation.Delay) {
        writer.name("action")
        DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("duration")
        AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}

/*
 * Converts the subscription's delay object between JSON and
 * PrivorioStatusChangedSubscription.Delay. The action enum is read through the adapter2 adapter of
 * the same name, while start and duration are read as untyped values.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioStatusChangedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.DelayedAction
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [PrivorioStatusChangedSubscription.Delay] with fields:
 * - action (non-nullable [DelayedAction])
 * - start (Any)
 * - duration (Any)
 */
object DelayedActionAdapter : Adapter<PrivorioStatusChangedSubscription.Delay> {

    /**
     * Indices 0, 1 and 2 here match the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "action",
        "start",
        "duration"
    )

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioStatusChangedSubscription.Delay {
        var _action: DelayedAction? = null
        var _start: Any? = null
        var _duration: Any? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                // The fully qualified name is needed here. A bare DelayedActionAdapter inside this
                // object would resolve to the object itself and try to read the action value as a
                // whole Delay.
                0 -> _action = app.privorio.adapter2.DelayedActionAdapter.fromJson(jsonReader, customScalarAdapters)
                // AnyAdapter accepts any JSON value, so start and duration keep the shape sent. A
                // JSON null still fails the !! below.
                1 -> _start = AnyAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> _duration = AnyAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; a missing or null key throws NullPointerException.
        return PrivorioStatusChangedSubscription.Delay(
            action = _action!!,
            start = _start!!,
            duration = _duration!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioStatusChangedSubscription.Delay) {
        writer.name("action")
        app.privorio.adapter2.DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("duration")
        AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}

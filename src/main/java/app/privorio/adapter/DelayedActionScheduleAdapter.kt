/*
 * Converts the delay object of PairPrivorioUsingWifiCredentialsMutation between JSON and its Delay
 * type, with the same three fields as DelayedActionInputAdapter. fromJson gathers action, start
 * and duration until selectName stops returning a listed index, then builds the Delay. toJson
 * writes them as name/value pairs into an object the caller opens.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object DelayedActionScheduleAdapter : Adapter<PairPrivorioUsingWifiCredentialsMutation.Delay> {
    /**
     * Index order here drives the when branches: for example, a "duration" key yields 2 and is
     * read through AnyAdapter.
     */
    val RESPONSE_NAMES = listOf("action", "start", "duration")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PairPrivorioUsingWifiCredentialsMutation.Delay {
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

        // A field absent from the JSON leaves its local null, so the !! below throws
        // NullPointerException rather than building a partial Delay.
        return PairPrivorioUsingWifiCredentialsMutation.Delay(
            action = action!!,
            start = start!!,
            duration = duration!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PairPrivorioUsingWifiCredentialsMutation.Delay
    ) {
        writer.name("action")
        DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("duration")
        AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}

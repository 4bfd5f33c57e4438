/*
 * Maps the Privorio object of PrivorioQuery to and from JSON. Configuration, status and each timer
 * are handled by separate adapters. Parsing fills locals by field index until selectName stops
 * matching, then requires all four values. Writing emits the four names in the same order as
 * FIELD_NAMES.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioQuery.Configuration2
import app.privorio.mutation.PrivorioQuery.Status2
import app.privorio.mutation.PrivorioQuery.Timer2
import app.privorio.mutation.PrivorioQuery.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Privorio of PrivorioQuery. Each nested object is wrapped with obj() so it gets its own braces.
 */
object ChargerStatusV2Adapter : Adapter<Privorio> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Privorio {
        var id: Any? = null
        var configuration: Configuration2? = null
        var status: Status2? = null
        var timers: List<Timer2>? = null

        while (true) {
            // The branch is chosen by index, so "configuration" (1) goes to PrivorioDataAdapter5.
            // Any result outside 0..3 ends the loop, and a name seen twice keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> configuration = PrivorioDataAdapter5.obj().fromJson(reader, customScalarAdapters)
                2 -> status = ChargingSessionAdapter2.obj().fromJson(reader, customScalarAdapters)
                // timers is a JSON array, and list() reads each element with
                // ScheduleEntryV2Adapter wrapped in obj(). An empty array gives an empty list,
                // which passes the !! below; an absent field does not pass.
                3 -> timers = ScheduleEntryV2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A response missing id, configuration, status or timers leaves that local null, and the
        // matching !! throws NullPointerException.
        return Privorio(
            id = id!!,
            configuration = configuration!!,
            status = status!!,
            timers = timers!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Privorio) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("configuration")
        PrivorioDataAdapter5.obj().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        ChargingSessionAdapter2.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        ScheduleEntryV2Adapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
    }

    val FIELD_NAMES = listOf("id", "configuration", "status", "timers")
}

package app.privorio.adapter

import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the fields of one privorio object. toJson writes names and values without
 * opening an object, so callers wrap this adapter in Adapters.obj.
 */
object ChargerStatusAdapter : Adapter<WallboxesQuery.Privorio> {
    val RESPONSE_NAMES = listOf("id", "configuration", "status", "timers")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WallboxesQuery.Privorio {
        var id: Any? = null
        var configuration: WallboxesQuery.Configuration2? = null
        var status: WallboxesQuery.Status2? = null
        var timers: List<WallboxesQuery.Timer2>? = null

        loop@ while (true) {
            // selectName returns a position in RESPONSE_NAMES, so the branch numbers must follow
            // that list's order. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> configuration = Adapters.obj(PrivorioDataAdapter2).fromJson(reader, customScalarAdapters)
                2 -> status = Adapters.obj(ChargingStatusAdapter2).fromJson(reader, customScalarAdapters)
                3 -> timers = Adapters.list(Adapters.obj(ChargingScheduleAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All four fields are required. A missing or null one makes its !! throw a
        // NullPointerException instead of building a partial privorio.
        return WallboxesQuery.Privorio(id = id!!, configuration = configuration!!, status = status!!, timers = timers!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WallboxesQuery.Privorio) {
        writer.name("id")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("configuration")
        Adapters.obj(PrivorioDataAdapter2).toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        Adapters.obj(ChargingStatusAdapter2).toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        Adapters.list(Adapters.obj(ChargingScheduleAdapter2)).toJson(writer, customScalarAdapters, value.timers)
    }
}

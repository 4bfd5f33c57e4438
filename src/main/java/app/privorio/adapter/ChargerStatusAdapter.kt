package app.privorio.adapter

import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the fields of one privorio object. toJson writes names and values without
 * opening an object, so callers wrap this adapter in obj.
 */
object ChargerStatusAdapter : Adapter<WallboxesQuery.Privorio> {
    val RESPONSE_NAMES = listOf("id", "configuration", "status", "timers")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WallboxesQuery.Privorio {
        var id: Any? = null
        var configuration: WallboxesQuery.Configuration? = null
        var status: WallboxesQuery.Status? = null
        var timers: List<WallboxesQuery.Timer>? = null

        loop@ while (true) {
            // selectName returns a position in RESPONSE_NAMES, so the branch numbers must follow
            // that list's order. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> configuration = PrivorioDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> status = ChargingStatusAdapter2.obj().fromJson(reader, customScalarAdapters)
                3 -> timers = ChargingScheduleAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All four fields are required. A missing or null one makes its !! throw a
        // NullPointerException instead of building a partial privorio.
        return WallboxesQuery.Privorio(id = id!!, configuration = configuration!!, status = status!!, timers = timers!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WallboxesQuery.Privorio) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("configuration")
        PrivorioDataAdapter2.obj().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        ChargingStatusAdapter2.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        ChargingScheduleAdapter2.obj().list().toJson(writer, customScalarAdapters, value.timers)
    }
}

/*
 * Converts the Privorio result object of PauseChargingMutation between Apollo's streaming JSON and
 * its Kotlin class. fromJson fills four local variables as selectName reports each field, in
 * whatever order the fields arrive, and builds the object once no listed name is left. toJson
 * writes the same four names in a fixed order. Nested values are delegated to
 * PrivorioDetailsAdapter, ChargingStatusAdapter3 and ScheduleAdapter2, wrapped by obj() and
 * list(). The braces of this object itself are left to the caller's obj() wrapper.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.PauseChargingMutation
import app.privorio.mutation.PauseChargingMutation.Configuration2
import app.privorio.mutation.PauseChargingMutation.Status2
import app.privorio.mutation.PauseChargingMutation.Timer2
import app.privorio.mutation.PauseChargingMutation.Privorio

/**
 * Adapts [PauseChargingMutation.Privorio] instances to and from a JSON format.
 */
object ChargerAdapter2 : Adapter<Privorio> {
    /**
     * The position of each name is the index selectName returns and the when branches in fromJson
     * switch on, so reordering or inserting a name here needs the same change to those branches.
     */
    val FIELD_NAMES: List<String> = listOf(
        "id",
        "configuration",
        "status",
        "timers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Privorio {
        var id: Any? = null
        var configuration: Configuration2? = null
        var status: Status2? = null
        var timers: List<Timer2>? = null

        // For input such as {"status": {...}, "id": 7, ...}, the first call returns 2 and fills
        // status, and the next returns 0 and fills id. A repeated key overwrites the earlier
        // value. Any result other than 0 to 3 ends the loop, and the !! then throws if one of the
        // four fields never appeared, so every field is required.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> configuration = PrivorioDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> status = ChargingStatusAdapter3.obj().fromJson(reader, customScalarAdapters)
                3 -> timers = ScheduleAdapter2.obj().list().fromJson(reader, customScalarAdapters)

                else -> return Privorio(
                    id = id!!,
                    configuration = configuration!!,
                    status = status!!,
                    timers = timers!!,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Privorio) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("configuration")
        PrivorioDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        ChargingStatusAdapter3.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        ScheduleAdapter2.obj().list().toJson(writer, customScalarAdapters, value.timers)
    }

}

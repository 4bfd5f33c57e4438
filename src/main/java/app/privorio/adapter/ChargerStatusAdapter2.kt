/*
 * Converts the Privorio object of the pairing response between JSON and its Kotlin class, passing
 * each nested field to a dedicated adapter. fromJson collects fields into locals in whatever order
 * they arrive and builds the object only after the loop stops. toJson writes the four fields in
 * FIELD_NAMES order.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Configuration
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Status
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Timer
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Privorio returned by the pairing mutation. Nested objects go through obj(), which adds braces for
 * each one.
 */
object ChargerStatusAdapter2 : Adapter<Privorio> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Privorio {
        var id: Any? = null
        var configuration: Configuration? = null
        var status: Status? = null
        var timers: List<Timer>? = null

        while (true) {
            // selectName returns the position of the current name in FIELD_NAMES, so "status"
            // gives 2 and is read by ChargingStatusAdapter6. A result outside 0..3, such as -1 at
            // the end of the object, falls to else and stops the loop. A repeated field overwrites
            // the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> configuration = PrivorioInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> status = ChargingStatusAdapter6.obj().fromJson(reader, customScalarAdapters)
                3 -> timers = ChargingScheduleAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // All four fields are required. If a field never appeared, its local is still null here
        // and its !! throws NullPointerException.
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
        PrivorioInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        ChargingStatusAdapter6.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        ChargingScheduleAdapter4.obj().list().toJson(writer, customScalarAdapters, value.timers)
    }

    /**
     * The when branches in fromJson depend on these positions, so reordering or inserting a name
     * means renumbering the branches.
     */
    val FIELD_NAMES = listOf("id", "configuration", "status", "timers")
}

/*
 * Converts the Privorio object returned by PairPrivorioUsingWifiCredentialsMutation to and from
 * JSON. fromJson collects four fields by name in whatever order they arrive, handing
 * configuration, status and the timer entries to PrivorioInfoAdapter3, ChargingStatusAdapter and
 * ScheduleEntryAdapter. It builds the result once selectName stops matching. toJson writes the
 * same four names in a fixed order and does not open or close the object itself.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation.Configuration
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation.Status
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation.Timer
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Privorio result of PairPrivorioUsingWifiCredentialsMutation. Nested objects go through obj(), so
 * their adapters need not write braces.
 */
object ConfigurationEntryAdapter : Adapter<Privorio> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed by those positions, so inserting a name shifts every later branch.
     */
    val fieldNames: List<String> = listOf("id", "configuration", "status", "timers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Privorio {
        var id: Any? = null

        var configuration: Configuration? = null

        var status: Status? = null

        var timers: List<Timer>? = null

        // Each pass reads one field. A repeated key overwrites the earlier value, and any
        // selectName result outside 0..3 ends the loop.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    configuration = PrivorioInfoAdapter3.obj().fromJson(reader, customScalarAdapters)
                2 ->
                    status =  ChargingStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                // Each array element becomes one Timer via ScheduleEntryAdapter. An empty array
                // gives an empty list, which passes the !! check.
                3 -> timers = ScheduleEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A field missing from the payload leaves its local null, so the matching !! throws
        // NullPointerException instead of building a partial Privorio.
        return Privorio(id = id!!, configuration = configuration!!, status = status!!, timers = timers!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Privorio) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("configuration")
        PrivorioInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        ChargingStatusAdapter.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        ScheduleEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
    }
}

/*
 * Converts the privorio object of the set-public-access response between JSON and
 * SetPublicAccessMutation.Privorio. fromJson reads the fields in whatever order they arrive,
 * collects each into a nullable local, and builds the result once the name loop ends. toJson
 * writes them in the fixed order id, configuration, status, timers. Both directions emit or
 * consume name-value pairs only, so they rely on an enclosing obj wrapper to open and close the
 * object.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Privorio object of the set-public-access response. It uses the same four keys as
 * ChargerStatusAdapter, but its nested adapters produce this mutation's types and cannot be
 * swapped with the query's.
 */
object ChargerAdapter : Adapter<SetPublicAccessMutation.Privorio> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * those positions. Reordering the list without the branches would send values to the wrong
     * adapter.
     */
    val RESPONSE_NAMES = listOf("id", "configuration", "status", "timers")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPublicAccessMutation.Privorio {
        var id: Any? = null
        var configuration: SetPublicAccessMutation.Configuration? = null
        var status: SetPublicAccessMutation.Status? = null
        var timers: List<SetPublicAccessMutation.Timer>? = null

        // A key repeated in the input is read again, and the later value replaces the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> configuration = PrivorioInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> status = ResponseChargingStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                // timers must be a JSON array of objects. An empty array yields an empty list,
                // which still passes the !! check below.
                3 -> timers = ScheduleItemAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The privorio is built only when all four fields were present and non-null; otherwise a !!
        // throws.
        return SetPublicAccessMutation.Privorio(id = id!!, configuration = configuration!!, status = status!!, timers = timers!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPublicAccessMutation.Privorio) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("configuration")
        PrivorioInfoAdapter.obj().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("status")
        ResponseChargingStatusAdapter.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("timers")
        ScheduleItemAdapter2.obj().list().toJson(writer, customScalarAdapters, value.timers)
    }
}

/*
 * Converts UpdateTormeVikStatusMutation.DepartureTime between JSON and Kotlin: an id, a
 * departureTime typed as Any, a list of DayOfWeek values and an activated flag. fromJson fills a
 * nullable local for each RESPONSE_FIELDS index until selectName stops matching, then requires all
 * four. toJson writes them back in list order through the same adapters used for reading.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import app.calmelio.graphql.DayOfWeekAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

object DepartureTimeAdapter : Adapter<UpdateTormeVikStatusMutation.DepartureTime> {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson.
     */
    val RESPONSE_FIELDS = listOf("id", "departureTime", "daysOfWeek", "activated")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation.DepartureTime {
        var id: String? = null
        var departureTime: Any? = null
        var daysOfWeek: List<DayOfWeek>? = null
        var activated: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // departureTime is read by AnyAdapter into an Any, so no time parsing happens
                // here, and toJson hands the same value back to AnyAdapter.
                1 -> departureTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array element by element through DayOfWeekAdapter, and an
                // empty array gives an empty list, which passes the !! check below.
                2 -> daysOfWeek = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> activated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All four fields are required; for example, a response without "activated" throws
        // NullPointerException at activated!!.
        return UpdateTormeVikStatusMutation.DepartureTime(
            id!!,
            departureTime!!,
            daysOfWeek!!,
            activated!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation.DepartureTime) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("departureTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("daysOfWeek")
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeek)
        writer.name("activated")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.activated)
    }
}

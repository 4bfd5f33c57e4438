/*
 * Maps a departure-time entry of the charge-locations query, DepartureTime2, between JSON and
 * Kotlin. fromJson accepts the four fields in any order, storing each in a nullable local, and
 * requires all of them once the object's names run out. toJson writes them back in a fixed order:
 * id, departureTime, daysOfWeek, then activated.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.DepartureTime as DepartureTime2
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

object GarleTiaAdapter2 : Adapter<DepartureTime2> {

    /**
     * selectName returns the position here: 0 id, 1 departureTime, 2 daysOfWeek, 3 activated.
     */
    private val RESPONSE_NAMES = listOf("id", "departureTime", "daysOfWeek", "activated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureTime2 {
        var id: String? = null
        var departureTime: Any? = null
        var daysOfWeek: List<DayOfWeek>? = null
        var activated: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps whatever JSON value arrives, such as a string, a number or a
                // nested map, without turning it into a time type; toJson writes that same value
                // back unchanged.
                1 -> departureTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and passes each element to DayOfWeekAdapter, so an
                // empty array gives an empty list.
                2 -> daysOfWeek = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> activated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required: if any one is absent, !! throws a NullPointerException, so
        // a partial object never becomes a DepartureTime2.
        return DepartureTime2(
            id = id!!,
            departureTime = departureTime!!,
            daysOfWeek = daysOfWeek!!,
            activated = activated!!
        )
    }

    /**
     * Only name/value pairs are written here, and the enclosing object's begin and end are left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureTime2) {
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

/*
 * Converts one departure-time entry of the create mutation's result: a string id, a departureTime
 * of any JSON form, a list of days of week and an activation flag. fromJson collects the four keys
 * by index and requires all of them. toJson writes them back in the same order, filling the JSON
 * key "activated" from the Kotlin property activated.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation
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

object DepartureScheduleAdapter2 : Adapter<CreateSiteOptimizedEvteRelMutation.DepartureTime> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteOptimizedEvteRelMutation.DepartureTime {
        var id: String? = null
        // Typed Any because AnyAdapter keeps whatever JSON value arrives (string, number, boolean,
        // map or list) without checking its form; a JSON null also fails the !! below.
        var departureTime: Any? = null
        var daysOfWeek: List<DayOfWeek>? = null
        var isActivated: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> departureTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and converts each element with DayOfWeekAdapter; an
                // empty array gives an empty list, which passes the !! check.
                2 -> daysOfWeek = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                // Index 3 is the JSON key "activated", held here as isActivated and passed to the
                // constructor as activated.
                3 -> isActivated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the four keys missing throws NullPointerException from its !!.
        return CreateSiteOptimizedEvteRelMutation.DepartureTime(
            id = id!!,
            departureTime = departureTime!!,
            daysOfWeek = daysOfWeek!!,
            activated = isActivated!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteOptimizedEvteRelMutation.DepartureTime,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("departureTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("daysOfWeek")
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeek)
        writer.name("activated")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.activated)
    }

    /**
     * Indices 0 to 3 must match the when branches: id, departureTime, daysOfWeek, activated.
     */
    val RESPONSE_NAMES = listOf("id", "departureTime", "daysOfWeek", "activated")
}

/*
 * Serializes a departure-time entry of the location-information update mutation: a string id, an
 * untyped departureTime, a list of DayOfWeek values and an activated flag. departureTime goes
 * through AnyAdapter, so the JSON value that arrives is kept as a plain object rather than a typed
 * time. The day list uses DayOfWeekAdapter.list(), which handles the array while DayOfWeekAdapter
 * handles each element. fromJson accepts the four fields in any order and requires every one of
 * them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.teltaria.UpdateLocationInformationMutation.DepartureTime as DepartureTime2
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import app.calmelio.graphql.DayOfWeekAdapter

// props: id, departureTime, daysOfWeek, activated
// all props: id, departureTime, daysOfWeek, activated
object GarleTiaAdapter : Adapter<DepartureTime2> {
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureTime2 {
        var id: String? = null
        var departureTime: Any? = null
        var daysOfWeek: List<DayOfWeek>? = null
        var activated: Boolean? = null

        while (true) {
            // Each index matches a position in keys. For example, an object that lists activated
            // first sets index 3 before the other fields.
            when (reader.selectName(
                keys
            )) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> departureTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> daysOfWeek = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> activated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields use !!, so a missing field throws instead of producing a partial entry.
        return DepartureTime2(
            id!!,
            departureTime!!,
            daysOfWeek!!,
            activated!!,
        )
    }

    val keys: List<String> = listOf("id", "departureTime", "daysOfWeek", "activated",)
}

/*
 * Converts UpdateDepartureTimeMutation.EvteRel, an object of eight fields, between JSON and
 * Kotlin. Scalars go through the built-in String, Int and Boolean adapters. The three nested
 * fields are delegated: coordinates to CoordinatesAdapter8, departureTimes to
 * DepartureScheduleAdapter3 and site to SiteAdapter6, each wrapped with obj(). fromJson accepts
 * fields in any order and checks that required ones are present only after the loop. toJson writes
 * them in RESPONSE_FIELDS order.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TormeVikVehicleAdapter : Adapter<UpdateDepartureTimeMutation.EvteRel> {
    /**
     * Branches 0 to 7 in fromJson follow this list, so adding or moving a name means renumbering
     * the when branches.
     */
    val RESPONSE_FIELDS = listOf("id", "alias", "coordinates", "minimumSoC", "isTormeVikEnabled", "departureTimes", "currentlyAt", "site")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.EvteRel {
        var id: String? = null
        var alias: String? = null
        var coordinates: UpdateDepartureTimeMutation.Coordinates? = null
        var minimumSoC: Int? = null
        var isTormeVikEnabled: Boolean? = null
        var departureTimes: List<UpdateDepartureTimeMutation.DepartureTime>? = null
        var currentlyAt: Boolean? = null
        var site: UpdateDepartureTimeMutation.Site? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() is needed because CoordinatesAdapter8 reads only field names and expects
                // the object to be opened and closed around it.
                2 -> coordinates = CoordinatesAdapter8.obj().fromJson(reader, customScalarAdapters)
                3 -> minimumSoC = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> isTormeVikEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj().list() reads a JSON array of objects, each one through
                // DepartureScheduleAdapter3, and [] yields an empty list, which is accepted.
                5 -> departureTimes = DepartureScheduleAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                6 -> currentlyAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // site is the only nullable field: nullable() turns a JSON null into null without
                // calling SiteAdapter6, and a site missing from the response also stays null.
                7 -> site = SiteAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Seven of the eight fields are required; for example, a response without minimumSoC
        // throws NullPointerException at minimumSoC!! even if every other field was read.
        return UpdateDepartureTimeMutation.EvteRel(
            id!!,
            alias!!,
            coordinates!!,
            minimumSoC!!,
            isTormeVikEnabled!!,
            departureTimes!!,
            currentlyAt!!,
            site
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.EvteRel) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("coordinates")
        CoordinatesAdapter8.obj().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("minimumSoC")
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoC)
        writer.name("isTormeVikEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTormeVikEnabled)
        writer.name("departureTimes")
        DepartureScheduleAdapter3.obj().list().toJson(writer, customScalarAdapters, value.departureTimes)
        writer.name("currentlyAt")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.currentlyAt)
        writer.name("site")
        // A null site is written as an explicit JSON null, not left out.
        SiteAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.site)
    }
}

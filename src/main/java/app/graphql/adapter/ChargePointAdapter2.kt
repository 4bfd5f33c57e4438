/*
 * Reads and writes the CreateSiteOptimizedEvteRelMutation EvteRel object, imported as ZentaLio. It
 * has eight fields, including nested coordinates, a list of departure times and an optional site.
 * fromJson stores each value in a nullable local according to the index selectName reports, then
 * builds the object once the loop stops. toJson writes the same eight names in RESPONSE_FIELDS
 * order. Nested values go through other adapters wrapped by obj(), list() and nullable(), so the
 * field types here must stay in step with those adapters.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation.EvteRel as ZentaLio
import app.teltaria.CreateSiteOptimizedEvteRelMutation.Coordinates as Coordinates2
import app.teltaria.CreateSiteOptimizedEvteRelMutation.DepartureTime as DepartureSchedule
import app.teltaria.CreateSiteOptimizedEvteRelMutation.Site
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

object ChargePointAdapter2 : Adapter<ZentaLio> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match. Inserting or reordering a name means renumbering the branches below.
     */
    val RESPONSE_FIELDS = listOf(
        "id",
        "alias",
        "coordinates",
        "minimumSoC",
        "isTormeVikEnabled",
        "departureTimes",
        "currentlyAt",
        "site"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ZentaLio {
        var id: String? = null
        var alias: String? = null
        var coordinates: Coordinates2? = null
        var minimumSoC: Int? = null
        var isTormeVikEnabled: Boolean? = null
        var departureTimes: List<DepartureSchedule>? = null
        var currentlyAt: Boolean? = null
        var site: Site? = null
        // Fields may arrive in any order because each one is matched by index; any result outside
        // 0 to 7 leaves the loop.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() lets CoordinatesAdapter5 read the nested object's fields between its own
                // braces.
                2 ->
                    coordinates = CoordinatesAdapter5.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                3 -> minimumSoC = IntAdapter.fromJson(reader, customScalarAdapters)
                4 ->
                    isTormeVikEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                // list() reads a JSON array and applies the wrapped object adapter to each
                // element. An empty array yields an empty list, which passes the required check
                // below.
                5 -> departureTimes = DepartureScheduleAdapter2.obj().list()
                    .fromJson(reader, customScalarAdapters)
                6 -> currentlyAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a Kotlin null. This makes site the only field
                // that may be null or missing.
                7 -> site = SiteOptimizerAdapter5.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except site is required. The first missing one reached here throws
        // NullPointerException, and no partial ZentaLio is built.
        return ZentaLio(
            id = id!!,
            alias = alias!!,
            coordinates = coordinates!!,
            minimumSoC = minimumSoC!!,
            isTormeVikEnabled = isTormeVikEnabled!!,
            departureTimes = departureTimes!!,
            currentlyAt = currentlyAt!!,
            site = site
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZentaLio
    ) {
        // The values are written in the same order as RESPONSE_FIELDS, so reading this output back
        // matches the branch indexes in turn.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("coordinates")
        CoordinatesAdapter5.obj().toJson(
            writer,
            customScalarAdapters,
            value.coordinates
        )
        writer.name("minimumSoC")
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoC)
        writer.name("isTormeVikEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTormeVikEnabled)
        writer.name("departureTimes")
        DepartureScheduleAdapter2.obj().list()
            .toJson(writer, customScalarAdapters, value.departureTimes)
        writer.name("currentlyAt")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.currentlyAt)
        writer.name("site")
        // site is always written, as JSON null when it is absent, so the output carries all eight
        // names.
        SiteOptimizerAdapter5.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.site
        )
    }
}

/*
 * Maps the site object of HistoryQuery, which carries id, timeZoneId and a list of
 * chargeLocations, to and from HistoryQuery.Site; VehicleInfoAdapter2 handles each list element as
 * a JSON object.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object SiteLocationAdapter : Adapter<HistoryQuery.Site> {
    val RESPONSE_NAMES = listOf("id", "timeZoneId", "chargeLocations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Site {
        var id: String? = null
        var timeZoneId: String? = null
        var chargeLocations: List<HistoryQuery.EvteRel?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself is mandatory but its elements may be null, giving
                // List<HistoryQuery.EvteRel?>; for example, an array holding one object and one
                // null yields a two-element list whose second entry is null.
                2 -> chargeLocations = VehicleInfoAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three fields are required; any key absent from the object leaves its local null, and
        // the matching !! throws.
        return HistoryQuery.Site(
            id = id!!,
            timeZoneId = timeZoneId!!,
            chargeLocations = chargeLocations!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.Site) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("timeZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
        // The write side uses the same nullable-list composition as fromJson, so a null element is
        // written as JSON null.
        writer.name("chargeLocations")
        VehicleInfoAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.chargeLocations)
    }
}

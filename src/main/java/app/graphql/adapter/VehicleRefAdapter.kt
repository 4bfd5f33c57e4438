/*
 * Converts CreateSiteWithExistingEvteRelMutation.EvteRel between JSON and Kotlin. It has the same
 * two string fields as VehicleInfoAdapter but is typed to a different generated class, so one
 * adapter cannot stand in for the other.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleRefAdapter : Adapter<CreateSiteWithExistingEvteRelMutation.EvteRel> {
    /**
     * Index 0 in fromJson is id and index 1 is vin, so this order and the when branches must
     * change together.
     */
    val RESPONSE_FIELDS = listOf("id", "vin")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.EvteRel {
        var id: String? = null
        var vin: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> vin = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both strings are required: if either is missing, its !! throws NullPointerException
        // before any object is built.
        return CreateSiteWithExistingEvteRelMutation.EvteRel(
            id!!,
            vin!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithExistingEvteRelMutation.EvteRel) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // vin is always written after id, whatever order it was read in.
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}

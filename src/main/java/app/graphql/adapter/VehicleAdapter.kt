/*
 * Maps the evteRel object returned by CreateSiteWithNewEvteRelMutation, an id and a vin string, to
 * and from CreateSiteWithNewEvteRelMutation.EvteRel.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleAdapter : Adapter<CreateSiteWithNewEvteRelMutation.EvteRel> {
    val RESPONSE_NAMES = listOf("id", "vin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithNewEvteRelMutation.EvteRel {
        var id: String? = null
        var vin: String? = null
        // Each pass reads one listed field; the loop ends on any selectName result other than 0 or
        // 1, leaving unset fields null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> vin = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both strings are required; an object lacking id or vin makes the !! throw
        // NullPointerException.
        return CreateSiteWithNewEvteRelMutation.EvteRel(id = id!!, vin = vin!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithNewEvteRelMutation.EvteRel) {
        // Fields are written in the order id then vin, matching RESPONSE_NAMES.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}

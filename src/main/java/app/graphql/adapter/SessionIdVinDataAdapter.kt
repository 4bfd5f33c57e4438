/*
 * Converts UpdateSiteWithNewEvteRelMutation.EvteRel, an id and a vin held as required strings, to
 * and from JSON. fromJson fills the two locals in whichever order the keys arrive. toJson writes
 * id then vin inside an object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.UpdateSiteWithNewEvteRelMutation

/**
 * Same id/vin shape as the SitesQuery variant, but bound to
 * UpdateSiteWithNewEvteRelMutation.EvteRel. The two types are not interchangeable.
 */
class SessionIdVinDataAdapter : Adapter<UpdateSiteWithNewEvteRelMutation.EvteRel> {
    companion object {
        @JvmField
        val instance = SessionIdVinDataAdapter()

        /**
         * selectName maps id to 0 and vin to 1 by position in this list, and the when below must
         * match that.
         */
        @JvmField
        val fieldNames = listOf("id", "vin")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateSiteWithNewEvteRelMutation.EvteRel {
        var id: String? = null
        var vin: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    id =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 ->
                    vin =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        // A key that never arrives leaves its local null, and the matching !! throws
        // NullPointerException. For example, a JSON object holding only id fails on vin and
        // returns nothing.
        return UpdateSiteWithNewEvteRelMutation.EvteRel(
            id = id!!,
            vin = vin!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateSiteWithNewEvteRelMutation.EvteRel,
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id,
        )
        writer.name("vin")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.vin,
        )
    }
}

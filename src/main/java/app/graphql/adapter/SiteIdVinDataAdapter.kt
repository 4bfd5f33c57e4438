/*
 * Converts SitesQuery.EvteRel between JSON and the generated model with two StringAdapter calls in
 * each direction. It mirrors SessionIdVinDataAdapter field for field but is bound to the
 * SitesQuery type. fromJson accepts id and vin in any order, and toJson always writes id before
 * vin into an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.SitesQuery

/**
 * Reads the id and vin pair of a SitesQuery.EvteRel. Both are required strings.
 */
class SiteIdVinDataAdapter : Adapter<SitesQuery.EvteRel> {
    companion object {
        @JvmField
        val instance = SiteIdVinDataAdapter()

        /**
         * The when below maps index 0 to id and index 1 to vin, so this list order and the
         * branches must change together.
         */
        @JvmField
        val fieldNames = listOf("id", "vin")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.EvteRel {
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
        // If either key is absent, its local is still null here and !! throws
        // NullPointerException, so no EvteRel is created with an absent id or vin.
        return SitesQuery.EvteRel(
            id = id!!,
            vin = vin!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SitesQuery.EvteRel,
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

/*
 * Converts the top-level data of the site-update mutation, whose only field
 * updateSiteWithNewEvteRel goes through SiteDataAdapter2. Unlike the query adapters here, it wraps
 * that adapter with obj() and no argument. The nested object is therefore read straight from the
 * stream without buffering.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.Data as Data2
import app.teltaria.UpdateSiteWithNewEvteRelMutation.UpdateSiteWithNewEvteRel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateSiteMutationAdapter : Adapter<Data2> {
    val FIELD_NAMES: List<String> = listOf("updateSiteWithNewEvteRel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var updateSiteWithNewEvteRel: UpdateSiteWithNewEvteRel? = null
        while (true) {
            // If updateSiteWithNewEvteRel never appears before selectName reports no further
            // listed field, the !! in the else branch throws a NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> updateSiteWithNewEvteRel = SiteDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> return Data2(
                    updateSiteWithNewEvteRel = updateSiteWithNewEvteRel!!,
                )
            }
        }
    }

    /**
     * The obj() wrapper opens and closes the nested object around the fields written by
     * SiteDataAdapter2. This method writes only the field name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("updateSiteWithNewEvteRel")
        SiteDataAdapter2.obj().toJson(writer, customScalarAdapters, value.updateSiteWithNewEvteRel)
    }
}

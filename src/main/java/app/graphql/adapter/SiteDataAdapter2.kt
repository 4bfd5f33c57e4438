/*
 * Unwraps the updateSiteWithNewEvteRel result, whose only key, site, is decoded by SiteAdapter3
 * inside its own JSON object; a response without site fails at site!!.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SiteDataAdapter2 : Adapter<UpdateSiteWithNewEvteRelMutation.UpdateSiteWithNewEvteRel> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateSiteWithNewEvteRelMutation.UpdateSiteWithNewEvteRel {
        var site: UpdateSiteWithNewEvteRelMutation.Site? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> site = SiteAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateSiteWithNewEvteRelMutation.UpdateSiteWithNewEvteRel(site!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateSiteWithNewEvteRelMutation.UpdateSiteWithNewEvteRel,
    ) {
        writer.name("site")
        // Written through the same obj() wrapper, so the site fields are enclosed in their own
        // object.
        SiteAdapter3.obj().toJson(writer, customScalarAdapters, value.site)
    }

    /**
     * site is index 0, the only branch in the loop.
     */
    val RESPONSE_NAMES = listOf("site")
}

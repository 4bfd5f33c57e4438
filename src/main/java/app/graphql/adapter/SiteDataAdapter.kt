/*
 * Handles the createSiteWithNewEvteRel object of CreateSiteWithNewEvteRelMutation, which holds
 * only a site. The site itself goes to SiteAdapter2 through obj(). CreateSiteResponseAdapter calls
 * this adapter, so it sits between the mutation data and the site contents.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SiteDataAdapter : Adapter<CreateSiteWithNewEvteRelMutation.CreateSiteWithNewEvteRel> {
    val RESPONSE_NAMES = listOf(
      "site",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteWithNewEvteRelMutation.CreateSiteWithNewEvteRel {
      var site: CreateSiteWithNewEvteRelMutation.Site? = null
      while (true) {
        // Any name other than "site" ends reading, and a missing site makes the !! below throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> site = SiteAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSiteWithNewEvteRelMutation.CreateSiteWithNewEvteRel(
        site = site!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateSiteWithNewEvteRelMutation.CreateSiteWithNewEvteRel,
    ) {
      writer.name("site")
      SiteAdapter2.obj().toJson(writer, customScalarAdapters, value.site)
    }
}

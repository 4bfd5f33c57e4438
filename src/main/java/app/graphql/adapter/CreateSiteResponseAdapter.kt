/*
 * Handles the data payload of CreateSiteWithNewEvteRelMutation, whose single field
 * createSiteWithNewEvteRel is passed to SiteDataAdapter wrapped by obj(). Parsing descends from
 * here into SiteDataAdapter and then SiteAdapter2, with each level handling one nested object.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateSiteResponseAdapter : Adapter<CreateSiteWithNewEvteRelMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "createSiteWithNewEvteRel",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteWithNewEvteRelMutation.Data {
      var createSiteWithNewEvteRel: CreateSiteWithNewEvteRelMutation.CreateSiteWithNewEvteRel? =
          null
      while (true) {
        // Only index 0 is recognised, and any other result ends the loop. If the field never
        // appeared, the !! below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createSiteWithNewEvteRel = SiteDataAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSiteWithNewEvteRelMutation.Data(
        createSiteWithNewEvteRel = createSiteWithNewEvteRel!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateSiteWithNewEvteRelMutation.Data,
    ) {
      // The same nested adapter is used for writing, so the output shape mirrors what fromJson
      // accepts.
      writer.name("createSiteWithNewEvteRel")
      SiteDataAdapter.obj().toJson(writer, customScalarAdapters, value.createSiteWithNewEvteRel)
    }
}

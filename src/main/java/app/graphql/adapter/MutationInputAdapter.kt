/*
 * Serialises the variables of UpdateSiteWithNewEvteRelMutation; it only writes and refuses to
 * read.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import app.calmelio.graphql.SiteInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MutationInputAdapter : Adapter<UpdateSiteWithNewEvteRelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSiteWithNewEvteRelMutation {
    // Variables are only sent, never parsed, so every fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSiteWithNewEvteRelMutation
  ) {
    // An Optional.Absent input leaves the key out entirely; a Present null still writes "input":
    // null through nullable().
    if (value.input is Optional.Present) {
      writer.name("input")
      SiteInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.input)
    }
  }
}

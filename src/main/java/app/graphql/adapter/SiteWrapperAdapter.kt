/*
 * Reads and writes the createSiteWithExistingEvteRel payload, which wraps one required site object
 * decoded by SiteAdapter inside obj(). CreateSiteDataAdapter reaches it through obj().
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SiteWrapperAdapter :
    Adapter<CreateSiteWithExistingEvteRelMutation.CreateSiteWithExistingEvteRel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSiteWithExistingEvteRelMutation.CreateSiteWithExistingEvteRel {
    var site: CreateSiteWithExistingEvteRelMutation.Site? = null

    // site starts null and is set only by branch 0. If the payload has no site, the !! in the
    // constructor call throws a NullPointerException.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> site = SiteAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateSiteWithExistingEvteRelMutation.CreateSiteWithExistingEvteRel(
        site = site!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateSiteWithExistingEvteRelMutation.CreateSiteWithExistingEvteRel,
  ) {
    writer.name("site")
    SiteAdapter.obj().toJson(writer, customScalarAdapters, value.site)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "site"
  )
}

/*
 * Parses and writes the data object of CreateSiteWithExistingEvteRelMutation. It holds one
 * required field, whose content SiteWrapperAdapter handles inside an obj() wrapper. The chain
 * continues from SiteWrapperAdapter to SiteAdapter.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateSiteDataAdapter :
    Adapter<CreateSiteWithExistingEvteRelMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSiteWithExistingEvteRelMutation.Data {
    var createSiteWithExistingEvteRel:
        CreateSiteWithExistingEvteRelMutation.CreateSiteWithExistingEvteRel? =
            null

    // Only index 0 is handled. Any other result, which selectName gives once the fields run out,
    // leaves the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createSiteWithExistingEvteRel =
            SiteWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response lacks createSiteWithExistingEvteRel, the !! throws and no Data2 is
    // built.
    return CreateSiteWithExistingEvteRelMutation.Data(
        createSiteWithExistingEvteRel = createSiteWithExistingEvteRel!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateSiteWithExistingEvteRelMutation.Data,
  ) {
    // The name written here matches the single entry in RESPONSE_NAMES, so fromJson can read this
    // output back.
    writer.name("createSiteWithExistingEvteRel")
    SiteWrapperAdapter.obj().toJson(writer, customScalarAdapters,
        value.createSiteWithExistingEvteRel)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "createSiteWithExistingEvteRel"
  )
}

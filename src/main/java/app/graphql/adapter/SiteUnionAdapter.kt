/*
 * Decodes SitesQuery.Sites, a result that is typed as NotApplicable or Sites. One pass reads
 * __typename; then, for each type it matches, the reader is rewound and that type's adapter
 * re-reads the whole object. toJson mirrors this by writing __typename and then each non-null
 * branch into the same object.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object SiteUnionAdapter : Adapter<SitesQuery.Sites> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.Sites {
    var typename: String? = null
    var onNotApplicable: SitesQuery.OnNotApplicable? = null
    var onSites: SitesQuery.OnSites? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // The two checks run independently. For typename "Sites", only onSites is filled and
    // onNotApplicable stays null; a typename matching neither leaves both branches null.
    if (possibleTypes("NotApplicable").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext,
        null
       )
    ) {
      // rewind() only works on a reader that can replay the object, such as one buffered by
      // obj(true). The branch adapter then starts again from the object's first field.
      reader.rewind()
      onNotApplicable = MessageAdapter3.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("Sites").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext,
        null
       )
    ) {
      reader.rewind()
      onSites = SitesResponseAdapter.fromJson(reader, customScalarAdapters)
    }
    return SitesQuery.Sites(
        __typename = typename,
        onNotApplicable = onNotApplicable,
        onSites = onSites,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SitesQuery.Sites,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNotApplicable != null) {
      MessageAdapter3.toJson(writer, customScalarAdapters, value.onNotApplicable)
    }
    if (value.onSites != null) {
      SitesResponseAdapter.toJson(writer, customScalarAdapters, value.onSites)
    }
  }
}

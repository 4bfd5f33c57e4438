package app.graphql.adapter

import app.teltaria.SitesQuery
import app.calmelio.graphql.FilterWrapperInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the query's variables; SitesQuery is never read from a response.
 */
internal object InputOnlyAdapter : Adapter<SitesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery {
    // Reading is refused, as this adapter only writes variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SitesQuery,
  ) {
    // Only a present variable is written; an absent one is left out entirely
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional; the query's input is never null, so no nullable() wrapper.
      FilterWrapperInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}

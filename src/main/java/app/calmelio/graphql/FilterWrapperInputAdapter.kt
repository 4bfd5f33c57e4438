/*
 * Wraps an optional SitesFilter under the key filter, which is written only when it is Present.
 */
package app.calmelio.graphql

import app.vehicle.input.SitesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FilterWrapperInputAdapter : Adapter<SitesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SitesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SitesInput
  ) {
    if(value.filter is Optional.Present) {
      writer.name("filter")
      // The wrappers act from the outside in. present() unwraps the Optional, nullable() turns
      // Present(null) into JSON null, and obj() puts braces around FilterInputAdapter's pairs. For
      // example, Present(SitesFilter(Absent, Absent)) gives "filter": {}.
      FilterInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}

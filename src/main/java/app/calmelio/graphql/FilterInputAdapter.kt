/*
 * Writes a SitesFilter whose two fields are both optional. Each field is emitted only when it is
 * Optional.Present, so an Absent field is left out of the JSON rather than sent as null.
 */
package app.calmelio.graphql

import app.vehicle.input.SitesFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FilterInputAdapter : Adapter<SitesFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SitesFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SitesFilter
  ) {
    // The Present check comes before writing the name, so a name is never left without a value.
    // Present(null) writes "vin": null, while Absent writes nothing.
    if(value.vin is Optional.Present) {
      writer.name("vin")
      // present() unwraps the Optional, and the nullable adapter then writes either the string or
      // JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
    }
    if(value.hasOptimizer is Optional.Present) {
      writer.name("hasOptimizer")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasOptimizer)
    }
  }
}

/*
 * Serializes the variables of UpdateDepartureTimeMutation by writing its input value as a field
 * named input, encoded by DepartureInputAdapter inside obj() braces.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import app.calmelio.graphql.DepartureInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EvteRelInputAdapter : Adapter<UpdateDepartureTimeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDepartureTimeMutation {
    // fromJson always throws, so this adapter can only write and never parses a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateDepartureTimeMutation,
  ) {
    writer.name("input")
    DepartureInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

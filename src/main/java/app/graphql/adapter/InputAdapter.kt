/*
 * Serializes only the input variable of UpdateLocationInformationMutation under the key "input",
 * delegating its contents to LocationInputAdapter.
 */
package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation
import app.calmelio.graphql.LocationInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object InputAdapter : Adapter<UpdateLocationInformationMutation> {


  /**
   * This adapter has no reading path, so any call to fromJson throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocationInformationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateLocationInformationMutation
  ) {
    writer.name("input")
    // obj() wraps the input value in its own JSON object braces.
    LocationInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

package app.privorio.adapter

import app.privorio.adapter2.AmpLimitInputAdapter
import app.privorio.mutation.SetChargingAmpLimitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * fromJson always throws because this adapter only writes the mutation's variables.
 */
internal object PrivorioInputDataAdapter : Adapter<SetChargingAmpLimitMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChargingAmpLimitMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChargingAmpLimitMutation,
  ) {
    // obj() wraps AmpLimitInputAdapter so the input value is written as a nested object.
    writer.name("input")
    AmpLimitInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes the variables of PrivorioChargingSessionsQuery into a JSON object the caller has opened;
 * reading always throws IllegalStateException.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.privorio.mutation.PrivorioChargingSessionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PrivorioPeriodInputAdapter : Adapter<PrivorioChargingSessionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioChargingSessionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioChargingSessionsQuery) {
    writer.name("privorioId")
    // privorioId, start and end are always written, through AnyAdapter, whatever their runtime
    // type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    // first and after are Optional. An Absent value writes neither name nor value, so the key is
    // left out, while Present is unwrapped by present() and written. Example: first =
    // Optional.Present(20) with after absent writes privorioId, start, end and first only.
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    // after goes through StringAdapter rather than NullableStringAdapter, so the value inside
    // Present must be a non-null String.
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}

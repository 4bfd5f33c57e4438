/*
 * Writes the variables of ChargeSessionsFirstAvailableDateQuery: a single "input" entry,
 * serialized by VinQueryInputAdapter inside its own object via obj(). The adapter works only for
 * writing.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsFirstAvailableDateQuery
import app.calmelio.graphql.VinQueryInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InputAdapter2 : Adapter<ChargeSessionsFirstAvailableDateQuery> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ChargeSessionsFirstAvailableDateQuery {
      // Reading always fails with IllegalStateException, so this adapter can be used only for
      // serialization.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChargeSessionsFirstAvailableDateQuery,
    ) {
      writer.name("input")
      VinQueryInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

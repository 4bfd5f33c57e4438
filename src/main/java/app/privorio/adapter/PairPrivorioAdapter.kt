/*
 * Reads and writes the top-level data of PairPrivorioUsingSerialNumberAndPukMutation, whose single
 * field holds the pairing result. The nested result is handled by PrivorioResultAdapter4 wrapped
 * with obj(), which deals with the braces of that inner object. This adapter therefore only
 * handles the field name.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PairPrivorioAdapter : Adapter<PairPrivorioUsingSerialNumberAndPukMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("pairPrivorioUsingSerialNumberAndPuk")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingSerialNumberAndPukMutation.Data {
    var pairPrivorioUsingSerialNumberAndPuk: PairPrivorioUsingSerialNumberAndPukMutation.PairPrivorioUsingSerialNumberAndPuk? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pairPrivorioUsingSerialNumberAndPuk = PrivorioResultAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field is required. A data object in which pairPrivorioUsingSerialNumberAndPuk never
    // appears throws at the !! instead of returning Data.
    return PairPrivorioUsingSerialNumberAndPukMutation.Data(
      pairPrivorioUsingSerialNumberAndPuk = pairPrivorioUsingSerialNumberAndPuk!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingSerialNumberAndPukMutation.Data) {
    writer.name("pairPrivorioUsingSerialNumberAndPuk")
    PrivorioResultAdapter4.obj().toJson(writer, customScalarAdapters, value.pairPrivorioUsingSerialNumberAndPuk)
  }
}

package app.privorio.adapter

import app.privorio.mutation.PrivorioQuery.QueryData
import app.privorio.mutation.PrivorioQuery.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Root data of the privorio query, holding just the privorio field.
 */
object PrivorioQueryDataAdapter : Adapter<QueryData> {

  val FIELD_KEYS = listOf("privorio")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryData {
    var privorio: Privorio? = null
    while (true) {
      when (reader.selectName(FIELD_KEYS)) {
        // A missing key and an explicit null both leave privorio null, so callers cannot tell the
        // two apart.
        0 -> privorio = ChargerStatusV2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return QueryData(
      privorio = privorio
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryData) {
    writer.name("privorio")
    ChargerStatusV2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
  }
}

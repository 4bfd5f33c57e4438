package app.privorio.adapter

import app.privorio.mutation.PrivorioSetupConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PrivorioQueryDataAdapter2 : Adapter<PrivorioSetupConfigurationQuery.SetupQueryData> {
  val RESPONSE_NAMES = listOf("privorio")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivorioSetupConfigurationQuery.SetupQueryData {
    var privorio: PrivorioSetupConfigurationQuery.SetupPrivorio? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null privorio instead of passing it to
        // PrivorioSetupAdapter.
        0 -> privorio = PrivorioSetupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here. privorio stays null both when the field is absent and when it is null,
    // so callers must handle either case.
    return PrivorioSetupConfigurationQuery.SetupQueryData(
      privorio = privorio
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivorioSetupConfigurationQuery.SetupQueryData,
  ) {
    writer.name("privorio")
    PrivorioSetupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
  }
}

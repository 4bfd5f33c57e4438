package app.privorio.adapter

import app.privorio.mutation.UnpairPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of the unpair mutation. It holds only the unpairPrivorio field, read as a nested
 * object.
 */
object UnpairPrivorioAdapter: Adapter<UnpairPrivorioMutation.Data2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnpairPrivorioMutation.Data2 {
    var __unpairPrivorio: UnpairPrivorioMutation.UnpairPrivorio? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __unpairPrivorio =
          PrivorioIdWithErrorsAdapter.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if unpairPrivorio was absent, so a Data2 always carries a result.
    return UnpairPrivorioMutation.Data2(
      unpairPrivorio = __unpairPrivorio!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnpairPrivorioMutation.Data2,
  ) {
    writer.name("unpairPrivorio")
    PrivorioIdWithErrorsAdapter.obj().toJson(writer, customScalarAdapters,
        value.unpairPrivorio)
  }

  /**
   * The single name sits at index 0, matching the only branch in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("unpairPrivorio")
}

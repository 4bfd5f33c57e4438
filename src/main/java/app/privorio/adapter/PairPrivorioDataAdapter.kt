/*
 * Maps the whole response data of PairPrivorioUsingWifiCredentialsMutation to and from JSON as an
 * object with one required field.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data for the pairing mutation. Its single field is read through PrivorioDataAdapter.
 */
internal object PairPrivorioDataAdapter : Adapter<PairPrivorioUsingWifiCredentialsMutation.Data> {
  /**
   * Each index returned by selectName is a position in this list, so the when cases below must
   * follow its order.
   */
  val RESPONSE_NAMES = listOf("pairPrivorioUsingWifiCredentials")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PairPrivorioUsingWifiCredentialsMutation.Data {
    var pairPrivorioUsingWifiCredentials: PairPrivorioUsingWifiCredentialsMutation.PairPrivorioUsingWifiCredentials? = null
    // Fields may arrive in any order because each is matched by name, and the loop ends on the
    // first result that is not a listed index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pairPrivorioUsingWifiCredentials = PrivorioDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The payload is required: if pairPrivorioUsingWifiCredentials is missing, the !! throws
    // NullPointerException.
    return PairPrivorioUsingWifiCredentialsMutation.Data(
      pairPrivorioUsingWifiCredentials = pairPrivorioUsingWifiCredentials!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PairPrivorioUsingWifiCredentialsMutation.Data,
  ) {
    // toJson writes only the name and the nested value, so the enclosing JSON object must already
    // have been opened by the caller.
    writer.name("pairPrivorioUsingWifiCredentials")
    PrivorioDataAdapter.obj().toJson(writer, customScalarAdapters, value.pairPrivorioUsingWifiCredentials)
  }
}

/*
 * Writes the variables of PairPrivorioUsingWifiCredentialsMutation as one input entry whose value
 * comes from WifiCredentialsInputAdapter. Reading is not supported.
 */
package app.privorio.adapter

import app.privorio.adapter2.WifiCredentialsInputAdapter
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ScheduleInputAdapter : Adapter<PairPrivorioUsingWifiCredentialsMutation> {
  /**
   * Always throws IllegalStateException, since these variables are written into requests and never
   * read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PairPrivorioUsingWifiCredentialsMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PairPrivorioUsingWifiCredentialsMutation
  ) {
    writer.name("input")
    // obj() adds the braces around the credentials object, while this adapter emits no braces of
    // its own.
    WifiCredentialsInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

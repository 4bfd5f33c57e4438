/*
 * Converts the top-level data of the add-ID-token mutation between JSON and
 * AddIdTokenMutation.Data. Its single addIdToken field is handled by MutationResultAdapter wrapped
 * with obj(), which opens and closes the nested JSON object around that adapter on both read and
 * write.
 */
package app.privorio.adapter

import app.privorio.mutation.AddIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AddIdTokenAdapter: Adapter<AddIdTokenMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddIdTokenMutation.Data {
    var __addIdToken: AddIdTokenMutation.AddIdToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __addIdToken =
          MutationResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the addIdToken key is missing, the variable stays null and the !! throws instead of
    // building a Data without a result.
    return AddIdTokenMutation.Data(
      addIdToken = __addIdToken!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddIdTokenMutation.Data,
  ) {
    writer.name("addIdToken")
    MutationResultAdapter.obj().toJson(writer, customScalarAdapters, value.addIdToken)
  }

  private val RESPONSE_NAMES: List<String> = listOf("addIdToken")
}

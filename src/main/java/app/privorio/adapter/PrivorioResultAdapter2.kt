/*
 * Handles the payload of the RebootPrivorio mutation. PrivorioDetailsAdapter2 handles the privorio
 * object and PrivorioOperationResultAdapter handles each element of the errors array. The shape
 * matches PrivorioErrorsAdapter but uses the RebootPrivorioMutation types.
 */
package app.privorio.adapter

import app.privorio.mutation.RebootPrivorioMutation.RebootPrivorio
import app.privorio.mutation.RebootPrivorioMutation.Privorio
import app.privorio.mutation.RebootPrivorioMutation.Error
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps the RebootPrivorio payload: a privorio and a list of errors, both optional.
 */
object PrivorioResultAdapter2: Adapter<RebootPrivorio> {
    val RESPONSE_NAMES: List<String> = listOf("privorio", "errors")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorio {
    var privorio: Privorio? = null
    var errors: List<Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent key and a JSON null both leave privorio null, since nothing asserts it.
        0 -> privorio =
            PrivorioDetailsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each error object before PrivorioOperationResultAdapter sees it, so
        // the reader can be rewound. list() iterates the array and nullable() accepts a JSON null.
        1 -> errors =
            PrivorioOperationResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RebootPrivorio(
      privorio = privorio,
      errors = errors
    )
  }

  /**
   * Writes both keys every time, emitting JSON null for whichever field is null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RebootPrivorio
  ) {
    writer.name("privorio")
    PrivorioDetailsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
    writer.name("errors")
    PrivorioOperationResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}

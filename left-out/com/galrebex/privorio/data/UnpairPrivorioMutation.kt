/*
 * Defines one GraphQL mutation for Apollo: it holds an UnpairPrivorioInput, supplies the minified
 * query text, id and name, and builds the request body through OperationRequestBodyComposer. The
 * input is written under the variable key "input", which matches $input in the query document.
 * Responses go from DataParser into Data.parse, which reads the required unpairPrivorio object.
 * That object reads its typename, an optional custom-typed privorioId and an optional errors list,
 * and each error may carry a PrivorioNotFoundError fragment. Each nested class pairs parse with a
 * marshaller that uses the same FIELDS array, so reading and writing stay in step by index.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.UnpairPrivorioInput
import okio.ByteString

data class UnpairPrivorioMutation(
  val input: UnpairPrivorioInput
) : Mutation<UnpairPrivorioMutation.Data, UnpairPrivorioMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The same Variables object is returned on every call, and it reads input only when marshalled,
   * so it always reflects the constructor value.
   */
  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataParser()

  /**
   * The response data and the returned data are the same class, so data is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }

    // valueMap exposes the raw UnpairPrivorioInput under the same "input" key that the marshaller
    // writes, so both views of the variables name a single entry.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "input" to input
    )
  }

  data class Data(
    val unpairPrivorio: UnpairPrivorio
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], unpairPrivorio.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's input argument to the operation variable named input
       * rather than to a literal value, so the actual value comes from variables(); the false
       * marks the field as not optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("unpairPrivorio", "unpairPrivorio",
          mapOf("input" to
          mapOf("kind" to "Variable", "variableName" to "input")),
          false, null)
      )

      fun parse(reader: ResponseReader): Data {
        // unpairPrivorio is required, so a null in the response throws NullPointerException here.
        val unpairPrivorio = reader.readObject<UnpairPrivorio>(FIELDS[0]) {UnpairPrivorio.parse(it)}!!
        return Data(
           unpairPrivorio = unpairPrivorio
        )
      }
    }
  }

  data class UnpairPrivorio(
    val __typename: String,
    val privorioId: Any?,
    val errors: List<Error>?
  ) {
    /**
     * Fields are written in FIELDS order, and indices 0 to 2 must stay aligned with parse below.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, privorioId)
      // A null errors list is handed to writeList as null, and the forEach is skipped; each
      // present item is written through Error.marshaller.
      writer.writeList(FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("privorioId", "privorioId", null, true,
          CustomType.WALLBOXID, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      fun parse(reader: ResponseReader): UnpairPrivorio {
        val __typename = reader.readString(FIELDS[0])!!
        val privorioId = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)
        // Each element is forced non-null after mapping, so a null entry inside errors throws
        // NullPointerException, while a missing list simply stays null.
        val errors = reader.readList<Error>(FIELDS[2]) { reader1 ->
           reader1.readObject<Error> { Error.parse(it) }
        }?.map { it!! }
        return UnpairPrivorio(
           __typename = __typename, 
           privorioId = privorioId, 
           errors = errors
        )
      }
    }
  }

  data class Error(
    val __typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // writeFragment receives null when the error is not a PrivorioNotFoundError, so only the
      // shared __typename is written for other error types.
      writer.writeFragment(this.asPrivorioNotFoundError?.marshaller())
    }

    companion object {
      /**
       * This fragment entry reads the same __typename key. readFragment returns null unless the
       * type is PrivorioNotFoundError.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError"))))
      )

      fun parse(reader: ResponseReader): Error {
        val __typename = reader.readString(FIELDS[0])!!
        // For example, an error whose __typename is "PrivorioNotFoundError" yields an
        // AsPrivorioNotFoundError read from the same object, and any other typename leaves the
        // property null.
        val asPrivorioNotFoundError = reader.readFragment<AsPrivorioNotFoundError>(FIELDS[1]) {
          AsPrivorioNotFoundError.parse(it)
        }
        return Error(
           __typename = __typename, 
           asPrivorioNotFoundError = asPrivorioNotFoundError
        )
      }
    }
  }

  data class AsPrivorioNotFoundError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Both strings are required, so a null message in the response throws NullPointerException
       * at the !! below.
       */
      fun parse(reader: ResponseReader): AsPrivorioNotFoundError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsPrivorioNotFoundError(
           __typename = __typename, 
           message = message
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "3ca87bb7323c718ab1468e635e49f279cbeeb3485f8bb792b369fc35ec268df6"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnpairPrivorio"
    }

    /**
     * trimMargin strips the leading pipes, and ${'$'} produces a literal dollar sign for the
     * GraphQL variable before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation UnpairPrivorio(${'$'}input: UnpairPrivorioInput!) {
        |  unpairPrivorio(input: ${'$'}input) {
        |    __typename
        |    privorioId
        |    errors {
        |      __typename
        |      ... on PrivorioNotFoundError {
        |        message
        |      }
        |    }
        |  }
        |}
        """.trimMargin())
  }

  /**
   * responseFieldMapper() returns a new instance of this class on each call. It holds no state and
   * only delegates to Data.parse.
   */
  class DataParser : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
        Data.parse(responseReader)
  }
}

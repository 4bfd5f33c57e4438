/*
 * Defines a GraphQL mutation for the Apollo client that sends one ValetPushRegistrationInput
 * variable and reads back an object with a __typename and a success flag. The caller builds the
 * mutation with that input, and variables() exposes it both as a value map and through
 * VariablesMarshaller. OperationRequestBodyComposer builds request bodies from the minified
 * OPERATION_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data and then UpdateValetPushRegistration through their companion
 * invoke functions. Reads and writes use positions in each RESPONSE_FIELDS array, so the order of
 * those arrays must not change.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.evtanor.customerapi.type.ValetPushRegistrationInput
import okio.ByteString

class UpdateValetPushRegistrationMutation(
  val updateValetPushRegistrationInput: ValetPushRegistrationInput
) : Mutation<UpdateValetPushRegistrationMutation.Data, UpdateValetPushRegistrationMutation.Data, Operation.Variables> {
  @Transient
  private val variablesValue: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = UpdateValetPushRegistrationMutation.VariablesMarshaller(this@UpdateValetPushRegistrationMutation)

    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // This key must match the variable declared in OPERATION_DOCUMENT and the variableName in
      // Data.RESPONSE_FIELDS, or the server will not bind the input.
      result["updateValetPushRegistrationInput"] = updateValetPushRegistrationInput
      return result
    }
  }

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ):
      ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Uses the defaults of no automatic persisted queries and a request that carries the full query
   * document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * A fixed identifier for this operation, which the request composer can use when persisted
   * queries are enabled.
   */
  override fun operationId(): String = "391bc29c5a03d10aa573faf525ed9e6d0da845114bbacc44108764e79966418f"

  override fun variables(): Operation.Variables = variablesValue

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.Companion.invoke(reader)
  }

  /**
   * Data is both the response type and the wrapped type here, so the value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Equality and the hash depend only on the input, so two mutations built from equal inputs
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateValetPushRegistrationMutation) return false
    if (updateValetPushRegistrationInput != other.updateValetPushRegistrationInput) return false
    return true
  }

  override fun hashCode(): Int = updateValetPushRegistrationInput.hashCode()

  override fun toString(): String {
    return "UpdateValetPushRegistrationMutation(updateValetPushRegistrationInput=$updateValetPushRegistrationInput)"
  }

  data class Data(
    val updateValetPushRegistration: UpdateValetPushRegistration?
  ) : Operation.Data {
    /**
     * Writes the nested object, or null when the server returned none. Index 0 must stay the
     * updateValetPushRegistration field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val field = RESPONSE_FIELDS[0]
      writer.writeObject(field, updateValetPushRegistration?.marshaller())
    }


    companion object {
      /**
       * The argument map binds the server field's input argument to the operation variable. The
       * true flag marks the object as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateValetPushRegistration", "updateValetPushRegistration", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "updateValetPushRegistrationInput"
                  )
              ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // When the field is null in the response, the value stays null and Data holds null.
        val updateValetPushRegistration = reader.readObject<UpdateValetPushRegistration>(RESPONSE_FIELDS[0]) { reader ->
          UpdateValetPushRegistration.Companion.invoke(reader)
        }
        return Data(updateValetPushRegistration)
      }
    }
  }

  class VariablesMarshaller(private val mutation: UpdateValetPushRegistrationMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Writes the input under the same name that valueMap uses, delegating its contents to the
      // input type's own marshaller.
      writer.writeObject("updateValetPushRegistrationInput", mutation.updateValetPushRegistrationInput.marshaller())
    }
  }

  data class UpdateValetPushRegistration(
    val __typename: String,
    val success: Boolean
  ) {
    /**
     * The write order matches the positions in RESPONSE_FIELDS, with __typename at 0 and success
     * at 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
    }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateValetPushRegistration {
        // Both fields are declared non-null, so !! throws a NullPointerException if the response
        // omits either one.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return UpdateValetPushRegistration(__typename, success)
      }
    }
  }

  companion object {
    /**
     * The document is minified once, when the class initializes. ${'$'} puts a literal dollar sign
     * into the string, so the GraphQL variable reference reaches the server unchanged.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation UpdateValetPushRegistration(${'$'}updateValetPushRegistrationInput: ValetPushRegistrationInput!) {\n" +
          "  updateValetPushRegistration(input: ${'$'}updateValetPushRegistrationInput) {\n" +
          "    __typename\n" +
          "    success\n" +
          "  }\n" +
          "}"
    )

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateValetPushRegistration"
    }

    const val STABLE: Int = 8
  }
}

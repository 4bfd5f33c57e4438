/*
 * Describes a single GraphQL mutation that sends an AcceptUserConsentInput and reads back whether
 * consent was accepted. The input is marshalled under the variable name "input", which the query
 * document binds to the xtimeAcceptUserConsent argument. Request bodies are composed by
 * OperationRequestBodyComposer from this object, and responses flow through
 * SimpleOperationResponseParser into responseFieldMapper, then Data.map, then
 * XtimeAcceptUserConsent.map. The FIELDS arrays are shared by the readers and the marshallers, so
 * their indices must stay in step.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.evtanor.customerapi.type.AcceptUserConsentInput
import okio.ByteString

data class AcceptUserConsentMutation(val input: AcceptUserConsentInput) : Mutation<AcceptUserConsentMutation.Data, AcceptUserConsentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            // The key must match the $input variable name declared in OPERATION_DOCUMENT, or the
            // server will not bind it.
            writer.writeObject("input", input.marshaller())
          }
        }

    override fun valueMap(): Map<String, Any> {
          val result = mutableMapOf<String, Any>()
          result["input"] = input
          return result
        }
  }

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Defaults to sending the full document without persisted-query handling.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed identifier handed to the request composer, which uses it when autoPersistQueries is
   * requested.
   */
  override fun operationId(): String = "f7f9f32d9289760383eda4e9c17260b1de99a449f8e1f1c3e6d25822e1b411e6"

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
        Data.map(responseReader)
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The result field is nullable, so a null here means the server returned no object for the
   * mutation.
   */
  data class Data(val xtimeAcceptUserConsent: XtimeAcceptUserConsent?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeObject(FIELDS[0], xtimeAcceptUserConsent?.marshaller())
          }
        }

    companion object {
      /**
       * The argument map tells the reader and writer that the "input" argument comes from the
       * operation variable named input; the true flag marks the field as optional.
       */
      val FIELDS = arrayOf<ResponseField>(
          ResponseField.forObject("xtimeAcceptUserConsent", "xtimeAcceptUserConsent", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
          ), true, null)
      )

      fun map(reader: ResponseReader): Data {
        // The lambda runs only when the field holds an object; a null field yields null without
        // calling XtimeAcceptUserConsent.map.
        val xtimeAcceptUserConsent = reader.readObject<XtimeAcceptUserConsent>(FIELDS[0]) {
          XtimeAcceptUserConsent.map(it)
        }
        return Data(xtimeAcceptUserConsent = xtimeAcceptUserConsent)
      }
    }
  }

  /**
   * Both fields are declared non-null in FIELDS, so map rejects a response that lacks either one.
   */
  data class XtimeAcceptUserConsent(val __typename: String, val success: Boolean) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // Writes in the same FIELDS order that map reads, keeping a round trip symmetric.
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], success)
          }
        }

    companion object {
      val FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null)
      )

      fun map(reader: ResponseReader): XtimeAcceptUserConsent {
        // The !! throws NullPointerException if the server sends null or omits the field, so
        // parsing fails instead of producing a partial object.
        val __typename = reader.readString(FIELDS[0])!!
        val success = reader.readBoolean(FIELDS[1])!!
        return XtimeAcceptUserConsent(__typename = __typename, success = success)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AcceptUserConsent"
    }

    /**
     * Minifying collapses the whitespace so the document sent matches the compact form; ${'$'}
     * emits a literal dollar sign, and trimMargin strips the leading "|" markers.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |mutation AcceptUserConsent(${'$'}input: XtimeAcceptUserConsentInput!) {
          |  xtimeAcceptUserConsent(input: ${'$'}input) {
          |    __typename
          |    success
          |  }
          |}
          """.trimMargin()
    )
  }
}

/*
 * Wraps one XtimeRevokeUserConsentInput as an Apollo mutation. When sending, a variables object
 * exposes the input and gives RevokeUserConsentInputWriter to the body composer together with the
 * minified QUERY_DOCUMENT. When receiving, SimpleOperationResponseParser reads fields via
 * RevokeUserConsentResponseMapper into Data2 and its nested XtimeRevokeUserConsent. Shorter
 * compose and parse overloads chain into the fullest one and fall back to
 * ScalarTypeAdapters.DEFAULT.
 */
package consent4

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
import com.galrebex.customerapi.type.XtimeRevokeUserConsentInput
import okio.ByteString

class RevokeUserConsentMutation(val input: XtimeRevokeUserConsentInput) : Mutation<RevokeUserConsentMutation.Data2, RevokeUserConsentMutation.Data2, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Returns a new map per call holding only "input", the same name as the $input variable in
      // QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any?>()

      result["input"] = input

      return result
    }

    // The writer is given the outer mutation, not this Variables object, since it reads
    // mutation.input itself.
    override fun marshaller(): InputFieldMarshaller = RevokeUserConsentInputWriter(this@RevokeUserConsentMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Convenience form that always sends the query text and never enables automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data2> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data2> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data2> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data2> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed operation id reported to the Apollo runtime; it is the same for every input.
   */
  override fun operationId(): String = "f7eb32f10b5167db21c87ba646e7955485c77e37e5ffe2a909db5a9df11932cc"

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data2?): Data2? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data2> = RevokeUserConsentResponseMapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Equality rests on input alone, consistent with hashCode below, so two mutations with equal
   * inputs are equal.
   */
  override fun `equals`(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RevokeUserConsentMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun toString(): String = "RevokeUserConsentMutation(input=${this.input})"

  override fun hashCode(): Int {
    return input.hashCode()
  }

  /**
   * Top-level response data; xtimeRevokeUserConsent is null whenever the server returns null
   * there, as RESPONSE_FIELDS allows.
   */
  class Data2(val xtimeRevokeUserConsent: XtimeRevokeUserConsent?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(Data2.RESPONSE_FIELDS[0], xtimeRevokeUserConsent?.marshaller())
    }

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false
      if (xtimeRevokeUserConsent != other.xtimeRevokeUserConsent) return false
      return true
    }

    override fun toString(): String = "Data(xtimeRevokeUserConsent=${this.xtimeRevokeUserConsent})"

    override fun hashCode(): Int {
      return xtimeRevokeUserConsent?.hashCode() ?: 0
    }

    companion object {
      /**
       * Key and field name are both xtimeRevokeUserConsent; the argument map binds input to the
       * "input" variable, and true makes the field optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("xtimeRevokeUserConsent", "xtimeRevokeUserConsent", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null)
      )

      fun readData(reader: ResponseReader): Data2 {
        // The lambda receives a reader over the nested object; when the field is null the result
        // is null and the lambda is not used.
        val xtimeRevokeUserConsent = reader.readObject<XtimeRevokeUserConsent>(RESPONSE_FIELDS[0]) { reader ->
          readXtimeRevokeUserConsent(reader)
        } 

        return Data2(xtimeRevokeUserConsent = xtimeRevokeUserConsent)
      }

      fun readXtimeRevokeUserConsent(it: ResponseReader): XtimeRevokeUserConsent = XtimeRevokeUserConsent(it)

    }
  }

  /**
   * Mutation result: GraphQL __typename plus the success flag, both required when parsed.
   */
  class XtimeRevokeUserConsent(val typename: String, val success: Boolean) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(XtimeRevokeUserConsent.RESPONSE_FIELDS[0], typename)
      writer.writeBoolean(XtimeRevokeUserConsent.RESPONSE_FIELDS[1], success)
    }

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is XtimeRevokeUserConsent) return false
      if (typename != other.typename) return false
      if (success != other.success) return false
      return true
    }

    override fun toString(): String = "XtimeRevokeUserConsent(__typename=${this.typename}, success=${this.success})"

    override fun hashCode(): Int {
      // Multiplier-31 combination; typename "A" (hash 65) with success false (hash 1237) yields 31
      // * 65 + 1237 = 3252.
      var result = typename.hashCode()
      result = 31 * result + success.hashCode()
      return result
    }

    companion object {
      /**
       * Both fields are required (false), and the marshaller and invoke below rely on these index
       * positions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )


      /**
       * Allows readXtimeRevokeUserConsent to call XtimeRevokeUserConsent(reader) like a
       * constructor; the !! operators throw NullPointerException when __typename or success is
       * missing or null.
       */
      operator fun invoke(reader: ResponseReader): XtimeRevokeUserConsent = XtimeRevokeUserConsent(
        typename = reader.readString(RESPONSE_FIELDS[0])!!,
        success = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RevokeUserConsent"
    }

    /**
     * ${'$'} inserts a literal dollar sign in the raw string; minification runs once at companion
     * initialisation, and queryDocument() returns that cached text.
     */
    val QUERY_DOCUMENT: String =
      QueryDocumentMinifier.minify(
        """
        mutation RevokeUserConsent(${'$'}input: XtimeRevokeUserConsentInput!) {
          xtimeRevokeUserConsent(input: ${'$'}input) {
            __typename
            success
          }
        }
        """.trimIndent()
      )
  }
}

/*
 * Defines a GraphQL query that asks, for one customer and one valet booking, whether text messages
 * and voice calls are available. The two constructor properties feed both the anonymous Variables
 * object and VariablesMarshaller, so request composition and variable maps stay in step. Requests
 * are composed by OperationRequestBodyComposer from this object, while every parse overload
 * funnels into SimpleOperationResponseParser. That parser uses DataFieldMapper to build Data,
 * which reads the nested ValetDriverContactCapabilities object. The bookingId variable is sent to
 * the server argument named valetBookingId, as both QUERY_DOCUMENT and Data's field arguments
 * show.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

data class ValetDriverContactCapabilitiesQuery constructor(
  val customerId: Int,
  val bookingId: Int
) : Query<ValetDriverContactCapabilitiesQuery.Data, ValetDriverContactCapabilitiesQuery.Data,
    Operation.Variables> {
  override fun operationId(): String =
      "17d4674c439ddf177f291e9ce2cfe4fa3b4a01baf51bc5ba42b118a44007efa4"

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Built once per query instance and bound to its enclosing query, so it always reflects that
   * instance's customerId and bookingId. It is not a constructor property, so it takes no part in
   * the data class's equals or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a fresh map on each call, with keys matching the $customerId and $bookingId
    // variables declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["customerId"] = customerId
      result["bookingId"] = bookingId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return VariablesMarshaller(this@ValetDriverContactCapabilitiesQuery)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type parameter, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()


  /**
   * Uses fixed defaults: queries are not auto-persisted and the full query document is always
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetDriverContactCapabilitiesQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetDriverContactCapabilitiesQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Buffer, so this overload ends in the same parser as the
   * BufferedSource overloads.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetDriverContactCapabilitiesQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetDriverContactCapabilitiesQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  data class Data(
    val valetDriverContactCapabilities: ValetDriverContactCapabilities?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes a null object when capabilities are absent; otherwise it delegates to the nested
        // type's marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], valetDriverContactCapabilities?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map binds the server argument valetBookingId to the variable bookingId and
       * customerId to customerId. The field is marked optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("valetDriverContactCapabilities", "valetDriverContactCapabilities",
            mapOf<String, Any>(
                "customerId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "customerId"
                ),
                "valetBookingId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "bookingId"
                )
            ), true, null)
      )

      /**
       * A null response field leaves valetDriverContactCapabilities null, and a present one is
       * read field by field by the nested companion invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        valetDriverContactCapabilities = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          ValetDriverContactCapabilities(reader)
        }
      )
    }
  }

  data class ValetDriverContactCapabilities(
    val __typename: String,
    val textMessages: Boolean?,
    val voiceCalls: Boolean?
  ) {
    /**
     * Writes fields in the same index order that RESPONSE_FIELDS declares, so indices 0 to 2 must
     * stay aligned with that array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], textMessages)
        writer.writeBoolean(RESPONSE_FIELDS[2], voiceCalls)
    }

    companion object {
      /**
       * __typename is declared non-optional, while both capability flags are optional and may be
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("textMessages", "textMessages", null, true, null),
        ResponseField.forBoolean("voiceCalls", "voiceCalls", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ValetDriverContactCapabilities =
          ValetDriverContactCapabilities(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        textMessages = reader.readBoolean(RESPONSE_FIELDS[1]),
        voiceCalls = reader.readBoolean(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValetDriverContactCapabilities"
    }

    /**
     * Minified once at class initialisation. The escaped \$ keeps literal dollar signs for the
     * GraphQL variables rather than Kotlin string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ValetDriverContactCapabilities(\$customerId: Int!, \$bookingId: Int!) {\n" +
        "  valetDriverContactCapabilities(customerId: \$customerId, valetBookingId: \$bookingId) {\n" +
        "    __typename\n" +
        "    textMessages\n" +
        "    voiceCalls\n" +
        "  }\n" +
        "}"
    )
  }
}

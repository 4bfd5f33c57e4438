/*
 * Sends one GraphQL mutation that cancels a valet dropoff request and turns the reply into typed
 * objects, using the Apollo Android runtime. The constructor input becomes the only variable.
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer, which reads
 * queryDocument, operationId and variables. Replies take the reverse path: each parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data then
 * reads the nested CancelValetDropoffRequest through its FIELDS array, whose positions must match
 * the indexed reads and writes.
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
import com.evtanor.customerapi.type.CancelDropoffRequestInput
import okio.ByteString

/**
 * Equality, hashing and toString use only the input, so two instances with equal inputs compare
 * equal and hash the same.
 */
class CancelValetDropoffRequestMutation(
  val cancelValetDropoffRequestInput: CancelDropoffRequestInput
) : Mutation<CancelValetDropoffRequestMutation.Data, CancelValetDropoffRequestMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // This key, the $cancelValetDropoffRequestInput variable in QUERY_DOCUMENT and the
        // variableName in Data.FIELDS must stay spelled the same.
        writer.writeObject("cancelValetDropoffRequestInput", cancelValetDropoffRequestInput.marshaller())
      }
    }

    // Holds the raw input object rather than its marshalled form; linkedMapOf keeps insertion
    // order.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "cancelValetDropoffRequestInput" to cancelValetDropoffRequestInput
    )
  }


  /**
   * Fixed flags: autoPersistQueries false and withQueryDocument true, so the full query text is
   * always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<CancelValetDropoffRequestMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CancelValetDropoffRequestMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Buffer so they go through the BufferedSource overload.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<CancelValetDropoffRequestMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CancelValetDropoffRequestMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelValetDropoffRequestMutation) return false
    if (cancelValetDropoffRequestInput != other.cancelValetDropoffRequestInput) return false
    return true
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is already the response type, so it passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun hashCode(): Int {
    return cancelValetDropoffRequestInput.hashCode()
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String {
    return "CancelValetDropoffRequestMutation(cancelValetDropoffRequestInput=$cancelValetDropoffRequestInput)"
  }

  data class Data(
    val cancelValetDropoffRequest: CancelValetDropoffRequest?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The first field's argument map binds input to the variable; a null child is written as a
        // null object.
        val field = FIELDS[0]
        writer.writeObject(field, cancelValetDropoffRequest?.marshaller())

      }
    }

    companion object {
      /**
       * The fourth argument, true, marks the field optional, which matches the nullable
       * cancelValetDropoffRequest property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject("cancelValetDropoffRequest", "cancelValetDropoffRequest", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "cancelValetDropoffRequestInput")), true, null)
      )

      /**
       * The lambda parameter shadows the outer reader, so the nested map reads from the
       * object-scoped reader.
       */
      fun invoke(reader: ResponseReader) = Data(
        cancelValetDropoffRequest = reader.readObject(FIELDS[0]) { reader ->
          CancelValetDropoffRequest.map(reader)
        }
      )
    }
  }

  data class CancelValetDropoffRequest(
    val __typename: String,
    val success: Boolean,
    val dropoffRequestId: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeBoolean(FIELDS[1], success)
        writer.writeInt(FIELDS[2], dropoffRequestId)
      }
    }

    companion object {
      /**
       * Both marshaller and map use indices 0 to 2 by position. Reordering this array without
       * updating them would pair values with the wrong fields.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forBoolean("success", "success", null, false, null),
          ResponseField.Companion.forInt("dropoffRequestId", "dropoffRequestId", null, true, null)
      )

      /**
       * The !! throws NullPointerException when __typename or success comes back null, in line
       * with their non-optional declarations. Only dropoffRequestId may be null.
       */
      fun map(reader: ResponseReader) = CancelValetDropoffRequest(
        __typename = reader.readString(FIELDS[0])!!,
        success = reader.readBoolean(FIELDS[1])!!,
        dropoffRequestId = reader.readInt(FIELDS[2])
      )
    }
  }

  companion object {
    const val VERSION: Int = 8

    /**
     * The request body composer reads this value through operationId().
     */
    val OPERATION_ID: String = "c505c5286703deda4d88449fa183ceabbddb8775d9eb1cbcf7ac97d68c157b62"

    /**
     * The minified text is computed once, when the companion object is initialised. ${'$'} puts a
     * literal dollar sign into the Kotlin raw string for the GraphQL variable, and trimMargin
     * strips the leading | margins.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation CancelValetDropoffRequest(${'$'}cancelValetDropoffRequestInput: CancelDropoffRequestInput!) {
        |  cancelValetDropoffRequest(input: ${'$'}cancelValetDropoffRequestInput) {
        |    __typename
        |    success
        |    dropoffRequestId
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(); it must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelValetDropoffRequest"
    }
  }
}

/*
 * Defines the GraphQL query CheckUserConsent for the Apollo runtime: it carries one userId, sends
 * it with the query text, and parses the reply into typed objects. Requests are built by handing
 * this object to OperationRequestBodyComposer, which reads the query document and the variables.
 * Replies are read through SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data. Data then builds the nested XtimeCheckUserConsent from the same reader. Each fields array
 * must list its entries in the order that its marshaller and invoke index them.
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
import okio.ByteString

data class CheckUserConsentQuery(
  val userId: String
) : Query<CheckUserConsentQuery.Data, CheckUserConsentQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID


  /**
   * Sends the full query text (withQueryDocument true) and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<CheckUserConsentQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CheckUserConsentQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<CheckUserConsentQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CheckUserConsentQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Marked transient so Java serialization skips it. It sits outside the primary constructor, so
   * data-class equals and hashCode use only userId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $userId variable in QUERY_DOCUMENT. valueMap and marshaller both
    // expose the same single entry.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
              put("userId", userId)
            }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
              it.writeString("userId", userId)
            }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The parser calls this to turn the top-level response object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  data class Data(
    val xtimeCheckUserConsent: XtimeCheckUserConsent?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              // A null xtimeCheckUserConsent writes a null object, since the field is declared
              // optional.
              it.writeObject(fields[0], xtimeCheckUserConsent?.marshaller())
            }

    companion object {
      /**
       * The last two arguments mark the field nullable with no conditions. The argument map binds
       * the GraphQL userId argument to the operation variable of the same name.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("xtimeCheckUserConsent", "xtimeCheckUserConsent", mapOf<String, Any?>(
                  "userId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userId")), true, null)
      )

      /**
       * readObject only runs the nested block when the field is present, and otherwise leaves
       * xtimeCheckUserConsent null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        xtimeCheckUserConsent = reader.readObject(fields[0]) { reader ->
          XtimeCheckUserConsent(reader)
        }
      )
    }
  }

  data class XtimeCheckUserConsent(
    val __typename: String,
    val hasConsented: Boolean,
    val requiredUris: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(fields[0], __typename)
      it.writeBoolean(fields[1], hasConsented)
      // Each URI is written as a plain string item, and a null list writes no items.
      it.writeList(fields[2], requiredUris) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeString(value) }
      }
    }

    companion object {
      /**
       * All three fields are required, so invoke asserts non-null with !!. A missing value throws
       * NullPointerException instead of yielding a partial object.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasConsented", "hasConsented", null, false, null),
        ResponseField.forList("requiredUris", "requiredUris", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): XtimeCheckUserConsent =
        XtimeCheckUserConsent(
          __typename = reader.readString(fields[0])!!,
          hasConsented = reader.readBoolean(fields[1])!!,
          // every item of the list is required to be non-null
          requiredUris = reader.readList<String>(fields[2]) { reader ->
          reader.readString()
          }!!.map { it!! }
        )
    }
  }

  companion object {
    /**
     * operationId() returns this identifier unchanged.
     */
    const val OPERATION_ID: String =
        "0233a313fff70ecbe5c8bad24150c8e4226998d2fff980adf954b83077e06f8f"

    /**
     * trimMargin strips the leading pipes, and ${'$'} emits a literal dollar sign. The selected
     * fields must match the fields arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query CheckUserConsent(${'$'}userId:String!) {
        |  xtimeCheckUserConsent(userId: ${'$'}userId) {
        |    __typename
        |    hasConsented
        |    requiredUris
        |  }
        |}
        """.trimMargin())

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckUserConsent"
    }
  }
}

/*
 * Describes a GraphQL mutation that cancels a booking by id and converts both its request and its
 * response. The request side gives the id variable, operation id, minified document and name, and
 * composeRequestBody passes this operation to OperationRequestBodyComposer. Every parse overload
 * ends in SimpleOperationResponseParser, and responseFieldMapper supplies CancelBookingDataMapper,
 * which leads to Data.map and then CancelBooking.fromResponse. The marshallers write the same
 * fields back out, in the index order of each FIELDS array.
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
import okio.ByteString

data class CancelBookingMutation(
  public val id: String
) : Mutation<CancelBookingMutation.Data, CancelBookingMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      public override fun marshal(writer: InputFieldWriter) {
        writer.writeString("id", id)
      }
    }

    // Holds the same single entry that marshaller() writes; keep both in step when adding variables.
    public override fun valueMap(): Map<String, Any?> {
      // A fresh map is built on every call, so a caller that changes it does not affect later
      // calls.
      val map = mutableMapOf<String, Any?>()
      map["id"] = id
      return map
    }

  }

  public override fun variables(): Operation.Variables = variables

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = OPERATION_DOCUMENT

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every other parse overload ends here; the ByteString forms are first wrapped in a Buffer, and
   * the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type, so it is returned unchanged, null included.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = CancelBookingDataMapper()

  public data class Data(
    public val cancelBooking: CancelBooking?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // If cancelBooking is null, a null marshaller is passed and the field is written as null.
        writer.writeObject(FIELDS[0], cancelBooking?.marshaller())
      }
    }

    public companion object {
      /**
       * The arguments map binds the field's id argument to the operation variable named id instead
       * of a literal. The true flag marks the field as nullable, which matches the nullable
       * cancelBooking property.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "cancelBooking",
          "cancelBooking",
          mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
          true,
          null
        )
      )

      public fun map(reader: ResponseReader): Data {
        // If the field is null, readObject returns null and the result is Data(null).
        val cancelBooking = reader.readObject<CancelBooking>(FIELDS[0]) { reader ->
          CancelBooking.fromResponse(reader)
        }
        return Data(cancelBooking)
      }
    }
  }

  public data class CancelBooking(
    public val __typename: String,
    public val id: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], id)
      }
    }

    public companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      public fun fromResponse(reader: ResponseReader): CancelBooking {
        // The !! throws a NullPointerException if the response leaves either field null, even
        // though both are declared non-nullable in FIELDS.
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readString(FIELDS[1])!!
        return CancelBooking(__typename, id)
      }
    }
  }

  public companion object {
    public const val OPERATION_VERSION: Int = 8

    public val OPERATION_ID: String =
        "53480ed25b78419f44d3e2fcdf65114e79eb3e0a188772a73668d1480723aec8"

    /**
     * trimMargin strips everything up to each '|', and ${'$'} yields a literal dollar sign, so $id
     * stays a GraphQL variable and is not read as a Kotlin template. Minify then runs once, when
     * the companion is initialized.
     */
    public val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation CancelBooking(${'$'}id:String!) {
      |  cancelBooking(id:${'$'}id) {
      |    __typename
      |    id
      |  }
      |}
      """.trimMargin()
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "CancelBooking"
    }
  }
}

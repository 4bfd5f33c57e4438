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
import com.evtanor.customerapi.type.SubmitValetBookingFeedbackInput
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL")
data class SubmitValetBookingFeedbackMutation(
  val submitValetBookingFeedbackInput: SubmitValetBookingFeedbackInput
) : Mutation<SubmitValetBookingFeedbackMutation.Data, SubmitValetBookingFeedbackMutation.Data,
    Operation.Variables> {
  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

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

  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeObject("submitValetBookingFeedbackInput", submitValetBookingFeedbackInput.marshaller())
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["submitValetBookingFeedbackInput"] = submitValetBookingFeedbackInput
      return result
    }
  }

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val submitValetBookingFeedback: SubmitValetBookingFeedback?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], submitValetBookingFeedback?.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("submitValetBookingFeedback",
            "submitValetBookingFeedback", mapOf<String, Any?>(
            "input" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "submitValetBookingFeedbackInput")), true,
            null)
      )

      fun fromResponse(reader: ResponseReader): Data {
        val submitValetBookingFeedback = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          SubmitValetBookingFeedback.fromResponse(reader)}
        return Data(
          submitValetBookingFeedback = submitValetBookingFeedback
        )
      }
    }
  }

  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.fromResponse(responseReader)
  }

  data class SubmitValetBookingFeedback(
    val __typename: String,
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], success)
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      fun fromResponse(reader: ResponseReader): SubmitValetBookingFeedback {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return SubmitValetBookingFeedback(
          __typename = __typename,
          success = success
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "48aba3af7ce09cb5a19e41ef40c79e9925248807034387e4451cff162659173a"

    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation SubmitValetBookingFeedback(${'$'}submitValetBookingFeedbackInput: ValetBookingFeedbackInput!) {
        |  submitValetBookingFeedback(input: ${'$'}submitValetBookingFeedbackInput) {
        |    __typename
        |    success
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubmitValetBookingFeedback"
    }
  }
}

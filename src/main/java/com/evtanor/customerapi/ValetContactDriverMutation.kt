/*
 * Defines a GraphQL mutation for the Apollo client that sends one ValetContactDriverInput variable
 * and maps the reply into nested immutable data classes. On the way out, the variables object
 * hands VariablesMarshaller to OperationRequestBodyComposer, which writes the input under the
 * variable name the document declares. On the way in, parse runs the response through
 * responseFieldMapper into Data, which reads ValetContactDriver and its three optional children in
 * the order of each companion's responseFields array. Each data class also has a marshaller that
 * writes its fields back out by the same array indices, so an array, its reader and its writer
 * must change together.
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
import com.evtanor.customerapi.type.CustomType
import com.evtanor.customerapi.type.ValetContactDriverInput
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
data class ValetContactDriverMutation(
        val valetContactDriverInput: ValetContactDriverInput
) : Mutation<ValetContactDriverMutation.Data, ValetContactDriverMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return VariablesMarshaller(this@ValetContactDriverMutation)
    }

    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // This key must match the $valetContactDriverInput name in QUERY_DOCUMENT and the
      // variableName in Data.responseFields, or the argument will not be bound to the variable.
      this["valetContactDriverInput"] = this@ValetContactDriverMutation.valetContactDriverInput
    }
  }

  override fun operationId(): String = OPERATION_ID


  /**
   * Sends the full document (withQueryDocument true) without automatic persisted queries (false),
   * using the supplied adapters for custom scalars such as ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to the library's simple parser, which builds Data through responseFieldMapper. The
   * overloads below without adapters pass ScalarTypeAdapters.DEFAULT, and the ByteString forms
   * first copy the bytes into a fresh okio Buffer.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetContactDriverMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetContactDriverMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetContactDriverMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetContactDriverMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = OPERATION_DOCUMENT

  /**
   * No wrapping is done: the parsed Data is also what callers receive, which is why the first two
   * type arguments are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Unlike the two-flag-fixed overload above, this one lets the caller choose whether to use
   * persisted queries and whether to include the document text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun name(): OperationName = OPERATION_NAME

  class VariablesMarshaller(
    private val `$mutation`: ValetContactDriverMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Delegates to the input type's own marshaller. The field name written is the variable name,
      // not the input type name.
      writer.writeObject("valetContactDriverInput", `$mutation`.valetContactDriverInput.marshaller())
    }
  }

  data class Data(
    val valetContactDriver: ValetContactDriver?
  ) : Operation.Data {
    /**
     * Writes null when valetContactDriver is null, which the field permits because it is declared
     * optional.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(responseFields[0], valetContactDriver?.marshaller())
    }

    companion object {
      /**
       * The arguments map marks the field's input argument as a reference to the
       * valetContactDriverInput variable rather than a literal value.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "valetContactDriver",
          fieldName = "valetContactDriver",
          arguments = mapOf(
            "input" to mapOf(
              "kind" to "Variable",
              "variableName" to "valetContactDriverInput"
            )
          ),
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject calls the lambda with a reader scoped to the nested object and yields null
        // when that field is null in the response.
        val valetContactDriver = readObject<ValetContactDriver>(responseFields[0]) { reader ->
          ValetContactDriver(reader)
        }
        Data(
          valetContactDriver = valetContactDriver
        )
      }
    }
  }

  data class ValetContactDriver(
    val __typename: String,
    val recipient: Recipient?,
    val textMessages: TextMessages?,
    val voiceCalls: VoiceCalls?
  ) {
    /**
     * Indices 0 to 3 must line up with responseFields below. Any of the three child objects may be
     * written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeObject(responseFields[1], recipient?.marshaller())
      writer.writeObject(responseFields[2], textMessages?.marshaller())
      writer.writeObject(responseFields[3], voiceCalls?.marshaller())
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("recipient", "recipient", null, true, null),
        ResponseField.forObject("textMessages", "textMessages", null, true, null),
        ResponseField.forObject("voiceCalls", "voiceCalls", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ValetContactDriver = reader.run {
        // __typename is declared non-optional, so !! throws a NullPointerException if the response
        // carries null for it.
        val __typename = readString(responseFields[0])!!
        val recipient = readObject<Recipient>(responseFields[1]) { reader ->
          Recipient(reader)
        }
        val textMessages = readObject<TextMessages>(responseFields[2]) { reader ->
          TextMessages(reader)
        }
        val voiceCalls = readObject<VoiceCalls>(responseFields[3]) { reader ->
          VoiceCalls(reader)
        }
        ValetContactDriver(
          __typename = __typename,
          recipient = recipient,
          textMessages = textMessages,
          voiceCalls = voiceCalls
        )
      }
    }
  }

  data class Recipient(
    val __typename: String,
    val id: String,
    /**
     * First name
     */
    val firstName: String?,
    /**
     * Last name
     */
    val lastName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // id is declared as the ID custom type, so it is written through writeCustom. The cast holds
      // because responseFields[1] is created by forCustomType.
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField,
          id)
      writer.writeString(responseFields[2], firstName)
      writer.writeString(responseFields[3], lastName)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Recipient = reader.run {
        val __typename = readString(responseFields[0])!!
        // readCustomType converts the raw value with the ID adapter from the ScalarTypeAdapters
        // given to parse. A null id fails the !!.
        val id = readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        // firstName and lastName are optional and stay null when the response has no value for
        // them.
        val firstName = readString(responseFields[2])
        val lastName = readString(responseFields[3])
        Recipient(
          __typename = __typename,
          id = id,
          firstName = firstName,
          lastName = lastName
        )
      }
    }
  }

  data class TextMessages(
    val __typename: String,
    /**
     * Phone number
     */
    val phoneNumber: String?,
    /**
     * Message body header
     */
    val bodyHeader: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], phoneNumber)
      writer.writeString(responseFields[2], bodyHeader)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forString("bodyHeader", "bodyHeader", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TextMessages = reader.run {
        val __typename = readString(responseFields[0])!!
        // Both fields after __typename are nullable here, unlike in VoiceCalls, where phoneNumber
        // is required.
        val phoneNumber = readString(responseFields[1])
        val bodyHeader = readString(responseFields[2])
        TextMessages(
          __typename = __typename,
          phoneNumber = phoneNumber,
          bodyHeader = bodyHeader
        )
      }
    }
  }

  data class VoiceCalls(
    val __typename: String,
    /**
     * Phone number
     */
    val phoneNumber: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], phoneNumber)
    }

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VoiceCalls = reader.run {
        val __typename = readString(responseFields[0])!!
        // phoneNumber is non-optional in this type, so a null value throws instead of producing
        // null.
        val phoneNumber = readString(responseFields[1])!!
        VoiceCalls(
          __typename = __typename,
          phoneNumber = phoneNumber
        )
      }
    }
  }

  companion object {
    /**
     * This is a fixed identifier string returned by operationId(). It is not computed here from
     * the document text.
     */
    const val OPERATION_ID: String =
        "04f0b7328ff699aeac27521eda76245e0fbaeb2ad480c687128f4b44f3ab73c5"

    /**
     * This is a raw string with margin bars. ${'$'} emits a literal dollar sign so Kotlin does not
     * treat $valetContactDriverInput as a string template.
     */
    const val QUERY_DOCUMENT: String = """mutation ValetContactDriver(${'$'}valetContactDriverInput: ValetContactDriverInput!) {
                           |  valetContactDriver(input: ${'$'}valetContactDriverInput) {
                           |    __typename
                           |    recipient {
                           |      __typename
                           |      id
                           |      firstName
                           |      lastName
                           |    }
                           |    textMessages {
                           |      __typename
                           |      phoneNumber
                           |      bodyHeader
                           |    }
                           |    voiceCalls {
                           |      __typename
                           |      phoneNumber
                           |    }
                           |  }
                           |}
                           """

    @JvmField
    val OPERATION_DOCUMENT: String =
        QueryDocumentMinifier.minify(QUERY_DOCUMENT.trimMargin())

    /**
     * The name returned matches the operation name in the document's header line.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValetContactDriver"
    }
  }
}

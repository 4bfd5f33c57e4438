/*
 * Builds and decodes one GraphQL mutation for the Apollo runtime. The constructor's input object
 * becomes the only variable, and QUERY_DOCUMENT and operationId identify the operation;
 * OperationRequestBodyComposer turns these into the request body. A response goes through parse
 * into SimpleOperationResponseParser, which calls responseFieldMapper. From there Data reads its
 * one field, RegisterValetCustomer reads its typename and nested object, and ValetCustomer reads
 * thirteen fields. Each nested type pairs a FIELDS array with an invoke reader and a marshaller
 * writer that index it by the same positions, so reordering FIELDS must be mirrored in both.
 */
package com.evtanor.customerapi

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
import com.evtanor.customerapi.type.CustomType
import com.evtanor.customerapi.type.RegisterValetCustomerInput
import okio.ByteString

data class RegisterValetCustomerMutation(
  val registerValetCustomerInput: RegisterValetCustomerInput
) : Mutation<RegisterValetCustomerMutation.Data, RegisterValetCustomerMutation.Data, Operation.Variables> {
  @Transient
  private val variablesHolder: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Writes the input under the same name the query declares as $registerValetCustomerInput,
      // leaving the nested fields to the input type's own marshaller.
      it.writeObject("registerValetCustomerInput", registerValetCustomerInput.marshaller())
    }

    // A new map is built on each call, so a caller that changes the result does not affect later
    // calls.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("registerValetCustomerInput", registerValetCustomerInput)
    }
  }


  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is sent along
   * with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every other parse overload ends here, with ScalarTypeAdapters.DEFAULT filled in when no
   * adapters are given.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<RegisterValetCustomerMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RegisterValetCustomerMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is written into a new okio Buffer so it can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<RegisterValetCustomerMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RegisterValetCustomerMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returned unchanged for every input value, since it names the document rather than the
   * variables.
   */
  override fun operationId(): String = "5ba36415aeecf004e394a2c19e3a7ca8f3d697eac5b1663928cac01fe628f087"

  override fun variables(): Operation.Variables = variablesHolder

  /**
   * Because the argument is a ResponseReader, Data(it) resolves to the companion invoke, not the
   * primary constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Data and the wrapped data type are the same, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val registerValetCustomer: RegisterValetCustomer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null registerValetCustomer writes a null object, which the nullable flag in FIELDS[0]
      // allows.
      it.writeObject(FIELDS[0], registerValetCustomer?.marshaller())
    }

    companion object {
      /**
       * The argument map tells the runtime that the field's input argument comes from the variable
       * registerValetCustomerInput rather than a literal value.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("registerValetCustomer", "registerValetCustomer",
            mapOf("input" to mapOf("kind" to "Variable", "variableName" to "registerValetCustomerInput")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        // readObject gives null when the response field is null, producing a Data with a null
        // registerValetCustomer; otherwise the nested reader builds RegisterValetCustomer.
        val registerValetCustomer = readObject<RegisterValetCustomer>(FIELDS[0]) {
          RegisterValetCustomer(it)
        }
        Data(
          registerValetCustomer
        )
      }
    }
  }

  data class RegisterValetCustomer(
    val `__typename`: String,
    val valetCustomer: ValetCustomer?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], `__typename`)
      it.writeObject(FIELDS[1], valetCustomer?.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("valetCustomer", "valetCustomer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RegisterValetCustomer = with(reader) {
        // __typename is declared non-nullable in FIELDS, so the !! throws a NullPointerException
        // if the response lacks it; firstName, id and lastName in ValetCustomer fail the same way.
        val __typename = readString(FIELDS[0])!!
        val valetCustomer = readObject<ValetCustomer>(FIELDS[1]) {
          ValetCustomer(it)
        }
        RegisterValetCustomer(
          `__typename`,
          valetCustomer
        )
      }
    }
  }

  data class ValetCustomer(
    val `__typename`: String,
    val volvoUuid: String?,
    val firstName: String,
    val id: String,
    val lastName: String,
    val phoneNumber: String?,
    val languageCode: String?,
    val email: String?,
    val tosVersion: Int?,
    val minTosVersion: Int?,
    val privacyPolicyVersion: Int?,
    val minPrivacyPolicyVersion: Int?,
    val createdAt: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], `__typename`)
      it.writeString(FIELDS[1], volvoUuid)
      it.writeString(FIELDS[2], firstName)
      // id is declared as CustomType.ID, so it goes through the custom-type writer and the scalar
      // adapters instead of writeString; the cast holds because FIELDS[3] was built with
      // forCustomType.
      it.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, id)
      it.writeString(FIELDS[4], lastName)
      it.writeString(FIELDS[5], phoneNumber)
      it.writeString(FIELDS[6], languageCode)
      it.writeString(FIELDS[7], email)
      it.writeInt(FIELDS[8], tosVersion)
      it.writeInt(FIELDS[9], minTosVersion)
      it.writeInt(FIELDS[10], privacyPolicyVersion)
      it.writeInt(FIELDS[11], minPrivacyPolicyVersion)
      it.writeCustom(FIELDS[12] as ResponseField.CustomTypeField, createdAt)
    }

    companion object {
      /**
       * Order matters: the reader and the marshaller both cast indexes 3 and 12 to
       * CustomTypeField, so moving entries breaks those casts or pairs values with the wrong
       * fields.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("volvoUuid", "volvoUuid", null, true, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forString("languageCode", "languageCode", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forInt("tosVersion", "tosVersion", null, true, null),
        ResponseField.forInt("minTosVersion", "minTosVersion", null, true, null),
        ResponseField.forInt("privacyPolicyVersion", "privacyPolicyVersion", null, true, null),
        ResponseField.forInt("minPrivacyPolicyVersion", "minPrivacyPolicyVersion", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): ValetCustomer = with(reader) {
        val __typename = readString(FIELDS[0])!!
        val volvoUuid = readString(FIELDS[1])
        val firstName = readString(FIELDS[2])!!
        // Decoded through the adapter for CustomType.ID and taken as a String; a null value fails
        // the !! check.
        val id = readCustomType<String>(FIELDS[3] as ResponseField.CustomTypeField)!!
        val lastName = readString(FIELDS[4])!!
        val phoneNumber = readString(FIELDS[5])
        val languageCode = readString(FIELDS[6])
        val email = readString(FIELDS[7])
        val tosVersion = readInt(FIELDS[8])
        val minTosVersion = readInt(FIELDS[9])
        val privacyPolicyVersion = readInt(FIELDS[10])
        val minPrivacyPolicyVersion = readInt(FIELDS[11])
        // createdAt stays Any? because the adapter for CustomType.DATETIME decides its runtime
        // type.
        val createdAt = readCustomType<Any>(FIELDS[12] as ResponseField.CustomTypeField)
        ValetCustomer(
          `__typename`,
          volvoUuid,
          firstName,
          id,
          lastName,
          phoneNumber,
          languageCode,
          email,
          tosVersion,
          minTosVersion,
          privacyPolicyVersion,
          minPrivacyPolicyVersion,
          createdAt
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RegisterValetCustomer"
    }

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start Kotlin string
     * interpolation. QueryDocumentMinifier compacts the whitespace before sending. Each field that
     * invoke reads must appear in this selection set.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation RegisterValetCustomer(${'$'}registerValetCustomerInput: RegisterValetCustomerInput!) {
        |  registerValetCustomer(input: ${'$'}registerValetCustomerInput) {
        |    __typename
        |    valetCustomer {
        |      __typename
        |      volvoUuid
        |      firstName
        |      id
        |      lastName
        |      phoneNumber
        |      languageCode
        |      email
        |      tosVersion
        |      minTosVersion
        |      privacyPolicyVersion
        |      minPrivacyPolicyVersion
        |      createdAt
        |    }
        |  }
        |}
        """.trimMargin()
    )
  }
}

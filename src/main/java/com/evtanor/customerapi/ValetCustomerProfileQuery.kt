/*
 * Defines a GraphQL query with no variables that fetches one nullable customer profile through the
 * Apollo runtime. Request bodies are built by OperationRequestBodyComposer from the minified
 * queryDocument. Responses go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data in turn builds the nested profile. Each nested class
 * keeps a private RESPONSE_FIELDS array, and its index order must match both the reads in invoke
 * and the writes in marshaller. Marshalling runs the other way, writing the parsed values back out
 * through those same field descriptors.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.evtanor.customerapi.type.CustomType
import okio.ByteString

class ValetCustomerProfileQuery() : Query<ValetCustomerProfileQuery.Data, ValetCustomerProfileQuery.Data, Operation.Variables> {
  /**
   * The general overload passes both flags straight through to the composer, so the caller decides
   * whether the document text or only the operation id is sent.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = operationName


  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so this body always carries
   * the full minified document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every other parse overload funnels into this one, and the scalar adapters given here decide
   * how the ID and DATETIME custom fields are converted.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetCustomerProfileQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetCustomerProfileQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in an okio Buffer so that ByteString input reuses the BufferedSource parsing
   * path.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetCustomerProfileQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetCustomerProfileQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = queryDocument

  /**
   * Returns a fixed identifier for this operation, which stays constant because the query takes no
   * variables.
   */
  override fun operationId(): String = "1b173da61ca81e32c10c8352f15981d1165206ce65adaf8674941eed9bd412df"

  /**
   * Identity, because the parsed type and the wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parser calls this mapper with a reader positioned at the response root to build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * The non-null properties are exactly the fields declared non-optional in RESPONSE_FIELDS:
   * __typename, id, firstName and lastName.
   */
  data class ValetCustomerProfile(
    val __typename: String,
    val id: String,
    val volvoUuid: String?,
    val firstName: String,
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
    /**
     * Writes each property under the descriptor at its matching index, and nullable properties go
     * through as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds only because index 1 was built with forCustomType, so reordering
        // RESPONSE_FIELDS would cause a ClassCastException here.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], volvoUuid)
        writer.writeString(RESPONSE_FIELDS[3], firstName)
        writer.writeString(RESPONSE_FIELDS[4], lastName)
        writer.writeString(RESPONSE_FIELDS[5], phoneNumber)
        writer.writeString(RESPONSE_FIELDS[6], languageCode)
        writer.writeString(RESPONSE_FIELDS[7], email)
        writer.writeInt(RESPONSE_FIELDS[8], tosVersion)
        writer.writeInt(RESPONSE_FIELDS[9], minTosVersion)
        writer.writeInt(RESPONSE_FIELDS[10], privacyPolicyVersion)
        writer.writeInt(RESPONSE_FIELDS[11], minPrivacyPolicyVersion)
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, createdAt)
      }
    }

    companion object {
      /**
       * The order of this array fixes indices 0 to 12 for invoke and marshaller, and the fourth
       * argument marks whether the response may omit or null the field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null), ResponseField.forString("volvoUuid", "volvoUuid", null, true, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forString("lastName", "lastName", null, false, null),
          ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
          ResponseField.forString("languageCode", "languageCode", null, true, null),
          ResponseField.forString("email", "email", null, true, null), ResponseField.forInt("tosVersion",
          "tosVersion", null, true, null), ResponseField.forInt("minTosVersion", "minTosVersion",
          null, true, null), ResponseField.forInt("privacyPolicyVersion", "privacyPolicyVersion", null,
          true, null), ResponseField.forInt("minPrivacyPolicyVersion", "minPrivacyPolicyVersion", null,
          true, null), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME,
          null))

      /**
       * Reads the fields by index, and the !! on required fields throws a NullPointerException if
       * the response nulls one. For example, a null lastName fails the whole parse instead of
       * yielding a partial profile.
       */
      operator fun invoke(reader: ResponseReader): ValetCustomerProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val volvoUuid = reader.readString(RESPONSE_FIELDS[2])
        val firstName = reader.readString(RESPONSE_FIELDS[3])!!
        val lastName = reader.readString(RESPONSE_FIELDS[4])!!
        val phoneNumber = reader.readString(RESPONSE_FIELDS[5])
        val languageCode = reader.readString(RESPONSE_FIELDS[6])
        val email = reader.readString(RESPONSE_FIELDS[7])
        val tosVersion = reader.readInt(RESPONSE_FIELDS[8])
        val minTosVersion = reader.readInt(RESPONSE_FIELDS[9])
        val privacyPolicyVersion = reader.readInt(RESPONSE_FIELDS[10])
        val minPrivacyPolicyVersion = reader.readInt(RESPONSE_FIELDS[11])
        // Read as Any because the runtime type comes from whatever adapter handles DATETIME, so
        // callers must cast it themselves.
        val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        return ValetCustomerProfile(
            __typename = __typename,
            id = id,
            volvoUuid = volvoUuid,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            languageCode = languageCode,
            email = email,
            tosVersion = tosVersion,
            minTosVersion = minTosVersion,
            privacyPolicyVersion = privacyPolicyVersion,
            minPrivacyPolicyVersion = minPrivacyPolicyVersion,
            createdAt = createdAt
        )
      }
    }
  }

  /**
   * The root of the response, whose field is declared optional, so a null valetCustomerProfile
   * gives Data(null) rather than an error.
   */
  data class Data(
    val valetCustomerProfile: ValetCustomerProfile?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], valetCustomerProfile?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("valetCustomerProfile",
          "valetCustomerProfile", null, true, null))

      /**
       * The lambda receives a reader scoped to the nested profile object, so the profile's own
       * RESPONSE_FIELDS resolve against that object's keys.
       */
      operator fun invoke(reader: ResponseReader): Data = com.evtanor.customerapi.ValetCustomerProfileQuery.Data(
          valetCustomerProfile = reader.readObject<ValetCustomerProfile>(RESPONSE_FIELDS[0]) { reader -> ValetCustomerProfile(reader) }
      )
    }
  }

  companion object {
    /**
     * Minified once when the class loads and shared by queryDocument() and request composition.
     * Its selection list must keep the same names as the profile's RESPONSE_FIELDS, because the
     * parser looks up response keys by those names.
     */
    val queryDocument: String = QueryDocumentMinifier.minify("""
        query ValetCustomerProfile {
          valetCustomerProfile {
            __typename
            id
            volvoUuid
            firstName
            lastName
            phoneNumber
            languageCode
            email
            tosVersion
            minTosVersion
            privacyPolicyVersion
            minPrivacyPolicyVersion
            createdAt
          }
        }""".trimIndent())

    /**
     * This name matches the operation name declared in queryDocument.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "ValetCustomerProfile"
    }
  }
}

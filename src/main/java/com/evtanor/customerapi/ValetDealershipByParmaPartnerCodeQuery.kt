/*
 * Defines an Apollo GraphQL query that fetches the valet dealerships matching one dealer Parma
 * partner code, along with the types its response is read into. The query holds a single string
 * variable, which the variables object writes into the request body or hands out as a map. Every
 * parse overload ends up in SimpleOperationResponseParser, and responseFieldMapper turns the
 * response into Data. Data reads a nullable list of ValetDealershipByParmaPartnerCode, and each of
 * those reads an optional nested Location2. Each nested class has a private RESPONSE_FIELDS array,
 * and its reader and marshaller address fields by index, so the array order and the indices must
 * stay in step.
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
import com.evtanor.customerapi.type.CustomType

import okio.ByteString

/**
 * Query ValetDealershipByParmaPartnerCode
 * @property dealerParmaPartnerCode The dealer's Parma partner code to look up
 */
class ValetDealershipByParmaPartnerCodeQuery(
        val dealerParmaPartnerCode: String
) : Query<ValetDealershipByParmaPartnerCodeQuery.Data, ValetDealershipByParmaPartnerCodeQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and left out of Java serialization. Both marshaller and valueMap
   * read the same outer property, so they always report the same value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "dealerParmaPartnerCode" must match the $dealerParmaPartnerCode variable declared in
    // QUERY_DOCUMENT. If only one of them is renamed, the server receives an unbound variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("dealerParmaPartnerCode",
          this@ValetDealershipByParmaPartnerCodeQuery.dealerParmaPartnerCode)
    }

    // Builds a new map on every call, so a caller that changes the returned map does not change
    // the query.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["dealerParmaPartnerCode"] = this@ValetDealershipByParmaPartnerCodeQuery.dealerParmaPartnerCode
    }
  }

  /**
   * Returns a constant that does not depend on dealerParmaPartnerCode, so every instance of this
   * query reports the same id.
   */
  override fun operationId(): String =
      "1075fd0c0b51e823b06994a3b69ff68fcfd8ebda552e2e75e32e381abee09af5"


  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so this body always carries
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The parser receives this operation itself, which is how it reaches responseFieldMapper and
   * builds Data.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetDealershipByParmaPartnerCodeQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetDealershipByParmaPartnerCodeQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer so that byte input and stream input share one parsing
   * path.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetDealershipByParmaPartnerCodeQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetDealershipByParmaPartnerCodeQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no conversion, so the parsed value is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Data(it) resolves to the companion's invoke(reader), not to the primary constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Lets the caller choose both flags. The two-argument overload is this same call with the flags
   * fixed to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String =
      "ValetDealershipByParmaPartnerCodeQuery(dealerParmaPartnerCode=$dealerParmaPartnerCode)"

  /**
   * Hashes only the variable, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = dealerParmaPartnerCode.hashCode()

  /**
   * Two queries are equal exactly when their partner codes are equal; for example, two instances
   * built with "X" compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValetDealershipByParmaPartnerCodeQuery) return false
    return this.dealerParmaPartnerCode == other.dealerParmaPartnerCode
  }

  /**
   * Both the list and its elements may be null, which matches the nullable flag true on the list
   * field below.
   */
  class Data(
    val valetDealershipByParmaPartnerCode: List<ValetDealershipByParmaPartnerCode?>?
  ) : Operation.Data {
    /**
     * A null list is passed to writeList as null. A null element inside the list is written as
     * writeObject(null), so the list keeps its length and positions.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.valetDealershipByParmaPartnerCode) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_?.marshaller())
        }
      }
    }

    override fun toString(): String =
        "Data(valetDealershipByParmaPartnerCode=$valetDealershipByParmaPartnerCode)"

    override fun hashCode(): Int =
        (valetDealershipByParmaPartnerCode?.hashCode())?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.valetDealershipByParmaPartnerCode ==
          other.valetDealershipByParmaPartnerCode
    }

    companion object {
      /**
       * The argument map binds the field's argument to the query variable by name rather than to a
       * literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
            "valetDealershipByParmaPartnerCode",
            "valetDealershipByParmaPartnerCode",
          mapOf("dealerParmaPartnerCode" to mapOf("kind" to "Variable", "variableName" to
                "dealerParmaPartnerCode")),
            true, null)
      )

      /**
       * Each list element is read as an object through ValetDealershipByParmaPartnerCode.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        valetDealershipByParmaPartnerCode = reader.readList<ValetDealershipByParmaPartnerCode>(RESPONSE_FIELDS[0]) {
          it.readObject<ValetDealershipByParmaPartnerCode> { reader ->
            ValetDealershipByParmaPartnerCode.invoke(reader)
          }
        }
      )
    }
  }

  /**
   * Non-null properties (__typename, id, name) correspond to fields marked non-nullable in
   * RESPONSE_FIELDS. All the others may be absent.
   */
  class ValetDealershipByParmaPartnerCode(
    val __typename: String,
    /**
     * Unique identifier of Valet service dealership
     */
    val id: String,
    val vccId: String?,
    /**
     * parma partner code
     */
    val vccParmaPartnerCode: String?,
    /**
     * distance unit system
     */
    val distanceUnitSystem: String?,
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val location: Location2?,
    val timezone: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as ResponseField. Index 1 is created with
      // forCustomType and CustomType.ID, so the cast holds as long as the array order does.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], vccId)
      writer.writeString(RESPONSE_FIELDS[3], vccParmaPartnerCode)
      writer.writeString(RESPONSE_FIELDS[4], distanceUnitSystem)
      writer.writeString(RESPONSE_FIELDS[5], name)
      writer.writeString(RESPONSE_FIELDS[6], email)
      writer.writeString(RESPONSE_FIELDS[7], phoneNumber)
      // A null location is written as a null object, not skipped.
      writer.writeObject(RESPONSE_FIELDS[8], location?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], timezone)
    }

    override fun toString(): String =
        "ValetDealershipByParmaPartnerCode(__typename=$__typename, id=$id, vccId=$vccId" +
        ", vccParmaPartnerCode=$vccParmaPartnerCode, distanceUnitSystem=$distanceUnitSystem, name=$name, email=$email" +
        ", phoneNumber=$phoneNumber, location=$location, timezone=$timezone)"

    /**
     * Uses the usual 31-multiplier fold in field order, and a null field adds 0. If the hash of
     * __typename were 1 and the hash of id were 2, the second step would give 1 * 31 + 2 = 33. Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + (vccId?.hashCode() ?: 0)
      result = result * 31 + (vccParmaPartnerCode?.hashCode() ?: 0)
      result = result * 31 + (distanceUnitSystem?.hashCode() ?: 0)
      result = result * 31 + name.hashCode()
      result = result * 31 + (email?.hashCode() ?: 0)
      result = result * 31 + (phoneNumber?.hashCode() ?: 0)
      result = result * 31 + (location?.hashCode() ?: 0)
      result = result * 31 + (timezone?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares the same ten properties that hashCode folds, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValetDealershipByParmaPartnerCode) return false
      return this.__typename == other.__typename &&
          this.id == other.id &&
          this.vccId == other.vccId &&
          this.vccParmaPartnerCode == other.vccParmaPartnerCode &&
          this.distanceUnitSystem == other.distanceUnitSystem &&
          this.name == other.name &&
          this.email == other.email &&
          this.phoneNumber == other.phoneNumber &&
          this.location == other.location &&
          this.timezone == other.timezone
    }

    companion object {
      /**
       * The !! on __typename, id and name throws NullPointerException if the response holds null
       * for a field the schema marks as required. Nullable fields stay null.
       */
      operator fun invoke(reader: ResponseReader): ValetDealershipByParmaPartnerCode {
        return ValetDealershipByParmaPartnerCode(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          vccId = reader.readString(RESPONSE_FIELDS[2]),
          vccParmaPartnerCode = reader.readString(RESPONSE_FIELDS[3]),
          distanceUnitSystem = reader.readString(RESPONSE_FIELDS[4]),
          name = reader.readString(RESPONSE_FIELDS[5])!!,
          email = reader.readString(RESPONSE_FIELDS[6]),
          phoneNumber = reader.readString(RESPONSE_FIELDS[7]),
          location = reader.readObject<Location2>(RESPONSE_FIELDS[8]){ reader ->
            Location2.invoke(reader)
          },
          timezone = reader.readString(RESPONSE_FIELDS[9])
        )
      }

      /**
       * Index order here is the contract for invoke and marshaller above: 0 is __typename, 1 is
       * id, and so on up to 9 for timezone. Inserting a field means renumbering both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("vccId", "vccId", null, true, null),
        ResponseField.forString("vccParmaPartnerCode", "vccParmaPartnerCode", null, true, null),
        ResponseField.forString("distanceUnitSystem", "distanceUnitSystem", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forObject("location", "location", null, true, null),
        ResponseField.forString("timezone", "timezone", null, true, null)
      )
    }
  }

  /**
   * Location of the dealership
   */
  class Location2(
    val __typename: String,
    /**
     * address
     */
    val address: String,
    /**
     * latitude
     */
    val latitude: Double,
    /**
     * longitude
     */
    val longitude: Double
  ) {
    /**
     * Writes the four fields in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], address)
      writer.writeDouble(RESPONSE_FIELDS[2], latitude)
      writer.writeDouble(RESPONSE_FIELDS[3], longitude)
    }

    override fun toString(): String =
        "Location(__typename=$__typename, address=$address, latitude=$latitude, longitude=$longitude)"

    /**
     * The same 31-fold over four fields. latitude and longitude use Double.hashCode, so 0.0 and
     * -0.0 hash differently.
     */
    override fun hashCode(): Int =
        ((__typename.hashCode() * 31 + address.hashCode()) * 31 + latitude.hashCode()) * 31 +
        longitude.hashCode()

    /**
     * Double comparison here goes through equals on boxed values, so NaN equals NaN and 0.0 does
     * not equal -0.0.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location2) return false
      return this.__typename == other.__typename &&
          this.address == other.address &&
          this.latitude == other.latitude &&
          this.longitude == other.longitude
    }

    companion object {
      /**
       * All four fields are required, so a null in any of them makes !! throw instead of producing
       * a partial location.
       */
      operator fun invoke(reader: ResponseReader): Location2 {
        return Location2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          address = reader.readString(RESPONSE_FIELDS[1])!!,
          latitude = reader.readDouble(RESPONSE_FIELDS[2])!!,
          longitude = reader.readDouble(RESPONSE_FIELDS[3])!!
        )
      }

      /**
       * Must list the same fields as the location selection in QUERY_DOCUMENT, in the index order
       * used above.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null)
      )
    }
  }

  companion object {
    /**
     * The name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValetDealershipByParmaPartnerCode"
    }

    /**
     * Computed once when the class is first loaded. ${'$'} produces a literal dollar sign inside
     * the raw string, and trimMargin strips the leading "|" margins before minifying. Every
     * selected field here must have a matching RESPONSE_FIELDS entry, or it will be fetched but
     * never read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ValetDealershipByParmaPartnerCode(${'$'}dealerParmaPartnerCode: String!) {
        |  valetDealershipByParmaPartnerCode(dealerParmaPartnerCode: ${'$'}dealerParmaPartnerCode) {
        |    __typename
        |    id
        |    vccId
        |    vccParmaPartnerCode
        |    distanceUnitSystem
        |    name
        |    email
        |    phoneNumber
        |    location {
        |      __typename
        |      address
        |      latitude
        |      longitude
        |    }
        |    timezone
        |  }
        |}
        """.trimMargin()
    )
  }
}

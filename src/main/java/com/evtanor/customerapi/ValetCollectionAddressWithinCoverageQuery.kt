/*
 * Builds the request for one GraphQL query that takes a longitude, a latitude and an optional
 * partner code, and turns the JSON reply into a nullable list of nullable records. Each record
 * carries nested pricing, location and coverage-area objects. On the way out, the query supplies
 * its variables, its minified document and its operation id to Apollo's
 * OperationRequestBodyComposer. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper, which builds Data; Data reads each list item through the nested companion
 * invoke factories. In every type, the reader and the marshaller address fields by position in
 * that type's own RESPONSE_FIELDS array.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.evtanor.customerapi.type.CustomType
import okio.ByteString

/**
 * Equality and hashing come from the three constructor properties only; the variables object lives
 * in the class body, so two queries with the same coordinates and the same Input compare equal.
 * The Input wrapper separates "not given" (absent) from "given", and a given value may still be
 * null.
 */
data class ValetCollectionAddressWithinCoverageQuery(
  val longitude: Double, val latitude: Double, val dealerParmaPartnerCode: Input<String>
) : Query<ValetCollectionAddressWithinCoverageQuery.Data, ValetCollectionAddressWithinCoverageQuery.Data, Operation.Variables> {
  // The partner code is only sent when it was explicitly set on the input
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request JSON. Both coordinates go out as doubles to match the
    // Float! declarations in QUERY_DOCUMENT. When the partner code is defined, its value is passed
    // on as it stands, so a defined Input that holds null is written as a key with a null value,
    // not left out.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeDouble("longitude", longitude)
        writer.writeDouble("latitude", latitude)
        if (dealerParmaPartnerCode.defined) {
          writer.writeString("dealerParmaPartnerCode", dealerParmaPartnerCode.value)
        }
      }
    }

    // Must produce the same keys as the marshaller above, since both describe the same variables.
    // Example: longitude 1.5, latitude 2.0 and an absent code give a two-entry map {longitude=1.5,
    // latitude=2.0}; a defined code adds a third entry.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["longitude"] = longitude
      result["latitude"] = latitude
      if (dealerParmaPartnerCode.defined) {
        result["dealerParmaPartnerCode"] = dealerParmaPartnerCode.value
      }
      return result
    }
  }

  /**
   * Returns the shared companion instance, whose name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME


  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so this overload always sends the
   * full query text instead of relying on the server knowing the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the library's default scalar adapters, so any DATETIME values fall back to whatever those
   * defaults produce.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to Apollo's simple parser, which reads the JSON and hands the "data" object to
   * responseFieldMapper() to build Data.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetCollectionAddressWithinCoverageQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Same as the overload above with default scalar adapters.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetCollectionAddressWithinCoverageQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetCollectionAddressWithinCoverageQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience form of the ByteString overload that uses default adapters.
   */
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetCollectionAddressWithinCoverageQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Returns the minified text built once in the companion.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Fixed identifier that the composer can send in place of or alongside the document for
   * persisted queries; it is tied to QUERY_DOCUMENT, so changing the query text without changing
   * this value leaves the two out of step.
   */
  override fun operationId(): String = "af0905ab50e6f858b61f7ed20c277d4e14b5bebfe2aeb90dcb3e61a057d49392"

  /**
   * Full-control overload; the two flags decide whether the operation id and the query text go
   * into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Hands out the same Variables instance on every call instead of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Each call to the mapper builds Data from the reader that sits on the top-level "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader -> Data(reader) }

  /**
   * The query's data type and its wrapped type are the same, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. Both the list and each element may be null, following the nullable list
   * type declared in RESPONSE_FIELDS.
   */
  class Data(
    val valetCollectionAddressWithinCoverage: List<ValetCollectionAddressWithinCoverage?>?
  ) : Operation.Data {
    /**
     * Writes the list back out; a null list writes a null field, and a null element reaches
     * writeObject as a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], valetCollectionAddressWithinCoverage) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    /**
     * Compares only the list; list equality checks element by element using the data-class equals
     * of each record.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (valetCollectionAddressWithinCoverage != other.valetCollectionAddressWithinCoverage) return false

      return true
    }

    /**
     * A null list hashes to 0, which keeps equal Data values with null lists consistent with
     * equals.
     */
    override fun hashCode(): Int = valetCollectionAddressWithinCoverage?.hashCode() ?: 0

    override fun toString(): String =
      "Data(valetCollectionAddressWithinCoverage=$valetCollectionAddressWithinCoverage)"

    companion object {
      /**
       * One field whose arguments map each GraphQL argument to the query variable of the same
       * name, so the keys here must match the variable names in valueMap and QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "valetCollectionAddressWithinCoverage",
          "valetCollectionAddressWithinCoverage",
          mapOf<String, Any>(
            "longitude" to mapOf<String, Any>(
              "kind" to "Variable", "variableName" to "longitude"
            ), "latitude" to mapOf<String, Any>(
              "kind" to "Variable", "variableName" to "latitude"
            ), "dealerParmaPartnerCode" to mapOf<String, Any>(
              "kind" to "Variable", "variableName" to "dealerParmaPartnerCode"
            )
          ), true, null
        )
      )

      /**
       * Reads the list, then reads every element as an object through the record's invoke; a JSON
       * null element stays null in the list.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        return Data(
          valetCollectionAddressWithinCoverage = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject { reader ->
              ValetCollectionAddressWithinCoverage(
                reader
              )
            }
          })
      }
    }
  }

  /**
   * One record from the reply. Only __typename, id, name and loanerProgramEnabled are non-null in
   * Kotlin, matching the false nullable flags in RESPONSE_FIELDS. The timestamps are typed Any?
   * because their DATETIME custom type is decoded by whichever scalar adapters the parser was
   * given.
   */
  data class ValetCollectionAddressWithinCoverage(
    val __typename: String,
    val id: String,
    val vccId: String?,
    val vccParmaPartnerCode: String?,
    val distanceUnitSystem: String?,
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val dealershipPricingInfo: DealershipPricingInfo2?,
    val location: Location2?,
    val coverageArea: CoverageArea2?,
    val enabled: Boolean?,
    val bookingEngineEnabled: Boolean?,
    val loanerProgramEnabled: Boolean,
    val timezone: String?,
    val createdAt: Any?,
    val updatedAt: Any?
  ) {
    /**
     * Writes fields in index order 0 to 16. The casts to CustomTypeField only succeed for entries
     * made with forCustomType, which at this level are indexes 1, 15 and 16.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], vccId)
      writer.writeString(RESPONSE_FIELDS[3], vccParmaPartnerCode)
      writer.writeString(RESPONSE_FIELDS[4], distanceUnitSystem)
      writer.writeString(RESPONSE_FIELDS[5], name)
      writer.writeString(RESPONSE_FIELDS[6], email)
      writer.writeString(RESPONSE_FIELDS[7], phoneNumber)
      writer.writeObject(RESPONSE_FIELDS[8], dealershipPricingInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], location?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], coverageArea?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[11], enabled)
      writer.writeBoolean(RESPONSE_FIELDS[12], bookingEngineEnabled)
      writer.writeBoolean(RESPONSE_FIELDS[13], loanerProgramEnabled)
      writer.writeString(RESPONSE_FIELDS[14], timezone)
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, updatedAt)
    }

    companion object {
      /**
       * Index order is the contract shared by invoke and marshaller; inserting a field means
       * shifting every later index in both.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType(
          "id", "id", null, false, CustomType.ID, null
        ),
        ResponseField.forString("vccId", "vccId", null, true, null),
        ResponseField.forString("vccParmaPartnerCode", "vccParmaPartnerCode", null, true, null),
        ResponseField.forString("distanceUnitSystem", "distanceUnitSystem", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forObject("dealershipPricingInfo", "dealershipPricingInfo", null, true, null),
        ResponseField.forObject("location", "location", null, true, null),
        ResponseField.forObject("coverageArea", "coverageArea", null, true, null),
        ResponseField.forBoolean("enabled", "enabled", null, true, null),
        ResponseField.forBoolean("bookingEngineEnabled", "bookingEngineEnabled", null, true, null),
        ResponseField.forBoolean("loanerProgramEnabled", "loanerProgramEnabled", null, false, null),
        ResponseField.forString("timezone", "timezone", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null)
      )

      /**
       * Non-null properties are read with !!, so a reply carrying null for __typename, id, name or
       * loanerProgramEnabled throws NullPointerException during parsing. The nested objects are
       * read only when present; a null object stays null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ValetCollectionAddressWithinCoverage =
        ValetCollectionAddressWithinCoverage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          vccId = reader.readString(RESPONSE_FIELDS[2]),
          vccParmaPartnerCode = reader.readString(RESPONSE_FIELDS[3]),
          distanceUnitSystem = reader.readString(RESPONSE_FIELDS[4]),
          name = reader.readString(RESPONSE_FIELDS[5])!!,
          email = reader.readString(RESPONSE_FIELDS[6]),
          phoneNumber = reader.readString(RESPONSE_FIELDS[7]),
          dealershipPricingInfo = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
            DealershipPricingInfo2(
              reader
            )
          },
          location = reader.readObject(RESPONSE_FIELDS[9]) { reader -> Location2(reader) },
          coverageArea = reader.readObject(RESPONSE_FIELDS[10]) { reader -> CoverageArea2(reader) },
          enabled = reader.readBoolean(RESPONSE_FIELDS[11]),
          bookingEngineEnabled = reader.readBoolean(RESPONSE_FIELDS[12]),
          loanerProgramEnabled = reader.readBoolean(RESPONSE_FIELDS[13])!!,
          timezone = reader.readString(RESPONSE_FIELDS[14]),
          createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField),
          updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        )
    }
  }

  /**
   * Place data for a record; address and both coordinates are required, while accuracy and
   * updatedAt may be missing.
   */
  data class Location2(
    val __typename: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Int?,
    val updatedAt: Any?
  ) {
    /**
     * Writes the six fields in the same order as RESPONSE_FIELDS, with updatedAt going through the
     * DATETIME custom field at index 5.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], address)
      writer.writeDouble(RESPONSE_FIELDS[2], latitude)
      writer.writeDouble(RESPONSE_FIELDS[3], longitude)
      writer.writeInt(RESPONSE_FIELDS[4], accuracy)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, updatedAt)
    }

    override fun toString(): String =
      "Location(__typename=$__typename, address=$address, latitude=$latitude, longitude=$longitude, " +
        "accuracy=$accuracy, updatedAt=$updatedAt)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forInt("accuracy", "accuracy", null, true, null),
        ResponseField.forCustomType(
          "updatedAt", "updatedAt", null, true, CustomType.DATETIME, null
        )
      )

      /**
       * Coordinates are read as doubles and forced non-null; a null latitude or longitude in the
       * reply fails here.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Location2 = Location2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        address = reader.readString(RESPONSE_FIELDS[1])!!,
        latitude = reader.readDouble(RESPONSE_FIELDS[2])!!,
        longitude = reader.readDouble(RESPONSE_FIELDS[3])!!,
        accuracy = reader.readInt(RESPONSE_FIELDS[4]),
        updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * Pricing for a record. Both prices are optional integers as the server sends them, and the
   * currency code is required, so a reply with prices but no currency fails when read.
   */
  data class DealershipPricingInfo2(
    val __typename: String,
    val driverPickupPrice: Int?,
    val driverDropoffPrice: Int?,
    val currencyCode: String
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order; a null price is written as a null int.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], driverPickupPrice)
      writer.writeInt(RESPONSE_FIELDS[2], driverDropoffPrice)
      writer.writeString(RESPONSE_FIELDS[3], currencyCode)
    }

    override fun toString(): String =
      "DealershipPricingInfo(__typename=$__typename, driverPickupPrice=$driverPickupPrice, " +
        "driverDropoffPrice=$driverDropoffPrice, currencyCode=$currencyCode)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("driverPickupPrice", "driverPickupPrice", null, true, null),
        ResponseField.forInt("driverDropoffPrice", "driverDropoffPrice", null, true, null),
        ResponseField.forString("currencyCode", "currencyCode", null, false, null)
      )

      /**
       * Fails with NullPointerException if __typename or currencyCode is null, while missing
       * prices stay null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DealershipPricingInfo2 =
        DealershipPricingInfo2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          driverPickupPrice = reader.readInt(RESPONSE_FIELDS[1]),
          driverDropoffPrice = reader.readInt(RESPONSE_FIELDS[2]),
          currencyCode = reader.readString(RESPONSE_FIELDS[3])!!
        )
    }
  }

  /**
   * Coverage shape for a record: a required type string and an optional integer radius.
   */
  data class CoverageArea2(val __typename: String, val type: String, val radius: Int?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], type)
      writer.writeInt(RESPONSE_FIELDS[2], radius)
    }

    override fun toString(): String = "CoverageArea(__typename=$__typename, type=$type, radius=$radius)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forInt("radius", "radius", null, true, null)
      )

      /**
       * Reads the three fields by index; radius stays null when the reply omits it.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CoverageArea2 = CoverageArea2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        type = reader.readString(RESPONSE_FIELDS[1])!!,
        radius = reader.readInt(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    /**
     * Its name must equal the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValetCollectionAddressWithinCoverage"
    }

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, because a bare $ would start a
     * Kotlin template. trimMargin removes the leading pipes, and minify shrinks the text once,
     * when the companion is first used. The selections must list the same fields, in the same
     * nesting, as the RESPONSE_FIELDS arrays, or the readers will look for fields the server never
     * sends.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ValetCollectionAddressWithinCoverage(${'$'}longitude: Float!, ${'$'}latitude: Float!, ${'$'}dealerParmaPartnerCode: String) {
        |  valetCollectionAddressWithinCoverage(longitude: ${'$'}longitude, latitude: ${'$'}latitude, dealerParmaPartnerCode: ${'$'}dealerParmaPartnerCode) {
        |    __typename
        |    id
        |    vccId
        |    vccParmaPartnerCode
        |    distanceUnitSystem
        |    name
        |    email
        |    phoneNumber
        |    dealershipPricingInfo {
        |      __typename
        |      driverPickupPrice
        |      driverDropoffPrice
        |      currencyCode
        |    }
        |    location {
        |      __typename
        |      address
        |      latitude
        |      longitude
        |      accuracy
        |      updatedAt
        |    }
        |    coverageArea {
        |      __typename
        |      type
        |      radius
        |    }
        |    enabled
        |    bookingEngineEnabled
        |    loanerProgramEnabled
        |    timezone
        |    createdAt
        |    updatedAt
        |  }
        |}
      """.trimMargin()
    )
  }
}

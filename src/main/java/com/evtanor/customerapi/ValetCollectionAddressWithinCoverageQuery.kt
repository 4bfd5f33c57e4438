package com.evtanor.customerapi

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.i_2
import com.apollographql.apollo.api.internal.e_2
import com.apollographql.apollo.api.internal.g_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.j_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.l_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import com.evtanor.customerapi.type.CustomType
import okio.ByteString

/**
 * Query equality covers the three constructor values only. The variables object is built from
 * them.
 */
data class ValetCollectionAddressWithinCoverageQuery(
  val longitude: Double, val latitude: Double, val dealerParmaPartnerCode: i_2<String>
) : n_2<ValetCollectionAddressWithinCoverageQuery.Data, ValetCollectionAddressWithinCoverageQuery.Data, l_2.c_2> {
  // The partner code is only sent when it was explicitly set on the input
  @Transient
  private val variables: l_2.c_2 = object : l_2.c_2() {
    override fun b(): e_2 {
      return e_2 { writer ->
        writer.c("longitude", longitude)
        writer.c("latitude", latitude)
        if (dealerParmaPartnerCode.b) {
          writer.h("dealerParmaPartnerCode", dealerParmaPartnerCode.a)
        }
      }
    }

    // This map must hold the same keys as the writer above. The partner code is left out of both
    // under the same condition, so callers see the same variable set either way.
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["longitude"] = longitude
      result["latitude"] = latitude
      if (dealerParmaPartnerCode.b) {
        result["dealerParmaPartnerCode"] = dealerParmaPartnerCode.a
      }
      return result
    }
  }

  override fun name(): m_2 = OPERATION_NAME

  override fun a(): String = QUERY_DOCUMENT

  override fun c(): String = "af0905ab50e6f858b61f7ed20c277d4e14b5bebfe2aeb90dcb3e61a057d49392"

  override fun b(
    autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun e(): l_2.c_2 = variables

  /**
   * Parsing starts at Data's companion invoke, which reads the single top-level field.
   */
  override fun f(): j_2<Data> = j_2<Data> { reader -> Data(reader) }

  /**
   * The raw data is returned unchanged, because both type parameters of the operation are Data.
   */
  override fun d(data: Data): Data = data

  /**
   * Data is a plain class, so equals, hashCode and toString are written by hand. All three depend
   * only on the one list, and a null list hashes to 0.
   */
  class Data(
    val valetCollectionAddressWithinCoverage: List<ValetCollectionAddressWithinCoverage?>?
  ) : l_2.b_2 {
    /**
     * Null list items are passed through as null. A null list writes the field with no items.
     */
    override fun a(): k_2 = k_2 { writer ->
      writer.e(RESPONSE_FIELDS[0], valetCollectionAddressWithinCoverage) { value, listItemWriter ->
        value?.forEach { listItemWriter.b(it?.marshaller()) }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (valetCollectionAddressWithinCoverage != other.valetCollectionAddressWithinCoverage) return false

      return true
    }

    override fun hashCode(): Int = valetCollectionAddressWithinCoverage?.hashCode() ?: 0

    override fun toString(): String =
      "Data(valetCollectionAddressWithinCoverage=$valetCollectionAddressWithinCoverage)"

    companion object {
      /**
       * Each argument entry refers to a query variable by name. Renaming a key in the variables
       * object means renaming it here and in QUERY_DOCUMENT too.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g(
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

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Data {
        return Data(
          valetCollectionAddressWithinCoverage = reader.f(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.c { reader ->
              ValetCollectionAddressWithinCoverage(
                reader
              )
            }
          })
      }
    }
  }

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
     * Writes go by array position, so they must follow the RESPONSE_FIELDS order. Reordering that
     * array means updating every index here and in invoke.
     */
    fun marshaller(): k_2 = k_2 { writer ->
      writer.a(RESPONSE_FIELDS[0], __typename)
      // The cast only succeeds because entries 1, 15 and 16 are built with a CustomType argument.
      // Building them any other way would throw ClassCastException here and in invoke.
      writer.g(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.a(RESPONSE_FIELDS[2], vccId)
      writer.a(RESPONSE_FIELDS[3], vccParmaPartnerCode)
      writer.a(RESPONSE_FIELDS[4], distanceUnitSystem)
      writer.a(RESPONSE_FIELDS[5], name)
      writer.a(RESPONSE_FIELDS[6], email)
      writer.a(RESPONSE_FIELDS[7], phoneNumber)
      writer.h(RESPONSE_FIELDS[8], dealershipPricingInfo?.marshaller())
      writer.h(RESPONSE_FIELDS[9], location?.marshaller())
      writer.h(RESPONSE_FIELDS[10], coverageArea?.marshaller())
      writer.d(RESPONSE_FIELDS[11], enabled)
      writer.d(RESPONSE_FIELDS[12], bookingEngineEnabled)
      writer.d(RESPONSE_FIELDS[13], loanerProgramEnabled)
      writer.a(RESPONSE_FIELDS[14], timezone)
      writer.g(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, createdAt)
      writer.g(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, updatedAt)
    }

    companion object {
      /**
       * Entries built with false here are the ones invoke reads with !!. A null in the response
       * for those fields throws NullPointerException instead of producing a partial object.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.b(
          "id", "id", null, false, CustomType.ID, null
        ),
        ResponseField.i("vccId", "vccId", null, true, null),
        ResponseField.i("vccParmaPartnerCode", "vccParmaPartnerCode", null, true, null),
        ResponseField.i("distanceUnitSystem", "distanceUnitSystem", null, true, null),
        ResponseField.i("name", "name", null, false, null),
        ResponseField.i("email", "email", null, true, null),
        ResponseField.i("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.h("dealershipPricingInfo", "dealershipPricingInfo", null, true, null),
        ResponseField.h("location", "location", null, true, null),
        ResponseField.h("coverageArea", "coverageArea", null, true, null),
        ResponseField.a("enabled", "enabled", null, true, null),
        ResponseField.a("bookingEngineEnabled", "bookingEngineEnabled", null, true, null),
        ResponseField.a("loanerProgramEnabled", "loanerProgramEnabled", null, false, null),
        ResponseField.i("timezone", "timezone", null, true, null),
        ResponseField.b("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        ResponseField.b("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null)
      )

      /**
       * Nested objects are read through their own companion invoke. When the nested value is null,
       * the property stays null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): ValetCollectionAddressWithinCoverage =
        ValetCollectionAddressWithinCoverage(
          __typename = reader.h(RESPONSE_FIELDS[0])!!,
          id = reader.e<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          vccId = reader.h(RESPONSE_FIELDS[2]),
          vccParmaPartnerCode = reader.h(RESPONSE_FIELDS[3]),
          distanceUnitSystem = reader.h(RESPONSE_FIELDS[4]),
          name = reader.h(RESPONSE_FIELDS[5])!!,
          email = reader.h(RESPONSE_FIELDS[6]),
          phoneNumber = reader.h(RESPONSE_FIELDS[7]),
          dealershipPricingInfo = reader.d(RESPONSE_FIELDS[8]) { reader ->
            DealershipPricingInfo2(
              reader
            )
          },
          location = reader.d(RESPONSE_FIELDS[9]) { reader -> Location2(reader) },
          coverageArea = reader.d(RESPONSE_FIELDS[10]) { reader -> CoverageArea2(reader) },
          enabled = reader.b(RESPONSE_FIELDS[11]),
          bookingEngineEnabled = reader.b(RESPONSE_FIELDS[12]),
          loanerProgramEnabled = reader.b(RESPONSE_FIELDS[13])!!,
          timezone = reader.h(RESPONSE_FIELDS[14]),
          createdAt = reader.e<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField),
          updatedAt = reader.e<Any>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        )
    }
  }

  data class Location2(
    val __typename: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Int?,
    val updatedAt: Any?
  ) {
    fun marshaller(): k_2 = k_2 { writer ->
      writer.a(RESPONSE_FIELDS[0], __typename)
      writer.a(RESPONSE_FIELDS[1], address)
      writer.f(RESPONSE_FIELDS[2], latitude)
      writer.f(RESPONSE_FIELDS[3], longitude)
      writer.c(RESPONSE_FIELDS[4], accuracy)
      writer.g(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, updatedAt)
    }

    override fun toString(): String =
      "Location(__typename=$__typename, address=$address, latitude=$latitude, longitude=$longitude, " +
        "accuracy=$accuracy, updatedAt=$updatedAt)"

    companion object {
      /**
       * Latitude and longitude are non-null here. A location without coordinates makes invoke
       * throw rather than default to 0.0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("address", "address", null, false, null),
        ResponseField.c("latitude", "latitude", null, false, null),
        ResponseField.c("longitude", "longitude", null, false, null),
        ResponseField.f("accuracy", "accuracy", null, true, null),
        ResponseField.b(
          "updatedAt", "updatedAt", null, true, CustomType.DATETIME, null
        )
      )

      /**
       * The positions follow RESPONSE_FIELDS. Index 5 must stay the CustomType entry for the cast
       * to hold.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Location2 = Location2(
        __typename = reader.h(RESPONSE_FIELDS[0])!!,
        address = reader.h(RESPONSE_FIELDS[1])!!,
        latitude = reader.g(RESPONSE_FIELDS[2])!!,
        longitude = reader.g(RESPONSE_FIELDS[3])!!,
        accuracy = reader.i(RESPONSE_FIELDS[4]),
        updatedAt = reader.e<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
      )
    }
  }

  data class DealershipPricingInfo2(
    val __typename: String,
    val driverPickupPrice: Int?,
    val driverDropoffPrice: Int?,
    val currencyCode: String
  ) {
    fun marshaller(): k_2 = k_2 { writer ->
      writer.a(RESPONSE_FIELDS[0], __typename)
      writer.c(RESPONSE_FIELDS[1], driverPickupPrice)
      writer.c(RESPONSE_FIELDS[2], driverDropoffPrice)
      writer.a(RESPONSE_FIELDS[3], currencyCode)
    }

    override fun toString(): String =
      "DealershipPricingInfo(__typename=$__typename, driverPickupPrice=$driverPickupPrice, " +
        "driverDropoffPrice=$driverDropoffPrice, currencyCode=$currencyCode)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.f("driverPickupPrice", "driverPickupPrice", null, true, null),
        ResponseField.f("driverDropoffPrice", "driverDropoffPrice", null, true, null),
        ResponseField.i("currencyCode", "currencyCode", null, false, null)
      )

      /**
       * The two prices are nullable Ints. currencyCode is required, so a null there throws.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): DealershipPricingInfo2 =
        DealershipPricingInfo2(
          __typename = reader.h(RESPONSE_FIELDS[0])!!,
          driverPickupPrice = reader.i(RESPONSE_FIELDS[1]),
          driverDropoffPrice = reader.i(RESPONSE_FIELDS[2]),
          currencyCode = reader.h(RESPONSE_FIELDS[3])!!
        )
    }
  }

  data class CoverageArea2(val __typename: String, val type: String, val radius: Int?) {
    fun marshaller(): k_2 = k_2 { writer ->
      writer.a(RESPONSE_FIELDS[0], __typename)
      writer.a(RESPONSE_FIELDS[1], type)
      writer.c(RESPONSE_FIELDS[2], radius)
    }

    override fun toString(): String = "CoverageArea(__typename=$__typename, type=$type, radius=$radius)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("type", "type", null, false, null),
        ResponseField.f("radius", "radius", null, true, null)
      )

      /**
       * Only radius may be null; __typename and type are required.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): CoverageArea2 = CoverageArea2(
        __typename = reader.h(RESPONSE_FIELDS[0])!!,
        type = reader.h(RESPONSE_FIELDS[1])!!,
        radius = reader.i(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    val OPERATION_NAME: m_2 = object : m_2 {
      override fun name(): String = "ValetCollectionAddressWithinCoverage"
    }

    /**
     * The raw string writes ${'$'} because a bare $ would be taken as Kotlin interpolation.
     * trimMargin removes everything up to each leading |. The variables and selection here must
     * match the variables object and every RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = h_2.a(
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

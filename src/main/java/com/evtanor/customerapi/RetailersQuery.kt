/*
 * Builds one GraphQL query that asks for the retailers of a market, language and brand, with a
 * boolean flag, and turns the reply into typed Kotlin objects. The four constructor arguments
 * become the query variables. composeRequestBody writes them, together with the minified
 * OPERATION_DOCUMENT, into a request body through Apollo's OperationRequestBodyComposer. On the
 * way back, parse passes the bytes to Apollo's response parser, which calls responseFieldMapper.
 * That starts Data.invoke, which reads the retailers list, and each Retailer reads its nested
 * GeoCode and TimeZone through its own companion invoke. Each nested type also has a marshaller
 * that writes the same fields back out, in the same index order as its fields array.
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
import com.evtanor.customerapi.type.Brand
import okio.ByteString

/**
 * Data fills both the data slot and the wrapped-data slot of Query, so wrapData can hand back its
 * argument unchanged.
 */
class RetailersQuery(marketId: String, language: String, brand: Brand, includeNonDsbRetailers: Boolean) : Query<RetailersQuery.Data, RetailersQuery.Data, Operation.Variables> {
    /**
     * These four properties have no initializers; the init block at the end of the class assigns
     * them from the constructor parameters.
     */
    val marketId: String

    val language: String

    val brand: Brand

    val includeNonDsbRetailers: Boolean

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables in the same order as the $-parameters are declared in
        // OPERATION_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("marketId", this@RetailersQuery.marketId)
                writer.writeString("language", language)
                // The enum goes on the wire as its rawValue string, not as the Kotlin enum name.
                writer.writeString("brand", brand.rawValue)
                writer.writeBoolean("includeNonDsbRetailers", includeNonDsbRetailers)
            }
        }

        // LinkedHashMap keeps insertion order, so the keys come out in the same order the
        // marshaller writes them. Here brand is stored as the Brand object itself, not its
        // rawValue.
        override fun valueMap(): Map<String, Any> {
            val valueMap: MutableMap<String, Any> = LinkedHashMap()
            valueMap["marketId"] = marketId
            valueMap["language"] = language
            valueMap["brand"] = brand
            valueMap["includeNonDsbRetailers"] = includeNonDsbRetailers
            return valueMap
        }
    }


    /**
     * The two flags are autoPersistQueries = false and withQueryDocument = true, matching the
     * parameter order of the three-argument overload below. So this body carries the full query
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as above with Apollo's default scalar adapters, so no custom scalar mapping applies.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * All the other parse overloads end up here. SimpleOperationResponseParser reads the JSON and
     * builds Data through responseFieldMapper.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<RetailersQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RetailersQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * okio.Buffer is a BufferedSource, so writing the ByteString into a fresh buffer lets the
     * source-based overload do the work.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<RetailersQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RetailersQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun queryDocument(): String {
        return OPERATION_DOCUMENT
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * A fixed hex string that is returned as is. Nothing in this class derives it from
     * OPERATION_DOCUMENT, so editing the query text leaves this value unchanged.
     */
    override fun operationId(): String {
        return "1963dd97ff6fd8ab146e238ffdb824e025cd9623ff6068140af14c50e3ffa37f"
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Two queries are equal exactly when all four variables match, so identical requests compare
     * equal even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetailersQuery) return false
        if (marketId != other.marketId) return false
        if (language != other.language) return false
        return if (brand != other.brand) false else includeNonDsbRetailers == other.includeNonDsbRetailers
    }

    /**
     * Uses the usual 31-multiplier chain over the same four values that equals compares. The
     * Boolean adds 1 for true and 0 for false, e.g. result = 31 × previous + 1 when the flag is
     * set.
     */
    override fun hashCode(): Int {
        var result: Int = marketId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + (if (includeNonDsbRetailers) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RetailersQuery(marketId=" + marketId + ", language=" + language + ", brand=" + brand + ", includeNonDsbRetailers=" + includeNonDsbRetailers + ")"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Each call returns a new mapper that reads the root object through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> RetailersQuery.Data.Companion.invoke(reader) }
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Holds the whole reply: a non-null list whose items are never null, as Data.invoke enforces.
     */
    class Data internal constructor(val retailers: List<Retailer>) : Operation.Data {
        /**
         * The null check only satisfies the lambda's nullable parameter type; retailers itself is
         * non-null. Each item writes itself through its own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(
                    fields.get(0), retailers
                ) { value, listItemWriter ->
                    if (value != null) {
                        for (valueItem in value) {
                            listItemWriter.writeObject(valueItem.marshaller)
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return retailers == other.retailers
        }

        override fun hashCode(): Int {
            return retailers.hashCode()
        }

        override fun toString(): String {
            return "Data(retailers=" + retailers + ")"
        }

        companion object {
            /**
             * The first !! throws a NullPointerException if the retailers field is null or
             * missing. map { it!! } throws if any list element is null, and also turns
             * List<Retailer?> into List<Retailer>.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return RetailersQuery.Data(
                    retailers = reader.readList<Retailer>(Data.Companion.fields.get(0)) { reader -> reader.readObject<Retailer> { reader -> Retailer.Companion.invoke(reader) } }!!.map { it!! }
                )
            }

            /**
             * There is a single entry, so index 0 is shared by the reader and the marshaller. Each
             * argument refers to a query variable by name, which ties the field to the
             * $-parameters declared in OPERATION_DOCUMENT.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forList("retailers", "retailers", mapOf("marketId" to mapOf("kind" to "Variable", "variableName" to "marketId"), "language" to mapOf("kind" to "Variable", "variableName" to "language"), "brand" to mapOf("kind" to "Variable", "variableName" to "brand"), "includeNonDsbRetailers" to mapOf("kind" to "Variable", "variableName" to "includeNonDsbRetailers")), false, null)
            )
        }
    }

    /**
     * The nullable constructor parameters are exactly the fields flagged optional in the
     * companion's fields array. typename, retailerId, name and geoCode are the required ones.
     */
    class Retailer internal constructor(val typename: String, val retailerId: String, val name: String, val parmaPartnerCode: String?, val addressLines: List<String>?, val cityName: String?, val phone: String?, val workshopEmail: String?, val generalContactEmail: String?, val districtName: String?, val stateName: String?, val postalCode: String?, val geoCode: GeoCode, val timeZone: TimeZone?, val vccDealerId: String?, val dsbEnabled: Boolean?, val openingHours: String?) {
        /**
         * The getter builds a new marshaller on each access. It writes the fields by the same
         * indices the companion reader uses, so the two must be changed together.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(Companion.fields[0], typename)
                writer.writeString(Companion.fields[1], retailerId)
                writer.writeString(Companion.fields[2], name)
                writer.writeString(Companion.fields[3], parmaPartnerCode)
                writer.writeList(
                 Companion.fields[4], addressLines) { value, listItemWriter ->
                    if (value != null) {
                        for (valueItem in value) {
                            listItemWriter.writeString(valueItem)
                        }
                    }
                }
                writer.writeString(Companion.fields[5], cityName)
                writer.writeString(Companion.fields[6], phone)
                writer.writeString(Companion.fields[7], workshopEmail)
                writer.writeString(Companion.fields[8], generalContactEmail)
                writer.writeString(Companion.fields[9], districtName)
                writer.writeString(Companion.fields[10], stateName)
                writer.writeString(Companion.fields[11], postalCode)
                writer.writeObject(Companion.fields[12], geoCode.marshaller)
                // A local copy lets the safe call pass a null marshaller when there is no time
                // zone, so the writer records null for that field.
                val `$fieldValue`: TimeZone? = timeZone
                writer.writeObject(Companion.fields[13], `$fieldValue`?.marshaller)
                writer.writeString(Companion.fields[14], vccDealerId)
                writer.writeBoolean(Companion.fields[15], dsbEnabled)
                writer.writeString(Companion.fields[16], openingHours)
            }

        /**
         * Compares all seventeen properties in turn; addressLines uses list equality, and geoCode
         * and timeZone use the equals of their own classes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Retailer) return false
            if (typename != other.typename) return false
            if (retailerId != other.retailerId) return false
            if (name != other.name) return false
            if (parmaPartnerCode != other.parmaPartnerCode) return false
            if (addressLines != other.addressLines) return false
            if (cityName != other.cityName) return false
            if (phone != other.phone) return false
            if (workshopEmail != other.workshopEmail) return false
            if (generalContactEmail != other.generalContactEmail) return false
            if (districtName != other.districtName) return false
            if (stateName != other.stateName) return false
            if (postalCode != other.postalCode) return false
            if (geoCode != other.geoCode) return false
            if (timeZone != other.timeZone) return false
            if (vccDealerId != other.vccDealerId) return false
            if (dsbEnabled != other.dsbEnabled) return false
            return if (openingHours != other.openingHours) false else true
        }

        /**
         * Null properties contribute 0, so two retailers that differ only by null versus absent
         * data hash the same, consistent with equals.
         */
        override fun hashCode(): Int {
            var result: Int = typename.hashCode()
            result = 31*result + retailerId.hashCode()
            result = 31*result + name.hashCode()
            result = 31*result + (parmaPartnerCode?.hashCode() ?: 0)
            result = 31*result + (addressLines?.hashCode() ?: 0)
            result = 31*result + (cityName?.hashCode() ?: 0)
            result = 31*result + (phone?.hashCode() ?: 0)
            result = 31*result + (workshopEmail?.hashCode() ?: 0)
            result = 31*result + (generalContactEmail?.hashCode() ?: 0)
            result = 31*result + (districtName?.hashCode() ?: 0)
            result = 31*result + (stateName?.hashCode() ?: 0)
            result = 31*result + (postalCode?.hashCode() ?: 0)
            result = 31*result + geoCode.hashCode()
            result = 31*result + (timeZone?.hashCode() ?: 0)
            result = 31*result + (vccDealerId?.hashCode() ?: 0)
            result = 31*result + (dsbEnabled?.hashCode() ?: 0)
            result = 31 * result + (openingHours?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Labels use the GraphQL names __typename and id rather than the Kotlin property names
            // typename and retailerId.
            return "Retailer(__typename=" + typename + ", id=" + retailerId + ", name=" + name + ", parmaPartnerCode=" + parmaPartnerCode + ", addressLines=" + addressLines + ", cityName=" + cityName + ", phone=" + phone + ", workshopEmail=" + workshopEmail + ", generalContactEmail=" + generalContactEmail + ", districtName=" + districtName + ", stateName=" + stateName + ", postalCode=" + postalCode + ", geoCode=" + geoCode + ", timeZone=" + timeZone + ", vccDealerId=" + vccDealerId + ", dsbEnabled=" + dsbEnabled + ", openingHours=" + openingHours + ")"
        }

        companion object {
            /**
             * Reads every field by index in fields-array order. The four required fields use !!,
             * so a null from the server throws a NullPointerException here instead of producing a
             * partial Retailer.
             */
            operator fun invoke(`$reader`: ResponseReader): Retailer {
                val `$objTypename`: String = `$reader`.readString(Companion.fields[0])!!
                val retailerId: String = `$reader`.readString(Companion.fields[1])!!
                val name: String = `$reader`.readString(Companion.fields[2])!!
                val parmaPartnerCode: String? = `$reader`.readString(Companion.fields[3])
                // The list itself may be null, but once present every element must be non-null, or
                // it!! throws.
                val addressLines: List<String>? = `$reader`.readList<String>(Companion.fields[4]) { reader -> reader.readString() }?.map { it!! }
                val cityName: String? = `$reader`.readString(Companion.fields[5])
                val phone: String? = `$reader`.readString(Companion.fields[6])
                val workshopEmail: String? = `$reader`.readString(Companion.fields[7])
                val generalContactEmail: String? = `$reader`.readString(Companion.fields[8])
                val districtName: String? = `$reader`.readString(Companion.fields[9])
                val stateName: String? = `$reader`.readString(Companion.fields[10])
                val postalCode: String? = `$reader`.readString(Companion.fields[11])
                // The nested object is read through its own reader. A missing geoCode throws,
                // while a missing timeZone on the next line simply yields null.
                val geoCode: GeoCode = `$reader`.readObject<GeoCode>(Companion.fields[12]) { reader -> GeoCode.Companion.invoke(reader) }!!
                val timeZone: TimeZone? = `$reader`.readObject<TimeZone>(Companion.fields[13]) { reader -> TimeZone.Companion.invoke(reader) }
                val vccDealerId: String? = `$reader`.readString(Companion.fields[14])
                val dsbEnabled: Boolean? = `$reader`.readBoolean(Companion.fields[15])
                val openingHours: String? = `$reader`.readString(Companion.fields[16])
                return Retailer(
                    typename = `$objTypename`,
                    retailerId = retailerId,
                    name = name,
                    parmaPartnerCode = parmaPartnerCode,
                    addressLines = addressLines,
                    cityName = cityName,
                    phone = phone,
                    workshopEmail = workshopEmail,
                    generalContactEmail = generalContactEmail,
                    districtName = districtName,
                    stateName = stateName,
                    postalCode = postalCode,
                    geoCode = geoCode,
                    timeZone = timeZone,
                    vccDealerId = vccDealerId,
                    dsbEnabled = dsbEnabled,
                    openingHours = openingHours
                )
            }

            /**
             * Index order here defines the indices used by invoke and the marshaller. The fourth
             * argument marks a field optional, and it is true exactly for the properties read as
             * nullable. The response name "id" feeds retailerId.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("parmaPartnerCode", "parmaPartnerCode", null, true, null),
                ResponseField.forList("addressLines", "addressLines", null, true, null),
                ResponseField.forString("cityName", "cityName", null, true, null),
                ResponseField.forString("phone", "phone", null, true, null),
                ResponseField.forString("workshopEmail", "workshopEmail", null, true, null),
                ResponseField.forString("generalContactEmail", "generalContactEmail", null, true, null),
                ResponseField.forString("districtName", "districtName", null, true, null),
                ResponseField.forString("stateName", "stateName", null, true, null),
                ResponseField.forString("postalCode", "postalCode", null, true, null),
                ResponseField.forObject("geoCode", "geoCode", null, false, null),
                ResponseField.forObject("timeZone", "timeZone", null, true, null),
                ResponseField.forString("vccDealerId", "vccDealerId", null, true, null),
                ResponseField.forBoolean("dsbEnabled", "dsbEnabled", null, true, null),
                ResponseField.forString("openingHours", "openingHours", null, true, null)
            )
        }
    }

    /**
     * Latitude and longitude are required doubles, read with !!.
     */
    class GeoCode internal constructor(val typename: String, val latitude: Double, val longitude: Double) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(Companion.fields[0], typename)
                writer.writeDouble(Companion.fields[1], latitude)
                writer.writeDouble(Companion.fields[2], longitude)
            }

        /**
         * Compares the doubles with compareTo rather than ==. compareTo treats NaN as equal to NaN
         * and treats 0.0 and -0.0 as different, which matches Double.hashCode used below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GeoCode) return false
            if (typename != other.typename) return false
            if (latitude.compareTo(other.latitude) != 0) return false
            return if (longitude.compareTo(other.longitude) != 0) false else true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            return result
        }

        override fun toString(): String {
            return "GeoCode(__typename=" + typename + ", latitude=" + latitude + ", longitude=" + longitude + ")"
        }

        companion object {
            operator fun invoke(`$reader`: ResponseReader): GeoCode {
                val `$objTypename`: String = `$reader`.readString(Companion.fields[0])!!
                // readDouble returns a nullable value; !! throws if the server sends null
                // coordinates.
                val latitude: Double = `$reader`.readDouble(Companion.fields[1])!!
                val longitude: Double = `$reader`.readDouble(Companion.fields[2])!!
                return GeoCode(
                    typename = `$objTypename`,
                    latitude = latitude,
                    longitude = longitude
                )
            }

            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, false, null),
                ResponseField.forDouble("longitude", "longitude", null, false, null)
            )
        }
    }

    /**
     * Only typename is required; every other time-zone field may be null, matching the optional
     * flags in its fields array.
     */
    class TimeZone internal constructor(val typename: String, val timeZoneId: String?, val baseUtcOffset: String?, val displayName: String?, val tzdbName: String?) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(Companion.fields[0], typename)
                writer.writeString(Companion.fields[1], timeZoneId)
                writer.writeString(Companion.fields[2], baseUtcOffset)
                writer.writeString(Companion.fields[3], displayName)
                writer.writeString(Companion.fields[4], tzdbName)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeZone) return false
            if (typename != other.typename) return false
            if (timeZoneId != other.timeZoneId) return false
            if (baseUtcOffset != other.baseUtcOffset) return false
            if (displayName != other.displayName) return false
            return if (tzdbName != other.tzdbName) false else true
        }

        override fun hashCode(): Int {
            var result: Int = typename.hashCode()
            result = 31*result + (timeZoneId?.hashCode() ?: 0)
            result = 31*result + (baseUtcOffset?.hashCode() ?: 0)
            result = 31*result + (displayName?.hashCode() ?: 0)
            result = 31 * result + (tzdbName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // timeZoneId is printed under its GraphQL name id.
            return "TimeZone(__typename=" + typename + ", id=" + timeZoneId + ", baseUtcOffset=" + baseUtcOffset + ", displayName=" + displayName + ", tzdbName=" + tzdbName + ")"
        }

        companion object {
            operator fun invoke(`$reader`: ResponseReader): TimeZone {
                val `$objTypename`: String = `$reader`.readString(Companion.fields[0])!!
                val timeZoneId: String? = `$reader`.readString(Companion.fields[1])
                val baseUtcOffset: String? = `$reader`.readString(Companion.fields[2])
                val displayName: String? = `$reader`.readString(Companion.fields[3])
                val tzdbName: String? = `$reader`.readString(Companion.fields[4])
                return TimeZone(
                    typename = `$objTypename`,
                    timeZoneId = timeZoneId,
                    baseUtcOffset = baseUtcOffset,
                    displayName = displayName,
                    tzdbName = tzdbName
                )
            }

            /**
             * The response name "id" maps to the Kotlin property timeZoneId at index 1.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("baseUtcOffset", "baseUtcOffset", null, true, null),
                ResponseField.forString("displayName", "displayName", null, true, null),
                ResponseField.forString("tzdbName", "tzdbName", null, true, null)
            )
        }
    }

    companion object {
        /**
         * The selection set must list the same fields, in the same nesting, as the fields arrays
         * of Data, Retailer, GeoCode and TimeZone. ${'$'} yields a literal dollar sign inside the
         * raw string, where a bare $ would start a Kotlin template. trimIndent runs before minify
         * collapses the whitespace.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
                """
        query Retailers(${'$'}marketId: String!, ${'$'}language: String!, ${'$'}brand:Brand!, ${'$'}includeNonDsbRetailers: Boolean!) {
          retailers(marketId: ${'$'}marketId, language: ${'$'}language, brand: ${'$'}brand, includeNonDsbRetailers: ${'$'}includeNonDsbRetailers) {
            __typename
            id
            name
            parmaPartnerCode
            addressLines
            cityName
            phone
            workshopEmail
            generalContactEmail
            districtName
            stateName
            postalCode
            geoCode {
              __typename
              latitude
              longitude
            }
            timeZone {
              __typename
              id
              baseUtcOffset
              displayName
              tzdbName
            }
            vccDealerId
            dsbEnabled
            openingHours
          }
        }
        """.trimIndent())

        /**
         * "Retailers" matches the operation name after the query keyword in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Retailers"
            }
        }
    }

    /**
     * Runs after the variables initializer above, which is harmless because that object reads
     * these properties only when its methods are called.
     */
    init {
        this.marketId = marketId
        this.language = language
        this.brand = brand
        this.includeNonDsbRetailers = includeNonDsbRetailers
    }
}

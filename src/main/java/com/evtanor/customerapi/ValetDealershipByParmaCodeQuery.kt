/*
 * Defines a single GraphQL query that looks up valet dealerships by a partner code string, plus
 * the typed model its JSON response is read into and written back from. A caller builds the query
 * with a code, and the Apollo runtime gets the request body from composeRequestBody, which reads
 * variables() and the minified queryDocument. The response then comes back through parse, which
 * hands a ResponseReader to Data.parse; that walks down into each dealership and its pricing,
 * location and coverage objects. In every nested type, the position of each entry in its private
 * fields array must match both its marshaller and its positional parse call.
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
 * Equality, hashing and copy depend only on parmaPartnerCode, so two queries with the same code
 * are equal data objects.
 */
data class ValetDealershipByParmaCodeQuery(val parmaPartnerCode: String) : Query<ValetDealershipByParmaCodeQuery.Data, ValetDealershipByParmaCodeQuery.Data, Operation.Variables> {
    /**
     * Kept as a property so every variables() call returns the same object; it is marked transient
     * for Java serialization, so only the code itself is serialized.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The key must match the $parmaPartnerCode variable declared in queryDocument, or the
            // server would see the variable as missing.
            return mutableMapOf<String, Any>().apply { put("parmaPartnerCode", parmaPartnerCode) }
        }

        // Writes the same single key as valueMap; the document declares the variable as String!,
        // so the non-null Kotlin type matches.
        override fun marshaller(): InputFieldMarshaller {
            val query = this@ValetDealershipByParmaCodeQuery
            return InputFieldMarshaller { writer ->
                writer.writeString("parmaPartnerCode", query.parmaPartnerCode)
            }
        }
    }


    /**
     * Fixed flags: automatic persisted queries off and the full query text included, so the body
     * is self-contained.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends up here; the shared parser drives responseFieldMapper to
     * build Data from the JSON.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<ValetDealershipByParmaCodeQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetDealershipByParmaCodeQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a fresh okio Buffer so byte input takes the same stream path as
     * BufferedSource input.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<ValetDealershipByParmaCodeQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetDealershipByParmaCodeQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Returns the companion's minified text, built once at class load and shared by all instances.
     */
    override fun queryDocument(): String {
        return queryDocument
    }

    /**
     * A fixed identifier string, returned as is and never derived from the query text at runtime.
     */
    override fun operationId(): String {
        return "ca2814252d3ef922cdeceff6c3939d0cbfb6ef81e9a3308e5251147f1d9380a2"
    }

    /**
     * Data is both the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(responseData: Data?): Data? {
        return responseData
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * The caller chooses both flags here, unlike the two fixed-flag overloads above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * A new mapper is created on each call; it stores nothing and only forwards to Data.parse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
            Data.parse(reader)
        }
    }

    /**
     * Both the list and each entry may be null, so an empty result, a null field and null items
     * are each kept separate.
     */
    data class Data(val valetDealershipByParmaPartnerCode: List<ValetDealershipByParmaPartnerCode?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(fields[0], valetDealershipByParmaPartnerCode) { list, listItemWriter ->
                    if (list != null) {
                        // A null entry is written as a null object, so list positions are kept
                        // when the data is written back out.
                        for (code in list) {
                            listItemWriter.writeObject(code?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map binds the field's dealerParmaPartnerCode argument to the operation
             * variable parmaPartnerCode instead of to a literal value.
             */
            private val fields = arrayOf(ResponseField.forList("valetDealershipByParmaPartnerCode", "valetDealershipByParmaPartnerCode", mapOf("dealerParmaPartnerCode" to mapOf("kind" to "Variable", "variableName" to "parmaPartnerCode")), true, null))

            /**
             * Each list item is parsed with its own nested reader, so field lookups in
             * ValetDealershipByParmaPartnerCode.parse are relative to that item.
             */
            fun parse(reader: ResponseReader): Data {
                return Data(reader.readList(Companion.fields[0]) { listItems ->
                    listItems.readObject { reader ->
                        ValetDealershipByParmaPartnerCode.parse(reader)
                    }
                })
            }
        }
    }

    /**
     * The 17 constructor parameters line up one-to-one, in order, with fields[0] to fields[16] in
     * the companion.
     */
    data class ValetDealershipByParmaPartnerCode(val __typename: String, val id: String, val vccId: String?, val vccParmaPartnerCode: String?, val distanceUnitSystem: String?, val name: String, val email: String?, val phoneNumber: String?, val dealershipPricingInfo: DealershipPricingInfo?, val location: Location?, val coverageArea: CoverageArea?, val enabled: Boolean?, val bookingEngineEnabled: Boolean?, val loanerProgramEnabled: Boolean, val timezone: String?, val createdAt: Any?, val updatedAt: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@ValetDealershipByParmaPartnerCode.__typename)
                // The cast only holds because index 1 was built with forCustomType; reordering the
                // array would make it fail at runtime.
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@ValetDealershipByParmaPartnerCode.id)
                writer.writeString(fields[2], this@ValetDealershipByParmaPartnerCode.vccId)
                writer.writeString(fields[3], this@ValetDealershipByParmaPartnerCode.vccParmaPartnerCode)
                writer.writeString(fields[4], this@ValetDealershipByParmaPartnerCode.distanceUnitSystem)
                writer.writeString(fields[5], this@ValetDealershipByParmaPartnerCode.name)
                writer.writeString(fields[6], this@ValetDealershipByParmaPartnerCode.email)
                writer.writeString(fields[7], this@ValetDealershipByParmaPartnerCode.phoneNumber)
                writer.writeObject(fields[8], this@ValetDealershipByParmaPartnerCode.dealershipPricingInfo?.marshaller())
                writer.writeObject(fields[9], this@ValetDealershipByParmaPartnerCode.location?.marshaller())
                writer.writeObject(fields[10], this@ValetDealershipByParmaPartnerCode.coverageArea?.marshaller())
                writer.writeBoolean(fields[11], this@ValetDealershipByParmaPartnerCode.enabled)
                writer.writeBoolean(fields[12], this@ValetDealershipByParmaPartnerCode.bookingEngineEnabled)
                // Unlike the two flags above it, this one is non-null and always written as true
                // or false.
                writer.writeBoolean(fields[13], this@ValetDealershipByParmaPartnerCode.loanerProgramEnabled)
                writer.writeString(fields[14], this@ValetDealershipByParmaPartnerCode.timezone)
                writer.writeCustom(fields[15] as ResponseField.CustomTypeField, this@ValetDealershipByParmaPartnerCode.createdAt)
                writer.writeCustom(fields[16] as ResponseField.CustomTypeField, this@ValetDealershipByParmaPartnerCode.updatedAt)
            }
        }

        companion object {
            /**
             * The nullable flag of each entry matches the Kotlin type: false for __typename, id,
             * name and loanerProgramEnabled, true for the rest; CustomType.ID and DATETIME choose
             * the scalar adapters used for id and the timestamps.
             */
            private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("vccId", "vccId", null, true, null), ResponseField.forString("vccParmaPartnerCode", "vccParmaPartnerCode", null, true, null), ResponseField.forString("distanceUnitSystem", "distanceUnitSystem", null, true, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("email", "email", null, true, null), ResponseField.forString("phoneNumber", "phoneNumber", null, true, null), ResponseField.forObject("dealershipPricingInfo", "dealershipPricingInfo", null, true, null), ResponseField.forObject("location", "location", null, true, null), ResponseField.forObject("coverageArea", "coverageArea", null, true, null), ResponseField.forBoolean("enabled", "enabled", null, true, null), ResponseField.forBoolean("bookingEngineEnabled", "bookingEngineEnabled", null, true, null), ResponseField.forBoolean("loanerProgramEnabled", "loanerProgramEnabled", null, false, null), ResponseField.forString("timezone", "timezone", null, true, null), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null), ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null))

            fun parse(reader: ResponseReader): ValetDealershipByParmaPartnerCode {
                // Arguments are positional, so index n fills the nth constructor parameter; a
                // missing value in any of the four non-null fields makes its !! throw a
                // NullPointerException rather than producing a partial object.
                return ValetDealershipByParmaPartnerCode(reader.readString(fields[0])!!, reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!, reader.readString(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]), reader.readString(fields[5])!!, reader.readString(fields[6]), reader.readString(fields[7]), reader.readObject(fields[8]) { reader ->
                    DealershipPricingInfo.parse(reader)
                }, reader.readObject(fields[9]) { reader ->
                    Location.parse(reader)
                }, reader.readObject(fields[10]) { reader ->
                    CoverageArea.parse(reader)
                }, reader.readBoolean(fields[11]), reader.readBoolean(fields[12]), reader.readBoolean(fields[13])!!, reader.readString(fields[14]), reader.readCustomType<Any>(fields[15] as ResponseField.CustomTypeField), reader.readCustomType<Any>(fields[16] as ResponseField.CustomTypeField))
            }
        }
    }

    /**
     * Nested pricing object, present only when the dealership's dealershipPricingInfo field is
     * non-null.
     */
    data class DealershipPricingInfo(val __typename: String, val id: String, val driverPickupPrice: Int?, val driverDropoffPrice: Int?, val currencyCode: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@DealershipPricingInfo.__typename)
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@DealershipPricingInfo.id)
                // Both prices are nullable Ints, so one can be absent while the other is set;
                // currencyCode, by contrast, is required.
                writer.writeInt(fields[2], this@DealershipPricingInfo.driverPickupPrice)
                writer.writeInt(fields[3], this@DealershipPricingInfo.driverDropoffPrice)
                writer.writeString(fields[4], this@DealershipPricingInfo.currencyCode)
            }
        }

        companion object {
            /**
             * Five entries, indices 0 to 4, in the same order as the constructor and as the
             * marshaller's writes.
             */
            private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forInt("driverPickupPrice", "driverPickupPrice", null, true, null), ResponseField.forInt("driverDropoffPrice", "driverDropoffPrice", null, true, null), ResponseField.forString("currencyCode", "currencyCode", null, false, null))

            fun parse(reader: ResponseReader): DealershipPricingInfo {
                // Only __typename, id and currencyCode are forced non-null with !!, matching the
                // false nullable flags in fields.
                return DealershipPricingInfo(reader.readString(fields[0])!!, reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!, reader.readInt(fields[2]), reader.readInt(fields[3]), reader.readString(fields[4])!!)
            }
        }
    }

    /**
     * Coordinates are non-null Doubles, so any Location that parses always has both latitude and
     * longitude.
     */
    data class Location(val __typename: String, val address: String, val latitude: Double, val longitude: Double, val accuracy: Int?, val updatedAt: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Location.__typename)
                writer.writeString(fields[1], this@Location.address)
                // Latitude must stay at index 2 and longitude at 3; swapping either the array
                // entries or these writes alone would silently swap the coordinates.
                writer.writeDouble(fields[2], this@Location.latitude)
                writer.writeDouble(fields[3], this@Location.longitude)
                writer.writeInt(fields[4], this@Location.accuracy)
                writer.writeCustom(fields[5] as ResponseField.CustomTypeField, this@Location.updatedAt)
            }
        }

        companion object {
            private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("address", "address", null, false, null), ResponseField.forDouble("latitude", "latitude", null, false, null), ResponseField.forDouble("longitude", "longitude", null, false, null), ResponseField.forInt("accuracy", "accuracy", null, true, null), ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null))

            fun parse(reader: ResponseReader): Location {
                // readDouble returns a nullable value, so the !! turns a missing coordinate into
                // an exception; updatedAt is read as Any, and its runtime type is set by the
                // DATETIME adapter.
                return Location(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readDouble(fields[2])!!, reader.readDouble(fields[3])!!, reader.readInt(fields[4]), reader.readCustomType<Any>(fields[5] as ResponseField.CustomTypeField))
            }
        }
    }

    /**
     * Three fields; type is required, while radius is an optional Int.
     */
    data class CoverageArea(val __typename: String, val type: String, val radius: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@CoverageArea.__typename)
                writer.writeString(fields[1], this@CoverageArea.type)
                writer.writeInt(fields[2], this@CoverageArea.radius)
            }
        }

        companion object {
            private val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("type", "type", null, false, null), ResponseField.forInt("radius", "radius", null, true, null))

            fun parse(reader: ResponseReader): CoverageArea {
                // For example, a coverage area with type and no radius parses to a CoverageArea
                // whose radius is null, while a missing type throws.
                return CoverageArea(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readInt(fields[2]))
            }
        }
    }

    companion object {
        /**
         * The nesting here must mirror the fields arrays: every selection set asks for __typename
         * first, which is why index 0 is __typename in each nested type.
         */
        val queryDocument: String = QueryDocumentMinifier.minify("query ValetDealershipByParmaCode(\$parmaPartnerCode: String!) {\n  valetDealershipByParmaPartnerCode(dealerParmaPartnerCode: \$parmaPartnerCode) {\n    __typename\n    id\n    vccId\n    vccParmaPartnerCode\n    distanceUnitSystem\n    name\n    email\n    phoneNumber\n    dealershipPricingInfo {\n      __typename\n      id\n      driverPickupPrice\n      driverDropoffPrice\n      currencyCode\n    }\n    location {\n      __typename\n      address\n      latitude\n      longitude\n      accuracy\n      updatedAt\n    }\n    coverageArea {\n      __typename\n      type\n      radius\n    }\n    enabled\n    bookingEngineEnabled\n    loanerProgramEnabled\n    timezone\n    createdAt\n    updatedAt\n  }\n}")
        /**
         * The operation name comes from the query header and is not the root field name
         * valetDealershipByParmaPartnerCode.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "ValetDealershipByParmaCode"
            }
        }
    }
}

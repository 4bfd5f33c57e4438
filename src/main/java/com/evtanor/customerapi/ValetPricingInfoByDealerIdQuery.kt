/*
 * Defines one GraphQL query for the Apollo runtime that asks for the valet pickup price, dropoff
 * price and currency code of a single dealership id. The instance holds the id, and its variables
 * object feeds it to request composition through ValetPricingInfoVariables. Responses go through
 * SimpleOperationResponseParser to ValetPricingInfoMapper, then Data.invoke, then
 * ValetPricingInfo.invoke. Readers and marshallers index the companion fields arrays by position,
 * so array order, read order and write order must stay in step.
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
import okio.ByteString

class ValetPricingInfoByDealerIdQuery(
    val valetPricingInfoByDealerIdDealershipId: Int
) : Query<ValetPricingInfoByDealerIdQuery.Data, ValetPricingInfoByDealerIdQuery.Data, Operation.Variables> {

    /**
     * Transient keeps this out of Java serialization; the anonymous object captures the enclosing
     * query and reads its dealership id.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller() = ValetPricingInfoVariables(this@ValetPricingInfoByDealerIdQuery)

        // The key must match the variable declared in QUERY_DOCUMENT and the variableName in
        // Data.fields; a fresh map is built on each call.
        override fun valueMap() = mutableMapOf<String, Any?>().apply {
            put("valetPricingInfoByDealerIdDealershipId", valetPricingInfoByDealerIdDealershipId)
        }
    }


    /**
     * Passes false for automatic persisted queries and true for including the document, so the
     * full minified query text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<ValetPricingInfoByDealerIdQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetPricingInfoByDealerIdQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<ValetPricingInfoByDealerIdQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetPricingInfoByDealerIdQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun queryDocument() = QUERY_DOCUMENT

    override fun operationId() = "53446040787fea8cd9f414abc90078b5cfaada4fdc579ac1a15075ea78daffa4"

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ValetPricingInfoMapper()

    /**
     * Data and the wrapped type are the same type here, so the parsed data is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?) = data

    override fun toString() = "ValetPricingInfoByDealerIdQuery(valetPricingInfoByDealerIdDealershipId=$valetPricingInfoByDealerIdDealershipId)"

    /**
     * Equality and hash depend only on the dealership id, so two queries built with 42 are equal
     * and hash alike.
     */
    override fun hashCode() = valetPricingInfoByDealerIdDealershipId.hashCode()

    override fun equals(other: Any?) = other is ValetPricingInfoByDealerIdQuery &&
            valetPricingInfoByDealerIdDealershipId == other.valetPricingInfoByDealerIdDealershipId

    /**
     * Root of the response; valetPricingInfo is null when the server sends null, which the
     * optional field allows.
     */
    class Data(val valetPricingInfo: ValetPricingInfo?) : Operation.Data {

        /**
         * Writes the single field at index 0, passing a null marshaller in place of the nested one
         * when the info is null.
         */
        override fun marshaller() = ResponseFieldMarshaller.invoke {
                writer -> writer.writeObject(fields[0], valetPricingInfo?.marshaller())
        }

        override fun toString() = "Data(valetPricingInfoByDealerId=$valetPricingInfo)"

        override fun hashCode() = valetPricingInfo.hashCode()

        override fun equals(other: Any?): Boolean =
            other is Data && valetPricingInfo == other.valetPricingInfo

        companion object {
            /**
             * A single object field named valetPricingInfoByDealerId; its dealershipId argument is
             * a variable reference resolved by name, and true marks it optional.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject("valetPricingInfoByDealerId", "valetPricingInfoByDealerId", mapOf(
                    "dealershipId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "valetPricingInfoByDealerIdDealershipId"
                    )
                ), true, null)
            )

            operator fun invoke(reader: ResponseReader) = Data(reader.readObject(fields[0]) {
                ValetPricingInfo.invoke(it)
            })
        }
    }

    class ValetPricingInfo(
        val __typename: String,
        val driverPickupPrice: Int?,
        val currencyCode: String,
        val driverDropoffPrice: Int?
    ) {

        /**
         * Writes the four values at the same indexes that fields and invoke use.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], driverPickupPrice)
            writer.writeString(fields[2], currencyCode)
            writer.writeInt(fields[3], driverDropoffPrice)
        }

        override fun toString() =
            "ValetPricingInfoByDealerId(__typename=$__typename, driverPickupPrice=$driverPickupPrice, currencyCode=$currencyCode, driverDropoffPrice=$driverDropoffPrice)"

        /**
         * Folds the four fields with a factor of 31 and counts a null price as 0; with both prices
         * null the result is 29791 × h(__typename) + 31 × h(currencyCode), wrapping on Int
         * overflow.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (driverPickupPrice?.hashCode() ?: 0)
            result = 31 * result + currencyCode.hashCode()
            result = 31 * result + (driverDropoffPrice?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?) = other is ValetPricingInfo &&
                __typename == other.__typename && driverPickupPrice == other.driverPickupPrice &&
                currencyCode == other.currencyCode && driverDropoffPrice == other.driverDropoffPrice

        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("driverPickupPrice", "driverPickupPrice", null, true, null),
                ResponseField.forString("currencyCode", "currencyCode", null, false, null),
                ResponseField.forInt("driverDropoffPrice", "driverDropoffPrice", null, true, null)
            )

            /**
             * The two required strings are forced with !!, so a null from the reader throws
             * NullPointerException; null prices stay null.
             */
            operator fun invoke(reader: ResponseReader) =
                ValetPricingInfo(
                    reader.readString(fields[0])!!,
                    reader.readInt(fields[1]),
                    reader.readString(fields[2])!!,
                    reader.readInt(fields[3])
                )
        }
    }

    companion object {
        /**
         * Minified once when the companion initialises; the escaped dollar signs stop Kotlin
         * interpolation and leave a non-null Int variable.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ValetPricingInfoByDealerId(\$valetPricingInfoByDealerIdDealershipId: Int!) {\n" +
                    "  valetPricingInfoByDealerId(dealershipId: \$valetPricingInfoByDealerIdDealershipId) {\n" +
                    "    __typename\n" + "    driverPickupPrice\n" +
                    "    currencyCode\n" + "    driverDropoffPrice\n" +
                    "  }\n" + "}")

        private val OPERATION_NAME = object : OperationName {
            override fun name() = "ValetPricingInfoByDealerId"
        }
    }
}

/*
 * Defines a GraphQL query for the Apollo runtime that sends a vin, a market and a Brand and
 * receives a list of flag strings. The variables object exposes the three inputs as a map and,
 * through VehicleFlagsVariables, to request composition; the body composer adds the minified
 * document and the operation id. Parsing goes through SimpleOperationResponseParser to
 * VehicleFlagsMapper and then to Data.invoke, which reads the single list field by its index in
 * fields.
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
import com.evtanor.customerapi.type.Brand
import okio.ByteString

class VehicleFlagsQuery(
    val vin: String,
    val market: String,
    val brand: Brand
) : Query<VehicleFlagsQuery.Data, VehicleFlagsQuery.Data, Operation.Variables> {

    /**
     * Transient keeps this out of Java serialization; the object reads the enclosing query's
     * values on each call.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller() = VehicleFlagsVariables(this@VehicleFlagsQuery)

        // Holds the Brand value itself, while the request-body marshaller writes brand.rawValue;
        // the keys match the variable names in QUERY_DOCUMENT and Data.fields.
        override fun valueMap() = mutableMapOf<String, Any>().apply {
            put("vin", vin)
            put("market", market)
            put("brand", brand)
        }
    }


    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<VehicleFlagsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<VehicleFlagsQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<VehicleFlagsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<VehicleFlagsQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun queryDocument() = QUERY_DOCUMENT

    override fun operationId() = "0cf22e1b0ac5d92e6d509a5feceb33a30df2e6c528eab30d9a2524a43ae016d5"

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VehicleFlagsMapper()

    override fun wrapData(data: Data?) = data

    override fun toString() = "VehicleFlagsQuery(vin=$vin, market=$market, brand=$brand)"

    /**
     * Combines the three hashes with a factor of 31: hashes 1, 2 and 3 give (1 × 31 + 2) × 31 + 3
     * = 1026, and overflow wraps silently.
     */
    override fun hashCode() = (vin.hashCode() * 31 + market.hashCode()) * 31 + brand.hashCode()

    override fun equals(other: Any?) = other is VehicleFlagsQuery &&
            vin == other.vin && market == other.market && brand == other.brand

    /**
     * Root of the response: a non-null list of non-null flag strings, which may be empty.
     */
    class Data(val vehicleFlags: List<String>) : Operation.Data {

        /**
         * writeList passes the list and an item writer; each string is written in list order, and
         * the flags?. guard covers the lambda's nullable parameter.
         */
        override fun marshaller() = ResponseFieldMarshaller.invoke {
                writer -> writer.writeList(fields[0], vehicleFlags) { flags, listItemWriter ->
            flags?.forEach { cause ->
                listItemWriter.writeString(cause)
            }
        }
        }

        override fun toString() = "Data(vehicleFlags=$vehicleFlags)"

        override fun hashCode() = vehicleFlags.hashCode()

        override fun equals(other: Any?): Boolean =
            other is Data && vehicleFlags == other.vehicleFlags

        companion object {
            /**
             * A single required list field; each of its three arguments is a variable reference
             * resolved by name, matching the keys of valueMap.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forList("vehicleFlags", "vehicleFlags",mapOf(
                    "vin" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "vin"
                    ),
                    "market" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "market"
                    ),
                    "brand" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "brand"
                    )
                ), false, null)
            )

            /**
             * Each item is read as a string; because of !! on the list and on every item, a null
             * list or a null entry throws NullPointerException, while an empty list gives empty
             * vehicleFlags.
             */
            operator fun invoke(reader: ResponseReader) = Data(reader.readList(fields[0]) { reader1 -> reader1.readString() }!!.map { it!! })
        }
    }

    companion object {
        /**
         * Minified once when the companion initialises; the escaped dollar signs stop Kotlin
         * interpolation and leave three non-null variables, one of them of type Brand.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VehicleFlags(\$vin:String!, \$market:String!, \$brand:Brand!) {\n" +
                    "  vehicleFlags(vin:\$vin, market:\$market, brand:\$brand)\n" + "}")

        private val OPERATION_NAME = object : OperationName {
            override fun name() = "VehicleFlags"
        }
    }
}

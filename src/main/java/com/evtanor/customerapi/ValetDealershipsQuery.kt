/*
 * Defines a GraphQL query for the Apollo runtime that fetches a list of valet dealerships, taking
 * one optional input object as its only variable. The runtime composes a request body from the
 * minified QUERY_DOCUMENT, the variables and the operation id. It parses the reply through
 * responseFieldMapper into Data, which goes down through ValetDealership and its three nested
 * object types. Each model reads and writes its fields by position in its own FIELDS array, so
 * that array, the constructor argument order and the query's selection set must change together.
 * Two queries are equal exactly when their inputs are equal.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.evtanor.customerapi.type.ValetDealershipInput
import okio.ByteString

/**
 * By default the input is Input.absent(), so the variable is left out of both the value map and
 * the marshalled variables rather than sent as null.
 */
class ValetDealershipsQuery(
    val valetDealershipInput: Input<ValetDealershipInput> =
        Input.absent()
) : Query<ValetDealershipsQuery.Data, ValetDealershipsQuery.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization. Built once per query, the anonymous object reads
     * valetDealershipInput from the enclosing instance each time it is asked, so it always
     * reflects that property.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Marshaller writing the input variable
        override fun marshaller(): InputFieldMarshaller {
            // A fresh marshaller is returned on each call; it holds no state of its own and reads
            // the outer input only when marshal runs.
            return VariablesMarshaller()
        }

        // Variable values keyed by name; only a defined input is included
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // A defined input whose value is null still gets the key with a null value; only an
            // absent input omits the key, so valueMap() stays empty for the default query.
            if (valetDealershipInput.defined) {
                result["valetDealershipInput"] = valetDealershipInput.value
            }
            return result
        }
    }

    /**
     * Both the list and each of its elements may be null, matching the nullable list field
     * declared in FIELDS.
     */
    data class Data(val valetDealerships: List<ValetDealership?>?) : Operation.Data {

        companion object {
            /**
             * The argument map binds the field's valetDealershipInput argument to the operation
             * variable of the same name, and the true flag marks the list itself as nullable.
             */
            private val FIELDS = arrayOf(
                ResponseField.forList(
                    "valetDealerships",
                    "valetDealerships",
                    mapOf(
                        "valetDealershipInput" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "valetDealershipInput"
                        )
                    ), true, null
                )
            )

            /**
             * readList calls the lambda once per element. Each element is read as an object and
             * built by ValetDealership.invoke, and a null element in the reply stays null in the
             * list.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readList(FIELDS[0]) { reader ->
                        reader.readObject { reader -> ValetDealership.invoke(reader) }
                    })
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // A null list makes forEach do nothing. A null element passes a null marshaller to
            // writeObject, so the list keeps the same length and positions when written back.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(FIELDS[0], valetDealerships) { value, writer ->
                    value?.forEach { dealership -> writer.writeObject(dealership?.marshaller()) }
                }
            }
        }
    }

    /**
     * One dealership as selected by the query. The non-null properties are __typename, id, name
     * and loanerProgramEnabled, and they match the fields flagged false in FIELDS.
     */
    data class ValetDealership(
        val __typename: String,
        val id: String,
        val vccParmaPartnerCode: String?,
        val vccId: String?,
        val distanceUnitSystem: String?,
        val name: String,
        val email: String?,
        val phoneNumber: String?,
        val dealershipPricingInfo: DealershipPricingInfo2?,
        val location: Location2?,
        val coverageArea: CoverageArea2?,
        val loanerProgramEnabled: Boolean,
        val enabled: Boolean?,
        val bookingEngineEnabled: Boolean?,
        val timezone: String?
    ) {

        companion object {
            /**
             * The indices 0 to 14 follow the constructor parameter order. invoke and marshaller
             * both address fields by these indices, so inserting a field means shifting every
             * later index in both places.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("vccParmaPartnerCode", "vccParmaPartnerCode", null, true, null),
                ResponseField.forString("vccId", "vccId", null, true, null),
                ResponseField.forString("distanceUnitSystem", "distanceUnitSystem", null, true, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
                ResponseField.forObject(
                    "dealershipPricingInfo",
                    "dealershipPricingInfo",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject("location", "location", null, true, null),
                ResponseField.forObject("coverageArea", "coverageArea", null, true, null),
                ResponseField.forBoolean("loanerProgramEnabled", "loanerProgramEnabled", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, true, null),
                ResponseField.forBoolean(
                    "bookingEngineEnabled",
                    "bookingEngineEnabled",
                    null,
                    true,
                    null
                ),
                ResponseField.forString("timezone", "timezone", null, true, null)
            )

            /**
             * The !! on the required fields throws a NullPointerException if the reply leaves one
             * of them null. The id is read through the ID custom type as a String, using whatever
             * adapter the ScalarTypeAdapters supply.
             */
            operator fun invoke(reader: ResponseReader): ValetDealership {
                return ValetDealership(
                    reader.readString(FIELDS[0])!!,
                    reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]),
                    reader.readString(FIELDS[4]),
                    reader.readString(FIELDS[5])!!,
                    reader.readString(FIELDS[6]),
                    reader.readString(FIELDS[7]),
                    reader.readObject(FIELDS[8]) { reader -> DealershipPricingInfo2.invoke(reader) },
                    reader.readObject(FIELDS[9]) { reader -> Location2.invoke(reader) },
                    reader.readObject(FIELDS[10]) { reader -> CoverageArea2.invoke(reader) },
                    reader.readBoolean(FIELDS[11])!!,
                    reader.readBoolean(FIELDS[12]),
                    reader.readBoolean(FIELDS[13]),
                    reader.readString(FIELDS[14])
                )
            }
        }

        /**
         * Writes every field back in FIELDS order. Nested objects are written through their own
         * marshallers, so a Data can be turned back into the same shape it was read from.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The cast is needed because FIELDS is typed as plain ResponseField, and
                // writeCustom needs the CustomTypeField that carries the ID scalar type.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], vccParmaPartnerCode)
                writer.writeString(FIELDS[3], vccId)
                writer.writeString(FIELDS[4], distanceUnitSystem)
                writer.writeString(FIELDS[5], name)
                writer.writeString(FIELDS[6], email)
                writer.writeString(FIELDS[7], phoneNumber)
                // A null pricing object gives a null marshaller, so the field is written as null
                // instead of being skipped.
                writer.writeObject(FIELDS[8], dealershipPricingInfo?.marshaller())
                writer.writeObject(FIELDS[9], location?.marshaller())
                writer.writeObject(FIELDS[10], coverageArea?.marshaller())
                writer.writeBoolean(FIELDS[11], loanerProgramEnabled)
                writer.writeBoolean(FIELDS[12], enabled)
                writer.writeBoolean(FIELDS[13], bookingEngineEnabled)
                writer.writeString(FIELDS[14], timezone)
            }
        }
    }

    /**
     * Both prices are nullable Ints; currencyCode is required, and invoke forces it non-null.
     */
    data class DealershipPricingInfo2(
        val __typename: String,
        val driverPickupPrice: Int?,
        val driverDropoffPrice: Int?,
        val currencyCode: String
    ) {

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt(
                    "driverPickupPrice",
                    "driverPickupPrice",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "driverDropoffPrice",
                    "driverDropoffPrice",
                    null,
                    true,
                    null
                ),
                ResponseField.forString("currencyCode", "currencyCode", null, false, null)
            )

            /**
             * Reads the four fields in FIELDS order. The two nullable prices are passed straight
             * through, while __typename and currencyCode throw if absent.
             */
            operator fun invoke(reader: ResponseReader): DealershipPricingInfo2 {
                return DealershipPricingInfo2(
                    reader.readString(FIELDS[0])!!,
                    reader.readInt(FIELDS[1]),
                    reader.readInt(FIELDS[2]),
                    reader.readString(FIELDS[3])!!
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], driverPickupPrice)
                writer.writeInt(FIELDS[2], driverDropoffPrice)
                writer.writeString(FIELDS[3], currencyCode)
            }
        }
    }

    /**
     * Every field here is non-null, so a location in the reply missing any of them fails parsing
     * of the whole response.
     */
    data class Location2(
        val __typename: String,
        val address: String,
        val latitude: Double,
        val longitude: Double
    ) {

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("address", "address", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, false, null),
                ResponseField.forDouble("longitude", "longitude", null, false, null)
            )

            /**
             * readDouble returns a nullable Double, and the !! turns it into the non-null latitude
             * and longitude that the constructor requires.
             */
            operator fun invoke(reader: ResponseReader): Location2 {
                return Location2(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readDouble(FIELDS[2])!!,
                    reader.readDouble(FIELDS[3])!!
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], address)
                writer.writeDouble(FIELDS[2], latitude)
                writer.writeDouble(FIELDS[3], longitude)
            }
        }
    }

    /**
     * Only radius is optional; type and __typename must be present.
     */
    data class CoverageArea2(
        val __typename: String,
        val type: String,
        val radius: Int?
    ) {

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("type", "type", null, false, null),
                ResponseField.forInt("radius", "radius", null, true, null)
            )

            /**
             * The fields are read in FIELDS order: index 0 is __typename, 1 is type and 2 is
             * radius, which may come back null.
             */
            operator fun invoke(reader: ResponseReader): CoverageArea2 {
                return CoverageArea2(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readInt(FIELDS[2])
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], type)
                writer.writeInt(FIELDS[2], radius)
            }
        }
    }

    companion object {
        /**
         * The fixed operation name, shared by every instance and returned by name().
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name() = "ValetDealerships"
        }
        /**
         * ${'$'} produces a literal dollar sign, because a bare $valetDealershipInput would be
         * treated as a Kotlin string template. The minifier compacts the text once, when the
         * companion loads. The selection set here must list the same fields, in the same nesting,
         * as the FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query ValetDealerships(${'$'}valetDealershipInput: ValetDealershipInput) {\n" +
            "  valetDealerships(valetDealershipInput: ${'$'}valetDealershipInput) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    vccParmaPartnerCode\n" +
            "    vccId\n" +
            "    distanceUnitSystem\n" +
            "    name\n" +
            "    email\n" +
            "    phoneNumber\n" +
            "    dealershipPricingInfo {\n" +
            "      __typename\n" +
            "      driverPickupPrice\n" +
            "      driverDropoffPrice\n" +
            "      currencyCode\n" +
            "    }\n" +
            "    location {\n" +
            "      __typename\n" +
            "      address\n" +
            "      latitude\n" +
            "      longitude\n" +
            "    }\n" +
            "    coverageArea {\n" +
            "      __typename\n" +
            "      type\n" +
            "      radius\n" +
            "    }\n" +
            "    loanerProgramEnabled\n" +
            "    enabled\n" +
            "    bookingEngineEnabled\n" +
            "    timezone\n" +
            "  }\n" +
            "}"
        )
    }

    // Minified query document

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the default adapters, which leads to a body composed without persisted queries and with
     * the query text included.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The shared parser reads the JSON reply and maps its data section through this query's
     * responseFieldMapper.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<ValetDealershipsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetDealershipsQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are copied into a new okio Buffer so that the BufferedSource overload can do the
     * parsing.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<ValetDealershipsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetDealershipsQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Returns the minified text, not the readable form built in the companion.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    // Variables of this query
    override fun variables(): Operation.Variables = variables

    // Maps a response to Data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Entry point the runtime uses to turn the data section of a response into Data.
        return ResponseFieldMapper { reader -> Data.invoke(reader) }
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags are passed through unchanged. The Apollo composer uses them to decide whether
        // the persisted-query extension and the query text go into the body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    // Operation id
    override fun operationId(): String =
        "45821bb0bad262fe1dd7a0b7e284a38f55ffb8e00ecb91dc45b69b424e81eb2a"

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Only the input takes part in the hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return valetDealershipInput.hashCode()
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Shows only the input, since it is the query's only state.
     */
    override fun toString(): String = "ValetDealershipsQuery(valetDealershipInput=$valetDealershipInput)"

    /**
     * Queries with equal inputs compare equal whatever their instance, so they can be treated as
     * the same request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValetDealershipsQuery) return false
        return valetDealershipInput == other.valetDealershipInput
    }

    // Writes the input variable when it is defined
    private inner class VariablesMarshaller : InputFieldMarshaller {
        /**
         * An absent input writes nothing at all. A defined input writes an object under the
         * variable's name, and that object is null when the wrapped value is null.
         */
        override fun marshal(writer: InputFieldWriter) {
            if (valetDealershipInput.defined) {
                writer.writeObject(
                    "valetDealershipInput",
                    valetDealershipInput.value?.marshaller()
                )
            }
        }
    }
}

package com.evtanor.customerapi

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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * Fetches the drop-off options for one vehicle, filtered by dealer, the chosen primary services
 * and the supported providers. Two queries are equal when all five variables are equal.
 */
class DropOffOptionsQuery(
    val vin: String,
    val dealerId: String,
    val selectedPrimaryServices: List<String?>,
    val language: String,
    val supportedProviders: List<String>
) : Query<DropOffOptionsQuery.Data, DropOffOptionsQuery.Data, Operation.Variables> {
    /**
     * Keeps the anonymous variables object out of Java serialization; the query's own properties
     * still carry the values.
     */
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object: InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("vin", vin)
                writer.writeString("dealerId", dealerId)
                // Null items of selectedPrimaryServices are written as null list entries, which
                // the [String] type allows.
                writer.writeList("selectedPrimaryServices") { listItemWriter ->
                    selectedPrimaryServices.forEach { 
                        listItemWriter.writeString(it) 
                    }
                }
                writer.writeString("language", language)
                writer.writeList("supportedProviders") { listItemWriter ->
                    supportedProviders.forEach { 
                        listItemWriter.writeString(it) 
                    }
                }
            }
        }
        // Keys must equal the variable names in the document; a misspelled key leaves that
        // variable unset on the server.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
            result["vin"] = vin
            result["dealerId"] = dealerId
            result["selectedPrimaryServices"] = selectedPrimaryServices
            result["language"] = language
            result["supportedProviders"] = supportedProviders
        }
    }


    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun queryDocument(): String = document

    override fun name(): OperationName = operationName

    /**
     * When autoPersistQueries is set, the body can carry operationId in place of the document,
     * depending on withQueryDocument.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * This id stands for the document when queries are persisted, so it has to change whenever the
     * document text below changes, or the server may run a different query than this class parses.
     */
    override fun operationId(): String = "f6eb41e1897810a52b5e7b93660f4789daed83819eaa1b7a98e523d6bebbc1b6"

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.Companion.read(responseReader)
    }

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun toString(): String =
            "DropOffOptionsQuery(vin=$vin, dealerId=$dealerId, selectedPrimaryServices=$selectedPrimaryServices, language=$language, supportedProviders=$supportedProviders)"

    /**
     * Uses the same fields as equals, so equal queries hash alike; lists hash by their items in
     * order, so [a, b] and [b, a] differ.
     */
    override fun hashCode(): Int {
        var result = vin.hashCode()
        result = 31 * result + dealerId.hashCode()
        result = 31 * result + selectedPrimaryServices.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + supportedProviders.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropOffOptionsQuery) return false
        if (vin != other.vin) return false
        if (dealerId != other.dealerId) return false
        if (selectedPrimaryServices != other.selectedPrimaryServices) return false
        if (language != other.language) return false
        if (supportedProviders != other.supportedProviders) return false
        return true
    }

    class Data(
        val vehicle: Vehicle
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes through the same field definition that read uses, so the response key and
                // its arguments stay the same in both directions.
                writer.writeObject(Companion.fields[0], vehicle.marshaller())
            }
        }

        override fun toString(): String = "Data(vehicle=$vehicle)"

        override fun hashCode(): Int = vehicle.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (vehicle != other.vehicle) return false
            return true
        }

        companion object {
            /**
             * The vehicle field takes the vin and language variables; the false flag marks it
             * non-null, which read relies on.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("vehicle", "vehicle", mapOf("vin" to mapOf("kind" to "Variable", "variableName" to "vin"), "language" to mapOf("kind" to "Variable", "variableName" to "language")), false, null))

            fun read(reader: ResponseReader): Data {
                // The !! turns a null vehicle into a NullPointerException rather than a Data with
                // no vehicle.
                val vehicle = reader.readObject<Vehicle>(Companion.fields[0]) { readReader ->
                    Vehicle.Companion.read(readReader)
                }!!
                return Data(vehicle = vehicle)
            }
        }
    }

    class Vehicle(
        val typename: String,
        val dropoffOptions: List<DropoffOption?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Companion.fields[0], this@Vehicle.typename)
                // A null list is written as null, and each null item as a null object, so a read
                // followed by a write gives back the same shape.
                writer.writeList(Companion.fields[1], this@Vehicle.dropoffOptions) { value, listItemWriter ->
                    value?.forEach { 
                        listItemWriter.writeObject(it?.marshaller()) 
                    }
                }
            }
        }

        override fun toString(): String = "Vehicle(__typename=$typename, dropoffOptions=$dropoffOptions)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null list hashes as 0, the same as an absent value in the other nullable fields.
            result = 31 * result + (dropoffOptions?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vehicle) return false
            if (typename != other.typename) return false
            if (dropoffOptions != other.dropoffOptions) return false
            return true
        }

        companion object {
            /**
             * The server argument is retailerId but it takes the dealerId variable; the argument
             * names here must match the document exactly, because they are how the response field
             * is keyed.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("dropoffOptions", "dropoffOptions", mapOf("retailerId" to mapOf("kind" to "Variable", "variableName" to "dealerId"), "selectedPrimaryServices" to mapOf("kind" to "Variable", "variableName" to "selectedPrimaryServices"), "supportedProviders" to mapOf("kind" to "Variable", "variableName" to "supportedProviders")), true, null))

            fun read(reader: ResponseReader): Vehicle {
                val typename: String = reader.readString(Companion.fields[0])!!
                // Unlike sub-options, the option list keeps null items, so callers must handle
                // both a null list and null entries.
                val dropoffOptions: List<DropoffOption?>? = reader.readList<DropoffOption>(Companion.fields[1]) { readReader ->
                    readReader.readObject<DropoffOption> { readReader ->
                        DropoffOption.Companion.read(readReader)
                    }
                }
                return Vehicle(typename = typename, dropoffOptions = dropoffOptions)
            }
        }
    }

    class DropoffOption(
        val typename: String,
        val heading: String,
        val details: String?,
        val id: String,
        val uid: String?,
        val price: Double?,
        val priceInfo: String?,
        val subDropoffOptions: List<SubDropoffOption2>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Companion.fields[0], this@DropoffOption.typename)
                writer.writeString(Companion.fields[1], this@DropoffOption.heading)
                writer.writeString(Companion.fields[2], this@DropoffOption.details)
                writer.writeString(Companion.fields[3], this@DropoffOption.id)
                writer.writeString(Companion.fields[4], this@DropoffOption.uid)
                writer.writeDouble(Companion.fields[5], this@DropoffOption.price)
                writer.writeString(Companion.fields[6], this@DropoffOption.priceInfo)
                writer.writeList(Companion.fields[7], this@DropoffOption.subDropoffOptions) { value, listItemWriter ->
                    value?.forEach { 
                        // Items are written without a null check because read already rejected
                        // null sub-options.
                        listItemWriter.writeObject(it.marshaller()) 
                    }
                }
            }
        }

        override fun toString(): String = "DropoffOption(__typename=$typename, heading=$heading, details=$details, id=$id, uid=$uid, price=$price, priceInfo=$priceInfo, subDropoffOptions=$subDropoffOptions)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + heading.hashCode()
            result = 31 * result + (details?.hashCode() ?: 0)
            result = 31 * result + id.hashCode()
            result = 31 * result + (uid?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (priceInfo?.hashCode() ?: 0)
            result = 31 * result + (subDropoffOptions?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DropoffOption) return false
            if (typename != other.typename) return false
            if (heading != other.heading) return false
            if (details != other.details) return false
            if (id != other.id) return false
            if (uid != other.uid) return false
            if (price != other.price) return false
            if (priceInfo != other.priceInfo) return false
            if (subDropoffOptions != other.subDropoffOptions) return false
            return true
        }

        companion object {
            /**
             * Indices 0 to 7 in read and marshaller point into this array, so the order here must
             * not change without updating both.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("heading", "heading", null, false, null), ResponseField.forString("details", "details", null, true, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("uid", "uid", null, true, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forString("priceInfo", "priceInfo", null, true, null), ResponseField.forList("subDropoffOptions", "subDropoffOptions", null, true, null))

            fun read(reader: ResponseReader): DropoffOption {
                val typename: String = reader.readString(Companion.fields[0])!!
                // heading and id are non-null fields, so a missing value throws here rather than
                // producing an option without them.
                val heading = reader.readString(Companion.fields[1])!!
                val details: String? = reader.readString(Companion.fields[2])
                val id: String = reader.readString(Companion.fields[3])!!
                val uid: String? = reader.readString(Companion.fields[4])
                // price may be null, for example when only priceInfo describes the cost.
                val price: Double? = reader.readDouble(Companion.fields[5])
                val priceInfo: String? = reader.readString(Companion.fields[6])
                // Sub-options arrive as a nullable list whose items must all be present
                val subDropoffOptions: List<SubDropoffOption2>? = reader.readList<SubDropoffOption2>(Companion.fields[7]) { readReader ->
                    readReader.readObject<SubDropoffOption2> { readReader ->
                        SubDropoffOption2.Companion.read(readReader)
                    }
                }?.map { it!! }
                return DropoffOption(typename = typename, heading = heading, details = details, id = id, uid = uid, price = price, priceInfo = priceInfo, subDropoffOptions = subDropoffOptions)
            }
        }
    }

    class SubDropoffOption2(
        val typename: String,
        val heading: String,
        val details: String?,
        val id: String,
        val uid: String?,
        val price: Double?,
        val priceInfo: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Companion.fields[0], this@SubDropoffOption2.typename)
                writer.writeString(Companion.fields[1], this@SubDropoffOption2.heading)
                writer.writeString(Companion.fields[2], this@SubDropoffOption2.details)
                writer.writeString(Companion.fields[3], this@SubDropoffOption2.id)
                writer.writeString(Companion.fields[4], this@SubDropoffOption2.uid)
                writer.writeDouble(Companion.fields[5], this@SubDropoffOption2.price)
                writer.writeString(Companion.fields[6], this@SubDropoffOption2.priceInfo)
            }
        }

        override fun toString(): String = "SubDropoffOption(__typename=$typename, heading=$heading, details=$details, id=$id, uid=$uid, price=$price, priceInfo=$priceInfo)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + heading.hashCode()
            result = 31 * result + (details?.hashCode() ?: 0)
            result = 31 * result + id.hashCode()
            result = 31 * result + (uid?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (priceInfo?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubDropoffOption2) return false
            if (typename != other.typename) return false
            if (heading != other.heading) return false
            if (details != other.details) return false
            if (id != other.id) return false
            if (uid != other.uid) return false
            if (price != other.price) return false
            if (priceInfo != other.priceInfo) return false
            return true
        }

        companion object {
            /**
             * Same layout as DropoffOption's fields minus the nested list; indices 0 to 6 are
             * shared with read and marshaller.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("heading", "heading", null, false, null), ResponseField.forString("details", "details", null, true, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("uid", "uid", null, true, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forString("priceInfo", "priceInfo", null, true, null))

            fun read(reader: ResponseReader): SubDropoffOption2 {
                val typename: String = reader.readString(Companion.fields[0])!!
                val heading = reader.readString(Companion.fields[1])!!
                val details: String? = reader.readString(Companion.fields[2])
                val id: String = reader.readString(Companion.fields[3])!!
                val uid: String? = reader.readString(Companion.fields[4])
                val price: Double? = reader.readDouble(Companion.fields[5])
                val priceInfo: String? = reader.readString(Companion.fields[6])
                return SubDropoffOption2(typename = typename, heading = heading, details = details, id = id, uid = uid, price = price, priceInfo = priceInfo)
            }
        }
    }

    companion object {
        /**
         * selectedPrimaryServices is declared [String]!, so its items may be null, while
         * supportedProviders is [String!]!, so its items may not; the constructor types mirror
         * this. The dollar signs are escaped so Kotlin does not read them as templates.
         */
        private val document: String = QueryDocumentMinifier.minify("query DropOffOptions(\$vin: String!, \$dealerId: String!, \$selectedPrimaryServices: [String]!, \$language: String!, \$supportedProviders: [String!]!) {\n  vehicle(vin: \$vin, language: \$language) {\n    __typename\n    dropoffOptions(retailerId: \$dealerId, selectedPrimaryServices: \$selectedPrimaryServices, supportedProviders: \$supportedProviders) {\n      __typename\n      heading\n      details\n      id\n      uid\n      price\n      priceInfo\n      subDropoffOptions {\n        __typename\n        heading\n        details\n        id\n        uid\n        price\n        priceInfo\n      }\n    }\n  }\n}")

        private val operationName: OperationName = object: OperationName {
            // Must match the operation name in the document.
            override fun name(): String = "DropOffOptions"
        }
    }
}

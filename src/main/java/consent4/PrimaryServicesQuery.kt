/*
 * Builds and reads a single GraphQL query that asks for a vehicle's primary services, given a VIN,
 * dealer id, mileage, language and market. The outer class supplies the query's variables, text,
 * name and id, and it hands request building and response parsing to Apollo's helpers. Parsing
 * enters through responseFieldMapper into Data2.map, which reads the vehicle through Vehicle.map,
 * each service through PrimaryService.map and each disclaimer through PriceDisclaimer.map. Each
 * level reads its fields by index in its companion FIELDS array, and the marshaller methods write
 * the same tree back out through those same entries. The query text, the FIELDS arrays and the map
 * and marshaller bodies must change together, or reads and writes fall out of step.
 */
package consent4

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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * The five constructor values are the query's variables, and all are non-null to match the String!
 * and Int! declarations in the query text. Equality, hashing and toString all cover exactly these
 * five.
 */
class PrimaryServicesQuery(val vin: String, val dealerId: String, val mileage: Int, val language: String, val market: String) : Query<PrimaryServicesQuery.Data2, PrimaryServicesQuery.Data2, Operation.Variables> {
    /**
     * Marked so that Java serialization skips this field; only the five constructor properties
     * hold the query's state.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each name written here must equal a $-variable in QUERY_DOCUMENT, because GraphQL
        // servers bind variables by name.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("vin", vin)
            it.writeString("dealerId", dealerId)
            // Written as an Int to match the query's Int! type for mileage.
            it.writeInt("mileage", mileage)
            it.writeString("language", language)
            it.writeString("market", market)
        }

        // Holds the same five entries as the marshaller, so both views of the variables agree.
        override fun valueMap() = mapOf("vin" to vin, "dealerId" to dealerId, "mileage" to mileage, "language" to language, "market" to market)
    }

    /**
     * Returns the one instance built at construction, so repeated calls share it.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Delegates to Apollo's composer; the two flags choose whether the body carries the query
     * text, the operation id for persisted queries, or both.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * This is the default for plain requests: persisted queries are off and the full query text is
     * included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The default scalar adapters are enough here, because the query uses only built-in scalars
     * (String, Int, Double).
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The parser builds Data2 through responseFieldMapper below. A required field that comes back
     * null makes one of the !! reads in the map methods throw.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data2> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data2> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new Buffer, so ByteString input and stream input share one parsing
     * path.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data2> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data2> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This is a fixed identifier for the operation, which the composer can send alongside or in
     * place of the query text.
     */
    override fun operationId(): String {
        return "09fc561c0d021ee8efe57a668809b8f0213c40779d7e23305359a3bb762ba719"
    }

    /**
     * Two queries are equal when all five variables match, which means they describe the same
     * request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryServicesQuery) return false
        if (vin != other.vin) return false
        if (dealerId != other.dealerId) return false
        if (mileage != other.mileage) return false
        if (language != other.language) return false
        if (market != other.market) return false
        return true
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data2> {
        return ResponseFieldMapper { responseReader -> Data2.map(responseReader) }
    }

    /**
     * Folds the five field hashes in declaration order, multiplying by 31 at each step. For
     * example, with field hashes 1 and 2 the first two steps give 1 and then 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = vin?.hashCode() ?: 0
        result = 31 * result + (dealerId?.hashCode() ?: 0)
        result = 31 * result + (mileage?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        return result
    }

    /**
     * The parsed Data2 needs no wrapping and is returned unchanged.
     */
    override fun wrapData(data: Data2?): Data2? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        return "PrimaryServicesQuery(vin=$vin, dealerId=$dealerId, mileage=$mileage, language=$language, market=$market)"
    }

    companion object {
        /**
         * This is the minified text sent to the server. vehicle takes vin, language and market,
         * and the nested primaryServices takes dealerId (as retailerId) and mileage. __typename is
         * requested at each object level, and each FIELDS array reads it as entry 0.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("query PrimaryServices(\$vin: String!, \$dealerId: String!, \$mileage: Int!, \$language: String!, \$market: String!) {\n" +
                "  vehicle(vin: \$vin, language: \$language, market: \$market) {\n" +
                "    __typename\n" +
                "    primaryServices(retailerId: \$dealerId, mileage: \$mileage) {\n" +
                "      __typename\n" +
                "      id\n" +
                "      uid\n" +
                "      heading\n" +
                "      details\n" +
                "      longDetails\n" +
                "      price\n" +
                "      priceInfo\n" +
                "      priceDisclaimers {\n" +
                "        __typename\n" +
                "        tag\n" +
                "        text\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
                )

        /**
         * The name returned here matches the operation name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String {
                return "PrimaryServices"
            }
        }

        // Writes each primary service of the list, null entries included.
        val PrimaryServices: Function2<List<PrimaryServicesQuery.PrimaryService?>?, ResponseWriter.ListItemWriter, Unit>  =
                { items: List<PrimaryServicesQuery.PrimaryService?>?, listItemWriter ->
                    if (items != null) {
                        // When items is null the loop is skipped, so nothing is written.
                        for (item in items) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
    }

    /**
     * A single price disclaimer. All three fields are required, which matches the false optional
     * flags in FIELDS and the !! reads in map.
     */
    class PriceDisclaimer(val __typename: kotlin.String, val tag: Int, val text: kotlin.String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(PriceDisclaimer.Companion.FIELDS[0], this@PriceDisclaimer.__typename)
                // Fields are written in FIELDS index order, 0 to 2.
                writer.writeInt(PriceDisclaimer.Companion.FIELDS[1], this@PriceDisclaimer.tag)
                writer.writeString(PriceDisclaimer.Companion.FIELDS[2], this@PriceDisclaimer.text)
            }
        }

        /**
         * Equality is by value over all three fields, and hashCode folds the same three.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryServicesQuery.PriceDisclaimer) return false
            if (__typename != other.__typename) return false
            if (tag != other.tag) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PriceDisclaimer(__typename=$__typename, tag=$tag, text=$text)"
        }

        companion object {
            /**
             * Each entry gives response name, field name, arguments, optional flag and conditions.
             * The false flag marks all three fields as non-null.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("tag", "tag", null, false, null), ResponseField.forString("text", "text", null, false, null))

            fun map(reader: ResponseReader): PrimaryServicesQuery.PriceDisclaimer {
                // The !! throws if the response omits a required field, which stops mapping of
                // this object.
                val typename = reader.readString(PriceDisclaimer.Companion.FIELDS[0])!!
                val tag = reader.readInt(PriceDisclaimer.Companion.FIELDS[1])!!
                val text = reader.readString(PriceDisclaimer.Companion.FIELDS[2])!!
                return PrimaryServicesQuery.PriceDisclaimer(typename, tag, text)
            }
        }
    }

    /**
     * primaryServices may be null and may contain null entries, matching the optional list field
     * and the nullable item reads.
     */
    class Vehicle(val __typename: kotlin.String, val primaryServices: List<PrimaryServicesQuery.PrimaryService?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(Vehicle.Companion.FIELDS[0], this@Vehicle.__typename)
                // The list is written through the outer companion's PrimaryServices lambda, which
                // writes each entry's marshaller.
                writer.writeList(Vehicle.Companion.FIELDS[1], this@Vehicle.primaryServices, PrimaryServices)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryServicesQuery.Vehicle) return false
            if (__typename != other.__typename) return false
            if (primaryServices != other.primaryServices) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (primaryServices?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Vehicle(__typename=$__typename, primaryServices=$primaryServices)"
        }

        companion object {
            /**
             * The list field carries arguments that bind retailerId to the dealerId variable and
             * mileage to the mileage variable. Its true flag makes it optional, so map reads it
             * without !!.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("primaryServices", "primaryServices", mapOf("retailerId" to mapOf("kind" to "Variable", "variableName" to "dealerId"), "mileage" to mapOf("kind" to "Variable", "variableName" to "mileage")), true, null))

            fun map(reader: ResponseReader): PrimaryServicesQuery.Vehicle {
                val typename = reader.readString(Vehicle.Companion.FIELDS[0])!!
                // Each item is read as an object and built by PrimaryService.map. A null list
                // stays null.
                val primaryServices = reader.readList<PrimaryServicesQuery.PrimaryService>(Vehicle.Companion.FIELDS[1]) { reader -> reader.readObject { reader -> PrimaryServicesQuery.PrimaryService.Companion.map(reader) } }
                return PrimaryServicesQuery.Vehicle(typename, primaryServices)
            }
        }
    }

    /**
     * This is the root of the response. Its vehicle is required, so a null vehicle fails in map
     * instead of producing a Data2.
     */
    class Data2(val vehicle: PrimaryServicesQuery.Vehicle) : Operation.Data {
        /**
         * Writes vehicle under FIELDS[0] using the vehicle's own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(Data2.FIELDS[0], this@Data2.vehicle?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryServicesQuery.Data2) return false
            if (vehicle != other.vehicle) return false
            return true
        }

        override fun hashCode(): Int {
            var result =  vehicle?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Data(vehicle=$vehicle)"
        }

        companion object {
            /**
             * The vehicle field binds vin, language and market to the variables of the same names.
             * Its false flag marks the field as non-null.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forObject("vehicle", "vehicle", mapOf("vin" to mapOf("kind" to "Variable", "variableName" to "vin"), "language" to mapOf("kind" to "Variable", "variableName" to "language"), "market" to mapOf("kind" to "Variable", "variableName" to "market")), false, null))

            fun map(reader: ResponseReader): PrimaryServicesQuery.Data2 {
                // Reads vehicle through Vehicle.map. The !! turns a null vehicle into a thrown
                // exception.
                return PrimaryServicesQuery.Data2(reader.readObject<PrimaryServicesQuery.Vehicle>(Data2.FIELDS[0]) { reader -> PrimaryServicesQuery.Vehicle.Companion.map(reader) }!!)
            }
        }
    }

    /**
     * id, uid and heading are required. details, longDetails, price, priceInfo and
     * priceDisclaimers may be null, and price is carried as a Double.
     */
    class PrimaryService(val __typename: kotlin.String, val id: kotlin.String, val uid: kotlin.String, val heading: kotlin.String, val details: kotlin.String?, val longDetails: kotlin.String?, val price: kotlin.Double?, val priceInfo: kotlin.String?, val priceDisclaimers: List<PrimaryServicesQuery.PriceDisclaimer>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(PrimaryService.Companion.FIELDS[0], this@PrimaryService.__typename)
                writer.writeString(PrimaryService.Companion.FIELDS[1], this@PrimaryService.id)
                writer.writeString(PrimaryService.Companion.FIELDS[2], this@PrimaryService.uid)
                writer.writeString(PrimaryService.Companion.FIELDS[3], this@PrimaryService.heading)
                writer.writeString(PrimaryService.Companion.FIELDS[4], this@PrimaryService.details)
                writer.writeString(PrimaryService.Companion.FIELDS[5], this@PrimaryService.longDetails)
                writer.writeDouble(PrimaryService.Companion.FIELDS[6], this@PrimaryService.price)
                writer.writeString(PrimaryService.Companion.FIELDS[7], this@PrimaryService.priceInfo)
                // The disclaimer list is written through the companion's PriceDisclaimers lambda.
                writer.writeList(PrimaryService.Companion.FIELDS[8], this@PrimaryService.priceDisclaimers, PriceDisclaimers)
            }
        }

        override fun toString(): String {
            return "PrimaryService(__typename=$__typename, id=$id, uid=$uid, heading=$heading, details=$details, longDetails=$longDetails, price=$price, priceInfo=$priceInfo, priceDisclaimers=$priceDisclaimers)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryServicesQuery.PrimaryService) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (uid != other.uid) return false
            if (heading != other.heading) return false
            if (details != other.details) return false
            if (longDetails != other.longDetails) return false
            if (price != other.price) return false
            if (priceInfo != other.priceInfo) return false
            if (priceDisclaimers != other.priceDisclaimers) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (uid?.hashCode() ?: 0)
            result = 31 * result + (heading?.hashCode() ?: 0)
            result = 31 * result + (details?.hashCode() ?: 0)
            result = 31 * result + (longDetails?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (priceInfo?.hashCode() ?: 0)
            result = 31 * result + (priceDisclaimers?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Indexes 0 to 3 are required and 4 to 8 are optional. map and marshaller both rely on
             * this index order, so reordering the entries changes which value goes under which
             * name.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("uid", "uid", null, false, null), ResponseField.forString("heading", "heading", null, false, null), ResponseField.forString("details", "details", null, true, null), ResponseField.forString("longDetails", "longDetails", null, true, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forString("priceInfo", "priceInfo", null, true, null), ResponseField.forList("priceDisclaimers", "priceDisclaimers", null, true, null))

            fun map(reader: ResponseReader): PrimaryServicesQuery.PrimaryService {
                val typename = reader.readString(PrimaryService.Companion.FIELDS[0])!!
                val id = reader.readString(PrimaryService.Companion.FIELDS[1])!!
                val uid = reader.readString(PrimaryService.Companion.FIELDS[2])!!
                val heading = reader.readString(PrimaryService.Companion.FIELDS[3])!!
                val details = reader.readString(PrimaryService.Companion.FIELDS[4])
                val longDetails = reader.readString(PrimaryService.Companion.FIELDS[5])
                val price = reader.readDouble(PrimaryService.Companion.FIELDS[6])
                val priceInfo = reader.readString(PrimaryService.Companion.FIELDS[7])
                // The disclaimer list itself may be null, but the per-item !! makes any null entry
                // inside it throw. The result is therefore null or a list of non-null disclaimers.
                val priceDisclaimers = reader.readList(PrimaryService.Companion.FIELDS[8]) { reader -> readPrimaryServiceDisclaimerItem(reader) }?.map { it!! }
                return PrimaryServicesQuery.PrimaryService(typename, id, uid, heading, details, longDetails, price, priceInfo, priceDisclaimers)
            }

            private fun readPriceDisclaimer(reader: ResponseReader): PrimaryServicesQuery.PriceDisclaimer {
                return PriceDisclaimer.map(reader)
            }

            /**
             * Adapts a list-item reader to an object read, so each disclaimer item goes through
             * PriceDisclaimer.map; it is used only by map above.
             */
            private val readPrimaryServiceDisclaimerItem = { reader: ResponseReader.ListItemReader -> reader.readObject { readPriceDisclaimer(it) } }

            // Writes each price disclaimer of the list through its own marshaller.
            val PriceDisclaimers: Function2<List<PrimaryServicesQuery.PriceDisclaimer>?, ResponseWriter.ListItemWriter, Unit> =
                    { items: List<PrimaryServicesQuery.PriceDisclaimer>?, listItemWriter ->
                        if (items != null) {
                            for (item in items) {
                                // Items are non-null in this list, so each one's marshaller is
                                // called directly.
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }

                    }
        }
    }
}

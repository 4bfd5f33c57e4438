/*
 * Defines one GraphQL query for the Apollo client runtime: it sends four variables and turns the
 * JSON response into a tree of Data, then Vehicle, then a list of Option, each Option holding an
 * optional list of PriceDisclaimer. To send a request, composeRequestBody hands this object to
 * OperationRequestBodyComposer, which writes the minified query text and the output of the
 * variables marshaller. To read a response, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper (DataMapper) to call Data.read,
 * and each read calls the read of the level below it. At each level the companion fields array is
 * indexed by position in both read and marshaller, so the two must keep the same order.
 */
package consent4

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
import java.util.LinkedHashMap
import okio.ByteString

/**
 * The four constructor values serve as the query variables and also decide equality and hashing.
 * Data fills both data type parameters, so the parsed value is returned unchanged.
 */
class OptionsQuery(
    val vin: String,
    val retailerId: String,
    val selectedPrimaryServices: List<String?>,
    val language: String,
) : Query<OptionsQuery.Data, OptionsQuery.Data, Operation.Variables> {
    /**
     * Root of the response. It holds only the vehicle selection, which is required.
     */
    class Data(
        val vehicle: Vehicle,
    ) : Operation.Data {
        /**
         * The javaClass check compares exact runtime classes, so a subclass instance is never
         * equal. Only vehicle is compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as Data

            if (this.vehicle != other.vehicle) return false

            return true
        }

        override fun hashCode(): Int = this.vehicle.hashCode()

        override fun toString(): String = "Data(vehicle=${this.vehicle})"

        /**
         * Writes vehicle as a nested object under fields[0], using Vehicle's marshaller. This is
         * the reverse of read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], this.vehicle.marshaller())
        }

        companion object {
            /**
             * Single-entry descriptor array. Both read and marshaller use index 0, so any field
             * added here must be added to both.
             */
            val fields: Array<ResponseField>
            init {
                // The argument maps mark vin and language as variable references, so the library
                // binds them from the operation variables and not as literal values. The false
                // flag marks vehicle as non-optional.
                fields = arrayOf(
                    ResponseField.forObject(
                        "vehicle",
                        "vehicle",
                        mapOf(
                            "vin" to mapOf("kind" to "Variable", "variableName" to "vin"),
                            "language" to mapOf("kind" to "Variable", "variableName" to "language")
                        ),
                        false,
                        null
                    )
                )
            }

            /**
             * The !! turns a missing or null vehicle object into a NullPointerException, so a Data
             * object never holds a null vehicle.
             */
            fun read(reader: ResponseReader): Data = Data(
                reader.readObject(
                    fields[0]
                ) { vehicleReader -> Vehicle.read(vehicleReader) }!!
            )
        }
    }

    /**
     * Holds the options selected for one vehicle. The options list itself is never null, but it
     * may be empty.
     */
    class Vehicle(
        val __typename: String,
        val options: List<Option>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as Vehicle

            if (this.__typename != other.__typename) return false
            if (this.options != other.options) return false

            return true
        }

        /**
         * Standard 31-multiplier combination of the same two fields equals compares, so equal
         * objects get equal hashes.
         */
        override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            result = 31 * result + this.options.hashCode()
            return result
        }

        override fun toString(): String = "Vehicle(__typename=${this.__typename}, options=${this.options})"

        /**
         * Writes __typename and then the options list, in the same index order as fields. Each
         * option is written as an object by OptionsWriter.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this.__typename)
            writer.writeList(fields[1], this.options, OptionsWriter)
        }

        companion object {
            val fields: Array<ResponseField>
            init {
                // The options field takes retailerId and selectedPrimaryServices from the
                // operation variables. It is marked non-optional, and read relies on that when it
                // asserts non-null.
                fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList(
                        "options",
                        "options",
                        mapOf(
                            "retailerId" to mapOf("kind" to "Variable", "variableName" to "retailerId"),
                            "selectedPrimaryServices" to mapOf("kind" to "Variable", "variableName" to "selectedPrimaryServices")
                        ),
                        false,
                        null
                    )
                )
            }

            /**
             * Reads each list item as an Option object. The first !! throws if the list is absent.
             * The map with it!! throws if any element is null, which turns List<Option?> into
             * List<Option>.
             */
            fun read(reader: ResponseReader): Vehicle = Vehicle(
                reader.readString(Vehicle.fields[0])!!,
                reader.readList(Vehicle.fields[1]) { listItemReader ->
                    (listItemReader.readObject { optionReader -> Option.read(optionReader) })
                }!!.map {
                    it!!
                }
            )

            /**
             * A null list produces no items. Otherwise each Option becomes one object entry, in
             * list order, through its own marshaller.
             */
            object OptionsWriter : Function2<List<Option>?, ResponseWriter.ListItemWriter, Unit> {
                override fun invoke(values: List<Option>?, listItemWriter: ResponseWriter.ListItemWriter) {
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Only __typename, id and heading are non-null. The other ten properties are nullable, which
     * matches the true optional flags at the same positions in fields.
     */
    class Option(
        val __typename: String,
        val id: String,
        val uid: String?,
        val heading: String,
        val details: String?,
        val longDetails: String?,
        val dealerDescription: String?,
        val shortDescription: String?,
        val price: Double?,
        val priceInfo: String?,
        val formattedPrice: String?,
        val category: String?,
        val priceDisclaimers: List<PriceDisclaimer>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as Option

            if (this.__typename != other.__typename) return false
            if (this.id != other.id) return false
            if (this.uid != other.uid) return false
            if (this.heading != other.heading) return false
            if (this.details != other.details) return false
            if (this.longDetails != other.longDetails) return false
            if (this.dealerDescription != other.dealerDescription) return false
            if (this.shortDescription != other.shortDescription) return false
            if (this.price != other.price) return false
            if (this.priceInfo != other.priceInfo) return false
            if (this.formattedPrice != other.formattedPrice) return false
            if (this.category != other.category) return false
            if (this.priceDisclaimers != other.priceDisclaimers) return false

            return true
        }

        /**
         * Null properties add 0 before multiplying by 31. For example, with every nullable field
         * null, the result depends only on __typename, id and heading, each shifted by its own
         * power of 31.
         */
        override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            result = 31 * result + this.id.hashCode()
            result = 31 * result + (this.uid?.hashCode() ?: 0)
            result = 31 * result + this.heading.hashCode()
            result = 31 * result + (this.details?.hashCode() ?: 0)
            result = 31 * result + (this.longDetails?.hashCode() ?: 0)
            result = 31 * result + (this.dealerDescription?.hashCode() ?: 0)
            result = 31 * result + (this.shortDescription?.hashCode() ?: 0)
            result = 31 * result + (this.price?.hashCode() ?: 0)
            result = 31 * result + (this.priceInfo?.hashCode() ?: 0)
            result = 31 * result + (this.formattedPrice?.hashCode() ?: 0)
            result = 31 * result + (this.category?.hashCode() ?: 0)
            result = 31 * result + (this.priceDisclaimers?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Option(__typename=${this.__typename}, id=${this.id}, uid=${this.uid}, heading=${this.heading}, details=${this.details}, longDetails=${this.longDetails}, dealerDescription=${this.dealerDescription}, shortDescription=${this.shortDescription}, price=${this.price}, priceInfo=${this.priceInfo}, formattedPrice=${this.formattedPrice}, category=${this.category}, priceDisclaimers=${this.priceDisclaimers})"

        /**
         * Writes all thirteen fields in index order 0 to 12. Null values go to the writer as null.
         * price uses writeDouble and priceDisclaimers uses PriceDisclaimersWriter, which is
         * declared in the outer companion.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this.__typename)
            writer.writeString(fields[1], this.id)
            writer.writeString(fields[2], this.uid)
            writer.writeString(fields[3], this.heading)
            writer.writeString(fields[4], this.details)
            writer.writeString(fields[5], this.longDetails)
            writer.writeString(fields[6], this.dealerDescription)
            writer.writeString(fields[7], this.shortDescription)
            writer.writeDouble(fields[8], this.price)
            writer.writeString(fields[9], this.priceInfo)
            writer.writeString(fields[10], this.formattedPrice)
            writer.writeString(fields[11], this.category)
            writer.writeList(fields[12], this.priceDisclaimers, PriceDisclaimersWriter)
        }

        companion object {
            val fields: Array<ResponseField>
            init {
                // The fourth argument is the optional flag. Positions 0 to 12 here must line up
                // with the constructor argument order in read and with the indices in marshaller.
                // For example, fields[8] is price, read by readDouble.
                fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, false, null),
                    ResponseField.forString("uid", "uid", null, true, null),
                    ResponseField.forString("heading", "heading", null, false, null),
                    ResponseField.forString("details", "details", null, true, null),
                    ResponseField.forString("longDetails", "longDetails", null, true, null),
                    ResponseField.forString("dealerDescription", "dealerDescription", null, true, null),
                    ResponseField.forString("shortDescription", "shortDescription", null, true, null),
                    ResponseField.forDouble("price", "price", null, true, null),
                    ResponseField.forString("priceInfo", "priceInfo", null, true, null),
                    ResponseField.forString("formattedPrice", "formattedPrice", null, true, null),
                    ResponseField.forString("category", "category", null, true, null),
                    ResponseField.forList("priceDisclaimers", "priceDisclaimers", null, true, null)
                )
            }

            /**
             * Constructor arguments are positional and taken straight from the fields indices.
             * Only positions 0, 1 and 3 use !!, so a missing __typename, id or heading throws.
             * priceDisclaimers uses ?.map, so an absent list stays null, but a null element inside
             * a present list throws at it!!.
             */
            fun read(reader: ResponseReader): Option = Option(
                reader.readString(Option.fields[0])!!,
                reader.readString(Option.fields[1])!!,
                reader.readString(Option.fields[2]),
                reader.readString(Option.fields[3])!!,
                reader.readString(Option.fields[4]),
                reader.readString(Option.fields[5]),
                reader.readString(Option.fields[6]),
                reader.readString(Option.fields[7]),
                (reader.readDouble(Option.fields[8])),
                reader.readString(Option.fields[9]),
                reader.readString(Option.fields[10]),
                reader.readString(Option.fields[11]),
                reader.readList(
                    Option.fields[12]
                ) { listItemReader ->
                    (listItemReader.readObject { disclaimerReader -> PriceDisclaimer.read(disclaimerReader) })
                }?.map {
                    it!!
                }
            )
        }
    }

    /**
     * One disclaimer entry. Each of its three properties is required.
     */
    class PriceDisclaimer(
        val __typename: String,
        val tag: Int,
        val text: String,
    ) {
        /**
         * Writes the fields in index order. tag goes through writeInt because it is an Int.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this.__typename)
            writer.writeInt(fields[1], this.tag)
            writer.writeString(fields[2], this.text)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as PriceDisclaimer

            if (this.__typename != other.__typename) return false
            if (this.tag != other.tag) return false
            if (this.text != other.text) return false

            return true
        }

        /**
         * Combines the same three fields compared in equals. tag.hashCode() on an Int is the value
         * itself, so tag 5 adds exactly 5 after the first multiply.
         */
        override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            result = 31 * result + this.tag.hashCode()
            result = 31 * result + this.text.hashCode()
            return result
        }

        override fun toString(): String = "PriceDisclaimer(__typename=${this.__typename}, tag=${this.tag}, text=${this.text})"

        companion object {
            val fields: Array<ResponseField>
            init {
                fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("tag", "tag", null, false, null),
                    ResponseField.forString("text", "text", null, false, null)
                )
            }

            /**
             * All three reads use !!, so any missing field throws. The extra parentheses around
             * readInt do not change the result.
             */
            fun read(reader: ResponseReader): PriceDisclaimer = PriceDisclaimer(
                reader.readString(PriceDisclaimer.fields[0])!!,
                (reader.readInt(PriceDisclaimer.fields[1]))!!,
                reader.readString(PriceDisclaimer.fields[2])!!,
            )
        }
    }

    /**
     * Returns the companion text, which was minified once when the class loaded.
     */
    override fun queryDocument(): String = query

    /**
     * Two queries are equal when all four variables match. The lists are compared element by
     * element, so listOf("a") equals a different list instance that also contains "a".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is OptionsQuery && this.vin == other.vin && this.retailerId == other.retailerId && this.selectedPrimaryServices == other.selectedPrimaryServices && this.language == other.language
    }

    /**
     * Passes the flags straight to the library composer. autoPersistQueries and withQueryDocument
     * decide whether operationId and the query text appear in the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixed defaults: no persisted-query mode, and the full query document is always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The query declares only built-in scalar types, so the default adapters are enough.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends here. The parser reads the stream and builds Data through
     * responseFieldMapper.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the stream-based overload can read them.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<OptionsQuery.Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same 31-multiplier scheme over the same four values that equals compares, so equal queries
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = this.vin.hashCode()
        result = 31 * result + this.retailerId.hashCode()
        result = 31 * result + this.selectedPrimaryServices.hashCode()
        result = 31 * result + this.language.hashCode()
        return result
    }

    /**
     * Constant identifier for this operation. It does not change with the variable values.
     */
    override fun operationId(): String = "b6a08022608133835df4732bd4991aa013355729d803bb1898c2a63de8d486cc"

    /**
     * Identity mapping. The library's wrapping step has nothing to convert, because Data is the
     * result type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single variables object created with this query, so every call gets the same
     * instance.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper

    override fun name(): OperationName = operationName

    override fun toString(): String = "OptionsQuery(vin=${this.vin}, retailerId=${this.retailerId}, selectedPrimaryServices=${this.selectedPrimaryServices}, language=${this.language})"

    /**
     * Writes each entry in order. Because the element type is String?, a null entry goes through
     * as a null string, and an empty list writes no items.
     */
    private inner class SelectedServicesWriter : Function1<InputFieldWriter.ListItemWriter, Unit> {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (selectedPrimaryService: String? in this@OptionsQuery.selectedPrimaryServices) {
                listItemWriter.writeString(selectedPrimaryService)
            }
        }
    }

    /**
     * The keys here must match the $-variable names declared in the query text, or the server
     * receives unbound variables. The list is written through a new SelectedServicesWriter on each
     * call.
     */
    private inner class VariablesMarshaller : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("vin", this@OptionsQuery.vin)
            writer.writeString("retailerId", this@OptionsQuery.retailerId)
            writer.writeList("selectedPrimaryServices", SelectedServicesWriter())
            writer.writeString("language", this@OptionsQuery.language)
        }
    }

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()

        // The LinkedHashMap keeps the insertion order vin, retailerId, selectedPrimaryServices,
        // language. The list is stored as the same object this query holds.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().also { result ->
            result.put("vin", vin)
            result.put("retailerId", retailerId)
            result.put("selectedPrimaryServices", selectedPrimaryServices)
            result.put("language", language)
        }
    }

    /**
     * Stateless singleton that starts reading at the root Data level.
     */
    private object DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)
    }

    companion object {
        /**
         * Each selected field and argument in this text has a matching ResponseField and a
         * marshaller key. If you change one, change the others to match.
         */
        val query: String = QueryDocumentMinifier.minify(
            "query Options(\$vin: String!, \$retailerId: String!, \$selectedPrimaryServices: [String]!, \$language: String!) {\n  vehicle(vin: \$vin, language: \$language) {\n    __typename\n    options(retailerId: \$retailerId, selectedPrimaryServices: \$selectedPrimaryServices) {\n      __typename\n      id\n      uid\n      heading\n      details\n      longDetails\n      dealerDescription\n      shortDescription\n      price\n      priceInfo\n      formattedPrice\n      category\n      priceDisclaimers {\n        __typename\n        tag\n        text\n      }\n    }\n  }\n}"
        )

        /**
         * Returns the same name as the operation name in the query text.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "Options"
        }

        /**
         * Used by Option.marshaller. A null list writes no items, and each disclaimer is written
         * as an object through its own marshaller.
         */
        object PriceDisclaimersWriter : Function2<List<PriceDisclaimer>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(values: List<PriceDisclaimer>?, listItemWriter: ResponseWriter.ListItemWriter) {
                values?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
    }
}

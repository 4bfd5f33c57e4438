/*
 * Defines a GraphQL mutation that sends one InputBooking as the booking variable and maps the
 * createBooking result into a tree of immutable value classes. A caller builds the mutation with
 * its input. variables() and composeRequestBody turn it into a request built from QUERY_DOCUMENT.
 * The parse overloads read the response bytes and pass a ResponseReader through
 * responseFieldMapper into Data.fromReader, which descends into each nested class. Each nested
 * class pairs a companion FIELDS array with fromReader for reading and marshaller for writing
 * back, and both methods index the same array. The class nesting mirrors the selection sets in
 * QUERY_DOCUMENT, and equality and hashing are by value over every property, __typename included.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.OperationName
import com.galrebex.customerapi.type.InputBooking
import okio.ByteString

/**
 * Carries the single input value of the operation. The type parameters are the parsed data, the
 * wrapped result that wrapData returns, and the Variables type that variables() hands out.
 */
class CreateBookingMutation(
    val booking: InputBooking
) : com.apollographql.apollo.api.Mutation<CreateBookingMutation.Data, CreateBookingMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * Builds the body with autoPersistQueries false and withQueryDocument true, so the query text
     * is included and the persisted-query option is off. It ends in the same composer call as the
     * three-argument overload further down.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so only the default scalar adapters apply when a body is
     * built through this overload.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends here. The library parser reads the response JSON from the
     * source and builds Data through responseFieldMapper, and that mapper calls Data.fromReader.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<CreateBookingMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Same as the two-argument source overload, but with the default scalar adapters.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CreateBookingMutation.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Writes the bytes into a new okio Buffer so that the BufferedSource overload can read them.
     * The ByteString itself is immutable and stays as it was.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<CreateBookingMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Delegation chain: this overload, then the ByteString overload with DEFAULT adapters, then a
     * Buffer, then the source parser.
     */
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CreateBookingMutation.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Returns the text minified once when the companion object is initialized, not a fresh
     * minification on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Lets the caller choose both flags. The one-argument overload is this call with false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Adapts Data.fromReader into the mapper type the response parser takes. createBooking is the
     * only root field it reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.fromReader(reader) }

    /**
     * Returns the parsed data unchanged, which is why Data is used as both the data type and the
     * wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Two mutations are equal exactly when their booking inputs are equal, so the result depends
     * on how InputBooking defines equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateBookingMutation) return false

        if (booking != other.booking) return false

        return true
    }

    /**
     * Consistent with equals: it hashes booking and nothing else.
     */
    override fun hashCode(): Int = booking.hashCode()

    /**
     * Embeds booking's own toString, so the whole input value appears in the text.
     */
    override fun toString(): String = "CreateBookingMutation(booking=${booking})"

    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
      // Builds a new map on every call, holding the single key booking. That key matches $booking
      // in QUERY_DOCUMENT and variableName in Data.FIELDS, so renaming one of the three without
      // the others breaks the binding.
      override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["booking"] = booking
        return result
      }

      // Writes booking as a nested input object through InputBooking's own marshaller, under the
      // same key that valueMap uses.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("booking", booking.marshaller())
      }
    }

    /**
     * Returns the same Variables instance on every call.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * Root of the response data. createBooking is nullable because its field is marked optional in
     * FIELDS, and a null result is kept as null instead of failing the parse.
     */
    class Data(
        val createBooking: CreateBooking?
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Writes createBooking back under FIELDS[0]. A null createBooking passes a null marshaller
         * to writeObject.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], createBooking?.marshaller())
        }

        /**
         * Compares only createBooking, so two Data values that both hold a null createBooking are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (createBooking != other.createBooking) return false

            return true
        }

        /**
         * Calls Kotlin's hashCode extension on a nullable receiver, so a null createBooking hashes
         * to 0 instead of throwing.
         */
        override fun hashCode(): Int = createBooking.hashCode()

        override fun toString(): String = "Data(createBooking=${createBooking})"

        companion object {
            /**
             * The argument map marks createBooking's booking argument as a reference to the
             * variable named booking rather than a literal value. The true flag allows the field
             * to be null.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("createBooking", "createBooking", mapOf(
                                "booking" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "booking"
                                )
                                ), true, null)
            )

            /**
             * Reads the single root field and hands the nested object to CreateBooking.fromReader.
             * A null field gives a Data whose createBooking is null.
             */
            fun fromReader(reader: ResponseReader): Data {
                return Data(
                    createBooking = reader.readObject(FIELDS[0], CreateBooking.Companion::fromReader)
                )
            }
        }
    }

    /**
     * Result of the mutation. typename and id are non-null, and every nested object and list is
     * nullable.
     */
    class CreateBooking(
        val typename: String,
        val id: String,
        val dealer: Dealer?,
        val timeslots: List<Timeslot>?,
        val appointmentDetails: AppointmentDetails?,
        val providerDetails: List<ProviderDetail2>?
    ) {
        /**
         * Writes each property under the FIELDS entry with the same index that fromReader reads,
         * so reordering FIELDS means updating both methods.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], id)
            writer.writeObject(FIELDS[2], dealer?.marshaller())
            // For a non-null list, writes each element in order through that element's marshaller.
            // A null list is passed on as null.
            writer.writeList(FIELDS[3], timeslots) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeObject(FIELDS[4], appointmentDetails?.marshaller())
            writer.writeList(FIELDS[5], providerDetails) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        /**
         * Compares every property, including typename, so two instances that differ only in
         * __typename are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateBooking) return false

            if (typename != other.typename) return false
            if (id != other.id) return false
            if (dealer != other.dealer) return false
            if (timeslots != other.timeslots) return false
            if (appointmentDetails != other.appointmentDetails) return false
            if (providerDetails != other.providerDetails) return false

            return true
        }

        /**
         * Standard 31-multiplier chain over the six properties in declaration order. Null
         * properties add 0 through the nullable hashCode extension, and Int overflow wraps
         * silently. With two terms hashing to 1 and 2, the partial result is 31 * 1 + 2 = 33,
         * which is multiplied by 31 again before the next term is added.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * typename.hashCode() + id.hashCode()) + dealer.hashCode()) + timeslots.hashCode()) + appointmentDetails.hashCode()) + providerDetails.hashCode()

        /**
         * Uses the label __typename for typename to match the GraphQL field name.
         */
        override fun toString(): String =
                "CreateBooking(__typename=${typename}, id=${id}, dealer=${dealer}, timeslots=${timeslots}, appointmentDetails=${appointmentDetails}, providerDetails=${providerDetails})"

        companion object {
            /**
             * Lists the six requested fields in the order of the selection set. The false flags on
             * __typename and id are what fromReader enforces with !!.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forObject("dealer", "dealer", null, true, null),
                ResponseField.forList("timeslots", "timeslots", null, true, null),
                ResponseField.forObject("appointmentDetails", "appointmentDetails", null, true, null),
                ResponseField.forList("providerDetails", "providerDetails", null, true, null)
            )

            /**
             * A null __typename or id makes !! throw NullPointerException, which aborts the whole
             * parse. A null list stays null, but a null element inside a present list throws at
             * map { it!! }. For example, timeslots of [slot, null] fail, while a null timeslots is
             * accepted.
             */
            fun fromReader(reader: ResponseReader): CreateBooking {
                return CreateBooking(
                    typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1])!!,
                    dealer = reader.readObject(FIELDS[2], Dealer.Companion::fromReader),
                    timeslots = reader.readList(FIELDS[3]) { listReader -> listReader.readObject { r2 -> Timeslot.fromReader(r2) } }?.map { it!! },
                    appointmentDetails = reader.readObject(FIELDS[4], AppointmentDetails.Companion::fromReader),
                    providerDetails = reader.readList(FIELDS[5]) { listReader -> listReader.readObject { r2 -> ProviderDetail2.fromReader(r2) } }?.map { it!! }
                )
            }
        }
    }

    /**
     * Dealer attached to the booking. geoCode is non-null here, unlike the other nested objects in
     * this result.
     */
    class Dealer(
        val typename: String,
        val id: String,
        val name: String,
        val addressLines: List<String>?,
        val phone: String?,
        val geoCode: GeoCode2,
        val vccDealerId: String?
    ) {
        /**
         * geoCode is written through its marshaller with no null check because the property type
         * is non-null. addressLines is written as plain strings rather than objects.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], name)
            writer.writeList(FIELDS[3], addressLines) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            writer.writeString(FIELDS[4], phone)
            writer.writeObject(FIELDS[5], geoCode.marshaller())
            writer.writeString(FIELDS[6], vccDealerId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dealer) return false

            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (addressLines != other.addressLines) return false
            if (phone != other.phone) return false
            if (geoCode != other.geoCode) return false
            if (vccDealerId != other.vccDealerId) return false

            return true
        }

        /**
         * Seven-term 31 chain in declaration order. When addressLines, phone or vccDealerId is
         * null, it adds 0 at its step.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * typename.hashCode() + id.hashCode()) + name.hashCode()) + addressLines.hashCode()) + phone.hashCode()) + geoCode.hashCode()) + vccDealerId.hashCode()

        override fun toString(): String =
                "Dealer(__typename=${typename}, id=${id}, name=${name}, addressLines=${addressLines}, phone=${phone}, geoCode=${geoCode}, vccDealerId=${vccDealerId})"

        companion object {
            /**
             * The optional flags match the constructor's nullability: false for __typename, id,
             * name and geoCode, and true for addressLines, phone and vccDealerId.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("addressLines", "addressLines", null, true, null),
                ResponseField.forString("phone", "phone", null, true, null),
                ResponseField.forObject("geoCode", "geoCode", null, false, null),
                ResponseField.forString("vccDealerId", "vccDealerId", null, true, null)
            )

            /**
             * readObject followed by !! means a null geoCode fails the parse of the whole
             * response. A null string inside addressLines also throws, while a null addressLines
             * list is kept.
             */
            fun fromReader(reader: ResponseReader): Dealer {
                return Dealer(
                    typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1])!!,
                    name = reader.readString(FIELDS[2])!!,
                    addressLines = reader.readList(FIELDS[3]) { listReader -> listReader.readString() }?.map { it!! },
                    phone = reader.readString(FIELDS[4]),
                    geoCode = reader.readObject(FIELDS[5], GeoCode2.Companion::fromReader)!!,
                    vccDealerId = reader.readString(FIELDS[6])
                )
            }
        }
    }

    /**
     * Only __typename is required. id, type, start and end are kept as raw strings, and start and
     * end are not parsed into times.
     */
    class Timeslot(
        val typename: String,
        val id: String?,
        val type: String?,
        val start: String?,
        val end: String?
    ) {
        /**
         * Writes the five fields in FIELDS order and passes null values through as nulls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], type)
            writer.writeString(FIELDS[3], start)
            writer.writeString(FIELDS[4], end)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Timeslot) return false

            if (typename != other.typename) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        /**
         * With term hashes a, b, c, d and e, the result is 31^4 a + 31^3 b + 31^2 c + 31 d + e,
         * computed in Int with wraparound. Null optional fields count as 0.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * (31 * typename.hashCode() + id.hashCode()) + type.hashCode()) + start.hashCode()) + end.hashCode()

        override fun toString(): String =
                "Timeslot(__typename=${typename}, id=${id}, type=${type}, start=${start}, end=${end})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forString("start", "start", null, true, null),
                ResponseField.forString("end", "end", null, true, null)
            )

            /**
             * Fails only when __typename is absent or null. Every other field accepts null.
             */
            fun fromReader(reader: ResponseReader): Timeslot {
                return Timeslot(
                    typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1]),
                    type = reader.readString(FIELDS[2]),
                    start = reader.readString(FIELDS[3]),
                    end = reader.readString(FIELDS[4])
                )
            }
        }
    }

    /**
     * Appointment section of the result, where every property except typename is nullable.
     * dropoffOption is a plain string and dropoffOptionObj is a structured object, and the query
     * requests both.
     */
    class AppointmentDetails(
        val typename: String,
        val pickupAddress: List<String>?,
        val pickupLocation: PickupLocation2?,
        val customerInformation: String?,
        val primaryServices: List<PrimaryService2>?,
        val additionalOptions: List<AdditionalOption2>?,
        val dropoffOption: String?,
        val dropoffOptionObj: DropoffOptionObj?
    ) {
        /**
         * Indices 0 to 7 follow FIELDS. pickupAddress is a list of strings, while primaryServices
         * and additionalOptions are lists of objects written through their own marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeList(FIELDS[1], pickupAddress) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            writer.writeObject(FIELDS[2], pickupLocation?.marshaller())
            writer.writeString(FIELDS[3], customerInformation)
            writer.writeList(FIELDS[4], primaryServices) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeList(FIELDS[5], additionalOptions) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeString(FIELDS[6], dropoffOption)
            writer.writeObject(FIELDS[7], dropoffOptionObj?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppointmentDetails) return false

            if (typename != other.typename) return false
            if (pickupAddress != other.pickupAddress) return false
            if (pickupLocation != other.pickupLocation) return false
            if (customerInformation != other.customerInformation) return false
            if (primaryServices != other.primaryServices) return false
            if (additionalOptions != other.additionalOptions) return false
            if (dropoffOption != other.dropoffOption) return false
            if (dropoffOptionObj != other.dropoffOptionObj) return false

            return true
        }

        /**
         * Eight-term chain in declaration order. When every optional field is null, the value
         * reduces to the typename hash multiplied by 31 seven times, wrapped to Int.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * (31 * typename.hashCode() + pickupAddress.hashCode()) + pickupLocation.hashCode()) + customerInformation.hashCode()) + primaryServices.hashCode()) + additionalOptions.hashCode()) + dropoffOption.hashCode()) + dropoffOptionObj.hashCode()

        override fun toString(): String =
                "AppointmentDetails(__typename=${typename}, pickupAddress=${pickupAddress}, pickupLocation=${pickupLocation}, customerInformation=${customerInformation}, primaryServices=${primaryServices}, additionalOptions=${additionalOptions}, dropoffOption=${dropoffOption}, dropoffOptionObj=${dropoffOptionObj})"

        companion object {
            /**
             * Every field except __typename is optional, matching the nullable constructor
             * parameters.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("pickupAddress", "pickupAddress", null, true, null),
                ResponseField.forObject("pickupLocation", "pickupLocation", null, true, null),
                ResponseField.forString("customerInformation", "customerInformation", null, true, null),
                ResponseField.forList("primaryServices", "primaryServices", null, true, null),
                ResponseField.forList("additionalOptions", "additionalOptions", null, true, null),
                ResponseField.forString("dropoffOption", "dropoffOption", null, true, null),
                ResponseField.forObject("dropoffOptionObj", "dropoffOptionObj", null, true, null)
            )

            /**
             * Each list is mapped with it!!, so a null element in pickupAddress, primaryServices
             * or additionalOptions throws, even though the list itself may be null. The nested
             * objects go to their own fromReader and may be null.
             */
            fun fromReader(reader: ResponseReader): AppointmentDetails {
                return AppointmentDetails(
                    typename = reader.readString(FIELDS[0])!!,
                    pickupAddress = reader.readList(FIELDS[1]) { listReader -> listReader.readString() }?.map { it!! },
                    pickupLocation = reader.readObject(FIELDS[2], PickupLocation2.Companion::fromReader),
                    customerInformation = reader.readString(FIELDS[3]),
                    primaryServices = reader.readList(FIELDS[4]) { listReader -> listReader.readObject { r2 -> PrimaryService2.fromReader(r2) } }?.map { it!! },
                    additionalOptions = reader.readList(FIELDS[5]) { listReader -> listReader.readObject { r2 -> AdditionalOption2.fromReader(r2) } }?.map { it!! },
                    dropoffOption = reader.readString(FIELDS[6]),
                    dropoffOptionObj = reader.readObject(FIELDS[7], DropoffOptionObj.Companion::fromReader)
                )
            }
        }
    }

    /**
     * One entry of providerDetails, where only __typename is required.
     */
    class ProviderDetail2(
        val typename: String,
        val provider: String?,
        val id: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], provider)
            writer.writeString(FIELDS[2], id)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProviderDetail2) return false

            if (typename != other.typename) return false
            if (provider != other.provider) return false
            if (id != other.id) return false

            return true
        }

        /**
         * Three-term chain. With typename hash t and both optional fields null, the result is 31 *
         * 31 * t = 961 * t, wrapped to Int.
         */
        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + provider.hashCode()) + id.hashCode()

        override fun toString(): String = "ProviderDetail(__typename=${typename}, provider=${provider}, id=${id})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("provider", "provider", null, true, null),
                ResponseField.forString("id", "id", null, true, null)
            )

            /**
             * Throws only when __typename is null. provider and id may each be null.
             */
            fun fromReader(reader: ResponseReader): ProviderDetail2 {
                return ProviderDetail2(
                    typename = reader.readString(FIELDS[0])!!,
                    provider = reader.readString(FIELDS[1]),
                    id = reader.readString(FIELDS[2])
                )
            }
        }
    }

    /**
     * One entry of additionalOptions, where both __typename and id are required.
     */
    class AdditionalOption2(
        val typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], id)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalOption2) return false

            if (typename != other.typename) return false
            if (id != other.id) return false

            return true
        }

        /**
         * Two-term hash. For example, a typename hash of 97 and an id hash of 98 give 31 * 97 + 98
         * = 3105.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + id.hashCode()

        override fun toString(): String = "AdditionalOption(__typename=${typename}, id=${id})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null)
            )

            /**
             * If either field is null, !! throws and the surrounding list read fails.
             */
            fun fromReader(reader: ResponseReader): AdditionalOption2 {
                return AdditionalOption2(
                    typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1])!!
                )
            }
        }
    }

    /**
     * Pickup coordinates, held as two required Doubles.
     */
    class PickupLocation2(
        val typename: String,
        val latitude: Double,
        val longitude: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeDouble(FIELDS[1], latitude)
            writer.writeDouble(FIELDS[2], longitude)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PickupLocation2) return false

            if (typename != other.typename) return false
            // Compares with compareTo rather than ==, so two NaN coordinates count as equal and
            // 0.0 differs from -0.0. This matches Double.hashCode, which also gives 0.0 and -0.0
            // different hashes.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false

            return true
        }

        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + latitude.hashCode()) + longitude.hashCode()

        override fun toString(): String =
                "PickupLocation(__typename=${typename}, latitude=${latitude}, longitude=${longitude})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, false, null),
                ResponseField.forDouble("longitude", "longitude", null, false, null)
            )

            /**
             * readDouble returns a nullable Double, and !! makes a missing coordinate fail the
             * parse.
             */
            fun fromReader(reader: ResponseReader): PickupLocation2 {
                return PickupLocation2(
                    typename = reader.readString(FIELDS[0])!!,
                    latitude = reader.readDouble(FIELDS[1])!!,
                    longitude = reader.readDouble(FIELDS[2])!!
                )
            }
        }
    }

    /**
     * One selected service: __typename and uid are required, and price and dropoffOption are
     * optional.
     */
    class PrimaryService2(
        val typename: String,
        val uid: String,
        val price: Double?,
        val dropoffOption: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], uid)
            // A null price is written as a null value.
            writer.writeDouble(FIELDS[2], price)
            writer.writeString(FIELDS[3], dropoffOption)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryService2) return false

            if (typename != other.typename) return false
            if (uid != other.uid) return false
            if (price != other.price) return false
            if (dropoffOption != other.dropoffOption) return false

            return true
        }

        /**
         * Four-term chain. A null price or dropoffOption adds 0 at its step.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * typename.hashCode() + uid.hashCode()) + price.hashCode()) + dropoffOption.hashCode()

        override fun toString(): String =
                "PrimaryService(__typename=${typename}, uid=${uid}, price=${price}, dropoffOption=${dropoffOption})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("uid", "uid", null, false, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("dropoffOption", "dropoffOption", null, true, null)
            )

            /**
             * Throws only when __typename or uid is null.
             */
            fun fromReader(reader: ResponseReader): PrimaryService2 {
                return PrimaryService2(
                    typename = reader.readString(FIELDS[0])!!,
                    uid = reader.readString(FIELDS[1])!!,
                    price = reader.readDouble(FIELDS[2]),
                    dropoffOption = reader.readString(FIELDS[3])
                )
            }
        }
    }

    /**
     * Dealer coordinates, shaped like PickupLocation2 but declared as a separate class. equals
     * checks for GeoCode2, so a GeoCode2 is never equal to a PickupLocation2, even with identical
     * values.
     */
    class GeoCode2(
        val typename: String,
        val latitude: Double,
        val longitude: Double
    ) {
        /**
         * geoCode is never null here, so the two coordinates are always written as numbers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeDouble(FIELDS[1], latitude)
            writer.writeDouble(FIELDS[2], longitude)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GeoCode2) return false

            if (typename != other.typename) return false
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false

            return true
        }

        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + latitude.hashCode()) + longitude.hashCode()

        override fun toString(): String = "GeoCode(__typename=${typename}, latitude=${latitude}, longitude=${longitude})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, false, null),
                ResponseField.forDouble("longitude", "longitude", null, false, null)
            )

            /**
             * Both coordinates are required, and a null value from readDouble throws through !!.
             */
            fun fromReader(reader: ResponseReader): GeoCode2 {
                return GeoCode2(
                    typename = reader.readString(FIELDS[0])!!,
                    latitude = reader.readDouble(FIELDS[1])!!,
                    longitude = reader.readDouble(FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Structured drop-off option. heading and id are required, while details, price, priceInfo and
     * the sub-option list are optional.
     */
    class DropoffOptionObj(
        val typename: String,
        val heading: String,
        val details: String?,
        val id: String,
        val price: Double?,
        val priceInfo: String?,
        val subDropoffOptions: List<SubDropoffOption2>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], heading)
            writer.writeString(FIELDS[2], details)
            writer.writeString(FIELDS[3], id)
            writer.writeDouble(FIELDS[4], price)
            writer.writeString(FIELDS[5], priceInfo)
            // Writes each sub-option through SubDropoffOption2's marshaller, which has no list of
            // its own.
            writer.writeList(FIELDS[6], subDropoffOptions) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DropoffOptionObj) return false

            if (typename != other.typename) return false
            if (heading != other.heading) return false
            if (details != other.details) return false
            if (id != other.id) return false
            if (price != other.price) return false
            if (priceInfo != other.priceInfo) return false
            if (subDropoffOptions != other.subDropoffOptions) return false

            return true
        }

        /**
         * Seven-term chain over all properties in declaration order, with null properties adding
         * 0.
         */
        override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * typename.hashCode() + heading.hashCode()) + details.hashCode()) + id.hashCode()) + price.hashCode()) + priceInfo.hashCode()) + subDropoffOptions.hashCode()

        override fun toString(): String =
                "DropoffOptionObj(__typename=${typename}, heading=${heading}, details=${details}, id=${id}, price=${price}, priceInfo=${priceInfo}, subDropoffOptions=${subDropoffOptions})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("heading", "heading", null, false, null),
                ResponseField.forString("details", "details", null, true, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("priceInfo", "priceInfo", null, true, null),
                ResponseField.forList("subDropoffOptions", "subDropoffOptions", null, true, null)
            )

            /**
             * heading and id use !!, so their absence throws. A null element inside
             * subDropoffOptions also throws, while a null list stays null.
             */
            fun fromReader(reader: ResponseReader): DropoffOptionObj {
                return DropoffOptionObj(
                    typename = reader.readString(FIELDS[0])!!,
                    heading = reader.readString(FIELDS[1])!!,
                    details = reader.readString(FIELDS[2]),
                    id = reader.readString(FIELDS[3])!!,
                    price = reader.readDouble(FIELDS[4]),
                    priceInfo = reader.readString(FIELDS[5]),
                    subDropoffOptions = reader.readList(FIELDS[6]) { listReader -> listReader.readObject { r2 -> SubDropoffOption2.fromReader(r2) } }?.map { it!! }
                )
            }
        }
    }

    /**
     * Same fields as DropoffOptionObj without the sub-option list, and the query selects nothing
     * below this level.
     */
    class SubDropoffOption2(
        val typename: String,
        val heading: String,
        val details: String?,
        val id: String,
        val price: Double?,
        val priceInfo: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], heading)
            writer.writeString(FIELDS[2], details)
            writer.writeString(FIELDS[3], id)
            writer.writeDouble(FIELDS[4], price)
            writer.writeString(FIELDS[5], priceInfo)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubDropoffOption2) return false

            if (typename != other.typename) return false
            if (heading != other.heading) return false
            if (details != other.details) return false
            if (id != other.id) return false
            if (price != other.price) return false
            if (priceInfo != other.priceInfo) return false

            return true
        }

        override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * typename.hashCode() + heading.hashCode()) + details.hashCode()) + id.hashCode()) + price.hashCode()) + priceInfo.hashCode()

        override fun toString(): String =
                "SubDropoffOption(__typename=${typename}, heading=${heading}, details=${details}, id=${id}, price=${price}, priceInfo=${priceInfo})"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("heading", "heading", null, false, null),
                ResponseField.forString("details", "details", null, true, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("priceInfo", "priceInfo", null, true, null)
            )

            /**
             * Throws only when __typename, heading or id is null. The other three fields accept
             * null.
             */
            fun fromReader(reader: ResponseReader): SubDropoffOption2 {
                return SubDropoffOption2(
                    typename = reader.readString(FIELDS[0])!!,
                    heading = reader.readString(FIELDS[1])!!,
                    details = reader.readString(FIELDS[2]),
                    id = reader.readString(FIELDS[3])!!,
                    price = reader.readDouble(FIELDS[4]),
                    priceInfo = reader.readString(FIELDS[5])
                )
            }
        }
    }

    /**
     * Constants shared by every instance. queryDocument(), operationId() and name() return these
     * same objects.
     */
    companion object {
        /**
         * Returned verbatim by operationId(). The string is fixed here and is not recomputed when
         * QUERY_DOCUMENT changes.
         */
        val OPERATION_ID: String = "9aeea64f92c9d0ba8b270f220d4230a428f0060fcf7e4f0446dfddf43acc3dcb"

        /**
         * Minified once at class initialization. Each \$ escapes Kotlin's string templates so that
         * $booking reaches the document literally. The selection sets set the field names and
         * nesting that every FIELDS array and fromReader above expects, so adding a field means
         * editing this text and the matching class together.
         */
        val QUERY_DOCUMENT: String = (QueryDocumentMinifier.minify(
        "mutation CreateBooking(\$booking: InputBooking!) {\n" +
        "  createBooking(booking: \$booking) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    dealer {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      addressLines\n" +
        "      phone\n" +
        "      geoCode {\n" +
        "        __typename\n" +
        "        latitude\n" +
        "        longitude\n" +
        "      }\n" +
        "      vccDealerId\n" +
        "    }\n" +
        "    timeslots {\n" +
        "      __typename\n" +
        "      id\n" +
        "      type\n" +
        "      start\n" +
        "      end\n" +
        "    }\n" +
        "    appointmentDetails {\n" +
        "      __typename\n" +
        "      pickupAddress\n" +
        "      pickupLocation {\n" +
        "        __typename\n" +
        "        latitude\n" +
        "        longitude\n" +
        "      }\n" +
        "      customerInformation\n" +
        "      primaryServices {\n" +
        "        __typename\n" +
        "        uid\n" +
        "        price\n" +
        "        dropoffOption\n" +
        "      }\n" +
        "      additionalOptions {\n" +
        "        __typename\n" +
        "        id\n" +
        "      }\n" +
        "      dropoffOption\n" +
        "      dropoffOptionObj {\n" +
        "        __typename\n" +
        "        heading\n" +
        "        details\n" +
        "        id\n" +
        "        price\n" +
        "        priceInfo\n" +
        "        subDropoffOptions {\n" +
        "          __typename\n" +
        "          heading\n" +
        "          details\n" +
        "          id\n" +
        "          price\n" +
        "          priceInfo\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    providerDetails {\n" +
        "      __typename\n" +
        "      provider\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "}"))

        /**
         * Returns CreateBooking, the same name as the operation declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "CreateBooking"
        }
    }
}

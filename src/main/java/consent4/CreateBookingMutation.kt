/*
 * Defines the CreateBooking GraphQL mutation for the Apollo client, sending one InputBooking
 * variable and turning the createBooking result into nested immutable data classes. On the request
 * path, composeRequestBody hands this object to OperationRequestBodyComposer, which uses the query
 * document, operation id, name and the variables marshaller, where VariablesWriter writes the
 * booking. On the response path, parse goes through SimpleOperationResponseParser, then
 * responseFieldMapper, DataFieldReader and Data2, and from there into each nested class's invoke.
 * Every nested class keeps a private FIELDS array that its invoke reader and its marshaller both
 * index by position. That order, the class properties and the query document's selection set must
 * change together. Non-null fields are forced with !!, so a null in one of them makes the parse
 * throw.
 */
package consent4

import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.galrebex.customerapi.type.InputBooking

/**
 * A data class whose only constructor property is booking, so equals, hashCode and copy consider
 * the booking alone. The variables object further down is a body property, so it is left out of
 * them.
 */
data class CreateBookingMutation(
  val booking: InputBooking
) : Mutation<CreateBookingMutation.Data2, CreateBookingMutation.Data2, Operation.Variables> {
  /**
   * A fixed identifier returned as is and handed to the request composer together with the
   * document. This method never computes it from QUERY_DOCUMENT.
   */
  override fun operationId(): String = "9aeea64f92c9d0ba8b270f220d4230a428f0060fcf7e4f0446dfddf43acc3dcb"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The composer gets the caller's flags for automatic persisted queries and for including the
   * full document, and it reads the rest of the request from this operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Default request: auto-persist is off and the full query document is included, so the server
   * receives the whole mutation text every time.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar adapters registered elsewhere are not
   * applied to this body.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here. The parser reads the JSON envelope and builds the data through
   * responseFieldMapper, which means the shape it expects is the one set by the FIELDS arrays
   * below.
   */
  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<CreateBookingMutation.Data2> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Same as the two-argument parse, using the default scalar adapters.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CreateBookingMutation.Data2> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio.Buffer so that byte input takes the same BufferedSource
   * path as streamed input.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<CreateBookingMutation.Data2> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CreateBookingMutation.Data2> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the single variables instance built with this mutation. A new object is not made on
   * each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Builds a mapper that reads the root of the response's data object into Data2 through
   * DataFieldReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data2> {
    return ResponseFieldMapper.invoke { responseReader -> DataFieldReader.read(responseReader) }
  }

  /**
   * Data2 is both the data type and the wrapped type in the Mutation generics, so the parsed value
   * is passed through unchanged, null included.
   */
  override fun wrapData(data: Data2?): Data2? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call creates a new VariablesWriter, and it reads booking from the mutation when marshal
    // runs.
    override fun marshaller(): InputFieldMarshaller {
      return VariablesWriter(this@CreateBookingMutation)
    }

    // Builds a new map on each call with the single key "booking", which maps to the InputBooking
    // object itself and not to its marshalled form.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("booking", booking)
    }
  }

  /**
   * Booking returned by the createBooking mutation
   */
  data class CreateBooking(
    val __typename: String,
    val id: String,
    val dealer: Dealer?,
    val timeslots: List<Timeslot>?,
    val appointmentDetails: AppointmentDetails?,
    val providerDetails: List<ProviderDetail>?
  ) {
    /**
     * Writes the fields in the same index order as FIELDS. A null nested object reaches the writer
     * as a null marshaller, and lists go through the list writer objects below.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], id)
        // When dealer is null the safe call yields null, so the writer records a null field and
        // does not touch Dealer at all.
        writer.writeObject(FIELDS[2], dealer?.marshaller())
        // The function reference is called with the list and a per-item writer. A null timeslots
        // list means the list writer emits no items.
        writer.writeList(FIELDS[3], timeslots, TimeslotListWriter::write)
        writer.writeObject(FIELDS[4], appointmentDetails?.marshaller())
        writer.writeList(FIELDS[5], providerDetails, ProviderDetailListWriter::write)
      }
    }

    companion object {
      /**
       * Positions 0 to 5 are read by invoke and written by marshaller. Only __typename and id are
       * marked non-nullable, which matches the !! on those two reads.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forObject("dealer", "dealer", null, true, null),
          ResponseField.forList("timeslots", "timeslots", null, true, null),
          ResponseField.forObject("appointmentDetails", "appointmentDetails", null, true, null),
          ResponseField.forList("providerDetails", "providerDetails", null, true, null)
      )

      /**
       * Reads the fields in FIELDS order and builds the booking. A missing __typename or id throws
       * NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): CreateBooking {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readString(FIELDS[1])!!
        val dealer = reader.readObject<Dealer>(FIELDS[2]) { reader ->
          Dealer(reader)
        }

        // Each list item is read as a nested object through Timeslot's invoke. A null list stays
        // null, but ?.map { it!! } throws if any element is null, so a list like [slotA, null]
        // fails the whole parse.
        val timeslots = reader.readList<Timeslot>(FIELDS[3]) { reader ->
          reader.readObject { reader ->
            Timeslot(reader)
          }
        }?.map { it!! }

        // Nullable object: when the response holds null here, appointmentDetails is null and
        // AppointmentDetails is never built.
        val appointmentDetails = reader.readObject<AppointmentDetails>(FIELDS[4]) { reader ->
          AppointmentDetails(reader)
        }

        // Same list handling as timeslots. A null list is allowed, and a null element inside the
        // list throws.
        val providerDetails = reader.readList<ProviderDetail>(FIELDS[5]) { reader ->
          reader.readObject { reader ->
            ProviderDetail(reader)
          }
        }?.map { it!! }

        return CreateBooking(__typename = __typename, id = id, dealer = dealer, timeslots = timeslots,
            appointmentDetails = appointmentDetails, providerDetails = providerDetails)
      }
    }

    /**
     * Writes each timeslot as an object using that element's own marshaller. A null list writes
     * nothing.
     */
    object TimeslotListWriter {
      fun write(plist: List<Timeslot>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    /**
     * Same as TimeslotListWriter, applied to provider details.
     */
    object ProviderDetailListWriter {
      fun write(plist: List<ProviderDetail>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }
  }

  /**
   * Appointment details, includes customer information, dropoff and pickup details
   */
  data class AppointmentDetails(
    val __typename: String,
    val pickupAddress: List<String>?,
    val pickupLocation: PickupLocation?,
    val customerInformation: String?,
    val primaryServices: List<PrimaryService>?,
    val additionalOptions: List<AdditionalOption>?,
    val dropoffOption: String?,
    val dropoffOptionObj: DropoffOptionObj?
  ) {
    /**
     * Mirrors invoke: index 1 is a string list, indexes 2 and 7 are nested objects, and indexes 4
     * and 5 are object lists, all written in FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The address lines are written as plain strings, one list item each, through
        // PickupAddressWriter.
        writer.writeList(FIELDS[1], pickupAddress, PickupAddressWriter::write)
        writer.writeObject(FIELDS[2], pickupLocation?.marshaller())
        writer.writeString(FIELDS[3], customerInformation)
        writer.writeList(FIELDS[4], primaryServices, PrimaryServiceListWriter::write)
        writer.writeList(FIELDS[5], additionalOptions, AdditionalOptionListWriter::write)
        writer.writeString(FIELDS[6], dropoffOption)
        writer.writeObject(FIELDS[7], dropoffOptionObj?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename at index 0 is non-nullable. Every other field in this class may be absent,
       * which matches the reads in invoke that use no !!.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("pickupAddress", "pickupAddress", null, true, null),
          ResponseField.forObject("pickupLocation", "pickupLocation", null, true, null),
          ResponseField.forString("customerInformation", "customerInformation", null, true, null),
          ResponseField.forList("primaryServices", "primaryServices", null, true, null),
          ResponseField.forList("additionalOptions", "additionalOptions", null, true, null),
          ResponseField.forString("dropoffOption", "dropoffOption", null, true, null),
          ResponseField.forObject("dropoffOptionObj", "dropoffOptionObj", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AppointmentDetails {
        val __typename = reader.readString(FIELDS[0])!!
        // Reads pickupAddress as a list of strings. A null list is kept, but a null entry inside
        // it throws through it!!.
        val pickupAddress = reader.readList<String>(FIELDS[1]) { reader ->
          reader.readString()
        }?.map { it!! }

        val pickupLocation = reader.readObject<PickupLocation>(FIELDS[2]) { reader ->
          PickupLocation(reader)
        }

        // Nullable string: null when the server omits it or returns null.
        val customerInformation = reader.readString(FIELDS[3])
        val primaryServices = reader.readList<PrimaryService>(FIELDS[4]) { reader ->
          reader.readObject { reader ->
            PrimaryService(reader)
          }
        }?.map { it!! }

        val additionalOptions = reader.readList<AdditionalOption>(FIELDS[5]) { reader ->
          reader.readObject { reader ->
            AdditionalOption(reader)
          }
        }?.map { it!! }

        // dropoffOption as a plain string and dropoffOptionObj as an object are read
        // independently, so either one, both or neither can be present.
        val dropoffOption = reader.readString(FIELDS[6])
        val dropoffOptionObj = reader.readObject<DropoffOptionObj>(FIELDS[7]) { reader ->
          DropoffOptionObj(reader)
        }

        return AppointmentDetails(__typename = __typename, pickupAddress = pickupAddress,
            pickupLocation = pickupLocation, customerInformation = customerInformation,
            primaryServices = primaryServices, additionalOptions = additionalOptions,
            dropoffOption = dropoffOption, dropoffOptionObj = dropoffOptionObj)
      }
    }

    /**
     * Writes each address line as a string item. A null list writes nothing.
     */
    object PickupAddressWriter {
      fun write(plist: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeString(it)
        }
      }
    }

    /**
     * Writes each primary service through its own marshaller. A null list produces no items.
     */
    object PrimaryServiceListWriter {
      fun write(plist: List<PrimaryService>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    /**
     * Writes each additional option through its own marshaller. A null list produces no items.
     */
    object AdditionalOptionListWriter {
      fun write(plist: List<AdditionalOption>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }
  }

  /**
   * Shares its shape with GeoCode but is its own type, so values of the two classes are never
   * equal to each other.
   */
  data class PickupLocation(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], latitude)
        writer.writeDouble(FIELDS[2], longitude)
      }
    }

    companion object {
      /**
       * latitude and longitude are marked non-nullable, so invoke forces them with !!.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("latitude", "latitude", null, false, null),
          ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      /**
       * A null latitude or longitude throws, which also fails the enclosing AppointmentDetails and
       * the whole response.
       */
      operator fun invoke(reader: ResponseReader): PickupLocation {
        val __typename = reader.readString(FIELDS[0])!!
        val latitude = reader.readDouble(FIELDS[1])!!
        val longitude = reader.readDouble(FIELDS[2])!!
        return PickupLocation(__typename = __typename, latitude = latitude, longitude =
            longitude)
      }
    }
  }

  /**
   * A service reference: uid is required, while price and dropoffOption may be null.
   */
  data class PrimaryService(
    val __typename: String,
    val uid: String,
    val price: Double?,
    val dropoffOption: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], uid)
        writer.writeDouble(FIELDS[2], price)
        writer.writeString(FIELDS[3], dropoffOption)
      }
    }

    companion object {
      /**
       * Index order is __typename, uid, price, dropoffOption, and both marshaller and invoke
       * depend on it.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("uid", "uid", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("dropoffOption", "dropoffOption", null, true, null)
      )

      /**
       * A missing uid throws. A null price is kept as null and is not replaced by zero.
       */
      operator fun invoke(reader: ResponseReader): PrimaryService {
        val __typename = reader.readString(FIELDS[0])!!
        val uid = reader.readString(FIELDS[1])!!
        val price = reader.readDouble(FIELDS[2])
        val dropoffOption = reader.readString(FIELDS[3])
        return PrimaryService(__typename = __typename, uid = uid, price = price,
            dropoffOption = dropoffOption)
      }
    }
  }

  /**
   * Holds only the typename and an id, and both are required.
   */
  data class AdditionalOption(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], id)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null)
      )

      /**
       * Either field being null throws through !!.
       */
      operator fun invoke(reader: ResponseReader): AdditionalOption {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readString(FIELDS[1])!!
        return AdditionalOption(__typename = __typename, id = id)
      }
    }
  }

  /**
   * heading and id are required. details, price, priceInfo and the sub-option list are optional.
   */
  data class DropoffOptionObj(
    val __typename: String,
    val heading: String,
    val details: String?,
    val id: String,
    val price: Double?,
    val priceInfo: String?,
    val subDropoffOptions: List<SubDropoffOption>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], heading)
        writer.writeString(FIELDS[2], details)
        writer.writeString(FIELDS[3], id)
        writer.writeDouble(FIELDS[4], price)
        writer.writeString(FIELDS[5], priceInfo)
        // Sub-options are written one object per item through SubDropoffOptionListWriter.
        writer.writeList(FIELDS[6], subDropoffOptions, SubDropoffOptionListWriter::write)
      }
    }

    companion object {
      /**
       * id sits at index 3, after details, so reordering these entries without updating marshaller
       * and invoke would mix up the fields.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forString("details", "details", null, true, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null),
          ResponseField.forList("subDropoffOptions", "subDropoffOptions", null, true, null)
      )

      /**
       * Fails on a null heading or id. A sub-option list containing a null element also fails,
       * while a null list is kept.
       */
      operator fun invoke(reader: ResponseReader): DropoffOptionObj {
        val __typename = reader.readString(FIELDS[0])!!
        val heading = reader.readString(FIELDS[1])!!
        val details = reader.readString(FIELDS[2])
        val id = reader.readString(FIELDS[3])!!
        val price = reader.readDouble(FIELDS[4])
        val priceInfo = reader.readString(FIELDS[5])
        val subDropoffOptions = reader.readList<SubDropoffOption>(FIELDS[6]) { reader ->
          reader.readObject { reader ->
            SubDropoffOption(reader)
          }
        }?.map { it!! }

        return DropoffOptionObj(__typename = __typename, heading = heading, details = details,
            id = id, price = price, priceInfo = priceInfo, subDropoffOptions = subDropoffOptions)
      }
    }

    /**
     * Writes each sub-option through its own marshaller. A null list writes nothing.
     */
    object SubDropoffOptionListWriter {
      fun write(plist: List<SubDropoffOption>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }
  }

  /**
   * Same fields as DropoffOptionObj but without the nested list, so the nesting stops here.
   */
  data class SubDropoffOption(
    val __typename: String,
    val heading: String,
    val details: String?,
    val id: String,
    val price: Double?,
    val priceInfo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], heading)
        writer.writeString(FIELDS[2], details)
        writer.writeString(FIELDS[3], id)
        writer.writeDouble(FIELDS[4], price)
        writer.writeString(FIELDS[5], priceInfo)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forString("details", "details", null, true, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null)
      )

      /**
       * Like DropoffOptionObj's reader: heading and id are forced, and the other four fields stay
       * nullable.
       */
      operator fun invoke(reader: ResponseReader): SubDropoffOption {
        val __typename = reader.readString(FIELDS[0])!!
        val heading = reader.readString(FIELDS[1])!!
        val details = reader.readString(FIELDS[2])
        val id = reader.readString(FIELDS[3])!!
        val price = reader.readDouble(FIELDS[4])
        val priceInfo = reader.readString(FIELDS[5])
        return SubDropoffOption(__typename = __typename, heading = heading, details = details,
            id = id, price = price, priceInfo = priceInfo)
      }
    }
  }

  /**
   * Dealer information
   */
  data class Dealer(
    val __typename: String,
    val id: String,
    val name: String,
    val addressLines: List<String>?,
    val phone: String?,
    val geoCode: GeoCode,
    val vccDealerId: String?
  ) {
    /**
     * geoCode is written without a safe call because the property is non-nullable. The other
     * optional fields pass their nulls through to the writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], id)
        writer.writeString(FIELDS[2], name)
        writer.writeList(FIELDS[3], addressLines, AddressLinesWriter::write)
        writer.writeString(FIELDS[4], phone)
        writer.writeObject(FIELDS[5], geoCode.marshaller())
        writer.writeString(FIELDS[6], vccDealerId)
      }
    }

    /**
     * Writes each address line as a string item. A null list writes nothing.
     */
    object AddressLinesWriter {
      fun write(plist: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        plist?.forEach {
          listItemWriter.writeString(it)
        }
      }
    }

    companion object {
      /**
       * id, name and geoCode are non-nullable here, even though the dealer object is nullable
       * where it is used in CreateBooking.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("addressLines", "addressLines", null, true, null),
          ResponseField.forString("phone", "phone", null, true, null),
          ResponseField.forObject("geoCode", "geoCode", null, false, null),
          ResponseField.forString("vccDealerId", "vccDealerId", null, true, null)
      )

      /**
       * If a dealer is present, it must carry id, name and geoCode. A dealer without geoCode
       * throws through the !! on readObject and fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Dealer {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readString(FIELDS[1])!!
        val name = reader.readString(FIELDS[2])!!
        // The same null-list and null-element rule as the other string lists in this file.
        val addressLines = reader.readList<String>(FIELDS[3]) { reader ->
          reader.readString()
        }?.map { it!! }

        val phone = reader.readString(FIELDS[4])
        val geoCode = reader.readObject<GeoCode>(FIELDS[5]) { reader ->
          GeoCode(reader)
        }!!

        val vccDealerId = reader.readString(FIELDS[6])
        return Dealer(__typename = __typename, id = id, name = name, addressLines = addressLines,
            phone = phone, geoCode = geoCode, vccDealerId = vccDealerId)
      }
    }
  }

  /**
   * Dealer's coordinates. Both values are required doubles.
   */
  data class GeoCode(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], latitude)
        writer.writeDouble(FIELDS[2], longitude)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("latitude", "latitude", null, false, null),
          ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      /**
       * A null latitude or longitude throws through !!.
       */
      operator fun invoke(reader: ResponseReader): GeoCode {
        val __typename = reader.readString(FIELDS[0])!!
        val latitude = reader.readDouble(FIELDS[1])!!
        val longitude = reader.readDouble(FIELDS[2])!!
        return GeoCode(__typename = __typename, latitude = latitude, longitude = longitude)
      }
    }
  }

  /**
   * Timeslot information
   */
  data class Timeslot(
    val __typename: String,
    val id: String?,
    val type: String?,
    val start: String?,
    val end: String?
  ) {
    /**
     * Only __typename is required. start and end stay raw strings, and no date or time parsing
     * happens in this class.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], id)
        writer.writeString(FIELDS[2], type)
        writer.writeString(FIELDS[3], start)
        writer.writeString(FIELDS[4], end)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("type", "type", null, true, null),
          ResponseField.forString("start", "start", null, true, null),
          ResponseField.forString("end", "end", null, true, null)
      )

      /**
       * Reads all optional fields as they are, so a timeslot with only a typename is accepted.
       */
      operator fun invoke(reader: ResponseReader): Timeslot {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readString(FIELDS[1])
        val type = reader.readString(FIELDS[2])
        val start = reader.readString(FIELDS[3])
        val end = reader.readString(FIELDS[4])
        return Timeslot(__typename = __typename, id = id, type = type, start = start, end = end)
      }
    }
  }

  /**
   * provider and id are both optional. Only the typename must be present.
   */
  data class ProviderDetail(
    val __typename: String,
    val provider: String?,
    val id: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], provider)
        writer.writeString(FIELDS[2], id)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("provider", "provider", null, true, null),
          ResponseField.forString("id", "id", null, true, null)
      )

      /**
       * Throws only when __typename is null.
       */
      operator fun invoke(reader: ResponseReader): ProviderDetail {
        val __typename = reader.readString(FIELDS[0])!!
        val provider = reader.readString(FIELDS[1])
        val id = reader.readString(FIELDS[2])
        return ProviderDetail(__typename = __typename, provider = provider, id = id)
      }
    }
  }

  /**
   * Marshals the operation's single variable. It holds a reference to the mutation, not a copy of
   * the booking.
   */
  class VariablesWriter(private val mutation: CreateBookingMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Writes the booking as a nested input object under the name "booking", which matches the
      // $booking variable declared in QUERY_DOCUMENT.
      writer.writeObject("booking", mutation.booking.marshaller())
    }
  }

  /**
   * The entry point used by responseFieldMapper to turn the root reader into Data2.
   */
  object DataFieldReader {
    /**
     * Delegates to Data2's invoke. It does no extra checking and simply returns what was built.
     */
    fun read(responseReader: ResponseReader): Data2 {
      val alldata = Data2(responseReader)
      return alldata
    }
  }

  companion object {
    /**
     * The \$ escapes keep Kotlin from treating $booking as a string template, so the literal
     * GraphQL variable reaches the server. Each selection set mirrors one class's FIELDS array.
     * Adding a field means changing the document, the data class, its FIELDS, invoke and
     * marshaller together. The minifier removes the layout whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateBooking(\$booking: InputBooking!) "+
            "{\n" +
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
        "}")

    /**
     * The name "CreateBooking" matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateBooking"
    }
  }

  /**
   * The root of the response data. createBooking is nullable, so a null result parses to
   * Data2(null) without throwing.
   */
  data class Data2(
    val createBooking: CreateBooking?
  ) : Operation.Data {
    /**
     * Writes createBooking, or a null marshaller when there is no booking.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], createBooking?.marshaller())
      }
    }

    /**
     * Custom string form that prints the label Data instead of Data2, followed by the booking's
     * own data class string.
     */
    override fun toString(): String = "Data(createBooking=$createBooking)"

    companion object {
      /**
       * The argument map tells Apollo that the field's booking argument takes the operation
       * variable named booking, so it is not a literal value.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createBooking", "createBooking", mapOf("booking" to mapOf("kind"
              to "Variable", "variableName" to "booking")), true, null)
      )

      /**
       * Reads the single root field through CreateBooking's invoke. Only a present booking object
       * goes through that class's !! checks.
       */
      operator fun invoke(reader: ResponseReader): Data2 {
        val createBooking = reader.readObject<CreateBooking>(FIELDS[0]) { reader ->
          CreateBooking(reader)
        }

        return Data2(createBooking = createBooking)
      }
    }
  }
}

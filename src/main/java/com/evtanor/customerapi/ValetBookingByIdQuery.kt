/*
 * Defines a GraphQL query that fetches one valet booking by customer and booking id, together with
 * the immutable model tree that its response is parsed into. The query object gives the Apollo
 * runtime its two Int variables, the minified document text, the operation id and the operation
 * name. The runtime then composes request bodies and parses responses through responseFieldMapper.
 * Parsing starts at Data's companion invoke and descends through one nested companion invoke per
 * selection set. Each model keeps a companion fields array whose indexes are shared by its
 * marshaller, which writes the model out, and its invoke, which reads it in. The arrays, the
 * constructors and the selections in QUERY_DOCUMENT must therefore be changed together.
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
 * customerId fills the $customerId variable and bookingId fills $bookingId, which the document
 * passes to the server as the valetBookingId argument. Data serves as both the parsed and the
 * wrapped result type, which is why wrapData can return its input unchanged.
 */
class ValetBookingByIdQuery(val customerId: Int, val bookingId: Int) : Query<ValetBookingByIdQuery.Data, ValetBookingByIdQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The object reads the outer properties each time it is called,
   * so it holds no state of its own.
   * Created once; both fields are vals, so every marshal writes the same values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, so a caller that mutates the result does not affect later
    // calls. The keys must equal the variable names declared in QUERY_DOCUMENT, without the dollar
    // sign.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["customerId"] = this@ValetBookingByIdQuery.customerId
      this["bookingId"] = this@ValetBookingByIdQuery.bookingId
    }

    // Writes both variables as Ints, customerId first and then bookingId. The names must match
    // valueMap and the document's declarations, because the document declares both variables as
    // non-null Int!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("customerId", this@ValetBookingByIdQuery.customerId)
      writer.writeInt("bookingId", this@ValetBookingByIdQuery.bookingId)
    }
  }


  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so this body always carries
   * the full document text. Use the three-argument overload to change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the ID and DATETIME custom scalars are encoded only with
   * the library's default adapters, not with adapters registered elsewhere.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Hands the stream to the library's simple parser, which runs this query's responseFieldMapper
   * over the response data and returns the result wrapped in a Response.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetBookingByIdQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Works like the two-argument parse but with default scalar adapters. Responses whose custom
   * scalars need registered adapters should go through the other overload.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetBookingByIdQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and reuses the
   * stream-based parse.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetBookingByIdQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience form that uses default adapters and routes the bytes through the Buffer overload
   * above.
   */
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetBookingByIdQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Returns the text minified once when the companion loads; no new string is built per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Both shorter composeRequestBody overloads end here with fixed flags. When withQueryDocument is
   * false, the document text is left out of the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the companion constant. Nothing in this code derives it from QUERY_DOCUMENT, so
   * editing the document leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Always returns the single variables instance held by this query.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Compares only customerId and bookingId, matching hashCode. Two separate instances for the same
   * pair therefore act as the same key in maps and sets.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValetBookingByIdQuery) return false

    return customerId == other.customerId &&
            bookingId == other.bookingId
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new mapper on each call. The library invokes it with a reader over the response's
   * data object, and it builds Data through Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { reader ->
      ValetBookingByIdQuery.Data(reader)
    }
  }

  /**
   * Identity: the parsed Data is already the type callers receive, so nothing is converted and a
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Combines the two ids with a multiplier of 31; Int.hashCode() is the value itself. Example:
   * customerId = 3 and bookingId = 7 give 3 * 31 + 7 = 100. Large ids overflow and wrap silently.
   */
  override fun hashCode(): Int {
    var result = customerId.hashCode()
    result = result * 31 + bookingId.hashCode()
    return result
  }

  /**
   * Lists only the two ids, the same values that equals and hashCode use.
   */
  override fun toString(): String = "ValetBookingByIdQuery(customerId=$customerId, bookingId=$bookingId)"

  /**
   * Root of the response. valetBookingById is nullable, so a null booking parses to Data(null)
   * instead of failing, and callers must handle the absent booking.
   */
  data class Data(
    val valetBookingById: ValetBookingById?
  ) : Operation.Data {
    /**
     * Writes the root field. When valetBookingById is null, the writer gets a null marshaller and
     * records the field as null instead of descending into it.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(fields[0], valetBookingById?.marshaller())
      }
    }

    companion object {
      /**
       * The single entry carries the argument map. Each GraphQL argument points, as kind Variable,
       * at one of this query's variable names: customerId reads the customerId variable, and
       * valetBookingId reads the bookingId variable. The entry is marked optional (true), which
       * matches the nullable property.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("valetBookingById", "valetBookingById",
                                        mapOf("customerId" to mapOf(
                  "kind" to "Variable", 
                  "variableName" to "customerId"
                ),"valetBookingId" to mapOf(
                  "kind" to "Variable", 
                  "variableName" to "bookingId"
                )), true, null)
      )

      /**
       * Reads the booking through fields[0]. The nested ValetBookingById factory runs only when a
       * value is present, so a null booking yields Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        valetBookingById = reader.readObject<ValetBookingById>(fields[0]) { reader ->
          ValetBookingById(reader)
        }
      )
    }
  }

  /**
   * One booking. The non-null properties here (__typename, id, dealership, state) are the ones
   * whose fields entries are marked not optional and are read with !!. A response missing any of
   * them throws during parsing instead of producing a partial object.
   */
  data class ValetBookingById(
    val __typename: String,
    val id: String,
    val vehicle: Vehicle2?,
    val bookingFeedback: BookingFeedback2?,
    val dealership: Dealership,
    val state: String,
    val pickupRequest: PickupRequest?,
    val dropoffRequest: DropoffRequest?,
    val loanerVehicleRequested: Boolean?,
    val loanerVehicle: LoanerVehicle?,
    val requestedVehicle: RequestedVehicle?
  ) {
    /**
     * Writes all eleven properties in the same index order as fields. Each writer call must use
     * the index of its matching entry, since a swapped index writes a value under the wrong name
     * and type.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // id is declared as the ID custom scalar, so it goes through writeCustom with a cast to
        // CustomTypeField. The cast holds only while fields[1] stays a forCustomType entry.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(fields[2], vehicle?.marshaller())
        writer.writeObject(fields[3], bookingFeedback?.marshaller())
        // dealership is non-null, so its marshaller is always written.
        writer.writeObject(fields[4], dealership.marshaller())
        writer.writeString(fields[5], state)
        writer.writeObject(fields[6], pickupRequest?.marshaller())
        writer.writeObject(fields[7], dropoffRequest?.marshaller())
        // loanerVehicleRequested is a nullable Boolean, and null is written as a null field, not
        // as false.
        writer.writeBoolean(fields[8], loanerVehicleRequested)
        writer.writeObject(fields[9], loanerVehicle?.marshaller())
        writer.writeObject(fields[10], requestedVehicle?.marshaller())
      }
    }

    companion object {
      /**
       * Lookup table shared by marshaller and invoke. For each entry, the position, response name,
       * kind and optional flag (the fourth argument) must agree with the constructor property and
       * the document selection. To add a property, append an entry and use its new index in both
       * methods.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("vehicle", "vehicle", null, true, null),
        ResponseField.forObject("bookingFeedback", "bookingFeedback", null, true, null),
        ResponseField.forObject("dealership", "dealership", null, false, null),
        ResponseField.forString("state", "state", null, false, null),
        ResponseField.forObject("pickupRequest", "pickupRequest", null, true, null),
        ResponseField.forObject("dropoffRequest", "dropoffRequest", null, true, null),
        ResponseField.forBoolean("loanerVehicleRequested", "loanerVehicleRequested", null, true, null),
        ResponseField.forObject("loanerVehicle", "loanerVehicle", null, true, null),
        ResponseField.forObject("requestedVehicle", "requestedVehicle", null, true, null)
      )

      /**
       * Builds the booking by reading each entry in index order. Required scalars and the
       * dealership throw a NullPointerException through !! when the response holds null. Nullable
       * nested objects are parsed by their own companion invoke only when present.
       */
      operator fun invoke(reader: ResponseReader): ValetBookingById = ValetBookingById(
        __typename = reader.readString(fields[0])!!,
        id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        vehicle = reader.readObject<Vehicle2>(fields[2]) { reader ->
          Vehicle2(reader)
        },
        bookingFeedback = reader.readObject<BookingFeedback2>(fields[3]) { reader ->
          BookingFeedback2(reader)
        },
        dealership = reader.readObject<Dealership>(fields[4]) { reader ->
          Dealership(reader)
        }!!,
        state = reader.readString(fields[5])!!,
        pickupRequest = reader.readObject<PickupRequest>(fields[6]) { reader ->
          PickupRequest(reader)
        },
        dropoffRequest = reader.readObject<DropoffRequest>(fields[7]) { reader ->
          DropoffRequest(reader)
        },
        loanerVehicleRequested = reader.readBoolean(fields[8]),
        loanerVehicle = reader.readObject<LoanerVehicle>(fields[9]) { reader ->
          LoanerVehicle(reader)
        },
        requestedVehicle = reader.readObject<RequestedVehicle>(fields[10]) { reader ->
          RequestedVehicle(reader)
        }
      )
    }
  }

  /**
   * Vehicle attached to the booking. Only __typename and id are required; each identifying detail
   * may be null.
   */
  data class Vehicle2(
    val __typename: String,
    val id: String,
    val vin: String?,
    val licensePlate: String?,
    val make: String?,
    val model: String?
  ) {
    /**
     * Writes six entries in fields order: id goes through the ID custom adapter, and the rest are
     * written as plain strings, including nulls.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeString(fields[2], vin)
        writer.writeString(fields[3], licensePlate)
        writer.writeString(fields[4], make)
        writer.writeString(fields[5], model)
      }
    }

    /**
     * Overrides the data-class toString to label the output Vehicle instead of the class name,
     * listing the same properties.
     */
    override fun toString(): String =
        "Vehicle(__typename=${__typename}, id=$id, vin=$vin, licensePlate=$licensePlate, make=$make, model=$model)"

    /**
     * A named companion can also be referred to as Vehicle2.VehicleMapper2, while Vehicle2(reader)
     * still resolves to its invoke operator.
     */
    companion object VehicleMapper2 {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("vin", "vin", null, true, null),
        ResponseField.forString("licensePlate", "licensePlate", null, true, null),
        ResponseField.forString("make", "make", null, true, null),
        ResponseField.forString("model", "model", null, true, null)
      )

      /**
       * Only __typename and id use !!; the four details stay null when the response omits them or
       * sends null.
       */
      operator fun invoke(reader: ResponseReader): Vehicle2 = Vehicle2(
        __typename = reader.readString(fields[0])!!,
        id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        vin = reader.readString(fields[2]),
        licensePlate = reader.readString(fields[3]),
        make = reader.readString(fields[4]),
        model = reader.readString(fields[5])
      )
    }
  }

  /**
   * Feedback on the booking. Every property except __typename is nullable, so a feedback object
   * may carry no rating and no comment.
   */
  data class BookingFeedback2(
    val __typename: String,
    val bookingFeedbackId: Int?,
    val rating: Int?,
    val comment: String?,
    val state: String?
  ) {
    /**
     * Writes the two Int values with writeInt and the two texts with writeString; nulls are
     * written as null fields.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], bookingFeedbackId)
        writer.writeInt(fields[2], rating)
        writer.writeString(fields[3], comment)
        writer.writeString(fields[4], state)
      }
    }

    /**
     * Labels the output BookingFeedback instead of the class name.
     */
    override fun toString(): String =
        "BookingFeedback(__typename=${__typename}, bookingFeedbackId=$bookingFeedbackId, rating=$rating, comment=$comment, state=$state)"

    companion object BookingFeedbackMapper2 {
      /**
       * Only __typename is marked required; all four payload entries are optional.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("bookingFeedbackId", "bookingFeedbackId", null, true, null),
        ResponseField.forInt("rating", "rating", null, true, null),
        ResponseField.forString("comment", "comment", null, true, null),
        ResponseField.forString("state", "state", null, true, null)
      )

      /**
       * readInt yields a nullable Int, and ?.toInt() keeps null as null instead of throwing, so a
       * missing rating stays null.
       */
      operator fun invoke(reader: ResponseReader): BookingFeedback2 = BookingFeedback2(
        __typename = reader.readString(fields[0])!!,
        bookingFeedbackId = reader.readInt(fields[1])?.toInt(),
        rating = reader.readInt(fields[2])?.toInt(),
        comment = reader.readString(fields[3]),
        state = reader.readString(fields[4])
      )
    }
  }

  /**
   * A class to represent a car dealership
   */
  data class Dealership(
    val __typename: String,
    val id: String,
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val bookingEngineEnabled: Boolean?,
    val loanerProgramEnabled: Boolean,
    val createdAt: Any?,
    val enabled: Boolean?,
    val timezone: String?,
    val vccId: String?,
    val vccParmaPartnerCode: String?,
    val updatedAt: Any?,
    val location: Location2?,
    val distanceUnitSystem: String?,
    val dealershipPricingInfo: DealershipPricingInfo2?
  ) {
    /**
     * Writes sixteen entries in fields order. createdAt and updatedAt are untyped Any? values
     * written through the DATETIME custom adapter, so the object that adapter produced on read
     * must be one it can encode again.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeString(fields[2], name)
        writer.writeString(fields[3], email)
        writer.writeString(fields[4], phoneNumber)
        writer.writeBoolean(fields[5], bookingEngineEnabled)
        // loanerProgramEnabled is a non-null Boolean, unlike bookingEngineEnabled and enabled,
        // which may be null.
        writer.writeBoolean(fields[6], loanerProgramEnabled)
        writer.writeCustom(fields[7] as ResponseField.CustomTypeField, createdAt)
        writer.writeBoolean(fields[8], enabled)
        writer.writeString(fields[9], timezone)
        writer.writeString(fields[10], vccId)
        writer.writeString(fields[11], vccParmaPartnerCode)
        writer.writeCustom(fields[12] as ResponseField.CustomTypeField, updatedAt)
        writer.writeObject(fields[13], location?.marshaller())
        writer.writeString(fields[14], distanceUnitSystem)
        writer.writeObject(fields[15], dealershipPricingInfo?.marshaller())
      }
    }

    companion object {
      /**
       * Entries 1, 7 and 12 are custom scalars (ID, DATETIME, DATETIME) and are cast to
       * CustomTypeField wherever they are used. Entries 13 and 15 are nested objects with their
       * own companions.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forBoolean("bookingEngineEnabled", "bookingEngineEnabled", null, true, null),
        ResponseField.forBoolean("loanerProgramEnabled", "loanerProgramEnabled", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("enabled", "enabled", null, true, null),
        ResponseField.forString("timezone", "timezone", null, true, null),
        ResponseField.forString("vccId", "vccId", null, true, null),
        ResponseField.forString("vccParmaPartnerCode", "vccParmaPartnerCode", null, true, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("location", "location", null, true, null),
        ResponseField.forString("distanceUnitSystem", "distanceUnitSystem", null, true, null),
        ResponseField.forObject("dealershipPricingInfo", "dealershipPricingInfo", null, true, null)
      )

      /**
       * __typename, id, name and loanerProgramEnabled are required, each read with !!. Both
       * timestamps are read as Any, so their runtime type depends on the DATETIME adapter in use.
       * Location and pricing are parsed by Location2 and DealershipPricingInfo2 only when present.
       */
      operator fun invoke(reader: ResponseReader): Dealership = Dealership(
        __typename = reader.readString(fields[0])!!,
        id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(fields[2])!!,
        email = reader.readString(fields[3]),
        phoneNumber = reader.readString(fields[4]),
        bookingEngineEnabled = reader.readBoolean(fields[5]),
        loanerProgramEnabled = reader.readBoolean(fields[6])!!,
        createdAt = reader.readCustomType<Any>(fields[7] as ResponseField.CustomTypeField),
        enabled = reader.readBoolean(fields[8]),
        timezone = reader.readString(fields[9]),
        vccId = reader.readString(fields[10]),
        vccParmaPartnerCode = reader.readString(fields[11]),
        updatedAt = reader.readCustomType<Any>(fields[12] as ResponseField.CustomTypeField),
        location = reader.readObject<Location2>(fields[13]) { reader ->
          Location2(reader)
        },
        distanceUnitSystem = reader.readString(fields[14]),
        dealershipPricingInfo = reader.readObject<DealershipPricingInfo2>(fields[15]) { reader ->
          DealershipPricingInfo2(reader)
        }
      )
    }
  }

  /**
   * Pricing attached to the dealership. Both prices are nullable Ints while currencyCode is
   * required, so a price can be missing even when the currency is known.
   */
  data class DealershipPricingInfo2(
    val __typename: String,
    val driverPickupPrice: Int?,
    val driverDropoffPrice: Int?,
    val currencyCode: String
  ) {
    /**
     * Writes the four entries in order; null prices are written as null fields.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], driverPickupPrice)
        writer.writeInt(fields[2], driverDropoffPrice)
        writer.writeString(fields[3], currencyCode)
      }
    }

    /**
     * Labels the output DealershipPricingInfo, dropping the class-name suffix.
     */
    override fun toString(): String =
        "DealershipPricingInfo(__typename=${__typename}, driverPickupPrice=$driverPickupPrice, driverDropoffPrice=$driverDropoffPrice, currencyCode=$currencyCode)"

    companion object DealershipPricingInfoMapper {
      /**
       * This order sets the indexes used by marshaller and invoke: 0 is the type name, 1 the
       * pickup price, 2 the dropoff price and 3 the currency.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("driverPickupPrice", "driverPickupPrice", null, true, null),
        ResponseField.forInt("driverDropoffPrice", "driverDropoffPrice", null, true, null),
        ResponseField.forString("currencyCode", "currencyCode", null, false, null)
      )

      /**
       * A null currencyCode throws through !!, while the prices keep null through ?.toInt().
       */
      operator fun invoke(reader: ResponseReader): DealershipPricingInfo2 = DealershipPricingInfo2(
        __typename = reader.readString(fields[0])!!,
        driverPickupPrice = reader.readInt(fields[1])?.toInt(),
        driverDropoffPrice = reader.readInt(fields[2])?.toInt(),
        currencyCode = reader.readString(fields[3])!!
      )
    }
  }

  /**
   * Pickup leg of the booking. Its properties mirror DropoffRequest but in a different order, and
   * it uses Timeslot, Location1 and DriverDealershipTimeSlotAssignment instead of the dropoff
   * classes, so each side must be edited on its own.
   */
  data class PickupRequest(
    val __typename: String,
    val id: String,
    val bookingId: Int,
    val timeslot: Timeslot?,
    val location: Location1?,
    val driverDealershipTimeSlotAssignment: DriverDealershipTimeSlotAssignment?,
    val createdAt: Any?,
    val task: String?,
    val updatedAt: Any?,
    val type: String?,
    val state: String,
    val notes: String?
  ) {
    /**
     * Writes twelve entries in fields order. bookingId is a plain Int here, while id, createdAt
     * and updatedAt go through custom adapters.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(fields[2], bookingId)
        writer.writeObject(fields[3], timeslot?.marshaller())
        writer.writeObject(fields[4], location?.marshaller())
        writer.writeObject(fields[5], driverDealershipTimeSlotAssignment?.marshaller())
        writer.writeCustom(fields[6] as ResponseField.CustomTypeField, createdAt)
        writer.writeString(fields[7], task)
        writer.writeCustom(fields[8] as ResponseField.CustomTypeField, updatedAt)
        writer.writeString(fields[9], type)
        writer.writeString(fields[10], state)
        writer.writeString(fields[11], notes)
      }
    }

    companion object {
      /**
       * Indexes 3 to 5 are the nested objects (timeslot, location, driver assignment). Indexes 1,
       * 6 and 8 are the custom scalars that must be cast to CustomTypeField.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("bookingId", "bookingId", null, false, null),
        ResponseField.forObject("timeslot", "timeslot", null, true, null),
        ResponseField.forObject("location", "location", null, true, null),
        ResponseField.forObject("driverDealershipTimeSlotAssignment", "driverDealershipTimeSlotAssignment", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        ResponseField.forString("task", "task", null, true, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("state", "state", null, false, null),
        ResponseField.forString("notes", "notes", null, true, null)
      )

      /**
       * bookingId uses readInt with !!, so an absent value throws before toInt runs; state is the
       * other required scalar besides __typename and id. Nested objects are delegated to the
       * companions of Timeslot, Location1 and DriverDealershipTimeSlotAssignment.
       */
      operator fun invoke(reader: ResponseReader): PickupRequest = PickupRequest(
        __typename = reader.readString(fields[0])!!,
        id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        bookingId = reader.readInt(fields[2])!!.toInt(),
        timeslot = reader.readObject<Timeslot>(fields[3]) { reader ->
          Timeslot(reader)
        },
        location = reader.readObject<Location1>(fields[4]) { reader ->
          Location1(reader)
        },
        driverDealershipTimeSlotAssignment = reader.readObject<DriverDealershipTimeSlotAssignment>(fields[5]) { reader ->
          DriverDealershipTimeSlotAssignment(reader)
        },
        createdAt = reader.readCustomType<Any>(fields[6] as ResponseField.CustomTypeField),
        task = reader.readString(fields[7]),
        updatedAt = reader.readCustomType<Any>(fields[8] as ResponseField.CustomTypeField),
        type = reader.readString(fields[9]),
        state = reader.readString(fields[10])!!,
        notes = reader.readString(fields[11])
      )
    }
  }

  /**
   * Dropoff leg, built from Location3, Timeslot1 and DriverDealershipTimeSlotAssignment1. Its
   * fields order differs from PickupRequest's: the scalars come first, and the nested objects sit
   * at indexes 8 to 10.
   */
  data class DropoffRequest(
    val __typename: String,
    val id: String,
    val bookingId: Int,
    val task: String?,
    val state: String,
    val createdAt: Any?,
    val updatedAt: Any?,
    val type: String?,
    val location: Location3?,
    val timeslot: Timeslot1?,
    val driverDealershipTimeSlotAssignment: DriverDealershipTimeSlotAssignment1?,
    val notes: String?
  ) {
    /**
     * Writes twelve entries using this class's own fields indexes, not PickupRequest's, even
     * though the property names overlap.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(fields[2], bookingId)
        writer.writeString(fields[3], task)
        writer.writeString(fields[4], state)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, createdAt)
        writer.writeCustom(fields[6] as ResponseField.CustomTypeField, updatedAt)
        writer.writeString(fields[7], type)
        writer.writeObject(fields[8], location?.marshaller())
        writer.writeObject(fields[9], timeslot?.marshaller())
        writer.writeObject(fields[10], driverDealershipTimeSlotAssignment?.marshaller())
        writer.writeString(fields[11], notes)
      }
    }

    companion object {
      /**
       * The order here matches the dropoffRequest selection in QUERY_DOCUMENT.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("bookingId", "bookingId", null, false, null),
        ResponseField.forString("task", "task", null, true, null),
        ResponseField.forString("state", "state", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forObject("location", "location", null, true, null),
        ResponseField.forObject("timeslot", "timeslot", null, true, null),
        ResponseField.forObject("driverDealershipTimeSlotAssignment", "driverDealershipTimeSlotAssignment", null, true, null),
        ResponseField.forString("notes", "notes", null, true, null)
      )

      /**
       * __typename, id, bookingId and state are required. Everything else becomes null when the
       * response omits it or sends null.
       */
      operator fun invoke(reader: ResponseReader): DropoffRequest = DropoffRequest(
        __typename = reader.readString(fields[0])!!,
        id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        bookingId = reader.readInt(fields[2])!!.toInt(),
        task = reader.readString(fields[3]),
        state = reader.readString(fields[4])!!,
        createdAt = reader.readCustomType<Any>(fields[5] as ResponseField.CustomTypeField),
        updatedAt = reader.readCustomType<Any>(fields[6] as ResponseField.CustomTypeField),
        type = reader.readString(fields[7]),
        location = reader.readObject<Location3>(fields[8]) { reader ->
          Location3(reader)
        },
        timeslot = reader.readObject<Timeslot1>(fields[9]) { reader ->
          Timeslot1(reader)
        },
        driverDealershipTimeSlotAssignment = reader.readObject<DriverDealershipTimeSlotAssignment1>(fields[10]) { reader ->
          DriverDealershipTimeSlotAssignment1(reader)
        },
        notes = reader.readString(fields[11])
      )
    }
  }

  /**
   * Loaner vehicle for the booking. Unlike Vehicle2, id is the last entry, at index 5, and every
   * identifying detail is optional.
   */
  data class LoanerVehicle(
    val __typename: String,
    val vin: String?,
    val licensePlate: String?,
    val make: String?,
    val model: String?,
    val id: String
  ) {
    /**
     * Writes the four optional strings first and the ID custom scalar last, following the fields
     * order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], vin)
        writer.writeString(fields[2], licensePlate)
        writer.writeString(fields[3], make)
        writer.writeString(fields[4], model)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, id)
      }
    }

    companion object LoanerVehicleMapper {
      /**
       * The order matches the loanerVehicle selection in QUERY_DOCUMENT: vin, licensePlate, make,
       * model, then id.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("vin", "vin", null, true, null),
        ResponseField.forString("licensePlate", "licensePlate", null, true, null),
        ResponseField.forString("make", "make", null, true, null),
        ResponseField.forString("model", "model", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Only __typename and id are read with !!.
       */
      operator fun invoke(reader: ResponseReader): LoanerVehicle = LoanerVehicle(
        __typename = reader.readString(fields[0])!!,
        vin = reader.readString(fields[1]),
        licensePlate = reader.readString(fields[2]),
        make = reader.readString(fields[3]),
        model = reader.readString(fields[4]),
        id = reader.readCustomType<String>(fields[5] as ResponseField.CustomTypeField)!!
      )
    }
  }

  /**
   * Same shape as LoanerVehicle, except that model comes before make in its fields array, so
   * indexes 3 and 4 are swapped between the two classes.
   */
  data class RequestedVehicle(
    val __typename: String,
    val vin: String?,
    val licensePlate: String?,
    val model: String?,
    val make: String?,
    val id: String
  ) {
    /**
     * Index 3 is model and index 4 is make here. Code copied from LoanerVehicle without adjusting
     * the indexes would write the two values under swapped names.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], vin)
        writer.writeString(fields[2], licensePlate)
        writer.writeString(fields[3], model)
        writer.writeString(fields[4], make)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, id)
      }
    }

    companion object RequestedVehicleMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("vin", "vin", null, true, null),
        ResponseField.forString("licensePlate", "licensePlate", null, true, null),
        ResponseField.forString("model", "model", null, true, null),
        ResponseField.forString("make", "make", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Reads model from index 3 and make from index 4, matching this class's array.
       */
      operator fun invoke(reader: ResponseReader): RequestedVehicle = RequestedVehicle(
        __typename = reader.readString(fields[0])!!,
        vin = reader.readString(fields[1]),
        licensePlate = reader.readString(fields[2]),
        model = reader.readString(fields[3]),
        make = reader.readString(fields[4]),
        id = reader.readCustomType<String>(fields[5] as ResponseField.CustomTypeField)!!
      )
    }
  }

  /**
   * Dropoff location. address, latitude and longitude are required; accuracy and updatedAt may be
   * null.
   */
  data class Location3(
    val __typename: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Int?,
    val updatedAt: Any?
  ) {
    /**
     * Coordinates are written as Doubles and accuracy as an Int; updatedAt goes through the
     * DATETIME adapter.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], address)
        writer.writeDouble(fields[2], latitude)
        writer.writeDouble(fields[3], longitude)
        writer.writeInt(fields[4], accuracy)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, updatedAt)
      }
    }

    companion object DropoffLocationMapper {
      /**
       * The order matches the dropoff location selection: address, latitude, longitude, accuracy,
       * updatedAt. This differs from the order in Location1 and Location2.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forInt("accuracy", "accuracy", null, true, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null)
      )

      /**
       * readDouble with !! fills the non-null Double properties, so a null coordinate throws
       * instead of defaulting to 0.0.
       */
      operator fun invoke(reader: ResponseReader): Location3 = Location3(
        __typename = reader.readString(fields[0])!!,
        address = reader.readString(fields[1])!!,
        latitude = reader.readDouble(fields[2])!!,
        longitude = reader.readDouble(fields[3])!!,
        accuracy = reader.readInt(fields[4])?.toInt(),
        updatedAt = reader.readCustomType<Any>(fields[5] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * Dropoff time slot. from and to are required DATETIME values typed Any, so their concrete class
   * depends on the adapter in use. dealershipId is a plain Int, while id is the ID scalar.
   */
  data class Timeslot1(
    val __typename: String,
    val dealershipId: Int,
    val type: String?,
    val from: Any,
    val to: Any,
    val id: String
  ) {
    /**
     * The three custom scalars at indexes 3, 4 and 5 are each cast to CustomTypeField before
     * writing.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], dealershipId)
        writer.writeString(fields[2], type)
        writer.writeCustom(fields[3] as ResponseField.CustomTypeField, from)
        writer.writeCustom(fields[4] as ResponseField.CustomTypeField, to)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, id)
      }
    }

    companion object DropoffTimeslotMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("dealershipId", "dealershipId", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forCustomType("from", "from", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("to", "to", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Every property except type is required, so a missing from or to throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Timeslot1 = Timeslot1(
        __typename = reader.readString(fields[0])!!,
        dealershipId = reader.readInt(fields[1])!!.toInt(),
        type = reader.readString(fields[2]),
        from = reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField)!!,
        to = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!,
        id = reader.readCustomType<String>(fields[5] as ResponseField.CustomTypeField)!!
      )
    }
  }

  /**
   * Links the dropoff to a driver. Its id is a plain Int entry, not the ID scalar, and the driver
   * may be absent.
   */
  data class DriverDealershipTimeSlotAssignment1(
    val __typename: String,
    val id: Int,
    val driver: Driver1?
  ) {
    /**
     * A null driver is written as a null field, not as an empty object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], id)
        writer.writeObject(fields[2], driver?.marshaller())
      }
    }

    companion object {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forObject("driver", "driver", null, true, null)
      )

      /**
       * Reads the driver through Driver1's companion only when present.
       */
      operator fun invoke(reader: ResponseReader): DriverDealershipTimeSlotAssignment1 = DriverDealershipTimeSlotAssignment1(
        __typename = reader.readString(fields[0])!!,
        id = reader.readInt(fields[1])!!.toInt(),
        driver = reader.readObject<Driver1>(fields[2]) { reader ->
          Driver1(reader)
        }
      )
    }
  }

  /**
   * Driver on the dropoff side. id, firstName, lastName and email are required; photoUrl, enabled,
   * languageCode and location may be null.
   */
  data class Driver1(
    val __typename: String,
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val photoUrl: String?,
    val enabled: Boolean?,
    val languageCode: String?,
    val location: Location4?
  ) {
    /**
     * Writes nine entries in fields order; the nested location uses Location4's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], id)
        writer.writeString(fields[2], firstName)
        writer.writeString(fields[3], lastName)
        writer.writeString(fields[4], email)
        writer.writeString(fields[5], photoUrl)
        writer.writeBoolean(fields[6], enabled)
        writer.writeString(fields[7], languageCode)
        writer.writeObject(fields[8], location?.marshaller())
      }
    }

    companion object {
      /**
       * Matches the driver selection under dropoffRequest in QUERY_DOCUMENT.
       */
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forString("email", "email", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, true, null),
        ResponseField.forBoolean("enabled", "enabled", null, true, null),
        ResponseField.forString("languageCode", "languageCode", null, true, null),
        ResponseField.forObject("location", "location", null, true, null)
      )

      /**
       * A null id or a null value in any of the three required strings throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Driver1 = Driver1(
        __typename = reader.readString(fields[0])!!,
        id = reader.readInt(fields[1])!!.toInt(),
        firstName = reader.readString(fields[2])!!,
        lastName = reader.readString(fields[3])!!,
        email = reader.readString(fields[4])!!,
        photoUrl = reader.readString(fields[5]),
        enabled = reader.readBoolean(fields[6]),
        languageCode = reader.readString(fields[7]),
        location = reader.readObject<Location4>(fields[8]) { reader ->
          Location4(reader)
        }
      )
    }
  }

  /**
   * Position of the dropoff driver: coordinates only, both required.
   */
  data class Location4(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeDouble(fields[1], latitude)
        writer.writeDouble(fields[2], longitude)
      }
    }

    companion object Driver1LocationMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      /**
       * Both coordinates use !!, so a null coordinate throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): Location4 = Location4(
        __typename = reader.readString(fields[0])!!,
        latitude = reader.readDouble(fields[1])!!,
        longitude = reader.readDouble(fields[2])!!
      )
    }
  }

  /**
   * Pickup time slot, identical in shape and field order to Timeslot1 but a separate class, so a
   * value of one cannot be passed where the other is expected.
   */
  data class Timeslot(
    val __typename: String,
    val dealershipId: Int,
    val type: String?,
    val from: Any,
    val to: Any,
    val id: String
  ) {
    /**
     * Same write order as Timeslot1; if the slot selection changes, the two classes must be
     * updated to match by hand.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], dealershipId)
        writer.writeString(fields[2], type)
        writer.writeCustom(fields[3] as ResponseField.CustomTypeField, from)
        writer.writeCustom(fields[4] as ResponseField.CustomTypeField, to)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, id)
      }
    }

    companion object PickupTimeslotMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("dealershipId", "dealershipId", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forCustomType("from", "from", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("to", "to", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Every property except type is required.
       */
      operator fun invoke(reader: ResponseReader): Timeslot = Timeslot(
        __typename = reader.readString(fields[0])!!,
        dealershipId = reader.readInt(fields[1])!!.toInt(),
        type = reader.readString(fields[2]),
        from = reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField)!!,
        to = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!,
        id = reader.readCustomType<String>(fields[5] as ResponseField.CustomTypeField)!!
      )
    }
  }

  /**
   * Pickup counterpart of DriverDealershipTimeSlotAssignment1, holding a Driver instead of a
   * Driver1.
   */
  data class DriverDealershipTimeSlotAssignment(
    val __typename: String,
    val id: Int,
    val driver: Driver?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], id)
        writer.writeObject(fields[2], driver?.marshaller())
      }
    }

    companion object {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forObject("driver", "driver", null, true, null)
      )

      /**
       * driver is parsed through Driver's companion only when present.
       */
      operator fun invoke(reader: ResponseReader): DriverDealershipTimeSlotAssignment = DriverDealershipTimeSlotAssignment(
        __typename = reader.readString(fields[0])!!,
        id = reader.readInt(fields[1])!!.toInt(),
        driver = reader.readObject<Driver>(fields[2]) { reader ->
          Driver(reader)
        }
      )
    }
  }

  /**
   * Driver on the pickup side, with the same properties and order as Driver1 but a Location22
   * location.
   */
  data class Driver(
    val __typename: String,
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val photoUrl: String?,
    val enabled: Boolean?,
    val languageCode: String?,
    val location: Location22?
  ) {
    /**
     * Writes nine entries; the nested location uses Location22's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], id)
        writer.writeString(fields[2], firstName)
        writer.writeString(fields[3], lastName)
        writer.writeString(fields[4], email)
        writer.writeString(fields[5], photoUrl)
        writer.writeBoolean(fields[6], enabled)
        writer.writeString(fields[7], languageCode)
        writer.writeObject(fields[8], location?.marshaller())
      }
    }

    companion object {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forString("email", "email", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, true, null),
        ResponseField.forBoolean("enabled", "enabled", null, true, null),
        ResponseField.forString("languageCode", "languageCode", null, true, null),
        ResponseField.forObject("location", "location", null, true, null)
      )

      /**
       * Same required set as Driver1: id and the three name and email strings.
       */
      operator fun invoke(reader: ResponseReader): Driver = Driver(
        __typename = reader.readString(fields[0])!!,
        id = reader.readInt(fields[1])!!.toInt(),
        firstName = reader.readString(fields[2])!!,
        lastName = reader.readString(fields[3])!!,
        email = reader.readString(fields[4])!!,
        photoUrl = reader.readString(fields[5]),
        enabled = reader.readBoolean(fields[6]),
        languageCode = reader.readString(fields[7]),
        location = reader.readObject<Location22>(fields[8]) { reader ->
          Location22(reader)
        }
      )
    }
  }

  /**
   * Position of the pickup driver: coordinates only.
   */
  data class Location22(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeDouble(fields[1], latitude)
        writer.writeDouble(fields[2], longitude)
      }
    }

    override fun toString(): String =
        "Location2(__typename=${__typename}, latitude=$latitude, longitude=$longitude)"

    companion object DriverLocationMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      /**
       * Both coordinates are required and throw through !! when null.
       */
      operator fun invoke(reader: ResponseReader): Location22 = Location22(
        __typename = reader.readString(fields[0])!!,
        latitude = reader.readDouble(fields[1])!!,
        longitude = reader.readDouble(fields[2])!!
      )
    }
  }

  /**
   * Pickup location. Its fields start with updatedAt and accuracy and end with address, the
   * reverse of Location3's order, matching the pickup location selection.
   */
  data class Location1(
    val __typename: String,
    val updatedAt: Any?,
    val accuracy: Int?,
    val longitude: Double,
    val latitude: Double,
    val address: String
  ) {
    /**
     * Writes updatedAt through the DATETIME adapter, then accuracy, the two coordinates and the
     * address, following this class's own indexes.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, updatedAt)
        writer.writeInt(fields[2], accuracy)
        writer.writeDouble(fields[3], longitude)
        writer.writeDouble(fields[4], latitude)
        writer.writeString(fields[5], address)
      }
    }

    companion object PickupLocationMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("accuracy", "accuracy", null, true, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forString("address", "address", null, false, null)
      )

      /**
       * address and both coordinates are required; updatedAt and accuracy may be null.
       */
      operator fun invoke(reader: ResponseReader): Location1 = Location1(
        __typename = reader.readString(fields[0])!!,
        updatedAt = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField),
        accuracy = reader.readInt(fields[2])?.toInt(),
        longitude = reader.readDouble(fields[3])!!,
        latitude = reader.readDouble(fields[4])!!,
        address = reader.readString(fields[5])!!
      )
    }
  }

  /**
   * Dealership location, with the same shape and order as Location1 but as a distinct class.
   */
  data class Location2(
    val __typename: String,
    val updatedAt: Any?,
    val accuracy: Int?,
    val longitude: Double,
    val latitude: Double,
    val address: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, updatedAt)
        writer.writeInt(fields[2], accuracy)
        writer.writeDouble(fields[3], longitude)
        writer.writeDouble(fields[4], latitude)
        writer.writeString(fields[5], address)
      }
    }

    /**
     * Labels the output Location, dropping the numeric suffix.
     */
    override fun toString(): String =
        "Location(__typename=${__typename}, updatedAt=$updatedAt, accuracy=$accuracy, longitude=$longitude, latitude=$latitude, address=$address)"

    companion object DealershipLocationMapper {
      @JvmStatic
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("accuracy", "accuracy", null, true, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forString("address", "address", null, false, null)
      )

      /**
       * Same parsing rules as Location1: address and coordinates through !!, and the optional
       * values left as null.
       */
      operator fun invoke(reader: ResponseReader): Location2 = Location2(
        __typename = reader.readString(fields[0])!!,
        updatedAt = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField),
        accuracy = reader.readInt(fields[2])?.toInt(),
        longitude = reader.readDouble(fields[3])!!,
        latitude = reader.readDouble(fields[4])!!,
        address = reader.readString(fields[5])!!
      )
    }
  }

  companion object {
    /**
     * Constant returned by operationId(). Because it is a fixed value, it and QUERY_DOCUMENT must
     * be changed together.
     */
    val OPERATION_ID: String =
        "e0fdea3e2291f8ab6955c6d7284f696ae242aa8aa9ffbd530347f8019a3554a3"

    /**
     * Built once when the companion initialises. ${'$'} yields a literal dollar sign inside the
     * raw string, trimMargin strips the leading | margins, and minify then compacts the
     * whitespace. Every field read by a companion invoke must appear in the matching selection
     * here, or required reads fail. The declared variable names must match valueMap and the
     * variables marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ValetBookingById(${'$'}customerId: Int!, ${'$'}bookingId: Int!) {
        |  valetBookingById(customerId: ${'$'}customerId, valetBookingId: ${'$'}bookingId) {
        |    __typename
        |    id
        |    vehicle {
        |      __typename
        |      id
        |      vin
        |      licensePlate
        |      make
        |      model
        |    }
        |    bookingFeedback {
        |      __typename
        |      bookingFeedbackId
        |      rating
        |      comment
        |      state
        |    }
        |    dealership {
        |      __typename
        |      id
        |      name
        |      email
        |      phoneNumber
        |      bookingEngineEnabled
        |      loanerProgramEnabled
        |      createdAt
        |      enabled
        |      timezone
        |      vccId
        |      vccParmaPartnerCode
        |      updatedAt
        |      location {
        |        __typename
        |        updatedAt
        |        accuracy
        |        longitude
        |        latitude
        |        address
        |      }
        |      distanceUnitSystem
        |      dealershipPricingInfo {
        |        __typename
        |        driverPickupPrice
        |        driverDropoffPrice
        |        currencyCode
        |      }
        |    }
        |    state
        |    pickupRequest {
        |      __typename
        |      id
        |      bookingId
        |      timeslot {
        |        __typename
        |        dealershipId
        |        type
        |        from
        |        to
        |        id
        |      }
        |      location {
        |        __typename
        |        updatedAt
        |        accuracy
        |        longitude
        |        latitude
        |        address
        |      }
        |      driverDealershipTimeSlotAssignment {
        |        __typename
        |        id
        |        driver {
        |          __typename
        |          id
        |          firstName
        |          lastName
        |          email
        |          photoUrl
        |          enabled
        |          languageCode
        |          location {
        |            __typename
        |            latitude
        |            longitude
        |          }
        |        }
        |      }
        |      createdAt
        |      task
        |      updatedAt
        |      type
        |      state
        |      notes
        |    }
        |    dropoffRequest {
        |      __typename
        |      id
        |      bookingId
        |      task
        |      state
        |      createdAt
        |      updatedAt
        |      type
        |      location {
        |        __typename
        |        address
        |        latitude
        |        longitude
        |        accuracy
        |        updatedAt
        |      }
        |      timeslot {
        |        __typename
        |        dealershipId
        |        type
        |        from
        |        to
        |        id
        |      }
        |      driverDealershipTimeSlotAssignment {
        |        __typename
        |        id
        |        driver {
        |          __typename
        |          id
        |          firstName
        |          lastName
        |          email
        |          photoUrl
        |          enabled
        |          languageCode
        |          location {
        |            __typename
        |            latitude
        |            longitude
        |          }
        |        }
        |      }
        |      notes
        |    }
        |    loanerVehicleRequested
        |    loanerVehicle {
        |      __typename
        |      vin
        |      licensePlate
        |      make
        |      model
        |      id
        |    }
        |    requestedVehicle {
        |      __typename
        |      vin
        |      licensePlate
        |      model
        |      make
        |      id
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object :
        OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "ValetBookingById"
    }
  }
}

/*
 * Describes the BookingsByVehicle GraphQL query for an Apollo client: its query text, its two
 * input variables, and typed classes that parse the response and write it back out. Outbound, the
 * query's variables object uses BookingsVariablesWriter to write vin and onlyOpenBookings, and
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer. Inbound,
 * responseFieldMapper returns BookingsResponseMapper, which calls Data's companion invoke. Each
 * nested class's invoke reads its fields by index from its own RESPONSE_FIELDS and builds child
 * objects through their invoke. Each class's marshaller walks the same RESPONSE_FIELDS in the same
 * order to write values out, and list fields go through the top-level writer objects.
 */
package consent4

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import okio.ByteString

/**
 * A new instance is returned from every responseFieldMapper() call. It holds no fields, so any
 * instance maps a response the same way.
 */
class BookingsResponseMapper : ResponseFieldMapper<BookingsByVehicleQuery.Data> {
  /**
   * The whole response is read by the Data companion invoke.
   */
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): BookingsByVehicleQuery.Data = BookingsByVehicleQuery.Data(responseReader)
}

/**
 * Built by variables.marshaller() with the enclosing query. Because vin and onlyOpenBookings are
 * vals, every writer made from one query writes the same two values.
 */
class BookingsVariablesWriter(private val query: BookingsByVehicleQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // These keys match the variable names declared in QUERY_DOCUMENT and the keys that valueMap()
    // puts. Renaming a variable means changing all three places.
    writer.writeString("vin", query.vin)
    writer.writeBoolean("onlyOpenBookings", query.onlyOpenBookings)
  }
}

/**
 * StringListWriterAlt and TagListWriter behave identically. A null list writes no items, and each
 * string goes through writeString().
 */
object StringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}

/**
 * Writes each PrimaryService as a nested object and is used for
 * AppointmentDetails.primaryServices. A null list writes no items, and so does an empty one.
 */
object LinkListWriter : Function2<List<BookingsByVehicleQuery.PrimaryService>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.PrimaryService>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      // marshaller is a getter, so each item gets a new marshaller that writes that item's fields
      // in its RESPONSE_FIELDS order.
      listItemWriter.writeObject(it.marshaller)
    }
  }
}

/**
 * Writes each AdditionalOption as a nested object and is used for
 * AppointmentDetails.additionalOptions. A null list writes no items.
 */
object ItemListWriter : Function2<List<BookingsByVehicleQuery.AdditionalOption>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.AdditionalOption>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller)
    }
  }
}

object StringListWriterAlt : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}

/**
 * Writes each Timeslot as a nested object and is used for BookingsByVehicle.timeslots. A null list
 * writes no items.
 */
object OptionListWriter : Function2<List<BookingsByVehicleQuery.Timeslot>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.Timeslot>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller)
    }
  }
}

/**
 * Writes each ProviderDetail as a nested object and is used for BookingsByVehicle.providerDetails.
 * A null list writes no items.
 */
object NestedListWriter : Function2<List<BookingsByVehicleQuery.ProviderDetail>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.ProviderDetail>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller)
    }
  }
}

/**
 * Writes each booking through its own marshaller and is used by Data for the root
 * bookingsByVehicle list. A null list writes no items.
 */
object EdgeListWriter : Function2<List<BookingsByVehicleQuery.BookingsByVehicle>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.BookingsByVehicle>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller)
    }
  }
}

object TagListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}

/**
 * The two constructor properties are the whole input. As a data class, two queries with equal vin
 * and onlyOpenBookings compare equal, and variables is declared in the body, so equals, hashCode
 * and copy leave it out.
 */
data class BookingsByVehicleQuery(
  val vin: String,
  val onlyOpenBookings: Boolean
) : Query<BookingsByVehicleQuery.Data, BookingsByVehicleQuery.Data, Operation.Variables> {
  @Transient
  public val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      // Each call returns a new writer bound to this query. No writer is cached.
      return BookingsVariablesWriter(this@BookingsByVehicleQuery)
    }

    // Builds a new map on every call. For example, vin "ABC" with onlyOpenBookings true yields
    // {vin=ABC, onlyOpenBookings=true}, the same pairs the marshaller writes.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map["vin"] = vin
      map["onlyOpenBookings"] = onlyOpenBookings
      return map
    }
  }

  /**
   * Returns the text minified once in the companion. Nothing is rebuilt per call, and the text
   * does not depend on this instance's values.
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes this query and all three arguments to OperationRequestBodyComposer.compose unchanged. Nothing is chosen or altered
   * here.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Comes from a companion constant, so every instance reports the same id whatever its vin or
   * onlyOpenBookings.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun variables(): Operation.Variables = variables

  /**
   * Shared by all instances. Its name() matches the operation name written in QUERY_DOCUMENT.
   */
  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The response data and the returned data are the same type here, so wrapping returns its
   * argument unchanged, and null stays null.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Returns a new stateless mapper on each call, and that mapper delegates straight to
   * Data.invoke.
   */
  public override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = BookingsResponseMapper()

  /**
   * Root of the parsed response. bookingsByVehicle is null when the server sends null for the
   * field and an empty list when it sends [].
   */
  public data class Data(
    public val bookingsByVehicle: List<BookingsByVehicle>?
  ) : Operation.Data {
    // Each call returns a new marshaller that reads the current bookingsByVehicle value when
    // marshal runs.
    public override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // A null list is handed to writeList as null. Otherwise EdgeListWriter writes each booking
        // through its marshaller.
        writer.writeList(RESPONSE_FIELDS[0], bookingsByVehicle, EdgeListWriter)
      }
    }

    public companion object {
      /**
       * The argument map ties each field argument to an operation variable by name. For example,
       * "vin" to {kind=Variable, variableName=vin} matches the "vin" key put by variables.valueMap(). The
       * fourth argument is true, matching the nullable list property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("bookingsByVehicle", "bookingsByVehicle", mapOf<String, Any>(
          "vin" to mapOf<String, Any>("kind" to "Variable", 
                  "variableName" to "vin"), 
          "onlyOpenBookings" to mapOf<String, Any>("kind" to "Variable", 
                  "variableName" to "onlyOpenBookings")), true, null)
      )

      /**
       * Reads the root list and parses each element as an object through BookingsByVehicle.invoke.
       * The trailing ?.map { it!! } keeps a null list null, but a null element throws a
       * NullPointerException. A response of [booking, null] therefore fails the whole parse rather
       * than giving a list with a gap.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        return Data(
            bookingsByVehicle = reader.readList(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject { reader ->
            BookingsByVehicle(reader)
          }
        }?.map { it!! }
        )
      }
    }
  }

  /**
   * One booking. __typename and id are non-null and are read with !!, so a response missing either
   * one throws during parsing. Every other property may be null.
   */
  public data class BookingsByVehicle(
    public val __typename: String,
    public val id: String,
    public val status: String?,
    public val dealer: Dealer?,
    public val timeslots: List<Timeslot>?,
    public val appointmentDetails: AppointmentDetails?,
    public val marketAttributes: MarketAttributes?,
    public val customer: Customer?,
    public val providerDetails: List<ProviderDetail>?
  ) {
    /**
     * A getter, not a stored field, so each access builds a new marshaller over the current
     * property values. Nested objects are passed with ?.marshaller, so a null dealer,
     * appointmentDetails, marketAttributes or customer reaches writeObject as null.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // The index used for each write here must match the read in invoke and the entry in
        // RESPONSE_FIELDS. Inserting an array entry without updating both methods shifts every
        // later field onto the wrong name.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], status)
        writer.writeObject(RESPONSE_FIELDS[3], dealer?.marshaller)
        writer.writeList(RESPONSE_FIELDS[4], timeslots, OptionListWriter)
        writer.writeObject(RESPONSE_FIELDS[5], appointmentDetails?.marshaller)
        writer.writeObject(RESPONSE_FIELDS[6], marketAttributes?.marshaller)
        writer.writeObject(RESPONSE_FIELDS[7], customer?.marshaller)
        writer.writeList(RESPONSE_FIELDS[8], providerDetails, NestedListWriter)
      }
    }

    public companion object {
      /**
       * The array order is the shared positional contract for marshal and invoke. The fourth
       * argument is false only for __typename and id, matching the two non-null Kotlin properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename",
          null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forObject("dealer", "dealer", null, true, null),
          ResponseField.forList("timeslots", "timeslots", null, true, null),
          ResponseField.forObject("appointmentDetails", "appointmentDetails",
          null, true, null),
          ResponseField.forObject("marketAttributes", "marketAttributes",
          null, true, null),
          ResponseField.forObject("customer", "customer", null, true, null),
          ResponseField.forList("providerDetails", "providerDetails",
          null, true, null)
      )

      /**
       * Reads fields in array order. Nested objects delegate to their class's invoke, and the two
       * list fields reject null elements through it!!. For example, timeslots [] gives an empty
       * list, while a null timeslots gives null.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): BookingsByVehicle {
        return BookingsByVehicle(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1])!!,
            status = reader.readString(RESPONSE_FIELDS[2]),
            dealer = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          Dealer(reader)
        },
            timeslots = reader.readList(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject { reader ->
            Timeslot(reader)
          }
        }?.map { it!! },
            appointmentDetails = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
          AppointmentDetails(reader)
        },
            marketAttributes = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
          MarketAttributes(reader)
        },
            customer = reader.readObject(RESPONSE_FIELDS[7]) { reader ->
          Customer(reader)
        },
            providerDetails = reader.readList(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject { reader ->
            ProviderDetail(reader)
          }
        }?.map { it!! }
        )
      }
    }
  }

  /**
   * Dealer has one required child object, geoCode. Its required strings are __typename, id, name
   * and marketId.
   */
  public data class Dealer(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val addressLines: List<String>?,
    public val phone: String?,
    public val workshopEmail: String?,
    public val generalContactEmail: String?,
    public val cityName: String?,
    public val districtName: String?,
    public val stateName: String?,
    public val postalCode: String?,
    public val timeZone: TimeZone?,
    public val geoCode: GeoCode,
    public val vccDealerId: String?,
    public val marketId: String
  ) {
    /**
     * geoCode is non-null, so its marshaller is taken without ?., while a null timeZone is written
     * as null.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // addressLines is a string list, and TagListWriter writes it item by item with
        // writeString.
        writer.writeList(RESPONSE_FIELDS[3], addressLines, TagListWriter)
        writer.writeString(RESPONSE_FIELDS[4], phone)
        writer.writeString(RESPONSE_FIELDS[5], workshopEmail)
        writer.writeString(RESPONSE_FIELDS[6], generalContactEmail)
        writer.writeString(RESPONSE_FIELDS[7], cityName)
        writer.writeString(RESPONSE_FIELDS[8], districtName)
        writer.writeString(RESPONSE_FIELDS[9], stateName)
        writer.writeString(RESPONSE_FIELDS[10], postalCode)
        writer.writeObject(RESPONSE_FIELDS[11], timeZone?.marshaller)
        writer.writeObject(RESPONSE_FIELDS[12], geoCode.marshaller)
        writer.writeString(RESPONSE_FIELDS[13], vccDealerId)
        writer.writeString(RESPONSE_FIELDS[14], marketId)
      }
    }

    public companion object {
      /**
       * Holds fifteen entries. The non-optional ones are at indices 0, 1, 2, 12 and 14
       * (__typename, id, name, geoCode, marketId), and invoke reads exactly those with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("addressLines", "addressLines", null, true, null),
          ResponseField.forString("phone", "phone", null,
          true, null),
          ResponseField.forString("workshopEmail", "workshopEmail", null,
          true, null),
          ResponseField.forString("generalContactEmail",
          "generalContactEmail", null, true, null),
          ResponseField.forString("cityName", "cityName", null,
          true, null),
          ResponseField.forString("districtName", "districtName", null,
          true, null),
          ResponseField.forString("stateName", "stateName", null,
          true, null),
          ResponseField.forString("postalCode", "postalCode", null,
          true, null),
          ResponseField.forObject("timeZone", "timeZone", null, true, null),
          ResponseField.forObject("geoCode", "geoCode", null, false, null),
          ResponseField.forString("vccDealerId", "vccDealerId", null,
          true, null),
          ResponseField.forString("marketId", "marketId", null, false, null)
      )

      /**
       * A null geoCode makes the trailing !! throw, which fails the parse of the whole response.
       * addressLines reads each item as a string and rejects null items through it!!. The
       * remaining strings are copied through as nullable.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Dealer {
        return Dealer(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1])!!,
            name = reader.readString(RESPONSE_FIELDS[2])!!,
            addressLines = reader.readList(RESPONSE_FIELDS[3]) { reader ->
          reader.readString()
        }?.map { it!! },
            phone = reader.readString(RESPONSE_FIELDS[4]),
            workshopEmail = reader.readString(RESPONSE_FIELDS[5]),
            generalContactEmail = reader.readString(RESPONSE_FIELDS[6]),
            cityName = reader.readString(RESPONSE_FIELDS[7]),
            districtName = reader.readString(RESPONSE_FIELDS[8]),
            stateName = reader.readString(RESPONSE_FIELDS[9]),
            postalCode = reader.readString(RESPONSE_FIELDS[10]),
            timeZone = reader.readObject(RESPONSE_FIELDS[11]) { reader ->
          TimeZone(reader)
        },
            geoCode = reader.readObject(RESPONSE_FIELDS[12]) { reader ->
          GeoCode(reader)
        }!!,
            vccDealerId = reader.readString(RESPONSE_FIELDS[13]),
            marketId = reader.readString(RESPONSE_FIELDS[14])!!
        )
      }
    }
  }

  /**
   * Only __typename is required. start and end stay as raw strings, and nothing here parses them
   * into times or checks their order.
   */
  public data class Timeslot(
    public val __typename: String,
    public val id: String?,
    public val start: String?,
    public val end: String?,
    public val resource: String?,
    public val type: String?
  ) {
    /**
     * Builds a new marshaller on each access. It writes six strings in RESPONSE_FIELDS order, and
     * null values are passed through as null.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], start)
        writer.writeString(RESPONSE_FIELDS[3], end)
        writer.writeString(RESPONSE_FIELDS[4], resource)
        writer.writeString(RESPONSE_FIELDS[5], type)
      }
    }

    public companion object {
      /**
       * Only index 0 is marked non-optional, matching the single non-null property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("start", "start", null, true, null),
          ResponseField.forString("end", "end", null, true,
          null),
          ResponseField.forString("resource", "resource", null, true, null),
          ResponseField.forString("type", "type", null, true,
          null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Timeslot {
        // A missing __typename throws at !!. The other five fields are kept as null when absent.
        return Timeslot(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1]),
            start = reader.readString(RESPONSE_FIELDS[2]),
            end = reader.readString(RESPONSE_FIELDS[3]),
            resource = reader.readString(RESPONSE_FIELDS[4]),
            type = reader.readString(RESPONSE_FIELDS[5])
        )
      }
    }
  }

  /**
   * The three Double-valued price fields in this file all use writer.writeDouble on output and reader.readDouble on
   * input.
   */
  public data class AppointmentDetails(
    public val __typename: String,
    public val dropoffOption: String?,
    public val subDropoffOptions: List<String>?,
    public val dropoffOptionObj: DropoffOptionObj?,
    public val customerInformation: String?,
    public val price: Double?,
    public val primaryServices: List<PrimaryService>?,
    public val additionalOptions: List<AdditionalOption>?,
    public val pickupAddress: List<String>?
  ) {
    /**
     * Writes nine fields in RESPONSE_FIELDS order. A null dropoffOptionObj is written as null
     * through ?.marshaller, and the three list fields go through their own writer objects.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], dropoffOption)
        writer.writeList(RESPONSE_FIELDS[2], subDropoffOptions, StringListWriter)
        writer.writeObject(RESPONSE_FIELDS[3], dropoffOptionObj?.marshaller)
        writer.writeString(RESPONSE_FIELDS[4], customerInformation)
        writer.writeDouble(RESPONSE_FIELDS[5], price)
        writer.writeList(RESPONSE_FIELDS[6], primaryServices, LinkListWriter)
        writer.writeList(RESPONSE_FIELDS[7], additionalOptions, ItemListWriter)
        writer.writeList(RESPONSE_FIELDS[8], pickupAddress, StringListWriterAlt)
      }
    }

    public companion object {
      /**
       * Only __typename, at index 0, is non-optional. price, at index 5, is the only Double at
       * this level.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("dropoffOption",
          "dropoffOption", null, true, null),
          ResponseField.forList("subDropoffOptions", "subDropoffOptions", null, true, null),
          ResponseField.forObject("dropoffOptionObj", "dropoffOptionObj", null, true, null),
          ResponseField.forString("customerInformation", "customerInformation", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forList("primaryServices", "primaryServices", null, true, null),
          ResponseField.forList("additionalOptions", "additionalOptions", null, true, null),
          ResponseField.forList("pickupAddress", "pickupAddress", null, true, null)
      )

      /**
       * subDropoffOptions and pickupAddress are string lists read through reader.readString(). A null list
       * stays null, and a null entry throws at it!!.
       */
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AppointmentDetails {
        // primaryServices and additionalOptions follow the object-list pattern: each element is
        // parsed by its class's invoke, and a null element throws at it!!. price is read as
        // Double? and stays null when absent.
        return AppointmentDetails(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            dropoffOption = reader.readString(RESPONSE_FIELDS[1]),
            subDropoffOptions = reader.readList(RESPONSE_FIELDS[2]) { reader ->
              reader.readString()
            }?.map { it!! },
            dropoffOptionObj = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
              DropoffOptionObj(reader)
            },
            customerInformation = reader.readString(RESPONSE_FIELDS[4]),
            price = reader.readDouble(RESPONSE_FIELDS[5]),
            primaryServices = reader.readList(RESPONSE_FIELDS[6]) { reader ->
              reader.readObject { reader ->
                PrimaryService(reader)
              }
            }?.map { it!! },
            additionalOptions = reader.readList(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject { reader ->
                AdditionalOption(reader)
              }
            }?.map { it!! },
            pickupAddress = reader.readList(RESPONSE_FIELDS[8]) { reader ->
              reader.readString()
            }?.map { it!! }
        )
      }
    }
  }

  /**
   * Currency labels for a booking. Both are nullable and are stored exactly as read.
   */
  public data class MarketAttributes(
    public val __typename: String,
    public val currencyAbbreviation: String?,
    public val currencySymbol: String?
  ) {
    /**
     * Builds a new marshaller per access and writes the three strings at indices 0 to 2.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], currencyAbbreviation)
        writer.writeString(RESPONSE_FIELDS[2], currencySymbol)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("currencyAbbreviation",
          "currencyAbbreviation", null, true, null),
          ResponseField.forString("currencySymbol",
          "currencySymbol", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MarketAttributes {
        // Only __typename is forced with !!. A missing currency field yields null rather than an
        // error.
        return MarketAttributes(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            currencyAbbreviation = reader.readString(RESPONSE_FIELDS[1]),
            currencySymbol = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * Only __typename is required. Every contact and address field is a nullable string copied as
   * read, with no validation here.
   */
  public data class Customer(
    public val __typename: String,
    public val firstName: String?,
    public val lastName: String?,
    public val phone: String?,
    public val email: String?,
    public val streetAddress: String?,
    public val city: String?,
    public val postCode: String?
  ) {
    /**
     * Builds a new marshaller per access and writes the eight strings in RESPONSE_FIELDS order.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], firstName)
        writer.writeString(RESPONSE_FIELDS[2], lastName)
        writer.writeString(RESPONSE_FIELDS[3], phone)
        writer.writeString(RESPONSE_FIELDS[4], email)
        writer.writeString(RESPONSE_FIELDS[5], streetAddress)
        writer.writeString(RESPONSE_FIELDS[6], city)
        writer.writeString(RESPONSE_FIELDS[7], postCode)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("firstName", "firstName", null, true, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forString("phone", "phone", null, true,
          null),
          ResponseField.forString("email", "email", null, true,
          null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("city", "city", null, true, null),
          ResponseField.forString("postCode", "postCode", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Customer {
        // A null __typename throws at !!. The seven contact fields are kept as null when missing.
        return Customer(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            firstName = reader.readString(RESPONSE_FIELDS[1]),
            lastName = reader.readString(RESPONSE_FIELDS[2]),
            phone = reader.readString(RESPONSE_FIELDS[3]),
            email = reader.readString(RESPONSE_FIELDS[4]),
            streetAddress = reader.readString(RESPONSE_FIELDS[5]),
            city = reader.readString(RESPONSE_FIELDS[6]),
            postCode = reader.readString(RESPONSE_FIELDS[7])
        )
      }
    }
  }

  /**
   * Both provider and id are optional, so a ProviderDetail with only __typename is still accepted.
   */
  public data class ProviderDetail(
    public val __typename: String,
    public val provider: String?,
    public val id: String?
  ) {
    /**
     * Builds a new marshaller per access and writes the three strings at indices 0 to 2.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], provider)
        writer.writeString(RESPONSE_FIELDS[2], id)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("provider", "provider", null, true, null),
          ResponseField.forString("id", "id", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ProviderDetail {
        return ProviderDetail(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            provider = reader.readString(RESPONSE_FIELDS[1]),
            id = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * id and heading are required. price and priceInfo are independent and optional, so either may
   * be present without the other.
   */
  public data class AdditionalOption(
    public val __typename: String,
    public val id: String,
    public val heading: String,
    public val priceInfo: String?,
    public val price: Double?
  ) {
    /**
     * price is written with writeDouble at index 4, after priceInfo, following this class's array
     * order.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], heading)
        writer.writeString(RESPONSE_FIELDS[3], priceInfo)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AdditionalOption {
        // Three strings are forced with !!, and a missing one fails the parse. price is read as
        // Double? and left null when absent.
        return AdditionalOption(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1])!!,
            heading = reader.readString(RESPONSE_FIELDS[2])!!,
            priceInfo = reader.readString(RESPONSE_FIELDS[3]),
            price = reader.readDouble(RESPONSE_FIELDS[4])
        )
      }
    }
  }

  /**
   * Four strings are required: __typename, id, uid and heading. Unlike AdditionalOption,
   * RESPONSE_FIELDS here puts price before priceInfo, and marshal and invoke both follow that
   * order.
   */
  public data class PrimaryService(
    public val __typename: String,
    public val id: String,
    public val uid: String,
    public val heading: String,
    public val price: Double?,
    public val priceInfo: String?
  ) {
    /**
     * Builds a new marshaller per access. writeDouble at index 4 receives a nullable price, which
     * is passed through as null when absent.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], uid)
        writer.writeString(RESPONSE_FIELDS[3], heading)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
        writer.writeString(RESPONSE_FIELDS[5], priceInfo)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("uid", "uid", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PrimaryService {
        // Reads by index in this class's own order, so price comes from RESPONSE_FIELDS[4] and
        // priceInfo from RESPONSE_FIELDS[5].
        return PrimaryService(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1])!!,
            uid = reader.readString(RESPONSE_FIELDS[2])!!,
            heading = reader.readString(RESPONSE_FIELDS[3])!!,
            price = reader.readDouble(RESPONSE_FIELDS[4]),
            priceInfo = reader.readString(RESPONSE_FIELDS[5])
        )
      }
    }
  }

  /**
   * id sits at index 3, after details, so its read and write both use RESPONSE_FIELDS[3]. heading
   * and id are required, and details, price and priceInfo are optional.
   */
  public data class DropoffOptionObj(
    public val __typename: String,
    public val heading: String,
    public val details: String?,
    public val id: String,
    public val price: Double?,
    public val priceInfo: String?
  ) {
    /**
     * Builds a new marshaller per access and writes the six fields in this class's array order.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], heading)
        writer.writeString(RESPONSE_FIELDS[2], details)
        writer.writeString(RESPONSE_FIELDS[3], id)
        writer.writeDouble(RESPONSE_FIELDS[4], price)
        writer.writeString(RESPONSE_FIELDS[5], priceInfo)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forString("details", "details", null,
          true, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DropoffOptionObj {
        // heading and id are forced with !!. The other three fields are kept as null when missing.
        return DropoffOptionObj(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            heading = reader.readString(RESPONSE_FIELDS[1])!!,
            details = reader.readString(RESPONSE_FIELDS[2]),
            id = reader.readString(RESPONSE_FIELDS[3])!!,
            price = reader.readDouble(RESPONSE_FIELDS[4]),
            priceInfo = reader.readString(RESPONSE_FIELDS[5])
        )
      }
    }
  }

  /**
   * Every field except __typename is a nullable string. baseUtcOffset is kept as text and is not
   * converted to a number here.
   */
  public data class TimeZone(
    public val __typename: String,
    public val id: String?,
    public val displayName: String?,
    public val baseUtcOffset: String?,
    public val tzdbName: String?
  ) {
    /**
     * Builds a new marshaller per access and writes the five strings at indices 0 to 4.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], displayName)
        writer.writeString(RESPONSE_FIELDS[3], baseUtcOffset)
        writer.writeString(RESPONSE_FIELDS[4], tzdbName)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("displayName",
          "displayName", null, true, null),
          ResponseField.forString("baseUtcOffset",
          "baseUtcOffset", null, true, null),
          ResponseField.forString("tzdbName", "tzdbName", null, true, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): TimeZone {
        return TimeZone(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1]),
            displayName = reader.readString(RESPONSE_FIELDS[2]),
            baseUtcOffset = reader.readString(RESPONSE_FIELDS[3]),
            tzdbName = reader.readString(RESPONSE_FIELDS[4])
        )
      }
    }
  }

  /**
   * latitude and longitude are non-null Doubles. Because geoCode is required in Dealer, a response
   * without coordinates fails the whole booking parse.
   */
  public data class GeoCode(
    public val __typename: String,
    public val latitude: Double,
    public val longitude: Double
  ) {
    /**
     * Writes both coordinates with writeDouble after __typename, in RESPONSE_FIELDS order.
     */
    public val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
      get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], latitude)
        writer.writeDouble(RESPONSE_FIELDS[2], longitude)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forDouble("latitude", "latitude", null, false, null),
          ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GeoCode {
        // readDouble returns a nullable value, and the !! on each coordinate throws if the server
        // sends null for it.
        return GeoCode(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            latitude = reader.readDouble(RESPONSE_FIELDS[1])!!,
            longitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * Holds the constants shared by every instance: the minified query text, the operation id and
   * the operation name.
   */
  public companion object {
    /**
     * trimMargin strips each line up to and including its leading '|', so the stored text begins
     * "query BookingsByVehicle(". A raw string cannot escape '$', so ${'$'}vin produces $vin. The
     * trimmed text is passed through QueryDocumentMinifier.minify before being stored. subDropoffOptions is selected
     * twice in the appointmentDetails block. The parsing code reads it once, from
     * RESPONSE_FIELDS[2].
     */
    public val QUERY_DOCUMENT: String =
        com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
        """
        |query BookingsByVehicle(${'$'}vin: String!, ${'$'}onlyOpenBookings: Boolean!) {
        |  bookingsByVehicle(vin:${'$'}vin, onlyOpenBookings:${'$'}onlyOpenBookings) {
        |    __typename
        |    id
        |    status
        |    dealer {
        |      __typename
        |      id
        |      name
        |      addressLines
        |      phone
        |      workshopEmail
        |      generalContactEmail
        |      cityName
        |      districtName
        |      stateName
        |      postalCode
        |      timeZone {
        |        __typename
        |        id
        |        displayName
        |        baseUtcOffset
        |        tzdbName
        |      }
        |      geoCode {
        |        __typename
        |        latitude
        |        longitude
        |      }
        |      vccDealerId
        |      marketId
        |    }
        |    timeslots {
        |      __typename
        |      id
        |      start
        |      end
        |      resource
        |      type
        |    }
        |    appointmentDetails {
        |      __typename
        |      dropoffOption
        |      subDropoffOptions
        |      dropoffOptionObj {
        |        __typename
        |        heading
        |        details
        |        id
        |        price
        |        priceInfo
        |      }
        |      subDropoffOptions
        |      customerInformation
        |      price
        |      primaryServices {
        |        __typename
        |        id
        |        uid
        |        heading
        |        price
        |        priceInfo
        |      }
        |      additionalOptions {
        |        __typename
        |        id
        |        heading
        |        priceInfo
        |        price
        |      }
        |      pickupAddress
        |    }
        |    marketAttributes {
        |      __typename
        |      currencyAbbreviation
        |      currencySymbol
        |    }
        |    customer {
        |      __typename
        |      firstName
        |      lastName
        |      phone
        |      email
        |      streetAddress
        |      city
        |      postCode
        |    }
        |    providerDetails {
        |      __typename
        |      provider
        |      id
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Returned by operationId(). It is a literal rather than a value computed from QUERY_DOCUMENT,
     * so editing the query text leaves it unchanged.
     */
    public const val OPERATION_ID: String =
        "a7aefe6664e29d33b6d790cacb30363f85fd5356ba561b062642c68b1c6e80d0"

    /**
     * A single shared anonymous instance. Its name() string is the same name that appears after
     * "query" in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BookingsByVehicle"
    }
  }
}

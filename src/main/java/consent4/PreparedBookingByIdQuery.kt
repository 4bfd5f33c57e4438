/*
 * Describes one GraphQL read operation that fetches a prepared booking by its id, and turns the
 * server's response into a tree of immutable Kotlin data classes. The outer query object supplies
 * the minified query text, the single string variable and the request body. It then hands the
 * response bytes to the library parser, which calls responseFieldMapper to build Data. Reading
 * descends Data → PreparedBookingById → its nested objects and lists, and each level's companion
 * read pulls fields by index from its FIELDS array; each marshaller walks the same tree the other
 * way with the same indices. The query text, the FIELDS arrays, the read functions and the
 * marshallers must change together, or fields will be misread or dropped.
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
import com.galrebex.customerapi.type.CustomType
import okio.ByteString

/**
 * The only input is preparedBookingId. Because this is a data class, two queries with the same id
 * compare equal and share a hash code. The variables field below reads the property each time it
 * is marshalled.
 */
data class PreparedBookingByIdQuery(val preparedBookingId: String) : Query<PreparedBookingByIdQuery.Data, PreparedBookingByIdQuery.Data, Operation.Variables> {
  /**
   * Returns the shared minified text from the companion, so every instance sends identical query
   * text and only the variables differ.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Full form: delegates to the library composer with the caller's choices of whether to request
   * automatic persisted queries and whether to include the query text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so how the custom ID and DATETIME fields below are converted
   * depends on that default set; pass explicit adapters when that matters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here: the library parser reads the bytes and builds Data through
   * responseFieldMapper, using the given adapters for custom scalar fields.
   */
  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<PreparedBookingByIdQuery.Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<PreparedBookingByIdQuery.Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can consume them.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<PreparedBookingByIdQuery.Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Chain: this overload → byteString with DEFAULT adapters → buffer overload → library parser.
   */
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<PreparedBookingByIdQuery.Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Constant identifier for this operation; it does not depend on preparedBookingId, so all
   * instances report the same value.
   */
  override fun operationId(): String = "cf7b2b1209af0685b73109715051ce7444646fb2928e44b015d03b3d0bb6dbce"

  /**
   * Data is both the raw and the wrapped type in the Query signature, so the parsed data passes
   * through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one Variables object created with this instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Gives the parser a fresh mapper whose map call starts reading at Data's companion; nothing is
   * cached between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = PreparedBookingByIdQuery.Data.DataCompanion.read(responseReader)
  }

  /**
   * Shared constant; its name matches the operation name written after "query" in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
          // Writes the variable under the key the query text declares as $preparedBookingId; a
          // mismatched key would not satisfy the required String! variable.
          override fun marshaller(): InputFieldMarshaller = object: InputFieldMarshaller {
              override fun marshal(writer: InputFieldWriter) {
                  writer.writeString("preparedBookingId", this@PreparedBookingByIdQuery.preparedBookingId)
              }
          }

          // Builds a new one-entry map on each call, e.g. an instance with id "abc" yields
          // {preparedBookingId=abc}, so changes to the result do not reach the query.
          override fun valueMap(): Map<String, Any> {
          val result = mutableMapOf<String, Any>()
          result["preparedBookingId"] = this@PreparedBookingByIdQuery.preparedBookingId
          return result
      }

  }

  /**
   * Holds values shared by all instances, computed once when the companion is first loaded.
   */
  companion object QueryCompanion {
      /**
       * The minifier collapses the multi-line text once, at load time. Each selection asks for
       * __typename because every read below treats it as required. The selected fields and their
       * nesting must match the FIELDS arrays of the nested classes.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query PreparedBookingById(\$preparedBookingId: String!) {\n  preparedBookingById(preparedBookingId: \$preparedBookingId) {\n    __typename\n    appointmentDetails {\n      __typename\n      additionalDetails\n      dropoffOption\n      primaryServices {\n        __typename\n        heading\n        id\n        uid\n      }\n      selectedServiceMilage\n    }\n    customer {\n      __typename\n      city\n      email\n      firstName\n      lastName\n      phone\n      postCode\n      streetAddress\n      title\n    }\n    id\n    retailerObject {\n      __typename\n      id\n    }\n    vehicleDetails {\n      __typename\n      VIN\n      brand\n      licensePlate\n    }\n    emailEvents {\n      __typename\n      event\n      timestamp\n    }\n  }\n}")

      /**
       * Anonymous OperationName that returns the name used in the query document.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "PreparedBookingById"
      }

  }

  /**
   * One appointmentDetails object; every field except __typename may be null, because only that
   * ResponseField entry is marked non-optional.
   */
  data class AppointmentDetails(
    val __typename: String,
    val additionalDetails: String?,
    val dropoffOption: String?,
    val primaryServices: List<PrimaryService>?,
    val selectedServiceMilage: Int?
  ) {
    /**
     * Writes the fields in FIELDS order; each index must point at the entry whose type matches the
     * write call, e.g. index 3 is the list entry for primaryServices.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@AppointmentDetails.__typename)
            writer.writeString(FIELDS[1], this@AppointmentDetails.additionalDetails)
            writer.writeString(FIELDS[2], this@AppointmentDetails.dropoffOption)
            // A null primaryServices list is passed on as null, and each element writes itself
            // with its own marshaller. The ?. on value_ has no effect because the elements are
            // non-null.
            writer.writeList(FIELDS[3], this@AppointmentDetails.primaryServices) { value, listItemWriter ->
                value?.forEach { value_ ->
                    listItemWriter.writeObject(value_?.marshaller())
                }
            }
            writer.writeInt(FIELDS[4], this@AppointmentDetails.selectedServiceMilage)
        }
    }

    /**
     * Reading side for AppointmentDetails, reached from PreparedBookingById's companion.
     */
    companion object AppointmentDetailsCompanion {
        /**
         * The order fixes the indices used by read and marshaller: 0 __typename, 1
         * additionalDetails, 2 dropoffOption, 3 primaryServices, 4 selectedServiceMilage. The
         * fourth argument is the optional flag, and only __typename is required.
         */
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("additionalDetails", "additionalDetails", null, true, null),
                ResponseField.forString("dropoffOption", "dropoffOption", null, true, null),
                ResponseField.forList("primaryServices", "primaryServices", null, true, null),
                ResponseField.forInt("selectedServiceMilage", "selectedServiceMilage", null, true, null)
        )

        fun read(reader: ResponseReader): PreparedBookingByIdQuery.AppointmentDetails {
            // __typename is required, so a null value throws a NullPointerException here instead
            // of producing a half-built object.
            val __typename = reader.readString(FIELDS[0])!!
            val additionalDetails = reader.readString(FIELDS[1])
            val dropoffOption = reader.readString(FIELDS[2])
            // A missing or null list stays null, but the !! in map throws if any single element is
            // null; each element is read as a nested PrimaryService object.
            val primaryServices = reader.readList(FIELDS[3]) { listItemReader -> readPrimaryServiceElement(listItemReader) }?.map { value -> value!! }
            val selectedServiceMilage = reader.readInt(FIELDS[4])
            return AppointmentDetails(__typename, additionalDetails, dropoffOption, primaryServices, selectedServiceMilage)
        }
          
          /**
           * Opens the list element as an object and hands it to readPrimaryService.
           */
          fun readPrimaryServiceElement(reader: ResponseReader.ListItemReader): PreparedBookingByIdQuery.PrimaryService =
            reader.readObject { objectReader -> readPrimaryService(objectReader) }
        
          fun readPrimaryService(reader: ResponseReader): PreparedBookingByIdQuery.PrimaryService = PrimaryService.PrimaryServiceCompanion.read(reader)
      }

  }

  /**
   * Customer contact block; every field except __typename is nullable and is read as a plain
   * string.
   */
  data class Customer(
    val __typename: String,
    val city: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val postCode: String?,
    val streetAddress: String?,
    val title: String?
  ) {
    /**
     * Writes the nine strings in FIELDS order, from index 0 through 8.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@Customer.__typename)
            writer.writeString(FIELDS[1], this@Customer.city)
            writer.writeString(FIELDS[2], this@Customer.email)
            writer.writeString(FIELDS[3], this@Customer.firstName)
            writer.writeString(FIELDS[4], this@Customer.lastName)
            writer.writeString(FIELDS[5], this@Customer.phone)
            writer.writeString(FIELDS[6], this@Customer.postCode)
            writer.writeString(FIELDS[7], this@Customer.streetAddress)
            writer.writeString(FIELDS[8], this@Customer.title)
        }
    }

    /**
     * Reading side for Customer, reached from PreparedBookingById's companion.
     */
    companion object CustomerCompanion {
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("phone", "phone", null, true, null),
                ResponseField.forString("postCode", "postCode", null, true, null),
                ResponseField.forString("streetAddress", "streetAddress", null, true, null),
                ResponseField.forString("title", "title", null, true, null)
        )

        /**
         * Reads each index in turn; only __typename at index 0 is forced non-null, so a missing
         * email or phone simply yields null.
         */
        fun read(reader: ResponseReader): PreparedBookingByIdQuery.Customer {
            val __typename = reader.readString(FIELDS[0])!!
            val city = reader.readString(FIELDS[1])
            val email = reader.readString(FIELDS[2])
            val firstName = reader.readString(FIELDS[3])
            val lastName = reader.readString(FIELDS[4])
            val phone = reader.readString(FIELDS[5])
            val postCode = reader.readString(FIELDS[6])
            val streetAddress = reader.readString(FIELDS[7])
            val title = reader.readString(FIELDS[8])
            return Customer(__typename, city, email, firstName, lastName, phone, postCode, streetAddress, title)
        }
      }

  }

  /**
   * Root of the parsed response; it holds the single top-level field, which is not nullable.
   */
  data class Data(
    val preparedBookingById: PreparedBookingByIdQuery.PreparedBookingById
  ) : Operation.Data {
      /**
       * Delegates the whole tree to PreparedBookingById's marshaller under the top-level field.
       */
      override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
              writer.writeObject(FIELDS[0], this@Data.preparedBookingById.marshaller())
          }
      }
      companion object DataCompanion {
          /**
           * The arguments map ties the field's preparedBookingId argument to the operation
           * variable of that name instead of a literal, so the library resolves it from
           * variables(). The flag false marks the field as required.
           */
          val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                  ResponseField.forObject("preparedBookingById", "preparedBookingById", mapOf<kotlin.String, kotlin.Any>("preparedBookingId"
                  to mapOf<kotlin.String, kotlin.Any>("kind" to "Variable", "variableName" to "preparedBookingId")), false, null)
          )

          fun read(reader: ResponseReader): PreparedBookingByIdQuery.Data {
              // A null top-level object throws at the !!, so a response that lacks the booking
              // cannot produce a Data.
              val preparedBookingById = reader.readObject(FIELDS[0]) { objectReader -> readPreparedBookingById(objectReader) }!!
              return Data(preparedBookingById)
          }
          
          fun readPreparedBookingById(reader: ResponseReader): PreparedBookingByIdQuery.PreparedBookingById =
            PreparedBookingById.PreparedBookingByIdCompanion.read(reader)
      }
  }

  /**
   * One entry of emailEvents; timestamp is typed Any because its value comes from whatever adapter
   * handles the DATETIME custom scalar.
   */
  data class EmailEvent(
    val __typename: String,
    val event: String?,
    val timestamp: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@EmailEvent.__typename)
            writer.writeString(FIELDS[1], this@EmailEvent.event)
            // The cast holds because index 2 was built with forCustomType; reordering FIELDS would
            // make it fail with a ClassCastException.
            writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, this@EmailEvent.timestamp)
        }
    }

    companion object EmailEventCompanion {
        /**
         * Index 2 uses forCustomType with CustomType.DATETIME, which makes it a CustomTypeField;
         * the casts in read and marshaller depend on that.
         */
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("event", "event", null, true, null),
                ResponseField.Companion.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, null)
        )

        fun read(reader: ResponseReader): PreparedBookingByIdQuery.EmailEvent {
            val __typename = reader.readString(FIELDS[0])!!
            val event = reader.readString(FIELDS[1])
            // The adapter registered for CustomType.DATETIME, in the ScalarTypeAdapters passed to
            // parse, converts the raw value.
            val timestamp = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)
            return EmailEvent(__typename, event, timestamp)
        }
      }

  }

  /**
   * The booking itself; only __typename and id are required, and every nested object or list may
   * be null.
   */
  data class PreparedBookingById(
    val __typename: String,
    val appointmentDetails: PreparedBookingByIdQuery.AppointmentDetails?,
    val customer: PreparedBookingByIdQuery.Customer?,
    val id: String,
    val retailerObject: PreparedBookingByIdQuery.RetailerObject?,
    val vehicleDetails: PreparedBookingByIdQuery.VehicleDetails?,
    val emailEvents: List<PreparedBookingByIdQuery.EmailEvent>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@PreparedBookingById.__typename)
            writer.writeObject(FIELDS[1], this@PreparedBookingById.appointmentDetails?.marshaller())
            writer.writeObject(FIELDS[2], this@PreparedBookingById.customer?.marshaller())
            // id goes through the custom-scalar path for CustomType.ID rather than writeString,
            // matching how it is read.
            writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, this@PreparedBookingById.id)
            writer.writeObject(FIELDS[4], this@PreparedBookingById.retailerObject?.marshaller())
            writer.writeObject(FIELDS[5], this@PreparedBookingById.vehicleDetails?.marshaller())
            // Same list pattern as primaryServices: a null list passes through, and each event
            // marshals itself.
            writer.writeList(FIELDS[6], this@PreparedBookingById.emailEvents) { value, listItemWriter ->
                value?.forEach { value_ ->
                    listItemWriter.writeObject(value_?.marshaller())
                }
            }
        }
    }

    companion object PreparedBookingByIdCompanion {
        /**
         * Indices: 0 __typename, 1 appointmentDetails, 2 customer, 3 id, 4 retailerObject, 5
         * vehicleDetails, 6 emailEvents. Only indices 0 and 3 are marked required.
         */
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("appointmentDetails", "appointmentDetails", null, true, null),
                ResponseField.forObject("customer", "customer", null, true, null),
                ResponseField.Companion.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("retailerObject", "retailerObject", null, true, null),
                ResponseField.forObject("vehicleDetails", "vehicleDetails", null, true, null),
                ResponseField.forList("emailEvents", "emailEvents", null, true, null)
        )

        /**
         * Each nested object is read by handing an object reader to the matching helper below,
         * which forwards to that class's companion read.
         */
        fun read(reader: ResponseReader): PreparedBookingByIdQuery.PreparedBookingById {
            val __typename = reader.readString(FIELDS[0])!!
            val appointmentDetails = reader.readObject(FIELDS[1]) { objectReader -> readAppointmentDetails(objectReader)
                    }
            val customer = reader.readObject(FIELDS[2]) { objectReader -> readCustomer(objectReader)
                    }
            // id is read as a String through the ID custom-scalar adapter and must be present; a
            // null fails at the !!.
            val id = reader.readCustomType<String>(FIELDS[3] as ResponseField.CustomTypeField)!!
            val retailerObject = reader.readObject(FIELDS[4]) { objectReader -> readRetailerObject(objectReader) }
            val vehicleDetails = reader.readObject(FIELDS[5]) { objectReader -> readVehicleDetails(objectReader) }
            // A null list yields null, but a null element inside it throws at the !!.
            val emailEvents = reader.readList(FIELDS[6]) { listItemReader -> readEmailEventElement(listItemReader) }?.map { value ->
                    value!!
                    }
            return PreparedBookingById(__typename, appointmentDetails, customer, id, retailerObject, vehicleDetails, emailEvents)
          }
          
          fun readAppointmentDetails(reader: ResponseReader): PreparedBookingByIdQuery.AppointmentDetails = AppointmentDetails.AppointmentDetailsCompanion.read(reader)
        
          fun readCustomer(reader: ResponseReader): PreparedBookingByIdQuery.Customer = Customer.CustomerCompanion.read(reader)
        
          fun readRetailerObject(reader: ResponseReader): PreparedBookingByIdQuery.RetailerObject = RetailerObject.RetailerObjectCompanion.read(reader)
        
          fun readVehicleDetails(reader: ResponseReader): PreparedBookingByIdQuery.VehicleDetails = VehicleDetails.VehicleDetailsCompanion.read(reader)
        
          /**
           * Opens one list element as an object and reads it as an EmailEvent.
           */
          fun readEmailEventElement(reader: ResponseReader.ListItemReader): PreparedBookingByIdQuery.EmailEvent =
                reader.readObject { objectReader -> readEmailEvent(objectReader)
            }
        
          fun readEmailEvent(reader: ResponseReader): PreparedBookingByIdQuery.EmailEvent = EmailEvent.EmailEventCompanion.read(reader)
      }

  }

  /**
   * A service entry within appointmentDetails; heading, id and uid are separate nullable strings,
   * each read with plain readString.
   */
  data class PrimaryService(
    val __typename: String,
    val heading: String?,
    val id: String?,
    val uid: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@PrimaryService.__typename)
            writer.writeString(FIELDS[1], this@PrimaryService.heading)
            writer.writeString(FIELDS[2], this@PrimaryService.id)
            writer.writeString(FIELDS[3], this@PrimaryService.uid)
        }
    }

    companion object PrimaryServiceCompanion {
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("heading", "heading", null, true, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("uid", "uid", null, true, null)
        )

        /**
         * Only __typename at index 0 is forced non-null.
         */
        fun read(reader: ResponseReader): PreparedBookingByIdQuery.PrimaryService {
            val __typename = reader.readString(FIELDS[0])!!
            val heading = reader.readString(FIELDS[1])
            val id = reader.readString(FIELDS[2])
            val uid = reader.readString(FIELDS[3])
            return PrimaryService(__typename, heading, id, uid)
        }
      }

  }

  /**
   * Retailer reference carrying just an id. Unlike the booking's own id, this one is a plain
   * optional string, not the ID custom scalar.
   */
  data class RetailerObject(
    val __typename: String,
    val id: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@RetailerObject.__typename)
            writer.writeString(FIELDS[1], this@RetailerObject.id)
        }
    }

    companion object RetailerObjectCompanion {
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null)
        )

        fun read(reader: ResponseReader): PreparedBookingByIdQuery.RetailerObject {
            val __typename = reader.readString(FIELDS[0])!!
            val id = reader.readString(FIELDS[1])
            return RetailerObject(__typename, id)
        }
      }

  }

  /**
   * Vehicle block. The Kotlin property vIN is filled from the response key VIN given in FIELDS, so
   * the two spellings must stay paired there.
   */
  data class VehicleDetails(
    val __typename: String,
    val vIN: String?,
    val brand: String?,
    val licensePlate: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@VehicleDetails.__typename)
            // Written back under the key VIN from FIELDS[1], not under the property name.
            writer.writeString(FIELDS[1], this@VehicleDetails.vIN)
            writer.writeString(FIELDS[2], this@VehicleDetails.brand)
            writer.writeString(FIELDS[3], this@VehicleDetails.licensePlate)
        }
    }

    companion object VehicleDetailsCompanion {
        val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("VIN", "VIN", null, true, null),
                ResponseField.forString("brand", "brand", null, true, null),
                ResponseField.forString("licensePlate", "licensePlate", null, true, null)
        )

        /**
         * Reads in FIELDS order; only __typename is required, so a vehicle without a licence plate
         * still parses.
         */
        fun read(reader: ResponseReader): PreparedBookingByIdQuery.VehicleDetails {
            val __typename = reader.readString(FIELDS[0])!!
            val vIN = reader.readString(FIELDS[1])
            val brand = reader.readString(FIELDS[2])
            val licensePlate = reader.readString(FIELDS[3])
            return VehicleDetails(__typename, vIN, brand, licensePlate)
        }
      }

  }
}

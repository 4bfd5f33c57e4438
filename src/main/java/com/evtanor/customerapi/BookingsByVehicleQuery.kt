/*
 * Sends one GraphQL query that fetches the bookings of a vehicle by VIN, optionally limited to
 * open ones, and turns the JSON reply into nested, immutable Kotlin objects. The query object
 * holds the two variables, the minified query text and a fixed operation id. The Apollo runtime
 * asks it for a request body and later passes the response back to parse. Parsing runs from
 * SimpleOperationResponseParser through responseFieldMapper and DataMapper into Data.invoke, which
 * calls the invoke of BookingsByVehicle, Dealer, AppointmentDetails and the other nested types.
 * Each type reads its fields by index from its own RESPONSE_FIELDS array, and each response type's
 * marshaller writes the same fields back in the same index order. Every type's equals and hashCode
 * cover all of its fields, so parsed results compare by value.
 */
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
 * Holds the two query variables as read-only properties. Data serves as both the parsed type and
 * the exposed type, so wrapData can return its input unchanged. Two instances with the same vin
 * and flag are equal and hash alike, so they behave as one key in hash-based collections.
 */
class BookingsByVehicleQuery(val vin: String, val onlyOpenBookings: Boolean) :
    Query<BookingsByVehicleQuery.Data, BookingsByVehicleQuery.Data, Operation.Variables> {

  /**
   * Fixes the composer flags at autoPersistQueries false and withQueryDocument true. The composer
   * receives this query object, so it can take the query text from queryDocument() and the
   * variables from variables().
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. The query only uses String, Boolean and Double values, so no
   * custom scalar adapter is involved.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here. The parser reads the buffered source, builds Data through the
   * mapper returned by responseFieldMapper(), and wraps the result in an Apollo Response for this
   * operation.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<BookingsByVehicleQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Default-adapter form of the stream parser. It forwards to the two-argument overload above.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<BookingsByVehicleQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the ByteString into a new okio Buffer so that in-memory bytes take the same
   * stream-based path as a network response.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<BookingsByVehicleQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Default-adapter form for a ByteString. The chain is this overload, then the ByteString
   * overload with adapters, then the BufferedSource overload, then the parser.
   */
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<BookingsByVehicleQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Returns the text that was minified once in the companion object. It is the same string for
   * every instance, whatever the variables are.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Lets the caller set both composer flags. The single-argument overload above is this call with
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed companion constant. It does not depend on vin or onlyOpenBookings, so every
   * instance reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The parsed and exposed data types are both Data, so no conversion is needed and a null input
   * comes back as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one Variables object created at construction. Its methods read vin and
   * onlyOpenBookings each time they run, and both are immutable vals, so every call yields the
   * same values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new DataMapper on each call. The mapper holds no state and only forwards the reader
   * to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Returns the shared OPERATION object. Its name equals the operation name written at the start
   * of QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION

  /**
   * Value equality over both variables. It first tries the identity shortcut, then the type check,
   * then compares vin and finally the flag.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookingsByVehicleQuery) return false
    val a1 = this.vin
    val a2 = other.vin
    if (a1 != a2) {
        return false
    }
    return this.onlyOpenBookings == other.onlyOpenBookings
  }

  /**
   * Hashes the same two fields that equals compares. With vin.hashCode() = 10, a true flag gives
   * 31*10 + 1 = 311 and false gives 310, so the flag alone always changes the hash. Overflow in
   * the multiplication wraps, as Int arithmetic does.
   */
  override fun hashCode(): Int  {
    var result = this.vin.hashCode()
    result = 31 * result + (if (this.onlyOpenBookings) 1 else 0)
    return result
  }

  /**
   * Prints both variables. The query text and id are left out.
   */
  override fun toString(): String =
   "BookingsByVehicleQuery(vin=$vin, onlyOpenBookings=$onlyOpenBookings)"

  /**
   * Root of a parsed response, holding the single top-level bookingsByVehicle field. The field is
   * optional, so null means the server sent null or omitted it, while an empty list means the call
   * returned no bookings.
   */
  class Data(
    val bookingsByVehicle: List<BookingsByVehicle>?
  ) : Operation.Data {
    /**
     * Lets the response be written back, for example into a store, through the same field
     * descriptor that the reader used.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // A null list goes to writeList as null, and value?.forEach then writes no items. Each
            // booking writes itself through its own marshaller, so serialization descends the tree
            // in the same shape as parsing.
            writer.writeList(RESPONSE_FIELDS[0], bookingsByVehicle) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
              }
            }
          }
      }
    }

  
    /**
     * Parsing needs no existing instance. DataMapper calls Data.invoke(reader) directly, and the
     * descriptor array is shared by all instances.
     */
    companion object {
       /**
        * The arguments map marks vin and onlyOpenBookings as kind Variable and names the variable
        * to use, so the runtime can resolve them from this query's variables rather than from
        * literals. The variableName values must match the keys in valueMap and the $ names in
        * QUERY_DOCUMENT.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forList(
          responseName = "bookingsByVehicle",
          fieldName = "bookingsByVehicle",
          arguments = mapOf<String, Any>(
            "vin" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "vin"
            ),
            "onlyOpenBookings" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "onlyOpenBookings"
            )
          ),
          optional = true,
          conditions = null
        )
      )

      /**
       * Builds Data from a reader placed at the response data. The reader is passed down so each
       * nested invoke reads from the JSON object it is currently in.
       */
      fun invoke(reader: ResponseReader): Data {
        // Each list item is an object, parsed by BookingsByVehicle.invoke. readList gives back
        // List<BookingsByVehicle?>, or null when the field is null.
        val bookingsByVehicle = reader.readList<BookingsByVehicle>(RESPONSE_FIELDS[0]) { reader ->
                  reader.readObject<BookingsByVehicle> { reader -> BookingsByVehicle.invoke(reader) }
                }
                // Narrows the elements to non-null. A null list stays null through ?., [] stays
                // [], and a list such as [b1, null] throws NullPointerException at !!, which ends
                // this invoke with an exception.
                val bookingsByVehicle_same: List<BookingsByVehicle>? = bookingsByVehicle?.map { it!! }
        return Data(
          bookingsByVehicle=bookingsByVehicle_same
        )
      }
    }
  

    /**
     * Two Data objects are equal when their lists are equal. List equality compares elements in
     * order with BookingsByVehicle.equals, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      val a1 = this.bookingsByVehicle
      val a2 = other.bookingsByVehicle
      if (a1 != a2) {
          return false
      }
      return true
    }

    /**
     * A null list hashes to 0, which stays consistent with equals treating two null lists as
     * equal. A non-null list hashes from every booking in order.
     */
    override fun hashCode(): Int  {
      var result = this.bookingsByVehicle?.hashCode() ?: 0
      return result
    }

    /**
     * Prints the list through each element's toString, so the whole nested tree appears in the
     * output.
     */
    override fun toString(): String =
     "Data(bookingsByVehicle=$bookingsByVehicle)"
  
  }

  /**
   * A dealer attached to a booking. Exactly five fields are non-null (__typename, id, name,
   * geoCode and marketId), and these are also the only ones read with !!. The other ten may be
   * null.
   */
  class Dealer(
    val __typename: String,
    val id: String,
    val name: String,
    val addressLines: List<String>?,
    val phone: String?,
    val workshopEmail: String?,
    val generalContactEmail: String?,
    val cityName: String?,
    val districtName: String?,
    val stateName: String?,
    val postalCode: String?,
    val timeZone: TimeZone?,
    val geoCode: GeoCode,
    val vccDealerId: String?,
    val marketId: String
  ) {
    companion object {
       /**
        * The position of each entry is the index used in invoke and marshaller. For example, 11 is
        * timeZone, 12 is geoCode and 14 is marketId, so inserting an entry shifts every later
        * index in both methods. The entries marked optional=false are exactly those that invoke
        * reads with !!.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "addressLines",
          fieldName = "addressLines",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "phone",
          fieldName = "phone",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "workshopEmail",
          fieldName = "workshopEmail",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "generalContactEmail",
          fieldName = "generalContactEmail",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "cityName",
          fieldName = "cityName",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "districtName",
          fieldName = "districtName",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "stateName",
          fieldName = "stateName",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "postalCode",
          fieldName = "postalCode",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "timeZone",
          fieldName = "timeZone",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "geoCode",
          fieldName = "geoCode",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "vccDealerId",
          fieldName = "vccDealerId",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "marketId",
          fieldName = "marketId",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads the fields in array order and builds the Dealer. A null value for a required field
       * throws NullPointerException at its !!, and the exception propagates out of this invoke, so
       * no partially filled Dealer is ever created.
       */
      fun invoke(reader: ResponseReader): Dealer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                // addressLines is a list of plain strings. Each item is read with readString, and
                // no nested invoke is involved.
                val addressLines = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
                  reader.readString()
                }
                // Narrows the address lines to non-null strings. A null list stays null, but a
                // null line inside the list throws.
                val addressLines_same: List<String>? = addressLines?.map { it!! }
                val phone = reader.readString(RESPONSE_FIELDS[4])
                val workshopEmail = reader.readString(RESPONSE_FIELDS[5])
                val generalContactEmail = reader.readString(RESPONSE_FIELDS[6])
                val cityName = reader.readString(RESPONSE_FIELDS[7])
                val districtName = reader.readString(RESPONSE_FIELDS[8])
                val stateName = reader.readString(RESPONSE_FIELDS[9])
                val postalCode = reader.readString(RESPONSE_FIELDS[10])
                // timeZone stays nullable, so a dealer without a time zone parses with timeZone =
                // null. Only a present object reaches TimeZone.invoke.
                val timeZone = reader.readObject<TimeZone>(RESPONSE_FIELDS[11]) { reader ->
                  TimeZone.invoke(reader)
                }
                // geoCode is required. The !! after readObject throws when the object is absent,
                // so every parsed Dealer carries a GeoCode.
                val geoCode = reader.readObject<GeoCode>(RESPONSE_FIELDS[12]) { reader ->
                  GeoCode.invoke(reader)
                }!!
                val vccDealerId = reader.readString(RESPONSE_FIELDS[13])
                // marketId is the last required field. It is read with !! like id and name, so a
                // dealer without a market id fails to parse.
                val marketId = reader.readString(RESPONSE_FIELDS[14])!!
        return Dealer(
          __typename=__typename,
          id=id,
          name=name,
          addressLines=addressLines_same,
          phone=phone,
          workshopEmail=workshopEmail,
          generalContactEmail=generalContactEmail,
          cityName=cityName,
          districtName=districtName,
          stateName=stateName,
          postalCode=postalCode,
          timeZone=timeZone,
          geoCode=geoCode,
          vccDealerId=vccDealerId,
          marketId=marketId
        )
      }
    }
  

    /**
     * Writes back in the same index order that invoke reads. Nullable strings such as phone are
     * passed on as they are, so null values are written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            // A null addressLines goes to writeList as null and the forEach is skipped. Otherwise
            // each line is written as a string item.
            writer.writeList(RESPONSE_FIELDS[3], addressLines) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeString(value_)
              }
            }
            writer.writeString(RESPONSE_FIELDS[4], phone)
            writer.writeString(RESPONSE_FIELDS[5], workshopEmail)
            writer.writeString(RESPONSE_FIELDS[6], generalContactEmail)
            writer.writeString(RESPONSE_FIELDS[7], cityName)
            writer.writeString(RESPONSE_FIELDS[8], districtName)
            writer.writeString(RESPONSE_FIELDS[9], stateName)
            writer.writeString(RESPONSE_FIELDS[10], postalCode)
            // The optional timeZone uses ?. so that a missing time zone writes a null object. The
            // required geoCode below is always marshalled.
            writer.writeObject(RESPONSE_FIELDS[11], timeZone?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], geoCode.marshaller())
            writer.writeString(RESPONSE_FIELDS[13], vccDealerId)
            writer.writeString(RESPONSE_FIELDS[14], marketId)
          }
      }
    }

    /**
     * Compares all fifteen fields in declaration order and returns at the first difference.
     * addressLines, timeZone and geoCode compare through their own equals, so two dealers are
     * equal only when all of their nested data matches.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Dealer) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.name
      val c2 = other.name
      if (c1 != c2) {
          return false
      }
      val d1 = this.addressLines
      val d2 = other.addressLines
      if (d1 != d2) {
          return false
      }
      val e1 = this.phone
      val e2 = other.phone
      if (e1 != e2) {
          return false
      }
      val f1 = this.workshopEmail
      val f2 = other.workshopEmail
      if (f1 != f2) {
          return false
      }
      val g1 = this.generalContactEmail
      val g2 = other.generalContactEmail
      if (g1 != g2) {
          return false
      }
      val h1 = this.cityName
      val h2 = other.cityName
      if (h1 != h2) {
          return false
      }
      val i1 = this.districtName
      val i2 = other.districtName
      if (i1 != i2) {
          return false
      }
      val j1 = this.stateName
      val j2 = other.stateName
      if (j1 != j2) {
          return false
      }
      val k1 = this.postalCode
      val k2 = other.postalCode
      if (k1 != k2) {
          return false
      }
      val l1 = this.timeZone
      val l2 = other.timeZone
      if (l1 != l2) {
          return false
      }
      val m1 = this.geoCode
      val m2 = other.geoCode
      if (m1 != m2) {
          return false
      }
      val n1 = this.vccDealerId
      val n2 = other.vccDealerId
      if (n1 != n2) {
          return false
      }
      val o1 = this.marketId
      val o2 = other.marketId
      if (o1 != o2) {
          return false
      }
      return true
    }

    /**
     * Folds every field with a factor of 31, in the same order as equals, and nullable fields add
     * 0 when null. Example: if __typename hashed to 1 and id to 2, the result after the id step
     * would be 31*1 + 2 = 33.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id.hashCode())
      result = 31 * result + (this.name.hashCode())
      result = 31 * result + (this.addressLines?.hashCode() ?: 0)
      result = 31 * result + (this.phone?.hashCode() ?: 0)
      result = 31 * result + (this.workshopEmail?.hashCode() ?: 0)
      result = 31 * result + (this.generalContactEmail?.hashCode() ?: 0)
      result = 31 * result + (this.cityName?.hashCode() ?: 0)
      result = 31 * result + (this.districtName?.hashCode() ?: 0)
      result = 31 * result + (this.stateName?.hashCode() ?: 0)
      result = 31 * result + (this.postalCode?.hashCode() ?: 0)
      result = 31 * result + (this.timeZone?.hashCode() ?: 0)
      result = 31 * result + (this.geoCode.hashCode())
      result = 31 * result + (this.vccDealerId?.hashCode() ?: 0)
      result = 31 * result + (this.marketId.hashCode())
      return result
    }

    override fun toString(): String =
     "Dealer(__typename=$__typename, id=$id, name=$name, addressLines=$addressLines, phone=$phone, workshopEmail=$workshopEmail, generalContactEmail=$generalContactEmail, cityName=$cityName, districtName=$districtName, stateName=$stateName, postalCode=$postalCode, timeZone=$timeZone, geoCode=$geoCode, vccDealerId=$vccDealerId, marketId=$marketId)"
  
  }

  /**
   * The time zone of a dealer. Only __typename is required. id, displayName, baseUtcOffset and
   * tzdbName are kept as the raw strings the server sends, with no parsing or checking.
   */
  class TimeZone(
    val __typename: String,
    val id: String?,
    val displayName: String?,
    val baseUtcOffset: String?,
    val tzdbName: String?
  ) {
    companion object {
       /**
        * Five entries at indices 0 to 4, matched one for one by invoke and marshaller. Only the
        * first is marked required.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "displayName",
          fieldName = "displayName",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "baseUtcOffset",
          fieldName = "baseUtcOffset",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "tzdbName",
          fieldName = "tzdbName",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Only index 0 uses !!, so a time zone object whose other four fields are all null still
       * parses.
       */
      fun invoke(reader: ResponseReader): TimeZone {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])
                val displayName = reader.readString(RESPONSE_FIELDS[2])
                val baseUtcOffset = reader.readString(RESPONSE_FIELDS[3])
                val tzdbName = reader.readString(RESPONSE_FIELDS[4])
        return TimeZone(
          __typename=__typename,
          id=id,
          displayName=displayName,
          baseUtcOffset=baseUtcOffset,
          tzdbName=tzdbName
        )
      }
    }
  

    /**
     * Writes the five strings back in index order. Null optional values are passed through
     * unchanged.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], displayName)
            writer.writeString(RESPONSE_FIELDS[3], baseUtcOffset)
            writer.writeString(RESPONSE_FIELDS[4], tzdbName)
          }
      }
    }

    /**
     * Compares the five strings in order with ==, so two nulls count as equal and a null never
     * equals a non-null string.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TimeZone) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.displayName
      val c2 = other.displayName
      if (c1 != c2) {
          return false
      }
      val d1 = this.baseUtcOffset
      val d2 = other.baseUtcOffset
      if (d1 != d2) {
          return false
      }
      val e1 = this.tzdbName
      val e2 = other.tzdbName
      if (e1 != e2) {
          return false
      }
      return true
    }

    /**
     * When every optional field is null each step adds 0, so the result is the __typename hash t
     * times 31^4 (923521), wrapping on overflow. For t = 1 the result is 923521.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id?.hashCode() ?: 0)
      result = 31 * result + (this.displayName?.hashCode() ?: 0)
      result = 31 * result + (this.baseUtcOffset?.hashCode() ?: 0)
      result = 31 * result + (this.tzdbName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "TimeZone(__typename=$__typename, id=$id, displayName=$displayName, baseUtcOffset=$baseUtcOffset, tzdbName=$tzdbName)"
  
  }

  /**
   * Coordinates of a dealer. All three fields are required, and latitude and longitude are
   * non-null Doubles, so a parsed GeoCode never holds missing coordinates. The values are not
   * checked against any range.
   */
  class GeoCode(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
    companion object {
       /**
        * Indices 0 to 2. Both coordinates are read and written through the forDouble descriptors
        * at 1 and 2.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forDouble(
          responseName = "latitude",
          fieldName = "latitude",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forDouble(
          responseName = "longitude",
          fieldName = "longitude",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * readDouble returns a nullable Double. The !! rejects a missing value and also gives the
       * non-null Double that the constructor needs.
       */
      fun invoke(reader: ResponseReader): GeoCode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val latitude = reader.readDouble(RESPONSE_FIELDS[1])!!
                val longitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return GeoCode(
          __typename=__typename,
          latitude=latitude,
          longitude=longitude
        )
      }
    }
  

    /**
     * Writes __typename and then the two coordinates with writeDouble, in the order invoke reads
     * them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], latitude)
            writer.writeDouble(RESPONSE_FIELDS[2], longitude)
          }
      }
    }

    /**
     * Each coordinate must match exactly, with compareTo returning 0. There is no tolerance, so
     * 52.0 and 52.0000001 make two GeoCodes unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GeoCode) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.latitude
      val b2 = other.latitude
      if (b1.compareTo(b2) != 0) {
          return false
      }
      val c1 = this.longitude
      val c2 = other.longitude
      if (c1.compareTo(c2) != 0) {
          return false
      }
      return true
    }

    /**
     * Uses Double.hashCode of each coordinate. Equal coordinates give equal hashes, and the order
     * latitude then longitude matters: swapping the two values usually changes the result.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.latitude.hashCode())
      result = 31 * result + (this.longitude.hashCode())
      return result
    }

    override fun toString(): String =
     "GeoCode(__typename=$__typename, latitude=$latitude, longitude=$longitude)"
  
  }

  /**
   * A time window of a booking. start and end are kept as raw strings, with no date parsing and no
   * check that start comes before end. resource and type are passed through unchanged as well.
   */
  class Timeslot(
    val __typename: String,
    val id: String?,
    val start: String?,
    val end: String?,
    val resource: String?,
    val type: String?
  ) {
    companion object {
       /**
        * Six entries at indices 0 to 5. Only __typename is marked required.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "start",
          fieldName = "start",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "end",
          fieldName = "end",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "resource",
          fieldName = "resource",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Only __typename uses !!, so a slot without an id, start or end still parses, and code that
       * reads the times must handle null.
       */
      fun invoke(reader: ResponseReader): Timeslot {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])
                val start = reader.readString(RESPONSE_FIELDS[2])
                val end = reader.readString(RESPONSE_FIELDS[3])
                val resource = reader.readString(RESPONSE_FIELDS[4])
                val type = reader.readString(RESPONSE_FIELDS[5])
        return Timeslot(
          __typename=__typename,
          id=id,
          start=start,
          end=end,
          resource=resource,
          type=type
        )
      }
    }
  

    /**
     * Writes the six strings back in the same order as the array, including null values.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], start)
            writer.writeString(RESPONSE_FIELDS[3], end)
            writer.writeString(RESPONSE_FIELDS[4], resource)
            writer.writeString(RESPONSE_FIELDS[5], type)
          }
      }
    }

    /**
     * All six fields take part in equality, so two slots with the same id but a different type or
     * resource are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Timeslot) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.start
      val c2 = other.start
      if (c1 != c2) {
          return false
      }
      val d1 = this.end
      val d2 = other.end
      if (d1 != d2) {
          return false
      }
      val e1 = this.resource
      val e2 = other.resource
      if (e1 != e2) {
          return false
      }
      val f1 = this.type
      val f2 = other.type
      if (f1 != f2) {
          return false
      }
      return true
    }

    /**
     * A 31-based fold over __typename and the five optional strings. A null field adds 0 at its
     * step, so the position of each field in the fold matters.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id?.hashCode() ?: 0)
      result = 31 * result + (this.start?.hashCode() ?: 0)
      result = 31 * result + (this.end?.hashCode() ?: 0)
      result = 31 * result + (this.resource?.hashCode() ?: 0)
      result = 31 * result + (this.type?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "Timeslot(__typename=$__typename, id=$id, start=$start, end=$end, resource=$resource, type=$type)"
  
  }

  /**
   * What the booking covers: the drop-off choice, the services, extra options, a price and a
   * pickup address. subDropoffOptions here is a list of plain strings, while
   * DropoffOptionObj.subDropoffOptions is a list of SubDropoffOption objects taken from a deeper
   * level of the query.
   */
  class AppointmentDetails(
    val __typename: String,
    val dropoffOption: String?,
    val subDropoffOptions: List<String>?,
    val dropoffOptionObj: DropoffOptionObj?,
    val customerInformation: String?,
    val price: Double?,
    val primaryServices: List<PrimaryService>?,
    val additionalOptions: List<AdditionalOption>?,
    val pickupAddress: List<String>?
  ) {
    companion object {
       /**
        * Nine entries at indices 0 to 8. Entries 2 and 8 are string lists, 3 is an object, 5 is a
        * Double, and 6 and 7 are lists of objects.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "dropoffOption",
          fieldName = "dropoffOption",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "subDropoffOptions",
          fieldName = "subDropoffOptions",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "dropoffOptionObj",
          fieldName = "dropoffOptionObj",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "customerInformation",
          fieldName = "customerInformation",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "primaryServices",
          fieldName = "primaryServices",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "additionalOptions",
          fieldName = "additionalOptions",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "pickupAddress",
          fieldName = "pickupAddress",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads in index order. Every field apart from __typename may be absent, so an appointment
       * with nothing but a type name still parses.
       */
      fun invoke(reader: ResponseReader): AppointmentDetails {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val dropoffOption = reader.readString(RESPONSE_FIELDS[1])
                // The top-level sub-drop-off values are read as plain strings, one readString per
                // item.
                val subDropoffOptions = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
                  reader.readString()
                }
                // Narrows to non-null strings. A null list stays null, and a null item throws
                // NullPointerException.
                val subDropoffOptions_same: List<String>? = subDropoffOptions?.map { it!! }
                // dropoffOptionObj is optional. A present object is built by
                // DropoffOptionObj.invoke, which has required fields of its own.
                val dropoffOptionObj = reader.readObject<DropoffOptionObj>(RESPONSE_FIELDS[3]) { reader ->
                  DropoffOptionObj.invoke(reader)
                }
                val customerInformation = reader.readString(RESPONSE_FIELDS[4])
                // The price is a nullable Double with no currency attached. Currency text is read
                // separately, in MarketAttributes on the enclosing booking.
                val price = reader.readDouble(RESPONSE_FIELDS[5])
                // Each primary service is an object parsed by PrimaryService.invoke, so a service
                // missing its id, uid or heading makes the whole appointment fail to parse.
                val primaryServices = reader.readList<PrimaryService>(RESPONSE_FIELDS[6]) { reader ->
                  reader.readObject<PrimaryService> { reader -> PrimaryService.invoke(reader) }
                }
                // Narrows the services to non-null. A null list is kept as null, and a null entry
                // throws.
                val primaryServices_same: List<PrimaryService>? = primaryServices?.map { it!! }
                val additionalOptions = reader.readList<AdditionalOption>(RESPONSE_FIELDS[7]) { reader ->
                  reader.readObject<AdditionalOption> { reader -> AdditionalOption.invoke(reader) }
                }
                // Same narrowing for the additional options. A list of [] stays empty rather than
                // becoming null.
                val additionalOptions_same: List<AdditionalOption>? = additionalOptions?.map { it!! }
                val pickupAddress = reader.readList<String>(RESPONSE_FIELDS[8]) { reader ->
                  reader.readString()
                }
                // pickupAddress is a list of strings, narrowed like subDropoffOptions. A null line
                // in the address throws.
                val pickupAddress_same: List<String>? = pickupAddress?.map { it!! }
        return AppointmentDetails(
          __typename=__typename,
          dropoffOption=dropoffOption,
          subDropoffOptions=subDropoffOptions_same,
          dropoffOptionObj=dropoffOptionObj,
          customerInformation=customerInformation,
          price=price,
          primaryServices=primaryServices_same,
          additionalOptions=additionalOptions_same,
          pickupAddress=pickupAddress_same
        )
      }
    }
  

    /**
     * Writes all nine fields in index order. Each of the four lists goes through writeList with
     * value?.forEach, so a null list writes no items, and the object lists call each element's
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], dropoffOption)
            writer.writeList(RESPONSE_FIELDS[2], subDropoffOptions) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeString(value_)
              }
            }
            writer.writeObject(RESPONSE_FIELDS[3], dropoffOptionObj?.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], customerInformation)
            writer.writeDouble(RESPONSE_FIELDS[5], price)
            writer.writeList(RESPONSE_FIELDS[6], primaryServices) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
              }
            }
            writer.writeList(RESPONSE_FIELDS[7], additionalOptions) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
              }
            }
            writer.writeList(RESPONSE_FIELDS[8], pickupAddress) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeString(value_)
              }
            }
          }
      }
    }

    /**
     * Compares the nine fields in declaration order. The lists and dropoffOptionObj compare
     * element by element through their own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AppointmentDetails) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.dropoffOption
      val b2 = other.dropoffOption
      if (b1 != b2) {
          return false
      }
      val c1 = this.subDropoffOptions
      val c2 = other.subDropoffOptions
      if (c1 != c2) {
          return false
      }
      val d1 = this.dropoffOptionObj
      val d2 = other.dropoffOptionObj
      if (d1 != d2) {
          return false
      }
      val e1 = this.customerInformation
      val e2 = other.customerInformation
      if (e1 != e2) {
          return false
      }
      val f1 = this.price
      val f2 = other.price
      if (f1 != f2) {
          return false
      }
      val g1 = this.primaryServices
      val g2 = other.primaryServices
      if (g1 != g2) {
          return false
      }
      val h1 = this.additionalOptions
      val h2 = other.additionalOptions
      if (h1 != h2) {
          return false
      }
      val i1 = this.pickupAddress
      val i2 = other.pickupAddress
      if (i1 != i2) {
          return false
      }
      return true
    }

    /**
     * A null list or object adds 0, but an empty list hashes to a fixed nonzero value. Null and []
     * therefore usually give different hashes, matching equals, which also tells them apart.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.dropoffOption?.hashCode() ?: 0)
      result = 31 * result + (this.subDropoffOptions?.hashCode() ?: 0)
      result = 31 * result + (this.dropoffOptionObj?.hashCode() ?: 0)
      result = 31 * result + (this.customerInformation?.hashCode() ?: 0)
      result = 31 * result + (this.price?.hashCode() ?: 0)
      result = 31 * result + (this.primaryServices?.hashCode() ?: 0)
      result = 31 * result + (this.additionalOptions?.hashCode() ?: 0)
      result = 31 * result + (this.pickupAddress?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "AppointmentDetails(__typename=$__typename, dropoffOption=$dropoffOption, subDropoffOptions=$subDropoffOptions, dropoffOptionObj=$dropoffOptionObj, customerInformation=$customerInformation, price=$price, primaryServices=$primaryServices, additionalOptions=$additionalOptions, pickupAddress=$pickupAddress)"
  
  }

  /**
   * One entry in DropoffOptionObj.subDropoffOptions. id is required and providerId may be null.
   */
  class SubDropoffOption(
    val __typename: String,
    val id: String,
    val providerId: String?
  ) {
    companion object {
       /**
        * Indices 0 to 2. The required flags on 0 and 1 match the two !! reads in invoke.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "providerId",
          fieldName = "providerId",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Throws at !! when __typename or id is missing, and providerId is read as a nullable value.
       */
      fun invoke(reader: ResponseReader): SubDropoffOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val providerId = reader.readString(RESPONSE_FIELDS[2])
        return SubDropoffOption(
          __typename=__typename,
          id=id,
          providerId=providerId
        )
      }
    }
  

    /**
     * Writes the three strings in index order. A null providerId is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], providerId)
          }
      }
    }

    /**
     * Entries with the same id but different providerId values are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubDropoffOption) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.providerId
      val c2 = other.providerId
      if (c1 != c2) {
          return false
      }
      return true
    }

    /**
     * The id step uses a plain hashCode because id is never null. Only providerId uses the ?: 0
     * fallback.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id.hashCode())
      result = 31 * result + (this.providerId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "SubDropoffOption(__typename=$__typename, id=$id, providerId=$providerId)"
  
  }

  /**
   * Full description of the chosen drop-off option. heading and id are required, while details,
   * price, priceInfo and the nested sub-option list may be null.
   */
  class DropoffOptionObj(
    val __typename: String,
    val heading: String,
    val details: String?,
    val id: String,
    val price: Double?,
    val priceInfo: String?,
    val subDropoffOptions: List<SubDropoffOption>?
  ) {
    companion object {
       /**
        * Required and optional entries alternate. Index 1 heading and index 3 id are required,
        * with the optional details between them at index 2.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "heading",
          fieldName = "heading",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "details",
          fieldName = "details",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "priceInfo",
          fieldName = "priceInfo",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "subDropoffOptions",
          fieldName = "subDropoffOptions",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * The !! reads at indices 0, 1 and 3 must follow the optional flags in the array. Moving a
       * field also means moving its !! along with the index.
       */
      fun invoke(reader: ResponseReader): DropoffOptionObj {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val heading = reader.readString(RESPONSE_FIELDS[1])!!
                val details = reader.readString(RESPONSE_FIELDS[2])
                val id = reader.readString(RESPONSE_FIELDS[3])!!
                val price = reader.readDouble(RESPONSE_FIELDS[4])
                val priceInfo = reader.readString(RESPONSE_FIELDS[5])
                // Each sub-option is an object parsed by SubDropoffOption.invoke, unlike the
                // string list of the same name in AppointmentDetails.
                val subDropoffOptions = reader.readList<SubDropoffOption>(RESPONSE_FIELDS[6]) { reader ->
                  reader.readObject<SubDropoffOption> { reader -> SubDropoffOption.invoke(reader) }
                }
                // Narrows the sub-options to non-null. A null entry throws, and a null list stays
                // null.
                val subDropoffOptions_same: List<SubDropoffOption>? = subDropoffOptions?.map { it!! }
        return DropoffOptionObj(
          __typename=__typename,
          heading=heading,
          details=details,
          id=id,
          price=price,
          priceInfo=priceInfo,
          subDropoffOptions=subDropoffOptions_same
        )
      }
    }
  

    /**
     * Writes the seven fields in index order. The sub-option list delegates to each element's
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], heading)
            writer.writeString(RESPONSE_FIELDS[2], details)
            writer.writeString(RESPONSE_FIELDS[3], id)
            writer.writeDouble(RESPONSE_FIELDS[4], price)
            writer.writeString(RESPONSE_FIELDS[5], priceInfo)
            writer.writeList(RESPONSE_FIELDS[6], subDropoffOptions) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
              }
            }
          }
      }
    }

    /**
     * Seven-field comparison in declaration order. The sub-option list compares element by element
     * through SubDropoffOption.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DropoffOptionObj) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.heading
      val b2 = other.heading
      if (b1 != b2) {
          return false
      }
      val c1 = this.details
      val c2 = other.details
      if (c1 != c2) {
          return false
      }
      val d1 = this.id
      val d2 = other.id
      if (d1 != d2) {
          return false
      }
      val e1 = this.price
      val e2 = other.price
      if (e1 != e2) {
          return false
      }
      val f1 = this.priceInfo
      val f2 = other.priceInfo
      if (f1 != f2) {
          return false
      }
      val g1 = this.subDropoffOptions
      val g2 = other.subDropoffOptions
      if (g1 != g2) {
          return false
      }
      return true
    }

    /**
     * Hashes heading and id directly because they are non-null. The five nullable fields fall back
     * to 0.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.heading.hashCode())
      result = 31 * result + (this.details?.hashCode() ?: 0)
      result = 31 * result + (this.id.hashCode())
      result = 31 * result + (this.price?.hashCode() ?: 0)
      result = 31 * result + (this.priceInfo?.hashCode() ?: 0)
      result = 31 * result + (this.subDropoffOptions?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "DropoffOptionObj(__typename=$__typename, heading=$heading, details=$details, id=$id, price=$price, priceInfo=$priceInfo, subDropoffOptions=$subDropoffOptions)"
  
  }

  /**
   * A main service in the appointment. It carries both id and uid, both required. equals compares
   * them separately, so two services with the same id but different uid values are not equal.
   */
  class PrimaryService(
    val __typename: String,
    val id: String,
    val uid: String,
    val heading: String,
    val price: Double?,
    val priceInfo: String?
  ) {
    companion object {
       /**
        * Indices 0 to 3 are required strings, then price (a Double) at 4 and priceInfo at 5.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "uid",
          fieldName = "uid",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "heading",
          fieldName = "heading",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "priceInfo",
          fieldName = "priceInfo",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Four !! reads come before the two optional ones. A service missing any of __typename, id,
       * uid or heading throws here.
       */
      fun invoke(reader: ResponseReader): PrimaryService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val uid = reader.readString(RESPONSE_FIELDS[2])!!
                val heading = reader.readString(RESPONSE_FIELDS[3])!!
                val price = reader.readDouble(RESPONSE_FIELDS[4])
                val priceInfo = reader.readString(RESPONSE_FIELDS[5])
        return PrimaryService(
          __typename=__typename,
          id=id,
          uid=uid,
          heading=heading,
          price=price,
          priceInfo=priceInfo
        )
      }
    }
  

    /**
     * Writes the six fields in index order, with price written through writeDouble.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], uid)
            writer.writeString(RESPONSE_FIELDS[3], heading)
            writer.writeDouble(RESPONSE_FIELDS[4], price)
            writer.writeString(RESPONSE_FIELDS[5], priceInfo)
          }
      }
    }

    /**
     * Compares all six fields. A null price equals only another null price.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryService) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.uid
      val c2 = other.uid
      if (c1 != c2) {
          return false
      }
      val d1 = this.heading
      val d2 = other.heading
      if (d1 != d2) {
          return false
      }
      val e1 = this.price
      val e2 = other.price
      if (e1 != e2) {
          return false
      }
      val f1 = this.priceInfo
      val f2 = other.priceInfo
      if (f1 != f2) {
          return false
      }
      return true
    }

    /**
     * The four required strings are hashed directly and the two nullable fields fall back to 0.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id.hashCode())
      result = 31 * result + (this.uid.hashCode())
      result = 31 * result + (this.heading.hashCode())
      result = 31 * result + (this.price?.hashCode() ?: 0)
      result = 31 * result + (this.priceInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "PrimaryService(__typename=$__typename, id=$id, uid=$uid, heading=$heading, price=$price, priceInfo=$priceInfo)"
  
  }

  /**
   * An extra option chosen for the appointment. Its field order puts priceInfo at index 3 before
   * price at 4, the reverse of PrimaryService, so code copied between the two classes must keep
   * each class's own indices.
   */
  class AdditionalOption(
    val __typename: String,
    val id: String,
    val heading: String,
    val priceInfo: String?,
    val price: Double?
  ) {
    companion object {
       /**
        * Five entries. Indices 0 to 2 are required strings, then the optional priceInfo and price.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "heading",
          fieldName = "heading",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "priceInfo",
          fieldName = "priceInfo",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads __typename, id and heading with !!. priceInfo and price may be null.
       */
      fun invoke(reader: ResponseReader): AdditionalOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val heading = reader.readString(RESPONSE_FIELDS[2])!!
                val priceInfo = reader.readString(RESPONSE_FIELDS[3])
                val price = reader.readDouble(RESPONSE_FIELDS[4])
        return AdditionalOption(
          __typename=__typename,
          id=id,
          heading=heading,
          priceInfo=priceInfo,
          price=price
        )
      }
    }
  

    /**
     * Writes back in this class's own order, with priceInfo before price.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], heading)
            writer.writeString(RESPONSE_FIELDS[3], priceInfo)
            writer.writeDouble(RESPONSE_FIELDS[4], price)
          }
      }
    }

    /**
     * Compares the five fields in declaration order and returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AdditionalOption) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.heading
      val c2 = other.heading
      if (c1 != c2) {
          return false
      }
      val d1 = this.priceInfo
      val d2 = other.priceInfo
      if (d1 != d2) {
          return false
      }
      val e1 = this.price
      val e2 = other.price
      if (e1 != e2) {
          return false
      }
      return true
    }

    /**
     * The fold follows the same priceInfo-then-price order as equals. A null in either adds 0 at
     * its step.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id.hashCode())
      result = 31 * result + (this.heading.hashCode())
      result = 31 * result + (this.priceInfo?.hashCode() ?: 0)
      result = 31 * result + (this.price?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "AdditionalOption(__typename=$__typename, id=$id, heading=$heading, priceInfo=$priceInfo, price=$price)"
  
  }

  /**
   * Currency text for a booking's market. Both strings are optional, so code that formats prices
   * must handle a missing abbreviation or symbol.
   */
  class MarketAttributes(
    val __typename: String,
    val currencyAbbreviation: String?,
    val currencySymbol: String?
  ) {
    companion object {
       /**
        * Three entries. Only __typename is required.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "currencyAbbreviation",
          fieldName = "currencyAbbreviation",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "currencySymbol",
          fieldName = "currencySymbol",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Only __typename uses !!, so an empty market attribute object still parses.
       */
      fun invoke(reader: ResponseReader): MarketAttributes {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val currencyAbbreviation = reader.readString(RESPONSE_FIELDS[1])
                val currencySymbol = reader.readString(RESPONSE_FIELDS[2])
        return MarketAttributes(
          __typename=__typename,
          currencyAbbreviation=currencyAbbreviation,
          currencySymbol=currencySymbol
        )
      }
    }
  

    /**
     * Writes the three strings back in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], currencyAbbreviation)
            writer.writeString(RESPONSE_FIELDS[2], currencySymbol)
          }
      }
    }

    /**
     * Two attribute objects are equal only when __typename and both currency strings match, where
     * null matches only null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MarketAttributes) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.currencyAbbreviation
      val b2 = other.currencyAbbreviation
      if (b1 != b2) {
          return false
      }
      val c1 = this.currencySymbol
      val c2 = other.currencySymbol
      if (c1 != c2) {
          return false
      }
      return true
    }

    /**
     * The __typename hash is folded with the two nullable strings, each adding 0 when null.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.currencyAbbreviation?.hashCode() ?: 0)
      result = 31 * result + (this.currencySymbol?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "MarketAttributes(__typename=$__typename, currencyAbbreviation=$currencyAbbreviation, currencySymbol=$currencySymbol)"
  
  }

  /**
   * Contact details of the booking's customer. Every field except __typename may be null, and all
   * of them are plain strings with no format checks, for example on email or postCode.
   */
  class Customer(
    val __typename: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val streetAddress: String?,
    val city: String?,
    val postCode: String?
  ) {
    companion object {
       /**
        * Eight entries at indices 0 to 7. Only the first is marked required.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "firstName",
          fieldName = "firstName",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "lastName",
          fieldName = "lastName",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "phone",
          fieldName = "phone",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "email",
          fieldName = "email",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "streetAddress",
          fieldName = "streetAddress",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "city",
          fieldName = "city",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "postCode",
          fieldName = "postCode",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Only __typename uses !!. A customer with every contact field null still parses.
       */
      fun invoke(reader: ResponseReader): Customer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val firstName = reader.readString(RESPONSE_FIELDS[1])
                val lastName = reader.readString(RESPONSE_FIELDS[2])
                val phone = reader.readString(RESPONSE_FIELDS[3])
                val email = reader.readString(RESPONSE_FIELDS[4])
                val streetAddress = reader.readString(RESPONSE_FIELDS[5])
                val city = reader.readString(RESPONSE_FIELDS[6])
                val postCode = reader.readString(RESPONSE_FIELDS[7])
        return Customer(
          __typename=__typename,
          firstName=firstName,
          lastName=lastName,
          phone=phone,
          email=email,
          streetAddress=streetAddress,
          city=city,
          postCode=postCode
        )
      }
    }
  

    /**
     * Writes the eight strings in index order, passing nulls through.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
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
    }

    /**
     * Compares all eight fields, so two records that differ only in, say, city are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Customer) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.firstName
      val b2 = other.firstName
      if (b1 != b2) {
          return false
      }
      val c1 = this.lastName
      val c2 = other.lastName
      if (c1 != c2) {
          return false
      }
      val d1 = this.phone
      val d2 = other.phone
      if (d1 != d2) {
          return false
      }
      val e1 = this.email
      val e2 = other.email
      if (e1 != e2) {
          return false
      }
      val f1 = this.streetAddress
      val f2 = other.streetAddress
      if (f1 != f2) {
          return false
      }
      val g1 = this.city
      val g2 = other.city
      if (g1 != g2) {
          return false
      }
      val h1 = this.postCode
      val h2 = other.postCode
      if (h1 != h2) {
          return false
      }
      return true
    }

    /**
     * A 31-based fold over the eight fields. Seven are nullable and add 0 when null.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.firstName?.hashCode() ?: 0)
      result = 31 * result + (this.lastName?.hashCode() ?: 0)
      result = 31 * result + (this.phone?.hashCode() ?: 0)
      result = 31 * result + (this.email?.hashCode() ?: 0)
      result = 31 * result + (this.streetAddress?.hashCode() ?: 0)
      result = 31 * result + (this.city?.hashCode() ?: 0)
      result = 31 * result + (this.postCode?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints every contact field as it stands.
     */
    override fun toString(): String =
     "Customer(__typename=$__typename, firstName=$firstName, lastName=$lastName, phone=$phone, email=$email, streetAddress=$streetAddress, city=$city, postCode=$postCode)"
  
  }

  /**
   * One provider reference of a booking. Both provider and id may be null.
   */
  class ProviderDetail(
    val __typename: String,
    val provider: String?,
    val id: String?
  ) {
    companion object {
       /**
        * Three entries. Only __typename is required.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "provider",
          fieldName = "provider",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Only __typename uses !!, so an entry with neither provider nor id still parses.
       */
      fun invoke(reader: ResponseReader): ProviderDetail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val provider = reader.readString(RESPONSE_FIELDS[1])
                val id = reader.readString(RESPONSE_FIELDS[2])
        return ProviderDetail(
          __typename=__typename,
          provider=provider,
          id=id
        )
      }
    }
  

    /**
     * Writes the three strings back in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], provider)
            writer.writeString(RESPONSE_FIELDS[2], id)
          }
      }
    }

    /**
     * Two entries are equal when __typename, provider and id all match, where null matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProviderDetail) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.provider
      val b2 = other.provider
      if (b1 != b2) {
          return false
      }
      val c1 = this.id
      val c2 = other.id
      if (c1 != c2) {
          return false
      }
      return true
    }

    /**
     * The nullable provider and id each add 0 when null.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.provider?.hashCode() ?: 0)
      result = 31 * result + (this.id?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
     "ProviderDetail(__typename=$__typename, provider=$provider, id=$id)"
  
  }

  /**
   * One booking in the result list. Only __typename and id are required, so a booking can parse
   * with no dealer, no timeslots and no customer.
   */
  class BookingsByVehicle(
    val __typename: String,
    val id: String,
    val status: String?,
    val dealer: Dealer?,
    val timeslots: List<Timeslot>?,
    val appointmentDetails: AppointmentDetails?,
    val marketAttributes: MarketAttributes?,
    val customer: Customer?,
    val providerDetails: List<ProviderDetail>?
  ) {
    
    companion object {
       /**
        * Index 3 is dealer, 4 timeslots, 5 appointmentDetails, 6 marketAttributes, 7 customer and
        * 8 providerDetails. These indices are used again in invoke and marshaller.
        */
       val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        )
      ,
      ResponseField.forString(
          responseName = "status",
          fieldName = "status",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "dealer",
          fieldName = "dealer",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "timeslots",
          fieldName = "timeslots",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "appointmentDetails",
          fieldName = "appointmentDetails",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "marketAttributes",
          fieldName = "marketAttributes",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forObject(
          responseName = "customer",
          fieldName = "customer",
          arguments = null,
          optional = true,
          conditions = null
        )
      ,
      ResponseField.forList(
          responseName = "providerDetails",
          fieldName = "providerDetails",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads the booking from the top down, and each nested object calls the matching invoke. A
       * required field missing deep inside, such as a dealer's geoCode, throws, and the exception
       * propagates through this invoke and Data.invoke.
       */
      fun invoke(reader: ResponseReader): BookingsByVehicle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val status = reader.readString(RESPONSE_FIELDS[2])
                // dealer is optional at this level. When present it is parsed by Dealer.invoke,
                // with that class's five required fields.
                val dealer = reader.readObject<Dealer>(RESPONSE_FIELDS[3]) { reader ->
                  Dealer.invoke(reader)
                }
                // Each timeslot item is an object parsed by Timeslot.invoke.
                val timeslots = reader.readList<Timeslot>(RESPONSE_FIELDS[4]) { reader ->
                  reader.readObject<Timeslot> { reader -> Timeslot.invoke(reader) }
                }
                // Narrows the slots to non-null. A null slot entry throws, while a null list is
                // kept as null.
                val timeslots_same: List<Timeslot>? = timeslots?.map { it!! }
                // The optional appointmentDetails is parsed by AppointmentDetails.invoke, which in
                // turn reads the drop-off object, services and options.
                val appointmentDetails = reader.readObject<AppointmentDetails>(RESPONSE_FIELDS[5]) { reader ->
                  AppointmentDetails.invoke(reader)
                }
                val marketAttributes = reader.readObject<MarketAttributes>(RESPONSE_FIELDS[6]) { reader ->
                  MarketAttributes.invoke(reader)
                }
                val customer = reader.readObject<Customer>(RESPONSE_FIELDS[7]) { reader ->
                  Customer.invoke(reader)
                }
                // Each provider entry is an object parsed by ProviderDetail.invoke.
                val providerDetails = reader.readList<ProviderDetail>(RESPONSE_FIELDS[8]) { reader ->
                  reader.readObject<ProviderDetail> { reader -> ProviderDetail.invoke(reader) }
                }
                // Same narrowing as for the timeslots. [] stays empty and null stays null.
                val providerDetails_same: List<ProviderDetail>? = providerDetails?.map { it!! }
        return BookingsByVehicle(
          __typename=__typename,
          id=id,
          status=status,
          dealer=dealer,
          timeslots=timeslots_same,
          appointmentDetails=appointmentDetails,
          marketAttributes=marketAttributes,
          customer=customer,
          providerDetails=providerDetails_same
        )
      }
    }
  

    /**
     * Writes the nine fields in index order. Optional objects use ?.marshaller(), so absent ones
     * are written as null, and the lists delegate to each element's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], status)
            writer.writeObject(RESPONSE_FIELDS[3], dealer?.marshaller())
            writer.writeList(RESPONSE_FIELDS[4], timeslots) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
              }
            }
            writer.writeObject(RESPONSE_FIELDS[5], appointmentDetails?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], marketAttributes?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], customer?.marshaller())
            writer.writeList(RESPONSE_FIELDS[8], providerDetails) { value, listItemWriter ->
              value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
              }
            }
          }
      }
    }

    /**
     * Deep comparison: dealer, appointmentDetails and the lists compare through their own equals,
     * so equality walks the whole nested tree of the booking.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BookingsByVehicle) return false
      val a1 = this.__typename
      val a2 = other.__typename
      if (a1 != a2) {
          return false
      }
      val b1 = this.id
      val b2 = other.id
      if (b1 != b2) {
          return false
      }
      val c1 = this.status
      val c2 = other.status
      if (c1 != c2) {
          return false
      }
      val d1 = this.dealer
      val d2 = other.dealer
      if (d1 != d2) {
          return false
      }
      val e1 = this.timeslots
      val e2 = other.timeslots
      if (e1 != e2) {
          return false
      }
      val f1 = this.appointmentDetails
      val f2 = other.appointmentDetails
      if (f1 != f2) {
          return false
      }
      val g1 = this.marketAttributes
      val g2 = other.marketAttributes
      if (g1 != g2) {
          return false
      }
      val h1 = this.customer
      val h2 = other.customer
      if (h1 != h2) {
          return false
      }
      val i1 = this.providerDetails
      val i2 = other.providerDetails
      if (i1 != i2) {
          return false
      }
      return true
    }

    /**
     * Hashing also recurses through dealer, appointmentDetails and both lists, so its cost grows
     * with the size of the nested data.
     */
    override fun hashCode(): Int  {
      var result = this.__typename.hashCode()
      result = 31 * result + (this.id.hashCode())
      result = 31 * result + (this.status?.hashCode() ?: 0)
      result = 31 * result + (this.dealer?.hashCode() ?: 0)
      result = 31 * result + (this.timeslots?.hashCode() ?: 0)
      result = 31 * result + (this.appointmentDetails?.hashCode() ?: 0)
      result = 31 * result + (this.marketAttributes?.hashCode() ?: 0)
      result = 31 * result + (this.customer?.hashCode() ?: 0)
      result = 31 * result + (this.providerDetails?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints the booking with all nested objects expanded through their own toString.
     */
    override fun toString(): String =
     "BookingsByVehicle(__typename=$__typename, id=$id, status=$status, dealer=$dealer, timeslots=$timeslots, appointmentDetails=$appointmentDetails, marketAttributes=$marketAttributes, customer=$customer, providerDetails=$providerDetails)"
  
  }

  /**
   * Holds the values shared by every instance: the query text, the operation id and the operation
   * name.
   */
  companion object {
     /**
      * Minified once when the companion is first loaded. The selection set here has to match the
      * RESPONSE_FIELDS arrays, because the reader looks up each field by the names listed there.
      * $vin and $onlyOpenBookings are declared non-null (String! and Boolean!), which matches the
      * non-null constructor properties.
      */
     val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query BookingsByVehicle(\$vin: String!, \$onlyOpenBookings: Boolean!) {\n  bookingsByVehicle(vin:\$vin, onlyOpenBookings:\$onlyOpenBookings) {\n    __typename\n    id\n    status\n    dealer {\n      __typename\n      id\n      name\n      addressLines\n      phone\n      workshopEmail\n      generalContactEmail\n      cityName\n      districtName\n      stateName\n      postalCode\n      timeZone {\n        __typename\n        id\n        displayName\n        baseUtcOffset\n        tzdbName\n      }\n      geoCode {\n        __typename\n        latitude\n        longitude\n      }\n      vccDealerId\n      marketId\n    }\n    timeslots {\n      __typename\n      id\n      start\n      end\n      resource\n      type\n    }\n    appointmentDetails {\n      __typename\n      dropoffOption\n      subDropoffOptions\n      dropoffOptionObj {\n        __typename\n        heading\n        details\n        id\n        price\n        priceInfo\n        subDropoffOptions {\n          __typename\n          id\n          providerId\n        }\n      }\n      customerInformation\n      price\n      primaryServices {\n        __typename\n        id\n        uid\n        heading\n        price\n        priceInfo\n      }\n      additionalOptions {\n        __typename\n        id\n        heading\n        priceInfo\n        price\n      }\n      pickupAddress\n    }\n    marketAttributes {\n      __typename\n      currencyAbbreviation\n      currencySymbol\n    }\n    customer {\n      __typename\n      firstName\n      lastName\n      phone\n      email\n      streetAddress\n      city\n      postCode\n    }\n    providerDetails {\n      __typename\n      provider\n      id\n    }\n  }\n}"
        )

    /**
     * Returned by operationId(). It is a fixed string, the same for every instance and every pair
     * of variable values.
     */
    const val OPERATION_ID: String = "7ea51efe6db5787503fcd927680d21f16658bace44ce920aafed94b7b784277c"

    /**
     * One shared name object, returned by name() for every instance.
     */
    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "BookingsByVehicle"
    }
  }

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
            // Builds a new mutable map on each call, so changing one result does not affect later
            // calls. The keys match the variable names in QUERY_DOCUMENT and in the argument map
            // of Data.RESPONSE_FIELDS.
            override fun valueMap(): Map<String, Any?> {
              val result = mutableMapOf<String, Any?>()
              result["vin"] = vin
              result["onlyOpenBookings"] = onlyOpenBookings
              return result
            }

            // Writes the two variables under the same names: vin through writeString and
            // onlyOpenBookings through writeBoolean, matching the String! and Boolean!
            // declarations in the query.
            override fun marshaller(): InputFieldMarshaller {
              return object : InputFieldMarshaller {
                  override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("vin", vin)
                    writer.writeBoolean("onlyOpenBookings", onlyOpenBookings)
                  }
              }
                }
            }
          

  /**
   * The parsing entry point returned by responseFieldMapper(). map passes the response reader
   * straight to Data.invoke and keeps nothing between calls, so a new instance per request costs
   * only an allocation.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data.invoke(responseReader)
    }
  }
}

/*
 * Builds one GraphQL query that asks for the time slots offered for a vehicle and turns the
 * server's JSON answer into a typed tree. The caller supplies the constructor values, and the
 * Apollo runtime reads them through variables() and composeRequestBody() to write the request.
 * parse() or responseFieldMapper() then hand a ResponseReader to Data2.invoke, which descends
 * through Vehicle, AvailableTimeslot, Timeslot and SubTimeslot. In each nested class the companion
 * RESPONSE_FIELDS array is shared by invoke and marshaller, which address fields by index, so the
 * array order, the read order and the write order must stay in step with each other and with
 * QUERY_DOCUMENT.
 */
package consent4

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

/**
 * Plain values are GraphQL variables declared non-null in QUERY_DOCUMENT, and the three
 * Input-typed values are the nullable list variables. An Input left at Input.absent() is omitted
 * from the request entirely. equals, hashCode and toString all cover the same thirteen constructor
 * values, so two queries built from equal arguments compare equal.
 */
class AvailableTimeSlotsQuery(
  val vin: String,
  val market: String,
  val language: String,
  val retailers: List<String>,
  val pickupAddress: Input<List<String>> = Input.absent(),
  val returnAddress: Input<List<String>> = Input.absent(),
  val startDate: String,
  val endDate: String,
  val selectedPrimaryServices: List<String>,
  val selectedAdditionalOptions: List<String>,
  val selectedDropoffOption: String,
  val selectedSubDropoffOptions: Input<List<String>> = Input.absent(),
  val mileage: Int
) : Query<AvailableTimeSlotsQuery.Data2, AvailableTimeSlotsQuery.Data2, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes every variable by its GraphQL name. Required lists are always written, so an empty
    // retailers list goes out as an empty array rather than being dropped.
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      public override fun marshal(writer: InputFieldWriter) {
        writer.writeString("vin", vin)
        writer.writeString("market", market)
        writer.writeString("language", language)
        writer.writeList("retailers") { listItemWriter ->
          for (it in retailers) {
            listItemWriter.writeString(it)
          }
        }
        // Optional inputs are only written when they were defined by the caller
        if (pickupAddress.defined) {
          // A defined Input can still hold null, and that case is kept apart from an absent one.
          val value = pickupAddress.value
          // When the defined value is null, null is passed instead of a ListWriter, so the
          // variable is sent as an explicit null instead of being left out.
          writer.writeList("pickupAddress", 
              if (value != null) object : InputFieldWriter.ListWriter {
            public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              for (it in value) {
                listItemWriter.writeString(it)
              }
            }
          } else null)
        }
        // Same three-way handling as pickupAddress: absent means omitted, defined null means
        // explicit null, and a defined list is written item by item.
        if (returnAddress.defined) {
          val value = returnAddress.value
          writer.writeList("returnAddress", 
              if (value != null) object : InputFieldWriter.ListWriter {
            public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              for (it in value) {
                listItemWriter.writeString(it)
              }
            }
          } else null)
        }
        writer.writeString("startDate", startDate)
        writer.writeString("endDate", endDate)
        writer.writeList("selectedPrimaryServices") { listItemWriter ->
          for (it in selectedPrimaryServices) {
            listItemWriter.writeString(it)
          }
        }
        writer.writeList("selectedAdditionalOptions") { listItemWriter ->
          for (it in selectedAdditionalOptions) {
            listItemWriter.writeString(it)
          }
        }
        writer.writeString("selectedDropoffOption", selectedDropoffOption)
        // Same absent, null and list handling as the two address inputs.
        if (selectedSubDropoffOptions.defined) {
          val value = selectedSubDropoffOptions.value
          writer.writeList("selectedSubDropoffOptions", 
              if (value != null) object : InputFieldWriter.ListWriter {
            public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              for (it in value) {
                listItemWriter.writeString(it)
              }
            }
          } else null)
        }
        // mileage is a non-null Int, so it is always written, including 0.
        writer.writeInt("mileage", mileage)
      }
    }

    // Gives the variables as a map whose key set matches what marshal writes. LinkedHashMap keeps
    // the insertion order, and absent Inputs get no key at all while defined-null Inputs get a key
    // mapped to null.
    public override fun valueMap(): Map<String, Any?> {
      val valueMap = LinkedHashMap<String, Any?>()
      valueMap.put("vin", vin)
      valueMap.put("market", market)
      valueMap.put("language", language)
      valueMap.put("retailers", retailers)
      if (pickupAddress.defined) {
        valueMap.put("pickupAddress", pickupAddress.value)
      }
      if (returnAddress.defined) {
        valueMap.put("returnAddress", returnAddress.value)
      }
      valueMap.put("startDate", startDate)
      valueMap.put("endDate", endDate)
      valueMap.put("selectedPrimaryServices", selectedPrimaryServices)
      valueMap.put("selectedAdditionalOptions", selectedAdditionalOptions)
      valueMap.put("selectedDropoffOption", selectedDropoffOption)
      if (selectedSubDropoffOptions.defined) {
        valueMap.put("selectedSubDropoffOptions", selectedSubDropoffOptions.value)
      }
      valueMap.put("mileage", mileage)
      return valueMap
    }
  }

  /**
   * All request-body work is delegated to OperationRequestBodyComposer. The two flags choose
   * whether the persisted-query form is used and whether the full QUERY_DOCUMENT text is included.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixes the flags to no automatic persisting and query text included, so this overload always
   * sends the whole document.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. That is enough here because every scalar in this
   * query is a String or an Int.
   */
  public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * SimpleOperationResponseParser reads the JSON from the source and builds the data through this
   * query's responseFieldMapper, so the parse path ends in Data2.invoke.
   */
  public override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data2> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: okio.BufferedSource): Response<Data2> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so the byte-string overloads reuse the BufferedSource
   * path.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data2> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data2> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns a fixed identifier string. The request body composer can send it in place of the
   * document when automatic persisting is requested.
   */
  public override fun operationId(): String = "7a8d0a8158ffd87e8876e2679e290fa3172886f35e45c2cf3da00a24e39618b1"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Bridges the runtime's mapper interface to the Data2 companion invoke operator, which builds
   * the whole response tree from the reader.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data2> = object : ResponseFieldMapper<Data2> {
    public override fun map(responseReader: ResponseReader): Data2 = Data2.invoke(responseReader)
  }

  /**
   * The data type and the wrapped type are both Data2, so the value is returned unchanged, null
   * included.
   */
  public override fun wrapData(`data`: Data2?): Data2? = `data`

  /**
   * Returns true at once for the same reference. Otherwise the other object must be an
   * AvailableTimeSlotsQuery, and the first differing field returns false. Input fields are
   * compared with Input's own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is AvailableTimeSlotsQuery) {
        if (vin != other.vin) return false
        if (market != other.market) return false
        if (language != other.language) return false
        if (retailers != other.retailers) return false
        if (pickupAddress != other.pickupAddress) return false
        if (returnAddress != other.returnAddress) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (selectedPrimaryServices != other.selectedPrimaryServices) return false
        if (selectedAdditionalOptions != other.selectedAdditionalOptions) return false
        if (selectedDropoffOption != other.selectedDropoffOption) return false
        if (selectedSubDropoffOptions != other.selectedSubDropoffOptions) return false
        if (mileage != other.mileage) return false
      } else return false
    }
    return true
  }

  /**
   * Folds the thirteen hashes with multiplier 31 in constructor order, matching the fields used by
   * equals. Int overflow wraps silently. For example, with only vin hashing to 1 and market to 2,
   * the first two steps give 1*31+2 = 33.
   */
  public override fun hashCode(): Int {
    var result = vin.hashCode()
    result = result * 31 + market.hashCode()
    result = result * 31 + language.hashCode()
    result = result * 31 + retailers.hashCode()
    result = result * 31 + pickupAddress.hashCode()
    result = result * 31 + returnAddress.hashCode()
    result = result * 31 + startDate.hashCode()
    result = result * 31 + endDate.hashCode()
    result = result * 31 + selectedPrimaryServices.hashCode()
    result = result * 31 + selectedAdditionalOptions.hashCode()
    result = result * 31 + selectedDropoffOption.hashCode()
    result = result * 31 + selectedSubDropoffOptions.hashCode()
    result = result * 31 + mileage.hashCode()
    return result
  }

  /**
   * Prints every constructor value, including vin. Input values appear through Input's own
   * toString, not as their bare list.
   */
  public override fun toString(): String {
    val result = StringBuilder("AvailableTimeSlotsQuery(")
    result.append("vin=$vin, ")
    result.append("market=$market, ")
    result.append("language=$language, ")
    result.append("retailers=$retailers, ")
    result.append("pickupAddress=$pickupAddress, ")
    result.append("returnAddress=$returnAddress, ")
    result.append("startDate=$startDate, ")
    result.append("endDate=$endDate, ")
    result.append("selectedPrimaryServices=$selectedPrimaryServices, ")
    result.append("selectedAdditionalOptions=$selectedAdditionalOptions, ")
    result.append("selectedDropoffOption=$selectedDropoffOption, ")
    result.append("selectedSubDropoffOptions=$selectedSubDropoffOptions, ")
    result.append("mileage=$mileage)")
    return result.toString()
  }

  /**
   * Root of the response tree, holding the single top-level vehicle field, which is declared
   * non-nullable.
   */
  public class Data2(
    public val vehicle: Vehicle
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // Writes vehicle back under RESPONSE_FIELDS[0], which is the same descriptor invoke reads
        // from.
        writer.writeObject(RESPONSE_FIELDS[0], vehicle.marshaller())
      }
    }

    /**
     * Equal when the other object is a Data2 whose vehicle is equal, or when it is the same
     * reference.
     */
    public override fun equals(other: Any?): Boolean {
      if (this !== other) {
        if (other is Data2) {
          if (vehicle != other.vehicle) return false
        } else return false
      }
      return true
    }

    /**
     * Only vehicle takes part, matching equals.
     */
    public override fun hashCode(): Int {
      var result = vehicle.hashCode()
      return result
    }

    /**
     * The printed prefix is "Data(", not the class name.
     */
    public override fun toString(): String {
      val result = StringBuilder("Data(")
      result.append("vehicle=$vehicle)")
      return result.toString()
    }

    public companion object {
      /**
       * Describes the vehicle field. The arguments map each of vin, market and language to the
       * query variable of the same name with kind Variable. The false argument marks the field as
       * not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("vehicle",
          "vehicle", mapOf<String, Any> (
          "vin" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "vin"), 
          "market" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "market"), 
          "language" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "language")), false,
          null))

      /**
       * The !! throws a NullPointerException when the response carries no vehicle object, so a
       * null vehicle never reaches a Data2.
       */
      public operator fun invoke(reader: ResponseReader): Data2 {
        val vehicle = reader.readObject(RESPONSE_FIELDS[0]) { objectReader ->
          Vehicle.invoke(objectReader)
        }!!
        return Data2(vehicle = vehicle)
      }
    }
  }

  /**
   * availableTimeslots is nullable, matching the optional flag in its descriptor. A response
   * without that list still builds a Vehicle.
   */
  public class Vehicle(
    public val __typename: String,
    public val availableTimeslots: List<AvailableTimeslot>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null availableTimeslots list is handed to writeList as null, and
        // AvailableTimeslotsListWriter then writes no items.
        writer.writeList(RESPONSE_FIELDS[1], availableTimeslots, AvailableTimeslotsListWriter)
      }
    }

    /**
     * Compares __typename and then the list, which List.equals compares element by element in
     * order.
     */
    public override fun equals(other: Any?): Boolean {
      if (this !== other) {
        if (other is Vehicle) {
          if (__typename != other.__typename) return false
          if (availableTimeslots != other.availableTimeslots) return false
        } else return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null list contributes 0, so the hash stays consistent with equals when the list is
      // absent.
      result = result * 31 + (availableTimeslots?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      val result = StringBuilder("Vehicle(")
      result.append("__typename=$__typename, ")
      result.append("availableTimeslots=$availableTimeslots)")
      return result.toString()
    }

    public companion object {
      /**
       * __typename is required. availableTimeslots is optional and binds ten arguments to
       * variables of the same names, matching the argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("availableTimeslots",
          "availableTimeslots", mapOf<String, Any> (
          "retailers" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "retailers"), 
          "startDate" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "startDate"), 
          "endDate" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "endDate"), 
          "pickupAddress" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "pickupAddress"), 
          "returnAddress" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "returnAddress"), 
          "selectedPrimaryServices" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "selectedPrimaryServices"), 
          "selectedAdditionalOptions" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "selectedAdditionalOptions"), 
          "selectedDropoffOption" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "selectedDropoffOption"), 
          "selectedSubDropoffOptions" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "selectedSubDropoffOptions"), 
          "mileage" to mapOf<String, Any> (
          "kind" to "Variable", 
          "variableName" to "mileage")), true, null))

      /**
       * __typename must be present or !! throws. The list itself may be null, but any null element
       * inside a present list throws in the map step.
       */
      public operator fun invoke(reader: ResponseReader): Vehicle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val availableTimeslots = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject { itemReader -> AvailableTimeslot.invoke(itemReader) }
        }?.map { it!! }
        return Vehicle(__typename = __typename, availableTimeslots = availableTimeslots)
      }
    }

    /**
     * Writes each AvailableTimeslot through its own marshaller. A null list produces no writes
     * because of the safe call before forEach.
     */
    public object AvailableTimeslotsListWriter: Function2<List<AvailableTimeslot>?, ResponseWriter.ListItemWriter, Unit> {
      public override fun invoke(list: List<AvailableTimeslot>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem?.marshaller())
        }
      }
    }
  }

  /**
   * Unlike Vehicle's list, timeslots is non-nullable here.
   */
  public class AvailableTimeslot(
    public val __typename: String,
    public val timeslots: List<Timeslot>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Delegates each element to TimeslotsListWriter, which writes it with that Timeslot's
        // marshaller.
        writer.writeList(RESPONSE_FIELDS[1], timeslots, TimeslotsListWriter)
      }
    }

    /**
     * Same reference shortcut and field order as the other equals methods in this query.
     */
    public override fun equals(other: Any?): Boolean {
      if (this !== other) {
        if (other is AvailableTimeslot) {
          if (__typename != other.__typename) return false
          if (timeslots != other.timeslots) return false
        } else return false
      }
      return true
    }

    /**
     * Both fields are non-null, so no null fallback is needed, unlike Vehicle.hashCode.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + timeslots.hashCode()
      return result
    }

    public override fun toString(): String {
      val result = StringBuilder("AvailableTimeslot(")
      result.append("__typename=$__typename, ")
      result.append("timeslots=$timeslots)")
      return result.toString()
    }

    public companion object {
      /**
       * The timeslots descriptor is marked non-optional and takes no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("timeslots", "timeslots", null,
          false, null))

      public operator fun invoke(reader: ResponseReader): AvailableTimeslot {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Here !! applies to the list itself, so a missing or null timeslots list throws, and so
        // does any null element.
        val timeslots = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject { itemReader -> Timeslot.invoke(itemReader) }
        }!!.map { it!! }
        return AvailableTimeslot(__typename = __typename, timeslots = timeslots)
      }
    }

    /**
     * Mirrors AvailableTimeslotsListWriter for Timeslot elements. The null checks cannot trigger
     * from AvailableTimeslot, whose list and elements are non-null.
     */
    public object TimeslotsListWriter: Function2<List<Timeslot>?, ResponseWriter.ListItemWriter, Unit> {
      public override fun invoke(list: List<Timeslot>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem?.marshaller())
        }
      }
    }
  }

  /**
   * id, startTimestamp and __typename are required. The timestamps are kept as raw strings and are
   * not parsed here.
   */
  public class Timeslot(
    public val __typename: String,
    public val id: String,
    public val startTimestamp: String,
    public val endTimestamp: String?,
    public val type: String?,
    public val resource: String?,
    public val preference: Int?,
    public val subTimeslots: List<SubTimeslot>?
  ) {
    /**
     * Writes indexes 0 through 7 in the same order invoke reads them. Nullable values are passed
     * through as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], startTimestamp)
        writer.writeString(RESPONSE_FIELDS[3], endTimestamp)
        writer.writeString(RESPONSE_FIELDS[4], type)
        writer.writeString(RESPONSE_FIELDS[5], resource)
        writer.writeInt(RESPONSE_FIELDS[6], preference)
        writer.writeList(RESPONSE_FIELDS[7], subTimeslots, SubTimeslotsListWriter)
      }
    }

    /**
     * Compares all eight fields. preference is a boxed Int?, so the comparison is by value with
     * null handled.
     */
    public override fun equals(other: Any?): Boolean {
      if (this !== other) {
        if (other is Timeslot) {
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (startTimestamp != other.startTimestamp) return false
          if (endTimestamp != other.endTimestamp) return false
          if (type != other.type) return false
          if (resource != other.resource) return false
          if (preference != other.preference) return false
          if (subTimeslots != other.subTimeslots) return false
        } else return false
      }
      return true
    }

    /**
     * Each nullable field contributes 0 when null, in the same order as equals.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + startTimestamp.hashCode()
      result = result * 31 + (endTimestamp?.hashCode() ?: 0)
      result = result * 31 + (type?.hashCode() ?: 0)
      result = result * 31 + (resource?.hashCode() ?: 0)
      result = result * 31 + (preference?.hashCode() ?: 0)
      result = result * 31 + (subTimeslots?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      val result = StringBuilder("Timeslot(")
      result.append("__typename=$__typename, ")
      result.append("id=$id, ")
      result.append("startTimestamp=$startTimestamp, ")
      result.append("endTimestamp=$endTimestamp, ")
      result.append("type=$type, ")
      result.append("resource=$resource, ")
      result.append("preference=$preference, ")
      result.append("subTimeslots=$subTimeslots)")
      return result.toString()
    }

    public companion object {
      /**
       * Index order is __typename, id, startTimestamp, endTimestamp, type, resource, preference,
       * subTimeslots. The first three are marked non-optional and the rest optional, and
       * marshaller and invoke both rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("startTimestamp", "startTimestamp", null, false, null),
          ResponseField.forString("endTimestamp", "endTimestamp", null, true, null),
          ResponseField.forString("type", "type", null, true, null), ResponseField.forString("resource",
          "resource", null, true, null), ResponseField.forInt("preference", "preference", null,
          true, null), ResponseField.forList("subTimeslots", "subTimeslots", null, true, null))

      /**
       * The first three reads use !!, so a response missing any of them throws, while the other
       * fields may be null.
       */
      public operator fun invoke(reader: ResponseReader): Timeslot {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val startTimestamp = reader.readString(RESPONSE_FIELDS[2])!!
        val endTimestamp = reader.readString(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        val resource = reader.readString(RESPONSE_FIELDS[5])
        val preference = reader.readInt(RESPONSE_FIELDS[6])
        // A null subTimeslots list stays null, but a null entry inside a present list throws in
        // the map step.
        val subTimeslots = reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject { itemReader -> SubTimeslot.invoke(itemReader) }
        }?.map { it!! }
        return Timeslot(
          __typename = __typename,
          id = id,
          startTimestamp = startTimestamp,
          endTimestamp = endTimestamp,
          type = type,
          resource = resource,
          preference = preference,
          subTimeslots = subTimeslots
        )
      }
    }

    /**
     * Writes each SubTimeslot with its marshaller. A null list writes nothing.
     */
    public object SubTimeslotsListWriter: Function2<List<SubTimeslot>?, ResponseWriter.ListItemWriter, Unit> {
      public override fun invoke(list: List<SubTimeslot>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem?.marshaller())
        }
      }
    }
  }

  /**
   * Leaf of the response tree, with the same first five fields as Timeslot and no nested list.
   */
  public class SubTimeslot(
    public val __typename: String,
    public val id: String,
    public val startTimestamp: String,
    public val endTimestamp: String?,
    public val type: String?
  ) {
    /**
     * Indexes 0 through 4 line up with the RESPONSE_FIELDS order below and with invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], startTimestamp)
        writer.writeString(RESPONSE_FIELDS[3], endTimestamp)
        writer.writeString(RESPONSE_FIELDS[4], type)
      }
    }

    /**
     * Equal when all five fields match, or for the same reference.
     */
    public override fun equals(other: Any?): Boolean {
      if (this !== other) {
        if (other is SubTimeslot) {
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (startTimestamp != other.startTimestamp) return false
          if (endTimestamp != other.endTimestamp) return false
          if (type != other.type) return false
        } else return false
      }
      return true
    }

    /**
     * Nullable endTimestamp and type count as 0 when null.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + startTimestamp.hashCode()
      result = result * 31 + (endTimestamp?.hashCode() ?: 0)
      result = result * 31 + (type?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      val result = StringBuilder("SubTimeslot(")
      result.append("__typename=$__typename, ")
      result.append("id=$id, ")
      result.append("startTimestamp=$startTimestamp, ")
      result.append("endTimestamp=$endTimestamp, ")
      result.append("type=$type)")
      return result.toString()
    }

    public companion object {
      /**
       * The first three descriptors are marked non-optional, and endTimestamp and type optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("startTimestamp", "startTimestamp", null, false, null),
          ResponseField.forString("endTimestamp", "endTimestamp", null, true, null),
          ResponseField.forString("type", "type", null, true, null))

      /**
       * A missing __typename, id or startTimestamp throws through !!, while endTimestamp and type
       * may be null.
       */
      public operator fun invoke(reader: ResponseReader): SubTimeslot {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val startTimestamp = reader.readString(RESPONSE_FIELDS[2])!!
        val endTimestamp = reader.readString(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        return SubTimeslot(
          __typename = __typename,
          id = id,
          startTimestamp = startTimestamp,
          endTimestamp = endTimestamp,
          type = type
        )
      }
    }
  }

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin removes everything up
     * to each leading bar. The result is then passed through QueryDocumentMinifier. The declared
     * variable types line up with the constructor: the non-null ones match plain values, and the
     * nullable list ones match Input values. Every field selected here must also appear in the
     * matching RESPONSE_FIELDS array under the same name.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query AvailableTimeSlots(${'$'}vin: String!, ${'$'}market: String!, ${'$'}language: String!, ${'$'}retailers: [String!]!, ${'$'}pickupAddress: [String], ${'$'}returnAddress: [String], ${'$'}startDate: String!, ${'$'}endDate: String!, ${'$'}selectedPrimaryServices: [String!]!, ${'$'}selectedAdditionalOptions: [String!]!, ${'$'}selectedDropoffOption: String!, ${'$'}selectedSubDropoffOptions: [String], ${'$'}mileage: Int!) {
        |  vehicle(vin: ${'$'}vin, market: ${'$'}market, language: ${'$'}language) {
        |    __typename
        |    availableTimeslots(retailers: ${'$'}retailers, startDate: ${'$'}startDate, endDate: ${'$'}endDate, pickupAddress: ${'$'}pickupAddress, returnAddress: ${'$'}returnAddress, selectedPrimaryServices: ${'$'}selectedPrimaryServices, selectedAdditionalOptions: ${'$'}selectedAdditionalOptions, selectedDropoffOption: ${'$'}selectedDropoffOption, selectedSubDropoffOptions: ${'$'}selectedSubDropoffOptions, mileage: ${'$'}mileage) {
        |      __typename
        |      timeslots {
        |        __typename
        |        id
        |        startTimestamp
        |        endTimestamp
        |        type
        |        resource
        |        preference
        |        subTimeslots {
        |          __typename
        |          id
        |          startTimestamp
        |          endTimestamp
        |          type
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "AvailableTimeSlots"
    }
  }
}

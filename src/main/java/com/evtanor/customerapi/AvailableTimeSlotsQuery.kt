/*
 * Describes one GraphQL query that asks for a vehicle's available appointment time slots and turns
 * the server's JSON answer back into Kotlin objects. The constructor arguments become query
 * variables through the variables object, and composeRequestBody sends them together with
 * QUERY_DOCUMENT and operationId. On the way back, parse hands the bytes to the library parser,
 * which calls responseFieldMapper and then Data.invoke, which descends through Vehicle,
 * AvailableTimeslot, Timeslot and SubTimeslot. In each nested type, the reader and the marshaller
 * share one RESPONSE_FIELDS array by index, so both must keep the same field order.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Input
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
import kotlin.jvm.Transient
import okio.ByteString

/**
 * The three Input parameters default to absent, and an absent input is left out of the variables
 * entirely. An Input that is defined but holds null is still sent, as an explicit JSON null, which
 * the server may treat differently from a missing variable.
 */
data class AvailableTimeSlotsQuery(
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
) : Query<AvailableTimeSlotsQuery.Data, AvailableTimeSlotsQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The object reads the query's properties on every call instead
   * of copying them, so it holds no state of its own and is not part of the data class's equals or
   * hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new insertion-ordered map on each call. There are ten required keys and up to three
    // optional ones, so a query with all three Inputs absent yields exactly ten entries, and one
    // with only pickupAddress defined yields eleven.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["vin"] = this@AvailableTimeSlotsQuery.vin
      this["market"] = this@AvailableTimeSlotsQuery.market
      this["language"] = this@AvailableTimeSlotsQuery.language
      this["retailers"] = this@AvailableTimeSlotsQuery.retailers
      if (this@AvailableTimeSlotsQuery.pickupAddress.defined) {
        this["pickupAddress"] = this@AvailableTimeSlotsQuery.pickupAddress.value
      }
      if (this@AvailableTimeSlotsQuery.returnAddress.defined) {
        this["returnAddress"] = this@AvailableTimeSlotsQuery.returnAddress.value
      }
      this["startDate"] = this@AvailableTimeSlotsQuery.startDate
      this["endDate"] = this@AvailableTimeSlotsQuery.endDate
      this["selectedPrimaryServices"] = this@AvailableTimeSlotsQuery.selectedPrimaryServices
      this["selectedAdditionalOptions"] = this@AvailableTimeSlotsQuery.selectedAdditionalOptions
      this["selectedDropoffOption"] = this@AvailableTimeSlotsQuery.selectedDropoffOption
      if (this@AvailableTimeSlotsQuery.selectedSubDropoffOptions.defined) {
        this["selectedSubDropoffOptions"] = this@AvailableTimeSlotsQuery.selectedSubDropoffOptions.value
      }
      this["mileage"] = this@AvailableTimeSlotsQuery.mileage
    }

    // Writes the same variables as JSON. Each key here must match a $-variable name declared in
    // QUERY_DOCUMENT, or the server will see an undeclared or missing variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("vin", this@AvailableTimeSlotsQuery.vin)
      writer.writeString("market", this@AvailableTimeSlotsQuery.market)
      writer.writeString("language", this@AvailableTimeSlotsQuery.language)
      // The lambda writes one string per element, so an empty retailers list is sent as [] rather
      // than being omitted.
      writer.writeList("retailers") { listItemWriter ->
        this@AvailableTimeSlotsQuery.retailers.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      // The defined check mirrors valueMap, so the JSON body and the value map always agree on
      // which optional keys are present.
      if (this@AvailableTimeSlotsQuery.pickupAddress.defined) {
        // When the Input is defined but its value is null, let yields null, and writeList receives
        // a null ListWriter, which writes an explicit null for the key.
        writer.writeList("pickupAddress", this@AvailableTimeSlotsQuery.pickupAddress.value?.let { value ->
          InputFieldWriter.ListWriter.invoke { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
      if (this@AvailableTimeSlotsQuery.returnAddress.defined) {
        writer.writeList("returnAddress", this@AvailableTimeSlotsQuery.returnAddress.value?.let { value ->
          InputFieldWriter.ListWriter.invoke { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
      // Dates are passed through as plain strings with no parsing or format check on this side.
      writer.writeString("startDate", this@AvailableTimeSlotsQuery.startDate)
      writer.writeString("endDate", this@AvailableTimeSlotsQuery.endDate)
      writer.writeList("selectedPrimaryServices") { listItemWriter ->
        this@AvailableTimeSlotsQuery.selectedPrimaryServices.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeList("selectedAdditionalOptions") { listItemWriter ->
        this@AvailableTimeSlotsQuery.selectedAdditionalOptions.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString("selectedDropoffOption", this@AvailableTimeSlotsQuery.selectedDropoffOption)
      if (this@AvailableTimeSlotsQuery.selectedSubDropoffOptions.defined) {
        // Same defined-versus-null handling as pickupAddress: absent means no key, and defined
        // null means an explicit null.
        writer.writeList("selectedSubDropoffOptions",
            this@AvailableTimeSlotsQuery.selectedSubDropoffOptions.value?.let { value ->
          InputFieldWriter.ListWriter.invoke { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
      // mileage is a non-null Int, so it is always written, including when it is zero.
      writer.writeInt("mileage", this@AvailableTimeSlotsQuery.mileage)
    }
  }

  /**
   * A fixed identifier for this exact query text, used when requests are composed with persisted
   * queries. It has to change together with QUERY_DOCUMENT, or the server will match the wrong or
   * an unknown document.
   */
  override fun operationId(): String = "7a8d0a8158ffd87e8876e2679e290fa3172886f35e45c2cf3da00a24e39618b1"


  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body always carries the
   * full query text and does not rely on the server having it stored.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The parser reads the JSON envelope (data and errors) and builds Data through
   * responseFieldMapper. Whether a null or malformed field throws depends on the !! reads below.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<AvailableTimeSlotsQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<AvailableTimeSlotsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in an in-memory okio Buffer, so the ByteString overloads reuse the
   * stream-based parser.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<AvailableTimeSlotsQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<AvailableTimeSlotsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The entry point from the library parser into the hand-written readers: each response decodes
   * starting at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Lets the caller choose both flags, unlike the single-argument overload, which fixes them to
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the response. vehicle is non-null, so a response without it cannot be turned into
   * Data.
   */
  data class Data(
    val vehicle: Vehicle
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], vehicle.marshaller())
    }

    companion object {
      /**
       * The vehicle field takes three arguments, each a Variable reference resolved by name
       * against the query's variables. Its nullable flag is false, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("vehicle", "vehicle", mapOf<String, Any>("vin" to mapOf("kind" to
            "Variable", "variableName" to "vin"), "market" to mapOf("kind" to "Variable",
            "variableName" to "market"), "language" to mapOf("kind" to "Variable", "variableName" to
            "language")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the server returns null for vehicle, for example
        // when the vin is unknown. That aborts the whole parse instead of producing a partial
        // Data.
        val vehicle = reader.readObject<Vehicle>(RESPONSE_FIELDS[0]) { reader ->
          Vehicle.invoke(reader)
        }!!
        return Data(
          vehicle = vehicle
        )
      }
    }
  }

  /**
   * availableTimeslots may be null as a whole, and so may each element, so callers must check both
   * levels.
   */
  data class Vehicle(
    val __typename: String,
    val availableTimeslots: List<AvailableTimeslot?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is written as null. A null element is written through writeObject(null) and
        // stays a null entry, so nulls keep their positions in the list.
        writer.writeList(RESPONSE_FIELDS[1], availableTimeslots) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
            }
        }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is availableTimeslots, which marshaller and invoke both
       * rely on. The argument map references ten variables, including the three optional ones, so
       * an absent optional variable simply reaches the server unset.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("availableTimeslots", "availableTimeslots",
            mapOf<String, Any>("retailers" to mapOf("kind" to "Variable", "variableName" to
            "retailers"), "startDate" to mapOf("kind" to "Variable", "variableName" to "startDate"),
            "endDate" to mapOf("kind" to "Variable", "variableName" to "endDate"), "pickupAddress" to
            mapOf("kind" to "Variable", "variableName" to "pickupAddress"), "returnAddress" to mapOf(
            "kind" to "Variable", "variableName" to "returnAddress"), "selectedPrimaryServices" to
            mapOf("kind" to "Variable", "variableName" to "selectedPrimaryServices"),
            "selectedAdditionalOptions" to mapOf("kind" to "Variable", "variableName" to
            "selectedAdditionalOptions"), "selectedDropoffOption" to mapOf("kind" to "Variable",
            "variableName" to "selectedDropoffOption"), "selectedSubDropoffOptions" to mapOf("kind"
            to "Variable", "variableName" to "selectedSubDropoffOptions"), "mileage" to mapOf("kind"
            to "Variable", "variableName" to "mileage")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Vehicle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readList returns null when the field is null, and no !! follows, which matches the
        // nullable type. Each element is decoded by its own readObject call into
        // AvailableTimeslot.invoke.
        val availableTimeslots = reader.readList<AvailableTimeslot>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AvailableTimeslot> { reader ->
              AvailableTimeslot.invoke(reader)
          }
        }
        return Vehicle(
          __typename = __typename,
          availableTimeslots = availableTimeslots
        )
      }
    }
  }

  /**
   * Unlike the parent list, timeslots itself is non-null, although its elements may still be null.
   */
  data class AvailableTimeslot(
    val __typename: String,
    val timeslots: List<Timeslot?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], timeslots) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
            }
        }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("timeslots", "timeslots", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AvailableTimeslot {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The trailing !! makes a null timeslots list fail the parse, matching the non-null flag
        // (false) in RESPONSE_FIELDS[1].
        val timeslots = reader.readList<Timeslot>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Timeslot> { reader ->
              Timeslot.invoke(reader)
          }
        }!!
        return AvailableTimeslot(
          __typename = __typename,
          timeslots = timeslots
        )
      }
    }
  }

  /**
   * Only __typename, id and startTimestamp are required. The other five fields are nullable on
   * both the schema and the Kotlin side.
   */
  data class Timeslot(
    val __typename: String,
    val id: String,
    val startTimestamp: String,
    val endTimestamp: String?,
    val type: String?,
    val resource: String?,
    val preference: Int?,
    val subTimeslots: List<SubTimeslot?>?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. The nullable values are passed straight through,
     * so a null becomes an explicit JSON null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], startTimestamp)
        writer.writeString(RESPONSE_FIELDS[3], endTimestamp)
        writer.writeString(RESPONSE_FIELDS[4], type)
        writer.writeString(RESPONSE_FIELDS[5], resource)
        writer.writeInt(RESPONSE_FIELDS[6], preference)
        writer.writeList(RESPONSE_FIELDS[7], subTimeslots) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
            }
        }
    }

    companion object {
      /**
       * Eight entries, indexes 0 to 7. The boolean argument is the nullable flag: false for the
       * first three and true for the rest, which lines up with where invoke uses !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("startTimestamp", "startTimestamp", null, false, null),
        ResponseField.forString("endTimestamp", "endTimestamp", null, true, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("resource", "resource", null, true, null),
        ResponseField.forInt("preference", "preference", null, true, null),
        ResponseField.forList("subTimeslots", "subTimeslots", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Timeslot {
        // Each !! on a required field throws if that field is null in the response, so a timeslot
        // with a missing id or startTimestamp aborts the parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val startTimestamp = reader.readString(RESPONSE_FIELDS[2])!!
        val endTimestamp = reader.readString(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])
        val resource = reader.readString(RESPONSE_FIELDS[5])
        val preference = reader.readInt(RESPONSE_FIELDS[6])
        // The sub-slot list is decoded the same way as the outer lists and stays null when the
        // server sends null.
        val subTimeslots = reader.readList<SubTimeslot>(RESPONSE_FIELDS[7]) { reader ->
            reader.readObject<SubTimeslot> { reader ->
              SubTimeslot.invoke(reader)
          }
        }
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
  }

  /**
   * Has the same first five fields as Timeslot but no nested list, so the response tree ends at
   * this level.
   */
  data class SubTimeslot(
    val __typename: String,
    val id: String,
    val startTimestamp: String,
    val endTimestamp: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], startTimestamp)
        writer.writeString(RESPONSE_FIELDS[3], endTimestamp)
        writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      /**
       * The index order must match both marshaller and invoke. Entries 0 to 2 are required and
       * entries 3 and 4 are nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("startTimestamp", "startTimestamp", null, false, null),
        ResponseField.forString("endTimestamp", "endTimestamp", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SubTimeslot {
        // The first three reads throw on null, while endTimestamp and type are passed through as
        // they are.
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

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a plain $ would start Kotlin
     * string interpolation. trimMargin strips everything up to each | marker, and minify then
     * collapses the whitespace. A non-null Kotlin List<String> matches [String!]!, and an
     * Input<List<String>> matches the nullable [String].
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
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
        """.trimMargin()
    )

    /**
     * Must equal the name after the query keyword in QUERY_DOCUMENT, so that the operation name
     * and the document agree.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AvailableTimeSlots"
    }
  }
}

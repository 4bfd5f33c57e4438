/*
 * Fetches one Privorio by id with its configuration, live status and timers, and defines the
 * classes that read and write the response. The query object gives the Apollo client its name,
 * document and variables. When a response arrives, responseFieldMapper hands the reader to
 * Data.invoke, which descends through Privorio.invoke into Configuration, Status and each Timer.
 * Each nested class keeps a private RESPONSE_FIELDS array that both its invoke and its marshaller
 * index by position, so the array order, the reads and the writes must change together.
 * Marshallers rebuild the same shape from the objects, writing enums back as their raw strings.
 */
package com.galrebex.privorio.data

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
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Query for a Privorio
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class PrivorioQuery(
  val privorioId: Any
) : Query<PrivorioQuery.Data, PrivorioQuery.Data, Operation.Variables> {
  /**
   * Returns the shared constant, so every instance reports the same name whatever its privorioId.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates entirely to the library composer, passing this query and the two flags through
   * unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the raw and the wrapped type here, so the value passes through as is, null
   * included.
   */
  override fun wrapData(data: PrivorioQuery.Data?): PrivorioQuery.Data? = data

  /**
   * Each call creates a new mapper, and Data.invoke reads the top-level privorio field from the
   * reader it is given.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<PrivorioQuery.Data> = ResponseFieldMapper.invoke { reader ->
      PrivorioQuery.Data.invoke(reader)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The marshaller writes the id as a custom scalar, while valueMap below exposes the same id
      // as a plain map entry, so both must use the same key.
      return object : InputFieldMarshaller {
        @Suppress("UNCHECKED_CAST")
        override fun marshal(writer: InputFieldWriter) {
          // privorioId is untyped, so the scalar adapter registered for WALLBOXID must accept
          // whatever runtime type callers pass.
          writer.writeCustom("privorioId", CustomType.WALLBOXID, privorioId)
        }

      }
    }

    // The key has to match the $privorioId name declared in QUERY_DOCUMENT, or the server sees no
    // value for the required variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("privorioId", privorioId)
      }
  }

  /**
   * Returns the same cached object on every call instead of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * A Privorio
   */
  data class Privorio(
    val __typename: String,
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, and the casts on index 1 hold only while that slot
     * is built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], configuration.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], status.marshaller())
      // The lambda writes no items when the list is null; otherwise each Timer goes through its
      // own marshaller in list order.
      writer.writeList(RESPONSE_FIELDS[4], timers) { value, listItemWriter ->
        value?.forEach { it.marshaller().also { listItemWriter.writeObject(it) } }
      }
    }

    companion object {
      /**
       * Positions shared with invoke and marshaller are 0 __typename, 1 id, 2 configuration, 3
       * status and 4 timers. The false flags mark every field as required, matching the !! reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
        ResponseField.forObject("configuration", "configuration", null, false, null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forList("timers", "timers", null, false, null)
      )

      /**
       * Each !! turns a null in a required field into a NullPointerException, so one missing value
       * fails the whole parse rather than producing a partial Privorio.
       */
      operator fun invoke(reader: ResponseReader): Privorio {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The id stays as Any, so its runtime type is whatever the WALLBOXID adapter yields.
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val configuration = reader.readObject<Configuration>(RESPONSE_FIELDS[2]) { reader ->
          Configuration.invoke(reader)
        }!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[3]) { reader ->
          Status.invoke(reader)
        }!!
        // The outer !! rejects a missing list and map { it!! } rejects any null element, so an
        // empty array gives an empty list but [null] throws.
        val timers = reader.readList<Timer>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Timer> { reader ->
            Timer.invoke(reader)
          }
        }!!.map { it!! }
        return Privorio(__typename, id, configuration, status, timers)
      }
    }
  }

  /**
   * Live state of the Privorio from the status selection, where chargingPowerW is copied from the
   * response as is, with no unit conversion.
   */
  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Enums are written as their rawValue strings, the same form that invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], connectivityStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], chargingState.rawValue)
      writer.writeInt(RESPONSE_FIELDS[3], chargingPowerW)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSessionPaused)
    }

    companion object {
      /**
       * Order is 0 __typename, 1 connectivityStatus, 2 chargingState, 3 chargingPowerW and 4
       * isSessionPaused, and the forEnum slots are still read and written as strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
        ResponseField.forEnum("chargingState", "chargingState", null, false, null),
        ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
        ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
      )

      /**
       * Mirrors marshaller field by field, reading each required value with !!.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The string is null-checked before conversion, so a missing value throws here and never
        // reaches safeValueOf.
        val connectivityStatus = ConnectivityStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val chargingState = ChargingState.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        val chargingPowerW = reader.readInt(RESPONSE_FIELDS[3])!!
        val isSessionPaused = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return Status(__typename, connectivityStatus, chargingState, chargingPowerW,
            isSessionPaused)
      }
    }
  }

  /**
   * Root of the response. privorio is the only nullable object in this tree, so a missing Privorio
   * shows up here as Data(null).
   */
  data class Data(
    val privorio: Privorio?
  ) : Operation.Data {
    /**
     * privorio?.marshaller() hands writeObject a null marshaller when there is no Privorio.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], privorio?.marshaller())
    }

    companion object {
      /**
       * The argument map makes the privorio field take its value from the query's privorioId
       * variable at request time, so responses for different ids are kept apart. The field is
       * marked optional, so a null privorio gives Data(null) instead of an exception.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("privorio", "privorio", mapOf<String, Any>("privorioId" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "privorioId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // There is no !! here, unlike the nested reads, so a null privorio is kept. A present
        // Privorio with a missing required field still throws from Privorio.invoke.
        val privorio = reader.readObject<Privorio>(RESPONSE_FIELDS[0]) { reader ->
          Privorio.invoke(reader)
        }
        return Data(privorio)
      }
    }
  }

  /**
   * Configuration of the Privorio, where circuitFuseAmps and chargingAmpLimit are copied from the
   * response as is and are not checked against each other.
   */
  data class Configuration(
    val __typename: String,
    val pairingStatus: PairingStatus,
    val type: PrivorioType,
    val hasLockableChargingCable: Boolean,
    val circuitFuseAmps: Int,
    val accessMode: PrivorioAccess,
    val chargingCableLockStatus: ChargingCableLockStatus,
    val chargingAmpLimit: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], pairingStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasLockableChargingCable)
      writer.writeInt(RESPONSE_FIELDS[4], circuitFuseAmps)
      writer.writeString(RESPONSE_FIELDS[5], accessMode.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], chargingCableLockStatus.rawValue)
      writer.writeInt(RESPONSE_FIELDS[7], chargingAmpLimit)
    }

    companion object {
      /**
       * Order is 0 __typename, 1 pairingStatus, 2 type, 3 hasLockableChargingCable, 4
       * circuitFuseAmps, 5 accessMode, 6 chargingCableLockStatus and 7 chargingAmpLimit. The four
       * enum slots (1, 2, 5 and 6) are read with readString.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null, false, null),
        ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
        ResponseField.forEnum("accessMode", "accessMode", null, false, null),
        ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
        ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
      )

      /**
       * Reads in the same slot order as the array, and each enum value passes through its own
       * type's safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Configuration {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val pairingStatus = PairingStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val type = PrivorioType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        val hasLockableChargingCable = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val circuitFuseAmps = reader.readInt(RESPONSE_FIELDS[4])!!
        val accessMode = PrivorioAccess.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
        val chargingCableLockStatus = ChargingCableLockStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
        val chargingAmpLimit = reader.readInt(RESPONSE_FIELDS[7])!!
        return Configuration(__typename, pairingStatus, type, hasLockableChargingCable,
            circuitFuseAmps, accessMode, chargingCableLockStatus, chargingAmpLimit)
      }
    }
  }

  /**
   * One timer of the Privorio, where startTime and endTime stay as Any and hold whatever the
   * TIMEONLY adapter produces.
   */
  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
      // Each day is written as its rawValue, the inverse of the safeValueOf read in invoke, and a
      // null list writes no items.
      writer.writeList(RESPONSE_FIELDS[5], days) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeString(it.rawValue)} }
    }

    companion object {
      /**
       * Order is 0 __typename, 1 id, 2 isEnabled, 3 startTime, 4 endTime and 5 days. id uses
       * CustomType.ID and is read as String, while both times use TIMEONLY.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Timer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // Each element is read as a string and converted. The outer !! and map { it!! } reject a
        // missing list or a null day, while an empty list yields no days.
        val days = reader.readList<DayOfWeek>(RESPONSE_FIELDS[5]) { value ->
          value.readString().let { DayOfWeek.safeValueOf(it) }
        }!!.map { it!! }
        return Timer(__typename, id, isEnabled, startTime, endTime, days)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(), and it is a fixed value that does not depend on privorioId.
     */
    const val OPERATION_ID: String =
        "dd8dfadb61062eace1b050ec51d76ff321f4631dfbd66d077e9a4484d798f452"

    /**
     * trimMargin strips the | margins and ${'$'} emits a literal dollar sign, giving $privorioId.
     * The minified text is built once when the class loads. A field added here must also be added
     * to the matching data class, its RESPONSE_FIELDS, its invoke and its marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query Privorio(${'$'}privorioId: PrivorioId!) {
    |  privorio(privorioId: ${'$'}privorioId) {
    |    __typename
    |    id
    |    configuration {
    |      __typename
    |      pairingStatus
    |      type
    |      hasLockableChargingCable
    |      circuitFuseAmps
    |      accessMode
    |      chargingCableLockStatus
    |      chargingAmpLimit
    |    }
    |    status {
    |      __typename
    |      connectivityStatus
    |      chargingState
    |      chargingPowerW
    |      isSessionPaused
    |    }
    |    timers {
    |      __typename
    |      id
    |      isEnabled
    |      startTime
    |      endTime
    |      days
    |    }
    |  }
    |}
    """.trimMargin())

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "Privorio"
      }
  }
}

/*
 * Builds a GraphQL mutation that pauses a charging session for one PauseChargingInput and turns
 * the server's reply into a tree of immutable value classes. The outer class gives Apollo the
 * query text, the operation id, the operation name and a variables map with a single "input"
 * entry, and composeRequestBody hands all of them to OperationRequestBodyComposer. On the way
 * back, DataParser calls Data.parse, which reads PauseCharging; that in turn reads an optional
 * Privorio (with Configuration2, Status and a list of Timer) and an optional list of Error, each
 * resolved through three type-conditioned fragments. Every class reads its FIELDS array in index
 * order in parse and writes the same indices in marshaller. FIELDS, parse, marshaller and
 * QUERY_DOCUMENT therefore have to change together.
 */
package com.galrebex.privorio.data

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
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PauseChargingInput
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Data is used both as the parsed type and as the wrapped type, which is why wrapData can pass its
 * argument straight through. The variables type is the plain Operation.Variables, built from
 * input.
 */
class PauseChargingMutation(val input: PauseChargingInput) : Mutation<PauseChargingMutation.Data, PauseChargingMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The two flags are passed on unchanged. The composer reads queryDocument, operationId, name and
   * variables from this object, so whatever it emits comes from the constants and the variables
   * map below.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Parsed data is returned as it is, including null, because Data needs no wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The same variables instance is returned on every call. It reads input lazily, so it always
   * reflects this mutation's input.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Each call gets a new DataParser. The parser holds no fields, so separate instances behave
   * identically.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataParser()

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String =
      "PauseChargingMutation(input=$input)"

  /**
   * Only input is compared, because every other member is either a constant or derived from input.
   * Two mutations with equal inputs therefore send the same request.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PauseChargingMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Hashing uses input alone, matching equals, so equal mutations fall into the same hash bucket.
   */
  override fun hashCode(): Int = input.hashCode()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new InputVariablesWriter is created per call. It writes the same single "input" entry that
    // valueMap exposes.
    override fun marshaller(): InputFieldMarshaller = InputVariablesWriter()

    // LinkedHashMap keeps insertion order. The one key "input" must match the $input variable
    // declared in QUERY_DOCUMENT and the key InputVariablesWriter writes.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("input", input)
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  class Data(
    /**
     * Pause charging session
     */
    val pauseCharging: PauseCharging
  ) : Operation.Data {
    /**
     * pauseCharging is non-null, so its nested marshaller always runs. The object goes under
     * FIELDS[0], the same descriptor parse reads from.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], pauseCharging.marshaller())
    }

    override fun toString(): String =
        "Data(pauseCharging=$pauseCharging)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (pauseCharging != other.pauseCharging) return false
      return true
    }

    override fun hashCode(): Int = pauseCharging.hashCode()

    companion object {
      // Response name and field name are both "pauseCharging". The arguments map says the field's
      // "input" argument is bound to the variable named "input", not given as a literal. The false
      // flag marks the field as non-nullable.
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("pauseCharging", "pauseCharging", mapOf<String, Any>(
            "input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")
          ), false, null)
      )

      // The field is read through FIELDS[0], and the nested reader is handed to
      // PauseCharging.parse.
      fun parse(reader: ResponseReader): Data {
        // The !! after readObject means a null pauseCharging in the response throws a
        // NullPointerException rather than producing a Data.
        val pauseCharging = reader.readObject(FIELDS[0]) {
          PauseCharging.parse(it)
        }!!
        return Data(pauseCharging)
      }
    }
  }

  /**
   * Pause charging session
   */
  class PauseCharging(
    val __typename: String,
    val privorio: Privorio?,
    /**
     * List of errors that occurred during the pause charging operation.
     */
    val errors: List<Error>?
  ) {
    /**
     * Writes the fields in FIELDS order. A null privorio is written as a null object, and a null
     * errors list skips the item loop.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], privorio?.marshaller())
      writer.writeList(FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    override fun toString(): String =
        "PauseCharging(__typename=$__typename, privorio=$privorio, errors=$errors)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PauseCharging) return false
      if (__typename != other.__typename) return false
      if (privorio != other.privorio) return false
      if (errors != other.errors) return false
      return true
    }

    /**
     * A null privorio or a null errors list contributes 0. A null list and an empty list therefore
     * hash differently (0 versus 1) and are also unequal.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (privorio?.hashCode() ?: 0)
      result = 31 * result + (errors?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * Only privorio and errors are nullable (true). __typename is required, so parse throws if it
       * is absent.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("privorio", "privorio", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      /**
       * Fields are read in FIELDS order. __typename must be present, while privorio and the errors
       * list may each be null.
       */
      fun parse(reader: ResponseReader): PauseCharging {
        val __typename = reader.readString(FIELDS[0])!!
        val privorio = reader.readObject(FIELDS[1]) {
          Privorio.parse(it)
        }
        // Each list item is parsed as an Error object. The list may be absent (null), but map {
        // it!! } throws if any single item inside a present list comes back null.
        val errors = reader.readList(FIELDS[2]) {
          it.readObject { Error.parse(it) }
        }?.map { it!! }
        return PauseCharging(__typename, privorio, errors)
      }
    }
  }

  /**
   * All five fields are required. id is typed Any because it comes through the custom scalar
   * adapter for its CustomType, not as a plain string.
   */
  class Privorio(
    val __typename: String,
    /**
     * Unique identifier for a Privorio
     */
    val id: Any,
    val configuration: Configuration2,
    val status: Status,
    val timers: List<Timer>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // FIELDS is typed as Array<ResponseField>, so the cast is needed to reach writeCustom. The
      // cast would throw a ClassCastException if FIELDS[1] were ever declared with a non-custom
      // factory.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(FIELDS[2], configuration.marshaller())
      writer.writeObject(FIELDS[3], status.marshaller())
      // timers is never null here, so forEach always runs and writes one object per timer, in list
      // order.
      writer.writeList(FIELDS[4], timers) { value,
          listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    override fun toString(): String =
        "Privorio(__typename=$__typename, id=$id, configuration=$configuration, status=$status, timers=$timers)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Privorio) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (configuration != other.configuration) return false
      if (status != other.status) return false
      if (timers != other.timers) return false
      return true
    }

    /**
     * Same 31-multiplier scheme as the other classes, with every field non-null, so no field falls
     * back to 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + configuration.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + timers.hashCode()
      return result
    }

    companion object {
      /**
       * The index order here is the order parse and marshaller use. The id entry is created with
       * forCustomType, which is what makes the casts in parse and marshaller succeed.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
        ResponseField.forObject("configuration", "configuration", null, false, null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forList("timers", "timers", null, false, null)
      )

      /**
       * Every field is forced with !!. Unlike PauseCharging.errors, a missing timers list, a null
       * timer item, or a missing configuration or status throws instead of yielding null.
       */
      fun parse(reader: ResponseReader): Privorio {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val configuration =
            reader.readObject(FIELDS[2]) { Configuration2.parse(it) }!!
        val status = reader.readObject(FIELDS[3]) { Status.parse(it) }!!
        val timers = reader.readList(FIELDS[4]) {
          it.readObject { Timer.parse(it) }
        }!!.map { it!! }
        return Privorio(__typename, id, configuration, status, timers)
      }
    }
  }

  /**
   * The five enum-typed fields travel as raw strings. parse converts them through each enum's
   * Companion.parse, and marshaller writes back their rawValue.
   */
  class Configuration2(
    val __typename: String,
    val pairingStatus: PairingStatus,
    val type: PrivorioType,
    val hasLockableChargingCable: Boolean,
    val circuitFuseAmps: Int,
    val accessMode: PrivorioAccess,
    val chargingCableLockStatus: ChargingCableLockStatus,
    val chargingAmpLimit: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writing rawValue gives the same string form that parse reads with readString. A value
      // therefore round-trips through marshaller followed by parse as the same enum constant.
      writer.writeString(FIELDS[1], pairingStatus.rawValue)
      writer.writeString(FIELDS[2], type.rawValue)
      writer.writeBoolean(FIELDS[3], hasLockableChargingCable)
      writer.writeInt(FIELDS[4], circuitFuseAmps)
      writer.writeString(FIELDS[5], accessMode.rawValue)
      writer.writeString(FIELDS[6], chargingCableLockStatus.rawValue)
      writer.writeInt(FIELDS[7], chargingAmpLimit)
    }

    override fun toString(): String =
        "Configuration(__typename=$__typename, pairingStatus=$pairingStatus, type=$type, hasLockableChargingCable=$hasLockableChargingCable, circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, chargingAmpLimit=$chargingAmpLimit)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Configuration2) return false
      if (__typename != other.__typename) return false
      if (pairingStatus != other.pairingStatus) return false
      if (type != other.type) return false
      if (hasLockableChargingCable != other.hasLockableChargingCable) return false
      if (circuitFuseAmps != other.circuitFuseAmps) return false
      if (accessMode != other.accessMode) return false
      if (chargingCableLockStatus != other.chargingCableLockStatus) return false
      if (chargingAmpLimit != other.chargingAmpLimit) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pairingStatus.hashCode()
      result = 31 * result + type.hashCode()
      // A Boolean contributes 1 for true and 0 for false. For example, __typename hash 2 followed
      // by true gives 31*(31*2+p)+1, where p is the pairingStatus hash.
      result = 31 * result + (if (hasLockableChargingCable) 1 else 0)
      result = 31 * result + circuitFuseAmps.hashCode()
      result = 31 * result + accessMode.hashCode()
      result = 31 * result + chargingCableLockStatus.hashCode()
      result = 31 * result + chargingAmpLimit.hashCode()
      return result
    }

    companion object {
      /**
       * The enum fields are declared with forEnum but are read in parse with readString and
       * converted afterwards.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("hasLockableChargingCable",
            "hasLockableChargingCable", null, false, null),
        ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
        ResponseField.forEnum("accessMode", "accessMode", null, false, null),
        ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
        ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
      )

      /**
       * Each raw string is forced non-null before conversion, so a missing enum value throws a
       * NullPointerException before Companion.parse runs.
       */
      fun parse(reader: ResponseReader): Configuration2 {
        val __typename = reader.readString(FIELDS[0])!!
        val pairingStatus = PairingStatus.Companion.parse(reader.readString(FIELDS[1])!!)
        val type = PrivorioType.Companion.parse(reader.readString(FIELDS[2])!!)
        val hasLockableChargingCable = reader.readBoolean(FIELDS[3])!!
        val circuitFuseAmps = reader.readInt(FIELDS[4])!!
        val accessMode = PrivorioAccess.Companion.parse(reader.readString(FIELDS[5])!!)
        val chargingCableLockStatus =
            ChargingCableLockStatus.Companion.parse(reader.readString(FIELDS[6])!!)
        val chargingAmpLimit = reader.readInt(FIELDS[7])!!
        return Configuration2(__typename, pairingStatus, type, hasLockableChargingCable,
            circuitFuseAmps, accessMode, chargingCableLockStatus, chargingAmpLimit)
      }
    }
  }

  /**
   * Every field is required. chargingPowerW is an Int number of Watts, so fractional power cannot
   * be held.
   */
  class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    /**
     * Total active charging power in Watts
     */
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Both enums are written as rawValue strings, matching the readString-then-parse path in
      // Status.parse.
      writer.writeString(FIELDS[1], connectivityStatus.rawValue)
      writer.writeString(FIELDS[2], chargingState.rawValue)
      writer.writeInt(FIELDS[3], chargingPowerW)
      writer.writeBoolean(FIELDS[4], isSessionPaused)
    }

    override fun toString(): String =
        "Status(__typename=$__typename, connectivityStatus=$connectivityStatus, chargingState=$chargingState, chargingPowerW=$chargingPowerW, isSessionPaused=$isSessionPaused)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Status) return false
      if (__typename != other.__typename) return false
      if (connectivityStatus != other.connectivityStatus) return false
      if (chargingState != other.chargingState) return false
      if (chargingPowerW != other.chargingPowerW) return false
      if (isSessionPaused != other.isSessionPaused) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + connectivityStatus.hashCode()
      result = 31 * result + chargingState.hashCode()
      result = 31 * result + chargingPowerW.hashCode()
      result = 31 * result + (if (isSessionPaused) 1 else 0)
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
        ResponseField.forEnum("chargingState", "chargingState", null, false, null),
        ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
        ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
      )

      /**
       * Values are read in FIELDS order. A null for any of the five fields throws at its !!.
       */
      fun parse(reader: ResponseReader): Status {
        val __typename = reader.readString(FIELDS[0])!!
        val connectivityStatus = ConnectivityStatus.Companion.parse(reader.readString(FIELDS[1])!!)
        val chargingState = ChargingState.Companion.parse(reader.readString(FIELDS[2])!!)
        val chargingPowerW = reader.readInt(FIELDS[3])!!
        val isSessionPaused = reader.readBoolean(FIELDS[4])!!
        return Status(__typename, connectivityStatus, chargingState, chargingPowerW,
            isSessionPaused)
      }
    }
  }

  /**
   * id is a String, while startTime and endTime are Any values produced and consumed by the
   * TIMEONLY custom adapter. days keeps the order the server sent.
   */
  class Timer(
    val __typename: String,
    /**
     * Unique identifier for a charging timer
     */
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // id, startTime and endTime all go through writeCustom. The custom adapter for each field's
      // CustomType turns the value back into its wire form.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(FIELDS[2], isEnabled)
      writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, endTime)
      // Each day is written as its rawValue string, one list item per entry, so a list of [A, B]
      // comes back in that order from parse.
      writer.writeList(FIELDS[5], days) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
    }

    override fun toString(): String =
        "Timer(__typename=$__typename, id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Timer) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (isEnabled != other.isEnabled) return false
      if (startTime != other.startTime) return false
      if (endTime != other.endTime) return false
      if (days != other.days) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (if (isEnabled) 1 else 0)
      result = 31 * result + startTime.hashCode()
      result = 31 * result + endTime.hashCode()
      result = 31 * result + days.hashCode()
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )

      fun parse(reader: ResponseReader): Timer {
        val __typename = reader.readString(FIELDS[0])!!
        // Unlike Privorio.id, this ID is read as a String. startTime and endTime stay Any and are
        // decoded by the adapter for CustomType.TIMEONLY.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val isEnabled = reader.readBoolean(FIELDS[2])!!
        val startTime = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
        // Each item is read as a string and converted with DayOfWeek.Companion.parse. The !! on
        // readList makes a missing days list throw, and map { it!! } does the same for a null
        // item.
        val days = reader.readList(FIELDS[5]) {
          DayOfWeek.Companion.parse(it.readString())
        }!!.map { it!! }
        return Timer(__typename, id, isEnabled, startTime, endTime, days)
      }
    }
  }

  /**
   * __typename carries the concrete error type. At most the fragment whose type condition matches
   * that name is filled, and for any other type name all three fragment fields stay null.
   */
  class Error(
    val __typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
    val asPrivorioNotConnectedError: AsPrivorioNotConnectedError?,
    val asOperationNotSupportedError: AsOperationNotSupportedError?
  ) {
    /**
     * Only __typename is written as a field. Each fragment's own marshaller then writes its
     * __typename and message into the same writer, since the fragments share the error object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(asPrivorioNotFoundError?.marshaller())
      writer.writeFragment(asPrivorioNotConnectedError?.marshaller())
      writer.writeFragment(asOperationNotSupportedError?.marshaller())
    }

    override fun toString(): String =
        "Error(__typename=$__typename, asPrivorioNotFoundError=$asPrivorioNotFoundError, asPrivorioNotConnectedError=$asPrivorioNotConnectedError, asOperationNotSupportedError=$asOperationNotSupportedError)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (__typename != other.__typename) return false
      if (asPrivorioNotFoundError != other.asPrivorioNotFoundError) return false
      if (asPrivorioNotConnectedError != other.asPrivorioNotConnectedError) return false
      if (asOperationNotSupportedError != other.asOperationNotSupportedError) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asPrivorioNotFoundError?.hashCode() ?: 0)
      result = 31 * result + (asPrivorioNotConnectedError?.hashCode() ?: 0)
      result = 31 * result + (asOperationNotSupportedError?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The three fragment descriptors all use __typename as their key. Their type conditions are
       * what readFragment checks against the response's __typename to decide whether to run the
       * fragment's parse.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PrivorioNotConnectedError")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("OperationNotSupportedError"))))
      )

      /**
       * Given an error whose __typename is "PrivorioNotConnectedError", only the second
       * readFragment yields an object. The other two stay null, and the result keeps all three
       * slots.
       */
      fun parse(reader: ResponseReader): Error {
        val __typename = reader.readString(FIELDS[0])!!
        val asPrivorioNotFoundError =
            reader.readFragment(FIELDS[1]) { AsPrivorioNotFoundError.parse(it) }
        val asPrivorioNotConnectedError =
            reader.readFragment(FIELDS[2]) { AsPrivorioNotConnectedError.parse(it) }
        val asOperationNotSupportedError =
            reader.readFragment(FIELDS[3]) { AsOperationNotSupportedError.parse(it) }
        return Error(__typename, asPrivorioNotFoundError, asPrivorioNotConnectedError,
            asOperationNotSupportedError)
      }
    }
  }

  /**
   * Filled only when the error's type is PrivorioNotFoundError. It re-reads __typename and message
   * from the same error object the outer Error was parsed from.
   */
  class AsPrivorioNotFoundError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
    }

    override fun toString(): String =
        "AsPrivorioNotFoundError(__typename=$__typename, message=$message)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPrivorioNotFoundError) return false
      if (__typename != other.__typename) return false
      if (message != other.message) return false
      return true
    }

    /**
     * For example, a __typename hash of 5 and a message hash of 7 give 31*5+7 = 162. Two instances
     * with equal strings always produce the same number.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Both fields are required, so a matching fragment without a message throws at the second
       * !!.
       */
      fun parse(reader: ResponseReader): AsPrivorioNotFoundError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsPrivorioNotFoundError(__typename, message)
      }
    }
  }

  /**
   * Same shape as AsPrivorioNotFoundError, filled only for the PrivorioNotConnectedError type.
   */
  class AsPrivorioNotConnectedError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
    }

    override fun toString(): String =
        "AsPrivorioNotConnectedError(__typename=$__typename, message=$message)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPrivorioNotConnectedError) return false
      if (__typename != other.__typename) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Reads __typename, then message, both forced non-null.
       */
      fun parse(reader: ResponseReader): AsPrivorioNotConnectedError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsPrivorioNotConnectedError(__typename, message)
      }
    }
  }

  /**
   * Same shape again, filled only for the OperationNotSupportedError type.
   */
  class AsOperationNotSupportedError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
    }

    override fun toString(): String =
        "AsOperationNotSupportedError(__typename=$__typename, message=$message)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsOperationNotSupportedError) return false
      if (__typename != other.__typename) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Reads the two fields in FIELDS order. A missing message throws instead of leaving the
       * fragment partially built.
       */
      fun parse(reader: ResponseReader): AsOperationNotSupportedError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsOperationNotSupportedError(__typename, message)
      }
    }
  }

  /**
   * It is declared inner so it can reach the outer mutation's input. It writes that input as a
   * nested object under the "input" key, using the input type's own marshaller.
   */
  private inner class InputVariablesWriter : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("input", input.marshaller())
    }
  }

  /**
   * This is the only entry point from Apollo into the parse chain. Everything below Data is
   * reached through the nested parse calls.
   */
  private class DataParser() : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.parse(responseReader)
  }

  companion object {
    /**
     * ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string template.
     * The text is minified once, when the companion is initialised. Its selections follow the same
     * order as the FIELDS arrays, and a field added here but not to FIELDS, parse and marshaller
     * is never read.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation PauseCharging(${'$'}input: PauseChargingInput!) {\n"
        + "  pauseCharging(input: ${'$'}input) {\n"
        + "    __typename\n"
        + "    privorio {\n"
        + "      __typename\n"
        + "      id\n"
        + "      configuration {\n"
        + "        __typename\n"
        + "        pairingStatus\n"
        + "        type\n"
        + "        hasLockableChargingCable\n"
        + "        circuitFuseAmps\n"
        + "        accessMode\n"
        + "        chargingCableLockStatus\n"
        + "        chargingAmpLimit\n"
        + "      }\n"
        + "      status {\n"
        + "        __typename\n"
        + "        connectivityStatus\n"
        + "        chargingState\n"
        + "        chargingPowerW\n"
        + "        isSessionPaused\n"
        + "      }\n"
        + "      timers {\n"
        + "        __typename\n"
        + "        id\n"
        + "        isEnabled\n"
        + "        startTime\n"
        + "        endTime\n"
        + "        days\n"
        + "      }\n"
        + "    }\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      ... on PrivorioNotFoundError {\n"
        + "        message\n"
        + "      }\n"
        + "      ... on PrivorioNotConnectedError {\n"
        + "        message\n"
        + "      }\n"
        + "      ... on OperationNotSupportedError {\n"
        + "        message\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}")

    /**
     * Returned by operationId(). It is a fixed literal, so editing QUERY_DOCUMENT leaves this
     * value unchanged.
     */
    val OPERATION_ID: String =
        "4d0bbf84493ad54a4ba4d74f7d0c26aa44461a838f65d50516cbc5e46b376225"

    /**
     * The name "PauseCharging" is the same as the operation name written after "mutation" in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PauseCharging"
    }
  }
}

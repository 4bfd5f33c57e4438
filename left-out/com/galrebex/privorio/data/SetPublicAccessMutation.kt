/*
 * Sends one SetPublicAccessInput as a GraphQL mutation and parses the reply into a typed tree that
 * holds the updated privorio object, a list of errors, or both. The outer class gives the Apollo
 * client the query text, operation name, fixed identifier and variables, and its
 * responseFieldMapper starts parsing at Data.fromReader. Parsing goes down through the nested
 * classes, from Data to SetPublicAccess to Privorio and on to Configuration2, Status and Timer, or
 * from SetPublicAccess to Error and AsPrivorioNotFoundError. Each class reads its own companion
 * RESPONSE_FIELDS array by index, and its toMarshaller writes the same entries back in the same
 * order. The names in each array must match the selections in QUERY_DOCUMENT, and each index must
 * match the reads and writes that use it.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
import com.galrebex.privorio.data.type.SetPublicAccessInput
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * The mutation's identity is its input alone: equals, hashCode and toString look only at input, so
 * two instances built from equal inputs compare equal and hash alike.
 */
class SetPublicAccessMutation(
  val input: SetPublicAccessInput
) : Mutation<SetPublicAccessMutation.Data, SetPublicAccessMutation.Data, Operation.Variables> {

  /**
   * Returns the string that the companion object minifies once, so the work is not repeated on
   * each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the private variables object declared below, which reads input from this instance each
   * time it is asked for values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Apollo calls this mapper with a reader over the response data; the lambda passes that reader
   * to Data.fromReader, which throws if setPublicAccess is missing or null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.fromReader(reader)
  }

  /**
   * Passes this operation and the three arguments on unchanged, so the composer builds the body
   * from this instance's queryDocument(), operationId(), name() and variables(); the two flags
   * only steer what the composer puts in.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
    // will not bind the value; a new map is built on every call.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    // Writes input as a nested object through its own marshaller, so the wire form of the variable
    // is decided by SetPublicAccessInput and not by this class.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  /**
   * Data serves as both the raw and the wrapped type in the Mutation parameters, so wrapping hands
   * the same object back, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "SetPublicAccessMutation(input=$input)"

  override fun hashCode(): Int = input.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetPublicAccessMutation) return false
    return input == other.input
  }

  companion object {
    /**
     * The name "SetPublicAccess" matches the operation name written in QUERY_DOCUMENT; the two
     * have to be changed together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetPublicAccess"
    }

    /**
     * Fixed identifier returned by operationId(); it is not worked out from QUERY_DOCUMENT at
     * runtime, so editing the document text leaves this value unchanged.
     */
    val OPERATION_ID: String =
        "ffc752105241b969dd91843b86e69382888bd07de1f0b2cde5241e03cc768f20"

    /**
     * ${'$'} puts a literal dollar sign inside the Kotlin raw string, and trimMargin strips each
     * line up to its | before minify. Every selected object asks for __typename, which every
     * nested reader takes as its first field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation SetPublicAccess(${'$'}input: SetPublicAccessInput!) {
        |  setPublicAccess(input: ${'$'}input) {
        |    __typename
        |    privorio {
        |      __typename
        |      id
        |      configuration {
        |        __typename
        |        pairingStatus
        |        type
        |        hasLockableChargingCable
        |        circuitFuseAmps
        |        accessMode
        |        chargingCableLockStatus
        |        chargingAmpLimit
        |      }
        |      status {
        |        __typename
        |        connectivityStatus
        |        chargingState
        |        chargingPowerW
        |        isSessionPaused
        |      }
        |      timers {
        |        __typename
        |        id
        |        isEnabled
        |        startTime
        |        endTime
        |        days
        |      }
        |    }
        |    errors {
        |      __typename
        |      ... on PrivorioNotFoundError {
        |        message
        |      }
        |    }
        |  }
        |}
       """.trimMargin()
    )
  }

  /**
   * Root of the parsed response; its single field is non-null, so a Data object always holds a
   * SetPublicAccess.
   */
  class Data(val setPublicAccess: SetPublicAccess) : Operation.Data {
    /**
     * Writes the root object under the same ResponseField entry that fromReader reads, so reading
     * and writing use one name.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], setPublicAccess.toMarshaller())
    }

    override fun toString(): String = "Data(setPublicAccess=$setPublicAccess)"

    override fun hashCode(): Int = setPublicAccess.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return setPublicAccess == other.setPublicAccess
    }

    companion object {
      /**
       * The argument map states that setPublicAccess takes its input argument from the operation
       * variable named "input"; the false flag marks the field as non-nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("setPublicAccess", "setPublicAccess", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "input")
                        ), false, null)
          )

      /**
       * readObject returns null when the field is absent or null, and the !! turns that into a
       * NullPointerException, because setPublicAccess is declared non-null.
       */
      fun fromReader(responseReader: ResponseReader): Data = Data(
          setPublicAccess = responseReader.readObject(RESPONSE_FIELDS[0]) { reader ->
        SetPublicAccess.fromReader(reader)
      }!!
      )
    }
  }

  /**
   * Holds the payload of the mutation; privorio and errors are each nullable, and the class does
   * not check that at least one of them is set.
   */
  class SetPublicAccess(
    val typename: String,
    val privorio: Privorio?,
    val errors: List<Error>?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; a null privorio is written as a null
     * object through the ?. call.
     */
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], privorio?.toMarshaller())
      // When errors is null, value?.forEach writes no items; otherwise each Error writes itself
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.toMarshaller())
        }
      }
    }

    override fun toString(): String =
        "SetPublicAccess(__typename=$typename, privorio=$privorio, errors=$errors)"

    /**
     * Fields are folded in declaration order as result * 31 + next, and a null field contributes
     * 0. For example, with typename "a" (97), a null privorio and null errors, the result is (97 *
     * 31 + 0) * 31 + 0 = 93217.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + (privorio?.hashCode() ?: 0)
      result = result * 31 + (errors?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetPublicAccess) return false
      // Lists are compared element by element, so two payloads with the same errors in a different
      // order are not equal.
      return typename == other.typename && privorio == other.privorio && errors == other.errors
    }

    companion object {
      /**
       * The nullable flags match the Kotlin types: index 0 is required, while privorio and errors
       * are optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("privorio", "privorio", null, true, null),
            ResponseField.forList("errors", "errors", null, true, null)
          )

      /**
       * Both privorio and errors may be absent, so neither is forced. Once the errors list is
       * present, though, every item in it must be non-null, or the `it!!` map throws.
       */
      fun fromReader(responseReader: ResponseReader): SetPublicAccess = SetPublicAccess(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          privorio = responseReader.readObject(RESPONSE_FIELDS[1]) { reader -> Privorio.fromReader(reader) },
          errors = responseReader.readList(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject { reader1 -> Error.fromReader(reader1) }
      }?.map { it!! }
      )
    }
  }

  /**
   * All five fields are required. id is typed Any because it is a custom scalar, so its runtime
   * class depends on the adapter that ScalarTypeAdapters holds for CustomType.WALLBOXID.
   */
  class Privorio(
    val typename: String,
    val id: Any,
    val configuration: Configuration2,
    val status: Status,
    val timers: List<Timer>
  ) {
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // The cast works because index 1 is built with forCustomType; if the array were reordered,
      // this line and the matching read would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], configuration.toMarshaller())
      writer.writeObject(RESPONSE_FIELDS[3], status.toMarshaller())
      // Each timer writes itself through its own marshaller; since timers is non-null, the list is
      // always written, even when it is empty.
      writer.writeList(RESPONSE_FIELDS[4], timers) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.toMarshaller())
        }
      }
    }

    override fun toString(): String =
        "Privorio(__typename=$typename, id=$id, configuration=$configuration, status=$status, timers=$timers)"

    /**
     * Folds the fields as result * 31 + next, the same way SetPublicAccess does, but with no null
     * branches, because every field here is non-null.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + configuration.hashCode()
      result = result * 31 + status.hashCode()
      result = result * 31 + timers.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Privorio) return false
      return typename == other.typename && id == other.id && configuration == other.configuration &&
          status == other.status && timers == other.timers
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
            ResponseField.forObject("configuration", "configuration", null, false, null),
            ResponseField.forObject("status", "status", null, false, null),
            ResponseField.forList("timers", "timers", null, false, null)
          )

      /**
       * Every field is forced with !!, so a missing or null field of any kind throws; the timers
       * list is forced as a whole and then item by item.
       */
      fun fromReader(responseReader: ResponseReader): Privorio = Privorio(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          id = responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          configuration = responseReader.readObject(RESPONSE_FIELDS[2]) { reader ->
        Configuration2.fromReader(reader)
      }!!,
          status = responseReader.readObject(RESPONSE_FIELDS[3]) { reader -> Status.fromReader(reader) }!!,
          timers = responseReader.readList(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject { reader1 -> Timer.fromReader(reader1) }
      }!!.map { it!! }
      )
    }
  }

  /**
   * Holds the configuration block. Enum fields are kept as typed values, and booleans and ints are
   * kept as they come.
   */
  class Configuration2(
    val typename: String,
    val pairingStatus: PairingStatus,
    val type: PrivorioType,
    val hasLockableChargingCable: Boolean,
    val circuitFuseAmps: Int,
    val accessMode: PrivorioAccess,
    val chargingCableLockStatus: ChargingCableLockStatus,
    val chargingAmpLimit: Int
  ) {
    /**
     * Enums are written as their rawValue strings, the same form in which fromReader reads them
     * before converting.
     */
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeString(RESPONSE_FIELDS[1], pairingStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasLockableChargingCable)
      writer.writeInt(RESPONSE_FIELDS[4], circuitFuseAmps)
      writer.writeString(RESPONSE_FIELDS[5], accessMode.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], chargingCableLockStatus.rawValue)
      writer.writeInt(RESPONSE_FIELDS[7], chargingAmpLimit)
    }

    override fun toString(): String =
        "Configuration(__typename=$typename, pairingStatus=$pairingStatus, type=$type, hasLockableChargingCable=$hasLockableChargingCable, circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, chargingAmpLimit=$chargingAmpLimit)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + pairingStatus.hashCode()
      result = result * 31 + type.hashCode()
      // A Boolean adds 1 for true and 0 for false. With every earlier field unchanged, flipping
      // only hasLockableChargingCable changes the final hash by 31 * 31 * 31 * 31.
      result = result * 31 + (if (hasLockableChargingCable) 1 else 0)
      result = result * 31 + circuitFuseAmps.hashCode()
      result = result * 31 + accessMode.hashCode()
      result = result * 31 + chargingCableLockStatus.hashCode()
      result = result * 31 + chargingAmpLimit.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Configuration2) return false
      return typename == other.typename && pairingStatus == other.pairingStatus && type ==
          other.type && hasLockableChargingCable == other.hasLockableChargingCable &&
          circuitFuseAmps == other.circuitFuseAmps && accessMode == other.accessMode &&
          chargingCableLockStatus == other.chargingCableLockStatus && chargingAmpLimit ==
          other.chargingAmpLimit
    }

    companion object {
      /**
       * Entries made with forEnum are still read with readString, and the typed value is produced
       * in fromReader.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null, false,
          null),
            ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
            ResponseField.forEnum("accessMode", "accessMode", null, false, null),
            ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false,
          null),
            ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
          )

      /**
       * Each enum field is read as a string, forced non-null, then passed to its type's
       * safeValueOf; the ints and the boolean are forced non-null directly.
       */
      fun fromReader(responseReader: ResponseReader): Configuration2 = Configuration2(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          pairingStatus = responseReader.readString(RESPONSE_FIELDS[1])!!.let {
            PairingStatus.Companion.safeValueOf(it)
          },
          type = responseReader.readString(RESPONSE_FIELDS[2])!!.let { PrivorioType.Companion.safeValueOf(it) },
          hasLockableChargingCable = responseReader.readBoolean(RESPONSE_FIELDS[3])!!,
          circuitFuseAmps = responseReader.readInt(RESPONSE_FIELDS[4])!!,
          accessMode = responseReader.readString(RESPONSE_FIELDS[5])!!.let {
            PrivorioAccess.Companion.safeValueOf(it)
          },
          chargingCableLockStatus = responseReader.readString(RESPONSE_FIELDS[6])!!.let {
            ChargingCableLockStatus.Companion.safeValueOf(it)
          },
          chargingAmpLimit = responseReader.readInt(RESPONSE_FIELDS[7])!!
      )
    }
  }

  /**
   * Holds the status block: two enums, a power value as an Int, and a pause flag, all required.
   */
  class Status(
    val typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    /**
     * Same order as RESPONSE_FIELDS: typename, then the two enum raw values, then chargingPowerW
     * and isSessionPaused.
     */
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeString(RESPONSE_FIELDS[1], connectivityStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], chargingState.rawValue)
      writer.writeInt(RESPONSE_FIELDS[3], chargingPowerW)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSessionPaused)
    }

    override fun toString(): String =
        "Status(__typename=$typename, connectivityStatus=$connectivityStatus, chargingState=$chargingState, chargingPowerW=$chargingPowerW, isSessionPaused=$isSessionPaused)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + connectivityStatus.hashCode()
      result = result * 31 + chargingState.hashCode()
      result = result * 31 + chargingPowerW.hashCode()
      // For example, if every earlier field gives a result of 10 and isSessionPaused is true, the
      // final result is 10 * 31 + 1 = 311.
      result = result * 31 + (if (isSessionPaused) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Status) return false
      return typename == other.typename && connectivityStatus == other.connectivityStatus &&
          chargingState == other.chargingState && chargingPowerW == other.chargingPowerW &&
          isSessionPaused == other.isSessionPaused
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
            ResponseField.forEnum("chargingState", "chargingState", null, false, null),
            ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
            ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
          )

      /**
       * A null for any field throws through !!, and each of the two enum strings goes through its
       * type's safeValueOf before being stored.
       */
      fun fromReader(responseReader: ResponseReader): Status = Status(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          connectivityStatus = responseReader.readString(RESPONSE_FIELDS[1])!!.let {
            ConnectivityStatus.Companion.safeValueOf(it)
          },
          chargingState = responseReader.readString(RESPONSE_FIELDS[2])!!.let {
            ChargingState.Companion.safeValueOf(it)
          },
          chargingPowerW = responseReader.readInt(RESPONSE_FIELDS[3])!!,
          isSessionPaused = responseReader.readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
  }

  /**
   * id is held as a String even though it is read through the custom-scalar path, while startTime
   * and endTime stay Any and take whatever class the CustomType.TIMEONLY adapter gives.
   */
  class Timer(
    val typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // id goes through writeCustom with its CustomType.ID field instead of writeString, so the
      // registered adapter decides how it is written.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
      // Each day is written as its rawValue string, mirroring the readString and safeValueOf pair
      // in fromReader.
      writer.writeList(RESPONSE_FIELDS[5], days) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item.rawValue)
        }
      }
    }

    override fun toString(): String =
        "Timer(__typename=$typename, id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + (if (isEnabled) 1 else 0)
      result = result * 31 + startTime.hashCode()
      result = result * 31 + endTime.hashCode()
      result = result * 31 + days.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Timer) return false
      return typename == other.typename && id == other.id && isEnabled == other.isEnabled &&
          startTime == other.startTime && endTime == other.endTime && days == other.days
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
            ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
            ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
            ResponseField.forList("days", "days", null, false, null)
          )

      /**
       * readCustomType<String> makes the id adapter's result a String, and days converts each list
       * item with safeValueOf before the list and its items are forced non-null.
       */
      fun fromReader(responseReader: ResponseReader): Timer = Timer(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          id = responseReader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          isEnabled = responseReader.readBoolean(RESPONSE_FIELDS[2])!!,
          startTime = responseReader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          endTime = responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
          days = responseReader.readList(RESPONSE_FIELDS[5]) { reader ->
        reader.readString().let { DayOfWeek.Companion.safeValueOf(it) }
      }!!.map { it!! }
      )
    }
  }

  /**
   * Every error keeps its `typename`. Only PrivorioNotFoundError errors also carry the typed view
   * with a message.
   */
  class Error(
    val typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?
  ) {
    /**
     * For an error that is not a PrivorioNotFoundError, asPrivorioNotFoundError is null, so the ?.
     * call hands writeFragment a null marshaller.
     */
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeFragment(asPrivorioNotFoundError?.toMarshaller())
    }

    override fun toString(): String =
        "Error(__typename=$typename, asPrivorioNotFoundError=$asPrivorioNotFoundError)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + (asPrivorioNotFoundError?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      return typename == other.typename && asPrivorioNotFoundError == other.asPrivorioNotFoundError
    }

    companion object {
      /**
       * The fragment entry reuses "__typename" as its name and carries a type condition.
       * readFragment therefore yields AsPrivorioNotFoundError only for a PrivorioNotFoundError and
       * null for any other error type.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename",
          listOf(
              ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError"))
                  ))
          )

      /**
       * typename is required, but the fragment result may be null; readFragment runs the lambda
       * only when the type condition in RESPONSE_FIELDS[1] matches.
       */
      fun fromReader(responseReader: ResponseReader): Error = Error(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          asPrivorioNotFoundError = responseReader.readFragment(RESPONSE_FIELDS[1]) { reader ->
        AsPrivorioNotFoundError.fromReader(reader)
      }
      )
    }
  }

  /**
   * Holds the fields that exist only when an error's runtime type is PrivorioNotFoundError.
   */
  class AsPrivorioNotFoundError(
    val typename: String,
    val message: String
  ) {
    /**
     * Writes only the two fields of this typed view, in the order that RESPONSE_FIELDS declares.
     */
    fun toMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    override fun toString(): String =
        "AsPrivorioNotFoundError(__typename=$typename, message=$message)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + message.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPrivorioNotFoundError) return false
      return typename == other.typename && message == other.message
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("message", "message", null, false, null)
          )

      /**
       * Both fields are forced non-null, so a PrivorioNotFoundError without a message throws while
       * being read.
       */
      fun fromReader(responseReader: ResponseReader): AsPrivorioNotFoundError = AsPrivorioNotFoundError(
          typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          message = responseReader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }
}

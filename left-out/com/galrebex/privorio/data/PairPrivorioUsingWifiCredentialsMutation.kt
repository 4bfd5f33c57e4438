/*
 * Defines one GraphQL mutation that sends a pairing input object and turns the response into
 * nested immutable data classes. The Apollo runtime reads variables() to serialize the input under
 * "input", builds the request from queryDocument or operationId through composeRequestBody, and
 * parses the reply through responseFieldMapper into Data. Data.parse descends into
 * PairPrivorioUsingWifiCredentials, which may hold a Privorio (with its Configuration2, Status and
 * Timer list), a list of Error, or both, since the code does not enforce that only one is set.
 * Each nested class keeps a private fields array, and its parse and marshaller both address that
 * array by the same index positions, so the query text, the array order and both methods must be
 * edited together.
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
import com.galrebex.privorio.data.type.PairPrivorioUsingWifiCredentialsInput
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Ties the mutation's response type to Data for both type parameters, so the runtime hands parsed
 * data back unchanged. All per-request state lives in input, which is why equality, hashing and
 * toString use nothing else.
 */
class PairPrivorioUsingWifiCredentialsMutation(val input: PairPrivorioUsingWifiCredentialsInput) : Mutation<PairPrivorioUsingWifiCredentialsMutation.Data, PairPrivorioUsingWifiCredentialsMutation.Data, Operation.Variables> {
  /**
   * Built once per instance from input. It is marked transient so Java serialization skips it, and
   * it reads the current input on each call rather than caching a serialized form.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
          // The input object writes its own fields through its marshaller, nested under the key
          // "input", which is the name the query document declares as $input.
          writer.writeObject("input", input.marshaller())
      }
    }

    // Unlike marshaller, this map holds the input object itself rather than its serialized fields,
    // so callers that inspect variables see the typed value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = input
    }
  }

  /**
   * Fixed identifier for this exact document. The request body composer can send it in place of
   * the full query text when automatic persisted queries are enabled.
   */
  override fun operationId(): String = "17f7d8a878a7a3be9b7fd8fa436b36ee0c3a2797ed4f7c3e5a06972c59155f7f"

  override fun queryDocument(): String = queryDocument

  override fun name(): OperationName = operationName

  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to the library composer. autoPersistQueries and withQueryDocument decide whether the
   * body carries operationId, the minified queryDocument, or both, and scalarTypeAdapters
   * serialize any custom-typed variables inside input.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Wraps Data.parse so the runtime can hand in a reader positioned at the top of the response
   * data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader -> Data.parse(responseReader) }
  }

  /**
   * Data is already the result type, so no conversion is needed and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Two mutations with equal input compare equal and share a hash code, so they behave as one key
   * in sets and maps.
   */
  override fun equals(other: Any?) = if (this === other) {
    true
  } else {
    other is PairPrivorioUsingWifiCredentialsMutation &&
        this.input == other.input
  }

  override fun hashCode(): Int {
    return this.input.hashCode()
  }

  override fun toString(): String = "PairPrivorioUsingWifiCredentialsMutation(input=$input)"

  /**
   * One schedule entry of a Privorio. startTime and endTime use the TIMEONLY custom type and are
   * typed Any, so their runtime class is whatever the registered scalar adapter produces.
   */
  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          // Writing through the same CustomTypeField lets the scalar adapter for ID convert the
          // String back to its wire form.
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
          writer.writeBoolean(fields[2], isEnabled)
          writer.writeCustom(fields[3] as ResponseField.CustomTypeField, startTime as Any)
          writer.writeCustom(fields[4] as ResponseField.CustomTypeField, endTime as Any)
          // Each DayOfWeek goes out as its rawValue string, the same form parse reads back.
          writer.writeList(fields[5], days, { value, listItemWriter ->
            value?.forEach { listItemWriter.writeString(it.rawValue) }
          })
        }

    companion object {
      /**
       * Index order here is the contract: 0 __typename, 1 id, 2 isEnabled, 3 startTime, 4 endTime,
       * 5 days. Every field is declared non-optional, matching the non-null asserts in parse.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null),
          ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false,
          CustomType.TIMEONLY, null),
          ResponseField.forCustomType("endTime", "endTime", null, false,
          CustomType.TIMEONLY, null),
          ResponseField.forList("days", "days", null, false, null)
      )

      fun parse(reader: ResponseReader): Timer {
        val __typename = reader.readString(fields[0])!!
        // This id uses the ID custom type and is read as String, unlike Privorio.id, which uses
        // WALLBOXID and stays Any.
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val isEnabled = reader.readBoolean(fields[2])!!
        // Both time values come back non-null or the assert throws. No check is made that endTime
        // follows startTime.
        val startTime = reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
        // Each day string is mapped through DayOfWeek.safeValueOf, and map asserts every element
        // non-null. For example, a wire list of "MONDAY" and "FRIDAY" gives a two-element list,
        // while an empty list stays empty and is accepted.
        val days = reader.readList(fields[5]) { reader1 ->
          reader1.readString().let { DayOfWeek.safeValueOf(it) }
        }!!.map { it!! }
        return Timer(
          __typename = __typename,
          id = id,
          isEnabled = isEnabled,
          startTime = startTime,
          endTime = endTime,
          days = days)
      }
    }
  }

  /**
   * Settings block of a Privorio. Its four enum properties travel as strings and are converted
   * with safeValueOf on read and rawValue on write.
   */
  data class Configuration2(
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
          writer.writeString(fields[0], __typename)
          // Writing rawValue rather than the enum name keeps the written value in the exact string
          // form that parse read.
          writer.writeString(fields[1], pairingStatus.rawValue)
          writer.writeString(fields[2], type.rawValue)
          writer.writeBoolean(fields[3], hasLockableChargingCable)
          // Amp values are plain Ints with no range check here, so any server value, including
          // zero or a negative, is kept as is.
          writer.writeInt(fields[4], circuitFuseAmps)
          writer.writeString(fields[5], accessMode.rawValue)
          writer.writeString(fields[6], chargingCableLockStatus.rawValue)
          writer.writeInt(fields[7], chargingAmpLimit)
        }

    // Printed under the GraphQL selection name "Configuration".
    override fun toString(): String = "Configuration(__typename=$__typename, pairingStatus=$pairingStatus, type=$type, " +
        "hasLockableChargingCable=$hasLockableChargingCable, circuitFuseAmps=$circuitFuseAmps, " +
        "accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, " +
        "chargingAmpLimit=$chargingAmpLimit)"

    companion object {
      /**
       * Fields declared with forEnum are still read with readString in parse, and the enum
       * conversion happens afterwards.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null, false, null),
          ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
          ResponseField.forEnum("accessMode", "accessMode", null, false, null),
          ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
          ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
      )

      fun parse(reader: ResponseReader): Configuration2 {
        val __typename = reader.readString(fields[0])!!
        // Each enum step reads the raw string, asserts it non-null, then converts it. A missing
        // value throws before conversion is reached.
        val pairingStatus = reader.readString(fields[1])!!.let { PairingStatus.safeValueOf(it) }
        val type = reader.readString(fields[2])!!.let { PrivorioType.safeValueOf(it) }
        val hasLockableChargingCable = reader.readBoolean(fields[3])!!
        val circuitFuseAmps = reader.readInt(fields[4])!!
        val accessMode = reader.readString(fields[5])!!.let { PrivorioAccess.safeValueOf(it) }
        val chargingCableLockStatus = reader.readString(fields[6])!!.let { ChargingCableLockStatus.safeValueOf(it) }
        val chargingAmpLimit = reader.readInt(fields[7])!!
        return Configuration2(
          __typename = __typename,
          pairingStatus = pairingStatus,
          type = type,
          hasLockableChargingCable = hasLockableChargingCable,
          circuitFuseAmps = circuitFuseAmps,
          accessMode = accessMode,
          chargingCableLockStatus = chargingCableLockStatus,
          chargingAmpLimit = chargingAmpLimit)
      }
    }
  }

  /**
   * Fields selected by the "... on IncorrectCredentialsError" fragment. Its reader sits on the
   * same error object as Error.parse, so __typename is read a second time here.
   */
  data class AsIncorrectCredentialsError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], message)
        }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      fun parse(reader: ResponseReader): AsIncorrectCredentialsError {
        val __typename = reader.readString(fields[0])!!
        val message = reader.readString(fields[1])!!
        return AsIncorrectCredentialsError(
          __typename = __typename,
          message = message)
      }
    }
  }

  /**
   * Top-level result of the mutation. Both privorio and errors are optional, so callers must
   * handle success data, an error list, both, or neither.
   */
  data class PairPrivorioUsingWifiCredentials(
    val __typename: String,
    val privorio: Privorio?,
    val errors: List<Error>?
  ) {
    /**
     * Writes back in the same shape that parse reads. A null privorio or errors list is written as
     * null rather than omitted.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          // A null privorio passes a null marshaller, which writes the field as null.
          writer.writeObject(fields[1], privorio?.marshaller())
          writer.writeList(fields[2], errors, { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          })
        }

    companion object {
      /**
       * Index 1 and 2 are declared optional (true), which is why parse omits the non-null asserts
       * on them.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("privorio", "privorio", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      fun parse(reader: ResponseReader): PairPrivorioUsingWifiCredentials {
        val __typename = reader.readString(fields[0])!!
        // privorio and errors are both nullable, so either may be absent. When errors is present,
        // each element is asserted non-null, and a null entry throws.
        val privorio = reader.readObject(fields[1]) { reader1 -> Privorio.parse(reader1) }
        val errors = reader.readList(fields[2]) { reader1 ->
          reader1.readObject { reader2 -> Error.parse(reader2) }
        }?.map { it!! }
        return PairPrivorioUsingWifiCredentials(
          __typename = __typename,
          privorio = privorio,
          errors = errors)
      }
    }
  }

  /**
   * Live state of a Privorio. chargingPowerW is an Int taken as the server sends it, with no unit
   * conversion.
   */
  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          // Both enums go back out as rawValue strings so a round trip reproduces the wire values.
          writer.writeString(fields[1], connectivityStatus.rawValue)
          writer.writeString(fields[2], chargingState.rawValue)
          writer.writeInt(fields[3], chargingPowerW)
          writer.writeBoolean(fields[4], isSessionPaused)
        }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
          ResponseField.forEnum("chargingState", "chargingState", null, false, null),
          ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
          ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
      )

      fun parse(reader: ResponseReader): Status {
        val __typename = reader.readString(fields[0])!!
        val connectivityStatus = reader.readString(fields[1])!!.let { ConnectivityStatus.safeValueOf(it) }
        // A null chargingState fails at the assert, before safeValueOf runs.
        val chargingState = reader.readString(fields[2])!!.let { ChargingState.safeValueOf(it) }
        val chargingPowerW = reader.readInt(fields[3])!!
        val isSessionPaused = reader.readBoolean(fields[4])!!
        return Status(
          __typename = __typename,
          connectivityStatus = connectivityStatus,
          chargingState = chargingState,
          chargingPowerW = chargingPowerW,
          isSessionPaused = isSessionPaused)
      }
    }
  }

  /**
   * One entry of the errors list. Only __typename is always present, and each as-property is
   * filled only when the typename matches that fragment's condition.
   */
  data class Error(
    val __typename: String,
    val asPrivorioAlreadyPairedError: AsPrivorioAlreadyPairedError?,
    val asIncorrectCredentialsError: AsIncorrectCredentialsError?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          // Fragment marshallers write their fields into this same object rather than a nested
          // one. A null variant contributes nothing.
          writer.writeFragment(asPrivorioAlreadyPairedError?.marshaller())
          writer.writeFragment(asIncorrectCredentialsError?.marshaller())
        }

    companion object {
      // The fragment fields are only read when __typename matches their type condition.
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("PrivorioAlreadyPairedError")))),
          ResponseField.forFragment(
          "__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("IncorrectCredentialsError"))))
      )

      /**
       * For example, an entry with __typename "IncorrectCredentialsError" and a message yields
       * asIncorrectCredentialsError holding that message and asPrivorioAlreadyPairedError as null.
       * A typename matching neither condition leaves both null.
       */
      fun parse(reader: ResponseReader): Error {
        val __typename = reader.readString(fields[0])!!
        val asPrivorioAlreadyPairedError = reader.readFragment(fields[1]) { reader1 ->
          AsPrivorioAlreadyPairedError.parse(reader1)
        }
        val asIncorrectCredentialsError = reader.readFragment(fields[2]) { reader1 ->
          AsIncorrectCredentialsError.parse(reader1)
        }
        return Error(
          __typename = __typename,
          asPrivorioAlreadyPairedError = asPrivorioAlreadyPairedError,
          asIncorrectCredentialsError = asIncorrectCredentialsError)
      }
    }
  }

  /**
   * The paired device as returned after pairing. Its configuration, status and timers are all
   * required, so a partial object cannot be built.
   */
  data class Privorio(
    val __typename: String,
    val id: Any,
    val configuration: Configuration2,
    val status: Status,
    val timers: List<Timer>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          // id goes through the WALLBOXID scalar adapter, so its written form depends on that
          // adapter, not on the Any type here.
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
          writer.writeObject(fields[2], configuration.marshaller())
          writer.writeObject(fields[3], status.marshaller())
          // Each Timer writes itself as a nested object, in list order.
          writer.writeList(fields[4], timers, { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          })
        }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false,
          CustomType.WALLBOXID, null),
          ResponseField.forObject("configuration", "configuration", null, false, null),
          ResponseField.forObject("status", "status", null, false, null),
          ResponseField.forList("timers", "timers", null, false, null)
      )

      fun parse(reader: ResponseReader): Privorio {
        val __typename = reader.readString(fields[0])!!
        val id = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!
        // configuration and status are required. A null object from the server fails here, even
        // though the enclosing privorio may legitimately be null.
        val configuration = reader.readObject(fields[2]) { reader1 -> Configuration2.parse(reader1) }!!
        val status = reader.readObject(fields[3]) { reader1 -> Status.parse(reader1) }!!
        // timers must be a list; an empty list is accepted, but a null list or a null element
        // throws.
        val timers = reader.readList(fields[4]) { reader1 ->
          reader1.readObject { reader2 -> Timer.parse(reader2) }
        }!!.map { it!! }
        return Privorio(
          __typename = __typename,
          id = id,
          configuration = configuration,
          status = status,
          timers = timers)
      }
    }
  }

  /**
   * Root of the response. It holds only the mutation field, so parsing any result starts here.
   */
  data class Data(
    val pairPrivorioUsingWifiCredentials: PairPrivorioUsingWifiCredentials
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(fields[0], pairPrivorioUsingWifiCredentials.marshaller())
        }

    companion object {
      /**
       * The argument map refers to the variable by name ("kind" Variable, "variableName" input)
       * rather than by value. The runtime resolves it from variables() whenever it needs the
       * field's actual arguments.
       */
      private val fields = arrayOf(
          ResponseField.forObject("pairPrivorioUsingWifiCredentials",
          "pairPrivorioUsingWifiCredentials", mapOf<String, Any>(
          "input" to mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName",
          "input"))
          ), false, null)
      )

      fun parse(reader: ResponseReader): Data {
        // The root field is declared non-optional, so a null result object throws here instead of
        // producing a Data with nothing in it.
        val pairPrivorioUsingWifiCredentials = reader.readObject(fields[0]) { reader1 ->
          PairPrivorioUsingWifiCredentials.parse(reader1)
        }!!
        return Data(pairPrivorioUsingWifiCredentials = pairPrivorioUsingWifiCredentials)
      }
    }
  }

  /**
   * Fields selected by the "... on PrivorioAlreadyPairedError" fragment. It has the same shape as
   * AsIncorrectCredentialsError but stays a separate type, so callers can tell the two failures
   * apart without reading __typename.
   */
  data class AsPrivorioAlreadyPairedError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], message)
        }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      fun parse(reader: ResponseReader): AsPrivorioAlreadyPairedError {
        val __typename = reader.readString(fields[0])!!
        // message is required, so a matching error without a message fails the whole parse rather
        // than yielding an entry without text.
        val message = reader.readString(fields[1])!!
        return AsPrivorioAlreadyPairedError(
          __typename = __typename,
          message = message)
      }
    }
  }

  companion object {
    /**
     * Shared by all instances and returned from name(). It matches the operation name written in
     * queryDocument.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "PairPrivorioUsingWifiCredentials"
    }

    /**
     * Built once when the companion loads. trimMargin strips everything up to each leading '|',
     * and ${'$'} inserts a literal dollar sign so Kotlin does not treat $input as interpolation.
     * Each selection here must keep the same fields in the same order as the matching fields
     * array, or parse and marshaller will read the wrong positions.
     */
    val queryDocument: String = QueryDocumentMinifier.minify("""
        |mutation PairPrivorioUsingWifiCredentials(${'$'}input: PairPrivorioUsingWifiCredentialsInput!) {
        |  pairPrivorioUsingWifiCredentials(input: ${'$'}input) {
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
        |      ... on PrivorioAlreadyPairedError {
        |        message
        |      }
        |      ... on IncorrectCredentialsError {
        |        message
        |      }
        |    }
        |  }
        |}
        """.trimMargin())
  }
}

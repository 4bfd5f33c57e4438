/*
 * Sends the RebootPrivorio GraphQL mutation for one RebootPrivorioInput and turns the response
 * into a tree of immutable data classes. The request side runs from variables, which writes the
 * input under the name "input", through composeRequestBody, which joins it with QUERY_DOCUMENT or
 * the operation id. On the response side, responseFieldMapper calls Data(reader), and each
 * companion invoke reads its own fields and calls the invoke of the next nested class, down
 * through RebootPrivorio, Privorio, its Configuration, Status and Timer parts, and Error with its
 * three variants. Each class has a private RESPONSE_FIELDS array whose positions its reader and
 * its marshaller both use, so the array, the constructor, invoke, marshaller and the query text
 * must all change together.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.RebootPrivorioInput
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * RebootPrivorio GraphQL mutation with a single required input variable. The response is parsed
 * into Data and can be written back through the marshallers.
 */
class RebootPrivorioMutation(
  val input: RebootPrivorioInput
) : Mutation<RebootPrivorioMutation.Data, RebootPrivorioMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the request variables: one nested object whose fields come from RebootPrivorioInput's
    // own marshaller.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
        // gets a variable the document does not declare.
        writer.writeObject("input", input.marshaller())
      }
    }

    // linkedMapOf keeps insertion order. The map has exactly one entry and holds the input object
    // itself, not its marshalled form.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "input" to input
    )
  }

  /**
   * Fixed string that stays the same for every instance, whatever the input. equals and hashCode
   * ignore it, because only input varies between instances.
   */
  override fun operationId(): String = "881c6d1bf4e03d4c716b80e8869232822a103504cc40ff0521deab96597167c7"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to the library composer. autoPersistQueries and withQueryDocument decide whether the
   * body carries the full QUERY_DOCUMENT text, the operation id, or both, next to the marshalled
   * variables.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * Two mutations are equal when their inputs are equal. This stays consistent with hashCode,
   * which also uses only input.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RebootPrivorioMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * A new mapper object is made on each call. It parses through the Data companion's invoke
   * operator, so the whole parse starts at the rebootPrivorio field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The raw data type and the wrapped type are both Data here, so the parsed value, or null, is
   * handed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun hashCode(): Int = input.hashCode()

  /**
   * Prints only the input, the same single property that equals and hashCode use.
   */
  override fun toString(): String {
    return "RebootPrivorioMutation(input=$input)"
  }

  /**
   * Top-level response. rebootPrivorio is declared non-null, so its absence fails the whole parse.
   */
  data class Data(
    val rebootPrivorio: RebootPrivorio
  ) : Operation.Data {
    /**
     * Writes the one top-level field through the nested RebootPrivorio marshaller, using the same
     * RESPONSE_FIELDS entry that invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], rebootPrivorio.marshaller())
      }
    }

    public companion object {
      /**
       * The argument map marks the field's input argument as a variable reference named "input",
       * not as a literal value. The false flag declares the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rebootPrivorio", "rebootPrivorio", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      /**
       * As an operator invoke, this lets callers write Data(reader) as though it were a second
       * constructor that parses a response.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! turns a null rebootPrivorio into a NullPointerException instead of an incomplete
        // Data.
        val rebootPrivorio = readObject<RebootPrivorio>(RESPONSE_FIELDS[0]) { reader ->
          RebootPrivorio(reader)
        }!!

        // Reached only if rebootPrivorio was present, because the !! above throws first.
        Data(
          rebootPrivorio = rebootPrivorio
        )
      }
    }
  }

  /**
   * Payload of the mutation. privorio and errors are both nullable, so a response may carry the
   * privorio, the errors, both or neither. Callers must check each one.
   */
  data class RebootPrivorio(
    val __typename: String,
    val privorio: Privorio?,
    val errors: List<Error>?
  ) {
    /**
     * Writes __typename, privorio and errors in RESPONSE_FIELDS order. A null privorio gives
     * writeObject a null marshaller, and a null errors list makes value?.forEach write no items.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], privorio?.marshaller())
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      }
    }

    public companion object {
      /**
       * Indices 0 to 2 are hard-wired into both invoke and marshaller, so inserting or reordering
       * an entry moves every later field in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("privorio", "privorio", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): RebootPrivorio = reader.run {
        // __typename is declared non-null, so a missing value throws NullPointerException here
        // before privorio is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val privorio = readObject<Privorio>(RESPONSE_FIELDS[1]) { reader ->
          Privorio(reader)
        }
        // A missing errors list stays null through ?.map, but any null element inside a present
        // list throws. For example [{…}, null] fails on the second item, while an empty list gives
        // an empty List.
        val errors = readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Error> { reader ->
            Error(reader)
          }
        }?.map { it!! }

        RebootPrivorio(
          __typename = __typename,
          privorio = privorio,
          errors = errors
        )
      }
    }
  }

  /**
   * Privorio snapshot returned after the reboot request. Every field is required, so a null from
   * the server throws during parsing.
   */
  data class Privorio(
    val __typename: String,
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS order, with id going through the custom-scalar
     * path instead of writeString.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because forCustomType builds a CustomTypeField, but the array only
        // stores it as ResponseField. Writing the field goes through the scalar adapter registered
        // for that type.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], configuration.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], status.marshaller())
        writer.writeList(RESPONSE_FIELDS[4], timers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      }
    }

    public companion object {
      /**
       * id is declared with CustomType.WALLBOXID, so its Kotlin value comes from whatever adapter
       * is registered for that scalar, which is why the property is typed Any.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
        ResponseField.forObject("configuration", "configuration", null, false, null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forList("timers", "timers", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Privorio = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Typed Any because the runtime class depends on the WALLBOXID adapter given to the
        // client, not on this file.
        val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val configuration = readObject<Configuration>(RESPONSE_FIELDS[2]) { reader ->
          Configuration(reader)
        }!!
        val status = readObject<Status>(RESPONSE_FIELDS[3]) { reader ->
          Status(reader)
        }!!
        // The list itself and each of its elements must be non-null: !! rejects a missing list and
        // map { it!! } rejects a null timer. An empty list passes both and gives no timers.
        val timers = readList<Timer>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Timer> { reader ->
            Timer(reader)
          }
        }!!.map { it!! }

        Privorio(
          __typename = __typename,
          id = id,
          configuration = configuration,
          status = status,
          timers = timers
        )
      }
    }
  }

  /**
   * Privorio configuration. Enum fields arrive as raw strings and are converted through each type's
   * safeValueOf. The marshaller writes them back as rawValue.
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
    /**
     * Each enum is written back as its rawValue string, the form that invoke reads and passes to
     * safeValueOf, so a parsed Configuration can be written and read again.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], pairingStatus.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[3], hasLockableChargingCable)
        writer.writeInt(RESPONSE_FIELDS[4], circuitFuseAmps)
        writer.writeString(RESPONSE_FIELDS[5], accessMode.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], chargingCableLockStatus.rawValue)
        writer.writeInt(RESPONSE_FIELDS[7], chargingAmpLimit)
      }
    }

    public companion object {
      /**
       * The forEnum entries are read with readString in invoke, so on the wire they are plain
       * strings.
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

      public operator fun invoke(reader: ResponseReader): Configuration = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The string is null-checked before conversion, so a missing pairingStatus throws
        // NullPointerException rather than reaching safeValueOf.
        val pairingStatus = readString(RESPONSE_FIELDS[1])!!.let{ PairingStatus.safeValueOf(it) }
        val type = readString(RESPONSE_FIELDS[2])!!.let{ PrivorioType.safeValueOf(it) }
        val hasLockableChargingCable = readBoolean(RESPONSE_FIELDS[3])!!
        // Read as Int, so an amperage value is a whole number of amps as the server sends it.
        val circuitFuseAmps = readInt(RESPONSE_FIELDS[4])!!
        val accessMode = readString(RESPONSE_FIELDS[5])!!.let{ PrivorioAccess.safeValueOf(it) }
        val chargingCableLockStatus = readString(RESPONSE_FIELDS[6])!!.let{ ChargingCableLockStatus.safeValueOf(it) }
        // chargingAmpLimit and circuitFuseAmps are read separately. This parser does not compare
        // them or put any bound on either one.
        val chargingAmpLimit = readInt(RESPONSE_FIELDS[7])!!

        Configuration(
          __typename = __typename,
          pairingStatus = pairingStatus,
          type = type,
          hasLockableChargingCable = hasLockableChargingCable,
          circuitFuseAmps = circuitFuseAmps,
          accessMode = accessMode,
          chargingCableLockStatus = chargingCableLockStatus,
          chargingAmpLimit = chargingAmpLimit
        )
      }
    }
  }

  /**
   * Live privorio status. Every field is non-null, with the same !! checks as Configuration.
   */
  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    /**
     * Writes the status fields in the same order and index positions that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], connectivityStatus.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], chargingState.rawValue)
        writer.writeInt(RESPONSE_FIELDS[3], chargingPowerW)
        writer.writeBoolean(RESPONSE_FIELDS[4], isSessionPaused)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
        ResponseField.forEnum("chargingState", "chargingState", null, false, null),
        ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
        ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
      )

      /**
       * Each enum is read as a string, checked with !!, then converted. chargingPowerW is kept as
       * the raw Int with no unit conversion.
       */
      public operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val connectivityStatus = readString(RESPONSE_FIELDS[1])!!.let{ ConnectivityStatus.safeValueOf(it) }
        val chargingState = readString(RESPONSE_FIELDS[2])!!.let{ ChargingState.safeValueOf(it) }
        val chargingPowerW = readInt(RESPONSE_FIELDS[3])!!
        val isSessionPaused = readBoolean(RESPONSE_FIELDS[4])!!

        Status(
          __typename = __typename,
          connectivityStatus = connectivityStatus,
          chargingState = chargingState,
          chargingPowerW = chargingPowerW,
          isSessionPaused = isSessionPaused
        )
      }
    }
  }

  /**
   * One timer of the privorio. Both id and the two times are custom scalars (ID and TIMEONLY), and
   * days lists the weekdays it applies to.
   */
  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    /**
     * startTime and endTime go back through writeCustom, so they need the same TIMEONLY adapter
     * that parsed them.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
        // Each day is written as its rawValue string, which mirrors the DayOfWeek.safeValueOf
        // conversion in invoke.
        writer.writeList(RESPONSE_FIELDS[5], days) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value.rawValue)}
        }
      }
    }

    public companion object {
      /**
       * id uses CustomType.ID while Privorio.id uses CustomType.WALLBOXID, so the two ids may be
       * handled by different adapters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Timer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The generic String tells readCustomType what type the ID adapter's result should be used
        // as.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val isEnabled = readBoolean(RESPONSE_FIELDS[2])!!
        // startTime and endTime are typed Any because their class depends on the adapter
        // registered for TIMEONLY.
        val startTime = readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // Each list item is read as a string and converted to DayOfWeek. A missing days list
        // throws at !!, and a null element throws in map. An empty list means no days.
        val days = readList<DayOfWeek>(RESPONSE_FIELDS[5]) { reader ->
          DayOfWeek.safeValueOf(reader.readString())
        }!!.map { it!! }

        Timer(
          __typename = __typename,
          id = id,
          isEnabled = isEnabled,
          startTime = startTime,
          endTime = endTime,
          days = days
        )
      }
    }
  }

  /**
   * One entry of the errors list. __typename is always read, and each As property is set only when
   * that type condition matches, so an error type outside the three conditions keeps only
   * __typename.
   */
  data class Error(
    val __typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
    val asOperationNotSupportedError: AsOperationNotSupportedError?,
    val asPrivorioNotConnectedError: AsPrivorioNotConnectedError?
  ) {
    /**
     * Writes __typename, then each variant's fragment. For variants that did not match,
     * writeFragment gets a null marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asPrivorioNotFoundError?.marshaller())
        writer.writeFragment(asOperationNotSupportedError?.marshaller())
        writer.writeFragment(asPrivorioNotConnectedError?.marshaller())
      }
    }

    public companion object {
      /**
       * The three fragment entries reuse "__typename" as their name because they stand for inline
       * fragments chosen by type condition, not for real fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError"))
            )),
        ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("OperationNotSupportedError"))
            )),
        ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("PrivorioNotConnectedError"))
            ))
      )

      /**
       * Reading __typename first gives the type name that the three typeCondition fragments are
       * checked against.
       */
      public operator fun invoke(reader: ResponseReader): Error = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Builds AsPrivorioNotFoundError only if the PrivorioNotFoundError condition matches;
        // otherwise the value is null.
        val asPrivorioNotFoundError = readFragment<AsPrivorioNotFoundError>(RESPONSE_FIELDS[1]) { reader ->
          AsPrivorioNotFoundError(reader)
        }
        val asOperationNotSupportedError = readFragment<AsOperationNotSupportedError>(RESPONSE_FIELDS[2]) { reader ->
          AsOperationNotSupportedError(reader)
        }
        val asPrivorioNotConnectedError = readFragment<AsPrivorioNotConnectedError>(RESPONSE_FIELDS[3]) { reader ->
          AsPrivorioNotConnectedError(reader)
        }

        Error(
          __typename = __typename,
          asPrivorioNotFoundError = asPrivorioNotFoundError,
          asOperationNotSupportedError = asOperationNotSupportedError,
          asPrivorioNotConnectedError = asPrivorioNotConnectedError
        )
      }
    }
  }

  /**
   * Fields of the PrivorioNotFoundError variant. message is required.
   */
  data class AsPrivorioNotFoundError(
    val __typename: String,
    val message: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, which is the order invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Reads its fields from the same object as Error, so __typename is the error's own type
       * name.
       */
      public operator fun invoke(reader: ResponseReader): AsPrivorioNotFoundError = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])!!

        AsPrivorioNotFoundError(
          __typename = __typename,
          message = message
        )
      }
    }
  }

  /**
   * Fields of the OperationNotSupportedError variant. message is required, and a null value throws
   * during parsing.
   */
  data class AsOperationNotSupportedError(
    val __typename: String,
    val message: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Same pattern as the other two variants: a missing __typename or message throws
       * NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): AsOperationNotSupportedError = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])!!

        AsOperationNotSupportedError(
          __typename = __typename,
          message = message
        )
      }
    }
  }

  /**
   * Fields of the PrivorioNotConnectedError variant. message is required.
   */
  data class AsPrivorioNotConnectedError(
    val __typename: String,
    val message: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, which is the order invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Filled only when Error's PrivorioNotConnectedError fragment matched __typename.
       */
      public operator fun invoke(reader: ResponseReader): AsPrivorioNotConnectedError = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])!!

        AsPrivorioNotConnectedError(
          __typename = __typename,
          message = message
        )
      }
    }
  }

  /**
   * Shared by every instance: name() and queryDocument() return these same objects.
   */
  companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name written after "mutation" in QUERY_DOCUMENT.
      override fun name(): String = "RebootPrivorio"
    }

    /**
     * trimMargin strips everything up to each leading "|", ${'$'} puts a literal $ into the raw
     * string, and minify shortens the result. Every field selected here must have a matching
     * RESPONSE_FIELDS entry in the class that reads it.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation RebootPrivorio(${'$'}input: RebootPrivorioInput!) {
        |  rebootPrivorio(input: ${'$'}input) {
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
        |      ... on OperationNotSupportedError {
        |        message
        |      }
        |      ... on PrivorioNotConnectedError {
        |        message
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )
  }
}

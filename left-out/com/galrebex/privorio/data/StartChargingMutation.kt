/*
 * Defines the StartCharging GraphQL mutation for the Apollo client. The operation carries one
 * StartChargingInput as its only variable, builds the request body from a minified query document,
 * and parses the reply into a tree of data classes. Parsing starts at responseFieldMapper, which
 * calls Data.invoke; each nested class reads its own FIELDS array by index and hands sub-objects
 * to the next class's invoke, going down through StartCharging, Privorio, Configuration, Status,
 * Timer and Error. Each marshaller walks the same FIELDS in the same order to write the data back
 * out. The order of each FIELDS array, its invoke, its marshaller and the selection in
 * QUERY_DOCUMENT must stay in step.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.StartChargingInput
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Equality and hashCode both come from input alone, so two instances built from equal inputs are
 * interchangeable, for example as map keys.
 */
class StartChargingMutation(val input: StartChargingInput) : Mutation<StartChargingMutation.Data, StartChargingMutation.Data, Operation.Variables>  {
  
  /**
   * Returns the companion's document, which is minified once when the companion initializes rather
   * than on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Delegates to Apollo's composer. autoPersistQueries and withQueryDocument decide whether the
    // body carries OPERATION_ID, the QUERY_DOCUMENT text, or both. scalarTypeAdapters convert any
    // custom scalars while the variables are written.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }
  
  /**
   * Returns a constant that does not depend on input, so every instance reports the same id.
   */
  override fun operationId(): String = OPERATION_ID
  
  /**
   * Returns the private variables object, whose valueMap and marshaller both read input at call
   * time.
   */
  override fun variables(): Operation.Variables = variables
  
  /**
   * Only input is compared, because the variables object is built from input and holds no other
   * state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StartChargingMutation) {
      return false
    }
    val mutation = other
    if (input != mutation.input) {
      return false
    }
    return true
  }
  
  /**
   * The mapper only forwards to Data.invoke. A required field that comes back null throws
   * NullPointerException somewhere in the nested invoke chain, which aborts the whole parse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.invoke(responseReader)
  }
  
  /**
   * Data serves as both the parsed type and the wrapped type, so it is passed through with no
   * conversion.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }
  
  /**
   * Hashing input alone matches equals, which also compares nothing else.
   */
  override fun hashCode(): Int {
    return input.hashCode()
  }
  
  override fun toString(): String = "StartChargingMutation(input=$input)"
  
  /**
   * Enum values travel as strings on the wire and are converted in invoke; every property is
   * non-null.
   */
  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    /**
     * Writes each enum as its rawValue string, mirroring invoke, which reads strings and converts
     * them with safeValueOf. The writer call for FIELDS[n] must write the property that invoke
     * reads from FIELDS[n].
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], connectivityStatus.rawValue)
          writer.writeString(FIELDS[2], chargingState.rawValue)
          writer.writeInt(FIELDS[3], chargingPowerW)
          writer.writeBoolean(FIELDS[4], isSessionPaused)
        }
      }
    }
  
    companion object {
      /**
       * Every entry is marked non-optional (the false argument), which is why invoke applies !! to
       * every read. The enum fields are declared with forEnum but read and written as strings.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
        ResponseField.forEnum("chargingState", "chargingState", null, false, null),
        ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
        ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
      )
      
      /**
       * Reads fields in FIELDS order. A null for any of the five fields throws at its !!, for
       * example a missing chargingPowerW.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Status {
        val __typename = reader.readString(FIELDS[0])!!
        val connectivityStatus = ConnectivityStatus.safeValueOf(reader.readString(FIELDS[1])!!)
        val chargingState = ChargingState.safeValueOf(reader.readString(FIELDS[2])!!)
        val chargingPowerW = reader.readInt(FIELDS[3])!!
        val isSessionPaused = reader.readBoolean(FIELDS[4])!!
        return Status(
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
   * Holds the wallbox settings that are returned with the mutation result. Four of its properties
   * are enums converted from strings, and the other four are plain scalars.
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
     * The indices 0 to 7 here must line up with the FIELDS entries and with the reads in invoke;
     * swapping two entries would write values under the wrong keys.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], pairingStatus.rawValue)
          writer.writeString(FIELDS[2], type.rawValue)
          writer.writeBoolean(FIELDS[3], hasLockableChargingCable)
          writer.writeInt(FIELDS[4], circuitFuseAmps)
          writer.writeString(FIELDS[5], accessMode.rawValue)
          writer.writeString(FIELDS[6], chargingCableLockStatus.rawValue)
          writer.writeInt(FIELDS[7], chargingAmpLimit)
        }
      }
    }
  
    companion object {
      /**
       * All eight entries are non-optional. The GraphQL field is named "type", and its value is
       * mapped to PrivorioType.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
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
       * A null in any of the eight fields throws at its !!. Enum strings pass through safeValueOf
       * before they are stored.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Configuration {
        val __typename = reader.readString(FIELDS[0])!!
        val pairingStatus = PairingStatus.safeValueOf(reader.readString(FIELDS[1])!!)
        val type = PrivorioType.safeValueOf(reader.readString(FIELDS[2])!!)
        val hasLockableChargingCable = reader.readBoolean(FIELDS[3])!!
        val circuitFuseAmps = reader.readInt(FIELDS[4])!!
        val accessMode = PrivorioAccess.safeValueOf(reader.readString(FIELDS[5])!!)
        val chargingCableLockStatus = ChargingCableLockStatus.safeValueOf(reader.readString(FIELDS[6])!!)
        val chargingAmpLimit = reader.readInt(FIELDS[7])!!
        return Configuration(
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
   * startTime and endTime are typed Any because they use the TIMEONLY custom scalar, so their
   * runtime type depends on the adapter registered in ScalarTypeAdapters. id is read as the ID
   * custom type and held as String.
   */
  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val `days`: List<DayOfWeek>
  ) {
    /**
     * Timer.FIELDS is the same array as FIELDS. The custom fields go through writeCustom so the
     * scalar adapters serialize them, and days is written as the rawValue string of each enum.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(Timer.FIELDS[0], __typename)
          writer.writeCustom(Timer.FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeBoolean(Timer.FIELDS[2], isEnabled)
          writer.writeCustom(Timer.FIELDS[3] as ResponseField.CustomTypeField, startTime)
          writer.writeCustom(Timer.FIELDS[4] as ResponseField.CustomTypeField, endTime)
          writer.writeList(Timer.FIELDS[5], `days`) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.writeString(value.rawValue)
            }
          }
        }
      }
    }
  
    companion object {
      /**
       * id, startTime and endTime are built with forCustomType, which is what lets the casts in
       * invoke and marshaller succeed. days is a list of enum strings.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Timer {
        val __typename = reader.readString(FIELDS[0])!!
        // The casts assume the g.b entries are ResponseField.CustomTypeField; putting a different kind of
        // field at these indices throws ClassCastException.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        // isEnabled is required like every other Timer field, so a null value throws here.
        val isEnabled = reader.readBoolean(FIELDS[2])!!
        val startTime = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
        // The lambda's reader parameter shadows the outer reader and reads one list item. The !!
        // throws if days is null, and it!! throws on any null element. An empty list yields an
        // empty days.
        val `days` = reader.readList(FIELDS[5]) { reader ->
          DayOfWeek.safeValueOf(reader.readString())
        }!!.map { it!! }
        return Timer(
          __typename = __typename,
          id = id,
          isEnabled = isEnabled,
          startTime = startTime,
          endTime = endTime,
          `days` = `days`
        )
      }
    }
  }
  
  /**
   * Describes the wallbox as it stands after the mutation. id uses the WALLBOXID custom scalar and
   * is held as Any, and the nested objects are parsed by their own classes.
   */
  data class Privorio(
    val __typename: String,
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
          // The nested objects are written through their own marshallers, so each one applies its
          // own FIELDS array.
          writer.writeObject(FIELDS[2], configuration.marshaller())
          writer.writeObject(FIELDS[3], status.marshaller())
          writer.writeList(FIELDS[4], timers) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }
      }
    }
  
    companion object {
      /**
       * All five entries are non-optional. configuration and status are object fields, and timers
       * is a list of objects.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
        ResponseField.forObject("configuration", "configuration", null, false, null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forList("timers", "timers", null, false, null)
      )
      
      /**
       * Each readObject lambda receives a reader scoped to the nested object, which is then passed
       * to that class's invoke.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Privorio {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val configuration = reader.readObject(FIELDS[2]) {
          Configuration(it)
        }!!
        val status = reader.readObject(FIELDS[3]) {
          Status(it)
        }!!
        // Each list element is an object parsed by Timer.invoke. An empty array gives an empty
        // timers list, while a null list or a null element throws.
        val timers = reader.readList(FIELDS[4]) { reader ->
          reader.readObject {
            Timer(it)
          }
        }!!.map { it!! }
        return Privorio(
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
   * AsPrivorioNotFoundError, AsPrivorioNotConnectedError and AsOperationNotSupportedError share one
   * shape, a __typename and a required message.
   */
  data class AsPrivorioNotFoundError(
    val __typename: String,
    val message: String
  ) {
    /**
     * Writes both fields in FIELDS order, matching the reads in invoke.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], message)
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )
      
      /**
       * message is required, so an error object of this type that arrives without a message throws
       * at its !!.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsPrivorioNotFoundError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsPrivorioNotFoundError(
          __typename = __typename,
          message = message
        )
      }
    }
  }
  
  data class AsPrivorioNotConnectedError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], message)
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )
      
      /**
       * Same reading order and null handling as in AsPrivorioNotFoundError.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsPrivorioNotConnectedError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsPrivorioNotConnectedError(
          __typename = __typename,
          message = message
        )
      }
    }
  }
  
  data class AsOperationNotSupportedError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], message)
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )
      
      /**
       * Same reading order and null handling as in AsPrivorioNotFoundError.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsOperationNotSupportedError {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readString(FIELDS[1])!!
        return AsOperationNotSupportedError(
          __typename = __typename,
          message = message
        )
      }
    }
  }
  
  /**
   * __typename decides which of the three As fields is filled. For "PrivorioNotFoundError", only
   * asPrivorioNotFoundError is non-null. For a __typename matching none of the three conditions,
   * all three are null and only __typename identifies the error.
   */
  data class Error(
    val __typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
    val asPrivorioNotConnectedError: AsPrivorioNotConnectedError?,
    val asOperationNotSupportedError: AsOperationNotSupportedError?
  ) {
    /**
     * Passes null marshallers for absent variants, in the same order as FIELDS entries 1 to 3.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeFragment(asPrivorioNotFoundError?.marshaller())
          writer.writeFragment(asPrivorioNotConnectedError?.marshaller())
          writer.writeFragment(asOperationNotSupportedError?.marshaller())
        }
      }
    }
  
    companion object {
      /**
       * Entries 1 to 3 are fragment fields, each with a single type condition. The condition names
       * must match the "... on" type names in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError")))
        ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("PrivorioNotConnectedError")))
        ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("OperationNotSupportedError")))
        )
      )
      
      /**
       * readFragment runs its lambda only when the object's __typename matches the field's type
       * condition, and otherwise returns null. Because the three condition names differ, at most
       * one variant is set.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Error {
        val __typename = reader.readString(FIELDS[0])!!
        val asPrivorioNotFoundError = reader.readFragment(FIELDS[1]) {
          AsPrivorioNotFoundError(it)
        }
        val asPrivorioNotConnectedError = reader.readFragment(FIELDS[2]) {
          AsPrivorioNotConnectedError(it)
        }
        val asOperationNotSupportedError = reader.readFragment(FIELDS[3]) {
          AsOperationNotSupportedError(it)
        }
        return Error(
          __typename = __typename,
          asPrivorioNotFoundError = asPrivorioNotFoundError,
          asPrivorioNotConnectedError = asPrivorioNotConnectedError,
          asOperationNotSupportedError = asOperationNotSupportedError
        )
      }
    }
  }
  
  /**
   * Both privorio and errors are nullable, so a reply can carry a wallbox, a list of errors, both,
   * or neither.
   */
  data class StartCharging(
    val __typename: String,
    val privorio: Privorio?,
    val errors: List<Error>?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeObject(FIELDS[1], privorio?.marshaller())
          writer.writeList(FIELDS[2], errors) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }
      }
    }
  
    companion object {
      /**
       * Entries 1 and 2 are marked optional (true), which is why invoke applies no !! to them.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("privorio", "privorio", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): StartCharging {
        val __typename = reader.readString(FIELDS[0])!!
        // An absent privorio object stays null rather than throwing.
        val privorio = reader.readObject(FIELDS[1]) {
          Privorio(it)
        }
        // A null errors list stays null through ?.map, but a null element inside a present list
        // still throws at it!!.
        val errors = reader.readList(FIELDS[2]) { reader ->
          reader.readObject {
            Error(it)
          }
        }?.map { it!! }
        return StartCharging(
          __typename = __typename,
          privorio = privorio,
          errors = errors
        )
      }
    }
  }
  
  /**
   * Serves as the root of the parsed reply. Its single field is the result of the startCharging
   * mutation.
   */
  data class Data(
    val startCharging: StartCharging
  ) : Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeObject(FIELDS[0], startCharging.marshaller())
        }
      }
    }
  
    companion object {
      /**
       * The argument map binds the field argument "input" to the operation variable named "input".
       * That name must match $input in QUERY_DOCUMENT and the key that variables writes.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "startCharging",
            "startCharging",
            mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "input")),
            false,
            null
        )
      )
      
      /**
       * startCharging is required, so a reply without it throws NullPointerException here.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        val startCharging = reader.readObject(FIELDS[0]) {
          StartCharging(it)
        }!!
        return Data(
          startCharging = startCharging
        )
      }
    }
  }
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Builds a new map on every call, so a caller that changes the result does not affect later
      // calls.
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }
  
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          // Writes input through its own marshaller under the key "input", the same key that
          // valueMap uses.
          writer.writeObject("input", input.marshaller())
        }
      }
    }
  }
  
  companion object {
    /**
     * The ${'$'} expression yields a literal dollar sign inside the raw string, so the text reads
     * "$input: StartChargingInput!" instead of forming a Kotlin template for input. trimMargin
     * removes the leading pipe on each line, and minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation StartCharging(${'$'}input: StartChargingInput!) {
      |  startCharging(input: ${'$'}input) {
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
      |      ... on PrivorioNotConnectedError {
      |        message
      |      }
      |      ... on OperationNotSupportedError {
      |        message
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name must equal the operation name declared in QUERY_DOCUMENT, "StartCharging".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "StartCharging"
    }

    /**
     * The composer sends this constant id when autoPersistQueries is set; operationId() returns it
     * for every instance.
     */
    val OPERATION_ID: String =
        "387607a0a4db0fa27088c08908850da47cec16190042887b322f2f2b998553e6"
  }
  
  /**
   * Returns the shared companion object, so every instance reports the same name.
   */
  override fun name(): OperationName = OPERATION_NAME
}

package com.galrebex.privorio.data

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.l_2
import com.apollographql.apollo.api.m_2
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
 * Input is the only state; the query text, id and name are shared by every instance.
 */
class StartChargingMutation(val input: StartChargingInput) : k_2<StartChargingMutation.Data, StartChargingMutation.Data, l_2.c_2>  {
  
  override fun a(): String = QUERY_DOCUMENT
  
  /**
   * Both flags are passed unchanged to the shared serializer, together with the adapters for the
   * custom scalars.
   */
  override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return com.apollographql.apollo.api.internal.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }
  
  override fun c(): String = OPERATION_ID
  
  override fun e(): l_2.c_2 = variables
  
  /**
   * Two mutations are equal when their inputs are equal, matching hashCode, which hashes only
   * input.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StartChargingMutation) {
      return false
    }
    // Smart cast; other is already known to be a StartChargingMutation here.
    val mutation = other
    if (input != mutation.input) {
      return false
    }
    return true
  }
  
  /**
   * A new reader wrapper on each call; it builds Data through Data.invoke.
   */
  override fun f(): j_2<Data> = object : j_2<Data> {
    override fun a(responseReader: com.apollographql.apollo.api.internal.l_2): Data = Data.invoke(responseReader)
  }
  
  /**
   * The parsed Data is returned unchanged, so both type parameters are Data.
   */
  override fun d(data: Data): Data {
    return data
  }
  
  override fun hashCode(): Int {
    return input.hashCode()
  }
  
  override fun toString(): String = "StartChargingMutation(input=$input)"
  
  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.a(FIELDS[1], connectivityStatus.rawValue)
          writer.a(FIELDS[2], chargingState.rawValue)
          writer.c(FIELDS[3], chargingPowerW)
          writer.d(FIELDS[4], isSessionPaused)
        }
      }
    }
  
    companion object {
      /**
       * Readers and marshallers index this array by position, so reordering entries breaks both;
       * the order follows the status selection in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.d("connectivityStatus", "connectivityStatus", null, false, null),
        ResponseField.g.d("chargingState", "chargingState", null, false, null),
        ResponseField.g.f("chargingPowerW", "chargingPowerW", null, false, null),
        ResponseField.g.a("isSessionPaused", "isSessionPaused", null, false, null)
      )
      
      /**
       * Every field is required; a null from the reader throws a NullPointerException instead of
       * yielding a partial Status.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Status {
        val __typename = reader.h(FIELDS[0])!!
        val connectivityStatus = ConnectivityStatus.safeValueOf(reader.h(FIELDS[1])!!)
        val chargingState = ChargingState.safeValueOf(reader.h(FIELDS[2])!!)
        val chargingPowerW = reader.i(FIELDS[3])!!
        val isSessionPaused = reader.b(FIELDS[4])!!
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
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.a(FIELDS[1], pairingStatus.rawValue)
          writer.a(FIELDS[2], type.rawValue)
          writer.d(FIELDS[3], hasLockableChargingCable)
          writer.c(FIELDS[4], circuitFuseAmps)
          writer.a(FIELDS[5], accessMode.rawValue)
          writer.a(FIELDS[6], chargingCableLockStatus.rawValue)
          writer.c(FIELDS[7], chargingAmpLimit)
        }
      }
    }
  
    companion object {
      /**
       * Same positional contract as Status.FIELDS: the indices in marshaller and invoke must keep
       * pointing at the same entries.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.d("pairingStatus", "pairingStatus", null, false, null),
        ResponseField.g.d("type", "type", null, false, null),
        ResponseField.g.a("hasLockableChargingCable", "hasLockableChargingCable", null, false, null),
        ResponseField.g.f("circuitFuseAmps", "circuitFuseAmps", null, false, null),
        ResponseField.g.d("accessMode", "accessMode", null, false, null),
        ResponseField.g.d("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
        ResponseField.g.f("chargingAmpLimit", "chargingAmpLimit", null, false, null)
      )
      
      /**
       * All eight fields are non-null; any missing value ends the parse with a
       * NullPointerException.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Configuration {
        val __typename = reader.h(FIELDS[0])!!
        val pairingStatus = PairingStatus.safeValueOf(reader.h(FIELDS[1])!!)
        val type = PrivorioType.safeValueOf(reader.h(FIELDS[2])!!)
        val hasLockableChargingCable = reader.b(FIELDS[3])!!
        val circuitFuseAmps = reader.i(FIELDS[4])!!
        val accessMode = PrivorioAccess.safeValueOf(reader.h(FIELDS[5])!!)
        val chargingCableLockStatus = ChargingCableLockStatus.safeValueOf(reader.h(FIELDS[6])!!)
        val chargingAmpLimit = reader.i(FIELDS[7])!!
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
  
  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val `days`: List<DayOfWeek>
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(Timer.FIELDS[0], __typename)
          writer.g(Timer.FIELDS[1] as ResponseField.d_2, id)
          writer.d(Timer.FIELDS[2], isEnabled)
          writer.g(Timer.FIELDS[3] as ResponseField.d_2, startTime)
          writer.g(Timer.FIELDS[4] as ResponseField.d_2, endTime)
          // The days are written as their rawValue strings, matching the strings read back through
          // safeValueOf.
          writer.e(Timer.FIELDS[5], `days`) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.a(value.rawValue)
            }
          }
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.b("id", "id", null, false, CustomType.ID, null),
        ResponseField.g.a("isEnabled", "isEnabled", null, false, null),
        ResponseField.g.b("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.g.b("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.g.g("days", "days", null, false, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Timer {
        val __typename = reader.h(FIELDS[0])!!
        // The casts assume the g.b entries are ResponseField.d_2; putting a different kind of
        // field at these indices throws ClassCastException.
        val id = reader.e<String>(FIELDS[1] as ResponseField.d_2)!!
        val isEnabled = reader.b(FIELDS[2])!!
        // Declared as Any with CustomType.TIMEONLY, so the runtime type comes from the scalar
        // handling and callers must cast it themselves.
        val startTime = reader.e<Any>(FIELDS[3] as ResponseField.d_2)!!
        val endTime = reader.e<Any>(FIELDS[4] as ResponseField.d_2)!!
        // The list and each element are required; a null list or a null element throws a
        // NullPointerException.
        val `days` = reader.f(FIELDS[5]) { reader ->
          DayOfWeek.safeValueOf(reader.b())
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
  
  data class Privorio(
    val __typename: String,
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.g(FIELDS[1] as ResponseField.d_2, id)
          writer.h(FIELDS[2], configuration.marshaller())
          writer.h(FIELDS[3], status.marshaller())
          writer.e(FIELDS[4], timers) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.b(value.marshaller())
            }
          }
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.b("id", "id", null, false, CustomType.WALLBOXID, null),
        ResponseField.g.h("configuration", "configuration", null, false, null),
        ResponseField.g.h("status", "status", null, false, null),
        ResponseField.g.g("timers", "timers", null, false, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Privorio {
        val __typename = reader.h(FIELDS[0])!!
        // The id uses CustomType.WALLBOXID and stays Any, unlike Timer.id, which is read as
        // String.
        val id = reader.e<Any>(FIELDS[1] as ResponseField.d_2)!!
        // configuration and status are required objects; a null from the reader fails at the !!.
        val configuration = reader.d(FIELDS[2]) {
          Configuration(it)
        }!!
        val status = reader.d(FIELDS[3]) {
          Status(it)
        }!!
        // Each timer is read as a nested object; null elements are rejected by it!!.
        val timers = reader.f(FIELDS[4]) { reader ->
          reader.c {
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
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.a(FIELDS[1], message)
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.i("message", "message", null, false, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsPrivorioNotFoundError {
        val __typename = reader.h(FIELDS[0])!!
        val message = reader.h(FIELDS[1])!!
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
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.a(FIELDS[1], message)
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.i("message", "message", null, false, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsPrivorioNotConnectedError {
        val __typename = reader.h(FIELDS[0])!!
        val message = reader.h(FIELDS[1])!!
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
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.a(FIELDS[1], message)
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.i("message", "message", null, false, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsOperationNotSupportedError {
        val __typename = reader.h(FIELDS[0])!!
        val message = reader.h(FIELDS[1])!!
        return AsOperationNotSupportedError(
          __typename = __typename,
          message = message
        )
      }
    }
  }
  
  data class Error(
    val __typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
    val asPrivorioNotConnectedError: AsPrivorioNotConnectedError?,
    val asOperationNotSupportedError: AsOperationNotSupportedError?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          // Absent variants give a null marshaller here; only the one matching __typename is
          // expected to be non-null.
          writer.b(asPrivorioNotFoundError?.marshaller())
          writer.b(asPrivorioNotConnectedError?.marshaller())
          writer.b(asOperationNotSupportedError?.marshaller())
        }
      }
    }
  
    companion object {
      /**
       * Entries 1 to 3 are conditional on __typename, one per error type in the query's inline
       * fragments; the reader returns null for those whose type condition does not match.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.e(
            "__typename",
            "__typename",
            listOf(ResponseField.c_2.a.a( "PrivorioNotFoundError"))
        ),
        ResponseField.g.e(
            "__typename",
            "__typename",
            listOf(ResponseField.c_2.a.a( "PrivorioNotConnectedError"))
        ),
        ResponseField.g.e(
            "__typename",
            "__typename",
            listOf(ResponseField.c_2.a.a( "OperationNotSupportedError"))
        )
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Error {
        val __typename = reader.h(FIELDS[0])!!
        val asPrivorioNotFoundError = reader.j(FIELDS[1]) {
          AsPrivorioNotFoundError(it)
        }
        val asPrivorioNotConnectedError = reader.j(FIELDS[2]) {
          AsPrivorioNotConnectedError(it)
        }
        val asOperationNotSupportedError = reader.j(FIELDS[3]) {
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
  
  data class StartCharging(
    val __typename: String,
    val privorio: Privorio?,
    val errors: List<Error>?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.a(FIELDS[0], __typename)
          writer.h(FIELDS[1], privorio?.marshaller())
          writer.e(FIELDS[2], errors) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.b(value.marshaller())
            }
          }
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.h("privorio", "privorio", null, true, null),
        ResponseField.g.g("errors", "errors", null, true, null)
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): StartCharging {
        val __typename = reader.h(FIELDS[0])!!
        val privorio = reader.d(FIELDS[1]) {
          Privorio(it)
        }
        // An absent errors list stays null through ?.map, but a null element inside a present list
        // throws at it!!.
        val errors = reader.f(FIELDS[2]) { reader ->
          reader.c {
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
  
  data class Data(
    val startCharging: StartCharging
  ) : l_2.b_2 {
    override fun a(): com.apollographql.apollo.api.internal.k_2 {
      return object : com.apollographql.apollo.api.internal.k_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
          writer.h(FIELDS[0], startCharging.marshaller())
        }
      }
    }
  
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.h(
            "startCharging",
            "startCharging",
            mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "input")),
            false,
            null
        )
      )
      
      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Data {
        // startCharging is required; a missing object fails at the !! with a NullPointerException.
        val startCharging = reader.d(FIELDS[0]) {
          StartCharging(it)
        }!!
        return Data(
          startCharging = startCharging
        )
      }
    }
  }
  
  @Transient
  private val variables: l_2.c_2 = object : l_2.c_2 {
    override fun c(): Map<String, Any> {
      // A fresh map on each call, so callers cannot change the variables of this instance through
      // it.
      val result = mutableMapOf<String, Any>()
      // The key must match the $input variable declared in QUERY_DOCUMENT and the variableName in
      // Data.FIELDS.
      result["input"] = input
      return result
    }
  
    override fun b(): com.apollographql.apollo.api.internal.e_2 {
      return object : com.apollographql.apollo.api.internal.e_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.f_2) {
          writer.e("input", input.marshaller())
        }
      }
    }
  }
  
  companion object {
    /**
     * The text is trimmed at the '|' margin, and ${'$'} emits a literal dollar sign so Kotlin does
     * not treat $input as a template. Every selection here must line up with a FIELDS array below,
     * since the readers fetch fields by those entries and throw on a missing required one.
     */
    val QUERY_DOCUMENT: String = h_2.a(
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
     * The name must stay in step with the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: m_2 = object : m_2 {
        override fun name(): String = "StartCharging"
    }

    /**
     * A fixed string shared by all instances; it does not depend on input.
     */
    val OPERATION_ID: String =
        "387607a0a4db0fa27088c08908850da47cec16190042887b322f2f2b998553e6"
  }
  
  override fun name(): m_2 = OPERATION_NAME
}

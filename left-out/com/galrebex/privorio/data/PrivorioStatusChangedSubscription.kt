/*
 * Defines one GraphQL subscription for a single privorio's status events, using the Apollo
 * runtime: it supplies the query text, binds privorioId as the only variable and builds the
 * request body through Apollo's composer. Each incoming response is parsed by Data.fromReader,
 * which calls down into PrivorioStatusChanged, Configuration2, Status and Timer, each reading its
 * own fields in order. Every nested type keeps a FIELDS array in its companion that both its
 * fromReader and its marshaller index by position, so the order of each array, the selection set
 * in QUERY_DOCUMENT and those index numbers must change together. Each field is treated as
 * required: a missing or null value in a response throws NullPointerException while parsing.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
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
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Subscription to status changes for a single privorio, identified by privorioId. Data is both the
 * raw and the wrapped result type, so no separate wrapper type exists.
 */
class PrivorioStatusChangedSubscription(
  val privorioId: Any
) : Subscription<PrivorioStatusChangedSubscription.Data, PrivorioStatusChangedSubscription.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The map and marshaller below read privorioId each time they are
   * called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "privorioId" must match $privorioId in QUERY_DOCUMENT and "variableName" in
    // Data.FIELDS, or the argument is not bound.
    override fun valueMap(): Map<String, Any> = mapOf(
        "privorioId" to privorioId
    )

    // Written through the adapter registered for CustomType.WALLBOXID. privorioId is typed Any, so
    // that adapter decides how it is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Each time the variables are marshalled, this writes one custom-typed entry and nothing
      // else, so the request carries exactly one variable.
      writer ->
        writer.writeCustom("privorioId", CustomType.WALLBOXID, privorioId)
      }

  }

  /**
   * Returns the minified text built once when the companion object is initialised, not a fresh
   * copy per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Building the body is handed to Apollo's composer along with this operation, so the variables
   * and queryDocument() defined here are what it works from; the two flags and the adapters pass
   * through unchanged.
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
   * A fixed constant returned as is; nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document leaves this value unchanged.
   */
  override fun operationId(): String = "d7bf2f38c3353327e15f5f199ab46fb7bf9e37b9f0e706512e33b4be244c84b4"

  /**
   * Returns the same Variables object on every call; its map and marshaller still read the current
   * privorioId when invoked.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing each response: the reader is positioned at the root, and
   * Data.fromReader reads the single top-level field and recurses into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.fromReader(reader) 
  }

  /**
   * A null payload stays null and a non-null one is returned as the same instance, with no copying
   * or conversion.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Prints only privorioId because it is the class's only property.
   */
  override fun toString(): String = "PrivorioStatusChangedSubscription(privorioId=$privorioId)"

  /**
   * Equality and hashing use only privorioId. Two subscriptions to the same privorio count as the
   * same operation in hash-based collections.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivorioStatusChangedSubscription) return false
    // privorioId is typed Any, so this relies on the equals of whatever object the caller passed
    // in.
    return privorioId == other.privorioId
  }

  /**
   * Consistent with equals: both depend only on privorioId, so equal subscriptions always hash
   * alike.
   */
  override fun hashCode(): Int = privorioId.hashCode()

  /**
   * Root of the response: exactly one non-null event object, which fromReader enforces.
   */
  data class Data(val privorioStatusChanged: PrivorioStatusChanged) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes the event under FIELDS[0] and hands the nested fields to PrivorioStatusChanged's
      // own marshaller, mirroring the recursion fromReader uses.
      writer -> writer.writeObject(FIELDS[0], privorioStatusChanged.marshaller())
    }

    companion object {
      /**
       * "kind" to "Variable" makes the field argument take its value from the operation variable
       * named privorioId, not from a literal.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "privorioStatusChanged",
              "privorioStatusChanged",
              mapOf(
                  "privorioId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "privorioId"
                  )
              ),
              false,
              null
          ))

      /**
       * The trailing !! throws NullPointerException when privorioStatusChanged is absent or null.
       */
      fun fromReader(reader: ResponseReader): Data {
        // readObject gives the lambda a reader scoped to the nested object, so
        // PrivorioStatusChanged.fromReader sees only that object's fields.
        return Data(
            privorioStatusChanged = reader.readObject<PrivorioStatusChanged>(FIELDS[0]) { reader ->
          PrivorioStatusChanged.fromReader(reader)
        }!!)
      }
    }
  }

  /**
   * One status event: the privorio's id plus its configuration, live status and timer list, all
   * non-null.
   */
  data class PrivorioStatusChanged(
    val __typename: String,
    val id: Any,
    val configuration: Configuration2,
    val status: Status,
    val timers: List<Timer>
  ) {
    /**
     * Spells out the same format a data class would generate, so log output keeps the
     * "PrivorioStatusChanged(...)" shape.
     */
    override fun toString(): String = "PrivorioStatusChanged(__typename=$__typename, " +
        "id=$id, configuration=$configuration, status=$status, timers=$timers)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrivorioStatusChanged) return false
      // Compares every constructor property, so two events differing only in one timer are
      // unequal.
      return __typename == other.__typename && id == other.id && configuration ==
          other.configuration && status == other.status && timers == other.timers
    }

    override fun hashCode(): Int {
      // Standard 31-multiplier fold over the same five properties equals compares; for example,
      // with only two values a and b the result would be 31 * a.hashCode() + b.hashCode().
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + configuration.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + timers.hashCode()
      return result
    }

    /**
     * Writes fields in FIELDS order; id goes through the adapter for CustomType.WALLBOXID, and
     * nested objects and each timer delegate to their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(FIELDS[2], configuration.marshaller())
        writer.writeObject(FIELDS[3], status.marshaller())
        writer.writeList(FIELDS[4], timers) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }

    companion object {
      /**
       * The cast of FIELDS[1] to CustomTypeField in fromReader and the marshaller holds only
       * because index 1 is built with forCustomType; moving entries breaks those casts and reads.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
          ResponseField.forObject("configuration", "configuration", null, false, null),
          ResponseField.forObject("status", "status", null, false, null),
          ResponseField.forList("timers", "timers", null, false, null)
      )

      /**
       * Reads the fields one by one in FIELDS order; any null result hits a !! and throws
       * NullPointerException instead of returning a partial object.
       */
      fun fromReader(reader: ResponseReader): PrivorioStatusChanged {
            val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val configuration = reader.readObject<Configuration2>(FIELDS[2]) { reader ->
          Configuration2.fromReader(reader)
        }!!
        val status = reader.readObject<Status>(FIELDS[3]) { reader ->
          Status.fromReader(reader)
        }!!
        // The outer lambda runs once per list element and reads it as an object; !! rejects a null
        // list and map { it!! } rejects a null element, so [timerA, null] throws on the second
        // entry.
        val timers = reader.readList<Timer>(FIELDS[4]) { reader ->
          reader.readObject<Timer> { reader ->
            Timer.fromReader(reader)
          }
        }!!.map { it!! }
        return PrivorioStatusChanged(__typename, id, configuration, status, timers)
      }
    }
  }

  /**
   * Configuration of the privorio: enum-typed values are stored as enums but travel as strings,
   * read through safeValueOf and written back through rawValue.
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
    override fun toString(): String = "Configuration(__typename=$__typename, " +
        "pairingStatus=$pairingStatus, type=$type, hasLockableChargingCable=$hasLockableChargingCable, " +
        "circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, " +
        "chargingAmpLimit=$chargingAmpLimit)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Configuration2) return false
      return __typename == other.__typename && pairingStatus ==
          other.pairingStatus && type == other.type && hasLockableChargingCable ==
          other.hasLockableChargingCable && circuitFuseAmps == other.circuitFuseAmps && accessMode ==
          other.accessMode && chargingCableLockStatus == other.chargingCableLockStatus && chargingAmpLimit ==
          other.chargingAmpLimit
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pairingStatus.hashCode()
      result = 31 * result + type.hashCode()
      // A Boolean contributes 1 or 0 to the hash, so true and false configurations differ in this
      // term.
      result = 31 * result + (if (hasLockableChargingCable) 1 else 0)
      result = 31 * result + circuitFuseAmps.hashCode()
      result = 31 * result + accessMode.hashCode()
      result = 31 * result + chargingCableLockStatus.hashCode()
      result = 31 * result + chargingAmpLimit.hashCode()
      return result
    }

    /**
     * Each enum is written as its rawValue string, the same form fromReader expects to pass to
     * safeValueOf.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], pairingStatus.rawValue)
        writer.writeString(FIELDS[2], type.rawValue)
        writer.writeBoolean(FIELDS[3], hasLockableChargingCable)
        writer.writeInt(FIELDS[4], circuitFuseAmps)
        writer.writeString(FIELDS[5], accessMode.rawValue)
        writer.writeString(FIELDS[6], chargingCableLockStatus.rawValue)
        writer.writeInt(FIELDS[7], chargingAmpLimit)
      }

    companion object {
      /**
       * Enum fields are declared with forEnum but read and written as plain strings; the
       * conversion happens only in fromReader and marshaller.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null,
              false, null),
          ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
          ResponseField.forEnum("accessMode", "accessMode", null, false, null),
          ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false,
              null),
          ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Configuration2 {
            val __typename = reader.readString(FIELDS[0])!!
        // The string must be non-null before conversion; what safeValueOf returns for a value it
        // does not recognise is decided by the enum's own code.
        val pairingStatus = PairingStatus.safeValueOf(reader.readString(FIELDS[1])!!)
        val type = PrivorioType.safeValueOf(reader.readString(FIELDS[2])!!)
        val hasLockableChargingCable = reader.readBoolean(FIELDS[3])!!
        val circuitFuseAmps = reader.readInt(FIELDS[4])!!
        val accessMode = PrivorioAccess.safeValueOf(reader.readString(FIELDS[5])!!)
        val chargingCableLockStatus =
            ChargingCableLockStatus.safeValueOf(reader.readString(FIELDS[6])!!)
        val chargingAmpLimit = reader.readInt(FIELDS[7])!!
        return Configuration2(__typename, pairingStatus, type, hasLockableChargingCable,
            circuitFuseAmps, accessMode, chargingCableLockStatus, chargingAmpLimit)
      }
    }
  }

  /**
   * Live status. No members are overridden here, so equals, hashCode and toString are the ones
   * Kotlin generates for a data class.
   */
  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    /**
     * Same field order as FIELDS; the two enums are written as their rawValue strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], connectivityStatus.rawValue)
        writer.writeString(FIELDS[2], chargingState.rawValue)
        writer.writeInt(FIELDS[3], chargingPowerW)
        writer.writeBoolean(FIELDS[4], isSessionPaused)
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
       * Any null field throws at its !!; the two enum strings are converted through safeValueOf.
       */
      fun fromReader(reader: ResponseReader): Status {
            val __typename = reader.readString(FIELDS[0])!!
        val connectivityStatus = ConnectivityStatus.safeValueOf(reader.readString(FIELDS[1])!!)
        val chargingState = ChargingState.safeValueOf(reader.readString(FIELDS[2])!!)
        val chargingPowerW = reader.readInt(FIELDS[3])!!
        val isSessionPaused = reader.readBoolean(FIELDS[4])!!
        return Status(__typename, connectivityStatus, chargingState, chargingPowerW, isSessionPaused)
      }
    }
  }

  /**
   * One scheduled timer. id is read as a String through CustomType.ID, while startTime and endTime
   * stay typed Any, holding whatever the adapter for CustomType.TIMEONLY produces.
   */
  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    override fun toString(): String = "Timer(__typename=$__typename, id=$id, " +
        "isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Timer) return false
      return __typename == other.__typename && id == other.id && isEnabled ==
          other.isEnabled && startTime == other.startTime && endTime == other.endTime && days ==
          other.days
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      // isEnabled adds 1 or 0, matching how hasLockableChargingCable is hashed in Configuration2.
      result = 31 * result + (if (isEnabled) 1 else 0)
      result = 31 * result + startTime.hashCode()
      result = 31 * result + endTime.hashCode()
      result = 31 * result + days.hashCode()
      return result
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
        writer.writeString(FIELDS[0], __typename)
        // The id String and both times pass back through the same custom adapters used when
        // reading, so the values round-trip in their adapter form.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(FIELDS[2], isEnabled)
        writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, startTime)
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, endTime)
        // Each day is written as its rawValue string, one list item per element.
        writer.writeList(FIELDS[5], days) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeString(it.rawValue) }
        }
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY,
              null),
          ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
          ResponseField.forList("days", "days", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Timer {
            val __typename = reader.readString(FIELDS[0])!!
        // The generic String only casts the adapter's result; this works only if the adapter for
        // CustomType.ID yields a String.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val isEnabled = reader.readBoolean(FIELDS[2])!!
        val startTime = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
        // Each list item is read as a bare string and converted with safeValueOf; !! and map {
        // it!! } make a null list or null day throw rather than be dropped.
        val days = reader.readList<DayOfWeek>(FIELDS[5]) { reader ->
          DayOfWeek.safeValueOf(reader.readString())
        }!!.map { it!! }
        return Timer(__typename, id, isEnabled, startTime, endTime, days)
      }
    }
  }

  companion object {
    /**
     * Built once at class load; \$ keeps $privorioId as literal GraphQL text instead of a Kotlin
     * string template. The selection set lists exactly the fields the nested FIELDS arrays read,
     * so adding a field here also requires a FIELDS entry and a read in fromReader.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("subscription PrivorioStatusChanged(\$privorioId: PrivorioId!)"+" {\n"+"  privorioStatusChanged(privorioId: \$privorioId) {\n"+"    __typename\n"+"    id\n"+"    configuration {\n"+"      __typename\n"+"      pairingStatus\n"+"      type\n"+"      hasLockableChargingCable\n"+"      circuitFuseAmps\n"+"      accessMode\n"+"      chargingCableLockStatus\n"+"      chargingAmpLimit\n"+"    }\n"+"    status {\n"+"      __typename\n"+"      connectivityStatus\n"+"      chargingState\n"+"      chargingPowerW\n"+"      isSessionPaused\n"+"    }\n"+"    timers {\n"+"      __typename\n"+"      id\n"+"      isEnabled\n"+"      startTime\n"+"      endTime\n"+"      days\n"+"    }\n"+"  }\n"+"}")

    /**
     * Must equal the operation name in QUERY_DOCUMENT, "PrivorioStatusChanged".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PrivorioStatusChanged"
    }
  }
}

/*
 * Sends a GraphQL mutation through the Apollo client that pairs a privorio by serial number and
 * PUK, and maps the server's reply into nested immutable data classes. The mutation carries the
 * input as its single variable, supplies the query document and operation name, and builds its
 * request body through OperationRequestBodyComposer. When a response arrives, responseFieldMapper
 * hands a ResponseReader to Data.invoke. From there, parsing descends through the result,
 * privorio, configuration, status, timer and error readers, and each reads its own FIELDS array by
 * index. Each class also has a marshaller that writes the same fields back, so readers,
 * marshallers, FIELDS and the query's selection set must change together.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.PairPrivorioUsingSerialNumberAndPukInput
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString

/**
 * Pairs a privorio identified by serial number and PUK. The only state is `input`, so two mutations
 * with equal input are equal and share one request body.
 */
data class PairPrivorioUsingSerialNumberAndPukMutation(
  val input: PairPrivorioUsingSerialNumberAndPukInput
) : Mutation<PairPrivorioUsingSerialNumberAndPukMutation.Data, PairPrivorioUsingSerialNumberAndPukMutation.Data, Operation.Variables> {
  /**
   * Marked transient, so this anonymous Variables object is left out of JVM serialization of the
   * mutation. Because it is declared in the body and not the constructor, copy() builds a fresh
   * one bound to the new input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The key must stay "input" to match the $input variable in
    // QUERY_DOCUMENT and the variableName that the Data field refers to.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The qualified this names the mutation's input, because inside the apply block the receiver
      // is the map being filled.
      this["input"] = this@PairPrivorioUsingSerialNumberAndPukMutation.input
    }

    // Writes the input as a nested object by delegating to the input type's own marshaller, so the
    // fields sent are whatever that type writes.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("input", input.marshaller())
    }
  }

  /**
   * Returned as a fixed string and not computed from QUERY_DOCUMENT, so editing the document does
   * not change this value.
   */
  override fun operationId(): String = "d9bcf9b2310050234268382342ad14381d704371f435ca764a5b5f47c8e205d5"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type parameter, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing starts at Data.invoke. Any required field that comes back null throws from its !!
   * assertion instead of producing partial data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes the mutation itself to the composer, so the name, variables, document and id come from
   * the overrides above. The two flags are forwarded unchanged.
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

  companion object {
    // Minified once, when the companion is initialised. Each ${'$'} emits a literal dollar sign,
    // because a bare $ in a Kotlin string starts a template. Every field selected here is read by
    // one of the nested FIELDS arrays, and the two ... on fragments line up with the typeCondition
    // entries in Error.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation PairPrivorioUsingSerialNumberAndPuk(${'$'}input: PairPrivorioUsingSerialNumberAndPukInput!) {
            pairPrivorioUsingSerialNumberAndPuk(input: ${'$'}input) {
              __typename
              privorio {
                __typename
                id
                configuration {
                  __typename
                  pairingStatus
                  type
                  hasLockableChargingCable
                  circuitFuseAmps
                  accessMode
                  chargingCableLockStatus
                  chargingAmpLimit
                }
                status {
                  __typename
                  connectivityStatus
                  chargingState
                  chargingPowerW
                  isSessionPaused
                }
                timers {
                  __typename
                  id
                  isEnabled
                  startTime
                  endTime
                  days
                }
              }
              errors {
                __typename
                ... on PrivorioAlreadyPairedError {
                  message
                }
                ... on IncorrectCredentialsError {
                  message
                }
              }
            }
          }
          """.trimIndent()
        )

    // Must match the operation name that follows the mutation keyword in QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PairPrivorioUsingSerialNumberAndPuk"
    }
  }

  /**
   * Root of the parsed response, holding the single top-level mutation field.
   */
  data class Data(
    val pairPrivorioUsingSerialNumberAndPuk: PairPrivorioUsingSerialNumberAndPuk
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(FIELDS[0], pairPrivorioUsingSerialNumberAndPuk.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's input argument to the variable named input rather than
       * to a literal value. The false flag marks the field non-null.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "pairPrivorioUsingSerialNumberAndPuk",
          "pairPrivorioUsingSerialNumberAndPuk",
          mapOf<String, Any>(
            "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
            )
          ),
          false,
          null
        )
      )

      /**
       * The !! turns a null top-level result into a NullPointerException, so a reply without this
       * field fails instead of yielding Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val pairPrivorioUsingSerialNumberAndPuk = reader.readObject<PairPrivorioUsingSerialNumberAndPuk>(FIELDS[0])  {
          PairPrivorioUsingSerialNumberAndPuk.invoke(it)
        }!!
        return Data(pairPrivorioUsingSerialNumberAndPuk)
      }
    }
  }

  /**
   * Both `privorio` and `errors` are nullable, so callers must check each one and not assume that
   * one excludes the other.
   */
  data class PairPrivorioUsingSerialNumberAndPuk(
    val __typename: String,
    val privorio: Privorio?,
    val errors: List<Error>?
  ) {
    /**
     * Writes fields in FIELDS order. A null privorio or errors writes null for that field, and
     * each error delegates to Error.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeObject(FIELDS[1], privorio?.marshaller())
      it.writeList(FIELDS[2], errors) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * The true flags mark privorio and errors as optional, matching the reader below, which
       * leaves them null without asserting.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("privorio", "privorio", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PairPrivorioUsingSerialNumberAndPuk {
        val __typename = reader.readString(FIELDS[0])!!
        val privorio = reader.readObject<Privorio>(FIELDS[1])  {
          Privorio.invoke(it)
        }
        // A missing errors list stays null, but a null element inside a present list throws from
        // it!!. An empty list is kept as an empty list.
        val errors = reader.readList<Error>(FIELDS[2])  { listItemReader ->
          listItemReader.readObject<Error> { Error.invoke(it) }
        }?.map { it!! }
        return PairPrivorioUsingSerialNumberAndPuk(__typename, privorio, errors)
      }
    }
  }

  /**
   * Non-null fields here fail the whole read if the server omits them. A paired privorio must come
   * back with configuration, status and a timers list.
   */
  data class Privorio(
    val __typename: String,
    val id: Any,
    /**
     * A Wallboxs configuration.
     */
    val configuration: Configuration2,
    val status: Status,
    val timers: List<Timer>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      // The cast to CustomTypeField is needed for writeCustom, which converts id through the
      // adapter registered for WALLBOXID.
      it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeObject(FIELDS[2], configuration.marshaller())
      it.writeObject(FIELDS[3], status.marshaller())
      it.writeList(FIELDS[4], timers) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * All five fields are non-null. Because id uses the WALLBOXID custom type, its Kotlin value
       * depends on the registered adapter, which is why it is typed Any.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
        ResponseField.forObject("configuration", "configuration", null, false, null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forList("timers", "timers", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Privorio {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val configuration = reader.readObject<Configuration2>(FIELDS[2])  {
          Configuration2.invoke(it)
        }!!
        val status = reader.readObject<Status>(FIELDS[3])  { Status.invoke(it) }!!
        // Unlike errors, a null timers list throws here, and so does a null element. An empty list
        // gives a Privorio with no timers.
        val timers = reader.readList<Timer>(FIELDS[4])  { listItemReader ->
          listItemReader.readObject<Timer> { Timer.invoke(it) }
        }!!.map { it!! }
        return Privorio(__typename, id, configuration, status, timers)
      }
    }
  }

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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      // Enums are written as their rawValue strings, the same form the reader below reads back
      // through safeValueOf.
      it.writeString(FIELDS[1], pairingStatus.rawValue)
      it.writeString(FIELDS[2], type.rawValue)
      it.writeBoolean(FIELDS[3], hasLockableChargingCable)
      it.writeInt(FIELDS[4], circuitFuseAmps)
      it.writeString(FIELDS[5], accessMode.rawValue)
      it.writeString(FIELDS[6], chargingCableLockStatus.rawValue)
      it.writeInt(FIELDS[7], chargingAmpLimit)
    }

    companion object {
      /**
       * The order here fixes the index each reader and marshaller line uses. A new field must be
       * appended, or every index must be shifted in both places.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null, false, null),
        ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
        ResponseField.forEnum("accessMode", "accessMode", null, false, null),
        ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
        ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Configuration2 {
        val __typename = reader.readString(FIELDS[0])!!
        // Each enum is first read as a required string, so a missing value throws before
        // safeValueOf runs.
        val pairingStatus = PairingStatus.safeValueOf(reader.readString(FIELDS[1])!!)
        val type = PrivorioType.safeValueOf(reader.readString(FIELDS[2])!!)
        val hasLockableChargingCable = reader.readBoolean(FIELDS[3])!!
        // circuitFuseAmps and chargingAmpLimit are read as plain Ints, with no range check here.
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

  data class Status(
    val __typename: String,
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val isSessionPaused: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], connectivityStatus.rawValue)
      it.writeString(FIELDS[2], chargingState.rawValue)
      it.writeInt(FIELDS[3], chargingPowerW)
      it.writeBoolean(FIELDS[4], isSessionPaused)
    }

    companion object {
      /**
       * As in Configuration2, every status field is required, and the enums travel as strings.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
        ResponseField.forEnum("chargingState", "chargingState", null, false, null),
        ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
        ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(FIELDS[0])!!
        val connectivityStatus = ConnectivityStatus.safeValueOf(reader.readString(FIELDS[1])!!)
        val chargingState = ChargingState.safeValueOf(reader.readString(FIELDS[2])!!)
        // chargingPowerW is taken as sent, without any bounds check.
        val chargingPowerW = reader.readInt(FIELDS[3])!!
        val isSessionPaused = reader.readBoolean(FIELDS[4])!!
        return Status(__typename, connectivityStatus, chargingState, chargingPowerW,
            isSessionPaused)
      }
    }
  }

  data class Timer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      // id is declared with the ID custom type but held as a String; writeCustom routes it through
      // the adapter for ID.
      it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeBoolean(FIELDS[2], isEnabled)
      it.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, startTime)
      it.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, endTime)
      it.writeList(FIELDS[5], days) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it.rawValue) } }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY,
            null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Timer {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val isEnabled = reader.readBoolean(FIELDS[2])!!
        // startTime and endTime use the TIMEONLY custom type and are typed Any, so their runtime
        // class is whatever the registered TIMEONLY adapter produces. Callers must cast them.
        val startTime = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
        // Each list item is read as a raw string and converted one by one. A null list throws from
        // the outer !!, and an empty list gives a timer with no days.
        val days = reader.readList<DayOfWeek>(FIELDS[5])  {
          DayOfWeek.safeValueOf(it.readString())
        }!!.map { it!! }
        return Timer(__typename, id, isEnabled, startTime, endTime, days)
      }
    }
  }

  /**
   * Holds an error as its __typename, plus one optional view for each inline fragment in the
   * query.
   */
  data class Error(
    val __typename: String,
    val asPrivorioAlreadyPairedError: AsPrivorioAlreadyPairedError?,
    val asIncorrectCredentialsError: AsIncorrectCredentialsError?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeFragment(asPrivorioAlreadyPairedError?.marshaller())
      it.writeFragment(asIncorrectCredentialsError?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries reuse __typename as their name and differ only in their type
       * condition, which is checked against the error object's __typename.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInlineFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("PrivorioAlreadyPairedError")))),
        ResponseField.forInlineFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("IncorrectCredentialsError"))))
      )

      operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(FIELDS[0])!!
        // readConditional returns null when the condition does not match. So for a
        // PrivorioAlreadyPairedError only this field is set, and for an IncorrectCredentialsError
        // only the next one. For any other error type both stay null, and only __typename is
        // available.
        val asPrivorioAlreadyPairedError = reader.readConditional<AsPrivorioAlreadyPairedError>(FIELDS[1])
              {
          AsPrivorioAlreadyPairedError.invoke(it)
        }
        val asIncorrectCredentialsError = reader.readConditional<AsIncorrectCredentialsError>(FIELDS[2])
              {
          AsIncorrectCredentialsError.invoke(it)
        }
        return Error(__typename, asPrivorioAlreadyPairedError, asIncorrectCredentialsError)
      }
    }
  }

  /**
   * Read only when the error's `__typename` is `PrivorioAlreadyPairedError`. `message` is required.
   */
  data class AsPrivorioAlreadyPairedError(
    val __typename: String,
    val message: String
  ) {
    /**
     * Mirrors invoke below, so a value that was read writes back with the same two fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], message)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsPrivorioAlreadyPairedError {
        val __typename = reader.readString(FIELDS[0])!!
        // message is required, so a matched fragment without it throws rather than producing an
        // error with no message.
        val message = reader.readString(FIELDS[1])!!
        return AsPrivorioAlreadyPairedError(__typename, message)
      }
    }
  }

  /**
   * Read only when the error's __typename is IncorrectCredentialsError. It has the same two
   * required fields as AsPrivorioAlreadyPairedError.
   */
  data class AsIncorrectCredentialsError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], message)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIncorrectCredentialsError {
        val __typename = reader.readString(FIELDS[0])!!
        // A null message throws here, exactly as in the other error fragment.
        val message = reader.readString(FIELDS[1])!!
        return AsIncorrectCredentialsError(__typename, message)
      }
    }
  }
}

/*
 * Defines the EnableTimer GraphQL mutation for the Apollo client: it carries one EnableTimerInput
 * as the variable "input" and turns the enableTimer response into typed Kotlin objects. On the
 * request side, variables() hands Apollo an InputMarshaller that writes the input object, and
 * composeRequestBody passes the whole operation to OperationRequestBodyComposer. On the response
 * side, DataMapper starts a top-down parse: Data.map reads EnableTimer, which reads an optional
 * PrivorioTimer and an optional list of Error, each of which may carry one of two fragment types.
 * Every nested class pairs a map reader with a marshaller writer. Both index the same private
 * RESPONSE_FIELDS array, so positions, field order and QUERY_DOCUMENT must change together.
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
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.EnableTimerInput
import okio.ByteString

data class EnableTimerMutation(val input: EnableTimerInput) : Mutation<EnableTimerMutation.Data, EnableTimerMutation.Data, Operation.Variables> {
  /**
   * Java serialization skips this field, and the anonymous object reads `input` from this instance
   * each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Bound to this mutation, so the marshaller writes whatever `input` holds when Apollo
      // serializes the variables.
      return InputMarshaller(this@EnableTimerMutation)
    }

    // Holds exactly one entry, whose key must match the `$input` variable name declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped type, so the parsed data is returned unchanged and null stays null.
   */
  override fun wrapData(data: EnableTimerMutation.Data?): EnableTimerMutation.Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<EnableTimerMutation.Data>
      = DataMapper()

  /**
   * Both flags and the scalar adapters are passed straight to Apollo's shared composer, which also
   * uses variables() and queryDocument() from this object.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  class InputMarshaller(private val enableTimerMutation: EnableTimerMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Nested fields are written by EnableTimerInput's own marshaller, so this class does not
      // need to know its shape.
      writer.writeObject("input", enableTimerMutation.input.marshaller())
    }
  }

  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data.map(reader)
  }

  data class Data(
    val enableTimer: EnableTimer
  ) : Operation.Data {
    /**
     * Writes back under the same ResponseField that map reads, so a parsed Data can be serialized
     * into an equivalent response shape.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], enableTimer?.marshaller())
    }

    companion object {
      /**
       * The argument map marks `input` as a reference to the operation variable named "input", not
       * as a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("enableTimer", "enableTimer", mapOf<String, Any>(
          "input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")
        ), false, null)
      )

      fun map(reader: ResponseReader): Data {
        // The field is declared non-nullable, so a null or missing enableTimer makes `!!` throw
        // NullPointerException instead of producing Data.
        val enableTimer = reader.readObject<EnableTimer>(RESPONSE_FIELDS[0]) { reader ->
          EnableTimer.map(reader)
        }!!
        return Data(enableTimer)
      }
    }
  }

  data class EnableTimer(
    val __typename: String,
    val privorioTimer: PrivorioTimer?,
    val errors: List<Error>?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order: typename, then the timer or null, then the
     * error list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], privorioTimer?.marshaller())
      // A null errors list is passed on as null, and `let` skips the loop. Otherwise each Error
      // writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.let{ for (i in value) { listItemWriter.writeObject(i?.marshaller()) }}
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("privorioTimer", "privorioTimer", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      /**
       * Only __typename is required here. privorioTimer and errors may each be null, for example
       * when the server returns errors and no timer.
       */
      fun map(reader: ResponseReader): EnableTimer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val privorioTimer = reader.readObject<PrivorioTimer>(RESPONSE_FIELDS[1]) { reader ->
          PrivorioTimer.map(reader)
        }
        // readList gives List<Error?>. `map { it!! }` throws if any single item is null, while a
        // null list stays null because of `?.`.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Error> { reader ->
            Error.map(reader)
          }
        }?.map { it!! }
        return EnableTimer(__typename, privorioTimer, errors)
      }
    }
  }

  data class PrivorioTimer(
    val __typename: String,
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // forCustomType builds a CustomTypeField, but the array is typed as the base class, so the
      // cast is needed before writeCustom.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
      // Each day is written as its rawValue string, the reverse of the safeValueOf lookup in map.
      writer.writeList(RESPONSE_FIELDS[5], days) { value, listItemWriter ->
        value?.let{ for (i in value) { listItemWriter.writeString(i.rawValue) }}
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )

      fun map(reader: ResponseReader): PrivorioTimer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is read as String through the ID adapter. startTime and endTime stay Any because the
        // Kotlin type is decided by whichever TIMEONLY adapter is registered.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // Each list item is read as a string and mapped with DayOfWeek.safeValueOf. Both the list
        // and every element must be non-null, or `!!` throws.
        val days = reader.readList<DayOfWeek>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString().let { DayOfWeek.safeValueOf(it) }
        }!!.map { it!! }
        return PrivorioTimer(__typename, id, isEnabled, startTime, endTime, days)
      }
    }
  }

  data class Error(
    val __typename: String,
    val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
    val asTimerNotFoundError: AsTimerNotFoundError?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null marshaller is passed when this error is not of that fragment type.
      writer.writeFragment(asPrivorioNotFoundError?.marshaller())
      writer.writeFragment(asTimerNotFoundError?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries key on __typename and differ only in their type condition. So with
       * __typename "TimerNotFoundError", only asTimerNotFoundError is filled and
       * asPrivorioNotFoundError stays null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("TimerNotFoundError"))))
      )

      fun map(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asPrivorioNotFoundError = reader.readFragment<AsPrivorioNotFoundError>(RESPONSE_FIELDS[1]) { reader ->
          AsPrivorioNotFoundError.map(reader)
        }
        val asTimerNotFoundError = reader.readFragment<AsTimerNotFoundError>(RESPONSE_FIELDS[2]) { reader ->
          AsTimerNotFoundError.map(reader)
        }
        return Error(__typename, asPrivorioNotFoundError, asTimerNotFoundError)
      }
    }
  }

  /**
   * Holds the fields selected by `... on PrivorioNotFoundError`. message is required, so a missing
   * message throws in map.
   */
  data class AsPrivorioNotFoundError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      fun map(reader: ResponseReader): AsPrivorioNotFoundError {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        return AsPrivorioNotFoundError(__typename, message)
      }
    }
  }

  /**
   * Same shape as AsPrivorioNotFoundError, but filled only for the TimerNotFoundError type
   * condition.
   */
  data class AsTimerNotFoundError(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      fun map(reader: ResponseReader): AsTimerNotFoundError {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        return AsTimerNotFoundError(__typename, message)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). It is tied to the exact text of QUERY_DOCUMENT,
     * so editing the query means replacing both together.
     */
    const val OPERATION_ID: String =
        "b790715b3781b7a0934c021e7940926c18bd4be56493e816b429dd2be7bd3972"

    /**
     * Minified once when the companion is initialized. Every field selected here must have a
     * matching RESPONSE_FIELDS entry in the class that parses it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation EnableTimer(${'$'}input: EnableTimerInput!) {\n" +
        "  enableTimer(input: ${'$'}input) {\n" +
        "    __typename\n" +
        "    privorioTimer {\n" +
        "      __typename\n" +
        "      id\n" +
        "      isEnabled\n" +
        "      startTime\n" +
        "      endTime\n" +
        "      days\n" +
        "    }\n" +
        "    errors {\n" +
        "      __typename\n" +
        "      ... on PrivorioNotFoundError {\n" +
        "        message\n" +
        "      }\n" +
        "      ... on TimerNotFoundError {\n" +
        "        message\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Must match the operation name "EnableTimer" declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EnableTimer"
    }
  }
}

/*
 * Defines a GraphQL mutation that disables a timer: it sends one DisableTimerInput as the
 * operation variable "input" and parses the reply into nested immutable data classes. Each nested
 * class keeps a FIELDS array that its companion invoke reads by position from a ResponseReader,
 * and its marshaller writes the same fields back in the same order. Parsing starts at Data, which
 * reads disableTimer, which in turn reads privorioTimer and the errors list. Each error fills a
 * typed fragment only when its __typename matches that fragment's condition, so FIELDS,
 * QUERY_DOCUMENT and the variable name must stay aligned.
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
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DisableTimerInput
import okio.ByteString

/**
 * Being a data class, two mutations are equal when their input is equal; the query text, ID and
 * name live in the companion and are shared by every instance.
 */
data class DisableTimerMutation(
        val input: DisableTimerInput
) : Mutation<DisableTimerMutation.Data, DisableTimerMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Apollo's composer, handing it this operation so the body is built from its name,
   * variables and, depending on the two flags, the query document.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the data unchanged, because this operation uses Data both as the parsed type and as
   * the type handed to callers.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of response parsing: each response gets a fresh Data built from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
    Data(responseReader)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Marked transient so Java serialization skips it; it is an anonymous object that captures input
   * from this instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable in QUERY_DOCUMENT and the variableName in
    // Data's field arguments, or the server gets no value for it.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = input
    }

    // Serializes the input through its own marshaller, so nested input fields are written by
    // DisableTimerInput and not here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  /**
   * Both privorioTimer and errors are nullable, so callers must handle a result where either one,
   * or both, are absent.
   */
  data class DisableTimer(
          val __typename: String,
          val privorioTimer: PrivorioTimer?,
          val errors: List<Error>?
  ) {
    companion object {
      /**
       * invoke and marshaller both use these entries by index, so reordering them would read or
       * write the wrong field; only __typename is declared non-nullable.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("privorioTimer", "privorioTimer", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DisableTimer {
        return reader.run {
          // The !! turns a missing __typename into a NullPointerException instead of a partly
          // built object.
          val __typename = readString(FIELDS[0])!!
          val privorioTimer = readObject<PrivorioTimer>(FIELDS[1]) { reader ->
            PrivorioTimer(reader)
          }
          val errors = readList<Error>(FIELDS[2]) { reader ->
            reader.readObject<Error> { reader ->
              Error(reader)
            }
          }?.map { it!! }
          DisableTimer(__typename=__typename, privorioTimer=privorioTimer, errors=errors)
        }
      }
    }

    /**
     * When privorioTimer or errors is null, null is passed on to the writer instead of a
     * marshaller or list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], privorioTimer?.marshaller())
      writer.writeList(FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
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
    companion object {
      /**
       * startTime and endTime use the TIMEONLY custom type and are held as Any, so their runtime
       * type depends on the ScalarTypeAdapters in use.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
        ResponseField.forList("days", "days", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrivorioTimer {
        return reader.run {
          val __typename = readString(FIELDS[0])!!
          // The cast is needed because FIELDS is typed as plain ResponseField, while
          // readCustomType requires a CustomTypeField.
          val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
          val isEnabled = readBoolean(FIELDS[2])!!
          val startTime = readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
          val endTime = readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
          // Each raw string becomes a DayOfWeek through fromRawValue; the trailing !! rejects a
          // missing list, and the map below rejects null elements.
          val days = readList<DayOfWeek>(FIELDS[5]) { reader ->
            DayOfWeek.fromRawValue(reader.readString())
          }!!
          PrivorioTimer(__typename=__typename, id=id, isEnabled=isEnabled, startTime=startTime,
              endTime=endTime, days=days.map { it!! })
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(FIELDS[2], isEnabled)
      writer.writeCustomType(FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeCustomType(FIELDS[4] as ResponseField.CustomTypeField, endTime)
      // Writes each day's rawValue, the reverse of the fromRawValue mapping used when reading.
      writer.writeList(FIELDS[5], days) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value.rawValue)
        }
      }
    }
  }

  data class Error(
          val __typename: String,
          val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
          val asTimerNotFoundError: AsTimerNotFoundError?
  ) {
    companion object {
      /**
       * Both fragment entries share the "__typename" key; only their type condition differs. For
       * an error whose __typename is "TimerNotFoundError", asTimerNotFoundError is filled and
       * asPrivorioNotFoundError stays null.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("TimerNotFoundError"))
        ))
      )

      operator fun invoke(reader: ResponseReader): com.galrebex.privorio.data.DisableTimerMutation.Error {
        return reader.run {
          val __typename = readString(FIELDS[0])!!
          val asPrivorioNotFoundError = readFragment<AsPrivorioNotFoundError>(FIELDS[1]) { reader ->
            AsPrivorioNotFoundError(reader)
          }
          val asTimerNotFoundError = readFragment<AsTimerNotFoundError>(FIELDS[2]) { reader ->
            AsTimerNotFoundError(reader)
          }
          Error(__typename=__typename, asPrivorioNotFoundError=asPrivorioNotFoundError,
              asTimerNotFoundError=asTimerNotFoundError)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      // A fragment that did not match has a null marshaller here, so only the matched fragment
      // carries its message back out.
      writer.writeFragment(asPrivorioNotFoundError?.marshaller())
      writer.writeFragment(asTimerNotFoundError?.marshaller())
    }
  }

  /**
   * Both __typename and message are required, so invoke throws if the server omits either.
   */
  data class AsPrivorioNotFoundError(
          val __typename: String,
          val message: String
  ) {
    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): com.galrebex.privorio.data.DisableTimerMutation.AsPrivorioNotFoundError {
        return reader.run {
          val __typename = readString(FIELDS[0])!!
          val message = readString(FIELDS[1])!!
          AsPrivorioNotFoundError(__typename=__typename, message=message)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
    }
  }

  /**
   * Same shape and null rules as AsPrivorioNotFoundError; the type condition in Error decides
   * which of the two is filled.
   */
  data class AsTimerNotFoundError(
          val __typename: String,
          val message: String
  ) {
    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): com.galrebex.privorio.data.DisableTimerMutation.AsTimerNotFoundError {
        return reader.run {
          val __typename = readString(FIELDS[0])!!
          val message = readString(FIELDS[1])!!
          AsTimerNotFoundError(__typename=__typename, message=message)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], message)
    }
  }

  data class Data(
    val disableTimer: DisableTimer
  ) : Operation.Data {
    companion object {
      /**
       * The argument map marks the field's input argument as a variable reference, so it is taken
       * from the operation's "input" variable and not from a literal.
       */
      private val FIELDS = arrayOf(
        ResponseField.forObject("disableTimer", "disableTimer", mapOf<String, Any?>(
            "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input"
          )), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // disableTimer is declared non-nullable, so a response without it throws here.
          val disableTimer = readObject<DisableTimer>(FIELDS[0]) { reader ->
            DisableTimer(reader)
          }!!
          Data(disableTimer=disableTimer)
        }
      }
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(FIELDS[0], disableTimer.marshaller())
    }
  }

  companion object {
    /**
     * Returned by operationId() for the request composer; it is a fixed string, so editing
     * QUERY_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String = "54aeeeb109107f659efa45f8065df3608a00b2410be927a60f7dac9b7fad8acb"

    /**
     * trimMargin strips the leading "|" margins, ${'$'} inserts a literal dollar sign into the raw
     * string, and the minifier compacts the text; the selected fields must match the FIELDS arrays
     * above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation DisableTimer(${'$'}input: DisableTimerInput!) {
        |  disableTimer(input: ${'$'}input) {
        |    __typename
        |    privorioTimer {
        |      __typename
        |      id
        |      isEnabled
        |      startTime
        |      endTime
        |      days
        |    }
        |    errors {
        |      __typename
        |      ... on PrivorioNotFoundError {
        |        message
        |      }
        |      ... on TimerNotFoundError {
        |        message
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(); "DisableTimer" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DisableTimer"
    }
  }
}

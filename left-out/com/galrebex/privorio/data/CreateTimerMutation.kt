/*
 * Describes one GraphQL mutation that sends a CreateTimerInput and turns the reply into plain
 * Kotlin objects. On the way out, variables() exposes the input under the key input, both as a map
 * and through a marshaller, and composeRequestBody hands the mutation itself to
 * OperationRequestBodyComposer. On the way back, responseFieldMapper calls Data.invoke, which
 * calls CreateTimer.invoke, which builds a PrivorioTimer and a list of Error; each Error may hold
 * an AsPrivorioNotFoundError. Every nested class reads and writes by index into its own FIELDS
 * array, so its invoke, its marshaller and the selection in QUERY_DOCUMENT must keep the same
 * order.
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
import com.galrebex.privorio.data.type.CreateTimerInput
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import okio.ByteString

class CreateTimerMutation(
    val input: CreateTimerInput
) : Mutation<CreateTimerMutation.Data, CreateTimerMutation.Data, Operation.Variables> {
    /**
     * Data is both the raw and the wrapped type argument, so the value, null included, is handed
     * back unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * a() and c() each return a companion constant that is built once when the companion
     * initializes, so every call yields the same string.
     */
    override fun a(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    /**
     * The two flags and the adapters are passed on unchanged, together with this mutation, and the
     * body is built inside OperationRequestBodyComposer rather than here.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Each call creates a new anonymous mapper that only delegates to Data.invoke, so any failure
     * to read createTimer surfaces there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * Returns the same variables object on every call, and that object reads input from this
     * mutation each time one of its methods runs.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The single key must equal the variableName input in Data.FIELDS and the $input declared
        // in QUERY_DOCUMENT, or the variable and its use would not line up.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
                this["input"] = this@CreateTimerMutation.input
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // input is written as a nested object through its own marshaller, the form the
                // CreateTimerInput! variable takes in the request.
                writer.writeObject("input", this@CreateTimerMutation.input.marshaller())
            }
        }
    }

    /**
     * Equality depends on input alone, so two mutations built from equal inputs are equal and also
     * hash alike through hashCode below.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean =
        this === other || (other is CreateTimerMutation && this.input == other.input)

    override fun hashCode(): kotlin.Int =
        input.hashCode()

    override fun toString(): kotlin.String =
        "CreateTimerMutation(input=$input)"

    /**
     * Root of the parsed reply, whose only field, createTimer, is non-null, matching the false
     * passed for it in FIELDS.
     */
    @Suppress("NAME_SHADOWING")
    class Data(
        val createTimer: CreateTimer
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(FIELDS[0], createTimer.marshaller())
            }
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            this === other || (other is Data && this.createTimer == other.createTimer)

        override fun hashCode(): kotlin.Int =
            createTimer.hashCode()

        override fun toString(): kotlin.String =
            "Data(createTimer=$createTimer)"

        companion object {
            /**
             * The arguments map records that createTimer was called with input bound to the
             * variable named input, not to a literal value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("createTimer", "createTimer",
                    mapOf(
                            "input" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "input"
                                )
                        ), false, null)
            )

            /**
             * If readObject yields null for createTimer, the !! throws NullPointerException, so no
             * Data is ever built without a CreateTimer.
             */
            operator fun invoke(reader: ResponseReader): CreateTimerMutation.Data {
                return Data(reader.readObject(FIELDS[0]) { value ->
                    CreateTimer.invoke(value)
                }!!)
            }
        }
    }

    /**
     * Either, both or neither of privorioTimer and errors may be present, because nothing here
     * checks that one of them is set.
     */
    @Suppress("NAME_SHADOWING")
    class CreateTimer(
        val typename: kotlin.String,
        val privorioTimer: PrivorioTimer?,
        val errors: kotlin.collections.List<Error>?
    ) {
        /**
         * Fields are written in FIELDS order: a null privorioTimer passes a null marshaller, and a
         * null errors list makes the lambda write no items.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], typename)
                writer.writeObject(FIELDS[1], privorioTimer?.marshaller())
                writer.writeList(FIELDS[2], errors) { value: kotlin.collections.List<Error>?, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            this === other || (other is CreateTimer && this.typename == other.typename && this.privorioTimer == other.privorioTimer && this.errors == other.errors)

        /**
         * Worked example: with privorioTimer and errors both null, the result is
         * typename.hashCode() * 31 * 31, because each null adds 0 after its multiply.
         */
        override fun hashCode(): kotlin.Int {
            var result = typename.hashCode()
            result = result * 31 + (privorioTimer?.hashCode() ?: 0)
            result = result * 31 + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): kotlin.String =
            "CreateTimer(__typename=$typename, privorioTimer=$privorioTimer, errors=$errors)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("privorioTimer", "privorioTimer", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CreateTimerMutation.CreateTimer {
                // A null element inside errors throws on the map, but a missing errors list stays
                // null. The privorioTimer and errors fields are the only ones declared with true,
                // matching their nullable properties.
                return CreateTimer(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { value ->
                    PrivorioTimer.invoke(value)
                } as CreateTimerMutation.PrivorioTimer?, reader.readList(FIELDS[2]) { value: ResponseReader.ListItemReader ->
                    value.readObject { reader ->
                        Error.invoke(reader)
                    } as CreateTimerMutation.Error?
                }?.map { it!! })
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    class Error(
        val typename: kotlin.String,
        val asPrivorioNotFoundError: AsPrivorioNotFoundError?
    ) {
        /**
         * For any error type other than the not-found one, writeFragment receives null and only
         * the typename is written; otherwise the fragment marshaller adds its typename and
         * message.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], typename)
                writer.writeFragment(run<ResponseFieldMarshaller?> {
                    asPrivorioNotFoundError?.marshaller()
                })
            }
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            this === other || (other is Error && this.typename == other.typename && this.asPrivorioNotFoundError == other.asPrivorioNotFoundError)

        /**
         * Worked example: with asPrivorioNotFoundError null, the result is typename.hashCode() *
         * 31.
         */
        override fun hashCode(): kotlin.Int {
            var result = typename.hashCode()
            result = result * 31 + (asPrivorioNotFoundError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): kotlin.String =
            "Error(__typename=$typename, asPrivorioNotFoundError=$asPrivorioNotFoundError)"

        companion object {
            /**
             * Both entries use the name __typename: the first reads the type name as a string, and
             * the second is a fragment entry whose condition lists PrivorioNotFoundError, matching
             * the inline fragment in QUERY_DOCUMENT.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError"))))
            )

            operator fun invoke(reader: ResponseReader): CreateTimerMutation.Error {
                // asPrivorioNotFoundError is filled only when __typename matches the
                // PrivorioNotFoundError type condition in FIELDS[1]. Any other error type keeps
                // just its typename, with this property null.
                return Error(reader.readString(FIELDS[0])!!, reader.readFragment(FIELDS[1]) {
                    AsPrivorioNotFoundError.invoke(it)
                })
            }
        }
    }

    /**
     * Every field here is required, unlike the payload around it, and id, startTime and endTime
     * pass through the scalar adapters for CustomType.ID and CustomType.TIMEONLY.
     */
    @Suppress("NAME_SHADOWING")
    class PrivorioTimer(
        val typename: kotlin.String,
        val id: kotlin.String,
        val isEnabled: kotlin.Boolean,
        val startTime: kotlin.Any,
        val endTime: kotlin.Any,
        val days: kotlin.collections.List<DayOfWeek>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], typename)
                // The casts to CustomTypeField hold only because FIELDS[1], [3] and [4] come from
                // forCustomType, so reordering FIELDS without these indices would throw
                // ClassCastException.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeBoolean(FIELDS[2], isEnabled)
                writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, startTime)
                writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, endTime)
                // Each day is written as its rawValue string, and a null list writes no items.
                writer.writeList(FIELDS[5], days) { value: kotlin.collections.List<DayOfWeek>?, listItemWriter ->
                    value?.forEach { listItemWriter.writeString(it.rawValue) }
                }
            }
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            this === other || (other is PrivorioTimer && this.typename == other.typename && this.id == other.id && this.isEnabled == other.isEnabled && this.startTime == other.startTime && this.endTime == other.endTime && this.days == other.days)

        /**
         * isEnabled adds 1 or 0 and is then multiplied by 31 three more times, so two timers that
         * differ only in isEnabled have hashes that differ by 29791, before Int overflow.
         */
        override fun hashCode(): kotlin.Int {
            var result = typename.hashCode()
            result = result * 31 + id.hashCode()
            result = result * 31 + (if (isEnabled) 1 else 0)
            result = result * 31 + startTime.hashCode()
            result = result * 31 + endTime.hashCode()
            result = result * 31 + days.hashCode()
            return result
        }

        override fun toString(): kotlin.String =
            "PrivorioTimer(__typename=$typename, id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
                    ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
                    ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
                    ResponseField.forList("days", "days", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CreateTimerMutation.PrivorioTimer {
                // Every value is forced with !!, as is each day in the map, so a missing or null
                // field or list item throws NullPointerException. id is read as String, while the
                // two times stay Any as returned for TIMEONLY.
                return PrivorioTimer(reader.readString(FIELDS[0])!!, reader.readCustomType<kotlin.String>(FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readBoolean(FIELDS[2])!!, reader.readCustomType<kotlin.Any>(FIELDS[3] as ResponseField.CustomTypeField)!!, reader.readCustomType<kotlin.Any>(FIELDS[4] as ResponseField.CustomTypeField)!!, reader.readList(FIELDS[5]) { value: ResponseReader.ListItemReader ->
                    value.readString().let { DayOfWeek.safeValueOf(it) }
                }!!.map { it!! })
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    class AsPrivorioNotFoundError(
        val typename: kotlin.String,
        val message: kotlin.String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], typename)
                writer.writeString(FIELDS[1], message)
            }
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            this === other || (other is AsPrivorioNotFoundError && this.typename == other.typename && this.message == other.message)

        override fun hashCode(): kotlin.Int {
            var result = typename.hashCode()
            result = result * 31 + message.hashCode()
            return result
        }

        override fun toString(): kotlin.String =
            "AsPrivorioNotFoundError(__typename=$typename, message=$message)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Both values are required, so a not-found error that arrives without a message throws
             * NullPointerException instead of being built.
             */
            operator fun invoke(reader: ResponseReader): CreateTimerMutation.AsPrivorioNotFoundError {
                return AsPrivorioNotFoundError(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
            }
        }
    }

    companion object {
        /**
         * trimMargin strips the | prefixes, and ${'$'} puts in a literal dollar sign, so the text
         * declares $input: CreateTimerInput! before QueryDocumentMinifier shortens it. Its
         * selections must match every FIELDS array above.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
        """
        |mutation CreateTimer(${'$'}input: CreateTimerInput!) {
        |  createTimer(input: ${'$'}input) {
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
        |    }
        |  }
        |}
        """.trimMargin()
        )
        /**
         * Returned unchanged by c(). Nothing here derives it from QUERY_DOCUMENT, so editing one
         * leaves the other as it is.
         */
        val OPERATION_ID: kotlin.String =
                "500def05b15af51a5c2b8c6331d5aa005c465378d086963df61e895235b27268"

        /**
         * The name CreateTimer matches the operation name written in QUERY_DOCUMENT, and name()
         * returns this same object on every call.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String = "CreateTimer"
        }
    }
}

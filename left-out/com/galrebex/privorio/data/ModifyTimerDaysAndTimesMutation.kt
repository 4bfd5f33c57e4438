/*
 * Sends a GraphQL mutation that changes a timer's days and times, then turns the response into
 * typed Kotlin objects. The mutation instance holds one input object, which the library reads
 * through variables() when it builds the request. Parsing starts at responseFieldMapper and goes
 * through Data.map and ModifyTimerDaysAndTimes.map. That step reads an optional PrivorioTimer and
 * an optional list of Error, and each Error carries at most one typed fragment. Each nested class
 * keeps a private FIELDS array whose positions both map and marshaller index into, so reading and
 * writing describe the same fields in the same order.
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
import com.galrebex.privorio.data.type.ModifyTimerDaysAndTimesInput
import okio.ByteString

/**
 * Equality and hashing use only input, so two mutations built from equal inputs count as the same
 * operation and produce the same toString text.
 */
class ModifyTimerDaysAndTimesMutation(
        val input: ModifyTimerDaysAndTimesInput
) : Mutation<ModifyTimerDaysAndTimesMutation.Data, ModifyTimerDaysAndTimesMutation.Data, Operation.Variables> {
    /**
     * The backing field is marked transient, so Java serialization of the mutation skips this
     * anonymous variables object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
        // will not bind the argument.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("input" to input)

        // Writing the variables is delegated to the input type's own marshaller, nested under the
        // single key "input".
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }
    }

    /**
     * Returns the same fixed identifier whatever input holds, so it identifies the operation text
     * and not a particular call.
     */
    override fun operationId(): String = "08af2d22b357c01ec5d17b5fa69b1c48a5c50733bde0a13b79bce56bb658bada"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type in the Mutation type parameters, so the parsed
     * data is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Each call builds a new mapper that passes the reader for the response's data object straight
     * to Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.map(responseReader)
    }

    /**
     * Building the body is left to the library composer, which uses this operation's name, id,
     * document and variables; the flags choose what goes into the body, and scalarTypeAdapters
     * convert custom scalars such as ID and TIMEONLY.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        return other is ModifyTimerDaysAndTimesMutation && this.input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ModifyTimerDaysAndTimesMutation(input=$input)"
    }

    /**
     * Holds the single root field of the response, and that field is declared non-null.
     */
    class Data(
            val modifyTimerDaysAndTimes: ModifyTimerDaysAndTimes
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], modifyTimerDaysAndTimes.marshaller())
        }

        companion object {
            /**
             * The arguments map states that the field argument "input" comes from the operation
             * variable named "input", and false marks the field as not optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("modifyTimerDaysAndTimes", "modifyTimerDaysAndTimes", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), false, null))

            /**
             * If the root field comes back null, the !! throws a NullPointerException, so parsing
             * fails instead of producing a Data with a missing payload.
             */
            fun map(reader: ResponseReader): Data {
                return Data(
                        modifyTimerDaysAndTimes = reader.readObject(FIELDS[0]) { reader1 -> ModifyTimerDaysAndTimes.map(reader1) }!!
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other === this) || (other is Data && this.modifyTimerDaysAndTimes == other.modifyTimerDaysAndTimes)
        }

        override fun hashCode(): Int {
            return modifyTimerDaysAndTimes.hashCode()
        }

        override fun toString(): String {
            return "Data(modifyTimerDaysAndTimes=$modifyTimerDaysAndTimes)"
        }
    }

    /**
     * Mutation payload in which either the updated timer or the list of errors may be absent;
     * callers must check both for null.
     */
    class ModifyTimerDaysAndTimes(
            val __typename: String,
            val privorioTimer: PrivorioTimer?,
            val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // When privorioTimer is null, a null marshaller is passed, so the field is written as
            // null instead of being left out.
            writer.writeObject(FIELDS[1], privorioTimer?.marshaller())
            // The list lambda receives the errors value itself, and the safe call skips item
            // writing when errors is null.
            writer.writeList(FIELDS[2], errors) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            /**
             * The order here must match the indices used in map and marshaller; swapping two
             * entries would read or write a value under the wrong field.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("privorioTimer", "privorioTimer", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null))

            fun map(reader: ResponseReader): ModifyTimerDaysAndTimes {
                // Either privorioTimer or errors may be null. Each entry inside errors must be
                // non-null, because a null entry fails the it!! check and aborts the whole
                // mapping.
                return ModifyTimerDaysAndTimes(
                        __typename = reader.readString(FIELDS[0])!!,
                        privorioTimer = reader.readObject(FIELDS[1]) { reader1 -> PrivorioTimer.map(reader1) },
                        errors = reader.readList(FIELDS[2]) { listItemReader -> listItemReader.readObject { reader1 -> Error.map(reader1) } }?.map { it!! }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other === this) || (other is ModifyTimerDaysAndTimes && this.__typename == other.__typename && this.privorioTimer == other.privorioTimer && this.errors == other.errors)
        }

        /**
         * Uses the 31-multiplier scheme, with a null property hashing to 0; for example, with both
         * privorioTimer and errors null the result is 961 times the hash of __typename.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + privorioTimer.hashCode()
            result = 31 * result + errors.hashCode()
            return result
        }

        override fun toString(): String {
            return "ModifyTimerDaysAndTimes(__typename=$__typename, privorioTimer=$privorioTimer, errors=$errors)"
        }
    }

    /**
     * The updated timer as returned by the server; startTime and endTime are typed Any because
     * their TIMEONLY values come from whatever adapter is registered for that scalar.
     */
    class PrivorioTimer(
            val __typename: String,
            val id: String,
            val isEnabled: Boolean,
            val startTime: Any,
            val endTime: Any,
            val days: List<DayOfWeek>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast is valid only because FIELDS[1] was built with forCustomType; moving
            // entries in FIELDS would make it throw ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(FIELDS[2], isEnabled)
            writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, startTime)
            writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, endTime)
            // Each day is written as its rawValue string, the same form map reads it from.
            writer.writeList(FIELDS[5], days) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeString(value.rawValue) } }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
                    ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
                    ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
                    ResponseField.forList("days", "days", null, false, null))

            /**
             * Every field here is required, so a null for any of them, or a null days list or list
             * item, throws from a !! and aborts mapping of the whole response.
             */
            fun map(reader: ResponseReader): PrivorioTimer {
                return PrivorioTimer(
                        __typename = reader.readString(FIELDS[0])!!,
                        id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                        isEnabled = reader.readBoolean(FIELDS[2])!!,
                        startTime = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!,
                        endTime = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!,
                        days = reader.readList(FIELDS[5]) { listItemReader -> DayOfWeek.safeValueOf(listItemReader.readString()) }!!.map { it!! }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other === this) || (other is PrivorioTimer && this.__typename == other.__typename && this.id == other.id && this.isEnabled == other.isEnabled && this.startTime == other.startTime && this.endTime == other.endTime && this.days == other.days)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            // The Boolean adds 1 when true and 0 when false, the same values Java's Boolean hash
            // would give after a different multiplier.
            result = 31 * result + (if (isEnabled) 1 else 0)
            result = 31 * result + startTime.hashCode()
            result = 31 * result + endTime.hashCode()
            result = 31 * result + days.hashCode()
            return result
        }

        override fun toString(): String {
            return "PrivorioTimer(__typename=$__typename, id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days)"
        }
    }

    /**
     * One error entry whose concrete type shows in __typename; the as-properties hold the typed
     * data for the two error types the query selects.
     */
    class Error(
            val __typename: String,
            val asPrivorioNotFoundError: PrivorioNotFoundError?,
            val asTimerNotFoundError: TimerNotFoundError?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Both fragment writers are called every time; the one that was not read gets a null
            // marshaller.
            writer.writeFragment(asPrivorioNotFoundError?.marshaller())
            writer.writeFragment(asTimerNotFoundError?.marshaller())
        }

        companion object {
            /**
             * Both fragment entries use "__typename" as their key. The reader returns a fragment
             * only when the response type matches its type condition. With the two distinct type
             * names, at most one of asPrivorioNotFoundError and asTimerNotFoundError is set, and
             * both stay null for any other error type.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TimerNotFoundError")))))

            /**
             * Example: an entry with __typename "TimerNotFoundError" and message "gone" gives
             * asPrivorioNotFoundError null and asTimerNotFoundError holding message "gone".
             */
            fun map(reader: ResponseReader): Error {
                return Error(
                        __typename = reader.readString(FIELDS[0])!!,
                        asPrivorioNotFoundError = reader.readFragment(FIELDS[1]) { reader1 -> PrivorioNotFoundError.map(reader1) },
                        asTimerNotFoundError = reader.readFragment(FIELDS[2]) { reader1 -> TimerNotFoundError.map(reader1) }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other === this) || (other is Error && this.__typename == other.__typename && this.asPrivorioNotFoundError == other.asPrivorioNotFoundError && this.asTimerNotFoundError == other.asTimerNotFoundError)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + asPrivorioNotFoundError.hashCode()
            result = 31 * result + asTimerNotFoundError.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(__typename=$__typename, asPrivorioNotFoundError=$asPrivorioNotFoundError, asTimerNotFoundError=$asTimerNotFoundError)"
        }
    }

    /**
     * Typed view of an error entry whose type is PrivorioNotFoundError, filled from the same
     * response object as its enclosing Error.
     */
    class PrivorioNotFoundError(
            val __typename: String,
            val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null))

            /**
             * Both values are required, so a missing message throws here and, through the
             * enclosing Error and errors list, aborts the whole payload.
             */
            fun map(reader: ResponseReader): PrivorioNotFoundError {
                return PrivorioNotFoundError(
                        __typename = reader.readString(FIELDS[0])!!,
                        message = reader.readString(FIELDS[1])!!
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other === this) || (other is PrivorioNotFoundError && this.__typename == other.__typename && this.message == other.message)
        }

        /**
         * Combines the two strings with the multiplier 31; two errors with the same type and
         * message hash alike.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsPrivorioNotFoundError(__typename=$__typename, message=$message)"
        }
    }

    /**
     * Typed view of an error entry whose type is TimerNotFoundError; it has the same shape as
     * PrivorioNotFoundError but is read only when the type condition matches.
     */
    class TimerNotFoundError(
            val __typename: String,
            val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null))

            /**
             * The reader here is the fragment reader from Error.map, so __typename and message
             * come from the same error object as the enclosing Error.
             */
            fun map(reader: ResponseReader): TimerNotFoundError {
                return TimerNotFoundError(
                        __typename = reader.readString(FIELDS[0])!!,
                        message = reader.readString(FIELDS[1])!!
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other === this) || (other is TimerNotFoundError && this.__typename == other.__typename && this.message == other.message)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsTimerNotFoundError(__typename=$__typename, message=$message)"
        }
    }

    companion object {
        /**
         * Minified once when the class is initialised and shared by every instance; every field
         * selected here needs a matching FIELDS entry and map step in the nested classes, or the
         * parsed objects will not reflect it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation ModifyTimerDaysAndTimes(\$input: ModifyTimerDaysAndTimesInput!) {\n" +
                "  modifyTimerDaysAndTimes(input: \$input) {\n" +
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
         * The name must equal the one declared in QUERY_DOCUMENT, since name() returns this object
         * and the request body is built with it.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ModifyTimerDaysAndTimes"
            }
        }
    }
}

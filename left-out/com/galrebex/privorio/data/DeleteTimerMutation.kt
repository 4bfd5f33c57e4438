/*
 * Describes one GraphQL mutation that deletes a timer and maps its JSON response into typed Kotlin
 * objects. The caller supplies a DeleteTimerInput, which the variables object writes under the key
 * input. The Apollo runtime combines that input with OPERATION_DOCUMENT or OPERATION_ID through
 * composeRequestBody. On the way back, responseFieldMapper hands the reader to Data.read, which
 * reads deleteTimer, then its optional id and errors list, and for each error the inline fragment
 * that matches its __typename. Each nested class keeps a companion fields array whose index order
 * must match both its read and its marshaller, which writes the same values back out.
 */
package com.galrebex.privorio.data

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
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DeleteTimerInput
import okio.ByteString

/**
 * Both response type parameters are Data, so wrapData passes the parsed value through unchanged.
 */
class DeleteTimerMutation(
    val input: DeleteTimerInput
) : com.apollographql.apollo.api.Mutation<DeleteTimerMutation.Data, DeleteTimerMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

    @Transient
    val variables: com.apollographql.apollo.api.Operation.Variables = object: com.apollographql.apollo.api.Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object: InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key input must match the $input variable declared in OPERATION_DOCUMENT
                    // and the variableName in Data.fields; the nested input object supplies its
                    // own marshaller.
                    writer.writeObject("input",input.marshaller())
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // Returns a fresh mutable map on each call, holding the same single entry that the
            // marshaller writes.
            return mutableMapOf<String, Any?>(
                    "input" to input
            )
        }
    }

    /**
     * Returns the constant used as the operation identifier, which the request composer can send
     * in place of the full document when persisted queries are in use.
     */
    override fun operationId():String = OPERATION_ID

    override fun queryDocument():String = OPERATION_DOCUMENT

    override fun variables():com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * Creates a new mapper on each call; all parsing is delegated to Data.read, which throws if
     * the required deleteTimer object is missing.
     */
    override fun responseFieldMapper():ResponseFieldMapper<DeleteTimerMutation.Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.read(responseReader)
        }
    }

    override fun name():com.apollographql.apollo.api.OperationName = DeleteTimerMutation.OPERATION_NAME

    override fun wrapData(data: Data?):Data? = data

    /**
     * autoPersistQueries and withQueryDocument decide whether the operation id, the document text,
     * or both are sent, and scalarTypeAdapters encode any custom scalars inside input.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Equality and hashing depend only on input, so two mutations built from equal inputs count as
     * the same operation.
     */
    override fun hashCode():Int {
        var result = this.input.hashCode()
        return result
    }

    override fun equals(other: Any?):Boolean {
        if (this === (other)) return true
        if (other !is DeleteTimerMutation) return false
        if (this.input != other.input) return false
        return true
    }

    override fun toString():String = "DeleteTimerMutation(input=$input)"

    /**
     * Holds the fields of the TimerNotFoundError inline fragment; it is filled only when an
     * error's __typename matches that type, and both fields are required.
     */
    class AsTimerNotFoundError(
        val typename: String,
        val message: String
    ) {
        override fun equals(other: Any?):Boolean {
            if (this === (other)) return true
            if (other !is DeleteTimerMutation.AsTimerNotFoundError) return false
            if (this.typename != other.typename) return false
            if (this.message != other.message) return false
            return true
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Indexes 0 and 1 refer to the companion's fields array, so reordering that array
                // would swap the values written.
                writer.writeString(DeleteTimerMutation.AsTimerNotFoundError.Companion.fields[0], typename)
                writer.writeString(DeleteTimerMutation.AsTimerNotFoundError.Companion.fields[1], message)
            }
        }

        /**
         * Combines the two strings with the multiplier 31 and covers the same fields that equals
         * compares, so equal objects hash alike.
         */
        override fun hashCode():Int {
            var result = this.typename.hashCode()
            result = result * 31 + this.message.hashCode()
            return result
        }

        override fun toString():String {
            return "AsTimerNotFoundError(" +
                    "__typename=$typename, " +
                    "message=$message" +
                    ")"
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Both values are read with !!, so a response lacking __typename or message throws a
             * NullPointerException instead of building a partial object.
             */
            fun read(reader: ResponseReader): DeleteTimerMutation.AsTimerNotFoundError = DeleteTimerMutation.AsTimerNotFoundError(reader.readString(fields[0])!!, reader.readString(fields[1])!!)
        }
    }

    /**
     * Fields of the PrivorioNotFoundError inline fragment. Both are required in the response.
     */
    class AsPrivorioNotFoundError(
        val typename: String,
        val message: String
    ) {
        override fun equals(other: Any?):Boolean {
            if (this === (other)) return true
            if (other !is DeleteTimerMutation.AsPrivorioNotFoundError) return false
            if (this.typename != other.typename) return false
            if (this.message != other.message) return false
            return true
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(DeleteTimerMutation.AsPrivorioNotFoundError.Companion.fields[0], typename)
                writer.writeString(DeleteTimerMutation.AsPrivorioNotFoundError.Companion.fields[1], message)
            }
        }

        override fun hashCode():Int {
            var result = this.typename.hashCode()
            result = result * 31 + this.message.hashCode()
            return result
        }

        override fun toString():String {
            return "AsPrivorioNotFoundError(" +
                    "__typename=$typename, " +
                    "message=$message" +
                    ")"
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * As with the timer fragment, a missing __typename or message throws here.
             */
            fun read(reader: ResponseReader): DeleteTimerMutation.AsPrivorioNotFoundError = DeleteTimerMutation.AsPrivorioNotFoundError(reader.readString(fields[0])!!, reader.readString(fields[1])!!)
        }
    }

    /**
     * Root of the response; its only field is required, so a successful parse always has a
     * deleteTimer object.
     */
    class Data(
        val deleteTimer: DeleteTimerMutation.DeleteTimer
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller():ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes the payload back under the same field definition used for reading, and
                // delegates nested values to the payload's own marshaller.
                writer.writeObject(DeleteTimerMutation.Data.Companion.fields[0], deleteTimer.marshaller())
            }
        }

        override fun equals(other: Any?):Boolean {
            if (this === (other)) return true
            if (other !is DeleteTimerMutation.Data) return false
            if (this.deleteTimer != other.deleteTimer) return false
            return true
        }

        override fun hashCode():Int {
            return this.deleteTimer.hashCode()
        }

        override fun toString():String {
            return "Data(" +
                    "deleteTimer=$deleteTimer" +
                    ")"
        }

        companion object {
            /**
             * The argument map records that deleteTimer's input argument comes from the operation
             * variable named input rather than from a literal; the false flag marks the field as
             * non-nullable.
             */
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("deleteTimer", "deleteTimer", mapOf<String, Any>(
                            "input" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "input"
                            )
                    ), false, null)
            )

            fun read(reader: ResponseReader): DeleteTimerMutation.Data {
                // The lambda runs only when the object is present; if the response has null for
                // deleteTimer, readObject yields null and !! throws.
                val deleteTimer: DeleteTimerMutation.DeleteTimer = reader.readObject(DeleteTimerMutation.Data.Companion.fields[0]) { DeleteTimerMutation.DeleteTimer.read(it) }!!
                return Data(deleteTimer)
            }
        }
    }

    /**
     * Result payload: typename is required, while id and errors are both nullable, so callers see
     * whichever of them the server returned and must check each for null.
     */
    class DeleteTimer(
        val typename: String,
        val id: String?,
        val errors: List<DeleteTimerMutation.Error>?
    ) {
        override fun equals(other: Any?):Boolean {
            if (this === (other)) return true
            if (other !is DeleteTimerMutation.DeleteTimer) return false
            if (this.typename != other.typename) return false
            if (this.id != other.id) return false
            if (this.errors != other.errors) return false
            return true
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(DeleteTimerMutation.DeleteTimer.Companion.fields[0], typename)
                // id is declared with the custom scalar CustomType.ID, so it is written through
                // the custom-type path, and writeCustom needs the cast to CustomTypeField.
                writer.writeCustom(DeleteTimerMutation.DeleteTimer.Companion.fields[1] as ResponseField.CustomTypeField, id)
                // When errors is null the lambda writes no items; otherwise each Error writes
                // itself through its own marshaller.
                writer.writeList(DeleteTimerMutation.DeleteTimer.Companion.fields[2], errors) { value: List<DeleteTimerMutation.Error>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (value != null) {
                        value.forEach {
                            listItemWriter.writeObject(it.marshaller())
                        }
                    }
                }
            }
        }

        override fun hashCode():Int {
            var result = this.typename.hashCode()
            // A null id or null errors contributes 0. For example, a payload with typename t and
            // both fields null hashes to t.hashCode() * 961.
            result = result * 31 + (id?.hashCode() ?: 0)
            result = result * 31 + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString():String {
            return "DeleteTimer(" +
                    "__typename=$typename, " +
                    "id=$id, " +
                    "errors=$errors" +
                    ")"
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forList("errors", "errors", null, true, null)
            )

            /**
             * The custom-type value is cast to String?, and readList maps each item through
             * Error.read. The trailing map with !! rejects null elements inside a present list,
             * while a null list stays null.
             */
            fun read(reader: ResponseReader): DeleteTimerMutation.DeleteTimer = DeleteTimerMutation.DeleteTimer(reader.readString(fields[0])!!, reader.readCustomType(fields[1] as ResponseField.CustomTypeField) as String?, reader.readList(fields[2]) { listReader: ResponseReader.ListItemReader ->
                listReader.readObject { errorReader: ResponseReader -> DeleteTimerMutation.Error.read(errorReader) }
            }?.map { it!! })
        }
    }

    /**
     * One entry of the errors list: typename is always set, and at most one fragment property is
     * non-null because the two type conditions name different types.
     */
    class Error(
        val typename: String,
        val asPrivorioNotFoundError: DeleteTimerMutation.AsPrivorioNotFoundError?,
        val asTimerNotFoundError: DeleteTimerMutation.AsTimerNotFoundError?
    ) {
        override fun equals(other: Any?):Boolean {
            if (this === (other)) return true
            if (other !is DeleteTimerMutation.Error) return false
            if (this.typename != other.typename) return false
            if (this.asPrivorioNotFoundError != other.asPrivorioNotFoundError) return false
            if (this.asTimerNotFoundError != other.asTimerNotFoundError) return false
            return true
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(DeleteTimerMutation.Error.Companion.fields[0], typename)
                // A null fragment passes null to writeFragment, which writes nothing for it, so
                // only the matching fragment's message is written.
                writer.writeFragment(asPrivorioNotFoundError?.marshaller())
                writer.writeFragment(asTimerNotFoundError?.marshaller())
            }
        }

        override fun hashCode():Int {
            var result = this.typename.hashCode()
            result = result * 31 + (asPrivorioNotFoundError?.hashCode() ?: 0)
            result = result * 31 + (asTimerNotFoundError?.hashCode() ?: 0)
            return result
        }

        override fun toString():String {
            return "Error(" +
                    "__typename=$typename, " +
                    "asPrivorioNotFoundError=$asPrivorioNotFoundError, " +
                    "asTimerNotFoundError=$asTimerNotFoundError" +
                    ")"
        }

        companion object {
            /**
             * Indexes 1 and 2 are fragment markers keyed on __typename. Each carries a type
             * condition, so readFragment returns a value only when the object's __typename is
             * PrivorioNotFoundError or TimerNotFoundError respectively.
             */
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError")))),
                    ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(ResponseField.Condition.typeCondition(arrayOf("TimerNotFoundError"))))
            )

            /**
             * For example, an error with __typename TimerNotFoundError yields
             * asPrivorioNotFoundError null and asTimerNotFoundError set; an unlisted type leaves
             * both null but keeps the typename.
             */
            fun read(reader: ResponseReader): DeleteTimerMutation.Error = DeleteTimerMutation.Error(reader.readString(fields[0])!!, reader.readFragment(fields[1]) { fragmentReader: ResponseReader -> DeleteTimerMutation.AsPrivorioNotFoundError.read(fragmentReader) }, reader.readFragment(fields[2]) { fragmentReader: ResponseReader -> DeleteTimerMutation.AsTimerNotFoundError.read(fragmentReader) })
        }
    }

    companion object {
        const val OPERATION_ID = "721b94d63b814e14a8ad1e190090e5a30d849c5fccdf18cd0a6de6133f7f7f1e"

        /**
         * trimMargin strips everything up to the | on each line, and ${'$'} inserts a literal
         * dollar sign, so the minifier receives a plain GraphQL document. Its field and fragment
         * names must stay in step with the fields arrays above.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation DeleteTimer(${'$'}input: DeleteTimerInput!) {
            |  deleteTimer(input: ${'$'}input) {
            |    __typename
            |    id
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
         * name() reports this value, which matches the mutation name declared in
         * OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object: com.apollographql.apollo.api.OperationName {
            override fun name():String = "DeleteTimer"

        }
    }
}

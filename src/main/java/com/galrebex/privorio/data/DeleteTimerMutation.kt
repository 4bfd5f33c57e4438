package com.galrebex.privorio.data

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.e_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.j_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.l_2
import com.apollographql.apollo.api.internal.m_2
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DeleteTimerInput
import okio.ByteString

class DeleteTimerMutation(
    val input: DeleteTimerInput
) : com.apollographql.apollo.api.k_2<DeleteTimerMutation.Data, DeleteTimerMutation.Data, com.apollographql.apollo.api.l_2.c_2> {

    /**
     * Kept out of Java serialization. The object reads input from the enclosing mutation each
     * time.
     */
    @Transient
    val variables: com.apollographql.apollo.api.l_2.c_2 = object: com.apollographql.apollo.api.l_2.c_2() {
        override fun b(): e_2 {
            return object: e_2 {
                override fun a(writer: f_2) {
                    // The key must equal the $input variable declared in OPERATION_DOCUMENT and
                    // the "variableName" in Data.fields, or the argument resolves to nothing.
                    writer.e("input",input.a())
                }
            }
        }

        override fun c(): Map<String, Any?> {
            // Holds the DeleteTimerInput object itself, not the form written by the writer above.
            return mutableMapOf<String, Any?>(
                    "input" to input
            )
        }
    }

    override fun c():String = OPERATION_ID

    override fun a():String = OPERATION_DOCUMENT

    override fun e():com.apollographql.apollo.api.l_2.c_2 = variables

    override fun f():j_2<DeleteTimerMutation.Data> = object: j_2<Data> {
        override fun a(responseReader: l_2): Data {
            return Data.read(responseReader)
        }
    }

    override fun name():com.apollographql.apollo.api.m_2 = DeleteTimerMutation.OPERATION_NAME

    /**
     * The response data is passed through unchanged.
     */
    override fun d(data: Data):Data = data

    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):ByteString = g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Only input takes part, matching equals: two mutations with equal input are equal and hash
     * alike.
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
     * Fields of the TimerNotFoundError inline fragment. Both are required in the response.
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

        fun marshaller(): k_2 = object: k_2 {
            override fun a(writer: m_2) {
                writer.a(DeleteTimerMutation.AsTimerNotFoundError.Companion.fields[0], typename)
                writer.a(DeleteTimerMutation.AsTimerNotFoundError.Companion.fields[1], message)
            }
        }

        override fun hashCode():Int {
            var result = this.typename.hashCode()
            // Combines fields with the factor 31 over the same properties equals compares, so
            // equal objects hash alike.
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
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("message", "message", null, false, null)
            )

            /**
             * Both fields are declared non-nullable, so a missing __typename or message throws
             * NullPointerException.
             */
            fun read(reader: l_2): DeleteTimerMutation.AsTimerNotFoundError = DeleteTimerMutation.AsTimerNotFoundError(reader.h(fields[0])!!, reader.h(fields[1])!!)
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

        fun marshaller(): k_2 = object: k_2 {
            override fun a(writer: m_2) {
                writer.a(DeleteTimerMutation.AsPrivorioNotFoundError.Companion.fields[0], typename)
                writer.a(DeleteTimerMutation.AsPrivorioNotFoundError.Companion.fields[1], message)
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
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("message", "message", null, false, null)
            )

            fun read(reader: l_2): DeleteTimerMutation.AsPrivorioNotFoundError = DeleteTimerMutation.AsPrivorioNotFoundError(reader.h(fields[0])!!, reader.h(fields[1])!!)
        }
    }

    /**
     * Root of the response. It always holds a DeleteTimer, because reading fails otherwise.
     */
    class Data(
        val deleteTimer: DeleteTimerMutation.DeleteTimer
    ) : com.apollographql.apollo.api.l_2.b_2 {
        override fun a():k_2 = object: k_2 {
            override fun a(writer: m_2) {
                writer.h(DeleteTimerMutation.Data.Companion.fields[0], deleteTimer.marshaller())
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
             * The argument refers to the variable named "input" rather than a literal. Its value
             * comes from the variables map at request time, so this name must match the key
             * written in variables.
             */
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.g.h("deleteTimer", "deleteTimer", mapOf<String, Any>(
                            "input" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "input"
                            )
                    ), false, null)
            )

            fun read(reader: l_2): DeleteTimerMutation.Data {
                // deleteTimer is declared non-nullable in fields[0], so a missing value throws
                // here rather than producing a Data with a null field.
                val deleteTimer: DeleteTimerMutation.DeleteTimer = reader.d(DeleteTimerMutation.Data.Companion.fields[0]) { DeleteTimerMutation.DeleteTimer.read(it) }!!
                return Data(deleteTimer)
            }
        }
    }

    /**
     * The id and errors fields are independently nullable, so a result may carry an id, errors,
     * both or neither.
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

        fun marshaller(): k_2 = object: k_2 {
            override fun a(writer: m_2) {
                writer.a(DeleteTimerMutation.DeleteTimer.Companion.fields[0], typename)
                // The cast relies on fields[1] being the CustomType.ID field. Reordering the
                // fields array breaks this cast and the one in read.
                writer.g(DeleteTimerMutation.DeleteTimer.Companion.fields[1] as ResponseField.d_2, id)
                // A null errors list contributes no items. A present list is written in its own
                // order.
                writer.e(DeleteTimerMutation.DeleteTimer.Companion.fields[2], errors) { value: List<DeleteTimerMutation.Error>?, listItemWriter: m_2.b_2 ->
                    if (value != null) {
                        value.forEach {
                            listItemWriter.b(it.marshaller())
                        }
                    }
                }
            }
        }

        override fun hashCode():Int {
            var result = this.typename.hashCode()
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
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.b("id", "id", null, true, CustomType.ID, null),
                    ResponseField.g.g("errors", "errors", null, true, null)
            )

            /**
             * Both id and the errors list may be null, but every entry inside a present list is
             * forced non-null. A null entry throws NullPointerException instead of being dropped.
             */
            fun read(reader: l_2): DeleteTimerMutation.DeleteTimer = DeleteTimerMutation.DeleteTimer(reader.h(fields[0])!!, reader.e(fields[1] as ResponseField.d_2) as String?, reader.f(fields[2]) { listReader: l_2.b_2 ->
                listReader.c { errorReader: l_2 -> DeleteTimerMutation.Error.read(errorReader) }
            }?.map { it!! })
        }
    }

    /**
     * Wraps one entry of the errors list. At most one of the two fragment properties is set, since
     * each matches a different __typename.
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

        fun marshaller(): k_2 = object: k_2 {
            override fun a(writer: m_2) {
                writer.a(DeleteTimerMutation.Error.Companion.fields[0], typename)
                // These marshallers are null when the error matched neither fragment type.
                writer.b(asPrivorioNotFoundError?.marshaller())
                writer.b(asTimerNotFoundError?.marshaller())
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
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.e("__typename", "__typename", listOf<ResponseField.c_2>(ResponseField.c_2.a.a("PrivorioNotFoundError"))),
                    ResponseField.g.e("__typename", "__typename", listOf<ResponseField.c_2>(ResponseField.c_2.a.a("TimerNotFoundError")))
            )

            /**
             * Each fragment field aliases "__typename" but carries a type condition naming one
             * concrete error type, matching the two inline fragments in OPERATION_DOCUMENT. When
             * the error is of neither type, both fragment properties stay null.
             */
            fun read(reader: l_2): DeleteTimerMutation.Error = DeleteTimerMutation.Error(reader.h(fields[0])!!, reader.j(fields[1]) { fragmentReader: l_2 -> DeleteTimerMutation.AsPrivorioNotFoundError.read(fragmentReader) }, reader.j(fields[2]) { fragmentReader: l_2 -> DeleteTimerMutation.AsTimerNotFoundError.read(fragmentReader) })
        }
    }

    companion object {
        const val OPERATION_ID = "721b94d63b814e14a8ad1e190090e5a30d849c5fccdf18cd0a6de6133f7f7f1e"

        /**
         * The selection set here must stay in step with the fields arrays of Data, DeleteTimer,
         * Error and both As* classes. A field selected here without a matching ResponseField is
         * never read, and one read without being selected is absent.
         */
        val OPERATION_DOCUMENT: String = h_2.a(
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

        val OPERATION_NAME: com.apollographql.apollo.api.m_2 = object: com.apollographql.apollo.api.m_2 {
            override fun name():String = "DeleteTimer"

        }
    }
}

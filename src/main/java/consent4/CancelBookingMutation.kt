/*
 * Apollo GraphQL mutation that cancels a booking by id. It maps the response into Data, which
 * holds an optional CancelBooking carrying its type name and id. The single id variable is exposed
 * both as a value map and through a marshaller that writes it as a string. Request bodies are
 * composed by OperationRequestBodyComposer, and every parse overload reaches
 * SimpleOperationResponseParser, with default scalar adapters when none are given. Response
 * mapping reads RESPONSE_FIELDS by index, so the arrays and the readers must stay in the same
 * order.
 */
package consent4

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
import kotlin.jvm.Transient
import okio.ByteString

class CancelBookingMutation(
    val id: String
) : Mutation<CancelBookingMutation.Data, CancelBookingMutation.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" must match the variable name in OPERATION_DOCUMENT and in the argument map
        // of Data.RESPONSE_FIELDS.
        override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any> = mutableMapOf<kotlin.String, kotlin.Any>().apply {
            this["id"] = id
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("id", id)
        }

    }

    override fun queryDocument(): kotlin.String = OPERATION_DOCUMENT

    override fun operationId(): kotlin.String = "53480ed25b78419f44d3e2fcdf65114e79eb3e0a188772a73668d1480723aec8"

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.map(responseReader)
    }

    /**
     * Data serves as both the response data and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: kotlin.Boolean,
        withQueryDocument: kotlin.Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): okio.ByteString = OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument, scalarTypeAdapters)

    /**
     * This overload does not ask for persisted queries and always includes the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<CancelBookingMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CancelBookingMutation.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are wrapped in an okio Buffer so they reach the BufferedSource overload.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<CancelBookingMutation.Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CancelBookingMutation.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun hashCode(): kotlin.Int {
        return id.hashCode()
    }

    /**
     * Equality compares only id, which matches hashCode, so two mutations for the same booking id
     * are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is CancelBookingMutation)
            return false

        if (id != other.id)
            return false

        return true
    }

    override fun toString(): kotlin.String = "CancelBookingMutation(id=$id)"

    /**
     * cancelBooking is nullable because its field is declared optional by the true argument to
     * forObject.
     */
    data class Data(
        val cancelBooking: CancelBooking?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], cancelBooking?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's id argument to the operation variable named id.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cancelBooking", "cancelBooking", mapOf("id" to mapOf("kind" to "Variable","variableName" to "id"),), true, null)
            )

            fun map(reader: ResponseReader): Data = reader.run {
                // readObject yields null when the response carries no cancelBooking object, and
                // only then is Data built with null.
                val cancelBooking = readObject<CancelBooking>(RESPONSE_FIELDS[0]) { reader ->
                    CancelBooking.map(reader)
                }
                Data(
                    cancelBooking = cancelBooking
                )
            }
        }
    }

    /**
     * Plain class with hand-written equals, hashCode and toString over both fields.
     */
    class CancelBooking(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) {
                return true
            }
            if (other !is CancelBooking)
                return false

            if (__typename != other.__typename)
                return false
            if (id != other.id)
                return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = __typename.hashCode()
            // Combines the two hashes with the multiplier 31, so swapping the __typename and id
            // values changes the result.
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "CancelBooking(__typename=$__typename, id=$id)"

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null)
            )

            fun map(reader: ResponseReader): CancelBooking = reader.run {
                // Both fields are declared non-null by the false argument to forString, so the !!
                // throws NullPointerException when the response omits either one.
                val typename2 = readString(RESPONSE_FIELDS[0])!!
                val id2 = readString(RESPONSE_FIELDS[1])!!
                CancelBooking(
                    __typename = typename2,
                    id = id2
                )
            }
        }
    }

    companion object {
        /**
         * The document is minified once, when the companion is initialized. The backslashes stop
         * Kotlin from interpolating $id, which the document declares as a required String.
         */
        val OPERATION_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("mutation CancelBooking(\$id:String!) {\n  cancelBooking(id:\$id) {\n    __typename\n    id\n  }\n}")

        /**
         * name() returns this shared instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String = "CancelBooking"
        }
    }
}

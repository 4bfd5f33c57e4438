/*
 * Defines an Apollo GraphQL mutation that sends one XtimeRevokeUserConsentInput as the "input"
 * variable and reads back a nullable result object holding __typename and a success flag.
 * OperationRequestBodyComposer builds request bodies from this operation's minified
 * QUERY_DOCUMENT, id and variables object. SimpleOperationResponseParser parses responses through
 * responseFieldMapper, which builds Data, which in turn builds XtimeRevokeUserConsent. Each nested
 * type keeps its own RESPONSE_FIELDS array, and its reader and marshaller index that array by
 * position, so the order must stay aligned between them.
 */
package com.evtanor.customerapi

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
import com.galrebex.customerapi.type.XtimeRevokeUserConsentInput

import okio.ByteString

data class RevokeUserConsentMutation(
        val input: XtimeRevokeUserConsentInput
) : Mutation<RevokeUserConsentMutation.Data, RevokeUserConsentMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID


    /**
     * This overload passes autoPersistQueries false and withQueryDocument true, so the full query
     * text is placed in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The ByteString overloads wrap the bytes in a fresh okio Buffer, and the overloads without
     * adapters fall back to ScalarTypeAdapters.DEFAULT, so every parse path ends in
     * SimpleOperationResponseParser with this operation.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RevokeUserConsentMutation.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves as both the raw and the wrapped type, so wrapping returns it unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
    }

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes under the key "input", matching the $input variable declared in QUERY_DOCUMENT,
        // and the input type's own marshaller writes its fields.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }

        // The map holds the input object itself rather than its marshalled form.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["input"] = input
            return result
        }
    }

    data class Data(
            val xtimeRevokeUserConsent: XtimeRevokeUserConsent?
    ) : Operation.Data {
        companion object {
            /**
             * The argument map names the variable with kind "Variable", so the field's input
             * argument is taken from the operation variables, and the true flag marks the field as
             * nullable, like the property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "xtimeRevokeUserConsent", "xtimeRevokeUserConsent",
                            mapOf("input" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "input")
                            ),
                            true, null)
            )

            /**
             * A null result object gives Data with a null field rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val xtimeRevokeUserConsent = readObject<XtimeRevokeUserConsent>(RESPONSE_FIELDS[0]) { reader ->
                    XtimeRevokeUserConsent.invoke(reader)
                }
                Data(xtimeRevokeUserConsent)
            }
        }

        /**
         * The safe call passes a null marshaller when the result is absent, so the field is
         * written back as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                    RESPONSE_FIELDS[0], xtimeRevokeUserConsent?.marshaller())
        }
    }

    data class XtimeRevokeUserConsent(
            val __typename: String,
            val success: Boolean
    ) {
        companion object {
            /**
             * Both fields are declared non-nullable, and their order here is the index order used
             * by invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("success", "success", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): XtimeRevokeUserConsent {
                // The !! turns a missing value into a NullPointerException rather than a default.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return XtimeRevokeUserConsent(__typename, success)
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], success)
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's fixed identifier.
         */
        const val OPERATION_ID: String = "f7eb32f10b5167db21c87ba646e7955485c77e37e5ffe2a909db5a9df11932cc"

        /**
         * The escaped \$ keeps Kotlin from treating $input as a string template, and the minifier
         * reduces the whitespace of the query text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RevokeUserConsent(\$input: XtimeRevokeUserConsentInput!) {\n  xtimeRevokeUserConsent(input: \$input) {\n    __typename\n    success\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "RevokeUserConsent"
        }
    }
}

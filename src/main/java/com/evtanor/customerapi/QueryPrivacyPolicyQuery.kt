/*
 * Defines the GraphQL query that fetches a privacy policy for one locale, together with its
 * response types. The locale is the only input: it feeds the variables object, equality, hashing
 * and the request body, which OperationRequestBodyComposer builds from this query, its minified
 * QUERY_DOCUMENT and OPERATION_ID. Every parse overload ends in SimpleOperationResponseParser, and
 * responseFieldMapper() supplies the mapper that builds Data, which reads its nested PrivacyPolicy
 * through PrivacyPolicyFromReader. Marshallers on Data and PrivacyPolicy write the same fields
 * back out in their RESPONSE_FIELDS order.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

import java.util.LinkedHashMap

import okio.ByteString

/**
 * QueryPrivacyPolicy
 *
 *
 * Query Privacy Policy
 */
class QueryPrivacyPolicyQuery(
        val locale: String
) : Query<QueryPrivacyPolicyQuery.Data, QueryPrivacyPolicyQuery.Data, Operation.Variables> {

    /**
     * Holds no state of its own: its marshaller and valueMap both read this query's locale each
     * time they are called.
     */
    @Transient
    private val variables = object : Operation.Variables() {

        // The qualified this is needed because a plain this would refer to the anonymous Variables
        // object, not to the query.
        override fun marshaller(): InputFieldMarshaller = QueryPrivacyPolicyVariablesMarshaller(this@QueryPrivacyPolicyQuery)

        override fun valueMap(): Map<String, Any?> {
            // With one entry, the map is always {locale=<value>}, for example {locale=en} for a
            // query built with "en".
            val map = LinkedHashMap<String, Any?>()
            map["locale"] = locale
            return map
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * This is the full overload; the shorter overloads fix autoPersistQueries to false and
     * withQueryDocument to true, so they always include the query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends here, with ScalarTypeAdapters.DEFAULT filled in and
     * ByteString input copied into an okio Buffer first.
     */
    override fun parse(
        source: okio.BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Writes the bytes into a new Buffer so that they can be read as a BufferedSource.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): com.apollographql.apollo.api.Response<Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun toString(): String {
        return "QueryPrivacyPolicyQuery(locale=$locale)"
    }

    /**
     * Hashing and equality depend only on locale, so two queries built with "en" are equal and
     * hash alike.
     */
    override fun hashCode(): Int {
        return locale.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryPrivacyPolicyQuery) return false

        if (locale != other.locale) return false

        return true
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The wrapped result is the parsed Data itself, unchanged, since both data type parameters are
     * Data.
     */
    override fun wrapData(data: Data?) = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = QueryPrivacyPolicyDataMapper()

    override fun variables(): Operation.Variables = variables

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(
            /**
             * Get Privacy Policy
             */
            val privacyPolicy: PrivacyPolicy?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When privacyPolicy is null, a null marshaller is passed for the field.
                    writer.writeObject(RESPONSE_FIELDS[0], privacyPolicy?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The locale argument is a variable reference rather than a literal, so its value
             * comes from the query's variables; true marks the field as optional, matching the
             * nullable privacyPolicy.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("privacyPolicy", "privacyPolicy", mapOf<String, Any?>(
                    "locale" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                    )
            ), true, null))

            /**
             * Maps the reader data into the Data type
             * @param reader The reader from which to deserialize the response
             * @returns Data from the response and conforming to the [com.evtanor.customerapi.QueryPrivacyPolicyQuery.Data]
             */
            operator fun invoke(reader: ResponseReader): Data {
                // When the response holds null for this field, privacyPolicy in the resulting Data
                // is left null.
                return Data(
                        privacyPolicy = reader.readObject<PrivacyPolicy>(RESPONSE_FIELDS[0], PrivacyPolicyFromReader)
                )
            }
        }
    }

    /**
     * Privacy Policy
     */
    data class PrivacyPolicy(
            /**
             * The name of this GraphQL type
             */
            val __typename: String,
            /**
             * Gets Privacy Policy Url
             */
            val url: String,
            /**
             * Gets NSC Name
             */
            val nscName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The indices match RESPONSE_FIELDS, and invoke reads the fields in this same
                    // order.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                    writer.writeString(RESPONSE_FIELDS[2], nscName)
                }
            }
        }

        companion object {
            /**
             * All three are non-optional string fields with no arguments or conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null),
                    ResponseField.forString("nscName", "nscName", null, false, null)
            )

            /**
             * Maps the reader data into the PrivacyPolicy type
             * @param reader The reader from which to deserialize the response
             * @returns PrivacyPolicy from the response and conforming to the [com.evtanor.customerapi.QueryPrivacyPolicyQuery.PrivacyPolicy]
             */
            operator fun invoke(reader: ResponseReader): PrivacyPolicy {
                return reader.run {
                    // The !! throws NullPointerException on a missing or null value, because all
                    // three properties are non-null.
                    val typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])!!
                    val nscName = readString(RESPONSE_FIELDS[2])!!
                    PrivacyPolicy(
                            __typename = typename,
                            url = url,
                            nscName = nscName
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's fixed identifier.
         */
        const val OPERATION_ID: String = "6c2182178ed0822e6141363d5ca56f44ef5707fe2d7e84543124ab9340ea497a"

        /**
         * Minified once when the companion is initialized; each ${'$'} puts a literal dollar sign
         * for the GraphQL variable into the raw string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query QueryPrivacyPolicy(${'$'}locale: String!) {
          privacyPolicy(locale: ${'$'}locale) {
            __typename
            url
            nscName
          }
        }
        """.trimIndent())

        /**
         * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "QueryPrivacyPolicy"
        }
    }
}

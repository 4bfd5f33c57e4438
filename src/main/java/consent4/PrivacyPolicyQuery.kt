/*
 * Builds a GraphQL query that asks the server for the privacy policy of one locale and turns the
 * reply into typed objects. The locale goes out through the variables object, whose valueMap and
 * PrivacyPolicyVariablesMarshaller both read it, and then into the body built by
 * OperationRequestBodyComposer. The reply comes back through parse, SimpleOperationResponseParser,
 * PrivacyPolicyDataMapper, Data2.map and PrivacyPolicy.map. Each companion's FIELDS array is
 * shared by the reading and writing paths, so its order must match the indexes used in map and
 * marshaller.
 */
package consent4

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import okio.ByteString

class PrivacyPolicyQuery(
  val locale: String
) : Query<PrivacyPolicyQuery.Data2, PrivacyPolicyQuery.Data2, Operation.Variables> {
  /**
   * Java serialization skips this anonymous object because it is transient. Both of its methods
   * read locale from the enclosing query each time they are called, rather than storing a copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = PrivacyPolicyVariablesMarshaller(this@PrivacyPolicyQuery)

    // The key "locale" must match the $locale variable declared in QUERY_DOCUMENT, or the server
    // receives no value for that argument.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("locale", locale)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This overload turns automatic persisted queries off and always sends the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * The default adapters are enough here, since the query uses only built-in String scalars.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<PrivacyPolicyQuery.Data2> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<PrivacyPolicyQuery.Data2> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into a fresh okio Buffer so that they go through the same BufferedSource
   * parsing path as streamed input.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<PrivacyPolicyQuery.Data2> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<PrivacyPolicyQuery.Data2> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = "6c2182178ed0822e6141363d5ca56f44ef5707fe2d7e84543124ab9340ea497a"

  override fun variables(): Operation.Variables = variables

  /**
   * Identity depends on locale alone. Two queries built with "en" are equal, and hashCode returns
   * the same value for both.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivacyPolicyQuery) return false
    if (this.locale != other.locale) return false
    return true
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data2> = PrivacyPolicyDataMapper()

  /**
   * The data type and the wrapped type are the same, so the data is passed through unchanged, null
   * included.
   */
  override fun wrapData(data: Data2?): Data2? = data

  override fun hashCode(): Int = locale.hashCode()

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "QueryPrivacyPolicyQuery(locale=${locale})"

  class Data2(
    val privacyPolicy: PrivacyPolicy?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // When privacyPolicy is null, no nested marshaller is passed, so the field is written as
        // null.
        writer.writeObject(FIELDS[0], privacyPolicy?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false
      if (this.privacyPolicy != other.privacyPolicy) return false
      return true
    }

    override fun hashCode(): Int = privacyPolicy?.hashCode() ?: 0

    override fun toString(): String = "Data(privacyPolicy=${privacyPolicy})"

    companion object {
      /**
       * The argument map tells Apollo to take the field's locale argument from the operation
       * variable named "locale". The true flag marks the field optional, which matches the
       * nullable privacyPolicy.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("privacyPolicy", "privacyPolicy", mapOf(
              "locale" to mapOf(
                "kind" to "Variable", 
                "variableName" to "locale"
              )
            ), true, null)
      )

      /**
       * Maps the reader's current value into a [Data2] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data2 = reader.readObject(FIELDS[0]) { reader2 ->
        PrivacyPolicy.map(reader2)
      }.let {
        // readObject yields null when the reply has no privacyPolicy object, and the resulting
        // Data2 then simply holds null.
        Data2(privacyPolicy = it)
      }
    }
  }

  class PrivacyPolicy(
    val typename: String,
    val url: String,
    val nscName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The indexes 0 to 2 must follow the order of FIELDS below: __typename, url, nscName.
        writer.writeString(FIELDS[0], typename)
        writer.writeString(FIELDS[1], url)
        writer.writeString(FIELDS[2], nscName)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrivacyPolicy) return false
      if (this.typename != other.typename) return false
      if (this.url != other.url) return false
      if (this.nscName != other.nscName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + url.hashCode()
      result = 31 * result + nscName.hashCode()
      return result
    }

    override fun toString(): String = "PrivacyPolicy(__typename=${typename}, url=${url}, nscName=${nscName})"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("nscName", "nscName", null, false, null)
      )

      /**
       * Maps the reader's current value into a [PrivacyPolicy] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): PrivacyPolicy {
        // All three fields are declared non-optional in FIELDS. If the reader returns null for one
        // of them, the !! throws NullPointerException before any PrivacyPolicy is built.
        val typename = reader.readString(FIELDS[0])!!
        val url = reader.readString(FIELDS[1])!!
        val nscName = reader.readString(FIELDS[2])!!
        return PrivacyPolicy(typename = typename, url = url, nscName = nscName)
      }
    }
  }

  private class PrivacyPolicyVariablesMarshaller(
    private val query: PrivacyPolicyQuery
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("locale", query.locale)
    }
  }

  class PrivacyPolicyDataMapper : ResponseFieldMapper<Data2> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data2 = Data2.map(responseReader)
  }

  companion object {
    /**
     * This name must stay the same as the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "QueryPrivacyPolicy"
    }

    /**
     * trimMargin strips everything up to and including each leading "|", and ${'$'} inserts a
     * literal dollar sign for the GraphQL variable. The fields selected here must stay in step
     * with the FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query QueryPrivacyPolicy(${'$'}locale: String!) {
        |  privacyPolicy(locale: ${'$'}locale) {
        |    __typename
        |    url
        |    nscName
        |  }
        |}
        """.trimMargin()
    )
  }
}

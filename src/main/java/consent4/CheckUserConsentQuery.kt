/*
 * Defines a GraphQL query, built on the Apollo runtime, that takes one user id and asks whether
 * that user has consented and which URIs are required. The query instance holds the userId and
 * exposes it as its only variable, which OperationRequestBodyComposer writes into the request
 * body. On the response side, SimpleOperationResponseParser calls responseFieldMapper to build
 * Data2, and Data2 reads the nested XtimeCheckUserConsent object. Each class's companion
 * RESPONSE_FIELDS array drives both reading and writing, so readers and marshallers must use
 * matching indexes.
 */
package consent4

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

class CheckUserConsentQuery(
  private val userId: String
) : Query<CheckUserConsentQuery.Data2, CheckUserConsentQuery.Data2,
    Operation.Variables> {
  @Transient private val variables: Operation.Variables = object :
      Operation.Variables() {
    // LinkedHashMap keeps insertion order, which matters only if more variables are added.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("userId", userId)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("userId", userId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Both flags go straight to the composer, which decides whether a persisted-query id or the full
   * document is sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean, withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Shorthand that turns persisted queries off and always includes the query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data2> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): Response<Data2> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so all parsing shares the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data2> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data2> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser uses this mapper to turn the root response object into Data2.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data2> = ResponseFieldMapper<Data2> {
    Data2.invoke(it) }

  /**
   * Data and wrapped data are the same type here, so the value passes through unchanged.
   */
  override fun wrapData(data: Data2?): Data2? = data

  fun getUserId(): String = userId

  /**
   * Equality and hashCode both depend only on userId, so two queries for the same user are
   * interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean = this === other || other is CheckUserConsentQuery &&
      userId == other.userId

  override fun hashCode(): Int = userId.hashCode()

  override fun toString(): String = "CheckUserConsentQuery(userId=$userId)"

  data class Data2(
    val xtimeCheckUserConsent: XtimeCheckUserConsent?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], xtimeCheckUserConsent?.marshaller())
      }
    }

    override fun toString(): String = "Data(xtimeCheckUserConsent=$xtimeCheckUserConsent)"

    companion object Companion {
      /**
       * The argument map binds the field's userId argument to the query variable named userId
       * rather than to a literal. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      	ResponseField.forObject("xtimeCheckUserConsent", "xtimeCheckUserConsent", mapOf("userId" to
      			mapOf("kind" to "Variable", "variableName" to "userId")), true, null)
      )

      /**
       * If the field is null, readObject skips the block, which yields Data2(null).
       */
      operator fun invoke(reader: ResponseReader): Data2 = reader.run {
        val xtimeCheckUserConsent = readObject<XtimeCheckUserConsent>(RESPONSE_FIELDS[0]) {
          XtimeCheckUserConsent.invoke(it)
        }
        Data2(xtimeCheckUserConsent)
      }
    }
  }

  data class XtimeCheckUserConsent(
    val __typename: String,
    val hasConsented: Boolean,
    val requiredUris: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], hasConsented)
        writer.writeList(RESPONSE_FIELDS[2], requiredUris) { value, listItemWriter ->
                 value?.forEach { listItemWriter.writeString(it) }
               }
      }
    }

    companion object Companion {
      /**
       * All three fields are declared non-nullable, which matches the !! checks in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      	ResponseField.forString("__typename", "__typename", null, false, null),
      	ResponseField.forBoolean("hasConsented", "hasConsented", null, false, null),
      	ResponseField.forList("requiredUris", "requiredUris", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): XtimeCheckUserConsent = reader.run {
        // A null __typename or hasConsented from the server throws a NullPointerException here
        // rather than producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val hasConsented = readBoolean(RESPONSE_FIELDS[1])!!
        // Each item is read as a string. The inner !! throws on a null item such as ["a", null],
        // and the outer !! throws on a missing list.
        val requiredUris = readList<String>(RESPONSE_FIELDS[2]) {
              it.readString()
            }?.map {
              it!!
            }!!
        XtimeCheckUserConsent(__typename, hasConsented, requiredUris)
      }
    }
  }

  companion object Companion {
    const val OPERATION_ID: String =
    		"0233a313fff70ecbe5c8bad24150c8e4226998d2fff980adf954b83077e06f8f"

    /**
     * Minified once when the class loads. ${'$'} puts a literal $ for the GraphQL variable, since
     * a bare $ would start a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query CheckUserConsent(${'$'}userId:String!) {
      |  xtimeCheckUserConsent(userId: ${'$'}userId) {
      |    __typename
      |    hasConsented
      |    requiredUris
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name() to identify this operation as CheckUserConsent.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckUserConsent"
    }
  }
}

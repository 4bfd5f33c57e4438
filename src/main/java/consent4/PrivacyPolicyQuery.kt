package consent4

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.e_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.j_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.l_2
import com.apollographql.apollo.api.n_2
import com.apollographql.apollo.api.o_2
import okio.ByteString

/**
 * Two instances with the same locale are equal and hash alike, so either can stand for the other
 * wherever queries are compared or hashed.
 */
class PrivacyPolicyQuery(
  val locale: String
) : o_2<PrivacyPolicyQuery.Data2, PrivacyPolicyQuery.Data2, l_2.c_2> {
  /**
   * Kept out of Java serialization; it holds nothing but locale, which is serialized with the
   * query.
   */
  @Transient
  private val variables: l_2.c_2 = object : l_2.c_2() {
    override fun b(): e_2 = PrivacyPolicyVariablesMarshaller(this@PrivacyPolicyQuery)

    // The only key is "locale". It must match the variable name in QUERY_DOCUMENT, the argument
    // map in Data2.FIELDS and the key PrivacyPolicyVariablesMarshaller writes, or the argument
    // goes unbound.
    override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("locale", locale)
    }
  }

  override fun a(): String = QUERY_DOCUMENT

  override fun b(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun c(): String = "6c2182178ed0822e6141363d5ca56f44ef5707fe2d7e84543124ab9340ea497a"

  override fun e(): l_2.c_2 = variables

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivacyPolicyQuery) return false
    if (this.locale != other.locale) return false
    return true
  }

  override fun f(): j_2<Data2> = PrivacyPolicyDataMapper()

  /**
   * Both the wrapped and unwrapped types are Data2, so the data is returned as is.
   */
  override fun d(data: Data2): Data2 = data

  override fun hashCode(): Int = locale.hashCode()

  override fun name(): n_2 = OPERATION_NAME

  override fun toString(): String = "QueryPrivacyPolicyQuery(locale=${locale})"

  class Data2(
    val privacyPolicy: PrivacyPolicy?
  ) : l_2.b_2 {
    override fun a(): k_2 = object : k_2 {
      override fun a(writer: m_2) {
        // Writes null when privacyPolicy is absent, which FIELDS[0] permits by marking the field
        // optional.
        writer.g(FIELDS[0], privacyPolicy?.marshaller())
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
       * The argument map binds the field's locale argument to the query variable named "locale"
       * rather than to a literal value.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.f("privacyPolicy", "privacyPolicy", mapOf(
              "locale" to mapOf(
                "kind" to "Variable", 
                "variableName" to "locale"
              )
            ), true, null)
      )

      /**
       * Maps the reader's current value into a [Data2] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.l_2): Data2 = reader.e(FIELDS[0]) { reader2 ->
        PrivacyPolicy.map(reader2)
      }.let {
        // privacyPolicy may be null here because the field is declared optional.
        Data2(privacyPolicy = it)
      }
    }
  }

  class PrivacyPolicy(
    val typename: String,
    val url: String,
    val nscName: String
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: m_2) {
        writer.a(FIELDS[0], typename)
        writer.a(FIELDS[1], url)
        writer.a(FIELDS[2], nscName)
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
        ResponseField.g.g("__typename", "__typename", null, false, null),
        ResponseField.g.g("url", "url", null, false, null),
        ResponseField.g.g("nscName", "nscName", null, false, null)
      )

      /**
       * Maps the reader's current value into a [PrivacyPolicy] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.l_2): PrivacyPolicy {
        // These three fields are declared non-optional, so a missing value throws
        // NullPointerException instead of building a partial policy.
        val typename = reader.g(FIELDS[0])!!
        val url = reader.g(FIELDS[1])!!
        val nscName = reader.g(FIELDS[2])!!
        return PrivacyPolicy(typename = typename, url = url, nscName = nscName)
      }
    }
  }

  private class PrivacyPolicyVariablesMarshaller(
    private val query: PrivacyPolicyQuery
  ) : e_2 {
    override fun a(writer: f_2) {
      writer.g("locale", query.locale)
    }
  }

  class PrivacyPolicyDataMapper : j_2<Data2> {
    override fun a(responseReader: com.apollographql.apollo.api.internal.l_2): Data2 = Data2.map(responseReader)
  }

  companion object {
    val OPERATION_NAME: n_2 = object : n_2 {
      override fun name(): String = "QueryPrivacyPolicy"
    }

    /**
     * Field names here must match the response names in Data2.FIELDS and PrivacyPolicy.FIELDS, or
     * the readers will not find the values.
     */
    val QUERY_DOCUMENT: String = h_2.a(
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

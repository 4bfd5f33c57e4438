/*
 * Defines a GraphQL query, built on the Apollo API, that asks for the valet agreement document of
 * one locale and maps the JSON answer back into typed objects. The locale given to the constructor
 * feeds the variables object, which both supplies the value map and writes the variable into the
 * request body that OperationRequestBodyComposer builds. Parsing goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper, so Data.invoke reads the root
 * object and hands the nested reader to ValetAgreement.invoke. Each FIELDS array is shared by
 * reading and marshalling, so an index must name the same field on both sides.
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

import okio.ByteString

class ValetAgreementDocumentByCountryQuery(
  val valetAgreementDocumentByCountryLocale: String
) : Query<ValetAgreementDocumentByCountryQuery.Data, ValetAgreementDocumentByCountryQuery.Data,
    Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; the object reads the locale from the
   * enclosing query instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by the same name as the
    // $valetAgreementDocumentByCountryLocale variable in QUERY_DOCUMENT; renaming one without the
    // other breaks the binding.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["valetAgreementDocumentByCountryLocale"] = valetAgreementDocumentByCountryLocale
      return result
    }

    // Writes the locale as a String under the same variable name; the query declares it String!,
    // and the property is non-null, so it is always present.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("valetAgreementDocumentByCountryLocale", valetAgreementDocumentByCountryLocale)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME


  /**
   * Passes false for includeOperationId and true for includeQueryDocument, so the body carries the
   * full query text but no operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The other parse overloads funnel here: the ByteString forms wrap the bytes in a new okio
   * Buffer, and forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetAgreementDocumentByCountryQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetAgreementDocumentByCountryQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetAgreementDocumentByCountryQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetAgreementDocumentByCountryQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Fixed identifier for this operation; it goes into the body only when composeRequestBody is
   * called with includeOperationId set.
   */
  override fun operationId(): String = "dbe6bf7c17f5b83bb1aa5582dbee1e5cb7eebbf1458e2ffc0284f0a51fbd23e3"

  override fun variables(): Operation.Variables = variables

  /**
   * Data is already the type callers receive, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hook the response parser calls to turn the root response object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { reader -> ValetAgreementDocumentByCountryQuery.Data.Companion.invoke(reader)
        }
  }

  /**
   * Lets the caller choose what the body holds, for example (true, false) sends only the operation
   * id and no query text.
   */
  override fun composeRequestBody(
    includeOperationId: Boolean,
    includeQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,	includeOperationId,	includeQueryDocument,	scalarTypeAdapters)

  /**
   * Root of the response; valetAgreementDocumentByCountry is null when the server answers null,
   * which FIELDS allows by marking it nullable.
   */
  class Data(
    val valetAgreementDocumentByCountry: ValetAgreement?
  ) : Operation.Data {
    // A null agreement is still written, as a null object, rather than being skipped.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(FIELDS[0], valetAgreementDocumentByCountry?.marshaller())
      }
    }

    override fun toString(): String =
        "Data(valetAgreementDocumentByCountry=$valetAgreementDocumentByCountry)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (valetAgreementDocumentByCountry != other.valetAgreementDocumentByCountry) return false
      return true
    }

    override fun hashCode(): Int {
      return valetAgreementDocumentByCountry?.hashCode() ?: 0
    }

    companion object {
      /**
       * The locale argument is given as a Variable reference, so its value comes from the
       * variables map at request time rather than being a literal.
       */
      val FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forObject("valetAgreementDocumentByCountry", "valetAgreementDocumentByCountry",
              mapOf(Pair("locale",
          mapOf(Pair("kind", "Variable"), Pair("variableName", "valetAgreementDocumentByCountryLocale")))),
              true, null)
          )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds a ValetAgreement from the nested reader for the agreement object.
        val valetAgreementDocumentByCountry = reader.readObject<ValetAgreement>(FIELDS[0]) { reader -> ValetAgreement.Companion.invoke(reader) }
        return Data(valetAgreementDocumentByCountry)
      }
    }
  }

  /**
   * Agreement document urls for valets in a specific country
   *
   * @property minPrivacyPolicyVersion Minimum supported version of the privacy policy.
   * @property minTosVersion Minimum supported version of the terms of service.
   */
  class ValetAgreement(
    val __typename: String,
    val privacyPolicyUrl: String?,
    val minPrivacyPolicyVersion: Int?,
    val tosUrl: String?,
    val minTosVersion: Int?
  ) {
    /**
     * Writes each value with the ResponseField at the same index that invoke reads it from,
     * keeping both sides in step.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], privacyPolicyUrl)
        writer.writeInt(FIELDS[2], minPrivacyPolicyVersion)
        writer.writeString(FIELDS[3], tosUrl)
        writer.writeInt(FIELDS[4], minTosVersion)
      }
    }

    override fun toString(): String =
        "ValetAgreementDocumentByCountry(__typename=${__typename}, privacyPolicyUrl=$privacyPolicyUrl, " +
            "minPrivacyPolicyVersion=$minPrivacyPolicyVersion, tosUrl=$tosUrl, minTosVersion=$minTosVersion)"

    /**
     * Compares all five properties; hashCode below folds in the same five so equal agreements hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValetAgreement) return false
      if (__typename != other.__typename) return false
      if (privacyPolicyUrl != other.privacyPolicyUrl) return false
      if (minPrivacyPolicyVersion != other.minPrivacyPolicyVersion) return false
      if (tosUrl != other.tosUrl) return false
      if (minTosVersion != other.minTosVersion) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Each step multiplies by 31 and adds the next field's hash, with 0 standing for a null
      // value.
      result = 31 * result + (privacyPolicyUrl?.hashCode() ?: 0)
      result = 31 * result + (minPrivacyPolicyVersion?.hashCode() ?: 0)
      result = 31 * result + (tosUrl?.hashCode() ?: 0)
      result = 31 * result + (minTosVersion?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * __typename is the only field declared non-nullable; the other four may be null in the
       * response.
       */
      val FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("privacyPolicyUrl", "privacyPolicyUrl", null, true, null),
          ResponseField.forInt("minPrivacyPolicyVersion", "minPrivacyPolicyVersion", null, true, null),
          ResponseField.forString("tosUrl", "tosUrl", null, true, null),
          ResponseField.forInt("minTosVersion", "minTosVersion", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): ValetAgreement {
        // The !! throws a NullPointerException if the response carries no __typename, matching its
        // non-nullable declaration in FIELDS.
        val __typename = reader.readString(FIELDS[0])!!
        val privacyPolicyUrl = reader.readString(FIELDS[1])
        val minPrivacyPolicyVersion = reader.readInt(FIELDS[2])
        val tosUrl = reader.readString(FIELDS[3])
        val minTosVersion = reader.readInt(FIELDS[4])
        return ValetAgreement(__typename,	privacyPolicyUrl,	minPrivacyPolicyVersion, tosUrl, minTosVersion)
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialised; its field names and variable name must
     * agree with FIELDS and the variables map.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ValetAgreementDocumentByCountry(\$valetAgreementDocumentByCountryLocale: String!) {\n  valetAgreementDocumentByCountry(locale: \$valetAgreementDocumentByCountryLocale) {\n    __typename\n    privacyPolicyUrl\n    minPrivacyPolicyVersion\n    tosUrl\n    minTosVersion\n  }\n}")

    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ValetAgreementDocumentByCountry"
    }
  }

  override fun toString(): String =
      "ValetAgreementDocumentByCountryQuery(valetAgreementDocumentByCountryLocale=$valetAgreementDocumentByCountryLocale)"

  /**
   * The locale is the only input, so two queries are equal exactly when their locales match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValetAgreementDocumentByCountryQuery) return false
    if (valetAgreementDocumentByCountryLocale != other.valetAgreementDocumentByCountryLocale) return false
    return true
  }

  /**
   * Hashes only the locale, consistent with equals.
   */
  override fun hashCode(): Int {
    var result = valetAgreementDocumentByCountryLocale.hashCode()
    return result
  }
}

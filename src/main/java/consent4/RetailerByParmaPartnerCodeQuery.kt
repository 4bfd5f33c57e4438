/*
 * Builds a GraphQL query that looks up one retailer by a partner code and turns the reply into
 * typed objects, including a nested GeoCode2. The code goes out through the variables object,
 * whose valueMap and RetailerVariablesMarshaller both read it, and then into the body built by
 * OperationRequestBodyComposer. The reply is read by parse and RetailerDataMapper, which hand off
 * in turn to Data2.map, Retailer.map and GeoCode2.map. Each nested class's marshaller writes the
 * same object back out, in the order given by its FIELDS array. Queries compare and hash by
 * parmaPartnerCode alone.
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

class RetailerByParmaPartnerCodeQuery(
  val parmaPartnerCode: String
) : Query<RetailerByParmaPartnerCodeQuery.Data2, RetailerByParmaPartnerCodeQuery.Data2, Operation.Variables> {
  /**
   * Java serialization skips this anonymous object because it is transient. Both of its methods
   * read parmaPartnerCode from the enclosing query each time they are called, rather than storing
   * a copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = RetailerVariablesMarshaller(this@RetailerByParmaPartnerCodeQuery)

    // The key must match the $parmaPartnerCode variable declared in QUERY_DOCUMENT, which is
    // declared non-null there.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("parmaPartnerCode", parmaPartnerCode)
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

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<RetailerByParmaPartnerCodeQuery.Data2> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RetailerByParmaPartnerCodeQuery.Data2> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into a new okio Buffer so that they go through the BufferedSource parsing
   * path.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<RetailerByParmaPartnerCodeQuery.Data2> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RetailerByParmaPartnerCodeQuery.Data2> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = "610fff959b436354345584ed552c9aea22d4aa112b6af0ec20362b4dc0c72140"

  override fun variables(): Operation.Variables = variables

  /**
   * Only parmaPartnerCode decides equality, which keeps equals consistent with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RetailerByParmaPartnerCodeQuery) return false
    if (this.parmaPartnerCode != other.parmaPartnerCode) return false
    return true
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data2> = RetailerDataMapper()

  /**
   * The data is passed through unchanged, because the query's data type and wrapped type are both
   * Data2.
   */
  override fun wrapData(data: Data2?): Data2? = data

  override fun hashCode(): Int = parmaPartnerCode.hashCode()

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "RetailerByParmaPartnerCodeQuery(parmaPartnerCode=${parmaPartnerCode})"

  class Data2(
    val retailerByParmaPartnerCode: Retailer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A missing retailer is written as a null object rather than as an empty one.
        writer.writeObject(FIELDS[0], retailerByParmaPartnerCode?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false
      if (this.retailerByParmaPartnerCode != other.retailerByParmaPartnerCode) return false
      return true
    }

    override fun hashCode(): Int = retailerByParmaPartnerCode?.hashCode() ?: 0

    override fun toString(): String = "Data(retailerByParmaPartnerCode=${retailerByParmaPartnerCode})"

    companion object {
      /**
       * The argument map binds the field's parmaPartnerCode argument to the operation variable of
       * the same name. The true flag lets the server return null when no retailer matches.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("retailerByParmaPartnerCode", "retailerByParmaPartnerCode", mapOf(
              "parmaPartnerCode" to mapOf(
                "kind" to "Variable", 
                "variableName" to "parmaPartnerCode"
              )
            ), true, null)
      )

      /**
       * Maps the reader's current value into a [Data2] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data2 = reader.readObject(FIELDS[0]) { reader2 ->
        Retailer.map(reader2)
      }.let {
        // When readObject yields null, the result is a Data2 with no retailer, not an exception.
        Data2(retailerByParmaPartnerCode = it)
      }
    }
  }

  /**
   * The class-level parmaPartnerCode is nullable even though the query variable is not, because
   * the FIELDS entry for it is declared optional. The geoCode object is required.
   */
  class Retailer(
    val typename: String,
    val id: String,
    val name: String,
    val parmaPartnerCode: String?,
    val geoCode: GeoCode2
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The indexes 0 to 4 must follow the FIELDS order below. The call for index 3 may write
        // null.
        writer.writeString(FIELDS[0], typename)
        writer.writeString(FIELDS[1], id)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], parmaPartnerCode)
        writer.writeObject(FIELDS[4], geoCode.marshaller())
      }
    }

    /**
     * Each of the five properties takes part in equality, including the nested GeoCode2 through
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Retailer) return false
      if (this.typename != other.typename) return false
      if (this.id != other.id) return false
      if (this.name != other.name) return false
      if (this.parmaPartnerCode != other.parmaPartnerCode) return false
      if (this.geoCode != other.geoCode) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      // A null parmaPartnerCode adds 0 at this step. The hash then depends only on the other four
      // fields, with each earlier result multiplied by 31.
      result = 31 * result + (parmaPartnerCode?.hashCode() ?: 0)
      result = 31 * result + geoCode.hashCode()
      return result
    }

    override fun toString(): String =
        "RetailerByParmaPartnerCode(__typename=${typename}, id=${id}, name=${name}, parmaPartnerCode=${parmaPartnerCode}, geoCode=${geoCode})"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("parmaPartnerCode", "parmaPartnerCode", null, true, null),
        ResponseField.forObject("geoCode", "geoCode", null, false, null)
      )

      /**
       * Maps the reader's current value into a [Retailer] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Retailer {
        // The first three reads use !! because their FIELDS entries are non-optional, so a null
        // here throws NullPointerException.
        val typename = reader.readString(FIELDS[0])!!
        val id = reader.readString(FIELDS[1])!!
        val name = reader.readString(FIELDS[2])!!
        // No !! is used here, because this field is declared optional and null is kept as is.
        val parmaPartnerCode = reader.readString(FIELDS[3])
        // The nested reader is passed to GeoCode2.map, which reads the object's three fields.
        val geoCode = reader.readObject(FIELDS[4]) { reader2 ->
          GeoCode2.map(reader2)
        }.let {
          // geoCode is required, so a null object in the reply throws here instead of producing a
          // Retailer without coordinates.
          it!!
        }
        return Retailer(typename = typename, id = id, name = name, parmaPartnerCode = parmaPartnerCode, geoCode = geoCode)
      }
    }
  }

  class GeoCode2(
    val typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], typename)
        writer.writeDouble(FIELDS[1], latitude)
        writer.writeDouble(FIELDS[2], longitude)
      }
    }

    /**
     * Doubles are compared with Double.compare rather than ==, so two NaN values count as equal
     * and 0.0 differs from -0.0. This matches Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GeoCode2) return false
      if (this.typename != other.typename) return false
      if (java.lang.Double.compare(this.latitude, other.latitude) != 0) return false
      if (java.lang.Double.compare(this.longitude, other.longitude) != 0) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // latitude.hashCode() uses the boxed Double hash, which is derived from the value's bit
      // pattern.
      result = 31 * result + latitude.hashCode()
      result = 31 * result + longitude.hashCode()
      return result
    }

    override fun toString(): String = "GeoCode(__typename=${typename}, latitude=${latitude}, longitude=${longitude})"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      /**
       * Maps the reader's current value into a [GeoCode2] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): GeoCode2 {
        val typename = reader.readString(FIELDS[0])!!
        // readDouble returns a nullable value. The !! turns a missing latitude or longitude into a
        // NullPointerException, in line with their non-optional FIELDS entries.
        val latitude = reader.readDouble(FIELDS[1])!!
        val longitude = reader.readDouble(FIELDS[2])!!
        return GeoCode2(typename = typename, latitude = latitude, longitude = longitude)
      }
    }
  }

  private class RetailerVariablesMarshaller(
    private val query: RetailerByParmaPartnerCodeQuery
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The value written here is the same one valueMap returns, so the marshalled body and the
      // value map always agree.
      writer.writeString("parmaPartnerCode", query.parmaPartnerCode)
    }
  }

  class RetailerDataMapper : ResponseFieldMapper<Data2> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data2 = Data2.map(responseReader)
  }

  companion object {
    /**
     * This name must stay the same as the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RetailerByParmaPartnerCode"
    }

    /**
     * ${'$'} inserts a literal dollar sign for the GraphQL variable, and trimMargin removes
     * everything up to and including each leading "|". The nested selection here must match the
     * FIELDS arrays of Retailer and GeoCode2.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query RetailerByParmaPartnerCode(${'$'}parmaPartnerCode: String!) {
        |  retailerByParmaPartnerCode(parmaPartnerCode: ${'$'}parmaPartnerCode) {
        |    __typename
        |    id
        |    name
        |    parmaPartnerCode
        |    geoCode {
        |      __typename
        |      latitude
        |      longitude
        |    }
        |  }
        |}
        """.trimMargin()
    )
  }
}

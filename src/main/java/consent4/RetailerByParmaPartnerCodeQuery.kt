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
 * Equality and hash depend on parmaPartnerCode alone, so two queries for the same code are
 * interchangeable.
 */
class RetailerByParmaPartnerCodeQuery(
  val parmaPartnerCode: String
) : o_2<RetailerByParmaPartnerCodeQuery.Data2, RetailerByParmaPartnerCodeQuery.Data2, l_2.c_2> {
  /**
   * Kept out of Java serialization; it holds only parmaPartnerCode, which is serialized with the
   * query.
   */
  @Transient
  private val variables: l_2.c_2 = object : l_2.c_2() {
    override fun b(): e_2 = RetailerVariablesMarshaller(this@RetailerByParmaPartnerCodeQuery)

    // The key must match the variable name in QUERY_DOCUMENT, the argument map in Data2.FIELDS and
    // the key RetailerVariablesMarshaller writes.
    override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("parmaPartnerCode", parmaPartnerCode)
    }
  }

  override fun a(): String = QUERY_DOCUMENT

  override fun b(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun c(): String = "610fff959b436354345584ed552c9aea22d4aa112b6af0ec20362b4dc0c72140"

  override fun e(): l_2.c_2 = variables

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RetailerByParmaPartnerCodeQuery) return false
    if (this.parmaPartnerCode != other.parmaPartnerCode) return false
    return true
  }

  override fun f(): j_2<Data2> = RetailerDataMapper()

  override fun d(data: Data2): Data2 = data

  override fun hashCode(): Int = parmaPartnerCode.hashCode()

  override fun name(): n_2 = OPERATION_NAME

  override fun toString(): String = "RetailerByParmaPartnerCodeQuery(parmaPartnerCode=${parmaPartnerCode})"

  class Data2(
    val retailerByParmaPartnerCode: Retailer?
  ) : l_2.b_2 {
    override fun a(): k_2 = object : k_2 {
      override fun a(writer: m_2) {
        // Writes null when no retailer came back, which FIELDS[0] allows by marking the field
        // optional.
        writer.g(FIELDS[0], retailerByParmaPartnerCode?.marshaller())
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
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.f("retailerByParmaPartnerCode", "retailerByParmaPartnerCode", mapOf(
              "parmaPartnerCode" to mapOf(
                "kind" to "Variable", 
                "variableName" to "parmaPartnerCode"
              )
            ), true, null)
      )

      /**
       * Maps the reader's current value into a [Data2] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.l_2): Data2 = reader.e(FIELDS[0]) { reader2 ->
        Retailer.map(reader2)
      }.let {
        // The value may be null because the field is declared optional.
        Data2(retailerByParmaPartnerCode = it)
      }
    }
  }

  /**
   * parmaPartnerCode here is nullable even though the query argument is not, so a retailer found
   * by code may still report none. geoCode is always present.
   */
  class Retailer(
    val typename: String,
    val id: String,
    val name: String,
    val parmaPartnerCode: String?,
    val geoCode: GeoCode2
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: m_2) {
        writer.a(FIELDS[0], typename)
        writer.a(FIELDS[1], id)
        writer.a(FIELDS[2], name)
        writer.a(FIELDS[3], parmaPartnerCode)
        writer.g(FIELDS[4], geoCode.marshaller())
      }
    }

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
      result = 31 * result + (parmaPartnerCode?.hashCode() ?: 0)
      result = 31 * result + geoCode.hashCode()
      return result
    }

    override fun toString(): String =
        "RetailerByParmaPartnerCode(__typename=${typename}, id=${id}, name=${name}, parmaPartnerCode=${parmaPartnerCode}, geoCode=${geoCode})"

    companion object {
      /**
       * Entries are read by position in marshaller() and map(). Inserting or reordering one shifts
       * every index that follows. Only parmaPartnerCode is marked optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.g("__typename", "__typename", null, false, null),
        ResponseField.g.g("id", "id", null, false, null),
        ResponseField.g.g("name", "name", null, false, null),
        ResponseField.g.g("parmaPartnerCode", "parmaPartnerCode", null, true, null),
        ResponseField.g.f("geoCode", "geoCode", null, false, null)
      )

      /**
       * Maps the reader's current value into a [Retailer] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.l_2): Retailer {
        val typename = reader.g(FIELDS[0])!!
        val id = reader.g(FIELDS[1])!!
        val name = reader.g(FIELDS[2])!!
        // No null check, because this field is optional and the property is nullable.
        val parmaPartnerCode = reader.g(FIELDS[3])
        // geoCode is a nested object that GeoCode2.map reads. It is declared non-optional, so a
        // missing object throws NullPointerException at the assertion below.
        val geoCode = reader.e(FIELDS[4]) { reader2 ->
          GeoCode2.map(reader2)
        }.let {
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
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: m_2) {
        writer.a(FIELDS[0], typename)
        writer.d(FIELDS[1], latitude)
        writer.d(FIELDS[2], longitude)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GeoCode2) return false
      if (this.typename != other.typename) return false
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
      // Double.hashCode, so equal objects always hash alike.
      if (java.lang.Double.compare(this.latitude, other.latitude) != 0) return false
      if (java.lang.Double.compare(this.longitude, other.longitude) != 0) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + latitude.hashCode()
      result = 31 * result + longitude.hashCode()
      return result
    }

    override fun toString(): String = "GeoCode(__typename=${typename}, latitude=${latitude}, longitude=${longitude})"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.g("__typename", "__typename", null, false, null),
        ResponseField.g.c("latitude", "latitude", null, false, null),
        ResponseField.g.c("longitude", "longitude", null, false, null)
      )

      /**
       * Maps the reader's current value into a [GeoCode2] instance.
       */
      fun map(reader: com.apollographql.apollo.api.internal.l_2): GeoCode2 {
        val typename = reader.g(FIELDS[0])!!
        // The reader returns a nullable Double. Both coordinates are declared non-optional, so a
        // missing one throws instead of defaulting to 0.0.
        val latitude = reader.f(FIELDS[1])!!
        val longitude = reader.f(FIELDS[2])!!
        return GeoCode2(typename = typename, latitude = latitude, longitude = longitude)
      }
    }
  }

  private class RetailerVariablesMarshaller(
    private val query: RetailerByParmaPartnerCodeQuery
  ) : e_2 {
    override fun a(writer: f_2) {
      writer.g("parmaPartnerCode", query.parmaPartnerCode)
    }
  }

  class RetailerDataMapper : j_2<Data2> {
    override fun a(responseReader: com.apollographql.apollo.api.internal.l_2): Data2 = Data2.map(responseReader)
  }

  companion object {
    val OPERATION_NAME: n_2 = object : n_2 {
      override fun name(): String = "RetailerByParmaPartnerCode"
    }

    /**
     * The geoCode selection must list the same fields as GeoCode2.FIELDS, and the outer selection
     * must match Retailer.FIELDS, or reads by those response names fail.
     */
    val QUERY_DOCUMENT: String = h_2.a(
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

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
import com.galrebex.customerapi.type.Brand
import okio.ByteString

/**
 * Equality and hashing use only vin, market and brand, because variables is declared in the body
 * rather than the constructor.
 */
data class VehicleFlagsQuery(
  val vin: String,
  val market: String,
  val brand: Brand
) : o_2<VehicleFlagsQuery.VehicleFlagsData, VehicleFlagsQuery.VehicleFlagsData, l_2.c_2> {

  override fun c(): String {
    return "0cf22e1b0ac5d92e6d509a5feceb33a30df2e6c528eab30d9a2524a43ae016d5"
  }

  override fun a(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): n_2 {
    return OPERATION_NAME
  }

  override fun b(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Data passes through unchanged, so the raw and wrapped result types are the same object.
   */
  override fun d(data: VehicleFlagsData?): VehicleFlagsData? {
    return data
  }

  override fun e(): l_2.c_2 = variables

  override fun f(): j_2<VehicleFlagsData> = VehicleFlagsResponseMapper()

  /**
   * Built from vin, market and brand, so it is left out of Java serialization of the query.
   */
  @Transient
  private val variables: l_2.c_2 = object : l_2.c_2 {
    override fun b(): e_2 = VehicleFlagsVariablesWriter()

    // This map holds the Brand enum itself, while VehicleFlagsVariablesWriter sends
    // brand.rawValue.
    override fun c(): Map<String, Any?> = mapOf(
      "vin" to vin,
      "market" to market,
      "brand" to brand
    )
  }

  /**
   * Equality and hashing compare the list, so two results with the same flags in a different order
   * are not equal.
   */
  public class VehicleFlagsData(
    public val vehicleFlags: List<String>
  ) : l_2.b_2 {

    /**
     * A null list writes no items, and each flag is written as a plain string.
     */
    override fun a(): k_2 = k_2 { writer ->
      writer.f(
        RESPONSE_FIELDS[0],
        vehicleFlags
      ) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.a(item)
        }
      }
    }

    override fun toString(): String =
        "Data(vehicleFlags=$vehicleFlags)"

    override fun hashCode(): Int {
      return vehicleFlags.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VehicleFlagsData) return false
      return this.vehicleFlags == other.vehicleFlags
    }
    public companion object {
      /**
       * Each argument names a query variable, so these names must match QUERY_DOCUMENT and the
       * variable writer.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.e("vehicleFlags", "vehicleFlags", mapOf(
                "vin" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "vin"
                ),
                "market" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "market"
                ),
                "brand" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "brand"
                )
              ), false, null)
        )

      // The list and each of its elements are required in the response.
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): VehicleFlagsData {
        // A null list or any null element throws here instead of being dropped.
        val vehicleFlags = reader.h(RESPONSE_FIELDS[0]) { listItemReader: com.apollographql.apollo.api.internal.l_2.b_2 ->
          listItemReader.b()
        }!!.map { it!! }
        return VehicleFlagsData(vehicleFlags)
      }
    }
  }

  public class VehicleFlagsResponseMapper : j_2<VehicleFlagsData> {
    public override fun a(responseReader: com.apollographql.apollo.api.internal.l_2): VehicleFlagsData =
        VehicleFlagsData.invoke(responseReader)
  }

  private inner class VehicleFlagsVariablesWriter : e_2 {
    public override fun a(writer: f_2) {
      writer.g("vin", vin)
      writer.g("market", market)
      // The raw value is sent, not the Kotlin enum name.
      writer.g("brand", brand.rawValue)
    }
  }
  public companion object {
    public val QUERY_DOCUMENT: String = h_2.a(
        """
        |query VehicleFlags(${'$'}vin:String!, ${'$'}market:String!, ${'$'}brand:Brand!) {
        |  vehicleFlags(vin:${'$'}vin, market:${'$'}market, brand:${'$'}brand)
        |}
        """.trimMargin())

    public val OPERATION_NAME: n_2 = object : n_2 {
      // Must stay equal to the operation name declared in QUERY_DOCUMENT.
      public override fun name(): String = "VehicleFlags"
    }
  }
}

/*
 * Defines the VehicleFlags GraphQL query for an Apollo client: it takes vin, market and brand and
 * returns a required list of strings. The variables object exposes the three inputs as a value
 * map, and through the inner VehicleFlagsVariablesWriter it writes them as strings, with brand
 * converted to its rawValue. The request body comes from OperationRequestBodyComposer. The parse
 * overloads all funnel into SimpleOperationResponseParser with this operation, and
 * responseFieldMapper hands the reader to VehicleFlagsData.invoke.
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
import com.galrebex.customerapi.type.Brand
import okio.ByteString

/**
 * vin, market and brand make up data-class equality. The variables property declared in the body
 * does not.
 */
data class VehicleFlagsQuery(
  val vin: String,
  val market: String,
  val brand: Brand
) : Query<VehicleFlagsQuery.VehicleFlagsData, VehicleFlagsQuery.VehicleFlagsData, Operation.Variables> {

  override fun operationId(): String {
    // A literal rather than a value computed from QUERY_DOCUMENT, so editing the query text leaves
    // it unchanged.
    return "0cf22e1b0ac5d92e6d509a5feceb33a30df2e6c528eab30d9a2524a43ae016d5"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Uses fixed flags: no auto-persisting, and the query text is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Chains to the overload above with ScalarTypeAdapters.DEFAULT, so a call with no arguments ends
   * up as compose(this, false, true, DEFAULT).
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<VehicleFlagsQuery.VehicleFlagsData> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<VehicleFlagsQuery.VehicleFlagsData> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and reuses the
   * source-based parse. Both ByteString overloads therefore end in the same parser.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<VehicleFlagsQuery.VehicleFlagsData> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<VehicleFlagsQuery.VehicleFlagsData> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun wrapData(data: VehicleFlagsData?): VehicleFlagsData? {
    return data
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<VehicleFlagsData> = VehicleFlagsResponseMapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = VehicleFlagsVariablesWriter()

    // The map holds the Brand value itself, while the marshaller writes brand.rawValue. The two
    // views of brand therefore differ in type.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "vin" to vin,
      "market" to market,
      "brand" to brand
    )
  }

  /**
   * A plain class, not a data class. equals and hashCode depend only on vehicleFlags, and toString
   * labels it as Data(vehicleFlags=[...]).
   */
  public class VehicleFlagsData(
    public val vehicleFlags: List<String>
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(
        RESPONSE_FIELDS[0],
        vehicleFlags
      ) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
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
       * optional is false here, unlike the nullable root list in BookingsByVehicleQuery. Each
       * argument entry points to the variable of the same name in valueMap().
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("vehicleFlags", "vehicleFlags", mapOf(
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
      public operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): VehicleFlagsData {
        // A null list throws at the first !! and a null item at it!!. A response of ["A", "B"]
        // becomes listOf("A", "B").
        val vehicleFlags = reader.readList(RESPONSE_FIELDS[0]) { listItemReader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader ->
          listItemReader.readString()
        }!!.map { it!! }
        return VehicleFlagsData(vehicleFlags)
      }
    }
  }

  public class VehicleFlagsResponseMapper : ResponseFieldMapper<VehicleFlagsData> {
    public override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): VehicleFlagsData =
        VehicleFlagsData.invoke(responseReader)
  }

  /**
   * It is inner, so it reads vin, market and brand from the enclosing query. All three go out
   * through writeString, with brand sent as its rawValue.
   */
  private inner class VehicleFlagsVariablesWriter : InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
      writer.writeString("vin", vin)
      writer.writeString("market", market)
      writer.writeString("brand", brand.rawValue)
    }
  }
  public companion object {
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query VehicleFlags(${'$'}vin:String!, ${'$'}market:String!, ${'$'}brand:Brand!) {
        |  vehicleFlags(vin:${'$'}vin, market:${'$'}market, brand:${'$'}brand)
        |}
        """.trimMargin())

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "VehicleFlags"
    }
  }
}

package consent4

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString

/**
 * Request for the drop-off options of one vehicle at one dealer. Only the constructor properties
 * take part in equals and hashCode.
 */
data class DropOffOptionsQuery(
  val vin: String,
  val dealerId: String,
  val selectedPrimaryServices: List<String?>,
  val language: String,
  val supportedProviders: List<String>
) : Query<DropOffOptionsQuery.Data, DropOffOptionsQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The values are always read from the constructor properties, so
   * the object holds no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    // These keys must match the $-variable names in QUERY_DOCUMENT. The server argument retailerId
    // is fed from the variable dealerId, not from a variable of its own name.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["vin"] = vin
      result["dealerId"] = dealerId
      result["selectedPrimaryServices"] = selectedPrimaryServices
      result["language"] = language
      result["supportedProviders"] = supportedProviders
      return result
    }

    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object: com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          writer.writeString("vin", vin)
          writer.writeString("dealerId", dealerId)
          // Items may be null, matching [String]! in QUERY_DOCUMENT. supportedProviders is
          // [String!]!, so its items must never be null.
          writer.writeList("selectedPrimaryServices") { listItemWriter -> selectedPrimaryServices.forEach { selectedPrimaryServices -> listItemWriter.writeString(selectedPrimaryServices) } }
          writer.writeString("language", language)
          writer.writeList("supportedProviders") { listItemWriter -> supportedProviders.forEach { supportedProviders -> listItemWriter.writeString(supportedProviders) } }
        }
      }
    }
  }

  /**
   * Returns the same instance on every call, and its maps are built fresh from the current
   * properties each time.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper():
      com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = object:
      com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data =
        Data.map(responseReader)
  }

  /**
   * Identifies this exact document when a request is sent without the query text. Keep it in step
   * with QUERY_DOCUMENT whenever the document changes.
   */
  override fun operationId(): String =
      "f6eb41e1897810a52b5e7b93660f4789daed83819eaa1b7a98e523d6bebbc1b6"

  /**
   * The two flags decide whether the body carries the document text, the operationId, or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DropOffOptionsQuery.Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val vehicle: Vehicle
  ) : Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
            writer.writeObject(RESPONSE_FIELDS[0], vehicle.marshaller())
          }
        }

    companion object {
      /**
       * Marshal and map address these entries by index, so the array order must match the order of
       * the writes and reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("vehicle", "vehicle", mapOf(
          "vin" to mapOf(
            "kind" to "Variable",
            "variableName" to "vin"
          ),
          "language" to mapOf(
            "kind" to "Variable",
            "variableName" to "language"
          )
        ), false, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        val vehicle =
            reader.readObject<Vehicle>(RESPONSE_FIELDS[0]) { reader ->
                Vehicle.map(reader) }!!
        return Data(vehicle)
      }
    }
  }

  data class Vehicle(
    val __typename: String,
    val dropoffOptions: List<DropoffOption?>?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Null entries are written as null objects, so a list like [a, null, b] round-trips
            // with its length and positions unchanged.
            writer.writeList(RESPONSE_FIELDS[1], dropoffOptions) { value, listItemWriter ->
                value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller()) } }
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("dropoffOptions", "dropoffOptions", mapOf(
          "retailerId" to mapOf(
            "kind" to "Variable",
            "variableName" to "dealerId"
          ),
          "selectedPrimaryServices" to mapOf(
            "kind" to "Variable",
            "variableName" to "selectedPrimaryServices"
          ),
          "supportedProviders" to mapOf(
            "kind" to "Variable",
            "variableName" to "supportedProviders"
          )
        ), true, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Vehicle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val dropoffOptions = reader.readList(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject { reader ->
            DropoffOption.map(reader) } }
        return Vehicle(__typename, dropoffOptions)
      }
    }
  }

  data class DropoffOption(
    val __typename: String,
    val heading: String,
    val details: String?,
    val id: String,
    val uid: String?,
    val price: Double?,
    val priceInfo: String?,
    val subDropoffOptions: List<SubDropoffOption>?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], heading)
            writer.writeString(RESPONSE_FIELDS[2], details)
            writer.writeString(RESPONSE_FIELDS[3], id)
            writer.writeString(RESPONSE_FIELDS[4], uid)
            // A null price is written as null, not as zero.
            writer.writeDouble(RESPONSE_FIELDS[5], price)
            writer.writeString(RESPONSE_FIELDS[6], priceInfo)
            writer.writeList(RESPONSE_FIELDS[7], subDropoffOptions) { value, listItemWriter ->
                value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller()) } }
          }
        }

    companion object {
      /**
       * Indices 0 to 7 are used by both marshal and map below. Inserting a field means shifting
       * every later index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("heading", "heading", null, false, null),
        ResponseField.forString("details", "details", null, true, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uid", "uid", null, true, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forString("priceInfo", "priceInfo", null, true, null),
        ResponseField.forList("subDropoffOptions", "subDropoffOptions", null, true, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): DropoffOption {
        // __typename, heading and id are non-null in the model. A missing value throws here, while
        // the other fields simply become null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val heading = reader.readString(RESPONSE_FIELDS[1])!!
        val details = reader.readString(RESPONSE_FIELDS[2])
        val id = reader.readString(RESPONSE_FIELDS[3])!!
        val uid = reader.readString(RESPONSE_FIELDS[4])
        val price = reader.readDouble(RESPONSE_FIELDS[5])
        val priceInfo = reader.readString(RESPONSE_FIELDS[6])
        // A null list stays null. A null element inside it throws at it!!, so one bad sub-option
        // fails the whole response. Vehicle.dropoffOptions, by contrast, keeps null entries.
        val subDropoffOptions = reader.readList(RESPONSE_FIELDS[7]) { reader ->
            reader.readObject { reader ->
            SubDropoffOption.map(reader) } }?.map { it!! }
        return DropoffOption(__typename, heading, details, id, uid, price, priceInfo,
            subDropoffOptions)
      }
    }
  }

  data class SubDropoffOption(
    val __typename: String,
    val heading: String,
    val details: String?,
    val id: String,
    val uid: String?,
    val price: Double?,
    val priceInfo: String?
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], heading)
            writer.writeString(RESPONSE_FIELDS[2], details)
            writer.writeString(RESPONSE_FIELDS[3], id)
            writer.writeString(RESPONSE_FIELDS[4], uid)
            writer.writeDouble(RESPONSE_FIELDS[5], price)
            writer.writeString(RESPONSE_FIELDS[6], priceInfo)
          }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("heading", "heading", null, false, null),
        ResponseField.forString("details", "details", null, true, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uid", "uid", null, true, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forString("priceInfo", "priceInfo", null, true, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): SubDropoffOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val heading = reader.readString(RESPONSE_FIELDS[1])!!
        val details = reader.readString(RESPONSE_FIELDS[2])
        val id = reader.readString(RESPONSE_FIELDS[3])!!
        val uid = reader.readString(RESPONSE_FIELDS[4])
        val price = reader.readDouble(RESPONSE_FIELDS[5])
        val priceInfo = reader.readString(RESPONSE_FIELDS[6])
        return SubDropoffOption(__typename, heading, details, id, uid, price, priceInfo)
      }
    }
  }

  companion object {
    /**
     * Minified once when the class loads. Field order and names here define the response shape
     * that the RESPONSE_FIELDS arrays expect.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query DropOffOptions(\$vin: String!, \$dealerId: String!, \$selectedPrimaryServices: [String]!, \$language: String!, \$supportedProviders: [String!]!) {\n"  +
        "  vehicle(vin: \$vin, language: \$language) {\n"  +
        "    __typename\n"  +
        "    dropoffOptions(retailerId: \$dealerId, selectedPrimaryServices: \$selectedPrimaryServices, supportedProviders: \$supportedProviders) {\n"  +
        "      __typename\n"  +
        "      heading\n"  +
        "      details\n"  +
        "      id\n"  +
        "      uid\n"  +
        "      price\n"  +
        "      priceInfo\n"  +
        "      subDropoffOptions {\n"  +
        "        __typename\n"  +
        "        heading\n"  +
        "        details\n"  +
        "        id\n"  +
        "        uid\n"  +
        "        price\n"  +
        "        priceInfo\n"  +
        "      }\n"  +
        "    }\n"  +
        "  }\n"  +
        "}")

    /**
     * Must equal the operation name "DropOffOptions" declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DropOffOptions"
    }
  }
}

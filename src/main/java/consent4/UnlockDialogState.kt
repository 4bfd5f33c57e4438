/*
 * Describes one GraphQL query for the Apollo client and the typed response it returns. The six
 * constructor values become the query's variables, and QUERY_DOCUMENT holds the text sent to the
 * server. The nested classes model the response tree: Data2 holds Services, which holds
 * PromotedService and OtherService, and those hold PriceDisclaimer and PriceDisclaimer1. To build
 * a request, composeRequestBody hands this object to OperationRequestBodyComposer, which uses the
 * query text, the name and variables(). To read a response, parse feeds the bytes to
 * SimpleOperationResponseParser, which starts at responseFieldMapper() and calls each companion
 * invoke(reader) from the root down. Each response class keeps a private FIELDS array whose order
 * must match both its reader and its marshaller, which writes the same tree back out.
 */
package consent4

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
import okio.ByteString

/**
 * Holds the inputs of one services lookup. Instances are compared and hashed by these six values,
 * so two objects built from the same inputs stand for the same request. mileage is sent as an
 * Int!, and every other value as a non-null String!.
 */
class UnlockDialogState(
  val vin: String,
  val licensePlate: String,
  val mileage: Int,
  val retailerId: String,
  val market: String,
  val language: String
) : Query<UnlockDialogState.Data2, UnlockDialogState.Data2, Operation.Variables> {
  /**
   * Returns the minified text built once in the companion, so every call yields the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the root Data2 from the reader once the parser reaches the top-level data object;
   * Data2's companion invoke then walks into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data2> = ResponseFieldMapper.invoke {
    Data2(it)
  }

  /**
   * Passes both flags straight to the library composer; the shorter overloads below fix them.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so this overload always puts
   * the query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which covers this query because every variable is a built-in
   * String or Int.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * All parse overloads end here: SimpleOperationResponseParser reads the JSON from source and
   * builds Data2 through responseFieldMapper().
   */
  override fun parse(
    source: okio.BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<UnlockDialogState.Data2> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Same as above with the default scalar adapters.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UnlockDialogState.Data2> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new okio Buffer so the stream-based parser also handles in-memory input.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<UnlockDialogState.Data2> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Delegates to the ByteString overload with default adapters, which in turn reaches the stream
   * parser.
   */
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UnlockDialogState.Data2> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the fixed OPERATION_ID constant, which does not vary with the variable values.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Equality covers only the six inputs; the variables object is derived from them and is left
   * out.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is UnlockDialogState) return false

    if (vin != other.vin) return false
    if (licensePlate != other.licensePlate) return false
    if (mileage != other.mileage) return false
    if (retailerId != other.retailerId) return false
    if (market != other.market) return false
    if (language != other.language) return false

    return true
  }

  /**
   * Starts from vin's hash and folds in each later field as 31 * result + hash, so field order
   * matters. For example, if vin hashes to 1 and licensePlate to 2, the result after two steps is
   * 31*1+2 = 33. Int arithmetic wraps silently on overflow.
   */
  override fun hashCode(): Int {
    var result = vin.hashCode()
    result = 31 * result + licensePlate.hashCode()
    result = 31 * result + mileage.hashCode()
    result = 31 * result + retailerId.hashCode()
    result = 31 * result + market.hashCode()
    result = 31 * result + language.hashCode()
    return result
  }

  override fun toString(): String =
      "GroupedPrimaryServicesQuery(vin=$vin, licensePlate=$licensePlate, mileage=$mileage, retailerId=$retailerId, market=$market, language=$language)"

  /**
   * Data2 serves as both the raw and the wrapped data type, so the data passes through unchanged,
   * null included.
   */
  override fun wrapData(data: UnlockDialogState.Data2?): UnlockDialogState.Data2? = data

  /**
   * Returns the one variables object created with this instance.
   */
  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        // Builds a new map on every call. Its keys are the exact $-variable names declared in
        // QUERY_DOCUMENT, and mileage is stored as an Int.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["vin"] = this@UnlockDialogState.vin
          result["licensePlate"] = this@UnlockDialogState.licensePlate
          result["mileage"] = this@UnlockDialogState.mileage
          result["retailerId"] = this@UnlockDialogState.retailerId
          result["market"] = this@UnlockDialogState.market
          result["language"] = this@UnlockDialogState.language
          return result
        }

        // Writes the same six values in the same order as valueMap. The writer types follow the
        // declarations in the query text: writeInt only for mileage, writeString for the rest.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("vin", this@UnlockDialogState.vin)
            writer.writeString("licensePlate", this@UnlockDialogState.licensePlate)
            writer.writeInt("mileage", this@UnlockDialogState.mileage)
            writer.writeString("retailerId", this@UnlockDialogState.retailerId)
            writer.writeString("market", this@UnlockDialogState.market)
            writer.writeString("language", this@UnlockDialogState.language)
        }
      }

  /**
   * Root of the response. services is null when the server sends null for that field, which
   * FIELDS[0] permits by marking it optional.
   */
  class Data2(val services: UnlockDialogState.Services?) : Operation.Data {
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is UnlockDialogState.Data2) {
        return false
      }

      return this.services == other.services
    }

    /**
     * A null services hashes to 0, which keeps it consistent with equals, where two Data2 with
     * null services are equal.
     */
    override fun hashCode(): Int {
      var result = this.services?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
        "Data(services=${this.services})"

    /**
     * Writes the root through the same FIELDS entry used for reading; a null services passes null
     * to writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data2.services?.marshaller())
        }
    }

    companion object {
      /**
       * The services field takes six arguments. Each is mapped with kind Variable to the operation
       * variable of the same name, so its values come from variables() rather than being fixed
       * here. The trailing true marks the field optional, and null means it has no conditions.
       */
      private val FIELDS = arrayOf(
          ResponseField.forObject("services", "services", mapOf<String, Any>(
          "vin" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "vin"
        ),
          "licensePlate" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "licensePlate"
        ),
          "mileage" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "mileage"
        ),
          "retailerId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "retailerId"
        ),
          "market" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "market"
        ),
          "language" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "language"
        )
      ), true, null)
      )

      /**
       * Reads services with Services(it) as the nested mapper. readObject yields null for a null
       * field, so no non-null check is made here.
       */
      operator fun invoke(reader: ResponseReader): UnlockDialogState.Data2 {
          val services = reader.readObject<UnlockDialogState.Services>(FIELDS[0]) { Services(it) }
        return Data2(
          services = services
        )
      }
    }
  }

  /**
   * Groups the two service lists. Either list may be null, but when present it holds no null
   * items, because invoke forces each item with !!.
   */
  class Services(
    val __typename: String,
    val promotedServices: List<UnlockDialogState.PromotedService>?,
    val otherServices: List<UnlockDialogState.OtherService>?
  ) {
    /**
     * Lists compare element by element with equals, so the same services in a different order are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is UnlockDialogState.Services) {
        return false
      }

      if (this.__typename != other.__typename) {
        return false
      }

      if (this.promotedServices != other.promotedServices) {
        return false
      }

      if (this.otherServices != other.otherServices) {
        return false
      }

      return true
    }

    /**
     * Uses Kotlin's nullable hashCode, which gives 0 for null. An empty list adds 1, the
     * java.util.List hash of no items, so a missing list and an empty one still hash apart, just
     * as they differ in equals.
     */
    override fun hashCode(): Int {
      var result = 0
      result = result*31 + this.__typename.hashCode()
      result = result*31 + this.promotedServices.hashCode()
      result = result*31 + this.otherServices.hashCode()
      return result
    }

    override fun toString(): String =
        "Services(__typename=${this.__typename}, promotedServices=${this.promotedServices}, otherServices=${this.otherServices})"

    /**
     * Writes the three fields in FIELDS order; each list goes through its writer object, which
     * writes every item with that item's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Services.__typename)
            writer.writeList(FIELDS[1], this@Services.promotedServices, PromotedServicesWriter)
            writer.writeList(FIELDS[2], this@Services.otherServices, OtherServicesWriter)
        }
    }

    /**
     * Writes one object per promoted service, in list order; a null list produces no items.
     */
    object PromotedServicesWriter : Function2<List<UnlockDialogState.PromotedService>?, ResponseWriter.ListItemWriter, Unit> {
        override fun invoke(list: List<UnlockDialogState.PromotedService>?, listItemWriter: ResponseWriter.ListItemWriter) {
            if (list != null) {
                for (item in list) {
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
    }

    /**
     * Writes one object per other service, in list order; a null list produces no items.
     */
    object OtherServicesWriter : Function2<List<UnlockDialogState.OtherService>?, ResponseWriter.ListItemWriter, Unit> {
        override fun invoke(list: List<UnlockDialogState.OtherService>?, listItemWriter: ResponseWriter.ListItemWriter) {
            if (list != null) {
                for (item in list) {
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
    }

    companion object {
      /**
       * The order is fixed: index 0 is __typename (required), and 1 promotedServices and 2
       * otherServices are both optional. invoke and marshaller address these entries by index.
       */
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("promotedServices", "promotedServices", null, true, null),
          ResponseField.forList("otherServices", "otherServices", null, true, null)
      )

      /**
       * Reads one list element as an object and maps it through PromotedService's companion
       * invoke.
       */
      private fun readPromotedServicesItem(reader: ResponseReader.ListItemReader): UnlockDialogState.PromotedService {
        return reader.readObject<UnlockDialogState.PromotedService> { PromotedService(it) }
      }

      private fun readOtherServicesItem(reader: ResponseReader.ListItemReader): UnlockDialogState.OtherService {
        return reader.readObject<UnlockDialogState.OtherService> { OtherService(it) }
      }

      /**
       * A missing __typename makes !! throw NullPointerException, which aborts the parse. Each
       * list stays null when absent; otherwise map { it!! } builds a non-null-typed copy. For
       * example, [] yields an empty list, while [a, null] throws at the second element.
       */
      operator fun invoke(reader: ResponseReader): UnlockDialogState.Services {
          val __typename = reader.readString(FIELDS[0])!!
          val promotedServices = reader.readList<UnlockDialogState.PromotedService>(FIELDS[1]) { itemReader ->
              readPromotedServicesItem(itemReader)
          }?.map { it!! }
          val otherServices = reader.readList<UnlockDialogState.OtherService>(FIELDS[2]) { itemReader ->
              readOtherServicesItem(itemReader)
          }?.map { it!! }

        return Services(
          __typename = __typename,
          promotedServices = promotedServices,
          otherServices = otherServices
        )
      }
    }
  }

  /**
   * One promoted service entry. The first four fields are required and read with !!, and the rest
   * may be null. It matches OtherService field for field, but equals checks the exact class, so
   * instances of the two never compare equal.
   */
  class PromotedService(
    val __typename: String,
    val id: String,
    val uid: String,
    val heading: String,
    val details: String?,
    val longDetails: String?,
    val price: Double?,
    val priceInfo: String?,
    val formattedPrice: String?,
    val priceDisclaimers: List<UnlockDialogState.PriceDisclaimer>?
  ) {
    /**
     * Checks all ten fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is UnlockDialogState.PromotedService) {
        return false
      }

      if (this.__typename != other.__typename) {
        return false
      }

      if (this.id != other.id) {
        return false
      }

      if (this.uid != other.uid) {
        return false
      }

      if (this.heading != other.heading) {
        return false
      }

      if (this.details != other.details) {
        return false
      }

      if (this.longDetails != other.longDetails) {
        return false
      }

      if (this.price != other.price) {
        return false
      }

      if (this.priceInfo != other.priceInfo) {
        return false
      }

      if (this.formattedPrice != other.formattedPrice) {
        return false
      }

      if (this.priceDisclaimers != other.priceDisclaimers) {
        return false
      }

      return true
    }

    /**
     * Null fields add 0 through Kotlin's Any?.hashCode(), and price hashes as a boxed Double.
     * Starting from 0, a __typename with hash h gives h after the first step, and each later field
     * multiplies the running value by 31 before adding its own hash.
     */
    override fun hashCode(): Int {
      var result = 0
      result = result*31 + this.__typename.hashCode()
      result = result*31 + this.id.hashCode()
      result = result*31 + this.uid.hashCode()
      result = result*31 + this.heading.hashCode()
      result = result*31 + this.details.hashCode()
      result = result*31 + this.longDetails.hashCode()
      result = result*31 + this.price.hashCode()
      result = result*31 + this.priceInfo.hashCode()
      result = result*31 + this.formattedPrice.hashCode()
      result = result*31 + this.priceDisclaimers.hashCode()
      return result
    }

    override fun toString(): String =
        "PromotedService(__typename=${this.__typename}, id=${this.id}, uid=${this.uid}, heading=${this.heading}, details=${this.details}, longDetails=${this.longDetails}, price=${this.price}, priceInfo=${this.priceInfo}, formattedPrice=${this.formattedPrice}, priceDisclaimers=${this.priceDisclaimers})"

    /**
     * Writes all ten fields in FIELDS order. Nullable values may go out as null, and price uses
     * writeDouble to match FIELDS[6].
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@PromotedService.__typename)
            writer.writeString(FIELDS[1], this@PromotedService.id)
            writer.writeString(FIELDS[2], this@PromotedService.uid)
            writer.writeString(FIELDS[3], this@PromotedService.heading)
            writer.writeString(FIELDS[4], this@PromotedService.details)
            writer.writeString(FIELDS[5], this@PromotedService.longDetails)
            writer.writeDouble(FIELDS[6], this@PromotedService.price)
            writer.writeString(FIELDS[7], this@PromotedService.priceInfo)
            writer.writeString(FIELDS[8], this@PromotedService.formattedPrice)
            writer.writeList(FIELDS[9], this@PromotedService.priceDisclaimers, PromotedServicePriceDisclaimersWriter)
        }
    }

    /**
     * Writes each disclaimer as a nested object through its own marshaller; it does nothing when
     * the list is null.
     */
    object PromotedServicePriceDisclaimersWriter : Function2<List<UnlockDialogState.PriceDisclaimer>?, ResponseWriter.ListItemWriter, Unit> {
        override fun invoke(list: List<UnlockDialogState.PriceDisclaimer>?, listItemWriter: ResponseWriter.ListItemWriter) {
          if (list != null) {
            list.forEach {
                    item -> listItemWriter.writeObject(item.marshaller())
            }
          }
        }
    }

    companion object {
      /**
       * Indexes 0 to 3 are required strings and 4 to 9 are optional. The Boolean argument is that
       * optional flag, and the !! calls in invoke line up with the false entries.
       */
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("uid", "uid", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forString("details", "details", null, true, null),
          ResponseField.forString("longDetails", "longDetails", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null),
          ResponseField.forString("formattedPrice", "formattedPrice", null, true, null),
          ResponseField.forList("priceDisclaimers", "priceDisclaimers", null, true, null)
      )

      private fun readPriceDisclaimersItem(reader: ResponseReader.ListItemReader): UnlockDialogState.PriceDisclaimer {
        return reader.readObject<UnlockDialogState.PriceDisclaimer> { PriceDisclaimer(it) }
      }

      /**
       * Reads fields by index. A missing id, uid or heading throws at its !! before any object is
       * built. priceDisclaimers is read as a list that may contain nulls and is forced to non-null
       * items only in the constructor call below.
       */
      operator fun invoke(reader: ResponseReader): UnlockDialogState.PromotedService {
          val __typename = reader.readString(FIELDS[0])!!
          val id = reader.readString(FIELDS[1])!!
          val uid = reader.readString(FIELDS[2])!!
          val heading = reader.readString(FIELDS[3])!!
          val details = reader.readString(FIELDS[4])
          val longDetails = reader.readString(FIELDS[5])
          val price = reader.readDouble(FIELDS[6])
          val priceInfo = reader.readString(FIELDS[7])
          val formattedPrice = reader.readString(FIELDS[8])
          val priceDisclaimers = reader.readList<UnlockDialogState.PriceDisclaimer>(FIELDS[9]) { itemReader -> readPriceDisclaimersItem(itemReader) }

        return PromotedService(
          __typename = __typename,
          id = id,
          uid = uid,
          heading = heading,
          details = details,
          longDetails = longDetails,
          price = price,
          priceInfo = priceInfo,
          formattedPrice = formattedPrice,
          priceDisclaimers = priceDisclaimers?.map { it!! }
        )
      }
    }
  }

  /**
   * Same layout and null rules as PromotedService, but its disclaimers use PriceDisclaimer1, so
   * the two sections' lists have different types.
   */
  class OtherService(
    val __typename: String,
    val id: String,
    val uid: String,
    val heading: String,
    val details: String?,
    val longDetails: String?,
    val price: Double?,
    val priceInfo: String?,
    val formattedPrice: String?,
    val priceDisclaimers: List<UnlockDialogState.PriceDisclaimer1>?
  ) {
    /**
     * Checks all ten fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is UnlockDialogState.OtherService) {
        return false
      }

      if (this.__typename != other.__typename) {
        return false
      }

      if (this.id != other.id) {
        return false
      }

      if (this.uid != other.uid) {
        return false
      }

      if (this.heading != other.heading) {
        return false
      }

      if (this.details != other.details) {
        return false
      }

      if (this.longDetails != other.longDetails) {
        return false
      }

      if (this.price != other.price) {
        return false
      }

      if (this.priceInfo != other.priceInfo) {
        return false
      }

      if (this.formattedPrice != other.formattedPrice) {
        return false
      }

      if (this.priceDisclaimers != other.priceDisclaimers) {
        return false
      }

      return true
    }

    /**
     * Same 31-based fold as PromotedService; each null field contributes 0.
     */
    override fun hashCode(): Int {
      var result = 0
      result = result*31 + this.__typename.hashCode()
      result = result*31 + this.id.hashCode()
      result = result*31 + this.uid.hashCode()
      result = result*31 + this.heading.hashCode()
      result = result*31 + this.details.hashCode()
      result = result*31 + this.longDetails.hashCode()
      result = result*31 + this.price.hashCode()
      result = result*31 + this.priceInfo.hashCode()
      result = result*31 + this.formattedPrice.hashCode()
      result = result*31 + this.priceDisclaimers.hashCode()
      return result
    }

    override fun toString(): String =
        "OtherService(__typename=${this.__typename}, id=${this.id}, uid=${this.uid}, heading=${this.heading}, details=${this.details}, longDetails=${this.longDetails}, price=${this.price}, priceInfo=${this.priceInfo}, formattedPrice=${this.formattedPrice}, priceDisclaimers=${this.priceDisclaimers})"

    /**
     * Mirrors PromotedService's marshaller but sends disclaimers through
     * OtherServicePriceDisclaimersWriter.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@OtherService.__typename)
            writer.writeString(FIELDS[1], this@OtherService.id)
            writer.writeString(FIELDS[2], this@OtherService.uid)
            writer.writeString(FIELDS[3], this@OtherService.heading)
            writer.writeString(FIELDS[4], this@OtherService.details)
            writer.writeString(FIELDS[5], this@OtherService.longDetails)
            writer.writeDouble(FIELDS[6], this@OtherService.price)
            writer.writeString(FIELDS[7], this@OtherService.priceInfo)
            writer.writeString(FIELDS[8], this@OtherService.formattedPrice)
            writer.writeList(FIELDS[9], this@OtherService.priceDisclaimers, OtherServicePriceDisclaimersWriter)
        }
    }

    /**
     * Writes each PriceDisclaimer1 as a nested object; a null list writes none.
     */
    object OtherServicePriceDisclaimersWriter : Function2<List<UnlockDialogState.PriceDisclaimer1>?, ResponseWriter.ListItemWriter, Unit> {
        override fun invoke(list: List<UnlockDialogState.PriceDisclaimer1>?, listItemWriter: ResponseWriter.ListItemWriter) {
            if (list != null) {
                for (item in list) {
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("uid", "uid", null, false, null),
          ResponseField.forString("heading", "heading", null, false, null),
          ResponseField.forString("details", "details", null, true, null),
          ResponseField.forString("longDetails", "longDetails", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("priceInfo", "priceInfo", null, true, null),
          ResponseField.forString("formattedPrice", "formattedPrice", null, true, null),
          ResponseField.forList("priceDisclaimers", "priceDisclaimers", null, true, null)
      )

      /**
       * Reads one disclaimer element through PriceDisclaimer1's companion invoke.
       */
      private fun readPriceDisclaimersItem(reader: ResponseReader.ListItemReader): UnlockDialogState.PriceDisclaimer1 {
        return reader.readObject<UnlockDialogState.PriceDisclaimer1> { PriceDisclaimer1(it) }
      }

      /**
       * Reading order and null rules mirror PromotedService.invoke: required strings throw on
       * null, optional values pass through, and a null disclaimer item throws when the list is
       * mapped below.
       */
      operator fun invoke(reader: ResponseReader): UnlockDialogState.OtherService {
          val __typename = reader.readString(FIELDS[0])!!
          val id = reader.readString(FIELDS[1])!!
          val uid = reader.readString(FIELDS[2])!!
          val heading = reader.readString(FIELDS[3])!!
          val details = reader.readString(FIELDS[4])
          val longDetails = reader.readString(FIELDS[5])
          val price = reader.readDouble(FIELDS[6])
          val priceInfo = reader.readString(FIELDS[7])
          val formattedPrice = reader.readString(FIELDS[8])
          val priceDisclaimers = reader.readList<UnlockDialogState.PriceDisclaimer1>(FIELDS[9]) { itemReader -> readPriceDisclaimersItem(itemReader) }

        return OtherService(
          __typename = __typename,
          id = id,
          uid = uid,
          heading = heading,
          details = details,
          longDetails = longDetails,
          price = price,
          priceInfo = priceInfo,
          formattedPrice = formattedPrice,
          priceDisclaimers = priceDisclaimers?.map { it!! }
        )
      }
    }
  }

  /**
   * A disclaimer under a promoted service. All three fields are required, and tag is read as an
   * Int.
   */
  class PriceDisclaimer(
    val __typename: String,
    val text: String,
    val tag: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is UnlockDialogState.PriceDisclaimer) {
        return false
      }

      if (this.__typename != other.__typename) {
        return false
      }

      if (this.text != other.text) {
        return false
      }

      if (this.tag != other.tag) {
        return false
      }

      return true
    }

    /**
     * For example, with a __typename hash of a, a text hash of b and a tag of 7, the result is
     * (a*31 + b)*31 + 7, because an Int hashes to its own value.
     */
    override fun hashCode(): Int {
      var result = 0
      result = result*31 + this.__typename.hashCode()
      result = result*31 + this.text.hashCode()
      result = result*31 + this.tag.hashCode()
      return result
    }

    override fun toString(): String =
        "PriceDisclaimer(__typename=${this.__typename}, text=${this.text}, tag=${this.tag})"

    /**
     * Writes the three required fields; tag goes out through writeInt to match FIELDS[2].
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@PriceDisclaimer.__typename)
            writer.writeString(FIELDS[1], this@PriceDisclaimer.text)
            writer.writeInt(FIELDS[2], this@PriceDisclaimer.tag)
        }
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forInt("tag", "tag", null, false, null)
      )

      /**
       * Any of the three fields missing makes its !! throw. readInt returns a nullable Int that is
       * unboxed into tag after the check.
       */
      operator fun invoke(reader: ResponseReader): UnlockDialogState.PriceDisclaimer {
          val __typename = reader.readString(FIELDS[0])!!
          val text = reader.readString(FIELDS[1])!!
          val tag = reader.readInt(FIELDS[2])!!

          return PriceDisclaimer(
              __typename = __typename,
              text = text,
        tag = tag
        )
      }
    }
  }

  /**
   * Same fields and rules as PriceDisclaimer but used under OtherService. equals checks the exact
   * class, so a PriceDisclaimer1 never equals a PriceDisclaimer with identical values.
   */
  class PriceDisclaimer1(
    val __typename: String,
    val text: String,
    val tag: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is UnlockDialogState.PriceDisclaimer1) {
        return false
      }

      if (this.__typename != other.__typename) {
        return false
      }

      if (this.text != other.text) {
        return false
      }

      if (this.tag != other.tag) {
        return false
      }

      return true
    }

    /**
     * Same three-step fold as PriceDisclaimer, so equal values give equal hashes across both
     * classes even though equals tells them apart.
     */
    override fun hashCode(): Int {
      var result = 0
      result = result*31 + this.__typename.hashCode()
      result = result*31 + this.text.hashCode()
      result = result*31 + this.tag.hashCode()
      return result
    }

    override fun toString(): String =
        "PriceDisclaimer1(__typename=${this.__typename}, text=${this.text}, tag=${this.tag})"

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@PriceDisclaimer1.__typename)
            writer.writeString(FIELDS[1], this@PriceDisclaimer1.text)
            writer.writeInt(FIELDS[2], this@PriceDisclaimer1.tag)
        }
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forInt("tag", "tag", null, false, null)
      )

      /**
       * Each required field is forced with !!, so a null text or tag aborts reading the whole
       * response.
       */
      operator fun invoke(reader: ResponseReader): UnlockDialogState.PriceDisclaimer1 {
          val __typename = reader.readString(FIELDS[0])!!
          val text = reader.readString(FIELDS[1])!!
          val tag = reader.readInt(FIELDS[2])!!

          return PriceDisclaimer1(
              __typename = __typename,
              text = text,
        tag = tag
        )
      }
    }
  }

  companion object {
    /**
     * Fixed value returned by operationId(); it is the same for every set of variables.
     */
    val OPERATION_ID: String =
        "18b45b573c54bb8e0a7b73c76dc0dbf93644a23571153be8ddc4db89a77671c1"

    /**
     * The raw string uses ${'$'} to produce a literal dollar sign, since a bare $ would start
     * Kotlin interpolation. trimMargin drops everything up to each leading |, and minify then
     * compacts the text. The selection sets must list the same fields as each class's FIELDS, or
     * the readers will find those fields missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GroupedPrimaryServices(${'$'}vin: String!, ${'$'}licensePlate: String!, ${'$'}mileage: Int!, ${'$'}retailerId: String!, ${'$'}market: String!, ${'$'}language: String!) {
        |  services(vin: ${'$'}vin, licensePlate: ${'$'}licensePlate, mileage: ${'$'}mileage, retailerId: ${'$'}retailerId, market: ${'$'}market, language: ${'$'}language) {
        |    __typename
        |    promotedServices {
        |      __typename
        |      id
        |      uid
        |      heading
        |      details
        |      longDetails
        |      price
        |      priceInfo
        |      formattedPrice
        |      priceDisclaimers {
        |        __typename
        |        text
        |        tag
        |      }
        |    }
        |    otherServices {
        |      __typename
        |      id
        |      uid
        |      heading
        |      details
        |      longDetails
        |      price
        |      priceInfo
        |      formattedPrice
        |      priceDisclaimers {
        |        __typename
        |        text
        |        tag
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Name returned by name(); it matches the operation name written in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GroupedPrimaryServices"
    }
  }
}

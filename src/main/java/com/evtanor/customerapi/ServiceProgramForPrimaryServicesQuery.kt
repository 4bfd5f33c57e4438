/*
 * Defines an Apollo GraphQL query that fetches one vehicle, selected by vin, language and market,
 * together with its list of service programs. Each entry in that list carries a mileage, an
 * optional label and a probablyNext flag. The query object holds the three strings and exposes
 * them through an anonymous Variables object, whose valueMap and VariablesMarshaller both read the
 * same fields; OperationRequestBodyComposer then turns the query into a request body. Responses
 * travel the other way: parse hands off to SimpleOperationResponseParser, and DataMapper starts a
 * chain of map calls through Data, Vehicle and ServiceProgram. Each of those classes reads its
 * fields by position in its RESPONSE_FIELDS array, and its marshaller writes them back in the same
 * order.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * The first and second type arguments are both Data, so the parsed data is also the data handed
 * back to callers, as wrapData shows.
 */
class ServiceProgramForPrimaryServicesQuery(vin: String, language: String, market: String) : Query<ServiceProgramForPrimaryServicesQuery.Data, ServiceProgramForPrimaryServicesQuery.Data, Operation.Variables> {
  val vin:String

  val language:String

  val market:String
  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return VariablesMarshaller(this@ServiceProgramForPrimaryServicesQuery)
    }

    override fun valueMap(): Map<String, Any?> {
      // A new map is built on every call, so changing it does not affect the query. Its keys must
      // match the variable names declared in QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any?>()
      result["vin"] = vin
      result["language"] = language
      result["market"] = market
      return result
    }
  }
  /**
   * The constructor parameters are copied into the properties here, after the variables property
   * has been initialized. This order is harmless because the variables object reads the properties
   * lazily.
   */
  init {
    this.vin = vin
    this.language = language
    this.market = market
  }
  /**
   * The raw GraphQL document, as a String.
   */


  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Both shorter overloads pass false for autoPersistQueries and true for withQueryDocument,
   * matching the parameter order of the three-argument overload further down. With no argument,
   * ScalarTypeAdapters.DEFAULT is used.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ServiceProgramForPrimaryServicesQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The overloads funnel into the two-argument BufferedSource version. A ByteString is first
   * written into a fresh okio Buffer, and adapters default to ScalarTypeAdapters.DEFAULT when none
   * are given.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ServiceProgramForPrimaryServicesQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ServiceProgramForPrimaryServicesQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ServiceProgramForPrimaryServicesQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String {
    return QUERY_DOCUMENT;
  }

  /**
   * The runtime variables passed to the query operation to run
   *
   * @return all the GraphQL runtime variables
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Because the data type and the wrapped type are the same class, the data is returned unchanged.
   */
  override fun wrapData(data: ServiceProgramForPrimaryServicesQuery.Data?): ServiceProgramForPrimaryServicesQuery.Data? {
    return data
  }

  /**
   * @return the [OperationName] for this object
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * A unique identifier for this type of operation.
   */
  override fun operationId(): String {
    // This fixed identifier is returned as is; nothing in this class computes or checks it against
    // QUERY_DOCUMENT.
    return "c55833c45f1e2d7567833f11ef42c1450fd4ae70b7cd380854f70af66ceae24e";
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  override fun responseFieldMapper(): ResponseFieldMapper<ServiceProgramForPrimaryServicesQuery.Data> {
    return DataMapper()
  }

  override fun toString(): String {
    return "ServiceProgramForPrimaryServicesQuery(vin=$vin, language=$language, market=$market)"
  }

  /**
   * Equality and hashCode both use vin, language and market, so two queries with the same three
   * strings are interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ServiceProgramForPrimaryServicesQuery) {
      return false
    }

    return vin == other.vin && language == other.language && market == other.market
  }

  override fun hashCode(): Int {
    // The values are combined with the usual 31 multiplier, in constructor order: ((vin hash * 31)
    // + language hash) * 31 + market hash.
    var result = vin.hashCode()
    result = 31 * result + language.hashCode()
    result = 31 * result + market.hashCode()
    return result
  }


  /**
   * Root of the response tree, holding the non-null vehicle object from the query.
   */
  class Data(vehicle: Vehicle) : Operation.Data {
    val vehicle: Vehicle = vehicle

    override fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The vehicle's own marshaller writes its fields nested under the "vehicle" response
          // field.
          writer.writeObject(RESPONSE_FIELDS[0], vehicle.marshaller())

        }

      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      return vehicle == other.vehicle
    }

    override fun hashCode(): Int {
      return  vehicle.hashCode()
    }

    override fun toString(): String {
      return "Data(vehicle=$vehicle)"
    }

    companion object {
      /**
       * The argument map ties each argument of the vehicle field to the operation variable of the
       * same name. The false marks the field as not optional, which matches the non-null !! read
       * in map.
       */
      val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(

              ResponseField.forObject(
                "vehicle",
                "vehicle",
                mapOf(
                  "vin" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "vin"
                  ),
                  "language" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "language"
                  ),
                  "market" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "market"
                  )
                ),
                  false,
                  null
              )
      )
      /**
       * If the response has no vehicle object, the !! throws a NullPointerException instead of
       * producing a Data with a null vehicle.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ServiceProgramForPrimaryServicesQuery.Data {
        return ServiceProgramForPrimaryServicesQuery.Data(
                reader.readObject(RESPONSE_FIELDS[0]){
                  reader ->
                  Vehicle.map(reader)
                }!!
        )
      }
    }



  }
  /**
   * Holds the vehicle's __typename and its service programs. The list order follows the response.
   */
  class Vehicle(__typename:String,serviceProgram:List<ServiceProgram>){


    val __typename:String = __typename
    val serviceProgram:List<ServiceProgram> = serviceProgram

    override fun toString(): String {
      return "Vehicle(__typename=$__typename, serviceProgram=$serviceProgram)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Vehicle) {
          return false
        }

        return __typename == other.__typename && serviceProgram == other.serviceProgram
    }

    override fun hashCode(): Int {
      // Worked example: with a typename hash of 2 and a list hash of 5, the result is 2 * 31 + 5 =
      // 67.
      return (__typename.hashCode() * 31) + serviceProgram.hashCode()
    }

    companion object{
      /**
       * The indexes 0 and 1 used in map and marshaller refer to this order, so reordering this
       * array requires changing both.
       */
      val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("serviceProgram", "serviceProgram", null, false, null)
      )
      /**
       * The list itself and every element in it must be non-null. A null in either place makes a
       * !! throw, so the resulting List holds no null entries.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ServiceProgramForPrimaryServicesQuery.Vehicle {
        return ServiceProgramForPrimaryServicesQuery.Vehicle(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readList(RESPONSE_FIELDS[1]) { reader ->
                  reader.readObject { reader1 ->
                    ServiceProgram.map(reader1)
                  }
                }!!.map { it!! }
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Each program is written as a nested object through its own marshaller. The null check
          // on items is only a guard, since serviceProgram is declared non-null.
          writer.writeList(RESPONSE_FIELDS[1], serviceProgram,
                  { items, listItemWriter ->
                    if (items != null) {
                      for (item in items) {
                        listItemWriter.writeObject(item.marshaller())
                      }
                    }
                  })

        }
      }
    }
  }
  /**
   * One service program entry. Only formattedLabel may be null, matching the true optional flag on
   * its response field.
   */
  class ServiceProgram(__typename:String, toMileage:Int,formattedLabel:String?,probablyNext:Boolean){
    val __typename:String = __typename
    val toMileage:Int = toMileage
    val formattedLabel:String? = formattedLabel
    val probablyNext:Boolean = probablyNext

    override fun toString(): String {
      return "ServiceProgram(__typename=$__typename, toMileage=$toMileage, formattedLabel=$formattedLabel, probablyNext=$probablyNext)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is ServiceProgram) {
          return false
        }

        return __typename == other.__typename && toMileage == other.toMileage && formattedLabel == other.formattedLabel && probablyNext == other.probablyNext
    }

    /**
     * toMileage contributes its own value as its hash, a null label contributes 0, and
     * probablyNext contributes 1 or 0. For example, with a typename hash of 1, toMileage 15000, no
     * label and probablyNext true: (((1 * 31 + 15000) * 31 + 0) * 31) + 1 = 14444782.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + toMileage.hashCode()
      result = 31 * result + (formattedLabel?.hashCode() ?: 0)
      result = 31 * result + (if (probablyNext) 1 else 0)
      return result
    }

    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], toMileage)
          writer.writeString(RESPONSE_FIELDS[2], formattedLabel)
          writer.writeBoolean(RESPONSE_FIELDS[3], probablyNext)
        }
      }
    }

    companion object{
      /**
       * The array order sets the indexes 0 to 3 used by map and by marshaller. These indexes must
       * stay in step with the constructor parameters.
       */
      val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("toMileage", "toMileage", null, false, null),
              ResponseField.forString("formattedLabel", "formattedLabel", null, true, null),
              ResponseField.forBoolean("probablyNext", "probablyNext", null, false, null)
      )
      /**
       * A missing __typename, toMileage or probablyNext makes its !! throw a NullPointerException.
       * A missing formattedLabel is simply kept as null.
       */
      fun map(reader:com.apollographql.apollo.api.internal.ResponseReader): ServiceProgramForPrimaryServicesQuery.ServiceProgram {
        return ServiceProgramForPrimaryServicesQuery.ServiceProgram(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2]),
                reader.readBoolean(RESPONSE_FIELDS[3])!!
        )
      }
    }
  }
  /**
   * Apollo calls this mapper to build Data from a response reader; all of its work is delegated to
   * Data.map.
   */
  class DataMapper : ResponseFieldMapper<ServiceProgramForPrimaryServicesQuery.Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): ServiceProgramForPrimaryServicesQuery.Data {
      return ServiceProgramForPrimaryServicesQuery.Data.map(responseReader)
    }

  }
  /**
   * Writes the same three values that valueMap returns, reading them from the query at the time
   * marshal is called. Each key has to match a $-variable in QUERY_DOCUMENT.
   */
  class VariablesMarshaller(private val query: ServiceProgramForPrimaryServicesQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("vin", query.vin)
      writer.writeString("language", query.language)
      writer.writeString("market", query.market)
    }

  }
  companion object {
    /**
     * The raw GraphQL document, as a String.
     */
    val QUERY_DOCUMENT=QueryDocumentMinifier.minify("""
    query ServiceProgramForPrimaryServices(${'$'}vin: String!, ${'$'}language: String!, ${'$'}market: String!) {
      vehicle(vin: ${'$'}vin, language: ${'$'}language, market: ${'$'}market) {
        __typename
        serviceProgram {
          __typename
          toMileage
          formattedLabel
          probablyNext
        }
      }
    }
    """.trimIndent());
 
    /**
     * The returned name must match the operation name written after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object: OperationName {

      override fun name(): String {
        return "ServiceProgramForPrimaryServices"
      }
    }

  }


}

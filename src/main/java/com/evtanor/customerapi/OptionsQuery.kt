/*
 * Defines a GraphQL query and maps its response into immutable classes. The query takes a vehicle
 * identifier, a retailer id, a list of selected primary services and a language, and its result
 * nests as Data, then Vehicle, then a list of Option, each with an optional list of
 * PriceDisclaimer. Building the request body and parsing the response are handed to Apollo's
 * OperationRequestBodyComposer and SimpleOperationResponseParser, which read the variables,
 * QUERY_DOCUMENT and responseFieldMapper from this class. Each nested class keeps a private
 * RESPONSE_FIELDS array whose indexes must line up with both its invoke reader and its marshaller,
 * and the query text must select exactly those fields.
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.Transient
import okio.ByteString

/**
 * The four constructor properties are the query's variables; selectedPrimaryServices allows null
 * elements, matching the [String]! type declared in the query text.
 */
data class OptionsQuery(
                   val vin: String,
                   val retailerId: String,
                   val selectedPrimaryServices: List<String?>,
                   val language: String
) : Query<OptionsQuery.Data, OptionsQuery.Data, Operation.Variables> {

  /**
   * kotlin.jvm.Transient marks the backing JVM field transient, so Java serialization of the data
   * class leaves this anonymous object out; the object reads the constructor properties each time
   * it is called.
   */
  @Transient
   val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object: InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("vin", vin)
          writer.writeString("retailerId", retailerId)
          // Items are written in list order, one writeString call per element, including any null
          // element.
          writer.writeList("selectedPrimaryServices") { listItemWriter ->
            selectedPrimaryServices.forEach {
              listItemWriter.writeString(it)
            }
          }
          writer.writeString("language", language)
        }
      }
    }

    // LinkedHashMap keeps insertion order, so the map lists the variables in the same order the
    // marshaller writes them; the service list is stored as the list object itself, not item by
    // item.
    override fun valueMap(): Map<String, Any> {
      val result: MutableMap<String, Any> = LinkedHashMap()
      result["vin"] = vin
      result["retailerId"] = retailerId
      result["selectedPrimaryServices"] = selectedPrimaryServices
      result["language"] = language
      return result
    }
  }

  override fun name(): OperationName = OPERATION_NAME


  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so this overload always sends
   * the full query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * SimpleOperationResponseParser calls responseFieldMapper() below to turn the reader into Data.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new okio Buffer so they flow through the BufferedSource overload above.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<OptionsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * Data(it) resolves to the companion's invoke, not the constructor, because its argument is a
   * ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The query's data type and its wrapped type are the same class, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * This is the only overload that lets the caller choose both flags; the shorter overloads fix
   * them to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val vehicle: Vehicle
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], vehicle.marshaller)
      }
    }


    companion object {
      /**
       * The vehicle field passes vin and language as arguments that refer to query variables by
       * name, and it is marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("vehicle", "vehicle", mapOf<String, Any>(
            "vin" to mapOf(
                "kind" to "Variable",
                "variableName" to "vin"),
            "language" to mapOf(
                "kind" to "Variable",
                "variableName" to "language")), false, null)
      )

      /**
       * The !! throws a NullPointerException when vehicle is absent or null instead of building
       * Data with a missing vehicle.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val vehicle = reader.readObject<Vehicle>(RESPONSE_FIELDS[0]) { reader ->
          Vehicle(reader)
        }!!
        return Data(
          vehicle = vehicle
        )
      }
    }
  }

  data class Vehicle(
    val __typename: String,
    val options: List<Option>
  ) {
    /**
     * The getter builds a new marshaller on every access, and that marshaller writes the current
     * property values.
     */
    val marshaller: ResponseFieldMarshaller
      get() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // options is never null here, so value?.forEach always writes every Option through that
          // Option's own marshaller.
          writer.writeList(RESPONSE_FIELDS[1], options) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller)
            }
          }
        }
      }

    companion object {
      /**
       * Index 0 is __typename and index 1 is options, the order used by invoke and the marshaller;
       * options takes retailerId and selectedPrimaryServices as variable arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("options", "options", mapOf<String, Any>(
            "retailerId" to mapOf(
                "kind" to "Variable",
                "variableName" to "retailerId"),
            "selectedPrimaryServices" to mapOf(
                "kind" to "Variable",
                "variableName" to "selectedPrimaryServices")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Vehicle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The first !! fails when the list itself is missing, and map { it!! } fails on any null
        // element, so a null option never reaches the Vehicle.
        val options = reader.readList<Option>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Option> { reader ->
            Option(reader)
          }
        }!!.map { it!! }
        return Vehicle(
          __typename = __typename,
          options = options
        )
      }
    }
  }

  /**
   * Only __typename, id and heading are non-null; every other property is nullable, matching the
   * optional flag set to true in RESPONSE_FIELDS.
   */
  data class Option(
    val __typename: String,
    val id: String,
    val uid: String?,
    val heading: String,
    val details: String?,
    val longDetails: String?,
    val dealerDescription: String?,
    val shortDescription: String?,
    val price: Double?,
    val priceInfo: String?,
    val category: String?,
    val priceDisclaimers: List<PriceDisclaimer>?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], uid)
          writer.writeString(RESPONSE_FIELDS[3], heading)
          writer.writeString(RESPONSE_FIELDS[4], details)
          writer.writeString(RESPONSE_FIELDS[5], longDetails)
          writer.writeString(RESPONSE_FIELDS[6], dealerDescription)
          writer.writeString(RESPONSE_FIELDS[7], shortDescription)
          writer.writeDouble(RESPONSE_FIELDS[8], price)
          writer.writeString(RESPONSE_FIELDS[9], priceInfo)
          writer.writeString(RESPONSE_FIELDS[10], category)
          // When priceDisclaimers is null, value?.forEach skips the loop, so no items are written.
          writer.writeList(RESPONSE_FIELDS[11], priceDisclaimers) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller)
            }
          }
        }
      }

    companion object {
      /**
       * Array position is the contract: for example, index 8 is price, read with readDouble and
       * written with writeDouble, and index 11 is priceDisclaimers.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uid", "uid", null, true, null),
        ResponseField.forString("heading", "heading", null, false, null),
        ResponseField.forString("details", "details", null, true, null),
        ResponseField.forString("longDetails", "longDetails", null, true, null),
        ResponseField.forString("dealerDescription", "dealerDescription", null, true, null),
        ResponseField.forString("shortDescription", "shortDescription", null, true, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forString("priceInfo", "priceInfo", null, true, null),
        ResponseField.forString("category", "category", null, true, null),
        ResponseField.forList("priceDisclaimers", "priceDisclaimers", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Option {
        // The !! marks the three required fields; a missing value throws a NullPointerException,
        // while the other reads keep null as is.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val uid = reader.readString(RESPONSE_FIELDS[2])
        val heading = reader.readString(RESPONSE_FIELDS[3])!!
        val details = reader.readString(RESPONSE_FIELDS[4])
        val longDetails = reader.readString(RESPONSE_FIELDS[5])
        val dealerDescription = reader.readString(RESPONSE_FIELDS[6])
        val shortDescription = reader.readString(RESPONSE_FIELDS[7])
        val price = reader.readDouble(RESPONSE_FIELDS[8])
        val priceInfo = reader.readString(RESPONSE_FIELDS[9])
        val category = reader.readString(RESPONSE_FIELDS[10])
        // ?.map keeps a missing list as null, but inside a present list any null element throws at
        // it!!.
        val priceDisclaimers = reader.readList<PriceDisclaimer>(RESPONSE_FIELDS[11]) { reader ->
          reader.readObject<PriceDisclaimer> { reader ->
            PriceDisclaimer(reader)
          }
        }?.map { it!! }
        return Option(
          __typename = __typename,
          id = id,
          uid = uid,
          heading = heading,
          details = details,
          longDetails = longDetails,
          dealerDescription = dealerDescription,
          shortDescription = shortDescription,
          price = price,
          priceInfo = priceInfo,
          category = category,
          priceDisclaimers = priceDisclaimers
        )
      }
    }
  }

  /**
   * Both fields are required; the reader below enforces this with !!.
   */
  data class PriceDisclaimer(
    val __typename: String,
    val text: String
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], text)
        }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PriceDisclaimer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        return PriceDisclaimer(
          __typename = __typename,
          text = text
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4ea0ab8b99c8093fba63fcfb7c092f7b67a299309332de33262593964ba73f87"
    /**
     * Minified once when the companion is first loaded. In a raw string a $ would begin a
     * template, so ${'$'} inserts a literal dollar sign, and trimMargin strips each leading |
     * margin.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query Options(${'$'}vin: String!, ${'$'}retailerId: String!, ${'$'}selectedPrimaryServices: [String]!, ${'$'}language: String!) {
        |  vehicle(vin: ${'$'}vin, language: ${'$'}language) {
        |    __typename
        |    options(retailerId: ${'$'}retailerId, selectedPrimaryServices: ${'$'}selectedPrimaryServices) {
        |      __typename
        |      id
        |      uid
        |      heading
        |      details
        |      longDetails
        |      dealerDescription
        |      shortDescription
        |      price
        |      priceInfo
        |      category
        |      priceDisclaimers {
        |        __typename
        |        text
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )
    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Options"
    }
  }
}

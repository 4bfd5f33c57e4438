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
import com.evtanor.customerapi.type.CustomType
import com.evtanor.customerapi.type.ValetTimeslotType
import okio.ByteString

data class ValetAvailableTimeslotsQuery(
    val dealershipId: Int,
    val startTime: Any,
    val endTime: Any,
    val timeslotType: ValetTimeslotType
) : Query<ValetAvailableTimeslotsQuery.Data, ValetAvailableTimeslotsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this field; as an inner-class instance it reads
   * the constructor properties live rather than copying them.
   */
  @Transient
  private val variables: Operation.Variables = QueryVariables()

  override fun operationId(): String = OPERATION_ID


  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetAvailableTimeslotsQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ValetAvailableTimeslotsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<ValetAvailableTimeslotsQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ValetAvailableTimeslotsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is both the parsed and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  // Exposes the query arguments both as a value map and as written input fields
  private inner class QueryVariables : Operation.Variables() {
    override fun marshaller() = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("dealershipId", dealershipId)
        // startTime is typed Any; the DATETIME adapter from the supplied ScalarTypeAdapters turns
        // it into its wire form.
        writer.writeCustom("startTime", CustomType.DATETIME,startTime)
        writer.writeCustom("endTime", CustomType.DATETIME,endTime)

        // The enum goes over the wire as its raw string, while valueMap below keeps the enum value
        // itself.
        writer.writeString("timeslotType", timeslotType.rawValue)
      }
    }

    override fun valueMap(): Map<String, Any?> = mapOf(
        "dealershipId" to dealershipId,
        "startTime" to startTime,
        "endTime" to endTime,
        "timeslotType" to timeslotType
    )
  }

  data class Data(
    val valetAvailableTimeslots: List<ValetAvailableTimeslot?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null list writes no items; a null entry is written as a null object, so list positions
        // are kept.
        writer.writeList(FIELDS[0], valetAvailableTimeslots) { value, listItemWriter ->
          if (value != null) {
            for (item in value) {
              listItemWriter.writeObject(item?.marshaller())
            }
          }
        }
      }
    }

    companion object {
      /**
       * Each argument points at a query variable by name, so these names must match the keys
       * written in QueryVariables and the variables declared in QUERY_DOCUMENT.
       */
      private val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forList(
                      "valetAvailableTimeslots", "valetAvailableTimeslots", mapOf<String,
                      Any>("dealershipId" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "dealershipId"
                          ), "startTime" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "startTime"
                          ), "endTime" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "endTime"
                          ), "timeslotType" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "timeslotType"
                          )), true, null
              )
              )

      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // The whole list and each entry may be null, matching the nullable field declared in
          // FIELDS.
          val valetAvailableTimeslots = readList(FIELDS[0]) { reader ->
            reader.readObject { reader ->
              ValetAvailableTimeslot.invoke(reader)
            }
          }

          Data(
              valetAvailableTimeslots = valetAvailableTimeslots
          )
        }
      }
    }
  }

  data class ValetAvailableTimeslot(
    val __typename: String,
    val id: String,
    val dealershipId: Int,
    val type: String?,
    val from: Any,
    val to: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(FIELDS[2], dealershipId)
        writer.writeString(FIELDS[3], type)
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, from)
        writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, to)
      }
    }

    companion object {
      /**
       * Entry order is fixed: marshal and invoke address fields by index, and indices 1, 4 and 5
       * are cast to CustomTypeField, so reordering or retyping an entry breaks those lines with a
       * ClassCastException.
       */
      private val FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
              ResponseField.forInt("dealershipId", "dealershipId", null, false, null),
              ResponseField.forString("type", "type", null, true, null),
              ResponseField.forCustomType("from", "from", null, false, CustomType.DATETIME, null),
              ResponseField.forCustomType("to", "to", null, false, CustomType.DATETIME, null)
              )

      operator fun invoke(reader: ResponseReader): ValetAvailableTimeslot {
        return reader.run {
          // Every field except type is non-null in the schema, so a missing value fails here with
          // a NullPointerException instead of yielding a partial timeslot.
          val __typename = readString(FIELDS[0])!!
          val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
          val dealershipId = readInt(FIELDS[2])!!
          val type = readString(FIELDS[3])
          val from = readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
          val to = readCustomType<Any>(FIELDS[5] as ResponseField.CustomTypeField)!!
          ValetAvailableTimeslot(
              __typename = __typename,
              id = id,
              dealershipId = dealershipId,
              type = type,
              from = from,
              to = to
          )
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "8b7c489a23efbec1860f6dc7e3d3fa092c717a4eafd9160cc4a59110fbb9b1c1"

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign for the GraphQL variables; minify
     * then strips the layout whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ValetAvailableTimeslots(${'$'}dealershipId: Int!, ${'$'}startTime: DateTime!, ${'$'}endTime: DateTime!, ${'$'}timeslotType: ValetTimeslotType!) {
        |  valetAvailableTimeslots(dealershipId: ${'$'}dealershipId, startTime: ${'$'}startTime, endTime: ${'$'}endTime, timeslotType: ${'$'}timeslotType) {
        |    __typename
        |    id
        |    dealershipId
        |    type
        |    from
        |    to
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION: OperationName = object : OperationName {
      override fun name() = "ValetAvailableTimeslots"
    }
  }
}

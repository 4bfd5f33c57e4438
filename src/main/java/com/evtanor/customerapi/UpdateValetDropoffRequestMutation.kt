/*
 * Defines a GraphQL mutation that sends one `UpdateValetDropoffRequestInput` as the `input`
 * variable and turns the reply into nested immutable data classes. To send it,
 * `OperationRequestBodyComposer` combines `variables()` with the minified `QUERY_DOCUMENT`. To
 * read the reply, every `parse` overload ends in `SimpleOperationResponseParser`, which uses
 * `responseFieldMapper()` to start `Data.invoke`; that call descends through
 * `UpdateValetDropoffRequest`, `DropoffRequest`, `Timeslot` and `Location`. Each nested class
 * keeps a private `FIELDS` array whose index order is shared by its `invoke` reads and its
 * `marshaller` writes, so `marshaller` can write a parsed object back out field for field.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.evtanor.customerapi.type.CustomType
import com.evtanor.customerapi.type.UpdateValetDropoffRequestInput
import okio.ByteString

/**
 * Equality, hashing and `toString` look only at `input`, so two instances built from equal inputs
 * compare equal.
 */
class UpdateValetDropoffRequestMutation(val input: UpdateValetDropoffRequestInput) : Mutation<UpdateValetDropoffRequestMutation.Data, UpdateValetDropoffRequestMutation.Data, Operation.Variables> {

  /**
   * Passes `autoPersistQueries = false` and `withQueryDocument = true` (the argument order of the
   * three-flag overload below), so the body carries the full query text and not just the hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which then decide how the `ID` and `DATETIME` custom scalars
   * in the reply are converted.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The parser receives this operation itself, so it reaches the mapper below and the custom
   * scalar adapters through it.
   */
  override fun parse(
      source: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<UpdateValetDropoffRequestMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UpdateValetDropoffRequestMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio `Buffer` for each call, so the `BufferedSource` path does all
   * the parsing.
   */
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters,
  ): com.apollographql.apollo.api.Response<UpdateValetDropoffRequestMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UpdateValetDropoffRequestMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Returns the minified text built once in the companion object, not a fresh string per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The general form; the overloads above fix both flags to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // Hash identifying this operation for persisted queries
  override fun operationId(): String = "fd9cabc74a6cb3f7a3b46f63e59f31f6a37fd1a1bcda3346a6f1e649af17c7d1"

  /**
   * `Data` serves as both the raw and the wrapped type parameter, so the data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The name `input` must match the `$input` variable declared in `QUERY_DOCUMENT`; the
          // input's own marshaller writes its inner fields.
          writer.writeObject("input", input.marshaller())
        }
      }
    }

    // Builds a new one-entry map on every call, so callers may change it without affecting this
    // operation.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper object on each call; reading always starts at the root `Data` type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data.invoke(responseReader)
    }
  }

  override fun toString(): String = "UpdateValetDropoffRequestMutation(input=$input)"

  /**
   * Kept consistent with `equals`, which also compares `input` alone.
   */
  override fun hashCode(): Int {
    return input.hashCode()
  }

  /**
   * An identity check comes first, then any other `UpdateValetDropoffRequestMutation` is compared
   * by `input`; every other type is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is UpdateValetDropoffRequestMutation) {
      return input == other.input
    }
    return false
  }

  /**
   * Root of the reply. The single field is nullable because its `ResponseField` is declared
   * optional (`true`).
   */
  data class Data(
    val updateValetDropoffRequest: UpdateValetDropoffRequest?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // A null child makes the writer receive a null marshaller, so the field is written as null.
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], updateValetDropoffRequest?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map binds the field argument `input` to the operation variable `input`,
       * mirroring `updateValetDropoffRequest(input: $input)` in the document.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateValetDropoffRequest", "updateValetDropoffRequest", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
          true, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda parses the nested object with a reader positioned on that object.
        val updateValetDropoffRequest = reader.readObject(FIELDS[0]) { reader ->
              UpdateValetDropoffRequest.invoke(
            reader)
          }
        return Data(
          updateValetDropoffRequest = updateValetDropoffRequest
        )
      }
    }
  }

  /**
   * Payload of the mutation; `dropoffRequest` may be absent while `__typename` is always required.
   */
  data class UpdateValetDropoffRequest(
    val __typename: String,
    val dropoffRequest: DropoffRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], dropoffRequest?.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("dropoffRequest", "dropoffRequest", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateValetDropoffRequest {
        // `!!` throws `NullPointerException` if the reply lacks `__typename`, matching its
        // non-null declaration.
        val typename = reader.readString(FIELDS[0])!!
        val dropoffRequest = reader.readObject(FIELDS[1]) { reader ->
              DropoffRequest.invoke(
            reader)
          }
        return UpdateValetDropoffRequest(
          __typename = typename,
          dropoffRequest = dropoffRequest
        )
      }
    }
  }

  /**
   * `id` is the custom `ID` scalar read as a `String`. `updatedAt` and `createdAt` are `DATETIME`
   * scalars typed `Any?`, so their runtime class depends on the adapter registered for that
   * scalar.
   */
  data class DropoffRequest(
    val __typename: String,
    val id: String,
    val bookingId: Int,
    val type: String?,
    val updatedAt: Any?,
    val createdAt: Any?,
    val state: String,
    val task: String?,
    val timeslot: Timeslot?,
    val location: Location?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The cast holds only because `FIELDS[1]` was built with `forCustomType`; reordering
        // `FIELDS` would make these casts throw `ClassCastException`.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(FIELDS[2], bookingId)
        writer.writeString(FIELDS[3], type)
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, updatedAt)
        writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, createdAt)
        writer.writeString(FIELDS[6], state)
        writer.writeString(FIELDS[7], task)
        writer.writeObject(FIELDS[8], timeslot?.marshaller())
        writer.writeObject(FIELDS[9], location?.marshaller())
      }
    }

    companion object {
      /**
       * Index order is the contract with both `invoke` and `marshaller`: index 1 is `id`, indices
       * 4 and 5 are the dates, and indices 8 and 9 are the nested objects.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("bookingId", "bookingId", null, false, null),
          ResponseField.forString("type", "type", null, true, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
          ResponseField.forString("state", "state", null, false, null),
          ResponseField.forString("task", "task", null, true, null),
          ResponseField.forObject("timeslot", "timeslot", null, true, null),
          ResponseField.forObject("location", "location", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DropoffRequest {
        val typename = reader.readString(FIELDS[0])!!
        // Required fields use `!!`. For example, a reply with `"bookingId": null` passes this line
        // and then fails at the next one.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val bookingId = reader.readInt(FIELDS[2])!!
        val type = reader.readString(FIELDS[3])
        val updatedAt = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
        val createdAt = reader.readCustomType<Any>(FIELDS[5] as ResponseField.CustomTypeField)
        val state = reader.readString(FIELDS[6])!!
        val task = reader.readString(FIELDS[7])
        val timeslot = reader.readObject(FIELDS[8]) { reader ->
              Timeslot.invoke(
            reader)
          }
        val location = reader.readObject(FIELDS[9]) { reader ->
              Location.invoke(
            reader)
          }
        return DropoffRequest(
          __typename = typename,
          id = id,
          bookingId = bookingId,
          type = type,
          updatedAt = updatedAt,
          createdAt = createdAt,
          state = state,
          task = task,
          timeslot = timeslot,
          location = location
        )
      }
    }
  }

  /**
   * Unlike the dates on `DropoffRequest`, `from` and `to` here are non-null `DATETIME` values.
   */
  data class Timeslot(
    val __typename: String,
    val id: String,
    val dealershipId: Int,
    val type: String?,
    val from: Any,
    val to: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(FIELDS[2], dealershipId)
        writer.writeString(FIELDS[3], type)
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, from)
        writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, to)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("dealershipId", "dealershipId", null, false, null),
          ResponseField.forString("type", "type", null, true, null),
          ResponseField.forCustomType("from", "from", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("to", "to", null, false, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): Timeslot {
        val typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val dealershipId = reader.readInt(FIELDS[2])!!
        val type = reader.readString(FIELDS[3])
        // `!!` follows from `from` and `to` being declared non-nullable in `FIELDS`.
        val from = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
        val to = reader.readCustomType<Any>(FIELDS[5] as ResponseField.CustomTypeField)!!
        return Timeslot(
          __typename = typename,
          id = id,
          dealershipId = dealershipId,
          type = type,
          from = from,
          to = to
        )
      }
    }
  }

  /**
   * All four fields are required, so any missing value makes `invoke` throw.
   */
  data class Location(
    val __typename: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], address)
        writer.writeDouble(FIELDS[2], latitude)
        writer.writeDouble(FIELDS[3], longitude)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("address", "address", null, false, null),
          ResponseField.forDouble("latitude", "latitude", null, false, null),
          ResponseField.forDouble("longitude", "longitude", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Location {
        val typename = reader.readString(FIELDS[0])!!
        val address = reader.readString(FIELDS[1])!!
        // `readDouble` returns a nullable `Double`, and `!!` turns it into the non-null property
        // type.
        val latitude = reader.readDouble(FIELDS[2])!!
        val longitude = reader.readDouble(FIELDS[3])!!
        return Location(
          __typename = typename,
          address = address,
          latitude = latitude,
          longitude = longitude
        )
      }
    }
  }

  companion object {
    /**
     * Must equal the operation name written after `mutation` in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "UpdateValetDropoffRequest"
      }
    }

    /**
     * `${'$'}` inserts a literal dollar sign, because `$input` would otherwise be a Kotlin string
     * template. `trimMargin` strips the leading `|` prefixes before minifying. The selection set
     * must list the same fields, in the same nesting, as the `FIELDS` arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UpdateValetDropoffRequest(${'$'}input: UpdateValetDropoffRequestInput!) {
        |  updateValetDropoffRequest(input: ${'$'}input) {
        |    __typename
        |    dropoffRequest {
        |      __typename
        |      id
        |      bookingId
        |      type
        |      updatedAt
        |      createdAt
        |      state
        |      task
        |      timeslot {
        |        __typename
        |        id
        |        dealershipId
        |        type
        |        from
        |        to
        |      }
        |      location {
        |        __typename
        |        address
        |        latitude
        |        longitude
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )
  }
}

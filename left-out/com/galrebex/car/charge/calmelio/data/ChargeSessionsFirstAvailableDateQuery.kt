/*
 * Defines an Apollo GraphQL query that sends one input object and reads back the first available
 * date for charge sessions, or a "not available" result. The input goes out through the variables
 * marshaller and `composeRequestBody`. The response comes back through `responseFieldMapper`,
 * which calls `Data.invoke`, then `ChargeSessionsFirstAvailableDate.invoke`, which reads the
 * `__typename` and the two type-conditioned fragments. Each nested type also has a `marshaller`
 * that writes the same fields back in the same order. Each type keeps a private `RESPONSE_FIELDS`
 * array, and its reader and writer use the same indices.
 */
package com.galrebex.car.charge.calmelio.data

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
import com.galrebex.car.charge.calmelio.data.type.ChargeSessionsFirstAvailableDateInput
import com.galrebex.car.charge.calmelio.data.type.CustomType

import okio.ByteString

/**
 * The query object
 */
data class ChargeSessionsFirstAvailableDateQuery(
  public val input: ChargeSessionsFirstAvailableDateInput
) : Query<ChargeSessionsFirstAvailableDateQuery.Data, ChargeSessionsFirstAvailableDateQuery.Data, Operation.Variables> {
  /**
   * The variables object is created once, at construction. Both `valueMap` and `marshaller` read
   * `input` through the outer instance rather than keeping their own copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new map on every call, with the single key `"input"` holding the unmarshalled
      // input object.
      public override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["input"] = this@ChargeSessionsFirstAvailableDateQuery.input
          return result
      }

      public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          public override fun marshal(writer: InputFieldWriter) {
              // The key `"input"` must match the `$input` variable declared in `QUERY_DOCUMENT`.
              // The nested object is written by the input type's own marshaller.
              writer.writeObject("input", this@ChargeSessionsFirstAvailableDateQuery.input.marshaller())
          }
      }
  }

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * This returns the data unchanged, because the query's data type and its wrapped type are both
   * `Data`.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * This is the entry point for parsing a response; each call returns a new mapper that delegates
   * to `Data.invoke`.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
      public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Delegates to `OperationRequestBodyComposer`; the two flags choose whether the operation id and
   * the full query document are sent.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public data class Data(
    public val chargeSessionsFirstAvailableDate: ChargeSessionsFirstAvailableDate
  ) : Operation.Data {
      public override fun marshaller(): ResponseFieldMarshaller {
          // The writer uses the same `RESPONSE_FIELDS[0]` descriptor as the reader, so written and
          // read keys agree.
          return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], chargeSessionsFirstAvailableDate.marshaller()) }
      }

      companion object {
          /**
           * The argument map binds the field's `input` argument to the operation variable named
           * `input`; `false` marks the field as non-nullable.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("chargeSessionsFirstAvailableDate", "chargeSessionsFirstAvailableDate", mapOf(
                "input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input")), false, null))

          public operator fun invoke(reader: ResponseReader): Data {
              // The `!!` throws if the server returns null for this non-nullable field.
              val chargeSessionsFirstAvailableDate = reader.readObject(RESPONSE_FIELDS[0]
        ) { reader -> ChargeSessionsFirstAvailableDate.invoke(reader) }!!

              return Data(chargeSessionsFirstAvailableDate = chargeSessionsFirstAvailableDate)
          }
      }
  }

  /**
   * Holds the typename plus two optional fragments. On read, a fragment is filled only when its
   * type condition matches `__typename`. For example, `"NotAvailable"` fills `asNotAvailable` and
   * leaves `asChargeSessionsFirstAvailableDate` null; a typename matching neither condition leaves
   * both null.
   */
  public data class ChargeSessionsFirstAvailableDate(
    public val __typename: String,
    public val asChargeSessionsFirstAvailableDate: AsChargeSessionsFirstAvailableDate?,
    public val asNotAvailable: AsNotAvailable?
  ) {
      public fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              // Each fragment marshaller is null here whenever that fragment was not matched on
              // read.
              writer.writeFragment(asChargeSessionsFirstAvailableDate?.marshaller())
              writer.writeFragment(asNotAvailable?.marshaller())
          }
      }

      companion object {
          /**
           * All three descriptors use the response name `__typename`; entries 1 and 2 differ only
           * in their type condition. Reordering them would break the fixed indices in `invoke`.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChargeSessionsFirstAvailableDate")))),
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAvailable")))))

          public operator fun invoke(reader: ResponseReader): ChargeSessionsFirstAvailableDate {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val asChargeSessionsFirstAvailableDate = reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsChargeSessionsFirstAvailableDate.invoke(reader) }

              val asNotAvailable = reader.readFragment(RESPONSE_FIELDS[2]) { reader -> AsNotAvailable.invoke(reader) }

              return ChargeSessionsFirstAvailableDate(__typename = __typename,
                  asChargeSessionsFirstAvailableDate = asChargeSessionsFirstAvailableDate,
                  asNotAvailable = asNotAvailable)
          }
      }
  }

  /**
   * `firstAvailableDate` is typed `Any` because it is the custom `DATETIME` scalar. Its runtime
   * type depends on the adapter registered for `CustomType.DATETIME` in the `ScalarTypeAdapters`.
   */
  public data class AsChargeSessionsFirstAvailableDate(
    public val __typename: String,
    /**
     * The first available date
     */
    public val firstAvailableDate: Any
  ) {
      public fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              // The cast is needed because the array is typed as `ResponseField`. It holds because
              // index 1 is built with `forCustomType`.
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstAvailableDate)
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("firstAvailableDate", "firstAvailableDate", null, false, CustomType.DATETIME, null)
              )

          public operator fun invoke(reader: ResponseReader): AsChargeSessionsFirstAvailableDate {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // Reading fails with a null-pointer exception if the date is absent, matching the
              // non-nullable flag on the descriptor.
              val firstAvailableDate = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
              return AsChargeSessionsFirstAvailableDate(__typename = __typename,
                    firstAvailableDate = firstAvailableDate)
          }
      }
  }

  public data class AsNotAvailable(
    public val __typename: String,
    public val message: String?
  ) {
      public fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], message)
          }
      }

      companion object {
          /**
           * `message` is declared optional (`true`), so unlike `__typename` it is read without
           * `!!` and may be null.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("message", "message", null, true, null)
              )

          public operator fun invoke(reader: ResponseReader): AsNotAvailable {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val message = reader.readString(RESPONSE_FIELDS[1])
              return AsNotAvailable(__typename = __typename, message = message)
          }
      }
  }

  public companion object {
      /**
       * Identifies this exact query document; it must be kept in step with `QUERY_DOCUMENT`
       * whenever the query text changes.
       */
      public const val OPERATION_ID: String =
          "65cec836cba87be082699c532a88a2887bb64917af257ee31f2237d320a54afd"

      /**
       * Minified once, at companion initialization. `${'$'}` puts a literal dollar sign into the
       * Kotlin string for the GraphQL variable syntax.
       */
      public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ChargeSessionsFirstAvailableDate(${'$'}input: ChargeSessionsFirstAvailableDateInput!) {\n"
        + "  chargeSessionsFirstAvailableDate(input: ${'$'}input) {\n"
        + "    __typename\n"
        + "    ... on ChargeSessionsFirstAvailableDate {\n"
        + "      firstAvailableDate\n"
        + "    }\n"
        + "    ... on NotAvailable {\n"
        + "      message\n"
        + "    }\n"
        + "  }\n"
        + "}")

      public val OPERATION_NAME: OperationName = object : OperationName {
          // This must match the operation name written after `query` in `QUERY_DOCUMENT`.
          public override fun name(): String = "ChargeSessionsFirstAvailableDate"
      }
  }
}

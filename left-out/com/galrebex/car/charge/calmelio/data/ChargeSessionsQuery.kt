/*
 * Describes one GraphQL query with two root fields, chargeSessions and chargeInsights, each taking
 * its own input variable, and maps the JSON reply into nested immutable data classes. The query
 * hands out its document, name, id and variables, and serializeVariables packs them through
 * OperationRequestBodyComposer. responseFieldMapper parses the reply by calling Data.fromReader,
 * which descends into each nested fromReader in turn. Every nested type keeps a private
 * RESPONSE_FIELDS array whose index order must match both its fromReader reads and its marshaller
 * writes. Both root fields are unions: the result carries __typename plus one nullable branch per
 * concrete type, and a branch is read only when __typename meets its type condition.
 */
package com.galrebex.car.charge.calmelio.data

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
import com.galrebex.car.charge.calmelio.data.type.AggregationType
import com.galrebex.car.charge.calmelio.data.type.ChargeInsightsInput
import com.galrebex.car.charge.calmelio.data.type.ChargeSessionInput
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CustomType
import okio.ByteString

/**
 * Holds the two input objects, and equality, hashing and toString depend only on them, so two
 * queries built from equal inputs compare equal.
 */
class ChargeSessionsQuery(
  val chargeSessionInput: ChargeSessionInput,
  val chargeInsightsInput: ChargeInsightsInput
) : Query<ChargeSessionsQuery.Data, ChargeSessionsQuery.Data, Operation.Variables> {
  /**
   * Returns a fixed identifier string unchanged; it does not depend on the variables, so every
   * instance reports the same id.
   */
  override fun operationId(): String =
      "77516ff7020e06122407b787158172429df0af35afe7839ed5ee350f9523bc22"

  /**
   * Returns the minified document held in the companion, so all instances share one string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the request body by handing this operation to OperationRequestBodyComposer; both flags
   * and the scalar adapters pass through unchanged, so what the body holds depends on how the
   * caller sets them.
   */
  override fun serializeVariables(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Creates a new mapper object on each call, and its only job is to delegate to Data.fromReader,
   * so every parse starts at the two root fields.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): ChargeSessionsQuery.Data {
      return ChargeSessionsQuery.Data.fromReader(responseReader)
    }
  }

  /**
   * Data and the wrapped form are the same type here, so the value passes through untouched, null
   * included.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  /**
   * Returns the single variables object built at construction, so repeated calls share it.
   */
  override fun variables(): Operation.Variables = variables

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // The keys match the $-variable names declared in QUERY_DOCUMENT, and renaming either side
    // breaks the binding between them.
    override fun valueMap() =
        mapOf<String, Any?>(
            "chargeSessionInput" to chargeSessionInput,
            "chargeInsightsInput" to chargeInsightsInput
        )

    // Writes both inputs as nested objects, each through its own marshaller, in the same order as
    // the map above.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller {
          writer -> writer.writeObject("chargeSessionInput", chargeSessionInput.marshaller())
        writer.writeObject("chargeInsightsInput", chargeInsightsInput.marshaller())
        }
  }

  /**
   * Shows both inputs through their own toString; variables is left out because it is derived from
   * them.
   */
  override fun toString(): String =
      "ChargeSessionsQuery(chargeSessionInput=$chargeSessionInput, chargeInsightsInput=$chargeInsightsInput)"

  /**
   * Combines the two input hashes with the usual multiply-by-31 step; for example, hashes 5 and 7
   * give 5*31+7 = 162. This stays consistent with equals, which compares the same two fields.
   */
  override fun hashCode(): Int {
    var result = chargeSessionInput.hashCode()
    result = result * 31 + chargeInsightsInput.hashCode()
    return result
  }

  /**
   * Checks identity first, then the type, then compares both inputs field by field; variables is
   * not compared because it is built from them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChargeSessionsQuery) return false
    if (chargeSessionInput != other.chargeSessionInput) return false
    if (chargeInsightsInput != other.chargeInsightsInput) return false
    return true
  }

  /**
   * Root of the parsed result; both fields are non-null, matching the false nullability flag given
   * to each root ResponseField.
   */
  data class Data(
    val chargeSessions: ChargeSessions,
    val chargeInsights: ChargeInsights
  ) : Operation.Data {

    /**
     * Writes the two root objects back in RESPONSE_FIELDS order, the same order fromReader reads
     * them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeObject(RESPONSE_FIELDS[0], chargeSessions.marshaller())
writer.writeObject(RESPONSE_FIELDS[1], chargeInsights.marshaller())
    }

    companion object {
      /**
       * Each root field declares its input argument as a reference of kind Variable naming the
       * query variable it takes, mirroring input: $chargeSessionInput and input:
       * $chargeInsightsInput in QUERY_DOCUMENT; the false flag marks the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "chargeSessions",
              "chargeSessions",
              mapOf<String, Any>(
                "input" to
                    mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "chargeSessionInput"
                    )
              ),
              false,
              null
          ),
          ResponseField.forObject(
              "chargeInsights",
              "chargeInsights",
              mapOf<String, Any>(
                "input" to
                    mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "chargeInsightsInput"
                    )
              ),
              false,
              null
          )
      )

      /**
       * Reads both root objects and asserts each non-null with !!, so a response missing either
       * one throws NullPointerException instead of returning a partial Data.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.Data {
        return ChargeSessionsQuery.Data(
            chargeSessions = responseReader.readObject<ChargeSessions>(RESPONSE_FIELDS[0]) { reader ->
               ChargeSessions.fromReader(reader)
             }!!,
             chargeInsights = responseReader.readObject<ChargeInsights>(RESPONSE_FIELDS[1]) { reader ->
               ChargeInsights.fromReader(reader)
             }!!
        )
      }
    }
  }

  /**
   * Union result of chargeSessions: __typename is required, while asNotApplicable and
   * asPagedCarChargeSessions stay null unless the type matches.
   */
  data class ChargeSessions(
    val __typename: String,
    val asNotApplicable: AsNotApplicable?,
    val asPagedCarChargeSessions: AsPagedCarChargeSessions?
  ) {

    /**
     * Writes __typename, then passes each branch's marshaller to writeFragment; the branch that is
     * not set passes null through the ?. call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeFragment(asNotApplicable?.marshaller())
writer.writeFragment(asPagedCarChargeSessions?.marshaller())
    }

    companion object {
      /**
       * All three entries use the response name __typename: index 0 reads the type string, and
       * indexes 1 and 2 are fragment fields whose type conditions, NotApplicable and
       * PagedCarChargeSessions, decide which branch is read from the same object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                  ResponseField.Condition.typeCondition(arrayOf("NotApplicable"))
              )
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                  ResponseField.Condition.typeCondition(arrayOf("PagedCarChargeSessions"))
              )
          )
      )

      /**
       * For example, a reply with __typename NotApplicable and a message yields asNotApplicable
       * set and asPagedCarChargeSessions null; a missing __typename throws on the !!.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.ChargeSessions {
        return ChargeSessionsQuery.ChargeSessions(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             asNotApplicable = responseReader.readFragment<ChargeSessionsQuery.AsNotApplicable>(RESPONSE_FIELDS[1]) { reader ->
               ChargeSessionsQuery.AsNotApplicable.fromReader(reader)
             },
             asPagedCarChargeSessions = responseReader.readFragment<ChargeSessionsQuery.AsPagedCarChargeSessions>(RESPONSE_FIELDS[2]) { reader ->
               ChargeSessionsQuery.AsPagedCarChargeSessions.fromReader(reader)
             }
        )
      }
    }
  }

  /**
   * Same union shape as ChargeSessions, but the second branch is ChargeInsights, and its
   * NotApplicable branch uses AsNotApplicable1, a separate class with the same fields as
   * AsNotApplicable.
   */
  data class ChargeInsights(
    val __typename: String,
    val asNotApplicable1: AsNotApplicable1?,
    val asChargeInsights: AsChargeInsights?
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeFragment(asNotApplicable1?.marshaller())
writer.writeFragment(asChargeInsights?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the type string; indexes 1 and 2 select the NotApplicable and ChargeInsights
       * branches by type condition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                  ResponseField.Condition.typeCondition(arrayOf("NotApplicable"))
              )
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                  ResponseField.Condition.typeCondition(arrayOf("ChargeInsights"))
              )
          )
      )

      /**
       * Works like ChargeSessions.fromReader: only __typename is required, and a __typename that
       * meets neither condition leaves both branches null.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.ChargeInsights {
        return ChargeSessionsQuery.ChargeInsights(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             asNotApplicable1 = responseReader.readFragment<ChargeSessionsQuery.AsNotApplicable1>(RESPONSE_FIELDS[1]) { reader ->
               ChargeSessionsQuery.AsNotApplicable1.fromReader(reader)
             },
             asChargeInsights = responseReader.readFragment<ChargeSessionsQuery.AsChargeInsights>(RESPONSE_FIELDS[2]) { reader ->
               ChargeSessionsQuery.AsChargeInsights.fromReader(reader)
             }
        )
      }
    }
  }

  /**
   * Branch read when __typename is NotApplicable; message is declared nullable (the true flag in
   * RESPONSE_FIELDS), so no !! is applied to it on reading.
   */
  data class AsNotApplicable(
    val __typename: String,
    val message: String?
  ) {

    /**
     * message may be written as null because its field is declared nullable.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.AsNotApplicable {
        return ChargeSessionsQuery.AsNotApplicable(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             message = responseReader.readString(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  /**
   * A page of sessions plus pagination counters; sessions is a non-null list of non-null items.
   */
  data class AsPagedCarChargeSessions(
    val __typename: String,
    val sessions: List<Session>,
    val pagination: Pagination
  ) {

    /**
     * The lambda receives the list back as value, and each element is written as a list item
     * through session.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeList(RESPONSE_FIELDS[1],
                        sessions)
                { value,
                  listItemWriter -> value?.forEach { session ->
                    listItemWriter.writeObject(session.marshaller())}}
writer.writeObject(RESPONSE_FIELDS[2], pagination.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("sessions", "sessions", null, false, null),
          ResponseField.forObject("pagination", "pagination", null, false, null)
      )

      /**
       * The list is read element by element with Session.fromReader. The outer !! rejects a null
       * list, and map { it!! } rejects any null element, so a single null entry makes the whole
       * parse throw. An empty list passes and yields an empty sessions.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.AsPagedCarChargeSessions {
        return ChargeSessionsQuery.AsPagedCarChargeSessions(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             sessions = responseReader.readList<Session>(RESPONSE_FIELDS[1])
            { reader ->
              reader.readObject<Session> { reader ->
                Session.fromReader(reader)
              }
             }!!.map { it!! },
             pagination = responseReader.readObject<Pagination>(RESPONSE_FIELDS[2]) { reader ->
               Pagination.fromReader(reader)
             }!!
        )
      }
    }
  }

  /**
   * Same fields and rules as AsNotApplicable, used only under chargeInsights.
   */
  data class AsNotApplicable1(
    val __typename: String,
    val message: String?
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.AsNotApplicable1 {
        return ChargeSessionsQuery.AsNotApplicable1(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             message = responseReader.readString(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  /**
   * The ChargeInsights branch: the kWh total is a required Double, while savings and
   * aggregatedCost are nullable objects.
   */
  data class AsChargeInsights(
    val __typename: String,
    val totalAmountChargedInkWh: Double,
    val savings: Savings1?,
    val aggregatedCost: AggregatedCost?
  ) {

    /**
     * savings and aggregatedCost pass a null marshaller through the ?. calls when they are absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeDouble(RESPONSE_FIELDS[1], totalAmountChargedInkWh)
writer.writeObject(RESPONSE_FIELDS[2], savings?.marshaller())
writer.writeObject(RESPONSE_FIELDS[3], aggregatedCost?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("totalAmountChargedInkWh", "totalAmountChargedInkWh", null, false,
              null),
          ResponseField.forObject("savings", "savings", null, true, null),
          ResponseField.forObject("aggregatedCost", "aggregatedCost", null, true, null)
      )

      /**
       * readDouble is asserted non-null, so a null or missing total throws, whereas savings and
       * aggregatedCost simply stay null when the reply has null for them.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.AsChargeInsights {
        return ChargeSessionsQuery.AsChargeInsights(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             totalAmountChargedInkWh = responseReader.readDouble(RESPONSE_FIELDS[1])!!,
             savings = responseReader.readObject<Savings1>(RESPONSE_FIELDS[2]) { reader ->
               Savings1.fromReader(reader)
             },
             aggregatedCost = responseReader.readObject<AggregatedCost>(RESPONSE_FIELDS[3]) { reader ->
               AggregatedCost.fromReader(reader)
             }
        )
      }
    }
  }

  /**
   * One charging session. startTime is typed Any because it is read as the custom DATETIME scalar,
   * whose Kotlin type comes from the scalar adapter used. amountChargedInKWh is read as an Int,
   * unlike the Double total in AsChargeInsights.
   */
  data class Session(
    val __typename: String,
    val startTime: Any,
    val amountChargedInKWh: Int,
    val savings: Savings?
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
// The cast is needed because writeCustom takes a CustomTypeField; RESPONSE_FIELDS[1] is built with
// forCustomType, so the cast holds.
writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
writer.writeInt(RESPONSE_FIELDS[2], amountChargedInKWh)
writer.writeObject(RESPONSE_FIELDS[3], savings?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME,
              null),
          ResponseField.forInt("amountChargedInKWh", "amountChargedInKWh", null, false, null),
          ResponseField.forObject("savings", "savings", null, true, null)
      )

      /**
       * Reads startTime through the custom-type path as Any? and asserts it non-null, as it does
       * for the type name and the Int; only savings may be null.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.Session {
        return ChargeSessionsQuery.Session(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             startTime = responseReader.readCustomType<Any?>(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField)!!,
             amountChargedInKWh = responseReader.readInt(RESPONSE_FIELDS[2])!!,
             savings = responseReader.readObject<Savings>(RESPONSE_FIELDS[3])
             { reader ->
               Savings.fromReader(reader)
             }
        )
      }
    }
  }

  /**
   * Paging counters from the reply; all three are required Ints.
   */
  data class Pagination(
    val __typename: String,
    val total: Int,
    val offset: Int,
    val limit: Int
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeInt(RESPONSE_FIELDS[1], total)
writer.writeInt(RESPONSE_FIELDS[2], offset)
writer.writeInt(RESPONSE_FIELDS[3], limit)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("total", "total", null, false, null),
          ResponseField.forInt("offset", "offset", null, false, null),
          ResponseField.forInt("limit", "limit", null, false, null)
      )

      /**
       * Every counter is asserted non-null with !!, so a reply that omits any of total, offset or
       * limit throws.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.Pagination {
        return ChargeSessionsQuery.Pagination(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             total = responseReader.readInt(RESPONSE_FIELDS[1])!!,
             offset = responseReader.readInt(RESPONSE_FIELDS[2])!!,
             limit = responseReader.readInt(RESPONSE_FIELDS[3])!!
        )
      }
    }
  }

  /**
   * Money value made of amount, minorUnit and a Currency. Savings, Savings1 and Amount have
   * identical fields and code but are separate classes for the three places they occur, and
   * Session uses this one.
   */
  data class Savings(
    val __typename: String,
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeInt(RESPONSE_FIELDS[1], amount)
writer.writeInt(RESPONSE_FIELDS[2], minorUnit)
// The enum is written as its rawValue string, the same form that the read below passes to
// safeValueOf.
writer.writeString(RESPONSE_FIELDS[3], currency.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("amount", "amount", null, false, null),
          ResponseField.forInt("minorUnit", "minorUnit", null, false, null),
          ResponseField.forEnum("currency", "currency", null, false, null)
      )

      /**
       * currency is read as a string and turned into a Currency by safeValueOf. The !! after ?.let
       * throws when the currency string is null, and safeValueOf decides what an unknown string
       * maps to.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.Savings {
        return ChargeSessionsQuery.Savings(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             amount = responseReader.readInt(RESPONSE_FIELDS[1])!!,
             minorUnit = responseReader.readInt(RESPONSE_FIELDS[2])!!,
             currency = responseReader.readString(RESPONSE_FIELDS[3])?.let{Currency.safeValueOf(it)}!!
        )
      }
    }
  }

  /**
   * Copy of Savings with the same parsing rules, used for the savings object inside
   * AsChargeInsights.
   */
  data class Savings1(
    val __typename: String,
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeInt(RESPONSE_FIELDS[1], amount)
writer.writeInt(RESPONSE_FIELDS[2], minorUnit)
writer.writeString(RESPONSE_FIELDS[3], currency.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("amount", "amount", null, false, null),
          ResponseField.forInt("minorUnit", "minorUnit", null, false, null),
          ResponseField.forEnum("currency", "currency", null, false, null)
      )

      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.Savings1 {
        return ChargeSessionsQuery.Savings1(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             amount = responseReader.readInt(RESPONSE_FIELDS[1])!!,
             minorUnit = responseReader.readInt(RESPONSE_FIELDS[2])!!,
             currency = responseReader.readString(RESPONSE_FIELDS[3])?.let{Currency.safeValueOf(it)}!!
        )
      }
    }
  }

  /**
   * Cost entry holding a required nested Amount and a required AggregationType enum.
   */
  data class AggregatedCost(
    val __typename: String,
    val amount: Amount,
    val aggregationType: AggregationType
  ) {

    /**
     * Writes amount as a nested object and aggregationType as its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
writer.writeString(RESPONSE_FIELDS[2], aggregationType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null),
          ResponseField.forEnum("aggregationType", "aggregationType", null, false, null)
      )

      /**
       * Both amount and aggregationType are asserted non-null; aggregationType goes through
       * AggregationType.safeValueOf in the same way currency does.
       */
      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.AggregatedCost {
        return ChargeSessionsQuery.AggregatedCost(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             amount = responseReader.readObject<Amount>(RESPONSE_FIELDS[1]) { reader ->
               Amount.fromReader(reader)
             }!!,
             aggregationType = responseReader.readString(RESPONSE_FIELDS[2])?.let{AggregationType.safeValueOf(it)}!!
        )
      }
    }
  }

  /**
   * Money value nested in AggregatedCost, with the same shape and parsing rules as Savings.
   */
  data class Amount(
    val __typename: String,
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeInt(RESPONSE_FIELDS[1], amount)
writer.writeInt(RESPONSE_FIELDS[2], minorUnit)
writer.writeString(RESPONSE_FIELDS[3], currency.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("amount", "amount", null, false, null),
          ResponseField.forInt("minorUnit", "minorUnit", null, false, null),
          ResponseField.forEnum("currency", "currency", null, false, null)
      )

      fun fromReader(responseReader: ResponseReader): ChargeSessionsQuery.Amount {
        return ChargeSessionsQuery.Amount(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
             amount = responseReader.readInt(RESPONSE_FIELDS[1])!!,
             minorUnit = responseReader.readInt(RESPONSE_FIELDS[2])!!,
             currency = responseReader.readString(RESPONSE_FIELDS[3])?.let{Currency.safeValueOf(it)}!!
        )
      }
    }
  }

  companion object {
    /**
     * Operation name reported by name(); it matches the name declared after query in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName { override fun name() = "ChargeSessions" }
    /**
     * The document is kept readable with | margins, stripped by trimMargin and then minified once
     * when the companion is initialized. ${'$'} inserts a literal dollar sign so Kotlin does not
     * treat $chargeSessionInput as string interpolation. Every selected field and inline fragment
     * here must line up with a RESPONSE_FIELDS entry above, or the matching fromReader will not
     * find it in the reply.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ChargeSessions(${'$'}chargeSessionInput: ChargeSessionInput!, ${'$'}chargeInsightsInput: ChargeInsightsInput!) {
        |  chargeSessions(input: ${'$'}chargeSessionInput) {
        |    __typename
        |    ... on NotApplicable {
        |      message
        |    }
        |    ... on PagedCarChargeSessions {
        |      sessions {
        |        __typename
        |        startTime
        |        amountChargedInKWh
        |        savings {
        |          __typename
        |          amount
        |          minorUnit
        |          currency
        |        }
        |      }
        |      pagination {
        |        __typename
        |        total
        |        offset
        |        limit
        |      }
        |    }
        |  }
        |  chargeInsights(input: ${'$'}chargeInsightsInput) {
        |    __typename
        |    ... on NotApplicable {
        |      message
        |    }
        |    ... on ChargeInsights {
        |      totalAmountChargedInkWh
        |      savings {
        |        __typename
        |        amount
        |        minorUnit
        |        currency
        |      }
        |      aggregatedCost {
        |        __typename
        |        amount {
        |          __typename
        |          amount
        |          minorUnit
        |          currency
        |        }
        |        aggregationType
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )
  }
}

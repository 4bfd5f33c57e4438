package app.teltaria

import app.graphql.adapter.ChargeDataAdapter
import app.graphql.adapter.ChargeInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.AggregationType
import com.galrebex.car.charge.calmelio.data.type.Currency
import app.vehicle.input.ChargeInsightsInput
import app.vehicle.input.ChargeSessionInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class ChargeSessionsQuery(
  val chargeSessionInput: ChargeSessionInput,
  val chargeInsightsInput: ChargeInsightsInput,
) : Query<ChargeSessionsQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query, so the adapter writes both inputs as the two declared variables.
    ChargeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    return ChargeDataAdapter.obj()
  }

  /**
   * Fixed operation id sent with this query; it is tied to the text in queryString, so change the
   * two together.
   */
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String {
    return "f1d7294fc596962f12b81e949055e9b3fc6431f9ab484e007cb91c357dbfcd20"
  }

  override fun document(): String {
    return queryString()
  }

  /**
   * Two queries are equal when both inputs are equal, so identical requests compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChargeSessionsQuery) return false

    return chargeSessionInput == other.chargeSessionInput &&
        chargeInsightsInput == other.chargeInsightsInput
  }

  /**
   * Combines the same two inputs used by equals, keeping equal queries at equal hash codes.
   */
  override fun hashCode(): Int {
    return chargeSessionInput.hashCode() * 31 + chargeInsightsInput.hashCode()
  }

  /**
   * Must equal the operation name declared in queryString.
   */
  override fun name(): String {
    return "ChargeSessions"
  }

  override fun toString(): String {
    return "ChargeSessionsQuery(chargeSessionInput=$chargeSessionInput, chargeInsightsInput=$chargeInsightsInput)"
  }

  /**
   * @param amount The amount aggregated into a total, average, etc.
   * @param aggregationType The aggregation method used.
   */
  data class AggregatedCost (
    val amount: Amount,
    val aggregationType: AggregationType,
  )

  data class Amount (
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency,
  )

  /**
   * __typename says which inline fragment the server returned; the on* field for the other type is
   * left null.
   */
  data class ChargeInsights (
    val __typename: String,
    val onNotApplicable: OnNotApplicable1?,
    val onChargeInsights: OnChargeInsights?,
  )

  data class ChargeSessions (
    val __typename: String,
    val onNotApplicable: OnNotApplicable?,
    val onCarChargeSessionsConnection: OnCarChargeSessionsConnection?,
  )

  /**
   * Both fields are non-null: each holds either data or a NotApplicable message.
   */
  data class Data (
    val chargeSessions: ChargeSessions,
    val chargeInsights: ChargeInsights,
  ) : Query.Data

  /**
   * @param node
   * @param cursor Cursor that references this edge node.
   */
  data class Edge (
    val node: Node,
    val cursor: String,
  )

  /**
   * @param startTime Time when the charging started.
   * @param endTime Time when the charging ended.
   * @param amountChargedInKWh The amount charged in kWh.
   * @param savings Savings of this charging session.
   */
  data class Node (
    val startTime: Any,
    val endTime: Any,
    val amountChargedInKWh: Int,
    val savings: Savings?,
  )

  /**
   * The cursor connection for charge sessions.
   *
   * @param edges List of charge sessions.
   * @param pageInfo Information about the current page.
   */
  data class OnCarChargeSessionsConnection (
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class OnChargeInsights (
    val totalAmountChargedInkWh: Double,
    val savings: Savings1?,
    val aggregatedCost: AggregatedCost?,
  )

  data class OnNotApplicable (
    val message: String?,
  )

  /**
   * Same shape as OnNotApplicable but kept separate because it belongs to chargeInsights.
   */
  data class OnNotApplicable1 (
    val message: String?,
  )

  /**
   * Information about the current page.
   */
  data class PageInfo (
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
  )

  data class Savings (
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency,
  )

  data class Savings1 (
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency,
  )

  companion object Companion {
    public fun queryString(): String {
      // ${'$'} yields a literal dollar sign, so Kotlin does not interpolate the GraphQL variable
      // names. Field names and order here must match what ChargeDataAdapter reads.
      val v0 = 
          "query ChargeSessions(${'$'}chargeSessionInput: ChargeSessionInput!, ${'$'}chargeInsightsInput: ChargeInsightsInput!) { chargeSessions(input: ${'$'}chargeSessionInput) { __typename ... on NotApplicable { message } ... on CarChargeSessionsConnection { edges { node { startTime endTime amountChargedInKWh savings { amount minorUnit currency } } cursor } pageInfo { hasNextPage hasPreviousPage startCursor endCursor } } } chargeInsights(input: ${'$'}chargeInsightsInput) { __typename ... on NotApplicable { message } ... on ChargeInsights { totalAmountChargedInkWh savings { amount minorUnit currency } aggregatedCost { amount { amount minorUnit currency } aggregationType } } } }"
      return (v0)
    }
  }
}

/*
 * Declares an Apollo Kotlin GraphQL query that fetches, for each site, every charge location's
 * charging insights and paged session history, driven by three optional input variables.
 * ChargeVariablesAdapter writes those inputs as variables, document() supplies the query text, and
 * SitesResponseAdapter2 parses the response into the nested data classes below, rooted at Data.
 * The sites field resolves to one of two types, so Sites carries __typename plus one field per
 * inline fragment.
 */
package app.teltaria

import app.graphql.adapter.ChargeVariablesAdapter
import app.graphql.adapter.SitesResponseAdapter2
import app.vehicle.input.InsightsInput
import app.vehicle.input.SessionsInput
import app.vehicle.input.SitesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.AggregationType
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL query "History": charging insights and sessions for the charge locations of each site.
 */
data class HistoryQuery(
    val sitesInput: Optional<SitesInput> = Optional.Absent,
    val insightsInput: Optional<InsightsInput> = Optional.Absent,
    val sessionsInput: Optional<SessionsInput> = Optional.Absent
) : Query<HistoryQuery.Data> {
    /**
     * Holds the query text in one place so document() and any other caller read the same string.
     */
    companion object Companion {
        /**
         * In the raw string, each ${'$'} yields a literal dollar sign, so the GraphQL variable
         * names are kept instead of being taken as Kotlin templates.
         */
        val query: String
            get() = """query History(${'$'}sitesInput: SitesInput, ${'$'}insightsInput: InsightsInput, ${'$'}sessionsInput: SessionsInput) { sites(input: ${'$'}sitesInput) { __typename ... on Sites { sites { id timeZoneId chargeLocations { id vin history { insights(input: ${'$'}insightsInput) { totalAmountChargedInkWh savings { monetaryAmount { amount minorUnit currency } currencyUnitDisplayPreference } aggregatedCost { amount { currencyUnitDisplayPreference monetaryAmount { amount minorUnit currency } } aggregationType } } sessions(input: ${'$'}sessionsInput) { edges { node { startTime endTime amountChargedInkWh savings { monetaryAmount { amount minorUnit currency } currencyUnitDisplayPreference } } cursor } pageInfo { hasNextPage hasPreviousPage startCursor endCursor } } firstAvailableDateTime } } } } ... on NotApplicable { message } } }"""
    }

    /**
     * Must match the operation name written after "query" in the document.
     */
    override fun name(): String = "History"

    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Apollo uses this as the operation identifier, for example when a persisted query is sent
     * instead of the full text.
     */
    override fun id(): String = "147366ebc995bb5f790a0078fd9b940a59d49ec52e544e453b823ef21a5ef287"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes the whole query object, so the adapter reads sitesInput, insightsInput and
        // sessionsInput from it.
        ChargeVariablesAdapter.instance.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = SitesResponseAdapter2.obj()

    override fun document(): String = query

    data class AggregatedCost(
        val amount: Amount,
        val aggregationType: AggregationType
    )

    data class Amount(
        val currencyUnitDisplayPreference: CurrencyUnit,
        val monetaryAmount: MonetaryAmount1
    )

    data class EvteRel(
        val id: String,
        val vin: String,
        val history: History
    )

    /**
     * MonetaryAmount, MonetaryAmount1 and MonetaryAmount2 have the same fields but are separate
     * types, one per selection path, so values from one path cannot be passed where another is
     * expected.
     */
    data class MonetaryAmount2(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency
    )

    data class Savings1(
        val monetaryAmount: MonetaryAmount2,
        val currencyUnitDisplayPreference: CurrencyUnit
    )

    /**
     * startTime and endTime are typed Any, so callers must cast them to a concrete type
     * themselves.
     */
    data class Node(
        val startTime: Any,
        val endTime: Any,
        val amountChargedInkWh: Double,
        val savings: Savings1?
    )

    data class History(
        val insights: Insights,
        val sessions: Sessions,
        val firstAvailableDateTime: Any?
    )

    data class Savings(
        val monetaryAmount: MonetaryAmount,
        val currencyUnitDisplayPreference: CurrencyUnit
    )

    /**
     * Filled only for the NotApplicable fragment, and message may still be null.
     */
    data class OnNotApplicable(
        val message: String?
    )

    data class Data(
        val sites: Sites
    ) : Query.Data

    /**
     * Check __typename, or null-check both fragment fields, before reading either one.
     */
    data class Sites(
        val __typename: String,
        val onSites: OnSites?,
        val onNotApplicable: OnNotApplicable?
    )

    data class MonetaryAmount1(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency
    )

    data class MonetaryAmount(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency
    )

    /**
     * cursor marks this session's place in the paged list.
     */
    data class Edge(
        val node: Node,
        val cursor: String
    )

    /**
     * Entries in edges may be null, so callers must skip or handle them.
     */
    data class Sessions(
        val edges: List<Edge?>,
        val pageInfo: PageInfo
    )

    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
        val endCursor: String?
    )

    /**
     * All three fields are nullable, so a location may return no totals, savings or cost.
     */
    data class Insights(
        val totalAmountChargedInkWh: Double?,
        val savings: Savings?,
        val aggregatedCost: AggregatedCost?
    )

    /**
     * chargeLocations may contain null entries.
     */
    data class Site(
        val id: String,
        val timeZoneId: String,
        val chargeLocations: List<EvteRel?>
    )

    data class OnSites(
        val sites: List<Site?>
    )
}

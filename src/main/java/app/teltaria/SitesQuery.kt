/*
 * Defines a GraphQL query that fetches a list of sites, each with coordinates, an optional
 * optimizer, charge locations, a time zone and a cost graph, plus the Kotlin classes the response
 * is read into. A call sends QUERY_DOCUMENT with the optional input written by InputOnlyAdapter,
 * names the operation by OPERATION_ID and "Sites", and decodes the reply through SitesAdapter2.
 * Each union in the document becomes a class holding __typename and one nullable field per "...
 * on" fragment. Fragments repeated in different places get their own numbered classes, even where
 * their fields match.
 */
package app.teltaria

import app.graphql.adapter.SitesAdapter2
import app.graphql.adapter.InputOnlyAdapter
import app.vehicle.input.SitesInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import com.galrebex.car.charge.calmelio.data.type.TariffType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * input defaults to Optional.Absent, which Apollo leaves out of the variables entirely rather than
 * sending it as null.
 */
data class SitesQuery(
    val input: Optional<SitesInput> = Optional.Absent
) : Query<SitesQuery.Data> {
    // Operation id
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Returns a fixed constant that is not computed from QUERY_DOCUMENT, so it does not change
     * when the document text is edited.
     */
    override fun id(): String = OPERATION_ID

    // Query document
    override fun document(): String = QUERY_DOCUMENT

    /**
     * Must match the operation name "Sites" declared inside QUERY_DOCUMENT.
     */
    override fun name(): String = OPERATION_NAME

    // Writes the query variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        InputOnlyAdapter.toJson(writer, customScalarAdapters, this)

    // Adapter for the response data
    override fun adapter(): Adapter<Data> = SitesAdapter2.obj()

    data class Data(val sites: Sites) : Query.Data

    /**
     * The top-level result is either the NotApplicable fragment with an optional message or the
     * Sites fragment with the list, told apart by __typename.
     */
    data class Sites(val __typename: String, val onNotApplicable: OnNotApplicable?, val onSites: OnSites?)

    data class OnNotApplicable(val message: String?)

    data class OnSites(val sites: List<Site>)

    data class Site(
        val id: String,
        val alias: String,
        val coordinates: Coordinates,
        val siteOptimizer: SiteOptimizer?,
        val chargeLocations: List<EvteRel>,
        val timeZoneId: String,
        val graph: Graph
    )

    data class Coordinates(val longitude: Double, val latitude: Double)

    /**
     * The optimizer field is nullable as a whole, and within it only the fragment matching
     * __typename carries data.
     */
    data class SiteOptimizer(
        val __typename: String,
        val onKaluzaOptimizer: OnKaluzaOptimizer?,
        val onESLOptimizer: OnESLOptimizer?
    )

    data class OnKaluzaOptimizer(val accountIsLinked: Boolean)

    data class OnESLOptimizer(val tariffType: TariffType)

    data class EvteRel(val id: String, val vin: String)

    /**
     * Holds one of three graph shapes: NotApplicable, SpotPriceGraph or DemandGraph.
     */
    data class Graph(
        val __typename: String,
        val onNotApplicable: OnNotApplicable1?,
        val onSpotPriceGraph: OnSpotPriceGraph?,
        val onDemandGraph: OnDemandGraph?
    )

    data class OnNotApplicable1(val message: String?)

    data class OnSpotPriceGraph(
        val energyCostIntervals: List<EnergyCostInterval>,
        val chargingSchedule: ChargingSchedule?,
        val currencyUnitDisplayPreference: CurrencyUnit
    )

    data class EnergyCostInterval(val costPerKWh: CostPerKWh, val dateTimeInterval: DateTimeInterval)

    data class CostPerKWh(val amount: Int, val minorUnit: Int, val currency: Currency)

    /**
     * start and end are typed Any, so callers must cast whatever value the adapter produced.
     */
    data class DateTimeInterval(val start: Any, val end: Any)

    data class ChargingSchedule(val dateTimeIntervals: List<DateTimeInterval1>)

    data class DateTimeInterval1(val start: Any, val end: Any)

    /**
     * Has the same fields as OnSpotPriceGraph except currencyUnitDisplayPreference, which the
     * DemandGraph fragment does not select.
     */
    data class OnDemandGraph(
        val energyCostIntervals: List<EnergyCostInterval1>,
        val chargingSchedule: ChargingSchedule1?
    )

    data class EnergyCostInterval1(val costPerKWh: CostPerKWh1, val dateTimeInterval: DateTimeInterval2)

    data class CostPerKWh1(val amount: Int, val minorUnit: Int, val currency: Currency)

    data class DateTimeInterval2(val start: Any, val end: Any)

    data class ChargingSchedule1(val dateTimeIntervals: List<DateTimeInterval3>)

    data class DateTimeInterval3(val start: Any, val end: Any)

    companion object {
        // The backslashes keep $input out of Kotlin string templating, so the server receives it
        // as a GraphQL variable reference.
        val QUERY_DOCUMENT: String
            get() = "query Sites(\$input: SitesInput) { sites(input: \$input) { __typename ... on NotApplicable { message } ... on Sites { sites { id alias coordinates { longitude latitude } siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } ... on ESLOptimizer { tariffType } } chargeLocations { id vin } timeZoneId graph { __typename ... on NotApplicable { message } ... on SpotPriceGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } currencyUnitDisplayPreference } ... on DemandGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } } } } } } }"

        private const val OPERATION_ID: String
            = "1b5dcfb2ed1b9d3f288baf583c39cdd387e1976335acae2e687932c14f5b93cf"

        private const val OPERATION_NAME: String = "Sites"
    }
}

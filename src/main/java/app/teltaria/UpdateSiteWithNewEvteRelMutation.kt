/*
 * Describes one GraphQL mutation for Apollo Kotlin: the query text sent to the server, the
 * variables sent with it, and nested data classes that mirror the response selection. A client
 * hands an instance to Apollo, which calls document() or id() to build the request,
 * serializeVariables() to write the input, and adapter() to turn the returned JSON into Data. The
 * classes must match DOCUMENT, because the response is parsed by its field names. Each inline
 * fragment in the query becomes a nullable On... property on its parent class.
 */
package app.teltaria

import app.graphql.adapter.MutationInputAdapter
import app.graphql.adapter.UpdateSiteMutationAdapter
import app.vehicle.input.SiteInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import com.galrebex.car.charge.calmelio.data.type.TariffType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Leaving input at its default, Optional.Absent, means the variable was not given, which differs
 * from Optional.Present(null).
 */
data class UpdateSiteWithNewEvteRelMutation(
    val input: Optional<SiteInput?> = Optional.Absent,
) : Mutation<UpdateSiteWithNewEvteRelMutation.Data> {
    data class Data(
        val updateSiteWithNewEvteRel: UpdateSiteWithNewEvteRel,
    ) : Mutation.Data

    data class UpdateSiteWithNewEvteRel(
        val site: Site,
    )

    data class Site(
        val id: String,
        val alias: String,
        val coordinates: Coordinates,
        val siteOptimizer: SiteOptimizer?,
        val chargeLocations: List<EvteRel>,
        val timeZoneId: String,
        val graph: Graph,
    )

    data class Coordinates(
        val longitude: Double,
        val latitude: Double,
    )

    /**
     * __typename names the concrete type the server returned; only the On... property for the
     * fragment matching that type is expected to carry data.
     */
    data class SiteOptimizer(
        val __typename: String,
        val onKaluzaOptimizer: OnKaluzaOptimizer?,
        val onESLOptimizer: OnESLOptimizer?,
    )

    data class OnKaluzaOptimizer(
        val accountIsLinked: Boolean,
    )

    data class OnESLOptimizer(
        val tariffType: TariffType,
    )

    data class EvteRel(
        val id: String,
        val vin: String,
    )

    /**
     * Works as a choice among three fragments: read __typename to know which of onNotApplicable,
     * onSpotPriceGraph or onDemandGraph to use.
     */
    data class Graph(
        val __typename: String,
        val onNotApplicable: OnNotApplicable?,
        val onSpotPriceGraph: OnSpotPriceGraph?,
        val onDemandGraph: OnDemandGraph?,
    )

    data class OnNotApplicable(
        val message: String?,
    )

    data class OnSpotPriceGraph(
        val energyCostIntervals: List<EnergyCostInterval>,
        val chargingSchedule: ChargingSchedule?,
        val currencyUnitDisplayPreference: CurrencyUnit,
    )

    /**
     * Repeats the SpotPriceGraph selection without currencyUnitDisplayPreference, so it gets its
     * own numbered copies of the interval and schedule classes.
     */
    data class OnDemandGraph(
        val energyCostIntervals: List<EnergyCostInterval1>,
        val chargingSchedule: ChargingSchedule1?,
    )

    data class ChargingSchedule(
        val dateTimeIntervals: List<DateTimeInterval1>,
    )

    data class ChargingSchedule1(
        val dateTimeIntervals: List<DateTimeInterval3>,
    )

    /**
     * start and end are typed Any, so callers must cast them, and their runtime type depends on
     * how the adapter reads the scalar.
     */
    data class DateTimeInterval(
        val start: Any,
        val end: Any,
    )

    data class DateTimeInterval1(
        val start: Any,
        val end: Any,
    )

    data class DateTimeInterval2(
        val start: Any,
        val end: Any,
    )

    data class DateTimeInterval3(
        val start: Any,
        val end: Any,
    )

    data class EnergyCostInterval(
        val costPerKWh: CostPerKWh,
        val dateTimeInterval: DateTimeInterval,
    )

    data class EnergyCostInterval1(
        val costPerKWh: CostPerKWh1,
        val dateTimeInterval: DateTimeInterval2,
    )

    data class CostPerKWh(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency,
    )

    data class CostPerKWh1(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency,
    )

    companion object {
        // Returned by id(); Apollo can send this identifier in place of the full query text, so it
        // has to stay paired with DOCUMENT exactly.
        const val OPERATION_ID: String =
            "58083686190387789aa9b621db6fb860952409ffb187a96390a5da01b3caf6dd"

        // The backslash keeps \$input a literal GraphQL variable instead of Kotlin string
        // interpolation.
        val DOCUMENT: String
            get() = "mutation UpdateSiteWithNewEvteRel(\$input: UpdateSiteWithNewEvteRelInput) { updateSiteWithNewEvteRel(input: \$input) { site { id alias coordinates { longitude latitude } siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } ... on ESLOptimizer { tariffType } } chargeLocations { id vin } timeZoneId graph { __typename ... on NotApplicable { message } ... on SpotPriceGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } currencyUnitDisplayPreference } ... on DemandGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } } } } } }"

        const val OPERATION_NAME: String = "UpdateSiteWithNewEvteRel"
    }

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes this instance to MutationInputAdapter, so that adapter decides how input is
        // written, including when it is Absent.
        MutationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps UpdateSiteMutationAdapter so the response object is opened and closed around its
     * field reads.
     */
    override fun adapter(): Adapter<Data> = UpdateSiteMutationAdapter.obj()

    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID
}

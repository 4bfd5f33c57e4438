/*
 * Defines a GraphQL mutation that creates a site for an existing EvteRel, along with the nested
 * data classes that the response is read into. The mutation holds only its input.
 * serializeVariables hands the mutation to OptionsInputAdapter, and adapter() supplies
 * CreateSiteDataAdapter to build Data from the response. The query text from getDocument asks for
 * the site's coordinates, optimizer, charge locations, time zone and price graph, and the class
 * tree mirrors that selection level by level. Equality, hashing and toString depend on input
 * alone.
 */
package app.teltaria

import app.graphql.adapter.CreateSiteDataAdapter
import app.graphql.adapter.OptionsInputAdapter
import app.vehicle.input.CreateSiteWithExistingEvteRelInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import com.galrebex.car.charge.calmelio.data.type.TariffType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Every member except input returns a fixed value, so two instances differ only by their input.
 */
class CreateSiteWithExistingEvteRelMutation (val input: CreateSiteWithExistingEvteRelInput): Mutation<CreateSiteWithExistingEvteRelMutation.Data> {

    data class Data(val createSiteWithExistingEvteRel: CreateSiteWithExistingEvteRel): Mutation.Data


    data class CreateSiteWithExistingEvteRel(
        val site: Site
    )

    /**
     * siteOptimizer is the only field of Site that may be null.
     */
    data class Site(
	val id: String,
	val alias: String,
	val coordinates: Coordinates,
	val siteOptimizer: SiteOptimizer?,
	val chargeLocations: List<EvteRel>,
        val timeZoneId: String,
	val graph: Graph
    )

    /**
     * __typename names the concrete optimizer type, and the matching On field holds that
     * fragment's fields: accountIsLinked for KaluzaOptimizer, tariffType for ESLOptimizer.
     */
    data class SiteOptimizer(
	val __typename: String,
	val onKaluzaOptimizer: OnKaluzaOptimizer?,
	val onESLOptimizer: OnESLOptimizer?
    )

    data class OnKaluzaOptimizer(
	val accountIsLinked: Boolean

    )

    data class OnESLOptimizer(
	val tariffType: TariffType
    )

    data class Coordinates(
	val longitude: Double,
	val latitude: Double
    )

    data class EvteRel(
        val id: String,
        val vin: String
    )

    /**
     * CostPerKWh serves SpotPriceGraph costs and CostPerKWh1 serves DemandGraph costs, because
     * each fragment gets its own classes even when their fields match.
     */
    data class CostPerKWh(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency
    )

    data class CostPerKWh1(
        val amount: Int,
        val minorUnit: Int,
        val currency: Currency
    )

    /**
     * The four interval classes split the same way: 0 is for spot-price costs, 1 for the
     * spot-price schedule, 2 for demand costs and 3 for the demand schedule. Their start and end
     * are untyped scalars held as Any.
     */
    data class DateTimeInterval(
        val start: Any,
        val end: Any
    )

    data class DateTimeInterval1(
        val start: Any,
        val end: Any
    )

    data class DateTimeInterval2(
        val start: Any,
        val end: Any
    )

    data class DateTimeInterval3(
        val start: Any,
        val end: Any
    )

    data class EnergyCostInterval (
        val costPerKWh: CostPerKWh,
        val dateTimeInterval: DateTimeInterval
    )

    data class EnergyCostInterval1 (
        val costPerKWh: CostPerKWh1,
        val dateTimeInterval: DateTimeInterval2
    )

    data class ChargingSchedule(
        val dateTimeIntervals: List<DateTimeInterval1>
    )

    data class ChargingSchedule1(
        val dateTimeIntervals: List<DateTimeInterval3>
    )

    /**
     * __typename picks which of the three fragment fields applies: NotApplicable, SpotPriceGraph
     * or DemandGraph.
     */
    data class Graph(
        val __typename: String,
        val onNotApplicable: OnNotApplicable?,
        val onSpotPriceGraph: OnSpotPriceGraph?,
        val onDemandGraph: OnDemandGraph?
    )

    data class OnNotApplicable(
        val message: String?
    )

    /**
     * Only the spot-price variant carries currencyUnitDisplayPreference, and in both graph
     * variants the charging schedule may be null.
     */
    data class OnSpotPriceGraph(
        val energyCostIntervals: List<EnergyCostInterval>,
        val chargingSchedule: ChargingSchedule?,
        val currencyUnitDisplayPreference: CurrencyUnit
    )

    data class OnDemandGraph (
        val energyCostIntervals: List<EnergyCostInterval1>,
        val chargingSchedule: ChargingSchedule1?
    )
    // GraphQL document of the operation
    override fun document(): String = getDocument()

    /**
     * obj() wraps the shared data adapter so that it reads the response object into Data.
     */
    override fun adapter(): Adapter<Data> = CreateSiteDataAdapter.obj()

    override fun name(): String = "CreateSiteWithExistingEvteRel"

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) = OptionsInputAdapter.toJson(writer, customScalarAdapters, this)

    // Operation id
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    /**
     * The same fixed string is returned for every input.
     */
    override fun id(): String = "d886ea721f2ab5f99ddc0fa45ef9bd89c01a9bd2bd88ea69a4619fc6f8bbace0"



    companion object {
	/**
	 * The backslash before each $ stops Kotlin from reading $input as a string template. The data
	 * classes mirror this selection, so a field added here needs a matching property.
	 */
	fun getDocument(): String {
            return "mutation CreateSiteWithExistingEvteRel(\$input: CreateSiteWithExistingEvteRelInput!) { createSiteWithExistingEvteRel(input: \$input) { site { id alias coordinates { longitude latitude } siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } ... on ESLOptimizer { tariffType } } chargeLocations { id vin } timeZoneId graph { __typename ... on NotApplicable { message } ... on SpotPriceGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } currencyUnitDisplayPreference } ... on DemandGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } } } } } }"
        }
    }

    /**
     * Only input is compared, so two mutations built from equal inputs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateSiteWithExistingEvteRelMutation) return false

        if (this.input != other.input) return false

        return true
    }

    /**
     * Hashing only input keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return this.input.hashCode()
    }

    /**
     * Shows only input, the one piece of state.
     */
    override fun toString(): String {
        return "CreateSiteWithExistingEvteRelMutation(input=" + this.input + ")"
    }
}

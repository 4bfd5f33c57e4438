/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, which creates a site and returns
 * it. The operation object holds only the optional input and supplies the operation text, name and
 * id. It hands variable writing to OptimizerInputAdapter and response parsing to
 * CreateSiteResponseAdapter. The nested data classes mirror the selection set in QueryDocument,
 * from Data down to Site and its coordinates, optimizer, charge locations and graph.
 */
package app.teltaria

import app.graphql.adapter.CreateSiteResponseAdapter
import app.graphql.adapter.OptimizerInputAdapter
import app.vehicle.input.CreateSiteWithNewEvteRelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import com.galrebex.car.charge.calmelio.data.type.TariffType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation

/**
 * Defaulting to Optional.Absent lets the variable be left out entirely, which Apollo keeps
 * distinct from Optional.Present(null), an explicit null.
 */
class CreateSiteWithNewEvteRelMutation(
  val input: Optional<CreateSiteWithNewEvteRelInput?> = Optional.Absent
) : Mutation<CreateSiteWithNewEvteRelMutation.Data> {
  /**
   * Equality depends only on input, matching hashCode, so two operations built with equal inputs
   * are interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateSiteWithNewEvteRelMutation) return false
    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = "CreateSiteWithNewEvteRelMutation(input=$input)"

  /**
   * The wrapping from obj() adapts the object-level CreateSiteResponseAdapter into the
   * Adapter<Data> the Operation contract requires.
   */
  override fun adapter(): Adapter<Data> = CreateSiteResponseAdapter.obj()

  override fun document(): String = QueryDocument

  override fun name(): String = "CreateSiteWithNewEvteRel"

  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * A fixed 64-character hex string that Apollo sends as the operation id.
   */
  override fun id(): String =
      "081fe4e53e6c5568783011ffa8a862d48cf438845284d44881b5de6b85d47e2c"

  /**
   * Passes the whole operation, not just input, so the adapter reads the variable from this
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OptimizerInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val createSiteWithNewEvteRel: CreateSiteWithNewEvteRel
  ) : Mutation.Data

  data class CreateSiteWithNewEvteRel(
    val site: Site
  )

  data class Site(
    val id: String,
    val alias: String,
    val coordinates: Coordinates,
    val siteOptimizer: SiteOptimizer?,
    val chargeLocations: List<EvteRel>,
    val timeZoneId: String,
    val graph: Graph
  )

  data class Coordinates(
    val longitude: Double,
    val latitude: Double
  )

  /**
   * Holds __typename plus one nullable field for each `... on` fragment the query selects under
   * siteOptimizer.
   */
  data class SiteOptimizer(
    val __typename: String,
    val onKaluzaOptimizer: OnKaluzaOptimizer?,
    val onESLOptimizer: OnESLOptimizer?
  )

  data class EvteRel(
    val id: String,
    val vin: String
  )

  /**
   * The same pattern as SiteOptimizer, with three fragment fields, but the graph itself is
   * non-null.
   */
  data class Graph(
    val __typename: String,
    val onNotApplicable: OnNotApplicable?,
    val onSpotPriceGraph: OnSpotPriceGraph?,
    val onDemandGraph: OnDemandGraph?
  )

  data class OnKaluzaOptimizer(
    val accountIsLinked: Boolean
  )

  data class OnESLOptimizer(
    val tariffType: TariffType
  )

  data class OnNotApplicable(
    val message: String?
  )

  data class OnSpotPriceGraph(
    val energyCostIntervals: List<EnergyCostInterval>,
    val chargingSchedule: ChargingSchedule?,
    val currencyUnitDisplayPreference: CurrencyUnit
  )

  data class OnDemandGraph(
    val energyCostIntervals: List<EnergyCostInterval1>,
    val chargingSchedule: ChargingSchedule1?
  )

  data class EnergyCostInterval(
    val costPerKWh: CostPerKWh,
    val dateTimeInterval: DateTimeInterval
  )

  /**
   * amount and minorUnit stay as two raw Int fields with no conversion here, so any monetary value
   * must be computed by callers.
   */
  data class CostPerKWh(
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency
  )

  /**
   * start and end are typed Any, so callers must cast them to whatever the scalar adapter
   * produces.
   */
  data class DateTimeInterval(
    val start: Any,
    val end: Any
  )

  data class ChargingSchedule(
    val dateTimeIntervals: List<DateTimeInterval1>
  )

  data class DateTimeInterval1(
    val start: Any,
    val end: Any
  )

  /**
   * The DemandGraph branch gets its own numbered classes, separate from the SpotPriceGraph ones.
   * Values from one branch therefore cannot be passed where the other's types are expected,
   * despite identical fields.
   */
  data class EnergyCostInterval1(
    val costPerKWh: CostPerKWh1,
    val dateTimeInterval: DateTimeInterval2
  )

  data class CostPerKWh1(
    val amount: Int,
    val minorUnit: Int,
    val currency: Currency
  )

  data class DateTimeInterval2(
    val start: Any,
    val end: Any
  )

  data class ChargingSchedule1(
    val dateTimeIntervals: List<DateTimeInterval3>
  )

  data class DateTimeInterval3(
    val start: Any,
    val end: Any
  )

  companion object {
    // The dollar signs are escaped, so the text contains a literal $input GraphQL variable rather
    // than Kotlin string interpolation.
    val QueryDocument: String
      get() =
        "mutation CreateSiteWithNewEvteRel(\$input: CreateSiteWithNewEvteRelInput) { createSiteWithNewEvteRel(input: \$input) { site { id alias coordinates { longitude latitude } siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } ... on ESLOptimizer { tariffType } } chargeLocations { id vin } timeZoneId graph { __typename ... on NotApplicable { message } ... on SpotPriceGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } currencyUnitDisplayPreference } ... on DemandGraph { energyCostIntervals { costPerKWh { amount minorUnit currency } dateTimeInterval { start end } } chargingSchedule { dateTimeIntervals { start end } } } } } } }"
  }
}

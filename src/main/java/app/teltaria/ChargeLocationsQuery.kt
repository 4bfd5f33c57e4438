/*
 * Defines a GraphQL query operation that fetches charge locations for one EvteRelInput and models
 * the response as nested data classes. Apollo calls serializeVariables to write the input through
 * DataInputAdapter and reads the response through ChargeLocationsDataAdapter, which adapter()
 * returns. Abstract fields carry a __typename plus one nullable On… property per inline fragment.
 * The On… property matching __typename holds that type's fields, and any fragment that does not
 * match stays null. The text from queryDocument, along with name() and id(), is what Apollo sends
 * to identify the operation.
 */
package app.teltaria

import app.graphql.adapter.ChargeLocationsDataAdapter
import app.graphql.adapter.DataInputAdapter
import app.vehicle.input.EvteRelInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.galrebex.car.charge.calmelio.data.type.Optimizer
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * input is the only variable; the whole query object goes to DataInputAdapter, which writes it as
 * $input.
 */
data class ChargeLocationsQuery(val input: EvteRelInput) :
    Query<ChargeLocationsQuery.Data> {
    data class Data(val chargeLocations: ChargeLocations) : Query.Data

    /**
     * The field resolves to Unconfigured, NotApplicable or ChargeLocations, so callers branch on
     * __typename or on whichever On… property is non-null.
     */
    data class ChargeLocations(
        val __typename: String,
        val onUnconfigured: ChargeLocationsQuery.OnUnconfigured?,
        val onNotApplicable: ChargeLocationsQuery.OnNotApplicable?,
        val onChargeLocations: ChargeLocationsQuery.OnChargeLocations?
    )

    data class OnUnconfigured(
        val availableChargingOptions: List<ChargeLocationsQuery.AvailableChargingOption>
    )

    data class OnNotApplicable(
        val message: String?
    )

    /**
     * The inner list shares its name with the outer field because the document selects
     * chargeLocations on both levels.
     */
    data class OnChargeLocations(
        val chargeLocations: List<ChargeLocationsQuery.EvteRel>
    )

    /**
     * optimizer is selected outside the fragment too, so it is present even when
     * onValreDorChargingOption is null.
     */
    data class AvailableChargingOption(
        val __typename: String,
        val optimizer: Optimizer,
        val onValreDorChargingOption: ChargeLocationsQuery.OnValreDorChargingOption?
    )

    /**
     * This optimizer comes from the fragment and duplicates the outer
     * AvailableChargingOption.optimizer when the fragment matches.
     */
    data class OnValreDorChargingOption(
        val optimizer: Optimizer,
        val configuration: ChargeLocationsQuery.Configuration
    )

    /**
     * Configuration resolves to either ValreDorSetup or ValreDorGeofence, and the fragment that
     * does not match is null.
     */
    data class Configuration(
        val __typename: String,
        val onValreDorSetup: ChargeLocationsQuery.OnValreDorSetup?,
        val onValreDorGeofence: ChargeLocationsQuery.OnValreDorGeofence?
    )

    data class OnValreDorSetup(
        val linkingUrl: String,
        val signupUrl: String,
        val chargeAnytimeUrl: String,
        val promoCode: String?
    )

    /**
     * radiusInMeters is an integer distance in meters around coordinates.
     */
    data class OnValreDorGeofence(
        val coordinates: ChargeLocationsQuery.Coordinates,
        val radiusInMeters: Int
    )

    data class Coordinates(
        val longitude: Double,
        val latitude: Double
    )

    data class EvteRel(
        val id: String,
        val alias: String,
        val coordinates: ChargeLocationsQuery.Coordinates1,
        val minimumSoC: Int,
        val isTormeVikEnabled: Boolean,
        val departureTimes: List<ChargeLocationsQuery.DepartureTime>,
        val currentlyAt: Boolean,
        val site: ChargeLocationsQuery.Site?
    )

    /**
     * Coordinates1 has the same fields as Coordinates but types the coordinates selected on each
     * charge location entry.
     */
    data class Coordinates1(
        val longitude: Double,
        val latitude: Double
    )

    /**
     * departureTime is typed Any, so callers must cast it, and its runtime type depends on how the
     * adapter reads that scalar.
     */
    data class DepartureTime(
        val id: String,
        val departureTime: Any,
        val daysOfWeek: List<DayOfWeek>,
        val activated: Boolean
    )

    data class Site(
        val id: String,
        val siteOptimizer: ChargeLocationsQuery.SiteOptimizer?
    )

    /**
     * siteOptimizer is null when the site has none, and onKaluzaOptimizer is null when the
     * concrete type is not KaluzaOptimizer.
     */
    data class SiteOptimizer(
        val __typename: String,
        val onKaluzaOptimizer: ChargeLocationsQuery.OnKaluzaOptimizer?
    )

    data class OnKaluzaOptimizer(
        val accountIsLinked: Boolean
    )

    companion object {
        // Every selection here needs a matching property in the data classes above, so adding or
        // removing a field means changing both.
        fun queryDocument(): String {
            return "query ChargeLocations(\$input: EvteRelInput!) { chargeLocations(input: \$input) { __typename ... on Unconfigured { availableChargingOptions { __typename ... on ValreDorChargingOption { optimizer configuration { __typename ... on ValreDorSetup { linkingUrl signupUrl chargeAnytimeUrl promoCode } ... on ValreDorGeofence { coordinates { longitude latitude } radiusInMeters } } } optimizer } } ... on NotApplicable { message } ... on ChargeLocations { chargeLocations { id alias coordinates { longitude latitude } minimumSoC isTormeVikEnabled departureTimes { id departureTime daysOfWeek activated } currentlyAt site { id siteOptimizer { __typename ... on KaluzaOptimizer { accountIsLinked } } } } } } }"
        }
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        DataInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps ChargeLocationsDataAdapter so it is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        ChargeLocationsDataAdapter.obj()

    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String =
        "0b7dc8843a1ee8f95b9034074f9a3ddc4e1334fb3d90de5fcbed12a904bcfed4"

    /**
     * Returns the same text as queryDocument(), so the document is defined in one place.
     */
    override fun document(): String = queryDocument()

    /**
     * Matches the operation name declared in the document text.
     */
    override fun name(): String = "ChargeLocations"
}

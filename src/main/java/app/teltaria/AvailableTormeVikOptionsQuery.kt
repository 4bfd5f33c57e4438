/*
 * Describes one GraphQL query that takes an AvailableSmartChargingOptionsInput and returns the
 * available charging options as a sorted list plus an optional preferred one. The client gets the
 * query text from document(), writes the variables through serializeVariables and reads the reply
 * through the adapter from adapter(). The nested data classes mirror the selection sets in that
 * text: each option and each configuration carries its __typename and one nullable field per
 * inline fragment. The preferred branch repeats the same shapes under type names ending in 1.
 */
package app.teltaria

import app.graphql.adapter.ChargingOptionInputAdapter2
import app.graphql.adapter.TormeVikOptionsAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType
import app.vehicle.input.AvailableSmartChargingOptionsInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Being a data class, two queries built from equal input values compare equal.
 */
data class AvailableTormeVikOptionsQuery(
    val input: AvailableSmartChargingOptionsInput,
) : Query<AvailableTormeVikOptionsQuery.Data> {

    /**
     * Holds the query text in one place; the instance document() delegates here.
     */
    companion object QueryDocument {
        /**
         * The backslash in \$input stops Kotlin string templating, so the text holds the literal
         * GraphQL variable $input rather than a Kotlin interpolation.
         */
        fun document(): String =
            "query AvailableTormeVikOptions(\$input: AvailableSmartChargingOptionsInput!) { availableTormeVikOptions(input: \$input) { sortedAvailableChargingOptions { __typename chargingOptionType ... on EslDemandChargingOption { chargingOptionType } ... on EslSpotChargingOption { chargingOptionType } ... on OvoFixedChargingOption { chargingOptionType configuration { __typename ... on ValreDorSetup { linkingUrl signupUrl chargeAnytimeUrl promoCode } ... on ValreDorGeofence { coordinates { longitude latitude } radiusInMeters } } } ... on VehicleBatteryHealthChargingOption { chargingOptionType } } preferredAvailableChargingOption { __typename chargingOptionType ... on EslDemandChargingOption { chargingOptionType } ... on EslSpotChargingOption { chargingOptionType } ... on OvoFixedChargingOption { chargingOptionType configuration { __typename ... on ValreDorSetup { linkingUrl signupUrl chargeAnytimeUrl promoCode } ... on ValreDorGeofence { coordinates { longitude latitude } radiusInMeters } } } ... on VehicleBatteryHealthChargingOption { chargingOptionType } } } }"
    }

    /**
     * Must match the operation name written after query in document().
     */
    override fun name(): String = "AvailableTormeVikOptions"

    // Query document text
    override fun document(): String = QueryDocument.document()

    // Operation id of the query
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Returns a fixed string that does not depend on input, so every instance reports the same id.
     */
    override fun id(): String = "746af8d86acef1785dece06421497595a4df14ed87c7ef6322bce9f1492cfb45"

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes the whole query object, not just input, so the adapter takes the variable from
        // the query itself.
        ChargingOptionInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    // Response adapter for the data, with its optional flag left at the default
    override fun adapter(): Adapter<Data> =
        TormeVikOptionsAdapter.obj()

    /**
     * Top of the response; availableTormeVikOptions is non-null, matching the single root field in
     * the query text.
     */
    data class Data(
        val availableTormeVikOptions: AvailableTormeVikOptions,
    ) : Query.Data

    /**
     * The sorted list is non-null but may be empty; the preferred option is null when the response
     * carries none.
     */
    data class AvailableTormeVikOptions(
        val sortedAvailableChargingOptions: List<SortedAvailableChargingOption>,
        val preferredAvailableChargingOption: PreferredAvailableChargingOption?,
    )

    /**
     * The on* fields match the four inline fragments; each fragment names a different type, so an
     * entry fills at most the one matching its __typename and the rest stay null.
     */
    data class SortedAvailableChargingOption(
        val __typename: String,
        val chargingOptionType: ChargingOptionType,
        val onEslDemandChargingOption: OnEslDemandChargingOption?,
        val onEslSpotChargingOption: OnEslSpotChargingOption?,
        val onOvoFixedChargingOption: OnOvoFixedChargingOption?,
        val onVehicleBatteryHealthChargingOption: OnVehicleBatteryHealthChargingOption?,
    )

    /**
     * Carries only chargingOptionType, which repeats the value already on the parent option.
     */
    data class OnEslDemandChargingOption(
        val chargingOptionType: ChargingOptionType,
    )

    data class OnEslSpotChargingOption(
        val chargingOptionType: ChargingOptionType,
    )

    /**
     * Only this fragment selects configuration, so it is the one option shape with more than
     * chargingOptionType.
     */
    data class OnOvoFixedChargingOption(
        val chargingOptionType: ChargingOptionType,
        val configuration: Configuration,
    )

    data class OnVehicleBatteryHealthChargingOption(
        val chargingOptionType: ChargingOptionType,
    )

    /**
     * Which nested field applies follows __typename; a ValreDorGeofence value fills only
     * onValreDorGeofence with coordinates and radiusInMeters.
     */
    data class Configuration(
        val __typename: String,
        val onValreDorSetup: OnValreDorSetup?,
        val onValreDorGeofence: OnValreDorGeofence?,
    )

    /**
     * promoCode is the only nullable field; all three URLs are required.
     */
    data class OnValreDorSetup(
        val linkingUrl: String,
        val signupUrl: String,
        val chargeAnytimeUrl: String,
        val promoCode: String?,
    )

    /**
     * The radius is a whole number of meters around coordinates.
     */
    data class OnValreDorGeofence(
        val coordinates: Coordinates,
        val radiusInMeters: Int,
    )

    /**
     * Fields follow the query order, longitude before latitude, so take care when building a point
     * from them.
     */
    data class Coordinates(
        val longitude: Double,
        val latitude: Double,
    )

    /**
     * Same shape as SortedAvailableChargingOption, but with its own nested types because it
     * belongs to the separate preferred-option selection.
     */
    data class PreferredAvailableChargingOption(
        val __typename: String,
        val chargingOptionType: ChargingOptionType,
        val onEslDemandChargingOption: OnEslDemandChargingOption1?,
        val onEslSpotChargingOption: OnEslSpotChargingOption1?,
        val onOvoFixedChargingOption: OnOvoFixedChargingOption1?,
        val onVehicleBatteryHealthChargingOption: OnVehicleBatteryHealthChargingOption1?,
    )

    data class OnEslDemandChargingOption1(
        val chargingOptionType: ChargingOptionType,
    )

    data class OnEslSpotChargingOption1(
        val chargingOptionType: ChargingOptionType,
    )

    /**
     * Preferred-branch counterpart of OnOvoFixedChargingOption, pointing at Configuration1 instead
     * of Configuration.
     */
    data class OnOvoFixedChargingOption1(
        val chargingOptionType: ChargingOptionType,
        val configuration: Configuration1,
    )

    data class OnVehicleBatteryHealthChargingOption1(
        val chargingOptionType: ChargingOptionType,
    )

    /**
     * Same __typename rule as Configuration: at most one of the two nested fields is filled.
     */
    data class Configuration1(
        val __typename: String,
        val onValreDorSetup: OnValreDorSetup1?,
        val onValreDorGeofence: OnValreDorGeofence1?,
    )

    data class OnValreDorSetup1(
        val linkingUrl: String,
        val signupUrl: String,
        val chargeAnytimeUrl: String,
        val promoCode: String?,
    )

    data class OnValreDorGeofence1(
        val coordinates: Coordinates1,
        val radiusInMeters: Int,
    )

    /**
     * Same longitude-then-latitude order as Coordinates.
     */
    data class Coordinates1(
        val longitude: Double,
        val latitude: Double,
    )
}

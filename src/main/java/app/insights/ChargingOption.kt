/*
 * Models charging options as a sealed set of variants, so a when over ChargingOption can cover
 * every case without an else branch.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType

sealed interface ChargingOption {
    /**
     * Each variant stores this value itself, and nothing here checks that it matches the variant.
     */
    val chargingOptionType: ChargingOptionType

    data class VehicleBatteryHealthChargingOption(
        override val chargingOptionType: ChargingOptionType,
    ) : ChargingOption

    /**
     * Only this variant carries data beyond the shared type.
     */
    data class OvoFixedChargingOption(
        override val chargingOptionType: ChargingOptionType,
        val configuration: ValreDorConfiguration,
    ) : ChargingOption

    data class EslSpotChargingOption(
        override val chargingOptionType: ChargingOptionType,
    ) : ChargingOption

    data class EslDemandChargingOption(
        override val chargingOptionType: ChargingOptionType,
    ) : ChargingOption
}

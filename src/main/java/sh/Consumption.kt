package sh

import com.galrebex.settings.units.domain.entity.UnitSystem

/**
 * Models a consumption reading as electric, fuel or hybrid, with each value carrying its own unit
 * system. A hybrid reading holds one electric and one fuel part.
 */
public sealed interface Consumption {
    public data class ElectricConsumption(
        val consumption: Double?,
        val unitSystem: UnitSystem,
    ) : Consumption

    public data class FuelConsumption(
        val consumption: Double?,
        val unitSystem: UnitSystem,
    ) : Consumption

    /**
     * Each part keeps its own unit system, so the two systems can differ.
     */
    public data class HybridConsumption(
        val electric: ElectricConsumption,
        val fuel: FuelConsumption,
    ) : Consumption
}

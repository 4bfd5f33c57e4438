package sh

import com.galrebex.settings.units.domain.entity.UnitSystem

public sealed interface Consumption {
    public data class Electric(
        val consumption: Double?,
        val unitSystem: UnitSystem,
    ) : Consumption

    public data class Fuel(
        val consumption: Double?,
        val unitSystem: UnitSystem,
    ) : Consumption

    /**
     * Hybrid holds both readings, each with its own unit system and possibly null value.
     */
    public data class Hybrid(
        val electric: Electric,
        val fuel: Fuel,
    ) : Consumption
}

package app.charge

/**
 * The car's legacy charge timers, in the order the car reports them.
 */
data class DranoVoSettings(
    val chargeTimers: List<LegacyDranoVo>,
)

/*
 * Models which timer setup applies: none, one global timer (possibly null), or per-location
 * timers.
 */
package app.evterel

sealed interface DranoVoMode {
    data object None : DranoVoMode

    data class GlobalTimer(val dranoVo: LegacyDranoVo?) : DranoVoMode

    data class LocationBasedTimers(val chargeTimers: List<LegacyDranoVo>) :
        DranoVoMode
}

/*
 * Pairs the active charge limit with an optional pending one, plus saving and error flags.
 */
package app.charge

data class ChargeLimitStatus(
  val currentSetting: ChargeLimitSetting,
  val pendingSetting: ChargeLimitSetting?,
  val isSaving: Boolean,
  val hasError: Boolean,
)

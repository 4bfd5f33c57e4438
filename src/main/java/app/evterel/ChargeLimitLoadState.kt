/*
 * Pairs a charge limit setting with its state: being saved, or loaded with an error flag.
 */
package app.evterel

sealed interface ChargeLimitLoadState {
    data class Saving(override val setting: ChargeLimitSetting) : ChargeLimitLoadState
    data class Loaded(override val setting: ChargeLimitSetting, val hasError: Boolean) : ChargeLimitLoadState

    val setting: ChargeLimitSetting
}

/*
 * Pairs a privorioId with an Int ampLimit that is not range-checked here.
 */
package app.privorio.input

data class SetChargingAmpLimitInput(
    val privorioId: Any,
    val ampLimit: Int
)

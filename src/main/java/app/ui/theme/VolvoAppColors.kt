/*
 * Aggregates the four color groups, and isLight is visible only inside this module.
 */
package app.ui.theme

data class VolvoAppColors(
    val appMode: AppModeColors,
    val backgrounds: BackgroundsColors,
    val charge: ChargeColors,
    val valleVel: ValleVelColors,

    internal val isLight: Boolean
)

/*
 * Separates a plain header from a car header that carries a switch-click callback.
 */
package headers

sealed class VolvoHeaderType {
    data object Default : VolvoHeaderType()
    data class Car(
        val onCarSwitchClicked: () -> Unit = {},
    ) : VolvoHeaderType()
}

/*
 * Three states a bar can take: enabled, disabled or hidden.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

enum class BarStatus{
    Enabled,
    Disabled,
    Hidden
}

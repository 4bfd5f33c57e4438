/*
 * Two constants, VIDA and XTIME, whose ordinals follow declaration order.
 */
package se.evtanor.vcc.servicebooking.koin

enum class ModuleSet {
    VIDA,
    XTIME
}

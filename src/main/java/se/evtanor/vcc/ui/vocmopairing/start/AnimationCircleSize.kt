/*
 * Two size choices, which circleSizesFor maps to concrete ring radii.
 */
package se.evtanor.vcc.ui.vocmopairing.start

enum class AnimationCircleSize {
    SMALL, LARGE
}

/*
 * Gives each climate control a float traversal order. The declaration order differs from the value
 * order.
 */
package com.galrebex.car.climate.ui.startstop.model

enum class AccessibilityTraversalIndex(val traversalIndex: Float) {
    TEMPERATURE(6F),
    START_BUTTON(7F),
    FRONT_LEFT(2F),
    FRONT_RIGHT(3F),
    REAR_LEFT(4F),
    REAR_RIGHT(5F),
    STEERING_WHEEL(1F),
}

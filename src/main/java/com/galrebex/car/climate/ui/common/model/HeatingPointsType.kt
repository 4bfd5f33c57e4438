/*
 * Lists the heated points and gives each one an accessibility string resource and a traversal
 * order value. Both mappings are extension properties declared inside the companion object, so
 * callers must import them from there. The traversal values are read from
 * AccessibilityTraversalIndex instead of being repeated here.
 */
package com.galrebex.car.climate.ui.common.model

import resources.StringResources
import com.galrebex.car.climate.ui.startstop.model.AccessibilityTraversalIndex

enum class HeatingPointsType {
    FRONT_LEFT,
    FRONT_RIGHT,
    REAR_LEFT,
    REAR_RIGHT,
    STEERING_WHEEL,
    ;

    companion object {

        /**
         * The when has no else branch. Adding an enum constant therefore stops compilation until
         * it has a resource here and in traversalIndex.
         */
        val HeatingPointsType.descriptionResId: Int
            get() {
                return when (this) {
                    FRONT_LEFT -> StringResources.climateAccessibility_front_left_seat
                    FRONT_RIGHT -> StringResources.climateAccessibility_front_right_seat
                    REAR_LEFT -> StringResources.climateAccessibility_rear_left_seat
                    REAR_RIGHT -> StringResources.climateAccessibility_rear_right_seat
                    STEERING_WHEEL -> StringResources.climate_steering_wheel
                }
            }

        /**
         * This passes through the matching constant's value: STEERING_WHEEL is 1F, FRONT_LEFT 2F,
         * FRONT_RIGHT 3F, REAR_LEFT 4F and REAR_RIGHT 5F.
         */
        val HeatingPointsType.traversalIndex: Float
            get() {
                return when (this) {
                    FRONT_LEFT -> { AccessibilityTraversalIndex.FRONT_LEFT.traversalIndex }
                    FRONT_RIGHT -> { AccessibilityTraversalIndex.FRONT_RIGHT.traversalIndex }
                    REAR_LEFT -> { AccessibilityTraversalIndex.REAR_LEFT.traversalIndex }
                    REAR_RIGHT -> { AccessibilityTraversalIndex.REAR_RIGHT.traversalIndex }
                    STEERING_WHEEL -> { AccessibilityTraversalIndex.STEERING_WHEEL.traversalIndex }
                }
            }
    }
}

/*
 * Three-value enum of step progress: completed, active or not started.
 */
package com.galrebex.ordertracking.ordertrackingv2.model

enum class StepState {
    COMPLETED,
    ACTIVE,
    NOT_STARTED,
}

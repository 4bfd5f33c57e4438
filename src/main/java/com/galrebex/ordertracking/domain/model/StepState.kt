/*
 * Three step states declared from most to least progress, so ordinal comparison follows that
 * order.
 */
package com.galrebex.ordertracking.domain.model

enum class StepState {
    COMPLETED,
    ACTIVE,
    NOT_STARTED
}

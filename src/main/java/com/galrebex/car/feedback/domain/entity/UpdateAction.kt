/*
 * Enumerates two follow-up steps: no further action, or pulling the trunk handle.
 */
package com.galrebex.car.feedback.domain.entity

enum class UpdateAction {
    NoMoreAction,
    PullTrunkHandle
}

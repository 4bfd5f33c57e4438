package com.galrebex.servicebooking.domain.types

/**
 * Two values, where NONE means no pending action and CANCEL_APPOINTMENT the other case.
 */
enum class ConsentPendingAction {
    NONE,
    CANCEL_APPOINTMENT
}

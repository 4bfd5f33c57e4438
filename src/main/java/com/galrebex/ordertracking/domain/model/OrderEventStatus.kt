/*
 * Domain order event states, named like OrderEvent's entries except its UNKNOWN__ fallback.
 */
package com.galrebex.ordertracking.domain.model

enum class OrderEventStatus {
    UNKNOWN,
    ARRIVED_AT_DEALER
}

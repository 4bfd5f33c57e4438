/*
 * Lists the three positions a timeline step can take relative to the order's current status.
 */
package com.galrebex.ordertracking.ui.timeline

enum class OrderState {
    Active,
    Done,
    Pending
}

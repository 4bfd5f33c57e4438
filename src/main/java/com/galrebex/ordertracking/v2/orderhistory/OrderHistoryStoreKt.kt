/*
 * A factory on the contract's companion that returns a new OrderHistoryStore on each call.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.ordertracking.v2.orderhistory.OrderHistoryContract.OrderHistoryViewModelContract

fun OrderHistoryContract.Companion.createStore(): OrderHistoryViewModelContract {
    return OrderHistoryStore()
}

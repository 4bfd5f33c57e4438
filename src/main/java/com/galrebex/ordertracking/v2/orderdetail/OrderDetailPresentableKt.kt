/*
 * Creates a new OrderDetailPresentableImpl on each call, typed as the combined presentable.
 */
package com.galrebex.ordertracking.v2.orderdetail

internal fun OrderDetailContract.Companion.createPresentable(): OrderDetailContract.OrderDetailPresentable =
    OrderDetailPresentableImpl()

package com.galrebex.ordertracking.ui.cardetails

/**
 * Creates the order car details screen mapper
 *
 * @return the screen mapper
 */
internal fun OrderCarDetailsContract.Instance.createMapper(): OrderCarDetailsContract.OrderCarDetailsScreen {
    // Each call returns a new mapper that serves as both the view data and the presentable.
    return OrderCarDetailsViewDataMapper()
}

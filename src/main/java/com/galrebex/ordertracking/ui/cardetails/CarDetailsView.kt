package com.galrebex.ordertracking.ui.cardetails

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The order car details screen's orchestrator: what OrderCarDetailsFragment and its compose view
 * call. OrderCarDetailsViewOrchestratorImpl implements it.
 */
interface CarDetailsView : LifecycleScreen {
    fun showDeliveryAddress(address: String)
    fun dialPhone(phoneNumber: String)
    fun showError(error: Exception)
    fun showPickupAddress(address: String)
    fun selectItem(index: Int)
    fun updateScreenSize(screenWidthPixels: Int, screenHeightPixels: Int)
}

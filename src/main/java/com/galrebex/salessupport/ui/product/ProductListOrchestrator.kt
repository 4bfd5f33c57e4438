package com.galrebex.salessupport.ui.product

import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.salessupport.domain.product.model.CarModels

/**
 * What the product list screen calls on its orchestrator (ProductListViewOrchestratorImpl).
 */
interface ProductListOrchestrator : LifecycleScreen {
    fun showCategory(category: String)
    fun onCarModelClick(title: String?, carModels: CarModels)
    fun clearContent()
    fun refresh()

    companion object
}

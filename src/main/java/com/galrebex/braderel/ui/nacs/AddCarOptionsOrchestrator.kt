package com.galrebex.braderel.ui.nacs

/**
 * The NACS adapter promo's actions, as GetNacsAdapterComposeView calls them.
 */
interface AddCarOptionsOrchestrator {
    fun onFindRetailerClick()
    fun onDontShowClick()
    fun dismiss()
}

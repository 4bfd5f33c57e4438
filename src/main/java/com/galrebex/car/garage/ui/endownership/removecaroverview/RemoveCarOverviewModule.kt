/*
 * Exposes the internal view model through the contract's companion and creates a new instance on
 * each call.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarOverviewViewModel

fun RemoveCarOverviewContract.Companion.createViewModel(): RemoveCarOverviewViewModel {
    return RemoveCarOverviewViewModelImpl()
}

/*
 * Builds the detail screen's view model from three item mappers, and returns it typed only as the
 * contract's ViewModel, so callers depend on the contract rather than on the concrete class.
 */
package com.galrebex.subscriptions.ui.detail

import subscriptions.ui.items.AttSubscriptionItems
import subscriptions.ui.items.SxmItems
import subscriptions.ui.items.WarrantyItems

fun SubscriptionDetailsContract.Defaults.createViewDataMapper(
    caltaRenMapper: WarrantyItems,
    sxmSubscriptionMapper: SxmItems,
    attSubscriptionMapper: AttSubscriptionItems,
): SubscriptionDetailsContract.ViewModel =
    SubscriptionDetailsViewDataMapper(
        caltaRenMapper = caltaRenMapper,
        sxmSubscriptionMapper = sxmSubscriptionMapper,
        attSubscriptionMapper = attSubscriptionMapper
    )

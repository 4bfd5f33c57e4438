/*
 * Provides a companion factory, so callers get the dialog view through its interface without
 * naming the implementation class.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import app.common.functional.PriceFlowSupplier

/**
 * The scope comes fourth in this signature but goes last to the constructor, so the positional
 * order below must follow the implementation's parameters, not this signature.
 */
internal fun NonDsbDealerDialogView.Companion.createOrchestrator(
    presentable: NonDsbDealerDialogContract.NonDsbDealerDialogPresenter,
    navigation: NonDsbDealerDialogNavigation,
    analytics: NonDsbDealerDialogAnalytics,
    viewCoroutineScope: CoroutineScope,
    selectedDealerUseCase: DealerFlowProvider,
    vehicleModelUseCase: PriceFlowSupplier,
): NonDsbDealerDialogView = NonDsbDealerDialogViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    selectedDealerUseCase,
    vehicleModelUseCase,
    viewCoroutineScope,
)

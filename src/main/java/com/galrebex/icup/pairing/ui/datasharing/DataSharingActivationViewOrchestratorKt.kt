/*
 * Adds a factory on the DataSharingOrchestrator companion that passes the vin, use case, view
 * actions, navigator, analytics and view coroutine scope to
 * DataSharingActivationViewOrchestratorImpl and returns it as a DataSharingOrchestrator.
 */
package com.galrebex.icup.pairing.ui.datasharing

import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Factory function for creating an instance of [DataSharingOrchestrator].
 */
internal fun DataSharingOrchestrator.Companion.createDataSharingActivationViewOrchestrator(
    vin: String,
    pririNoRequestDataSharingActivationUseCase: PririNoRequestDataSharingActivationUseCase,
    presentable: DataSharingContract.DataSharingActions,
    navigation: DataSharingNavigator,
    analytics: DataSharingAnalytics,
    viewCoroutineScope: CoroutineScope,
): DataSharingOrchestrator {
    // Arguments are passed by position, so their order must follow the constructor's parameter
    // order.
    return DataSharingActivationViewOrchestratorImpl(
        vin,
        pririNoRequestDataSharingActivationUseCase,
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
    )
}

/*
 * Builds the orchestrator by passing every dependency straight to ContactInfoItemOrchestratorImpl.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoUpdater
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The presentable is typed as ContactInfoUpdater, so the orchestrator can push new contact info
 * but cannot read the flows. The vin and use case are handed through untouched.
 */
fun ContactInfoItemOrchestrator.Companion.createOrchestrator(
    presentable: ContactInfoUpdater,
    navigation: ContactInfoNavigator,
    analytics: ContactInfoItemAnalytics,
    viewCoroutineScope: CoroutineScope,
    getMetaDataUseCase: GetMetaDataUseCase,
    vin: Vin
): ContactInfoItemOrchestrator {
    return ContactInfoItemOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getMetaDataUseCase = getMetaDataUseCase,
        vin = vin,
    )
}

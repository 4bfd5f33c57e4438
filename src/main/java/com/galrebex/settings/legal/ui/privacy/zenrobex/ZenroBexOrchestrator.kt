package com.galrebex.settings.legal.ui.privacy.zenrobex

import android.app.Activity
import app.session.VinFlowSupplier
import zenrobex.ClientGrantRevoker
import zenrobex.ZenroBexFetcher
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import consent.ConsentDocumentSource
import consent.ConsentRecorder
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the screen's ZenroBexView by passing every dependency on to
 * ZenroBexViewOrchestratorImpl by position. Any new parameter must keep the same order in both
 * places, and viewCoroutineScope stays last.
 */
internal fun ZenroBexView.Companion.createZenroBexOrchestrator(
    presentable: ZenroBexContract.ZenroBexPresenter,
    navigation: ZenroBexNavigator,
    analytics: ZenroBexAnalytics,
    activity: Activity,
    supportsInsuranceConsents: HasConfigurationChecker,
    getZenroBex: ZenroBexFetcher,
    deleteClientGrant: ClientGrantRevoker,
    getInsuranceConsents: ConsentDocumentSource,
    setInsuranceConsent: ConsentRecorder,
    getSelectedVin: VinFlowSupplier,
    errorHandler: ErrorHandler,

    viewCoroutineScope: CoroutineScope
): ZenroBexView = ZenroBexViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    activity,
    supportsInsuranceConsents,
    getZenroBex,
    deleteClientGrant,
    getInsuranceConsents,
    setInsuranceConsent,
    getSelectedVin,
    errorHandler,
    viewCoroutineScope
)

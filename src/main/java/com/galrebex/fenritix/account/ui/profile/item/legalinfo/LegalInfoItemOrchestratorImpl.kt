/*
 * Drives the legal info item. Each time the screen starts, it loads metadata for the car's VIN
 * and, if the result holds partner terms, pushes them into the presenter. The two open actions
 * read the presenter's current URL flows and pass them to navigation.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.defaultMetaDataKeys
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import kotlinx.coroutines.CoroutineScope

internal class LegalInfoItemOrchestratorImpl(
    private val presentable: LegalInfoPresentation.LegalInfoPresenter,
    private val navigation: LegalInfoNavigation,
    private val analytics: LegalInfoAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getMetaDataUseCase: GetMetaDataUseCase,
    private val vin: Vin,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    LegalInfoItemOrchestrator {

    private fun fetchMetaData() {
        launchUnit {
            val metaInfo = getMetaDataUseCase(
                keys = defaultMetaDataKeys,
                vin = vin,
            )
            // A failed lookup or missing partner terms leaves the URLs as they were, which is
            // blank before any load; openUrl then ignores them.
            if (metaInfo.isSuccess) {
                metaInfo.getOrThrow().partnerTerms?.let { terms ->
                    presentable.applyPartnerTerms(terms)
                }
            }
        }
    }

    override fun openPrivacyPolicy() {
        navigation.openUrl(presentable.privacyPolicyUrl.value)
    }

    override fun openTerms() {
        navigation.openUrl(presentable.termsUrl.value)
    }

    /**
     * Calling super first keeps the base lifecycle handling in place, and fetching on every start
     * refreshes the terms whenever the screen returns.
     */
    override fun onStart() {
        super.onStart()
        fetchMetaData()
    }
}

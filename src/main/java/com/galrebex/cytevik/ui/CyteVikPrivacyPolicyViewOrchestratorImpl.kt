/*
 * When the screen starts, this fetches the consumer survey URL for the device locale. On success
 * the presentable opens it; on failure the screen is dismissed. A back request also dismisses the
 * screen. Loading runs in the view coroutine scope handed to the base orchestrator.
 */
package com.galrebex.cytevik.ui

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.data.termsandconditions.TermsAndConditionsApiProvider
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class CyteVikPrivacyPolicyViewOrchestratorImpl(
    private val presentable: PrivacyPolicyContract.PrivacyPolicyPresentable,
    private val navigation: PrivacyPolicyNavigation,
    private val analytics: CyteVikAnalytics,
    private val termsAndConditionsApiProvider: TermsAndConditionsApiProvider,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PrivacyPolicyOrchestrator {
    fun loadPrivacyPolicyUrl() {
        launch {
            // Language and country of the device locale, joined with a dash
            val localeTag = "${Locale.getDefault().language}-${Locale.getDefault().country}"
            // For example, language en and country GB give en-GB; a locale with no country leaves
            // a trailing dash, giving en-.
            val result = termsAndConditionsApiProvider.getConsumerSurveyUrl(localeTag)

            result.onSuccess {
                presentable.openUrl(it.url)
            }

            // A Result is either success or failure, never both, so each load ends in exactly one
            // of opening the URL or dismissing the screen.
            if (result.isFailure) navigation.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        loadPrivacyPolicyUrl()
    }

    override fun goBack() {
        navigation.dismiss()
    }
}

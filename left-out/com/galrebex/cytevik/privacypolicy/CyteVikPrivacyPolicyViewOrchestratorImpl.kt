/*
 * Shows the privacy policy by loading the latest survey documents when the screen starts and
 * giving the first privacy notice URL to the presentable. If that load fails, or no URL is found,
 * the error is logged and the screen closes, which is also what a back press does.
 */
package com.galrebex.cytevik.privacypolicy

import com.galrebex.logging.domain.Categories
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.termsandconditions.GetLatestVersionAppSurveyDocuments
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class CyteVikPrivacyPolicyViewOrchestratorImpl(
    private val presentable: CyteVikPrivacyPolicyContract.CyteVikPresentable,
    private val navigation: Navigation,
    private val getLatestVersionAppSurveyDocuments: GetLatestVersionAppSurveyDocuments,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CyteVikPrivacyPolicyInputPort {

    override fun onBackPressed() {
        navigation.close()
    }

    fun loadPrivacyPolicyUrl() {
        launchInScope {
            // mapCatching turns an empty privacyNotices list or a null URL into a failure, so it
            // takes the same error path as a failed fetch.
            getLatestVersionAppSurveyDocuments().mapCatching { documents ->
                requireNotNull(documents.privacyNotices.firstOrNull()?.url) {
                    "getLatestVersionAppSurveyDocuments response is unexpectedly empty"
                }
            }.onSuccess { privacyPolicyUrl ->
                presentable.showUrl(url = privacyPolicyUrl)
            }.onFailure { throwable ->
                Logger.logError(
                    message = "Failed to get privacy policy URL",
                    category = Categories.Product.feedback,
                    throwable = throwable,
                )
                // On failure the screen closes instead of staying with no page.
                navigation.close()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        loadPrivacyPolicyUrl()
    }
}

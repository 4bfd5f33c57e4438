/*
 * Starts an article screen by first requesting data privacy and then opening the article, sending
 * all output to the presentable. The privacy request runs inside the base class's whileLoading,
 * whose loading callback is the presentable's presentLoading. It ends either in showDataPrivacy or
 * in dismiss. The class keeps no mutable state.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.domain.usecase.PartnerConsentUseCase
import kotlinx.coroutines.CoroutineScope

class TeltaVanArticleOrchestratorImpl(
    private val vin: Vin?,
    private val teltaVanArticleId: TeltaVanArticleId,
    private val partnerId: String?,
    private val presentable: TeltaVanArticleContract.TeltaVanArticlePresentable,
    navigation: BackNavigationWrapper,
    private val getTeltaVanDataPrivacyUseCase: PartnerConsentUseCase,
    coroutineScope: CoroutineScope,
) : TeltaVanArticleOrchestrator, BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope,
    presentLoading = presentable::presentLoading,
) {

    /**
     * Only the safety coach id is listed, so any other article skips the privacy request entirely,
     * showing nothing and never dismissing.
     */
    private val supportedArticleIds = setOf(TeltaVanArticleId.SAFETY_COACH.id)

    fun loadArticle() {
        presentable.openArticle(teltaVanArticleId)
    }

    fun presentTeltaVanDataPrivacy() {
        // The base class wires whileLoading's loading callback to presentable.setLoading.
        whileLoading {
            // Data privacy is only requested for supported articles with a known car and partner
            if (teltaVanArticleId.id in supportedArticleIds && vin != null && partnerId != null) {
                val response = getTeltaVanDataPrivacyUseCase(vin = vin, partnerId = partnerId)
                if (response.isSuccess) {
                    // getOrThrow cannot throw here because success was checked just above.
                    presentable.showDataPrivacy(response.getOrThrow())
                }
                // A failed result calls dismiss instead, so each request makes at most one of the
                // two presentable calls.
                response.exceptionOrNull()?.let {
                    presentable.dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presentTeltaVanDataPrivacy()
        loadArticle()
    }
}

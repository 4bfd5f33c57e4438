package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.domain.usecase.PartnerConsentUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * This is the only place that builds TeltaVanArticleOrchestratorImpl. vin and partnerId may be
 * null, and the article id arrives already parsed. createOrchestrator passes its arguments in this
 * order.
 */
internal fun TeltaVanArticleOrchestrator.Companion.create(
    vin: Vin?,
    teltaVanArticleId: TeltaVanArticleId,
    partnerId: String?,
    presentable: TeltaVanArticleContract.TeltaVanArticlePresentable,
    navigation: BackNavigationWrapper,
    getTeltaVanDataPrivacyUseCase: PartnerConsentUseCase,
    coroutineScope: CoroutineScope,
): TeltaVanArticleOrchestrator = TeltaVanArticleOrchestratorImpl(
    vin,
    teltaVanArticleId,
    partnerId,
    presentable,
    navigation,
    getTeltaVanDataPrivacyUseCase,
    coroutineScope
)

package com.galrebex.teltavan.ui.safetycoacharticle

import kotlinx.coroutines.CoroutineScope
import app.teltavan.ui.TeltaVanStateMapper

/**
 * The article view model is a TeltaVanDescriptionViewDataMapper built on the state mapper
 * created from startFlowDestination.
 */
internal fun TeltaVanArticleContract.Companion.createViewDataMapper(
    teltaVanArticleStateFactory: TeltaVanStateMapper,
    coroutineScope: CoroutineScope
): TeltaVanArticleContract.TeltaVanArticleViewModel =
    TeltaVanDescriptionViewDataMapper(
        teltaVanArticleStateFactory,
        coroutineScope
    )

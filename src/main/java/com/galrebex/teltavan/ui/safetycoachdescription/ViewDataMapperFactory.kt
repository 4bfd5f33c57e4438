package com.galrebex.teltavan.ui.safetycoachdescription

import app.teltavan.mapper.DescriptionMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Creator for view data mapper.
 */
fun TeltaVanDescriptionContract.Companion.createViewDataMapper(
    teltaVanDescriptionStateFactory: DescriptionMapper,
    coroutineScope: CoroutineScope,
): TeltaVanDescriptionContract.ViewModel = TeltaVanDescriptionViewDataMapper(
    teltaVanDescriptionStateFactory,
    coroutineScope,
)

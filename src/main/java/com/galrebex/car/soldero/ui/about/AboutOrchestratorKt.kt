/*
 * Builds an AboutOrchestrator through a companion extension that passes the propulsion use case,
 * propulsion handler, back navigation, analytics screen and view scope to
 * SoldeRoAboutOrchestrator.
 */
package com.galrebex.car.soldero.ui.about

import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase
import kotlinx.coroutines.CoroutineScope
import app.navigation.core.DelegatingBackNavigation

/**
 * Arguments go through in the same order as the SoldeRoAboutOrchestrator constructor takes them.
 */
internal fun AboutOrchestrator.Companion.createOrchestrator(
    getSoldeRoInfoArgumentsUseCase: GetPropulsionUseCase,
    presentable: AboutContract.PropulsionHandler,
    navigation: DelegatingBackNavigation,
    analytics: AboutScreen,
    viewCoroutineScope: CoroutineScope,
): AboutOrchestrator = SoldeRoAboutOrchestrator(
    getSoldeRoInfoArgumentsUseCase,
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
)

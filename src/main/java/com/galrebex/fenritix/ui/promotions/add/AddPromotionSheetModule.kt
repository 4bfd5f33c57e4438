/*
 * Registers Koin bindings in the add-promotion sheet's view scope: a presenter built from a
 * coroutine scope, a navigation wrapper and an orchestrator. The orchestrator takes its
 * presentable from resolvePresentable and its VIN from the hosting fragment's arguments, so the
 * sheet must have been created with a VIN argument.
 */
package com.galrebex.fenritix.ui.promotions.add

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The presenter is built from the coroutine scope handed in when the view data mapper is resolved.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): AddPromotionContract.AddPromotionPresenter =
    AddPromotionContract.createPresenter(
        coroutineScope = coroutineScope,
    )

private fun Scope.createNavigation(
    params: ParametersHolder,
): AddPromotionSheetNavigation = AddPromotionSheetNavigation(
    backNavigation = get(),
    navigation = get(),
)

/**
 * getVin throws IllegalArgumentException when the argument is missing, so resolving the
 * orchestrator fails for a sheet not built through newInstance.
 */
private fun Scope.createOrchestrator(
    params: ParametersHolder,
): AddPromotionSheetViewOrchestrator = AddPromotionSheetViewOrchestrator.createAddPromotionSheetViewOrchestrator(
    // The VIN is read from the arguments of the hosting sheet fragment.
    vin = AddPromotionSheetView.getVin(get<Fragment>().requireArguments()).let(::Vin),
    presentable = resolvePresentable(),
    navigation = get(),
    activatePromotionUseCase = get(),
    viewCoroutineScope = get(),
)

private fun ScopeDslWrapper.declareViewScope() {
    viewDataMapper { coroutineScope: CoroutineScope -> createViewDataMapper(coroutineScope) }
    navigation { createNavigation(it) }
    orchestrator { createOrchestrator(it) }
}

internal fun createModule(): Module = module {
    viewScope<AddPromotionSheetView> {
        declareViewScope()
    }
}

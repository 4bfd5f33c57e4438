/*
 * Registers the product-detail screen's objects in a Koin scope tied to ProductDetailDestination.
 * declareProductDetailBeans adds a screen name, a state mapper, analytics, navigation, a view-data
 * mapper and an orchestrator. The providers read productHandle and previousRoute from the
 * destination stored in the scope. The orchestrator then resolves the analytics, navigation and
 * presenter set up beside it, so they share one instance per scope.
 */
package com.galrebex.subscriptions.ui.productdetail

import com.galrebex.navigation.destinations.subscription.ProductDetailDestination
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.productdetail.ProductDetailMapper
import app.productdetail.ProductDetailStateMapper
import app.productdetail.createProductDetailMapper

/**
 * Each scoped definition is built on first resolution, so a provider can ask for a bean declared
 * further down.
 */
fun declareProductDetailBeans(parchScope: ScopeDslOwner) {
    parchScope.screenName(::provideScreenName)
    parchScope.scopeDsl.scoped(definition = ::provideShopState)
    parchScope.scopeDsl.scoped(definition = ::provideAnalytics)
    parchScope.scopeDsl.scoped(definition = ::provideNavigation)
    // Registers the mapper inside a HolderViewModel and exposes it under the mapper's supertypes
    parchScope.viewDataMapper(::provideViewDataMapper)
    val orchestratorDefinition = parchScope.scopeDsl.scoped(definition = ::provideOrchestrator)
    // The extra binding lets consumers resolve this instance by the generic Orchestrator type as
    // well as by ProductDetailContract, sharing one scoped object.
    orchestratorDefinition.bind(Orchestrator::class)
}

/**
 * A fixed label that ignores its scope and parameters.
 */
private fun provideScreenName(scope: Scope, params: ParametersHolder) = "shop screen"

/**
 * The scoped definition makes one state mapper, with its own ProductDetailMapper, for each scope
 * instance.
 */
private fun provideShopState(scope: Scope, params: ParametersHolder): ProductDetailStateMapper {
    return ProductDetailStateMapper.createProductDetailMapper(
        productDetailUiMapper = ProductDetailMapper()
    )
}

/**
 * Both this object and the orchestrator read productHandle from the same destination, so analytics
 * events refer to the product being shown.
 */
private fun provideAnalytics(scope: Scope, params: ParametersHolder): ProductDetailAnalytics {
    return ProductDetailAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        productHandle = scope.get<ProductDetailDestination>().productHandle,
        baseAnalytics = scope.get(),
        ecommerceAnalytics = scope.get(),
        getProductByIdUseCase = scope.get(),
        ecommerceProductUseCase = scope.get(),
    )
}

/**
 * previousRoute comes from the destination, so the back target depends on how the screen was
 * opened.
 */
private fun provideNavigation(scope: Scope, params: ParametersHolder): ProductDetailNavigation =
    ProductDetailNavigation(
        backNavigation = scope.get(),
        navigation = scope.get(),
        previousRoute = scope.get<ProductDetailDestination>().previousRoute,
    )

/**
 * Takes a CoroutineScope where the other providers take a ParametersHolder, because viewDataMapper
 * supplies it.
 */
private fun provideViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope,
): ProductDetailContracts.ProductDetailPresenter =
    ProductDetailContracts.createProductDetailViewMapper(
        productDetailStateFactory = scope.get(),
        coroutineScope = coroutineScope,
    )

/**
 * The analytics and navigation passed here are the scoped instances registered above.
 */
private fun provideOrchestrator(scope: Scope, params: ParametersHolder): ProductDetailContract =
    ProductDetailContract.createProductDetailOrchestrator(
        presentable = scope.get(),
        productId = scope.get<ProductDetailDestination>().productHandle,
        navigation = scope.get(),
        analytics = scope.get(),
        coroutineScope = scope.get(),
        getProductDetailUseCase = scope.get(),
        getSelectedVin = scope.get(),
        cartAddLineUseCase = scope.get(),
        locale = scope.get(),
    )

/**
 * Opens the scope for ProductDetailDestination and fills it with the declarations above.
 */
fun productDetailModule() = parchScope<ProductDetailDestination> { declareProductDetailBeans(this) }

package com.galrebex.salessupport.ui.product

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.appcommunication.ProfileTabDiscoverSectionConfiguration
import com.galrebex.salessupport.domain.product.usecase.RequestProductListUseCase
import kotlinx.coroutines.CoroutineScope
import app.dortedex.AsyncSource

/**
 * Callers receive only the ProductListOrchestrator interface, so the orchestrator implementation can
 * change without touching them.
 */
fun ProductListOrchestrator.Companion.createProductListView(
    presentable: ProductListContract.ProductListActions,
    navigation: ProductListNavigator,
    analytics: ProductListAnalytics,
    viewCoroutineScope: CoroutineScope,
    requestProductListUseCase: RequestProductListUseCase,
    salesSupportRepository: AsyncSource,
    hasNetworkConnectivity: Boolean,
    getDiscoverSectionConfiguration: RemoteConfigurationProvider<ProfileTabDiscoverSectionConfiguration>,
): ProductListOrchestrator =
    ProductListViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        requestProductListUseCase,
        salesSupportRepository,
        hasNetworkConnectivity,
        getDiscoverSectionConfiguration,
    )

/*
 * Wires the product list screen's dependencies into a Koin module scoped to ProductListView, where
 * each block supplies one collaborator. The orchestrator block takes the presentable and most
 * collaborators by type through get(). It also reads network availability once, while the
 * orchestrator is built.
 */
package com.galrebex.salessupport.ui.product

import com.galrebex.featureflags.features.appcommunication.getDiscoverSectionConfiguration
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

val productListViewModule: Module
    get() = viewScope<ProductListView> {

        screenName { "model selector" }

        navigation {
            ProductListNavigator(
                get(),
                get()
            )
        }

        analytics {
            // The second argument is resolved by type from the same scope.
            ProductListAnalytics(getAnalyticsScreenName(), get())
        }

        viewDataMapper {
            ProductListContract.toViewModel()
        }
        orchestrator {
            // Connectivity is passed as a plain Boolean taken at creation time, so a later change
            // in network state does not reach the orchestrator through this argument.
            ProductListOrchestrator.createProductListView(
                resolvePresentable(),
                get(),
                get(),
                get(),
                get(),
                get(),
                androidContext().isNetworkAvailable(),
                getDiscoverSectionConfiguration()
            )
        }
    }

/** The name under which app.dortedex.ProductCatalog lists the product list screen's module. */
object ProductListModule {
    /**
     * productListViewModule has a custom getter and no backing field, so each call here builds a
     * new Module.
     */
    fun module(): Module = productListViewModule
}

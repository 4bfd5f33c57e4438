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
import extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

val productListViewModule: Module
    get() = viewScope<ProductListScreen> {

        screenName { "model selector" }

        navigation {
            ProductListNavigator(
                get(),
                get()
            )
        }

        analytics {
            ProductListAnalytics(getAnalyticsScreenName(), get())
        }

        viewDataMapper {
            ProductListContract.createViewDataMapper()
        }
        orchestrator {
            // Arguments are positional, so their order must match createProductListView's
            // parameters. The unnamed get() calls resolve by type.
            ProductListView.createProductListView(
                resolvePresentable(),
                get(),
                get(),
                get(),
                get(),
                get(),
                isNetworkAvailable(androidContext()),
                getDiscoverSectionConfiguration()
            )
        }
    }

/*
 * Registers the product details screen's dependencies in a Koin scope tied to
 * ProductDetailsFragment: navigation, analytics, a view-data mapper, and an orchestrator built
 * from them and also bound as Orchestrator. Network availability is checked once, when the
 * orchestrator is built, and never again.
 */
package com.galrebex.salessupport.ui.product.details

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun ScopeDslWrapper.registerDependencies() {

    screenName { "" }

    navigation {
        ProductDetailsNavigation(backNavigation = get())
    }

    analytics {
        ProductDetailsAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get())
    }

    viewDataMapper {
        ProductDetailsContract.toViewModel()
    }

    orchestrator<ProductDetailsView> {
        // get<Fragment>() needs the fragment in this scope, and requireArguments throws
        // IllegalStateException if the fragment has no arguments, so the web URL must be in its
        // arguments before the orchestrator is resolved.
        ProductDetailsView.createProductDetailsView(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            hasNetworkConnectivity = androidContext().isNetworkAvailable(),
            viewCoroutineScope = get(),
            url = ProductDetailsFragment.webUrlFrom(get<Fragment>().requireArguments()),
        )
    }.bind(Orchestrator::class)
}

/**
 * These registrations can only be resolved from a ProductDetailsFragment scope.
 */
fun productDetailsModule(): Module = module {
    scope<ProductDetailsFragment> {
        ScopeDslWrapper(this).registerDependencies()
    }
}

/*
 * Declares the view-scoped dependency graph for InsuranceDetailsView. Navigation and analytics are
 * registered first, then resolved by their concrete types when the orchestrator is built. The
 * orchestrator also receives the presentable, the coroutine scope, three use cases and an order id
 * read from the fragment arguments. The presentation wraps the scoped
 * InsuranceDetailsViewDataMapper together with the scope passed to its factory lambda.
 */
package com.galrebex.insurance.ui.insurancedetails

import androidx.fragment.app.Fragment
import com.galrebex.insurance.domain.usecase.GetQuoteUseCase
import com.galrebex.insurance.domain.usecase.LoadQuoteUseCase
import com.galrebex.navigation.Navigation
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ContactStringProvider
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import insurancecache.InsuranceDetailsCache
import insurancecache.invoke
import insuranceviewdata.InsuranceDetailsViewDataMapper
import insuranceviewdata.invoke

/**
 * Creates a Module that provides a dependency graph for the InsuranceDetailsView.
 */
fun insuranceDetailsViewModule() = viewScope<InsuranceDetailsView> {
    screenName { "" }

    navigation {
        InsuranceDetailsNavigation(get<Navigator>(), get<Navigation>(), get<ContactStringProvider>())
    }

    analytics {
        // Receives the screen name registered above, plus one more dependency resolved by inferred
        // type.
        InsuranceDetailsAnalytics(getScreenName(), get())
    }

    viewDataMapper { coroutineScope ->
        InsuranceDetailsPresentation(
            get<InsuranceDetailsViewDataMapper>(),
            coroutineScope,
        )
    }

    orchestrator {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // fragment must carry the bundle that getDisplayOrderId reads.
        InsuranceDetailsViewOrchestrator(
            presentable = getPresentable(),
            navigation = get<InsuranceDetailsNavigation>(),
            analytics = get<InsuranceDetailsAnalytics>(),
            coroutineScope = getCoroutineScope(),
            loadQuoteUseCase = get<LoadQuoteUseCase>(),
            getQuoteUseCase = get<GetQuoteUseCase>(),
            getAuthorizedUserUseCase = get<GetAuthorizedUserUseCase>(),
            displayOrderId = InsuranceDetailsView.getDisplayOrderId(get<Fragment>().requireArguments())
        )
    }

    // Built from two dependencies resolved by inferred type; the presentation above obtains it
    // through get<InsuranceDetailsViewDataMapper>().
    scoped { InsuranceDetailsViewDataMapper(get(), get()) }
    scoped { InsuranceDetailsCache() }
}

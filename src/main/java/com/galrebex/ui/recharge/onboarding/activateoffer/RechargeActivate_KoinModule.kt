/*
 * Koin wiring for RechargeActivateView's scope: it registers the screen name, navigation,
 * analytics, a view-data holder and a presenter whose error handling is built inline. Each
 * definition is scoped, so every scope instance gets one shared copy of each, and the screen name
 * feeds all three analytics objects.
 */
package com.galrebex.ui.recharge.onboarding.activateoffer

import analytics.Analytics
import com.galrebex.parch.Orchestrator as Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.DialogErrorAnalytics
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module

val rechargeActivateViewModule = module {
    scope<RechargeActivateView> {

        // This string is what getScreenName() returns below, so analytics and both error-analytics
        // objects report under the same screen name.
        screenName {
            "recharge_get_started_view"
        }

        scoped {
            RechargeActivateNavigation(
                get(),
                get()
            )
        }

        scoped {
            RechargeActivateAnalytics(
                getScreenName(),
                get()
            )
        } bind Analytics::class

        scoped {
            val viewData = RechargeActivateViewData()
            // The same instance is exposed under both type parameters of the holder
            ViewDataHolder<RechargeActivateViewData, RechargeActivateViewData>().apply { observable = viewData; presentable = viewData }
        }

        // The plain get() calls resolve by constructor parameter type, so reordering the
        // constructor's parameters changes what is injected.
        scoped {
            RechargeActivatePresenter(
                getViewData(),
                get(),
                get(),
                get(),
                get(),
                ErrorHandler(
                    presentation = DialogErrorPresentation(
                        get(),
                        get(),
                        DialogErrorAnalytics(
                            getScreenName(),
                            get()
                        )
                    ),
                    errorAnalytics = ErrorAnalytics(
                        getScreenName(),
                        get()
                    ),
                    context = get()
                )
            )
        } bind Presenter::class
    }
}

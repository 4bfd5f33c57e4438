/*
 * Gives each PolicyUpdateCNView its own Koin scope holding navigation, analytics, view data and a
 * presenter, which live as long as that scope; the presenter draws those scoped parts plus use
 * cases and a dialog host from the container.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.getScopeId
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module

private val policyUpdateCNViewModule = module {
    scope<PolicyUpdateCNView> {
        screenName { "policy_update_cn_view" }

        scoped {
            PolicyUpdateNavigation(
                navigator = get(),
                androidScreenHelper = get(),
            )
        }

        // Also bound as AnalyticsTracker, so lookups by that type inside this scope get this same
        // instance.
        scoped {
            PolicyUpdateAnalytics(
                scopeId = getScopeId(this),
                tracking = get(),
            )
        } bind AnalyticsTracker::class

        viewData { PolicyUpdateViewData() }

        // Bound as BackPressHandler too, so back presses resolved in this scope reach the
        // presenter.
        scoped {
            PolicyUpdateCNPresenter(
                viewData = getViewData(this),
                analytics = get(),
                acceptUpdatePolicyUseCase = get(),
                policyDialogHost = get(),
                navigation = get(),
                policyUseCase = get(),
                rejectUpdatePolicyUseCase = get(),
            )
        } bind BackPressHandler::class
    }
}

fun getPolicyUpdateCNViewModule() = policyUpdateCNViewModule

/*
 * Declares Koin definitions inside the PolicyCNView scope, so each object is built once per scope
 * instance and reused within it. The presenter draws its navigation, analytics and view data from
 * this scope and a PolicyCNDataSource from the container. The analytics object gets its screen
 * name through getScreenName, next to the "policy_cn_view" name declared at the top of the scope.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import ii0.PolicyCNDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import rh.AnalyticsReporter

internal val policyCNViewModule =
    module {
        scope<PolicyCNView> {
            screenName {
                "policy_cn_view"
            }

            scoped<PolicyCNNavigation> {
                PolicyCNNavigation(get<Navigator>(), get<AndroidScreenHelper>())
            }

            // Also bound as an AnalyticsTracker, so a lookup of that type in this scope returns
            // this same analytics instance.
            scoped<PolicyCNAnalytics> {
                PolicyCNAnalytics(
                    getScreenName(),
                    get<AnalyticsReporter>(),
                )
            }.bind(AnalyticsTracker::class)

            scoped<ViewDataHolder<PolicyCNViewData, PolicyCNViewData>> {
                val vd = PolicyCNViewData()
                // The same instance serves as both view data and binding data
                ViewDataHolder<PolicyCNViewData, PolicyCNViewData>().apply {
                    observable = vd
                    presentable = vd
                }
            }

            // Also bound as a BackPressHandler, so a back-press lookup in this scope gets this
            // same presenter.
            scoped<PolicyCNPresenter> {
                PolicyCNPresenter(
                    getViewData(),
                    get<PolicyCNNavigation>(),
                    get<PolicyCNAnalytics>(),
                    get<PolicyCNDataSource>(),
                )
            }.bind(BackPressHandler::class)
        }
    }

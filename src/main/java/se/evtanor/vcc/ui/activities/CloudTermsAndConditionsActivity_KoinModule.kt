/*
 * Declares Koin bindings for the cloud terms screen: a new UpdatedTermsForServicesView for each
 * request, plus toolbar, Android helper and navigation bindings that exist only inside a
 * CloudTermsAndConditionsActivity scope.
 */
package se.evtanor.vcc.ui.activities

import androidx.appcompat.app.AppCompatActivity
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.ToolbarManager
import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper
import se.evtanor.vcc.ui.activities.navigation.declareActivityNavigation

val cloudTermsAndConditionsActivityModule = module {

    factory {
        UpdatedTermsForServicesView(
            htmlAssetFileName = "updated_terms_for_services_view",
            analyticsTracker = get(), screenName = "updated terms for services"
        )
    }

    scope<CloudTermsAndConditionsActivity> {
        // Built once per activity scope by invoking the result of getToolbarManagerFactory with
        // the scope's AppCompatActivity.
        scoped<ToolbarManager> { getToolbarManagerFactory().invoke(get<AppCompatActivity>()) }
        declareActivityAndroidHelper()
        declareActivityNavigation()
    }
}

/*
 * Koin wiring for the role-selection screen inside a scope keyed by the RoleSelectionView type. In
 * one scope instance, each scoped definition is built once and shared. The presenter takes
 * navigation, analytics and configuration from that scope. It takes its view data from a ViewModel
 * tied to the scope's source, so the presenter definition expects that source to be a Fragment.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.main.core.features.featureToggles
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionAnalytics
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionConfiguration
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionNavigation
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionView
import app.main.core.ui.fragments.prelogin.roleselection.RoleSelectionViewData
import base.platform.analytics.ScreenAnalytics
import base.platform.mvp.Presenter
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.vocconfigurationapi.model.FeatureType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.supportsCbvOrderTracking

val roleSelectionViewModule = module {
    scope(
        named<RoleSelectionView>()
    ) {
        declareScreenName { "role_selection_view" }

        scoped<RoleSelectionNavigation> {
            // The host activity comes from the scope source, falling back to the registered activity
            val source = getSource<Any>()
            // A Fragment source yields its activity. An unattached fragment gives null and, like
            // any other source type, falls back to the registered AppCompatActivity.
            val activity = when (source) {
                is AppCompatActivity -> source
                is Fragment -> source.activity as AppCompatActivity?
                else -> null
            } ?: get<AppCompatActivity>()
            RoleSelectionNavigation(activity, get(), get(), get())
        }

        // It is also bound as ScreenAnalytics, so a lookup by that type in this scope returns this
        // same instance.
        scoped {
            RoleSelectionAnalytics(
                screenName(),
                get()
            )
        } bind ScreenAnalytics::class

        // It is declared as a ViewModel rather than scoped, so the fragment's ViewModel store
        // keeps it and it outlives this scope across configuration changes.
        viewModel { RoleSelectionViewData() } bind RoleSelectionViewData::class

        scoped {
            val fragment = getSource<Fragment>()
            RoleSelectionPresenter(
                viewData = getViewModel(fragment),
                analytics = get(),
                navigation = get(),
                configuration = get(),
                user = getOrNull()
            )
        } bind Presenter::class

        // The feature toggles are read when the configuration is first requested in a scope, and
        // that result is then reused for the scope's lifetime.
        scoped<RoleSelectionConfiguration> {
            RoleSelectionConfiguration(
                isOrderTrackingSupported = supportsCbvOrderTracking,
                isGuestOptionAvailable = featureToggles().isEnabled(FeatureType.CARSHARING_GUEST_BUTTON),
                isReturnToCardOptionAvailable = featureToggles().areEnabled(
                    listOf(FeatureType.LEANPLUM, FeatureType.GUIDES_IN_PRE_PAIRING)
                )
            )
        }
    }
}

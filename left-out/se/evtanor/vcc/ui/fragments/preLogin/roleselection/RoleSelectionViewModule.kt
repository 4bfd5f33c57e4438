/*
 * Declares the Koin bindings for the role selection screen, all inside a scope tied to
 * RoleSelectionView. That scope supplies a screen name, navigation, analytics, a view-data mapper
 * and an orchestrator. The orchestrator receives the presenter, analytics, navigation and tracker
 * from the scope, plus a feature-flag configuration built here.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.tracker
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.viewScreenName
import com.galrebex.vocconfigurationapi.model.FeatureType
import features.featureConfiguration
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.isViewOrderTrackingEnabled

/**
 * Builds the configuration from four flags, three of them from featureConfiguration, and resolves
 * them against the scope it is called on.
 */
private fun Scope.roleSelectionConfiguration(): RoleSelectionConfiguration =
    RoleSelectionConfiguration(
        isViewOrderTrackingEnabled = isViewOrderTrackingEnabled(),
        isOrderTrackingEnabled = featureConfiguration(this).isEnabled(FeatureType.ORDER_TRACKING),
        isUsOrderTrackingSupported = featureConfiguration(this).isEnabled(FeatureType.SUPPORTS_US_ORDER_TRACKING),
        isNonConnectedCarExperienceEnabled = featureConfiguration(this).isEnabled(FeatureType.NON_CONNECTED_CAR_EXPERIENCE),
    )

val roleSelectionViewModule: Module =
    module {
        viewScope<RoleSelectionView> {

            // Analytics reads this name back through viewScreenName.
            screenName { "role_selection_view" }

            navigation {
                // Each helper is resolved with get() from the Koin graph, so each needs a binding
                // elsewhere.
                RoleSelectionNavigation(
                    orderTrackingNavigation = get(),
                    androidScreenHelper = get(),
                    androidFragmentHelper = get(),
                    phoneIntentFactory = get(),
                )
            }

            analytics {
                RoleSelectionAnalytics(
                    screenName = viewScreenName,
                    analyticsTracker = get(),
                )
            }

            viewDataMapper {
                RoleSelectionContract.createViewDataMapper()
            }

            orchestrator {
                // The flags are read when this factory body runs, so the orchestrator gets fixed
                // values rather than reading the flags itself.
                RoleSelectionOrchestrator.create(
                    presenter = presentable(),
                    analytics = get(),
                    navigation = get(),
                    configuration = roleSelectionConfiguration(),
                    getUserObservableUseCase = get(),
                    tracker = tracker(),
                )
            }
        }
    }

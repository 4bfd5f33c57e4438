/*
 * Registers support-screen dependencies in a Koin scope: activity-level and screen-level support
 * dependencies plus the support navigation, each built once per scope from objects that scope
 * resolves.
 */
package se.evtanor.vcc.ui.dependencies

import org.koin.dsl.ScopeDSL
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import com.galrebex.featureflags.features.support.supportsParchSupportTab
import com.galrebex.featureflags.features.support.supportsSearchScreenV2
import com.galrebex.featureflags.getBlocking
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.map
import com.galrebex.parch.dependencyinjection.createNavigationScope
import com.galrebex.presentation.support.SupportScreens
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation

fun ScopeDSL.declareSupportDependencies() {
    scoped { SupportScreens.createActivityDependencies(context = get(), screenHelper = get()) }
    scoped { SupportScreens.createScreenDependencies(screenHelper = get()) }
    scoped {
        // getBlocking holds the resolving thread until the flag value is available, and runs only
        // when this scoped instance is first built.
        val composeNavigation =
            createSupportsComposeNavigationJob3(this).getBlocking()

        // With the flag on, navigation is mapped from this scope; with it off, the registered
        // Navigation is resolved instead.
        SupportNavigation(
            headerPresenter = get(),
            screenHelper = get(),
            appNavigation = if (composeNavigation) map(this) else get<Navigation>(),
            supportsParchSupportTab = supportsParchSupportTab(),
            supportsSearchScreenV2 = supportsSearchScreenV2(),
            navigationScope = createNavigationScope(scope = this),
        )
    }
}

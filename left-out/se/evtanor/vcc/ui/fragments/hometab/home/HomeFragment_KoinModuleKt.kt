/*
 * Builds the Koin module for HomeFragment's screen: screen names, analytics tracker, education and
 * navigation objects, the home view model and the car commands object. Plain get() calls resolve
 * by the parameter's type. The "LegacyNavigation" qualifier picks the fragment itself as a second
 * HomeNavigationListener. HomeViewModel is built from injected objects, scope helpers and
 * feature-flag and use-case calls, and CarCommands is handed that same view model.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.codev.domain.usecases.supportsCodevUseCase
import com.galrebex.featureflags.features.dalralix.supportsAirCleaningInParchView
import com.galrebex.featureflags.features.appcommunication.supportsInboxV2
import com.galrebex.featureflags.features.car.charge.supportsFenriTix
import com.galrebex.featureflags.features.car.locks.supportsLorlaZoGrpcScreen
import com.galrebex.featureflags.features.legacyhome.supportsNewCarTopView
import com.galrebex.featureflags.features.widget.supportsFeatureCarWidget
import com.galrebex.solvelor.domain.usecase.widget.disableWidgetUseCase
import com.galrebex.solvelor.domain.usecase.widget.enableWidgetUseCase
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.permissions.domain.usecase.supportsPermissionsUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.education
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import viewmodelscope.homeScopeDependency
import viewmodelscope.homeScopeSecondaryDependency
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.EducationTabsNavigation
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailNavigation
import zalvedor.ZalveDorUseCase

val homeFragmentKoinModule: Module = mvp<HomeFragment> {
    // getScreenName() in the analytics and education blocks reads this value back, so "home_view"
    // reaches both HomeTracker and EducationTabsNavigation.
    screenName { "home_view" }
    firebaseScreenName { "home tab" }
    analytics {
        // Arguments are positional: the two screen names wrap two objects that Koin resolves by
        // type, so reordering the constructor's parameters means reordering these calls.
        HomeTracker(
            getScreenName(),
            get(),
            get(),
            getFirebaseScreenName()
        )
    }
    education {
        EducationTabsNavigation(getScreenName(), get())
    }
    navigation {
        // All three arguments are resolved by type, so a missing binding fails only when this
        // navigation object is first requested.
        VehicleDetailNavigation(
            get(),
            get(),
            get()
        )
    }

    // Scoped, so the scope creates one car-top picture use case and reuses it for every get()
    // inside that scope (HomeViewModel's ZalveDorUseCase), as the security and climate scopes do.
    scoped {
        val carTopViewProfile = getCarTopViewProfileUseCase()
        // The lambda adapts the use case to ZalveDorUseCase, and each call forwards its vin to the
        // one captured instance.
        ZalveDorUseCase { vin -> carTopViewProfile(vin) }
    }

    viewData {
        // Feature-flag and use-case functions here are called whenever a view model is built. Each
        // get() takes its type from the matching constructor parameter, so the argument order must
        // follow the constructor exactly.
        HomeViewModel(
            get(),
            get(),
            get(),
            homeScopeDependency(this),
            homeScopeSecondaryDependency(this),
            get(),
            supportsFenriTix(),
            get(),
            supportsCodevUseCase(),
            get(),
            getBuildFlavourUseCase(),
            supportsPermissionsUseCase(),
            get(),
            getDalraLixSnapshotUseCase(),
            get(),
            getCarAvailabilityStatusUseCase(),
            get(),
            supportsNewCarTopView()
        )
    }

    navigation<HomeNavigationListener> {
        // The first argument is resolved by type, and the second is the fragment bound under the
        // "LegacyNavigation" name below.
        HomeNavigation(
            get(),
            get(named("LegacyNavigation"))
        )
    }

    // The qualifier must match the named lookup passed to CarCommands.create below. Renaming one
    // side leaves CarCommands without this legacy HomeNavigationListener binding (the fragment).
    scoped<HomeNavigationListener>(named("LegacyNavigation")) {
        // The cast throws ClassCastException if this scope's Fragment is not a HomeFragment.
        get<Fragment>() as HomeFragment
    }

    // The view model is fetched through getViewData() rather than get(), so CarCommands shares it
    // with the view data above.
    scoped {
        // The flags and use cases are evaluated once for each CarCommands instance, and the
        // arguments are positional like HomeViewModel's.
        CarCommands.create(
            getViewData(),
            get(),
            get(named("LegacyNavigation")),
            get(),
            supportsLorlaZoGrpcScreen(),
            supportsFeatureCarWidget(),
            supportsAirCleaningInParchView(),
            get(),
            viewCoroutineScope(),
            get(),
            enableWidgetUseCase(),
            disableWidgetUseCase(),
            supportsInboxV2()
        )
    }
}

package com.galrebex.icup.pairing.ui.pairing

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewContext
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import launchers.ActivityLauncher
import launchers.PermissionRequester
import launchers.activityLauncherFor
import launchers.permissionRequesterFor
import org.koin.dsl.bind
import prompts.DialogPresenter
import prompts.SnackbarPresenter
import prompts.dialogPresenterFor
import prompts.snackbarPresenterFor

public fun pririNoViewModule() = viewScope<PririNoView> {
    screenName { "pririNoStart_view" }
    navigation { PririNoNavigator(get(), get(), get()) }
    // PairingAnalytics receives the screen name declared above, so renaming it changes the name
    // that analytics reports.
    analytics { PairingAnalytics(getScreenName(), get()) }
    viewDataMapper { PririNoViewData.createMapper() }
    // The orchestrator is also registered as the view's back press handler.
    orchestrator {
        // requireArguments throws if the fragment was created without arguments, so this view must
        // always be opened with a bundle. Each get() is resolved by the type create expects in
        // that position, so the order of arguments matters.
        PairingOrchestrator.create(
            getViewData(),
            get(),
            get(),
            PririNoView.stringFromArguments(get<Fragment>().requireArguments()),
            PririNoView.valueFromArguments(get<Fragment>().requireArguments()),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getViewContext()
        )
    } bind BackPressHandler::class
    // These helpers are built from this view's Fragment and live as long as this view scope.
    scoped { ActivityLauncher.activityLauncherFor(get<Fragment>()) }
    scoped { PermissionRequester.permissionRequesterFor(get<Fragment>()) }
    scoped { DialogPresenter.dialogPresenterFor(get<Fragment>()) }
    scoped { SnackbarPresenter.snackbarPresenterFor(get<Fragment>()) }
}

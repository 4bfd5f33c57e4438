/*
 * Declares a Koin module whose CoDevView scope builds the screen's navigation, analytics,
 * presenter and orchestrator, plus the image picker and camera permission use cases. The private
 * Scope factories resolve their inputs lazily with get(), so each type they ask for must be
 * resolvable from this scope or a parent when first requested. The orchestrator pulls in the
 * pieces declared here together with a coroutine scope and an environment url use case that this
 * module does not declare.
 */
package com.galrebex.codev.ui

import androidx.fragment.app.Fragment
import app.codev.CoDevRepositoryCompanion
import com.galrebex.codev.domain.usecases.CameraPermission
import com.galrebex.codev.domain.usecases.ImagePicker
import com.galrebex.codev.domain.usecases.createCameraPermission
import com.galrebex.codev.domain.usecases.createImagePicker
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun CoDevRepositoryCompanion.coDevViewKoinModule() = module {
    viewScope<CoDevView> {
        screenName { createScreenName() }

        navigation { createBackNavigation() }

        analytics { createAnalytics() }

        viewDataMapper { createViewDataMapper() }

        // bind also registers the same orchestrator under Orchestrator, so it resolves as either
        // type.
        orchestrator { createOrchestrator() } bind Orchestrator::class

        // scoped keeps one ImagePicker per view scope, so the orchestrator and any other consumer
        // share it.
        scoped { createMediaUseCase() }

        scoped { createCameraPermissionUseCase() }
    }
}

private fun createScreenName(): String = ""

/**
 * get() resolves the ScreenCloser that the wrapper delegates to.
 */
private fun Scope.createBackNavigation() = BackNavigationImpl(get())

private fun Scope.createAnalytics() = CoDevAnalytics(getAnalyticsScreenName(), get())

/**
 * The presenter is exposed as CoDevPresentable, the type the view data mapper is registered under.
 */
private fun Scope.createViewDataMapper(): CoDevContract.CoDevPresentable =
    CoDevContract.createPresenter()

// The presentable is resolved before the environment url use case
private fun Scope.createOrchestrator(): CoDevViewOrchestrator =
    CoDevViewOrchestrator.create(
        analytics = get(),
        navigation = get(),
        viewCoroutineScope = get(),
        presentable = resolvePresentable(),
        getSelectedCoDevEnvironmentUrlUseCase = get(),
        getCoDevMediaUseCase = get(),
        requestCameraPermissionUseCase = get()
    )

/**
 * Requires a Fragment to be resolvable in this scope, since the picker is built from it.
 */
private fun Scope.createMediaUseCase(): ImagePicker =
    ImagePicker.createImagePicker(get<Fragment>())

/**
 * Like the image picker, this is built from the scope's Fragment.
 */
private fun Scope.createCameraPermissionUseCase(): CameraPermission =
    CameraPermission.createCameraPermission(get<Fragment>())

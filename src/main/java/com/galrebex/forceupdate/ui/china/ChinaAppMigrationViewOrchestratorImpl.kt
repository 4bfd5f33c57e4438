/*
 * Drives the China app migration screen: on start it records analytics and passes the signed-in
 * flag to the view, and on show it reads the migration configuration and opens its URL through
 * navigation, logging a warning when there is none. Close and sign-out actions go to navigation
 * and to the sign-out use case, which runs through the base orchestrator's coroutine launch.
 */
package com.galrebex.forceupdate.ui.china

import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.featureflags.domain.CasCacheConfigurationProvider
import com.galrebex.featureflags.features.forceupdate.ChinaAppMigrationConfiguration
import com.galrebex.logging.domain.Categories
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class ChinaAppMigrationViewOrchestratorImpl(
    private val presentable: ChinaAppMigrationView,
    private val navigation: ChinaAppMigrationNavigation,
    private val analytics: ChinaAppMigrationAnalytics,
    coroutineScope: CoroutineScope,
    private val isSignedIn: Boolean,
    private val getChinaAppMigrationConfiguration: CasCacheConfigurationProvider<ChinaAppMigrationConfiguration>,
    private val signOutUseCase: SignOutUseCase
) : BaseOrchestrator(coroutineScope), ChinaAppMigrationViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackStart()

        presentable.setSignedIn(isSignedIn)
    }

    override fun onShow() {
        analytics.trackView(isSignedIn)

        // A failed read is logged as an error here, then falls through with a missing
        // configuration or a null url to the warning below.
        getChinaAppMigrationConfiguration.get()
            .onFailure {
                Logger.error(
                    message = "Exception occurred while getting china app migration config",
                    throwable = it,
                    category = Categories.Product.forceUpdate
                )
            }
            .getOrNull()
            ?.url
            ?.let {
                navigation.openUrl(it)
                // This non-local return leaves onShow, so a successful navigation skips the
                // missing-configuration warning.
                return
            }

        Logger.warn(
            message = "ChinaAppMigration feature flag configuration was missing",
            category = Categories.Product.forceUpdate
        )
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onSignOut() {
        launchUseCase {
            signOutUseCase(SignOutType.NORMAL)
        }
    }
}

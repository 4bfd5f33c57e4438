/*
 * Registers the navigation, default view data and orchestrator inside the parch scope for the
 * no-connection destination, each built from dependencies that the scope resolves.
 */
package com.galrebex.auth.ui.noconnectionerror

import app.di.parchScope
import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination
import org.koin.core.module.Module

fun noConnectionErrorModule(): Module =
    parchScope<NoConnectionErrorViewDestination> {

        navigation {
            NoConnectionErrorNavigation(
                navigationController = get(),
                screenCloser = get()
            )
        }

        viewDataMapper {
            NoConnectionErrorContract.createDefaultViewData()
        }

        orchestrator {
            // Both orchestrator arguments are resolved by type from the same scope.
            NoConnectionErrorOrchestrator.create(get(), get())
        }
    }

/*
 * Sets up the Koin bindings for the scope of FullScreenCarouselActivity. The scope provides a
 * ToolbarManager made by a factory taken from the container, an ActivityNavigation that does
 * nothing, and the activity itself as a Navigator. Each binding is resolved through
 * AppCompatActivity, so the scope has to provide the running activity under that type.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel.activity

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.Navigator
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module

public val fullScreenCarouselActivityModule: Module = module {
    scope<FullScreenCarouselActivity> {
        // Gets the factory function from Koin, then calls it with the scope's activity.
        scoped { toolbarManagerFactory().invoke(get<AppCompatActivity>()) }
        scoped<ActivityNavigation> {
            // Sign-in is not handled on this screen; none of the callbacks is invoked.
            object : ActivityNavigation {
                override fun navigateToSignIn(
                    onCancel: () -> Unit,
                    onError: (Exception) -> Unit,
                    onSignIn: () -> Unit
                ) {
                    Unit
                }
            }
        }
        // The cast fails if the scope's AppCompatActivity is any other activity. Binding the
        // result as Navigator lets callers of navigateBack reach dispatchBackPressed.
        scoped { get<AppCompatActivity>() as FullScreenCarouselActivity } binds arrayOf(Navigator::class)
    }
}

/**
 * Looks the factory up by its function type, so a definition of exactly that type must be
 * registered in the container.
 */
public fun Scope.toolbarManagerFactory():
        (AppCompatActivity) -> ToolbarManager =
    get()

/*
 * Builds a Koin module whose one registration is a factory that creates a NavigationHandle through
 * createNavigationHandle on the resolving scope.
 */
package app.navigation

import com.galrebex.service.booking.ui.navigation.NavigationHandle
import com.galrebex.service.booking.ui.navigation.createNavigationHandle
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module with navigation-related dependencies
 */
val navigationModule = module {
    registerNavigationFactory()
}

/**
 * Navigation handle
 */
private fun Module.registerNavigationFactory() = apply {
    // Registered as factory, not single, so every injection gets a new handle.
    factory<NavigationHandle> { createNavigationFactory() }
}

/**
 * A creator of [NavigationHandle]
 */
private fun Scope.createNavigationFactory(): NavigationHandle {
    return createNavigationHandle()
}

/*
 * Binds ScreenNavigator to a scoped HelperNavigator, so each Koin scope reuses a single instance.
 */
package app.fragments

import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

fun ScopeDSL.defineScreenModule() {
    scoped { createNavigator(this) }
}

fun createNavigator(scope: Scope): ScreenNavigator =
    HelperNavigator(scope.get())

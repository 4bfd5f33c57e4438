/*
 * Registers two `ComponentName` singletons in Koin under the deep-link receiver qualifiers. One
 * points at `MainComposeActivity` and one at `IntentActivity`.
 */
package se.evtanor.vcc.application.koinmodules

import android.content.ComponentName
import deeplink.composeReceiverQualifier
import deeplink.legacyReceiverQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.IntentActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

val componentNameModule: Module =
    module {
        declareComponentNames()
    }

/**
 * Both singletons are built lazily on first resolution. So `androidContext()` must already be set
 * on the Koin application, or resolving them fails.
 */
fun Module.declareComponentNames() {
    single<ComponentName>(qualifier = composeReceiverQualifier) { createMainComposeActivityComponent() }
    single<ComponentName>(qualifier = legacyReceiverQualifier) { createIntentActivityComponent() }
}

/**
 * Pairs the context's package with the activity class.
 */
fun Scope.createIntentActivityComponent() = ComponentName(androidContext(), IntentActivity::class.java)

fun Scope.createMainComposeActivityComponent() = ComponentName(androidContext(), MainComposeActivity::class.java)

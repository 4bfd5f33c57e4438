package com.galrebex.parch

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat
import com.galrebex.koin.KoinActivity
import com.galrebex.koin.LocalScope
import app.di7.resolveObservable

/**
 * Convenience base class for Orchestrator including `ViewData` in the Parch framework to support the usage of
 * Jetpack Compose in the Android View layer.
 *
 * Subclasses must implement the `renderContent` method with the Orchestrator and ViewData as Composable parameters.
 *
 * ```
 * class MyActivity : ParchComposeActivity<MyOrchestrator, MyViewData>() {
 *
 *     @Composable
 *     override fun renderContent(orchestrator: MyOrchestrator, viewData: MyViewData) {
 *        Column {
 *            Text(viewData.text)
 *
 *            Button(onClick = { orchestrator.onButtonClick() }) {
 *               Text("Button")
 *            }
 *        }
 *     }
 * }
 *
 * ```
 *
 */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
abstract class ParchComposeActivity<O : Orchestrator, ViewData> : KoinActivity() {

    /**
     * Contains the Orchestrator of this Activity, resolved lazily from the Activity's scope.
     */
    val orchestrator: O by lazy { scope.get<Orchestrator>() as O }

    /**
     * Contains the ViewData of this Activity, resolved lazily from the Activity's scope.
     */
    val viewData: ViewData by lazy { scope.resolveObservable<ViewData>() }

    /**
     * Renders the content of this Activity with the given [orchestrator] and [viewData].
     */
    @Composable
    abstract fun renderContent(orchestrator: O, viewData: ViewData)

    /**
     * Sets the content of the Activity using [setContent].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, so composables must apply their own insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // isNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // orchestrator and viewData are lazy, so their scope lookups first run here during
        // composition, after super.onCreate.
        setContent {
            // Composables inside renderContent resolve dependencies from this Activity's scope
            // through LocalScope.
            CompositionLocalProvider(LocalScope provides scope) {
                this.renderContent(orchestrator, viewData)
            }
            // The key is a lazy val that never changes, so onStart runs once after the first
            // composition, not on recomposition.
            LaunchedEffect(orchestrator) {
                orchestrator.onStart()
            }
        }
    }

}

package com.galrebex.composablecomponents.sidebar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.presentation.BackPressHandler
import com.galrebex.volvoappui.theme.VolvoTheme
import org.koin.core.component.getScopeId

/**
 * @param modifier Modifier to be applied to the sidebar content.
 * @param vin The VIN of the vehicle the sidebar is shown for.
 * @param alpha Provides the current opacity of the sidebar content.
 * @param backgroundColor The background color of the sidebar
 */

@Composable
public fun SidebarComponent(
    modifier: Modifier = Modifier,
    vin: String,
    alpha: () -> Float = { 1.0f },
    backgroundColor: Color = VolvoTheme.colors.background.primary.color
) {
    val parchIdentifier = SummaryUseCase(vin)
    // Previews render nothing and never touch Koin, since no scope or hosting fragment exists
    // there.
    if (!LocalInspectionMode.current) {
        val viewModelScope = LocalKoinScope.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // Prefer the hosting fragment, fall back to the composition's lifecycle owner
        val lifecycle = remember(view) {
            try {
                // This throws IllegalStateException when the view is not inside a fragment. The
                // result is remembered per view only.
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // Reuse the scope of this identifier or create one linked to the parent scope
        val scopeId = parchIdentifier.getScopeId()
        // Looking the scope up by identifier lets recompositions with the same vin reuse one
        // scope. Linking lets unresolved lookups fall back to the parent scope.
        val parchScope = viewModelScope.getKoin().getScopeOrNull(scopeId)
            ?: viewModelScope.getKoin().createScope<SummaryUseCase>(scopeId)
                .also {
                    it.linkTo(viewModelScope)
                    it.declare(parchIdentifier)
                }

        val observer = object : DefaultLifecycleObserver {

            // The scope lives until the lifecycle is destroyed, not until this composable leaves
            // composition.
            override fun onDestroy(owner: LifecycleOwner) {
                parchScope.close()
                lifecycle.lifecycle.removeObserver(this)
            }

        }

        DisposableEffect(parchScope) {
            lifecycle.lifecycle.addObserver(observer)

            // Back-press handling is active only while this effect is in composition.
            val backPressHandler = parchScope.get<BackPressHandler>()
            backPressHandler.onStart()

            onDispose {
                backPressHandler.onStop()
            }
        }

        CompositionLocalProvider(LocalKoinScope provides parchScope) {
            // This is resolved within parchScope, where the use case for this vin is declared.
            val viewData = parchScope.get<AppointmentSummaryViewData.State>()
            SidebarComposeView(viewData, modifier, alpha, backgroundColor)
        }
    }
}

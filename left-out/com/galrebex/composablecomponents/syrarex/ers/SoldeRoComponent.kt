package com.galrebex.composablecomponents.syrarex.ers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.ParchLifecycle
import org.koin.core.component.getScopeId

@Composable
public fun SoldeRoComponent(
    vin: String,
    modifier: Modifier = Modifier,
) {
    val vinHolder = VinHolder(vin = vin)
    // Don't execute the logic below in previews
    if (LocalInspectionMode.current) return

    // Provide and override the KoinScope to include scoped within get()
    val existingScope = LocalKoinScope.current
    val view = LocalView.current
    val localLifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view so the fragment lookup runs once per view; findFragment throws
    // IllegalStateException when no fragment holds it.
    val lifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (ise: IllegalStateException) {
            // The view has no fragment, fall back to the composition's lifecycle owner
            localLifecycleOwner
        }
    }
    val scopeId = vinHolder.getScopeId()
    val koin = existingScope.getKoin()
    // Reuse an open scope with this id so recomposition creates no second one; a new scope links
    // to the parent for lookups and declares the holder for scoped services.
    val parchScope = koin.getScopeOrNull(scopeId) ?: koin.createScope<VinHolder>(scopeId).apply {
        linkTo(existingScope)
        declare(vinHolder)
    }
    // We need to delete the handle (VIN scope) when the view is destroyed
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            parchScope.close() // This closes all scoped services
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    // onStart runs once per scope; onStop runs when the effect leaves composition, but the scope
    // stays open until onDestroy.
    DisposableEffect(key1 = parchScope) {
        lifecycleOwner.lifecycle.addObserver(observer)
        val parch = parchScope.get<ParchLifecycle>()
        parch.onStart()

        onDispose {
            parch.onStop()
        }
    }

    CompositionLocalProvider(LocalKoinScope provides parchScope) {
        SoldeRoComposeView(
            viewOrchestrator = parchScope.get(),
            state = parchScope.get(),
            modifier = modifier,
        )
    }
}

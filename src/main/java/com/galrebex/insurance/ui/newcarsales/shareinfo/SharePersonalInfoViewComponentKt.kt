package com.galrebex.insurance.ui.newcarsales.shareinfo

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import Uo.NavigationDestination
import org.koin.mp.KoinPlatformTools
import org.koin.core.qualifier.TypeQualifier

@Composable
public fun SharePersonalInfoViewComponent(modifier: Modifier = Modifier, identifier: SharePersonalInfoViewData, closeView: () -> Unit) {
    // In inspection mode nothing is composed, so previews never create a Koin scope.
    if (!LocalInspectionMode.current) {
        val parentScope: Scope = LocalScope.current
        val view: View = LocalView.current
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // Fails fast rather than registering a null ViewModelStoreOwner into the new scope.
        if(viewModelStoreOwner == null) {
            throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        }
        // Falls back to the composition's lifecycle owner when the lookup from the view fails
        val viewLifecycleOwner: LifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                    lifecycleOwner
            }
        }
        // The same identifier under a different lifecycle owner gets a separate scope, because
        // both scope ids are joined with "@".
        val scopeId = identifier.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // Reuses an existing scope for this id, otherwise creates one holding the identifier and the store owner
            koin.getScopeOrNull(scopeId) ?: run {
                val qualifier = TypeQualifier(SharePersonalInfoViewData::class)
                koin.logger.log(Level.DEBUG) { "|- create scope - id:\'$scopeId\' q:$qualifier" }
                val scope = koin.createScope(scopeId, qualifier, null)
                // Binds the given identifier to SharePersonalInfoViewData and NavigationDestination in
                // this scope, replacing any earlier binding for those keys.
                KoinPlatformTools.synchronized(scope, ComponentDefinitionRegistrar(scope, identifier, null, listOf(NavigationDestination::class), true))
                KoinPlatformTools.synchronized(scope, LifecycleOwnerDefinitionRegistrar(scope, viewModelStoreOwner, null, listOf(ViewModelStoreOwner::class), true))
                // Definitions not found in this scope are looked up in parentScope.
                scope.linkTo(parentScope)
                scope
            }
        }
        // Keyed on identifier and scope, so a new identifier or scope detaches the old orchestrator
        // and deletes the old scope id before attaching again.
        DisposableEffect(identifier, scope) {
            val orchestrator = scope.get<Orchestrator>()
            viewLifecycleOwner.lifecycle.addObserver(orchestrator)
            return@DisposableEffect ComponentDisposableEffect(viewLifecycleOwner, parentScope, scopeId, orchestrator)
        }
        // Content below resolves its dependencies from the new scope, not the parent.
        CompositionLocalProvider(LocalScope provides scope) {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
                SharePersonalInfoComposeView(scope.get<ShareInfoView>(), closeView)
            }
        }
    }
}

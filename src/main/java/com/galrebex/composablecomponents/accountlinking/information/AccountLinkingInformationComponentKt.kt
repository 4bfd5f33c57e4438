/*
 * Builds a per-host Koin scope for the account linking view and renders the view data resolved
 * from it. The scope's id joins the VinProvider's scope id and the lifecycle owner's scope id. The
 * scope holds the VinProvider (also under NavigationDestination) and the ViewModelStoreOwner, and
 * is linked to the root scope. An Orchestrator from that scope observes the hosting fragment, or
 * the local lifecycle owner, until the effect is disposed. In inspection mode only the VinProvider
 * is built and all scope and lifecycle work is skipped.
 */
package com.galrebex.composablecomponents.accountlinking.information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
public fun AccountLinkingInformationComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    val presentable = VinProvider(vin)
    if (LocalInspectionMode.current) {
        // previews don't require parch
    } else {
        val rootKoinScope = LocalKoinScope.current
        val localView = LocalView.current
        val localLifecycleOwner = LocalLifecycleOwner.current

        // checkNotNull throws IllegalStateException with this message when no owner is provided,
        // so the component cannot run without a ViewModelStoreOwner.
        val localViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }
        // Prefer the hosting fragment, fall back to the local lifecycle owner
        val targetLifeCycleOwner: LifecycleOwner = remember(localView) {
            // findFragment throws IllegalStateException when the view is not inside a fragment,
            // which selects the composition's lifecycle owner; remembering by localView avoids
            // repeating the lookup on each recomposition.
            try {
                localView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                localLifecycleOwner
            }
        }

        // Joining with "@" gives the same presentable a separate scope under each lifecycle owner,
        // while the same pair always maps to the same id.
        val hostScopeId = "${presentable.getScopeId()}@${localLifecycleOwner.getScopeId()}"

        val hostComponentScope = remember(
            hostScopeId,
            rootKoinScope,
            localLifecycleOwner,
        ) {
            val koin = rootKoinScope.getKoin()

            // The elvis operator binds looser than .apply, so the declarations and link run only
            // on a newly created scope and never on a reused one.
            koin.getScopeOrNull(hostScopeId) ?: koin.createScope<VinProvider>(hostScopeId)
                .apply {
                    declare(
                        instance = presentable,
                        secondaryTypes = listOf(
                            NavigationDestination::class,
                        ),
                    )
                    declare(
                        instance = localViewModelStoreOwner,
                        secondaryTypes = listOf(
                            ViewModelStoreOwner::class,
                        ),
                    )

                    // Linking lets lookups this scope cannot satisfy fall back to the root scope.
                    linkTo(rootKoinScope)
                }
        }

        // Runs again whenever presentable or the scope is not equal to the previous one, removing
        // the old observer and deleting the scope first.
        DisposableEffect(presentable, hostComponentScope) {
            val orchestrator = hostComponentScope.get<Orchestrator>()

            // The observer goes on the fragment-or-fallback owner, while the scope id was built
            // from localLifecycleOwner.
            targetLifeCycleOwner.lifecycle.addObserver(orchestrator)

            // Returned as the effect result so that disposal removes this observer and deletes the
            // scope by hostScopeId.
            LifecycleObserverDisposable(
                targetLifeCycleOwner,
                rootKoinScope,
                hostScopeId,
                orchestrator,
            )
        }

        // Content below reads LocalKoinScope as the host scope, so its lookups resolve here first.
        CompositionLocalProvider(
            LocalKoinScope provides hostComponentScope,
        ) {
            val carPane = hostComponentScope.get<AccountLinkingInformationContract.ViewData>()
            AccountLinkingInformationComposeView(
                modifier = modifier,
                viewData = carPane,
            )
        }
    }
}

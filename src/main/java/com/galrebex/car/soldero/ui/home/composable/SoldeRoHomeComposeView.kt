/*
 * Builds the home screen from a ViewData of state flows and hands user actions to an orchestrator.
 * The Scope extension resolves both from the Koin scope and delegates to the internal overload.
 * That overload collects each flow as Compose state, so every new emission recomposes the screen.
 * A scaffold's top bar holds the navigation bar, and its content is a ConstraintLayout with a
 * status view, the car top view and, once capabilities are known, a footer of controls. The
 * security check dialog is composed after the scaffold, outside the layout.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.car.soldero.ui.home.SoldeRoHomeContract
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewOrchestrator
import com.galrebex.composablecomponents.cartopview.CarTopViewComponent
import com.galrebex.volvoappui.VolvoScaffold as NavAppScaffold
import com.galrebex.torravan.theme.VolvoSpacing as Dimensions
import org.koin.core.scope.Scope
import Uo.LocalNavAnimations as LocalSharedTransitionScope

@Composable
fun Scope.SoldeRoHomeComposeView(animatedVisibilityScope: AnimatedVisibilityScope) {
    // get() resolves both dependencies by type from this Koin scope, so each needs a binding there
    // or the lookup fails during composition.
    SoldeRoHomeComposeView(
        viewData = get(),
        orchestrator = get(),
        animatedVisibilityScope = animatedVisibilityScope,
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SoldeRoHomeComposeView(
    viewData: SoldeRoHomeContract.ViewData,
    orchestrator: SoldeRoHomeViewOrchestrator,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
) {
    // Read from a composition local, so an ancestor must provide it; it is passed straight to
    // CarTopViewComponent.
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val isRunning by viewData.isRunning.collectAsState()
    val transition by viewData.transition.collectAsState()
    // Read through .value instead of a delegate, which lets it be null-checked below; null means
    // no footer is composed.
    val capabilities = viewData.capabilities.collectAsState().value
    val countdown by viewData.countdown.collectAsState()
    val defaultRuntime by viewData.selectedDuration.collectAsState()
    // defaultRuntime only seeds this saved state on first composition, so later emissions of
    // selectedDuration do not overwrite it.
    var selectedDurationInMinutes by rememberSaveable { mutableStateOf(defaultRuntime) }
    NavAppScaffold(
        topBar = {
            SoldeRoNavigationBar(
                Modifier.semantics { isTraversalGroup = true },
                orchestrator::onStartClicked,
                orchestrator::onBackPressed,
            )
        },
    ) { paddingValues ->
        ConstraintLayout(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // These refs anchor the constraints below; the car top view links to the status view
            // and, when present, to the footer.
            val statusRef = createRef()
            val carTopViewRef = createRef()
            val controlsRef = createRef()
            SoldeRoStatusView(
                Modifier.constrainAs(statusRef) {
                    top.linkTo(parent.top, Dimensions.spacingMedium)
                },
                isRunning,
                countdown,
            )
            // Negative margin lets the car top view overlap its neighbours.
            val overlap = -Dimensions.topViewOverlap
            // This branch composes the footer as a side effect and yields the car view's modifier.
            // With a footer, both edges overlap their neighbours and fillToConstraints stretches
            // the height to the gap. For example, if topViewOverlap is 16dp, the view starts 16dp
            // above the status view's bottom and ends 16dp below the footer's top. Without a
            // footer, only the top overlaps and the bottom meets the parent.
            val topViewModifier = if (capabilities != null) {
                SoldeRoFooter(
                    Modifier.constrainAs(controlsRef) {
                        bottom.linkTo(parent.bottom)
                    },
                    isRunning,
                    transition,
                    capabilities,
                    defaultRuntime,
                    onStart = orchestrator::onDurationSelected,
                    onStop = orchestrator::onStopClicked,
                    onDurationSelected = { minutes ->
                        selectedDurationInMinutes = minutes
                        orchestrator.onRestartWithDuration(minutes)
                    },
                    onExpandTap = orchestrator::onSecurityCheckRequested,
                )
                Modifier.constrainAs(carTopViewRef) {
                    top.linkTo(statusRef.bottom, overlap)
                    bottom.linkTo(controlsRef.top, overlap)
                    height = Dimension.fillToConstraints
                }
            } else {
                Modifier.constrainAs(carTopViewRef) {
                    top.linkTo(statusRef.bottom, overlap)
                    bottom.linkTo(parent.bottom)
                }
            }
            // The modifier chosen above decides whether the view is stretched between its
            // neighbours or sized by its own content.
            CarTopViewComponent(
                viewData.vin,
                topViewModifier,
                false,
                sharedTransitionScope,
                animatedVisibilityScope,
            )
        }
    }
    // Collected after the scaffold so the dialog gets the latest status and reports detail taps
    // and the end of its countdown to the orchestrator.
    val securityCheckStatus = viewData.securityCheckStatus.collectAsState().value
    SoldeRoSecurityCheckDialog(
        securityCheckStatus,
        orchestrator::onDetailsClicked,
        orchestrator::onCountdownFinished,
    )
}

/*
 * Shows the service booking entry screen by collecting state from a StateReader and blocking back
 * presses. While the state is loading it shows a loading indicator, and on success it sends
 * StartBookingFlowEvent to the orchestrator.
 */
package com.galrebex.service.booking.ui.views

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.core.scope.Scope
import app.ui.loading.LoadingIndicator

/**
 * Koin resolves both arguments from this scope by type, and it throws if either is not declared.
 */
@Composable
fun Scope.ServiceBookingScreen() = ServiceBookingScreen(
    orchestrator = get(),
    viewData = get(),
)

@Composable
fun ServiceBookingScreen(
    orchestrator: ServiceBookingOrchestrator,
    viewData: ServiceBookingContract.StateReader,
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewData.stateFlow.collectAsStateWithLifecycle()

    // Back presses are consumed without any action
    BackHandler(onBack = {})

    ServiceBookingContent(
        viewState = state,
        onUiEvent = orchestrator::handle
    )
}

@Composable
private fun ServiceBookingContent(
    viewState: ViewState,
    onUiEvent: (ViewEvent) -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on Unit, so the toast appears once per composition entry, not on every state change.
    LaunchedEffect(Unit) {
        Toast.makeText(context, "ServiceBookingScreen", Toast.LENGTH_SHORT).show()
    }

    // During a transition, it may be the outgoing state rather than viewState.
    Crossfade(targetState = viewState, label = "cross fade service booking flow") {
        when (it) {
            ViewState.LoadingState -> LoadingContent(Modifier.fillMaxSize())
            // Draws nothing, and the event fires again only when viewState changes.
            ViewState.SuccessState -> LaunchedEffect(viewState) {
                onUiEvent.invoke(ViewEvent.StartBookingFlowEvent)
            }
        }
    }
}

@Composable
private fun LoadingContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
    }
}

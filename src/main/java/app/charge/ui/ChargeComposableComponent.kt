package app.charge.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

/**
 * Pairs the composable content with its isVisible flag, held in StateFlow.
 */
data class ChargeComposableComponent(
    val isVisible: StateFlow<Boolean>,
    val composableView: @Composable () -> Unit,
)

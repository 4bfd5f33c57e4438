package app.charge.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * Pairs the composable content with its isVisible flag, held in Flow.
 */
data class ChargeComposableComponent(
    val isVisible: Flow<Boolean>,
    val composableView: @Composable () -> Unit,
)

package app.charge.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.e0_2

/**
 * Pairs the composable content with its isVisible flag, held in e0_2.
 */
data class ChargeComposableComponent(
    val isVisible: e0_2<Boolean>,
    val composableView: @Composable () -> Unit,
)

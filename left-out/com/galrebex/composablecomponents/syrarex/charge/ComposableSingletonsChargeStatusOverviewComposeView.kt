/*
 * Builds a composable lambda that stacks two ChargeStatusOverviewComposeView instances in a
 * centered column on the theme's primary background color. Both instances take their charge state
 * from chargeStatusOverviewPreviewHelper. The first is paired with a ChargeStatusPreviewState
 * whose isEnabled flag is set to false, and the second with an untouched ChargeStatusPreviewState,
 * so the two variants render side by side.
 */
package com.galrebex.composablecomponents.syrarex.charge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

@Suppress("unused")
internal object ComposableSingletonsChargeStatusOverviewComposeView {

    @Suppress("ObjectLiteralToLambda", "MemberVisibilityCanBePrivate", "UnaryPlus")
    @JvmField
    val chargeStatusOverviewLambda: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val chargeState = chargeStatusOverviewPreviewHelper()
            // isEnabled is changed only on this instance. The second view below gets a fresh
            // ChargeStatusPreviewState that keeps whatever initial value the class gives it.
            val chargeStatusPreviewState = ChargeStatusPreviewState().apply {
                isEnabled.value = false
            }

            ChargeStatusOverviewComposeView(
                chargeState = chargeState,
                chargeStatusPreviewState = chargeStatusPreviewState
            )
            ChargeStatusOverviewComposeView(
                chargeState = chargeStatusOverviewPreviewHelper(),
                chargeStatusPreviewState = ChargeStatusPreviewState()
            )
        }
    }
}

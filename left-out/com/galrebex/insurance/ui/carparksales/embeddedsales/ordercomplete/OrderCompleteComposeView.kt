/*
 * Shows an order confirmation screen with a close icon in an embedded top bar, a confirmation
 * title and body between flexible gaps, and a done button at the bottom. The Scope extension gets
 * a DigitalKeySetupNavigation from Koin and passes it to the plain overload. The close and done
 * taps are both handed to that object.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.ordercomplete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import torravan.buttons.VolvoPrimaryButton as PrimaryButton

import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.navigation.navigationbars.IconAction
import com.galrebex.torravan.navigation.navigationbars.LeadingItem
import com.galrebex.torravan.navigation.navigationbars.TopNavigationEmbedded

import iconvectors.Close

import icons.IconResourceIds

import org.koin.core.scope.Scope

import orderdetails.OrderDetailViewOrchestrator

import resources.StringResources

import theme.AppSpacing

// Resolves the orchestrator from the Koin scope.
@Composable
fun Scope.OrderCompleteComposeView() {
    // Koin's get throws if this scope has no DigitalKeySetupNavigation definition.
    OrderCompleteComposeView(get<DigitalKeySetupNavigation>())
}

/**
 * Takes the navigation object directly, so the screen can be built without a Koin scope.
 */
@Composable
fun OrderCompleteComposeView(
    orchestrator: DigitalKeySetupNavigation
) {
    // The status bar inset padding keeps the top bar and its close icon below the system status
    // bar.
    AppScaffold(
        topBar = {
            TopNavigationEmbedded(
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                showDivider = false,
                navigation = LeadingItem.Icon(
                    IconAction(
                        IconResourceIds.Close,
                        orchestrator::onCloseClicked,
                    )
                )
            )
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().imePadding()
        ) {
            // This spacer and the one after the content have equal weight, so they split the spare
            // height evenly and push the button to the bottom.
            Spacer(Modifier.weight(1f))
            OrderDetailViewOrchestrator(
                stringResource(StringResources.shop_confirmed_title),
                stringResource(StringResources.shop_confirmed_body),
            )
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                modifier = Modifier.padding(AppSpacing.current().screenPadding),
                text = stringResource(StringResources.hmiCore_done),
                onClick = orchestrator::onDoneClicked,
            )
        }
    }
}

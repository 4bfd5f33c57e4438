/*
 * Lays out the service plan offer screen as one vertically scrolling column, centred horizontally,
 * that shows a header, a title, a description, two bullet sections and a next button in that
 * order. The caller supplies the insets and both callbacks, and the screen holds no state of its
 * own beyond the scroll position.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.ui.common.ButtonView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanBulletsView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanDescriptionText
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanHeaderView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanPlusBulletsHeaderText
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanPlusBulletsView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanTitle
import resources.StringResources

@Composable
internal fun ServicePlanOfferContentView(
    innerPaddingValues: PaddingValues,
    onBackPressed: () -> Unit,
    onNextClicked: () -> Unit
) {
    // Padding comes before verticalScroll, so the insets stay fixed around the scrolling area
    // instead of scrolling away with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPaddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the header gets a callback. The five views below it take no arguments and supply
        // their own content.
        ServicePlanHeaderView(onBackPressed = onBackPressed)
        ServicePlanTitle()
        ServicePlanDescriptionText()
        ServicePlanBulletsView()
        ServicePlanPlusBulletsHeaderText()
        ServicePlanPlusBulletsView()
        // Pushes the button to the bottom when the content is shorter than the screen
        Spacer(modifier = Modifier.weight(1f))
        // The next button runs onNextClicked unchanged, and its label comes from the shared string
        // resources.
        ButtonView(
            title = stringResource(StringResources.hmiCore_next),
            action = onNextClicked,
            identifer = "renew_btn"
        )
    }
}

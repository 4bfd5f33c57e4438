/*
 * Builds the service plan detail screen as one vertically scrolling column. The sections are drawn
 * top to bottom in call order: a header with the back action, a title, a description, a bullet
 * list, a second header and a second bullet list. Only the header receives a parameter. The other
 * sections are called without arguments, so nothing passed into this function changes their
 * content.
 */
package com.galrebex.subscriptions.ui.serviceplan.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanBulletsView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanDescriptionText
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanHeaderView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanPlusBulletsHeaderText
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanPlusBulletsView
import com.galrebex.subscriptions.ui.serviceplan.common.ServicePlanTitle

@Composable
fun ServicePlanDetailContentView(
    innerPaddingValues: PaddingValues,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(innerPaddingValues)
                .verticalScroll(rememberScrollState()),
    ) {
        // onBackPressed is forwarded only to the header, which makes the header the single place
        // on this screen that can trigger back.
        ServicePlanHeaderView(onBackPressed)
        ServicePlanTitle()
        ServicePlanDescriptionText()
        ServicePlanBulletsView()
        ServicePlanPlusBulletsHeaderText()
        ServicePlanPlusBulletsView()
    }
}

/*
 * Renders the home tab's account linking call to action. It collects the presentable's notLinked
 * flag and, only while that flag is true, shows a full-width primary button whose click is handed
 * to the orchestrator.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme

@Composable
internal fun AccountLinkingGuideEntryPointComposeView(
    modifier: Modifier = Modifier,
    viewData: AccountLinkingPresentable.NotLinkedReader,
    orchestrator: AccountLinkingGuideOrchestrator,
) {
    // collectAsState recomposes this view on each emission, so the button appears or disappears as
    // the flag changes.
    val notLinked = viewData.notLinked.collectAsState()

    val isLinked = notLinked.isLinked()

    if (isLinked) {
        VolvoButton(
            modifier =
                modifier
                    .padding(start = VolvoTheme.dimension.horizontalSpacing, end = VolvoTheme.dimension.horizontalSpacing, bottom = VolvoTheme.dimension.bottomSpacing)
                    .fillMaxWidth(),
            type = ButtonType.Primary,
            text = stringResource(StringResourceIds.accountLink_home_cta),
            onClick = { orchestrator.onAccountLinkingGuideClicked() },
        )
    }
}

/**
 * Returns the current value of the collected state, which here is the notLinked flag.
 */
private fun State<Boolean>.isLinked(): Boolean {
    return value
}

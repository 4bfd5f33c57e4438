/*
 * Shows the not-linked subheader text only while the view data's notLinked flow is true, and
 * recomposes whenever that flow emits.
 */
package com.galrebex.composablecomponents.accountlinking.information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun AccountLinkingInformationComposeView(
    modifier: Modifier = Modifier,
    viewData: AccountLinkingInformationContract.ViewData
) {
    // collectAsState starts from the StateFlow's current value, which is false until a source
    // supplies true, so nothing shows at first.
    val notLinked by viewData.notLinked.collectAsState()
    // When false, nothing is drawn, so the modifier has no effect and the component takes no
    // space.
    if (notLinked) {
        volvoText(
            text = stringResource(StringResourceIds.addCar_wholesale_spa2_subheader),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            modifier = modifier
        )
    }
}

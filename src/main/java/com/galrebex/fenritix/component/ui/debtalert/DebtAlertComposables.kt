/*
 * Holds the fixed body shown inside the debt alert status widget. It is a column aligned to the
 * top and start, with a description line above a call-to-action line.
 */
package com.galrebex.fenritix.component.ui.debtalert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.R
import theme.clickableTextStyle
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

internal object DebtAlertComposables {

    /**
     * Held as a value with BoxScope as receiver so it can be passed straight to the widget's
     * content slot. The body uses no BoxScope member.
     */
    val contentLambda: @Composable BoxScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            AppText(
                text = stringResource(R.string.chargingHistory_debt_entrypoint_desc),
                color = AppTheme.colors.text.primary,
            )
            // Theme text spacing pads this line below the description. The clickable style only
            // changes its look, because no click handler is set here; the enclosing widget's
            // onClick handles taps.
            AppText(
                modifier = Modifier.padding(top = AppTheme.spacing.textSpacing),
                text = stringResource(R.string.chargingHistory_debt_entrypoint_cta),
                style = clickableTextStyle(AppTheme.typography.body),
                color = AppTheme.colors.text.primary,
            )
        }
    }
}

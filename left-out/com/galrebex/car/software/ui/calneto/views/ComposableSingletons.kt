/*
 * Holds four composable lambdas as fields of a singleton object, so each lambda is built once when
 * the object is first used. Three of them render a localized VolvoText string styled from
 * VolvoTheme. The fourth shows CarCalneToReminderDialog with an OK handler that does nothing.
 */
package com.galrebex.car.software.ui.calneto.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import androidx.compose.ui.res.stringResource
import resources.StringResources as Strings

// Static composable lambdas shared by the software-available reminder dialog.
object `ComposableSingletons$CarCalneToReminderDialogKt` {

    /**
     * The RowScope receiver lets this lambda go into a row-based content slot. It draws one label
     * in the primary text colour with emphasised body type.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        VolvoText(
            text = stringResource(Strings.ota_feedback_button1),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasise(),
        )
    }

    /**
     * Fills the full width so the centred alignment takes effect. It uses the secondary text
     * colour with emphasised title type.
     */
    val feedbackTitleLambda: @Composable () -> Unit = {
        VolvoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Strings.ota_feedback_1_title),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.title.emphasise(),
            alignment = TextAlign.Center,
        )
    }

    val feedbackTextLambda: @Composable () -> Unit = {
        VolvoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Strings.ota_feedback_1_text),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
            alignment = TextAlign.Center,
        )
    }

    /**
     * The OK callback is an empty lambda, so tapping OK runs no action from here.
     */
    val reminderDialogLambda: @Composable () -> Unit = {
        CarCalneToReminderDialog(
            onDialogOkClicked = { },
        )
    }
}

/*
 * Keeps three shared composable lambdas. Two are RowScope button labels that use the primary
 * content colour and emphasised body typography. The third is a ConfirmationDialog built from the
 * feedback string resources.
 */
package com.galrebex.car.software.ui.uicomponent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

object ComposableSingletonsConfirmationDialog {
    /**
     * The label text comes from ota_feedback_button2. Because the lambda is a RowScope extension,
     * it can only be invoked where a RowScope receiver is available.
     */
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        VolvoText(text = stringResource(StringResources.ota_feedback_button2), color = VolvoTheme.colors.content.primary, style = VolvoTheme.typography.body.emphasise())
    }

    /**
     * Styled the same as lambda-1; only the ota_feedback_button3 string differs.
     */
    @JvmField
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        VolvoText(text = stringResource(StringResources.ota_feedback_button3), color = VolvoTheme.colors.content.primary, style = VolvoTheme.typography.body.emphasise())
    }

    /**
     * Passes the title and text resource IDs by position. Both callback arguments are empty
     * lambdas, so neither one does anything.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        ConfirmationDialog(StringResources.ota_feedback_3_title, StringResources.ota_feedback_3_text, {}, {})
    }
}

/*
 * Holds composable lambdas as values, ready to pass into the slots of a schedule dialog and a
 * delete control. The two button contents take RowScope as their receiver, matching row-based
 * button slots, and differ only in text and color: confirm uses the accent color and cancel the
 * primary content color. The delete and title contents pass no color at all.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

object ScheduleComposables {

    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        volvoText(
            text = stringResource(StringResourceIds.privorio_manage_settings_edit_schedule_dialog_confirm),
            color = VolvoTheme.colorScheme.content.accent
        )
    }

    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        volvoText(
            text = stringResource(StringResourceIds.privorio_manage_settings_edit_schedule_dialog_cancel),
            color = VolvoTheme.colorScheme.content.primary
        )
    }

    val deleteContent: @Composable () -> Unit = {
        volvoText(text = stringResource(StringResourceIds.privorio_charge_settings_edit_schedule_delete))
    }

    val titleContent: @Composable () -> Unit = {
        volvoText(
            text = stringResource(StringResourceIds.privorio_manage_settings_edit_schedule_dialog_title)
        )
    }
}

/*
 * Shows a bottom sheet with a title, a message and two side-by-side buttons: a destructive confirm
 * button that calls onConfirmCancel and a secondary keep button that calls onKeepAsScheduled.
 */
package app.calneto.views

import app.resources2.StringResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import bottomsheet.appBottomSheet
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

/**
 * Opting in here means callers of this composable do not need their own ExperimentalMaterial3Api
 * opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelScheduleBottomSheet(
    onConfirmCancel: () -> Unit,
    onKeepAsScheduled: () -> Unit
)
{
    appBottomSheet(
        title = stringResource(StringResourceIds.ota_feedback_3_title),
        message = stringResource(StringResourceIds.ota_feedback_3_text2),
        onDismiss = onKeepAsScheduled,
        button = {
            VolvoDoubleButton(
                wide = false,
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.ota_button_confirm_cancel),
                    type = ButtonType.Destructive,
                    onClick = onConfirmCancel
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.ota_button_keep_as_scheduled),
                    type = ButtonType.Secondary,
                    onClick = onKeepAsScheduled
                )
            )
        }
    )
}

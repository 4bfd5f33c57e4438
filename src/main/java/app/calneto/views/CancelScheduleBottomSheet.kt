package app.calneto.views

import app.resources2.StringResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bottomsheet.volvoBottomSheet
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@Composable
fun CancelScheduleBottomSheet(
    onConfirmCancel: () -> Unit,
    onKeepAsScheduled: () -> Unit
)
{
    volvoBottomSheet(
        title = stringResource(StringResourceIds.ota_feedback_3_title),
        text = stringResource(StringResourceIds.ota_feedback_3_text2),
        onDismiss = onKeepAsScheduled,
        button = {
            VolvoDoubleButton(
                isVertical = false,
                primary = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.ota_button_confirm_cancel),
                    type = ButtonType.Destructive,
                    onClick = onConfirmCancel
                ),
                secondary = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.ota_button_keep_as_scheduled),
                    type = ButtonType.Secondary,
                    onClick = onKeepAsScheduled
                )
            )
        }
    )
}

package app.charge.sheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import bottomsheet.bottomSheet
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import resources.StringResources
import ui.buttons.ButtonParameters
import ui.buttons.DoubleButton

/**
 * Both labels come from resource ids; only the title and delete text vary per caller, while the
 * cancel text is always the same.
 */
@Composable
fun DeleteConfirmationBottomSheet(
    titleResId: Int,
    deleteButtonTextResId: Int,
    testTag: String = "",
    onConfirmDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // Dismissing calls onCancel, like the cancel button, so any exit other than confirming reaches
    // the caller as a cancel.
    return bottomSheet(
        modifier = Modifier.withTestTagAsResourceId(testTag),
        title = StringResources.get(titleResId),
        showCloseButton = false,
        isFullScreen = false,
        onDismissRequest = onCancel,
        sheetContent = {
            DoubleButton(
                isVertical = false,
                primaryButton = ButtonParameters(
                    text = StringResources.get(deleteButtonTextResId),
                    onClick = onConfirmDelete,
                    buttonType = ButtonType.Destructive,
                    testTag = "delete",
                ),
                secondaryButton = ButtonParameters(
                    text = StringResources.get(StringResourceIds.charge_btn_cancel),
                    onClick = onCancel,
                    buttonType = ButtonType.Secondary,
                    testTag = "cancel",
                ),
            )
        },
    )
}

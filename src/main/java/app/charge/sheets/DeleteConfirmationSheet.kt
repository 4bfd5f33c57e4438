/*
 * Shows a collapsed bottom sheet that asks the user to confirm a deletion, with a destructive
 * delete button and a secondary cancel button. The caller supplies string resource ids for the
 * title and the delete label, while the cancel label is fixed. Dismissing the sheet and pressing
 * cancel both call the same onCancel callback.
 */
package app.charge.sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import bottomsheet.appBottomSheet
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import resources.StringResources
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteConfirmationBottomSheet(
    titleResId: Int,
    deleteButtonTextResId: Int,
    testTag: String = "",
    onConfirmDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // The buttons carry the fixed test tags "delete" and "cancel", which are separate from the
    // caller-chosen tag applied through the sheet's modifier.
    return appBottomSheet(
        modifier = Modifier.withTestTagAsResourceId(testTag),
        title = StringResources.get(titleResId),
        showDismiss = false,
        expanded = false,
        onDismiss = onCancel,
        button = {
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = StringResources.get(deleteButtonTextResId),
                    onClick = onConfirmDelete,
                    type = ButtonType.Destructive,
                    testTag = "delete",
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = StringResources.get(StringResourceIds.charge_btn_cancel),
                    onClick = onCancel,
                    type = ButtonType.Secondary,
                    testTag = "cancel",
                ),
            )
        },
    )
}

package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The modal sheet that appBottomSheet opens. While expanded the sheet keeps its drag handle, which
 * gives the content its top space (bottomSheetView adds top padding only when not expanded).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun appModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    expanded: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) = VolvoModalBottomSheet(
    modifier = modifier,
    onDismissRequest = onDismissRequest,
    sheetState = sheetState,
    shouldShowCloseIcon = expanded,
    content = content
)

package bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme.DlsMaterialTheme
import app.theme.DlsTheme

/**
 * Wrapper composable function for constructing a Volvo modal bottom sheet
 * @param modifier Modifier to be applied to the ModalBottomSheet
 * @param onDismissRequest Executes when the user tries to dismiss the Modal Bottom Sheet by clicking outside the sheet's
 * bounds
 * @param sheetState The state of the bottom sheet
 * @param shouldShowCloseIcon Flag to either show or hide the close icon
 * @param shape Defines the bottom sheet's shape
 * @param content The content to be displayed inside the sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VolvoModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    shouldShowCloseIcon: Boolean = true,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    content: @Composable ColumnScope.() -> Unit
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier.navigationBarsPadding(),
    sheetState = sheetState,
    shape = shape,
    containerColor = DlsTheme.colors.background.base,
    dragHandle = if (shouldShowCloseIcon) { { closeDragHandle() } } else null,
    content = content
)

/**
 * Wrapper composable function for constructing a Volvo modal bottom sheet layout
 * @param modifier Modifier to be applied to the ModalBottomSheetLayout
 * @param sheetState State of the bottom sheet
 * @param shape Defines the bottom sheet's shape
 * @param sheetContent A composable function that specifies the content of the resulting bottom sheet
 * @param content A composable function that specifies the main content for the bottom sheet
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VolvoModalBottomSheetLayout(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    shape: Shape = RoundedCornerShape(
        topStart = DlsTheme.spacing.cornerRadius,
        topEnd = DlsTheme.spacing.cornerRadius
    ),
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) = DlsMaterialTheme {
    // This uses the Material 2 ModalBottomSheetLayout, so it runs inside DlsMaterialTheme: any
    // value not passed here, such as the scrim color, comes from the surrounding Material theme.
    // Unlike VolvoModalBottomSheet, there is no dismiss callback. The caller shows and hides the
    // sheet through sheetState, and content stays composed behind the sheet the whole time. Only
    // sheetContent gets the bar padding. The screen content is passed through without it.
    ModalBottomSheetLayout(
        sheetContent = {
            // Keeps the sheet content clear of the navigation and system bars
            Column(modifier = Modifier.navigationBarsPadding().systemBarsPadding()) { sheetContent() }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = DlsTheme.colors.background.base,
        content = content
    )
}

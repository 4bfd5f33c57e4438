/*
 * Builds a modal bottom sheet with a title, an optional message, an optional content slot and a
 * button slot. appBottomSheet remembers a SheetState and passes it to appModalBottomSheet, with
 * bottomSheetView as the sheet's content. bottomSheetView stacks header, message, content and
 * button in a padded column. The one onDismiss callback serves both the sheet's dismiss request
 * and the header's close icon. The expanded flag goes to both the sheet and the view, where it
 * changes the top padding. Test tags on each part give UI tests stable resource ids.
 */
package bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.illustrations.ActionCloseOverlayIllustrationSet
import app.theme.DlsTheme
import app.theme.TextStyles
import app.ui.assets.IconAssets
import image.AssetImage
import app.ui.text2.VolvoText as appText
import com.galrebex.torravan.utils.withContentDescription
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun bottomSheetView(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    button: @Composable () -> Unit,
    content: @Composable (() -> Unit)? = null,
    showDismiss: Boolean = true,
    expanded: Boolean = true,
    onDismiss: () -> Unit
) {
    // All paddings below read from this theme spacing scale, so there are no hard-coded
    // dimensions.
    val spacings = DlsTheme.spacing
    Column(
        modifier =
            modifier
                .padding(
                    start = spacings.space16,
                    top = if (expanded) spacings.space0 else spacings.space32,
                    end = spacings.space16,
                    bottom = spacings.space36,
                )
                .fillMaxWidth()
                .withTestTagAsResourceId("BottomSheetView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            showDismiss = showDismiss,
            onDismiss = onDismiss
        )
        // A null message emits nothing, so the space8 gap above the message appears only when a
        // message is present.
        message?.let {
            appText(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("BottomSheetMessage")
                    .padding(top = spacings.space8),
                text = it,
                color = DlsTheme.colors.content.secondary,
                style = DlsTheme.typography.body,
            )
        }

        // The caller's content slot sits between the message and the button; null skips it and
        // adds no spacing.
        content?.invoke()

        // The button slot always gets space24 above it and is pinned to the top-start of a
        // full-width box.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spacings.space24)
                    .withTestTagAsResourceId("BottomSheetButton"),
            contentAlignment = Alignment.TopStart,
        ) { button() }
    }
}

@Composable
fun header(modifier: Modifier = Modifier, title: String, showDismiss: Boolean = true, onDismiss: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().withTestTagAsResourceId("BottomSheetHeader"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textStyle = TextStyles.emphasized(DlsTheme.typography.heading)
        appText(
            modifier =
                Modifier
                    .weight(1f)
                    .withTestTagAsResourceId("BottomSheetTitle"),
            text = title,
            color = DlsTheme.colors.content.primary,
            style = textStyle,
        )
        // With showDismiss false the title fills the whole row; onDismiss can still arrive through
        // the sheet's onDismissRequest.
        if (showDismiss) {
            AssetImage(
                image = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                modifier =
                    Modifier
                        .clickable(role = Role.Button, onClick = onDismiss)
                        .withTestTagAsResourceId("BottomSheetDismissIcon")
                        .withContentDescription("dismiss"),
            )
        }
    }
}

@ExperimentalMaterial3Api
@Composable
fun appBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    expanded: Boolean = true,
    showDismiss: Boolean = true,
    skipPartiallyExpanded: Boolean = true,
    button: @Composable () -> Unit,
    content: @Composable (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // remember keeps one sheet state across recompositions; skipPartiallyExpanded true removes the
    // half-height resting position.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    // The caller's modifier is applied to the outer sheet, while the inner view uses its default
    // modifier.
    appModalBottomSheet(
        modifier = modifier.withTestTagAsResourceId("VolvoBottomSheet"),
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        expanded = expanded,
        content = {
            bottomSheetView(
                title = title,
                message = message,
                button = button,
                content = content,
                showDismiss = showDismiss,
                expanded = expanded,
                onDismiss = onDismiss
            )
        }
    )
}

/*
 * Renders a bottom sheet header row with horizontal padding from the theme spacing. The title text
 * sits on the left and the close icon on the right. The title carries its own content description
 * for accessibility. The icon acts as a button labeled with the localized close string, carries a
 * test tag, and calls onCloseClick when tapped.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galrebex.torravan.utils.withContentDescription as accessibilityLabel
import com.galrebex.torravan.utils.withContentDescription as contentDescription
import com.galrebex.torravan.utils.withTestTagAsResourceId as testId
import com.galrebex.torravan.icons.VolvoIcons as Icons
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import resources.R
import app.theme.TextStyles
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * titleContentDescription is applied to the title as its content description, so what it announces
 * can differ from the visible title.
 */
@Composable
internal fun BottomSheetTitle(
    title: String,
    titleContentDescription: String,
    onCloseClick: () -> Unit,
) {
    // This is resolved during composition and used as the close icon's accessibility label. The
    // title's weight of 1 takes all the width the icon leaves over, which pushes the icon to the
    // row's end even though the arrangement is Start.
    val closeText = stringResource(R.string.hmiCore_close)

    // Outer Row to position elements
    Row(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.horizontal),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Main Text
        AppText(
            text = title,
            modifier = Modifier
                .weight(1f)
                .contentDescription(titleContentDescription),
            color = AppTheme.colors.content.primary,
            style = TextStyles.heading(AppTheme.typography.title)
        )

        // Close Button to the right
        AppIcon(
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = { onCloseClick() },
                )
                .testId("close_edit_window_btn")
                .accessibilityLabel(closeText),
            icon = Icons.close,
        )
    }
}

/*
 * Renders a screen header: a title, an optional subheader row with caller content, and an optional
 * notification bell at the end. VolvoHeader places Header and, when subHeader is set, SubHeader in
 * a weighted column, then adds the bell. Header picks typography from size and, for the Car type,
 * makes the title row clickable and adds a chevron. By default the header is Default and Medium,
 * with no subheader or bell.
 */
package headers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import iconset.IconSet
import app.icons.ChevronDown16
import app.theme.DlsTheme
import com.galrebex.torravan.volvoicon.VolvoIcon
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
private fun Header(
    text: String,
    type: VolvoHeaderType,
    size: VolvoHeaderSize,
    testTag: String?,
) {
    // Only Medium maps to headerMedium, and every other VolvoHeaderSize value falls back to
    // headerDefault, so a new size needs its own branch here to get a distinct style.
    val style = when (size) {
        VolvoHeaderSize.Medium -> DlsTheme.typography.headerMedium
        else -> DlsTheme.typography.headerDefault
    }

    val isCar = type is VolvoHeaderType.Car
    // Only the car header reacts to clicks
    val clickableModifier: Modifier = Modifier.conditional(isCar) {
        // The cast relies on this lambda being applied only for a Car type, since isCar gates it,
        // and a click calls that Car's onCarSwitchClicked.
        clickable(
            enabled = true,
            role = Role.Switch,
            onClick = { (type as VolvoHeaderType.Car).onCarSwitchClicked() },
        )
    }

    // Merging descendants lets the title text and chevron be announced as one heading.
    Row(
        modifier = clickableModifier
            .applySemantics(mergeDescendants = true) {
                heading()
            },
    ) {
        volvoText(
            modifier = Modifier.testTagAsResourceIfNotNull(id = testTag),
            text = text,
            color = DlsTheme.colors.text.primary,
            style = style,
        )
        // The chevron marks the car switch, and its semantics are cleared so it adds nothing to
        // the merged heading.
        if (isCar) {
            VolvoIcon(
                modifier = Modifier
                    .padding(start = DlsTheme.spacing.iconPadding)
                    .size(DlsTheme.spacing.iconSize)
                    .align(Alignment.CenterVertically)
                    .withTestTagAsResourceId(
                        id = "car_switch_icon",
                    )
                    // Semantics to skip icon context
                    .applySemantics(clearSemantics = true),
                icon = IconSet.chevronDown16,
            )
        }
    }
}

/**
 * Places the subheader text and the caller's content side by side, centred vertically, with the
 * content after the text.
 */
@Composable
private fun SubHeader(
    modifier: Modifier = Modifier,
    subHeader: String,
    content: @Composable () -> Unit,
    testTagSubHeader: String?,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            modifier = Modifier.testTagAsResourceIfNotNull(id = testTagSubHeader),
            text = subHeader,
            style = DlsTheme.typography.subHeader,
        )
        content()
    }
}

@Suppress("TestTagAsResourceId")
@Composable
fun VolvoHeader(
    modifier: Modifier = Modifier,
    header: String,
    testTag: String? = null,
    type: VolvoHeaderType = VolvoHeaderType.Default,
    size: VolvoHeaderSize = VolvoHeaderSize.Medium,
    subHeader: String? = null,
    subHeaderTestTag: String? = null,
    subHeaderContent: @Composable () -> Unit = {},
    badge: NotificationBell? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Weight 1f gives the text column all the width the bell leaves, which keeps the bell at
        // the end of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Header(
                text = header,
                type = type,
                size = size,
                testTag = testTag,
            )
            // A null subHeader skips the whole row, including subHeaderContent and its top
            // padding.
            if (subHeader != null)
                SubHeader(
                    modifier = Modifier.padding(top = DlsTheme.spacing.subHeaderPadding),
                    subHeader = subHeader,
                    content = subHeaderContent,
                    testTagSubHeader = subHeaderTestTag,
                )
        }
        // The bell is drawn only when badge is non-null, and it is pinned to the top of the row
        // rather than centred against a two-line header.
        badge?.also { HeaderNotificationBell(
            modifier = Modifier.align(Alignment.Top),
            badgeCounter = it.badgeCounter,
            badgeState = it.badgeState,
            accessibilityDescription = it.accessibilityDescription,
            onBellClicked = it.onBellClicked,
        )}
    }
}

/*
 * Builds a full-screen action sheet in Compose: an optional navigation bar drawn over a sheet that
 * stacks a top spacer or custom block, free content, title, message, a header slot and a large
 * labelled icon, with an optional sticky footer. The public composable owns two states: a
 * visibility flag reported by the sticky footer and the height reserved above the sheet. The
 * navigation bar measures itself and writes that height in dp, and the sheet reads it through a
 * lambda to size its top spacer. When the footer reports true, the bar's background animates from
 * transparent to the secondary background colour and a divider appears under it.
 */
package com.galrebex.torravan.sheet.fullscreenactionsheet

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.stickyfooter.VolvoStickyFooter
import androidx.compose.foundation.background
import androidx.compose.runtime.State
import com.galrebex.torravan.navigation.headers.VolvoTitle as Title
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTag
import divider.DividerType
import divider.VolvoDivider
import icon.Icon
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

/** What the sheet shows as its icon view: nothing, a custom top block, or a large labelled icon. */
sealed interface SelectableCar {
    /**
     * Gives only the top spacer and no icon block under the text.
     */
    object None : SelectableCar
    /**
     * Replaces the top spacer, so this block alone decides how far the sheet's text sits below the
     * navigation bar.
     */
    class Custom(val content: @Composable () -> Unit) : SelectableCar
    /**
     * Drawn at 192 dp under the text, with the title centred and the subtitle only when it is
     * non-null.
     */
    class Labeled(val data: IconData, val title: String, val subtitle: String? = null) : SelectableCar
}

/** The navigation bar drawn over the sheet. */
data class NavigationBarState(
    val title: String? = null,
    val isBack: Boolean = false,
    val showDivider: Boolean = false,
    val onBack: () -> Unit = {},
)

/**
 * Keeps the State itself rather than a colour value, so each read of backgroundColor returns the
 * current animated colour.
 */
private class NavigationBarTransitionData(color: State<Color>) {
    val backgroundColor by color
}

@Composable
fun VolvoFullScreenActionSheetView(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    icon: SelectableCar = SelectableCar.None,
    content: (@Composable () -> Unit)? = null,
    header: (@Composable (PaddingValues) -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    scrimColor: Color = VolvoTheme.colors.background.primary,
    navigationBarState: NavigationBarState? = null,
) {
    Box(
        modifier = modifier,
    ) {
        // Set only through the sticky footer's callback; it starts false, so the bar starts
        // transparent.
        var isSheetVisible by remember { mutableStateOf(false) }
        // The status bar inset is the fallback top height when no navigation bar is measured.
        val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
        // Height reserved above the sheet content for the navigation bar
        var height by remember { mutableStateOf(statusBarsPadding.calculateTopPadding()) }

        // onBack hands over a lambda, not a Dp, so the current height is read when SheetContent
        // composes its spacer.
        SheetView(
            title = title,
            message = message,
            icon = icon,
            content = content,
            header = header,
            footer = footer,
            scrimColor = scrimColor,
            onClose = { isSheetVisible = it },
            onBack = { height },
        )

        if (navigationBarState != null) {
            val density = LocalDensity.current
            // onGloballyPositioned reports pixels, converted here; for example, 168 px at density
            // 2.625 gives 64 dp.
            SheetNavigationBar(
                state = navigationBarState,
                isHidden = isSheetVisible,
                onPositioned = {
                    height = with(density) { it.toDp() }
                },
            )
        } else {
            // Without a bar, this resets the reserved height to the status bar inset, replacing
            // any height measured while a bar was shown.
            height = statusBarsPadding.calculateTopPadding()
        }
    }
}

@Composable
private fun SheetView(
    title: String?,
    message: String?,
    icon: SelectableCar,
    content: (@Composable () -> Unit)?,
    header: (@Composable (PaddingValues) -> Unit)?,
    footer: (@Composable () -> Unit)?,
    scrimColor: Color,
    onClose: (Boolean) -> Unit,
    onBack: () -> Dp,
) {
    Box(
        modifier = Modifier,
    ) {
        // With a footer, the sheet content scrolls above the sticky footer. The header is placed
        // in SheetContent's footer slot with empty padding.
        if (footer != null) {
            // The arguments are the scrim colour, the scrolling sheet, the footer and a Boolean
            // callback; that Boolean is forwarded to onClose, which stores it as the visibility
            // flag.
            VolvoStickyFooter(
                scrimColor,
                {
                    SheetContent(
                        onBackClick = onBack,
                        title = title,
                        message = message,
                        icon = icon,
                        content = content,
                        footer = header?.let { h -> { h(PaddingValues()) } },
                    )
                },
                { footer() },
                { onClose(it) },
            )
        } else {
            // Without a footer, nothing ever sets the visibility flag, so the navigation bar stays
            // transparent unless another path changes it.
            SheetContent(
                onBackClick = onBack,
                title = title,
                message = message,
                icon = icon,
                content = content,
                footer = header?.let { h -> { h(PaddingValues()) } },
                isHidden = false,
            )
        }
    }
}

@Composable
private fun SheetNavigationBar(
    state: NavigationBarState,
    isHidden: Boolean,
    onPositioned: (Int) -> Unit,
) {
    // isHidden is the transition target; true selects the secondary background colour.
    val navBarTransitionData = updateNavigationBarTransitionData(isHidden)

    // Bar and divider are measured together, so the height reported to the sheet includes the
    // divider whenever it is shown.
    Column(
        modifier =
        Modifier
            .onGloballyPositioned { layoutCoordinates -> onPositioned(layoutCoordinates.size.height) }
            .withTestTag("SheetNavigationBar"),
    ) {
        VolvoNavigationBar(
            modifier = Modifier.background(navBarTransitionData.backgroundColor),
            title = state.title,
            backButton = if (state.isBack) NavigationButton.backIcon(state.onBack) else null,
            showDivider = false,
        )

        // The divider shows when requested or once the sheet reports itself visible; the bar's own
        // divider is turned off, so at most one divider is drawn.
        if (state.showDivider || isHidden) {
            VolvoDivider(type = DividerType.FullWidth)
        }
    }
}

@Composable
private fun SheetContent(
    onBackClick: () -> Dp,
    title: String?,
    message: String?,
    icon: SelectableCar,
    content: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    isHidden: Boolean = false,
) {
    Column(
        modifier = Modifier,
    ) {
        // A custom block takes the spacer's place; every other icon kind gets a spacer of the
        // reserved height read through onBackClick.
        if (icon is SelectableCar.Custom) {
            icon.content()
        } else {
            Spacer(modifier = Modifier.height(onBackClick()))
        }

        Column(
            modifier =
            Modifier.padding(
                horizontal = VolvoTheme.spacing.horizontal,
            ),
        ) {
            // Free content comes first, above the title and message.
            content?.invoke()

            if (title != null) {
                Title(
                    modifier =
                    Modifier
                        .padding(
                            top = VolvoTheme.spacing.large,
                        ).withTestTag("SheetHeader"),
                    text = title,
                )
            }
            if (message != null) {
                VolvoText(
                    modifier =
                    Modifier
                        .padding(
                            top = VolvoTheme.spacing.large,
                        ).withTestTag("SheetMessage"),
                    text = message,
                    style = VolvoTheme.typography.body,
                )
            }

            // The header slot lands after the message and before the labelled icon.
            footer?.invoke()

            // Callers leave isHidden at false, so the icon view is always composed; it draws only
            // for Labeled.
            if (!isHidden) {
                FullScreenIconTypeView(icon)
            }
        }
    }
}

@Composable
private fun FullScreenIconTypeView(icon: SelectableCar) {
    // None and Custom draw nothing here, since Custom was already drawn at the top of
    // SheetContent.
    when (icon) {
        is SelectableCar.Labeled -> {
            val iconData = icon.data
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Fixed 192 dp icon, centred by the Column's horizontal alignment.
                Icon(
                    modifier = Modifier.size(192.dp),
                    iconData = iconData,
                )
                VolvoText(
                    modifier =
                    Modifier
                        .padding(
                            top = VolvoTheme.spacing.large,
                        ).padding(horizontal = VolvoTheme.spacing.horizontal),
                    text = icon.title,
                    style = VolvoTheme.typography.emphasis,
                    textAlign = TextAlign.Center,
                )
                // Uses small top spacing, unlike the large spacing above the title.
                icon.subtitle?.let {
                    VolvoText(
                        modifier =
                        Modifier
                            .padding(top = VolvoTheme.spacing.small)
                            .padding(horizontal = VolvoTheme.spacing.horizontal),
                        text = it,
                        style = VolvoTheme.typography.body,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        else -> Unit
    }
}

@Composable
private fun updateNavigationBarTransitionData(isExpanded: Boolean): NavigationBarTransitionData {
    // The transition follows isExpanded, and animateColor interpolates between transparent and the
    // secondary colour whenever the flag changes.
    val transition = updateTransition(isExpanded, label = "navigation bar state")
    val backgroundColor = transition.animateColor(
        label = "background color",
    ) { expanding ->
        if (expanding) VolvoTheme.colors.background.secondary else Color.Transparent
    }

    // Keyed on the transition so recompositions reuse one wrapper; it reads the animated State
    // lazily, so the colour stays current without rebuilding it.
    return remember(transition) { NavigationBarTransitionData(backgroundColor) }
}

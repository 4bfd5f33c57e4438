/*
 * Draws a top bar as a column: a fixed-height constraint layout holding an optional leading
 * button, a chain of action buttons packed against the end, and an optional centered title, with
 * an optional divider underneath. The bar first builds the start and end sections, then hands
 * their layout references to the title so it can anchor between them. Each button is routed by its
 * NavigationButton subtype to its own renderer; only icon buttons report their on-screen position
 * through onPositionChanged, keyed by their description. Disabled state is applied both to the
 * whole bar and to each button.
 */
package com.galrebex.torravan.navigation.navigationbars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.torravan.utils.setDrawableId
import com.galrebex.torravan.utils.withContentDescription
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.torravan.utils.withTestTag
import image.AssetImage
import com.galrebex.torravan.volvoicon.VolvoIcon
import app.ui.text2.VolvoText
import theme.ColorUtils
import app.theme.DlsTheme
import kotlin.math.roundToInt

/**
 * navigationButton defaults to backButton, so a caller passing only backButton still gets a
 * leading button. The background is the brand gradient when isPrimary is set and transparent
 * otherwise, and the status bar insets push the content below the system status bar.
 */
@Composable
fun VolvoNavigationBar(
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false,
    backButton: NavigationButton? = null,
    navigationButton: NavigationButton? = backButton,
    title: String? = null,
    actionButtons: List<NavigationButton> = emptyList(),
    onPositionChanged: (semanticsId: String, coordinates: IntOffset) -> Unit = { _, _ -> },
    testTag: String? = null,
    enabled: Boolean = true,
    showDivider: Boolean = false,
) = Column(
    modifier = modifier
        .background(
            if (isPrimary) DlsTheme.colors.backgroundColors.brandGradient else SolidColor(Color.Transparent)
        )
        .testTagIfNotNull(testTag)
        .windowInsetsPadding(WindowInsets.statusBars)
        // A disabled bar is dimmed like its disabled buttons and takes no touches.
        .then(if (enabled) Modifier else Modifier.alpha(0.32f).pointerInput(Unit) {
            // Every pointer change is consumed in the Initial pass, which reaches this node before
            // its children, so the buttons' gesture handlers only see events that are already
            // consumed; the loop ends only when the pointer input scope is cancelled.
            awaitPointerEventScope { while (true) awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() } }
        })
) {
    // Each section is inset from the top and bottom of this fixed height by spacers.two.
    ConstraintLayout(
        modifier = Modifier
            .withTestTag("VOLVO_NAVIGATION_BAR_ROOT")
            .fillMaxWidth()
            .height(DlsTheme.spacers.navigationBarHeight)
    ) {

        // Both sections must be created before TitleText, because the title links to their
        // references.
        val startSection = startSection(
            navigationButton = navigationButton
        )

        val endSection = endSection(
            actionButtons = actionButtons,
            onPositionChanged = onPositionChanged
        )

        // A null or empty title adds nothing, and the buttons keep their own positions.
        if (!title.isNullOrEmpty()) {
            // isSingleActionButton is true for zero or one action button.
            TitleText(
                startSection = startSection,
                endSection = endSection,
                title = title,
                isSingleActionButton = actionButtons.size <= 1,
            )
        }
    }
    // The divider sits in the Column below the constraint layout, so it adds to the bar's total
    // height rather than taking space inside navigationBarHeight.
    if (showDivider) HorizontalDivider()
}

/**
 * Returns null when there is no leading button, so the title falls back to parent.start; otherwise
 * it pins the button at the parent's start with a medium margin.
 */
@Composable
private fun ConstraintLayoutScope.startSection(
    navigationButton: NavigationButton?
): ConstrainedLayoutReference? {
    if (navigationButton == null) return null
    return createRef().also { ref ->
        NavigationButton(
            modifier = Modifier.constrainAs(ref) {
                top.linkTo(parent.top, margin = DlsTheme.spacers.two)
                bottom.linkTo(parent.bottom, margin = DlsTheme.spacers.two)
                start.linkTo(parent.start, margin = DlsTheme.spacers.medium)
            },
            button = navigationButton
        )
    }
}

/**
 * Lays out the buttons from the end towards the start and returns the reference of the last button
 * in the list, which is the one nearest the start, or null for an empty list. For example, with
 * [A, B, C], A sits at the end, B left of A, C left of B, and C's reference is returned for the
 * title to anchor against.
 */
@Composable
private fun ConstraintLayoutScope.endSection(
    actionButtons: List<NavigationButton>,
    onPositionChanged: (semanticsId: String, coordinates: IntOffset) -> Unit = { _, _ -> }
): ConstrainedLayoutReference? {

    if (actionButtons.isEmpty()) {
        return null
    }

    // Holds references in list order, so that index - 1 finds the button just placed.
    val actionButtonRefs = mutableListOf<ConstrainedLayoutReference>()
    var endSection: ConstrainedLayoutReference? = null
    actionButtons.forEachIndexed { index, buttonData ->
        endSection = createRef().also { ref ->
            NavigationButton(
                modifier = Modifier.constrainAs(ref) {
                    top.linkTo(parent.top, margin = DlsTheme.spacers.two)
                    bottom.linkTo(parent.bottom, margin = DlsTheme.spacers.two)

                    // The first button sits at the parent's end, the others to the start of the previous one
                    if (index == 0) {
                        end.linkTo(parent.end, margin = DlsTheme.spacers.medium)
                    } else {
                        end.linkTo(actionButtonRefs[index - 1].start, margin = DlsTheme.spacers.two)
                    }
                    // Appends a reference only when the list length equals its index. This keeps a
                    // repeated run of the block from adding duplicates. It also relies on the
                    // blocks running in list order, so the previous button's reference is already
                    // stored when index - 1 is read.
                    if (actionButtonRefs.size == index) actionButtonRefs += ref
                },
                button = buttonData,
                onPositionChanged = onPositionChanged
            )
        }
    }
    return endSection
}

@Composable
private fun ConstraintLayoutScope.TitleText(
    startSection: ConstrainedLayoutReference?,
    endSection: ConstrainedLayoutReference?,
    title: String,
    isSingleActionButton: Boolean
) {
    VolvoText(
        modifier = Modifier
            .withTestTag("VOLVO_NAVIGATION_BAR_TITLE")
            .constrainAs(
                createRef()
            ) {
                top.linkTo(anchor = parent.top, margin = DlsTheme.spacers.two)
                bottom.linkTo(anchor = parent.bottom, margin = DlsTheme.spacers.two)

                // With few action buttons the title is centered in the whole bar
                val (startAnchor, endAnchor) = if (isSingleActionButton) {
                    // With two or more action buttons, the title spans from the leading button's
                    // end (or the parent's start) to the start-most action button's start (or the
                    // parent's end). For example, with no leading button and two actions, it runs
                    // from parent.start to the second action's start.
                    parent.start to parent.end
                } else {
                    (startSection?.end ?: parent.start) to (endSection?.start ?: parent.end)
                }
                start.linkTo(
                    startAnchor,
                    margin = DlsTheme.spacers.two
                )
                end.linkTo(
                    endAnchor,
                    margin = DlsTheme.spacers.two
                )
            },
        text = title,
        color = DlsTheme.colors.brandColors.black,
        textStyle = DlsTheme.typography.title1,
        textAlign = TextAlign.Center
    )
}

/**
 * Because this when is used as an expression, its branches must cover every subtype of
 * NavigationButton. Only the IconButton branch forwards onPositionChanged.
 */
@Composable
private fun NavigationButton(
    modifier: Modifier,
    button: NavigationButton,
    onPositionChanged: (semanticsId: String, coordinates: IntOffset) -> Unit = { _, _ -> },
) = when (button) {
    is NavigationButton.IconButton -> NavigationBarButtonIcon(
        modifier = modifier,
        button = button,
        onPositionChanged = onPositionChanged,
    )

    is NavigationButton.NavigationAssetButton -> NavigationBarButtonAsset(
        modifier = modifier,
        button = button,
    )

    is NavigationButton.LegacyIconButton -> NavigationBarButtonLegacyIcon(
        modifier = modifier,
        button = button,
    )

    is NavigationButton.TextButton -> NavigationBarButtonText(
        modifier = modifier,
        button = button,
    )

    is NavigationButton.ActionButton -> NavigationBarButtonAction(
        modifier = modifier,
        button = button,
    )
}

@Composable
private fun NavigationBarButtonIcon(
    modifier: Modifier,
    button: NavigationButton.IconButton,
    onPositionChanged: (semanticsId: String, coordinates: IntOffset) -> Unit
) {
    // Keeps the last root position so each placement can report it.
    var position by remember { mutableStateOf(IntOffset.Zero) }
    IconButton(
        onClick = { button.onClick() },
        modifier = modifier
            .withTestTag(button.testTag)
            .size(
                width = DlsTheme.spacers.theGoldenRatio,
                height = DlsTheme.spacers.navigationBarHeight
            )
            .onPlaced { coordinates ->
                val offset = coordinates.positionInRoot()
                // Root coordinates are rounded to whole pixels, for example (12.6, 40.4) becomes
                // (13, 40).
                position = IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
                // Runs on every placement, so callers can receive the same position several times.
                onPositionChanged(button.description, position)
            },
        enabled = button.enabled
    ) {
        // The 0.32 alpha for a disabled icon matches the dimming of a disabled bar.
        VolvoIcon(
            modifier = Modifier.alpha(
                alpha = if (button.enabled) 1.0f else 0.32f
            ),
            icon = button.icon,
            tint = DlsTheme.colors.brandColors.black,
            contentDescription = button.description
        )
    }
}

/**
 * AssetImage takes no description here, so the description is attached to the button's semantics
 * through the modifier.
 */
@Composable
private fun NavigationBarButtonAsset(
    modifier: Modifier,
    button: NavigationButton.NavigationAssetButton,
) = IconButton(
    onClick = { button.onClick() },
    modifier = modifier
        .withTestTag(button.testTag)
        .size(
            width = DlsTheme.spacers.theGoldenRatio,
            height = DlsTheme.spacers.navigationBarHeight
        )
        .withContentDescription(button.description),
    enabled = button.enabled
) {
    AssetImage(
        modifier = Modifier.alpha(
            alpha = if (button.enabled) 1.0f else 0.32f
        ),
        image = button.asset
    )

}

/**
 * The whole height of the bar is clickable, and the content comes from the button's own
 * composable. The enabled flag is not read, so any dimming is left to button.action.
 */
@Composable
private fun NavigationBarButtonAction(
    modifier: Modifier,
    button: NavigationButton.ActionButton
) = Box(
    modifier = modifier.fillMaxHeight().withTestTag(button.testTag).clickable { button.onClick() },
    contentAlignment = Alignment.Center
) {
    button.action()
}

@Composable
private fun NavigationBarButtonLegacyIcon(
    modifier: Modifier,
    button: NavigationButton.LegacyIconButton
) = IconButton(
    onClick = { button.onClick() },
    modifier = modifier
        .withTestTag(button.testTag)
        .semantics {
            // Records the drawable resource id in the button's semantics alongside its test tag.
            setDrawableId(button.icon)
        }
        .size(
            width = DlsTheme.spacers.theGoldenRatio,
            height = DlsTheme.spacers.navigationBarHeight
        ),
    enabled = button.enabled
) {
    // Dimming is applied through Image's own alpha parameter rather than an alpha modifier.
    Image(
        painter = painterResource(button.icon),
        contentDescription = button.description,
        modifier = modifier.size(size = DlsTheme.spacers.iconSize),
        alpha = if (button.enabled) 1.0f else 0.32f,
    )
}

/**
 * The container stays transparent when enabled and disabled. The disabled text color is derived
 * from brand black through ColorUtils.disabledColor, so the text dims instead of switching to
 * Material's default disabled color.
 */
@Composable
private fun NavigationBarButtonText(
    modifier: Modifier,
    button: NavigationButton.TextButton
) {
    TextButton(
        onClick = { button.onClick() },
        modifier = modifier
            .fillMaxHeight()
            .withTestTag(button.testTag)
            .padding(DlsTheme.spacers.two),
        colors = ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = DlsTheme.colors.brandColors.black,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = ColorUtils.disabledColor(DlsTheme.colors.brandColors.black)
        ),
        enabled = button.enabled,
        contentPadding = PaddingValues(DlsTheme.spacers.two),
    ) {
        // The label uses the same title1 style as the bar title.
        VolvoText(
            text = button.text,
            textStyle = DlsTheme.typography.title1,
            textAlign = TextAlign.Center
        )
    }
}

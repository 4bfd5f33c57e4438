package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.accessibility
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.rememberTalkbackEnabledState
import divider.DividerType
import divider.VolvoDivider
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme
import theme.asLinkStyle

/**
 * The VolvoSelectableExpandableCard is a selectable card with a header (selection control, title and
 * trailing content) and a footer with an expandable text and a clickable label.
 *
 * @param modifier the [Modifier] to be applied to the card.
 * @param title the title of the card.
 * @param expandableText the text shown in the footer, limited to two lines while collapsed.
 * @param expandLabel the label shown in the footer while the card is expanded.
 * @param collapseLabel the label shown in the footer while the card is collapsed.
 * @param isSelected sets the selected state of the card.
 * @param trailingContent the content that will be displayed at the end of the header.
 * @param isExpanded sets the expanded state of the footer.
 * @param onExpand lambda that will be called when the footer is tapped.
 * @param onClick lambda that will be called when the card or its selection control is clicked.
 * @param isRadioButton whether the card behaves as a radio button instead of a checkbox.
 * @param onTextLayout callback that is executed when the expandable text has a new layout. The callback
 * will receive a [TextLayoutResult] object, which contains new layout information.
 */
@Composable
public fun VolvoSelectableExpandableCard(
    modifier: Modifier = Modifier,
    title: String,
    expandableText: String,
    expandLabel: String,
    collapseLabel: String,
    isSelected: Boolean = false,
    trailingContent: SelectableTrailingContent = SelectableTrailingContent.None,
    isExpanded: Boolean = false,
    onExpand: () -> Unit = {},
    onClick: () -> Unit = {},
    isRadioButton: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Radio cards report selection through the selected property. Checkbox cards report it as an
    // On or Off toggleable state, so assistive tools announce the right kind of control.
    val cardModifier =
        modifier.accessibility(
            applySemantics = {
                role = if (isRadioButton) Role.RadioButton else Role.Checkbox
                if (isRadioButton) {
                    selected = isSelected
                } else {
                    toggleableState = if (isSelected) ToggleableState.On else ToggleableState.Off
                }
            },
        )
    VolvoCard(
        modifier = cardModifier,
        isSelected = isSelected,
        onClick = onClick,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SelectableExpandableHeader(
                title = title,
                isSelected = isSelected,
                isRadioButton = isRadioButton,
                trailingContent = trailingContent,
                onClick = onClick,
            )
            // Separates the selectable header from the expandable footer. The footer's taps call
            // onExpand, not onClick.
            VolvoDivider(type = DividerType.Default)
            SelectableExpandableFooter(
                expandableText = expandableText,
                expandLabel = expandLabel,
                collapseLabel = collapseLabel,
                isExpanded = isExpanded,
                onExpand = onExpand,
                onTextLayout = onTextLayout,
            )
        }
    }
}

@Composable
private fun SelectableExpandableHeader(
    title: String,
    isSelected: Boolean,
    isRadioButton: Boolean,
    trailingContent: SelectableTrailingContent,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The indicator gets the same onClick as the card, so tapping the control or the card body
        // has the same effect.
        SelectionIndicator(
            isSelected = isSelected,
            isRadioButton = isRadioButton,
            onClick = onClick,
        )
        VolvoText(
            modifier =
                Modifier
                    .padding(
                        top = VolvoTheme.spacing.medium,
                        bottom = VolvoTheme.spacing.medium,
                        start = VolvoTheme.spacing.medium,
                    ).weight(1f),
            text = title,
            style = VolvoTheme.typography.title,
            color = VolvoTheme.colors.foreground.primary,
        )
        TrailingContent(trailingContent = trailingContent)
    }
}

@Composable
@Suppress("LongParameterList", "LongMethod", "MagicNumber")
private fun SelectableExpandableFooter(
    expandableText: String,
    expandLabel: String,
    collapseLabel: String,
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    var isPressed by remember { mutableStateOf(false) }
    // Keyed on isExpanded, so the line limit is recomputed whenever the expanded flag changes.
    // Collapsed text is cut to two lines with an ellipsis, and expanded text uses Int.MAX_VALUE,
    // which means no practical limit.
    val textMaxLine by remember(isExpanded) {
        derivedStateOf {
            if (isExpanded) {
                Int.MAX_VALUE
            } else {
                2
            }
        }
    }
    val isTalkbackEnabled by rememberTalkbackEnabledState()
    ConstraintLayout(
        modifier =
            Modifier
                .pointerInput(Unit) {
                    // The pressed background shows only while a pointer is down. onExpand runs
                    // only when the press ends in a release. A cancelled gesture, such as a drag
                    // away or a parent consuming it, returns false from tryAwaitRelease and does
                    // not expand.
                    detectTapGestures(
                        onPress = {
                            isPressed = true
                            val released = tryAwaitRelease()
                            isPressed = false
                            if (released) {
                                onExpand()
                            }
                        },
                    )
                }.background(if (isPressed) VolvoTheme.colors.background.pressed else Color.Transparent)
                .padding(VolvoTheme.spacing.medium)
                .fillMaxWidth()
                .animateContentSize(),
    ) {
        // constrainedText and collapsedLabel reference each other, so both refs must exist before
        // either constrainAs block runs.
        val (constrainedText, collapsedLabel) = createRefs()
        // Collapsed: text and label share one row (70/30); expanded: the label moves below the text.
        VolvoText(
            modifier =
                Modifier.constrainAs(constrainedText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(if (isExpanded) parent.end else collapsedLabel.start)
                    // When expanded, the text's bottom links to the label's top and the label's
                    // top links to the text's bottom. This forms a vertical chain, so the label
                    // stacks under the full text.
                    bottom.linkTo(if (isExpanded) collapsedLabel.top else parent.bottom)
                    // The 0.7 share pairs with the label's 0.3, so while collapsed both fill one
                    // row exactly. When expanded, fillToConstraints stretches the text between
                    // parent.start and parent.end.
                    width = if (isExpanded) Dimension.fillToConstraints else Dimension.percent(0.7f)
                },
            text = expandableText,
            maxLines = textMaxLine,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = onTextLayout,
        )

        VolvoText(
            modifier =
                Modifier
                    .constrainAs(collapsedLabel) {
                        if (isExpanded) {
                            top.linkTo(constrainedText.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        } else {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // While collapsed, the label sits to the right of the text, vertically
                            // centred between the parent's top and bottom.
                            start.linkTo(constrainedText.end)
                            end.linkTo(parent.end)
                        }
                        // Must stay complementary to the text's 0.7 share. A larger sum would
                        // overflow the row while collapsed.
                        width = if (isExpanded) Dimension.fillToConstraints else Dimension.percent(0.3f)
                    }.padding(
                        top = if (isExpanded) VolvoTheme.spacing.medium else VolvoTheme.spacing.small,
                        start = if (isExpanded) VolvoTheme.spacing.small else VolvoTheme.spacing.large,
                    ).conditional(isTalkbackEnabled) {
                        // The label's semantics are merged only when TalkBack is on, so the screen
                        // reader announces it as one unit.
                        accessibility(mergeSemantics = true)
                    },
            text = if (isExpanded) expandLabel else collapseLabel,
            style = VolvoTheme.typography.body.asLinkStyle(),
            color = VolvoTheme.colors.foreground.link,
            textAlign = if (isExpanded) TextAlign.Start else TextAlign.End,
        )
    }
}

package com.galrebex.volvoappui.inputfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import iconset.IconSet
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoColorScheme as AppColors
import com.galrebex.uicompose.theme.shapes

/**
 * Input field that shows a text or a placeholder together with a trailing icon,
 * framed by a border whose color is animated between the error, focused and unfocused states.
 *
 * @param modifier Optional modifier for the field.
 * @param text The text displayed inside the field.
 * @param placeHolder The placeholder text of the field, shown when `text` is empty.
 * @param expanded Selects the expanded or the collapsed trailing icon.
 * @param isError True if the field is in an error state.
 * @param onClick Action triggered when the field is clicked.
 */
@Composable
fun VolvoExpandableInputField(
    modifier: Modifier = Modifier,
    text: String,
    placeHolder: String = "",
    expanded: Boolean = false,
    isError: Boolean = false,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Starts as false and is saved with rememberSaveable, so the focus-driven border state
        // survives activity recreation.
        val expandedState = rememberSaveable { mutableStateOf(false) }
        // The border follows the saved focus flag rather than the `expanded` parameter, while the
        // chevron below follows `expanded`. The two can differ.
        val borderColor by animatedBorderColor(isError = isError, isExpanded = expandedState.value)
        //region TextField
        Box(
            modifier = Modifier
                .size(width = TextFieldDefaults.MinWidth, height = TextFieldDefaults.MinHeight)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = shapes.small,
                )
                .onFocusChanged {
                    // Any focus change rewrites the flag, so losing focus returns the border to
                    // the unfocused color unless isError is set.
                    expandedState.value = it.isFocused
                }
                .clickable(onClick = onClick),
            contentAlignment = Alignment.CenterEnd,
        ) {
            //region ConstraintLayout
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (startRef, endRef) = createRefs()
                // SpreadInside pins the text to the start edge and the chevron to the end edge,
                // with the free width between them.
                createHorizontalChain(startRef, endRef, chainStyle = ChainStyle.SpreadInside)

                // The placeholder appears only when it is non-empty and text is empty. With both
                // empty, an empty text is drawn in the normal text color.
                if (placeHolder.isNotEmpty() && text.isEmpty()) {
                    ThemedText(
                        modifier = constrainStart(startRef).padding(
                            start = AppTheme.spacing.m,
                        ),
                        text = placeHolder,
                        style = AppTheme.typography.t1,
                        color = AppTheme.colors.inputField.mutedColor,
                    )
                } else {
                    ThemedText(
                        modifier = constrainStart(startRef).padding(
                            start = AppTheme.spacing.m,
                        ),
                        text = text,
                        style = AppTheme.typography.t1,
                        color = AppTheme.colors.inputField.textColor,
                    )
                }

                // The content description reports the `expanded` parameter, matching the chevron
                // shown.
                Icon(
                    imageVector = if (expanded) IconSet.ChevronUp24Icon else IconSet.ChevronDown24Icon,
                    contentDescription = if (expanded) "expanded" else "collapsed",
                    modifier = constrainEnd(endRef).padding(
                        end = AppTheme.spacing.m,
                    ),
                    tint = AppTheme.colors.inputFieldTrailingIconColor,
                )
            }
            //endregion
        }
        //endregion
    }
}

/**
 * Border color of the field: the error color wins over the focused color, which wins over the unfocused one.
 */
@Composable
fun animatedBorderColor(isError: Boolean, isExpanded: Boolean): State<Color> {
    // Order decides precedence: an error keeps the error border even while focused.
    val targetColor = when {
        isError -> AppTheme.colors.inputField.error.borderColor
        isExpanded -> AppTheme.colors.inputField.focusedBorderColor
        else -> AppTheme.colors.inputFieldUnFocusedBorderColor
    }
    // The color animates to each new target, and the first composition shows the target at once.
    return animateColorAsState(targetValue = targetColor)
}

private fun ConstraintLayoutScope.constrainEnd(endRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(endRef) {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        centerVerticallyTo(parent)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }

private fun ConstraintLayoutScope.constrainStart(startRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(startRef) {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        centerVerticallyTo(parent)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }

/**
 * Maps the unfocused border to the theme's general border color.
 */
private val AppColors.inputFieldUnFocusedBorderColor: Color
    @Composable
    get() = border.primary

/**
 * The trailing icon reuses the muted color of the placeholder text.
 */
private val AppColors.inputFieldTrailingIconColor: Color
    @Composable
    get() = inputField.mutedColor

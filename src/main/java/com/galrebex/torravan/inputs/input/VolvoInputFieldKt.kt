/*
 * Builds an outlined Compose text input with a footer that holds a hint, a link and a character
 * counter. The caller owns the text: edits go through updateLengthState, which can drop them,
 * before they reach the caller's onValueChanged. VolvoInputField keeps the counter value in
 * saveable state and passes it down to VolvoInputFieldFooter. InputField keeps a saveable focus
 * flag, updated by onFocusChanged, and uses it with the error and enabled flags to pick an
 * animated border color. The footer places its three parts in a ConstraintLayout through the
 * constrain helpers at the end.
 */
package com.galrebex.torravan.inputs.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withContentDescription
import com.galrebex.torravan.utils.withTestTag
import app.icons.ExclamationMarkCircledFilled24
import com.galrebex.torravan.volvoicon.VolvoIcon as DlsIcon
import app.ui.text2.VolvoTextAnnotated as DlsAnnotatedText
import app.ui.text2.VolvoText as DlsText
import app.theme.ColorAlpha as DlsColorUtils
import app.theme.DlsColors
import app.theme.DlsTheme
import com.galrebex.uicompose.theme.shapes as dlsShapes
import iconset.IconSet

/**
 * Thin read and write wrappers over Compose state; a new focus flag starts as unfocused.
 */
fun createFocusState(): MutableState<Boolean> = mutableStateOf(false)
fun readFocusState(state: MutableState<Boolean>): Boolean = state.value
fun writeFocusState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun getAnimatedColor(state: State<Color>): Color = state.value
/**
 * The counter starts at 0, and the LaunchedEffect in VolvoInputField then sets it to the real text
 * length.
 */
fun createLengthState(): MutableIntState = mutableIntStateOf(0)
fun getLength(state: MutableIntState): Int = state.intValue
fun setLength(state: MutableIntState, value: Int) { state.intValue = value }
fun updateFocusState(state: MutableState<Boolean>, focus: FocusState) {
    writeFocusState(state, focus.isFocused)
}

// Accepts the new text only when there is no limit or it fits within the limit.
fun updateLengthState(
    inLengthState: MutableIntState,
    inMaxLength: Int,
    inText: String,
    inOnValueChanged: (String) -> Unit,
) {
    // Example with maxLength 5: an edit to "abcde" (5 chars) sets the counter to 5 and is
    // forwarded, while "abcdef" (6) changes neither the counter nor the caller's text, so the
    // field keeps showing the old text. With maxLength 0, any length passes.
    if (inMaxLength == 0 || inText.length <= inMaxLength) {
        setLength(inLengthState, inText.length)
        inOnValueChanged(inText)
    }
}

/**
 * Used as the default link click handler in VolvoInputField.
 */
fun doNothing() {}

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    label: String,
    isError: Boolean,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    testTag: String,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    onValueChanged: (text: String) -> Unit,
    onClear: () -> Unit,
    content: @Composable (() -> Unit)? = null,
) {
    // rememberSaveable keeps the focus flag across recreation of the composition, such as a
    // configuration change.
    val focusState = rememberSaveable { createFocusState() }

    // Reading the flag here means each focus change recomposes this function and gives
    // animateColorAsState a new target color.
    val animatedBorderColor = animatedBorderColor(
        isError = isError,
        isFocused = readFocusState(focusState),
        isDisabled = !isEnabled,
    )

    // The border and focus listener are chained after the caller's modifier; clearable is fixed to
    // true, and onValueChanged is passed through unchanged.
    VolvoBasicInputField(
        modifier = modifier.fillMaxWidth()
            .border(
                1.dp,
                getAnimatedColor(animatedBorderColor),
                dlsShapes.small
            ).onFocusChanged {
                // Writing the flag triggers recomposition, which updates both the border color and
                // the isFocused value passed to VolvoBasicInputField.
                updateFocusState(focusState, it)
            }.withTestTag(testTag),
        text = text,
        enabled = isEnabled,
        isError = isError,
        isFocused = readFocusState(focusState),
        readOnly = isReadOnly,
        singleLine = singleLine,
        placeholder = placeholder,
        label = label,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        onValueChanged = onValueChanged,
        clearable = true,
        onClearClick = onClear,
        trailingIcon = content,
    )
}

@Composable
fun animatedBorderColor(
    isError: Boolean,
    isFocused: Boolean,
    isDisabled: Boolean,
): State<Color> {
    // The order of the branches sets the precedence: disabled, then focused, then error. For
    // example, a field that is both focused and in error gets the primary color, so the error
    // color shows only while the field is unfocused.
    val color = when {
        isDisabled -> DlsColorUtils.disabledAlpha(DlsTheme.colors.inputFieldUnFocusedBorderColor)
        isFocused -> DlsTheme.colors.foreground.primary
        isError -> DlsTheme.colors.foreground.feedback.error
        else -> DlsTheme.colors.inputFieldUnFocusedBorderColor
    }
    // Returns State rather than Color so the border reads the value that is animating toward the
    // chosen target.
    return animateColorAsState(color)
}

/**
 * Used both for the unfocused border and, with the disabled alpha applied, for the disabled
 * border.
 */
val DlsColors.inputFieldUnFocusedBorderColor: Color
    @Composable get() = ornament.primary

@Composable
private fun TextLink(
    modifier: Modifier,
    link: TaggedString,
    onClick: () -> Unit,
) {
    // The default TaggedString("") gives empty text, so no link is drawn at all unless the caller
    // supplies text.
    if (link.text.isNotEmpty()) {
        // Existing semantics are cleared and replaced with a Button role whose description is the
        // link text.
        DlsAnnotatedText(
            text = AnnotatedString(link.text),
            modifier = modifier.clickable(onClick = onClick).withTestTag(link.testTag).applySemantics(
                clearSemantics = true,
                role = Role.Button,
                additionalSemantics = { contentDescription = link.text },
            ),
            color = DlsTheme.colors.foreground.primary,
            style = DlsTheme.typography.body,
        )
    }
}

/**
 * An [InputField] with a footer showing a hint message, a link and a
 * character counter.
 *
 * maxLength: If greater than 0, input longer than this is ignored and the
 * counter text is shown. If set to 0, there is no limit and the counter text
 * will not be shown.
 */
@Composable
fun VolvoInputField(
    modifier: Modifier = Modifier,
    text: String,
    label: String = "",
    placeholder: String = "",
    hintMessage: TaggedString = TaggedString(""),
    maxLength: Int = 0,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    testTag: String = "",
    linkText: TaggedString = TaggedString(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    onLinkClick: () -> Unit = { doNothing() },
    linkAlignment: LinkAlignment = LinkAlignment.End,
    onValueChanged: (text: String) -> Unit,
    content: @Composable (() -> Unit)? = null,
) {
    // The side margin pads the whole column, so the field and the footer share the same horizontal
    // inset.
    Column(
        modifier = modifier.padding(horizontal = DlsTheme.spacing.sideMargin).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Saveable, so the counter value survives recreation along with the rest of the saved UI
        // state.
        val maxLengthMessageState = rememberSaveable { createLengthState() }

        // Keeps the counter in sync when the text is changed from outside.
        LaunchedEffect(text) {
            // This also runs after the caller accepts an edit, setting the counter again to the
            // length updateLengthState already stored.
            setLength(maxLengthMessageState, text.length)
        }

        // The hint text becomes the field's content description only under the isError condition.
        // Clearing sets the counter to 0 and sends an empty string straight to the caller,
        // bypassing the length check.
        InputField(
            modifier = Modifier.conditional(
                isError,
            ) { withContentDescription(hintMessage.text) },
            text = text,
            isEnabled = isEnabled,
            isError = isError,
            isReadOnly = isReadOnly,
            testTag = testTag,
            visualTransformation = visualTransformation,
            onValueChanged = { updateLengthState(
                maxLengthMessageState,
                maxLength,
                it,
                onValueChanged
            ) },
            onClear = { setLength(maxLengthMessageState, 0); onValueChanged("") },
            label = label,
            placeholder = placeholder,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            content = content,
        )
        // The counter is read here, so a change to it recomposes the footer with the new length.
        VolvoInputFieldFooter(
            hintMessage = hintMessage,
            isError = isError,
            maxLength = maxLength,
            length = getLength(maxLengthMessageState),
            linkText = linkText,
            linkAlignment = linkAlignment,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun HintMessage(
    modifier: Modifier,
    hintMessage: TaggedString,
    isError: Boolean,
) {
    // The row is always laid out, even when it is empty, because the footer's other constraints
    // refer to it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With empty hint text, neither the icon nor the text is shown, even when isError is true.
        if (hintMessage.text.isNotEmpty()) {
            // The icon is composed whenever there is a hint, but it becomes visible only through
            // its AnimatedVisibility while isError is true. Its end padding spaces it from the
            // text.
            ErrorIcon(
                modifier = Modifier
                    .size(DlsTheme.spacing.iconSmall)
                    .align(Alignment.CenterVertically)
                    .padding(end = DlsTheme.spacing.small),
                isError = isError,
            )
            HintText(
                Modifier.align(Alignment.CenterVertically).withTestTag(hintMessage.testTag),
                text = hintMessage.text,
                isError = isError,
            )
        }
    }
}

@Composable
private fun CharacterCountText(
    modifier: Modifier,
    maxLength: Int,
    length: Int,
) {
    // The counter is shown only for a positive limit. For example, length 3 with maxLength 10
    // shows "3/10" and is described as "3 out of 10".
    if (maxLength > 0) {
        DlsText(
            modifier = modifier.withContentDescription("$length out of $maxLength"),
            text = "$length/$maxLength",
            color = DlsTheme.colors.foreground.secondary,
            style = DlsTheme.typography.caption,
        )
    }
}

@Composable
private fun ErrorIcon(modifier: Modifier, isError: Boolean) {
    // The content recomposes while the icon animates out with isError false, so the secondary tint
    // is the one used during that exit.
    AnimatedVisibility(isError, modifier = modifier) {
        DlsIcon(
            modifier = Modifier
                .withTestTag("Error")
                .applySemantics(clearSemantics = true),
            icon = IconSet.ExclamationMarkCircledFilled24,
            tint = if (isError) {
                DlsTheme.colors.foreground.feedback.error
            } else {
                DlsTheme.colors.foreground.secondary
            },
        )
    }
}

@Composable
private fun HintText(modifier: Modifier, text: String, isError: Boolean) {
    // The color switches with isError just like the icon tint, so the icon and text match.
    DlsText(
        modifier = modifier,
        text = text,
        color = if (isError) {
            DlsTheme.colors.foreground.feedback.error
        } else {
            DlsTheme.colors.foreground.secondary
        },
        style = DlsTheme.typography.caption,
    )
}

// The footer places the hint message at the top start and the character
// counter at the top end, aligned to the hint's baseline. The link goes below
// the hint for LinkAlignment.Start, or to the end (below the counter when one
// is shown) for LinkAlignment.End.
@Composable
internal fun VolvoInputFieldFooter(
    hintMessage: TaggedString,
    isError: Boolean,
    maxLength: Int,
    length: Int,
    linkText: TaggedString,
    linkAlignment: LinkAlignment,
    onLinkClick: () -> Unit,
) {
    // There is padding on the start, top and end only, so the footer adds nothing below its lowest
    // child.
    ConstraintLayout(
        modifier = Modifier
            .padding(
                start = DlsTheme.spacing.small,
                top = DlsTheme.spacing.medium,
                end = DlsTheme.spacing.small,
            )
            .fillMaxWidth(),
    ) {
        // The three refs tie each child to the constraints built by the helpers below.
        val (hintRef, linkRef, characterCountRef) = createRefs()

        HintMessage(
            modifier = constrainHintStart(hintRef),
            hintMessage = hintMessage,
            isError = isError,
        )

        // The counter gets a fixed test tag, separate from the field's own testTag.
        CharacterCountText(
            modifier = constrainCharacterCount(
                characterCountRef,
                hintRef,
                hintMessage.text,
            ).withTestTag("counter_txt"),
            maxLength = maxLength,
            length = length,
        )

        // The link's position depends on the alignment, the limit and whether a hint exists, all
        // handled in constrainLink.
        TextLink(
            modifier = constrainLink(
                linkRef,
                hintRef,
                characterCountRef,
                linkAlignment,
                maxLength,
                hintMessage.text,
            ),
            link = linkText,
            onClick = onLinkClick,
        )
    }
}

/**
 * The counter always sits at the top end of the footer.
 */
private fun ConstraintLayoutScope.constrainCharacterCount(
    characterCountRef: ConstrainedLayoutReference,
    hintRef: ConstrainedLayoutReference,
    hintMessage: String,
): Modifier = Modifier.constrainAs(characterCountRef) {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    // With empty hint text the hint row holds no text to align with, so only the top and end
    // constraints apply.
    if (hintMessage.isNotEmpty()) {
        baseline.linkTo(hintRef.baseline)
    }
}

/**
 * The hint is the anchor for the link in every layout except End with a positive limit.
 */
private fun ConstraintLayoutScope.constrainHintStart(
    hintRef: ConstrainedLayoutReference,
): Modifier = Modifier.constrainAs(hintRef) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

private fun ConstraintLayoutScope.constrainLink(
    linkRef: ConstrainedLayoutReference,
    hintRef: ConstrainedLayoutReference,
    characterCountRef: ConstrainedLayoutReference,
    linkAlignment: LinkAlignment,
    maxLength: Int,
    hintMessage: String,
): Modifier = Modifier.constrainAs(linkRef) {
    // Example with End, maxLength 0 and an empty hint: only the end is constrained, so the link
    // sits at the top end. With Start, the link goes below the hint row even when that row is
    // empty.
    when (linkAlignment) {
        LinkAlignment.Start -> {
            start.linkTo(parent.start)
            top.linkTo(hintRef.bottom, margin = DlsTheme.spacing.medium)
        }

        LinkAlignment.End -> {
            end.linkTo(parent.end)
            // A limit of 0 means there is no counter to sit under, so the link follows the hint
            // instead.
            if (maxLength == 0) {
                if (hintMessage.isNotEmpty()) {
                    baseline.linkTo(hintRef.baseline)
                    top.linkTo(hintRef.bottom, margin = DlsTheme.spacing.medium)
                }
            } else {
                // With a counter shown, the link is stacked a medium gap below it at the end.
                top.linkTo(characterCountRef.bottom, margin = DlsTheme.spacing.medium)
            }
        }
    }
}

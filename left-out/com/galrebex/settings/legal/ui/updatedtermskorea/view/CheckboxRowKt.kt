/*
 * Renders a consent row for the Korean updated-terms screen: a padded checkbox, a "read more" link
 * beneath it, and caller-supplied content that slides in while expanded is true. The checked state
 * and the expansion both come from the caller, and clicks go back through the callbacks.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.checkboxui.VolvoCheckbox
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * A checkbox row that displays a checkbox with primary text, a clickable "read more" text
 * below it, and content that is shown with an animation while [expanded] is true.
 */
@Composable
internal fun ExpandableCheckboxRow(
    primaryText: String,
    expanded: Boolean,
    onTextClick: (Int) -> Unit = {},
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    expandedContent: @Composable () -> Unit
) {
    Column {
        // The local copy restarts from checked on every composition, and each click flips it and
        // reports the result, so with checked = false the first click sends true. The box shows
        // checked, not this copy, so the caller must pass the new value back in.
        var isChecked = checked
        PrivacyCheckBox(
            label = primaryText,
            checkboxStatus = if (checked) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
            onClick = {
                isChecked = !isChecked
                onCheckedChange(isChecked)
            }
        )

        // ClickableText hands onTextClick the offset of the tapped character. One span gives the
        // whole "read more" string the secondary colour.
        ClickableText(
            text = AnnotatedString(
                stringResource(StringResourceIds.updatedTermsKorea_read_more),
                spanStyle = SpanStyle(
                    color = VolvoTheme.color.text.secondaryOnLight
                )
            ),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.x2,
                top = VolvoTheme.spacing.x0_5,
                bottom = VolvoTheme.spacing.large
            ),
            style = VolvoTheme.typography.body,
            onClick = onTextClick
        )

        // When expanded becomes true, the content grows vertically and fades in. When it becomes
        // false, it shrinks and fades out.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically().plus(fadeIn()),
            exit = shrinkVertically().plus(fadeOut()),
            content = {
                // invoke the expandedContent lambda within the AnimatedVisibility content
                expandedContent()
            }
        )
    }
}

@Composable
internal fun PrivacyCheckBox(
    modifier: Modifier = Modifier,
    label: String,
    checkboxStatus: CheckboxStatus,
    onClick: () -> Unit
) {
    // The theme padding is chained after the caller's modifier, so it sits inside it: small above
    // and below, base at both sides.
    VolvoCheckbox(
        modifier = modifier.padding(
            top = VolvoTheme.spacing.small,
            bottom = VolvoTheme.spacing.small,
            start = VolvoTheme.spacing.base,
            end = VolvoTheme.spacing.base
        ),
        label = label,
        checkboxStatus = checkboxStatus,
        onClick = onClick
    )
}

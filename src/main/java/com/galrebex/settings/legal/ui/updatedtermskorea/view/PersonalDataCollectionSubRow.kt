/*
 * Renders one row with a title, a read-more link to its right, expandable detail content below,
 * and a divider underneath. The TitleConstraints, ActionConstraints and ContentConstraints objects
 * place these pieces, each anchored to a sibling reference. Link clicks pass through
 * ReadMoreClickHandler to the optional callback. The row holds no state of its own, so the caller
 * controls expansion through isExpanded.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.torravan.utils.testTagIfNotNull
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun PersonalDataCollectionSubRow(
    title: Int,
    @StringRes items: Int,
    @StringRes purpose: Int,
    @StringRes retention: Int,
    isExpanded: Boolean,
    onReadMoreClicked: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.horizontalPadding,
                    vertical = VolvoTheme.spacing.verticalPadding
                )
        ) {
            // The title and the link depend on each other: the title ends at the link's start and
            // the link shares the title's baseline, while the content hangs below the title.
            val (titleRef, readMoreRef, contentRef) = createRefs()

            // Each constraint object is remembered and keyed on its anchor reference, so a new
            // instance is built only when that reference changes.
            VolvoText(
                modifier = Modifier
                    .constrainAs(titleRef, remember(readMoreRef) { TitleConstraints(anchor = readMoreRef) })
                    .padding(end = VolvoTheme.spacing.textEndPadding),
                text = stringResource(title),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.primary
            )

            // Clicking anywhere on the link text calls onReadMoreClicked and ignores the character
            // offset; with a null callback the click does nothing.
            ClickableText(
                modifier = Modifier.constrainAs(readMoreRef, remember(titleRef) { ActionConstraints(anchor = titleRef) }),
                text = AnnotatedString(
                    stringResource(StringResourceIds.updatedTermsKorea_read_more),
                    SpanStyle(color = VolvoTheme.colors.text.accent)
                ),
                style = VolvoTheme.typography.body,
                onClick = remember(onReadMoreClicked) { ReadMoreClickHandler(onReadMoreClicked) }
            )

            // Wrapping AnimatedVisibility in a Column gives it a constrained slot under the title;
            // when isExpanded turns false the content animates out of that slot.
            Column(
                modifier = Modifier.constrainAs(contentRef, remember(titleRef) { ContentConstraints(anchor = titleRef) })
            ) {
                AnimatedVisibility(
                    visible = isExpanded
                ) {
                    PersonalDataCollectionSubRowExpandedContent(
                        items = items,
                        purpose = purpose,
                        retention = retention
                    )
                }
            }
        }

        // The divider sits outside the ConstraintLayout, so it runs below the whole row with the
        // same horizontal inset.
        Divider(
            color = VolvoTheme.colors.border.subtle,
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
                .testTagIfNotNull(id = "Divider"),
        )
    }
}

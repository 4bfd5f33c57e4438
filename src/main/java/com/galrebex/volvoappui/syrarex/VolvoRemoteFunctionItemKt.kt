/*
 * Builds a clickable row for a remote function, with an icon area on the left and a column holding
 * a title and a subtitle. While the isLoading lambda returns true, a progress spinner is drawn
 * over the icon. For accessibility, the row is a button whose text is the title, and the text
 * column is a separate merged node whose text is the subtitle. Test tags come from the title and
 * from subtitleTestTag. VolvoRemoteFunctionIcon picks the asset and tint from one flag and can be
 * used inside the icon lambda.
 */
package com.galrebex.volvoappui.syrarex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import app.ui.assets.SwitchableAsset
import com.galrebex.torravan.volvoicon.VolvoIcon
import com.galrebex.torravan.feedback.progress.VolvoProgress

/**
 * isLoading is a lambda that IconView reads when it composes. It defaults to alwaysFalse, so no
 * spinner is shown. onClick defaults to doNothing, so the row still takes clicks but they have no
 * effect.
 */
@Composable
fun VolvoRemoteFunctionItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    subtitleTestTag: String,
    icon: @Composable () -> Unit,
    isLoading: () -> Boolean = ::alwaysFalse,
    onClick: () -> Unit = ::doNothing,
) {
    Row(
        modifier = modifier
            .withTestTagAsResourceId(title)
            .semantics(mergeDescendants = false) {
                // mergeDescendants = false keeps the subtitle column out of this node.
                // Accessibility therefore sees a button labelled only with the title, plus a
                // separate subtitle node.
                applyTitleSemantics(title,this)
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .heightIn(min = VolvoTheme.spacing.extraLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconView(
            modifier = Modifier.widthIn(min = VolvoTheme.spacing.extraLarge),
            icon = icon,
            isLoading = isLoading
        )

        TextStatusColumn(
            modifier = Modifier
                .withTestTagAsResourceId(subtitleTestTag)
                .applySemantics(mergeDescendants = true){
                    // Because mergeDescendants is true, the column's two texts form one node, and
                    // that node's text is also set explicitly to the subtitle.
                    applySubtitleSemantics(subtitle,this)
                },

            title = title,
            subtitle = subtitle
        )
    }
}

@Composable
private fun TextStatusColumn(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    // The start padding separates the text from the icon area.
    Column(
        modifier = modifier
            .padding(start = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            text = title,
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.baseContent.primary
        )
        VolvoText(
            text = subtitle,
            style = VolvoTheme.typography.description.emphasise(),
            color = VolvoTheme.colors.baseContent.secondary
        )
    }
}

@Composable
private fun IconView(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    isLoading: () -> Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The icon is composed first and stays in place while loading. Both children are centred
        // by the Box.
        icon()

        // The spinner is drawn on top of the icon while loading
        if (isLoading()) VolvoProgress(modifier = Modifier.withTestTagAsResourceId("circularProgressSpinner"))
    }
}

@Composable
fun VolvoRemoteFunctionIcon(
    switchableAsset: SwitchableAsset,
    testTag: String,
    isCurrentAssetActive: Boolean,
) {
    // Gives every icon the same large square size.
    val modifier = Modifier
        .size(VolvoTheme.spacing.large)
        .withTestTagAsResourceId(testTag)

    VolvoIcon(
        modifier = modifier,
        icon = when (isCurrentAssetActive) {
            true -> switchableAsset.activeAsset
            false -> switchableAsset.inactiveAsset
        },
        tint = when {
            isCurrentAssetActive -> VolvoTheme.colors.baseContent.accent
            else -> VolvoTheme.colors.baseContent.primary
        }
    )
}

private fun alwaysFalse() = false
private fun doNothing(){}

private fun applyTitleSemantics(title : String, semantics: SemanticsPropertyReceiver) {
    semantics.role = Role.Button
    semantics.text = AnnotatedString(title)
}

/**
 * The title parameter receives the subtitle string at its only call site.
 */
private fun applySubtitleSemantics(title : String, applySemantics: SemanticsPropertyReceiver) {
    applySemantics.text = AnnotatedString(title)
}

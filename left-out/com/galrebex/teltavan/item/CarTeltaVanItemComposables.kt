/*
 * Holds two ready-made composable lambdas for a card item, one drawing a small gray label tag and
 * one stacking two titled card contents. Both read their text from string resources when composed,
 * and the object keeps no state of its own.
 */
package com.galrebex.teltavan.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import res.getString
import app.resources2.StringResourceIds
import tag.VolvoLabelTag
import app.ui.theme.VolvoTheme

internal object CarTeltaVanItemComposables {

    internal val tagLambda: (@Composable () -> Unit) = {
        VolvoLabelTag(
            text = getString(StringResourceIds.tag_beta),
            style = LabelTagStyle.Gray,
            size = LabelTagSize.Small
        )
    }

    /**
     * Uses the theme's m spacing both as padding around the column and as the gap between the two
     * entries, which are start-aligned and laid out top to bottom.
     */
    internal val titleLambda: (@Composable () -> Unit) = {
        Column(
            modifier = Modifier.padding(VolvoTheme.spacing.m),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.m),
            horizontalAlignment = Alignment.Start
        ) {
            TeltaVanCardContent(
                title = getString(StringResourceIds.setup_safety_coach_title)
            )
            TeltaVanCardContent(
                title = getString(StringResourceIds.safety_coach_title)
            )
        }
    }
}

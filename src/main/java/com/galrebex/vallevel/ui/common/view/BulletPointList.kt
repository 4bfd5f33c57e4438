/*
 * Renders string resources as a vertical bulleted list: BulletPointList makes one BulletPoint row
 * for each resource id, in the order the ids are passed.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun BulletPoint(@StringRes text: Int) {
    // Top alignment keeps the bullet level with the first line when the text wraps onto several
    // lines.
    Row(
        modifier = Modifier.padding(vertical = VolvoTheme.dimensions.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        VolvoText(modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.medium), text = "\u2022")
        // Filling the remaining width lets long text wrap inside the row instead of pushing past
        // it.
        VolvoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(text),
            color = VolvoTheme.colors.content.primary
        )
    }
}

/**
 * With no ids this shows an empty Column, and the modifier applies to the Column, not to each row.
 */
@Composable
fun BulletPointList(
    modifier: Modifier = Modifier,
    @StringRes vararg texts: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        texts.forEach {
            BulletPoint(text = it)
        }
    }
}

/*
 * Renders one titled section of an about page: a title in the emphasized title style, then an
 * optional inset divider, then the body text. All padding comes from theme spacing. Title and text
 * are passed as string resource ids and resolved during composition.
 */
package com.galrebex.car.locks.ui.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.theme.TextStyles
import app.ui.theme.VolvoTheme

/**
 * A horizontal line inset by content padding on both sides. Section spacing below it keeps the
 * body text one section gap under the line.
 */
@Composable
private fun AboutDivider() {
    Divider(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing().contentPadding(),
            end = VolvoTheme.spacing().contentPadding(),
            bottom = VolvoTheme.spacing().sectionSpacing(),
        ),
    )
}

/**
 * title and text must be valid string resource ids because stringResource resolves them.
 * showDivider defaults to true.
 */
@Composable
fun AboutMessage(
    title: Int,
    text: Int,
    showDivider: Boolean = true,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing().sectionSpacing(),
                bottom = VolvoTheme.spacing().contentPadding(),
            ),
    ) {
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing().contentPadding(),
                end = VolvoTheme.spacing().contentPadding(),
                bottom = VolvoTheme.spacing().titleSpacing,
            ),
            text = stringResource(id = title),
            style = TextStyles.emphasized(VolvoTheme.typography().titleStyle),
        )
        // When showDivider is false, only the title's titleSpacing bottom padding separates the
        // title from the text.
        if (showDivider) {
            AboutDivider()
        }
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing().contentPadding(),
                end = VolvoTheme.spacing().contentPadding(),
            ),
            text = stringResource(id = text),
        )
    }
}

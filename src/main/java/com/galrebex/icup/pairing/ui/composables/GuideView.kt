/*
 * Lays out a pairing guide step as a full-size Box. A scrolling column holds the image, title and
 * texts. Over it are drawn the back button at the top start and the optional bottom slots.
 * Elements drawn later sit on top, so the back button and the bottom controls stay fixed while the
 * column scrolls beneath them. Texts are resolved with stringResource, so every instruction field
 * is a string resource id.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Pairing guide screen: the top [image] with [content] (the pairing animation) drawn over it, the
 * instruction title and up to three instruction texts, a back button that calls [onBackClick],
 * and at the bottom either the [nextButton] or the searching [indicator], each given the modifier
 * that places it.
 */
@Composable
internal fun GuideView(
    @DrawableRes image: Int,
    instructionData: GuideInstructionData,
    onBackClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
    nextButton: (@Composable (Modifier) -> Unit)? = null,
    indicator: (@Composable (Modifier) -> Unit)? = null,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The bottom padding of twice signatureBarHeight leaves empty space at the end of the
        // scroll. The last instruction text can then scroll clear of the button or indicator
        // overlaid at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = VolvoTheme.spacing.signatureBarHeight * 2)
                .verticalScroll(rememberScrollState()),
        ) {
            // The inner Box takes the image's width, so content() is laid out over the image area.
            // Its BoxScope receiver lets the content align itself within that area.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                // Called after the image, so whatever it draws appears on top of the image.
                content()
            }
            VolvoText(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.medium)
                    .withTestTagAsResourceId("instruction_title"),
                text = stringResource(instructionData.instructionTitle),
                style = VolvoTheme.typography.title,
            )
            // listOfNotNull drops missing texts before numbering. For example, if only
            // instructionText2 and instructionText3 are set, they get the test tags
            // instruction_text1 and instruction_text2.
            listOfNotNull(
                instructionData.instructionText1,
                instructionData.instructionText2,
                instructionData.instructionText3,
            ).forEachIndexed { index, text ->
                VolvoText(
                    modifier = Modifier
                        .padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small)
                        .withTestTagAsResourceId("instruction_text${index + 1}"),
                    text = stringResource(text),
                )
            }
        }
        // Placed after the Column in the outer Box, so it is drawn over the scrolled content and
        // does not move with it.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .withTestTagAsResourceId("back_button"),
            content = ComposableSingletons.backIcon,
        )
        // One modifier is built once and handed to whichever bottom slot is given, so both slots
        // use the same alignment, width and padding.
        val bottomModifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.medium)
        // Each slot is drawn only when it is passed in. Both receive bottomModifier, so if both
        // are given they take the same place at the bottom.
        nextButton?.invoke(bottomModifier)
        indicator?.invoke(bottomModifier)
    }
}

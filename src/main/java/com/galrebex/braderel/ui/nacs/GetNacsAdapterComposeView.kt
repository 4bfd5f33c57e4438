/*
 * Builds a scrollable promotional screen for a NACS charging adapter: a cover image with a close
 * button over it, intro and body text, a header, the adapter image, and two buttons. Content is
 * placed with ConstraintLayout, with the text linked downward from the cover and the two buttons
 * anchored upward from the parent's bottom edge. Every user action goes to the
 * AddCarOptionsOrchestrator: the close icon calls dismiss(), the primary button calls
 * onFindRetailerClick(), and the text button calls onDontShowClick().
 */
package com.galrebex.braderel.ui.nacs

import headers.VolvoHeader
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton as AppButton
import se.evtanor.vcc.R
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * Holds no state of its own except the remembered scroll position, so the orchestrator alone
 * decides what happens after each tap.
 */
@Composable
fun GetNacsAdapterComposeView(orchestrator: AddCarOptionsOrchestrator) {

     ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .verticalScroll(rememberScrollState()),
    ) {
        // The ref names don't all match their use: intro positions the close button, and
        // retailerButton positions the "Don't show again" button, not the retailer one.
        val (cover, intro, introText, header, body, nacsImage, nacsButton, retailerButton) = createRefs()
        AppImage(
            modifier = Modifier
                .padding(bottom = AppTheme.dimensions.spacingLarge)
                .fillMaxWidth()
                .constrainAs(cover) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("Cover Image"),
            contentScale = ContentScale.FillWidth,
            source = Source.Local(painterResource(R.drawable.car_and_tesla_charger)),
            contentDescription = null,
        )
        // Linked only to the parent's top and end, so the button sits over the cover image's
        // top-right corner. It is declared after the cover, so it is drawn on top of it.
        CloseButton(modifier = Modifier.constrainAs(intro) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },orchestrator)
        AppText(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.spacingMedium)
                .constrainAs(introText) {
                    // The text starts below the cover. The cover's spacingLarge bottom padding is
                    // part of its measured bounds, so that padding becomes the gap above this
                    // line.
                    top.linkTo(cover.bottom)
                    start.linkTo(parent.start)
                },
            text = "Introducing:",
            color = AppTheme.colors.foreground.text.primary,
            style = AppTheme.typography.body,
        )
        VolvoHeader(
            modifier = Modifier.constrainAs(header) {
                top.linkTo(introText.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            header = "Tesla supercharger access for the Volvo Cars App",

            )
        AppText(
            modifier = Modifier
                .padding(AppTheme.dimensions.spacingMedium)
                .constrainAs(body) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = "With a NACS adapter, you now have access to over 12,000 Tesla Supercharger " +
                    "stalls nationwide, all within the Volvo Cars app.",
            color = AppTheme.colors.foreground.text.primary,
            style = AppTheme.typography.body,
        )
        AppImage(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(nacsImage) {
                    top.linkTo(body.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The image is linked both to the body text above and to the primary button
                    // below, so it is centered in the space between them. ContentScale.Fit keeps
                    // its aspect ratio within that space.
                    bottom.linkTo(nacsButton.top)
                },
            contentScale = ContentScale.Fit,
            source = Source.Local(painterResource(R.drawable.nacs_adapter)),
            contentDescription = null)

        AppButton(modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.spacingMedium)
            .fillMaxWidth()
            .constrainAs(nacsButton){
                // This button has only a vertical link, placing it directly above the "Don't show
                // again" button. Its horizontal position comes from fillMaxWidth and the padding.
                bottom.linkTo(retailerButton.top)
              },type = ButtonType.Primary,
        text = "Find a retailer",
        size = ButtonSize.Medium,
        onClick = {
            orchestrator.onFindRetailerClick()
        })

        AppButton(modifier = Modifier
            .padding(
                horizontal = AppTheme.dimensions.spacingMedium,
                vertical = AppTheme.dimensions.spacingSmall
            )
            .fillMaxWidth()
            .constrainAs(retailerButton){
                // The button stack is built upward from this anchor, so moving or removing this
                // link changes the position of the primary button and the image above it.
                bottom.linkTo(parent.bottom)
            },type = ButtonType.Text,
            text = "Don't show again",
            size = ButtonSize.Medium,
            onClick = {
                orchestrator.onDontShowClick()
            })
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier,
    orchestrator: AddCarOptionsOrchestrator
) {
    // The caller's modifier carries the constrainAs placement, so it must be chained here. The
    // "Close Button" test tag is added after it.
    IconButton(onClick = {
        orchestrator.dismiss()
    }, modifier = modifier.wrapContentSize().testTag("Close Button")) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

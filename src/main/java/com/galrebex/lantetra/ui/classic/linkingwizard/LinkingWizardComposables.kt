/*
 * Supplies the wizard's screen parts as composable lambdas: four single illustrations and three
 * page bodies built from numbered instruction strings. Holding them as function-typed vals lets a
 * caller pass them straight into slot parameters. Each lambda resolves its painters and strings
 * from resources when it is composed, so they follow the current configuration.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import app.listgroup.NumberedListGroup
import se.evtanor.vcc.R
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

object LinkingWizardComposables {

    /**
     * The four image lambdas differ only in their drawable, and all use the Short ratio container.
     * A change in image sizing has to be made in each of them and in the image on page 4.
     */
    val scanQrCodeImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(
                painter = painterResource(R.drawable.image_scan_qr_code),
            ),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    val activateHotspotImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(
                painter = painterResource(R.drawable.image_activate_hotspot),
            ),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    val connectHotspotImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(
                painter = painterResource(R.drawable.image_connect_hotspot),
            ),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    val openInCarImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(
                painter = painterResource(R.drawable.image_open_in_car_vca),
            ),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    /**
     * Page 1 is centred horizontally with large vertical padding around the whole list, and medium
     * padding sits above and below each line.
     */
    val page1Content: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(
                vertical = VolvoTheme.spacing.large,
            ),
        ) {
            // Numbers come from list position and are not part of the strings: index 0 is shown as
            // "1. ", so the fourth string is shown as "4. " followed by its text. Reordering the
            // list renumbers the steps.
            listOf(
                stringResource(StringResourceIds.classicV2_guide_page1_s1),
                stringResource(StringResourceIds.classicV2_guide_page1_s2),
                stringResource(StringResourceIds.classicV2_guide_page1_s3),
                stringResource(StringResourceIds.classicV2_guide_page1_s4),
                stringResource(StringResourceIds.classicV2_guide_page1_s5),
                stringResource(StringResourceIds.classicV2_guide_page1_s6),
            ).forEachIndexed { index, step ->
                volvoText(
                    text = "${index + 1}. $step",
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier.padding(
                        vertical = VolvoTheme.spacing.medium,
                    ),
                )
            }
        }
    }

    /**
     * Page 2 uses the same layout and padding as page 1, with three items instead of six.
     */
    val page2Content: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(
                vertical = VolvoTheme.spacing.large,
            ),
        ) {
            // The same index-plus-one prefix gives these three items the numbers 1, 2 and 3.
            listOf(
                stringResource(StringResourceIds.classicV2_guide_page2_item1),
                stringResource(StringResourceIds.classicV2_guide_page2_item2),
                stringResource(StringResourceIds.classicV2_guide_page2_item3),
            ).forEachIndexed { index, step ->
                volvoText(
                    text = "${index + 1}. $step",
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier.padding(
                        vertical = VolvoTheme.spacing.medium,
                    ),
                )
            }
        }
    }

    /**
     * Unlike pages 1 and 2, page 4 adds no vertical padding of its own. It stacks an illustration,
     * a spacer and a list.
     */
    val page4Content: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoImageContainer(
                source = ImageSource.Local(
                    painter = painterResource(R.drawable.image_cant_see_qr_code),
                ),
                imageContainerRatioType = ImageContainerRatioType.Short,
            )
            // This empty Box is a square of extraLarge size that serves only as a gap. Inside the
            // Column its height becomes the space between the image and the list.
            Box(modifier = Modifier.size(VolvoTheme.spacing.extraLarge))
            // The three strings are passed in the order they appear, leaving the list group to
            // present them.
            NumberedListGroup(
                stringResource(StringResourceIds.classicV2_guide_title_page4_item1),
                stringResource(StringResourceIds.classicV2_guide_title_page4_item2),
                stringResource(StringResourceIds.classicV2_guide_title_page4_item3),
            )
        }
    }
}

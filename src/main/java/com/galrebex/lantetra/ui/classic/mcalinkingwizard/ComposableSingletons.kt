/*
 * Holds the reusable Compose content blocks for the MCA linking wizard as lambda properties on one
 * object, so each block can be passed wherever a `@Composable () -> Unit` slot is expected. Two
 * blocks build numbered step lists from string resources. Four blocks show a single local drawable
 * in a Short-ratio image container. The last block stacks an image, a fixed gap and a list of
 * three strings. The blocks share no state and need no call order; each one reads its resources
 * and theme values when it is composed.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.listgroup.NumberedListGroup
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import se.evtanor.vcc.R

/**
 * Composable content blocks shared by the pages of the MCA account linking wizard.
 */
object ComposableSingletons {
    /**
     * Numbered list of the first set of MCA guide steps.
     */
    val guidePage1Items: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium)) {
            // The six strings are resolved during composition, and `forEachIndexed` builds the
            // numbers by hand from the zero-based index, so index 0 renders as "1. …" and index 5
            // as "6. …". Adding or removing an entry renumbers the rest automatically. Each line
            // gets small vertical padding inside the column's medium padding, so the gaps between
            // lines are wider than at the top and bottom.
            listOf(
                stringResource(id = StringResourceIds.classicV2_guide_mca_item1_p1),
                stringResource(id = StringResourceIds.classicV2_guide_mca_item2_p1),
                stringResource(id = StringResourceIds.classicV2_guide_mca_item3_p1),
                stringResource(id = StringResourceIds.classicV2_guide_mca_item4_p1),
                stringResource(id = StringResourceIds.classicV2_guide_mca_item5_p1),
                stringResource(id = StringResourceIds.classicV2_guide_mca_item6_p1),
            ).forEachIndexed { index, item ->
                volvoText(
                    text = "${index + 1}. $item",
                    modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
                    color = VolvoTheme.colors.textPrimary,
                )
            }
        }
    }

    /**
     * Image of the active hotspot.
     */
    val activeHotspotImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(painter = painterResource(id = R.drawable.image_mca_active_hotspot)),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    /**
     * Image of connecting to the hotspot.
     */
    val connectHotspotImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(painter = painterResource(id = R.drawable.image_mca_connect_hotspot)),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    /**
     * Image of the in-car screen.
     */
    val openHeadUnitImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(painter = painterResource(id = R.drawable.image_mca_in_car_vca)),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    /**
     * Numbered list of the second set of MCA guide steps.
     */
    val guidePage2Items: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium)) {
            // Same pattern as the first list. The index starts from zero again, so these two steps
            // show as "1." and "2." and do not carry on from the six steps above.
            listOf(
                stringResource(id = StringResourceIds.classicV2_guide_mca_item1_p2),
                stringResource(id = StringResourceIds.classicV2_guide_mca_item2_p2),
            ).forEachIndexed { index, item ->
                volvoText(
                    text = "${index + 1}. $item",
                    modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
                    color = VolvoTheme.colors.textPrimary,
                )
            }
        }
    }

    /**
     * Image of scanning the QR code.
     */
    val scanQrImage: @Composable () -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(painter = painterResource(id = R.drawable.image_mca_scan_qr)),
            imageContainerRatioType = ImageContainerRatioType.Short,
        )
    }

    /**
     * Help shown when the QR code cannot be seen: an image, a spacer and a numbered list.
     */
    val guidePage4Content: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            // The image comes first, in the same Short ratio container that the single-image
            // blocks use.
            VolvoImageContainer(
                source = ImageSource.Local(painter = painterResource(id = R.drawable.image_mca_cant_see_qr_code)),
                imageContainerRatioType = ImageContainerRatioType.Short,
            )
            // The Box has a height and no content, so it only adds an xlarge vertical gap between
            // the image and the list.
            Box(modifier = Modifier.height(VolvoTheme.spacing.xlarge))
            // These three strings are passed without a number prefix. The two lists above add
            // their own "n. " prefix instead.
            NumberedListGroup(
                items = arrayOf(
                    stringResource(id = StringResourceIds.classicV2_guide_title_page4_item1),
                    stringResource(id = StringResourceIds.classicV2_guide_title_page4_item2),
                    stringResource(id = StringResourceIds.classicV2_guide_title_page4_item3),
                ),
            )
        }
    }
}

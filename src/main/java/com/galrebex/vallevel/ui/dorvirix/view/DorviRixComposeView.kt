/*
 * Builds a scrolling full-screen Compose screen for a trip error-handling notice: a header image
 * with a close button, a title, then a subtitle, a two-item bullet list and a support note, all
 * taken from string resources. The Scope extension resolves a ViewOrchestrator from the Koin scope
 * and hands it to the plain overload, which uses it only to route the close button to
 * onBackPressed. The three section composables hold no state and stack in one Column, so the
 * header image scrolls away with the text.
 */
package com.galrebex.vallevel.ui.dorvirix.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.listgroup.VolvoBulletListGroup
import torravan.buttons.VolvoIconButton
import se.evtanor.vcc.R
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.IconButtonSize
import com.galrebex.torravan.inputs.buttons.IconButtonType
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import app.icons.X16
import iconset.IconSet
import app.orchestration.ViewOrchestrator
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun Scope.DorviRixComposeView() {
    // get resolves the orchestrator on every composition of this function, and Koin throws if this
    // scope has no ViewOrchestrator definition.
    DorviRixComposeView(get<ViewOrchestrator>())
}

@Composable
fun DorviRixComposeView(orchestrator: ViewOrchestrator) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The outer braces are remember's calculation and the inner ones the callback. Keying on
        // orchestrator keeps one lambda instance across recompositions, so HeaderView sees an
        // equal onClose. A different orchestrator yields a new lambda.
        HeaderView(onClose = remember(orchestrator) { { orchestrator.onBackPressed() } })
        TitleView()
        DescriptionView()
    }
}

@Composable
fun HeaderView(onClose: () -> Unit) {
    // The height is 30% of the screen height in dp, for example 240dp on an 800dp-tall screen.
    // Reading LocalConfiguration makes it update when the configuration changes, such as on
    // rotation.
    Box(
        modifier = Modifier.height((LocalConfiguration.current.screenHeightDp * 0.3f).dp),
        contentAlignment = Alignment.TopStart,
    ) {
        VolvoImage(
            modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("placeholder_image"),
            source = Source.Local(
                painter = painterResource(R.drawable.img_driving_journal_trip_guide),
            ),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        // Declared after the image, so it draws on top of it. align(TopEnd) overrides the Box's
        // TopStart default and puts the button in the image's top-right corner. The circular clip
        // is applied inside the padding.
        VolvoIconButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(VolvoTheme.spacing.large)
                .withTestTagAsResourceId("trip_guide_close_btn").clip(CircleShape),
            iconData = IconData(painter = rememberVectorPainter(image = IconSet.X16)),
            type = IconButtonType.Secondary,
            size = IconButtonSize.Small,
            contentDescription = stringResource(StringResourceIds.global_dialog_close),
            onClick = onClose,
        )
    }
}

@Composable
fun TitleView() {
    // The large spacing applies on all four sides, unlike DescriptionView, which sets only start,
    // top and end.
    VolvoHeader(
        modifier = Modifier.padding(VolvoTheme.spacing.large),
        header = stringResource(StringResourceIds.journal_trip_errorhandling_title),
        size = VolvoHeaderSize.Medium,
    )
}

@Composable
fun DescriptionView() {
    // There is no bottom padding here. The spacing below the last text comes from that text's own
    // vertical padding.
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.horizontal,
            top = VolvoTheme.spacing.vertical,
            end = VolvoTheme.spacing.horizontal,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = stringResource(StringResourceIds.journal_trip_errorhandling_subtitle),
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.vertical),
            style = VolvoTheme.typography.body,
        )
        // The two option strings appear as bullets in the order they are passed.
        VolvoBulletListGroup(
            stringResource(StringResourceIds.journal_trip_errorhandling_option_one),
            stringResource(StringResourceIds.journal_trip_errorhandling_option_two),
            modifier = Modifier.fillMaxWidth().padding(vertical = VolvoTheme.spacing.vertical),
        )
        volvoText(
            text = stringResource(StringResourceIds.journal_trip_errorhandling_contact_support),
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.vertical),
            style = VolvoTheme.typography.body,
        )
    }
}

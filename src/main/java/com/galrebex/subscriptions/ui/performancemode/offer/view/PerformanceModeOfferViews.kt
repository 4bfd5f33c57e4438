/*
 * Compose pieces for the performance mode offer screen: a header with a cross icon, a title,
 * padded description text, three bullet lines and an info text ending in a tappable
 * re-registration link. Each function resolves its strings from StringResources and hands them to
 * shared views. Callers supply the back and link click handlers.
 */
package com.galrebex.subscriptions.ui.performancemode.offer.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.payment.ui.common.TitleView
import com.galrebex.subscriptions.ui.AppointmentSummaryViewDataMapper
import com.galrebex.subscriptions.ui.common.BulletsView
import com.galrebex.subscriptions.ui.common.HeaderView
import com.galrebex.subscriptions.ui.common.WhiteCircleBlackCross
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextItem
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

/**
 * Info text followed by a clickable link to the re-registration instructions.
 */
@Composable
fun PerformanceModeInformationBoxContent(
    modifier: Modifier = Modifier,
    onHowToRegisterClick: () -> Unit
) {
    val linkColor = VolvoTheme.brandColors.textStyle
    // The first item's trailing space separates the info text from the link text. Because remember
    // is keyed on onHowToRegisterClick, the range-click lambda is reused across recompositions
    // until a different callback is passed. The lambda ignores the clicked range and just calls
    // the callback.
    val buttonText = listOf(
        LinkTextItem(stringResource(StringResources.meldaVio_performance_mode_info_box) + " "),
        LinkTextItem(
            stringResource(StringResources.meldaVio_how_to_reregister),
            "tag1",
            "Acme1",
            remember(onHowToRegisterClick) {
                { _: AnnotatedString.Range<String> -> onHowToRegisterClick.invoke() }
            }
        )
    )

    // Both items are passed in list order, with the caller's modifier and the theme colour.
    LinkText(buttonText, modifier, linkColor)
}

@Composable
fun PerformanceModeTitle() {
    TitleView(stringResource(StringResources.meldaVio_performance_mode_title))
}

@Composable
fun PerformanceModeDescriptionText() {
    // The two padding calls add default padding on the left, right and top, with none at the
    // bottom.
    VolvoText(
        Modifier
            .padding(horizontal = VolvoTheme.gridSpacing.defaultPadding)
            .padding(top = VolvoTheme.gridSpacing.defaultPadding),
        stringResource(StringResources.meldaVio_performance_mode_description)
    )
}

@Composable
fun PerformanceModeBulletsView() {
    // The three bullet strings are resolved during composition, in the order 1, 2, 3.
    BulletsView(
        listOf(
            stringResource(StringResources.meldaVio_performance_mode_bullet_1),
            stringResource(StringResources.meldaVio_performance_mode_bullet_2),
            stringResource(StringResources.meldaVio_performance_mode_bullet_3)
        )
    )
}

@Composable
fun PerformanceModeHeaderView(onBackClick: () -> Unit) {
    // This passes a title value from AppointmentSummaryViewDataMapper, a composable lambda that
    // draws WhiteCircleBlackCross, and the caller's onBackClick.
    HeaderView(
        AppointmentSummaryViewDataMapper.performance_mode,
        { WhiteCircleBlackCross() },
        onBackClick
    )
}

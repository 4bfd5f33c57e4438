/*
 * Renders a full-width screen for switching cars, with an image under a close bar, then a
 * headline, body text and a switch button. The Koin-scoped entry point resolves the view data and
 * the view from the scope, then calls the stateless overload. That overload collects three flows
 * and passes only plain values and two callbacks down through SwitchCarContent to Header and Body.
 * Clicking the button calls onSwitchButtonClicked on the view, and closing calls dismiss.
 */
package com.galrebex.car.software.ui.ota.switchcar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.text2.VolvoText as volvoText

import com.galrebex.car.software.ui.uicomponent.NavigationBar
import torravan.buttons.VolvoButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.TextData

import headers.VolvoPageHeader

import org.koin.core.scope.Scope

/**
 * Both the ViewData and the OtaSwitchCarView must be resolvable from the receiving Koin scope,
 * because get fails when a type has no binding there.
 */
@Composable
fun Scope.OtaSwitchCarComposeView() = OtaSwitchCarComposeView(get<OtaSwitchCarContract.ViewData>(), get<OtaSwitchCarView>())

@Composable
fun OtaSwitchCarComposeView(
    viewData: OtaSwitchCarContract.ViewData,
    orchestrator: OtaSwitchCarView,
) {
    // Each value is read as Compose state, so a new emission from the view data recomposes only
    // what reads it. The button is enabled until a switch is under way.
    val headline by viewData.title.collectAsState()
    val subtitle by viewData.text.collectAsState()
    val switchingCar by viewData.switchingCar.collectAsState()
    // The callbacks are bound method references, so the composables below never hold the view data
    // or the view and can be rendered with plain values.
    SwitchCarContent(
        headline = headline,
        bodyText = subtitle,
        isEnabled = !switchingCar,
        onSwitch = orchestrator::onSwitchButtonClicked,
        onClose = orchestrator::dismiss,
    )
}

@Composable
fun SwitchCarContent(
    headline: TextData,
    bodyText: TextData,
    isEnabled: Boolean,
    onSwitch: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(onClose)
        Body(headline, bodyText, isEnabled, onSwitch)
    }
}

@Composable
fun Header(onClose: () -> Unit) {
    // The Box draws its children in order, so NavigationBar is layered on top of the image, and
    // statusBarsPadding keeps its controls clear of the system status bar.
    Box(modifier = Modifier) {
        // A null contentDescription marks the image as decorative for accessibility, and
        // ContentScale.Fit scales it to fit without cropping or distortion.
        Image(
            painter = painterResource(DrawableResources.ota_switch_car_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
        NavigationBar(
            modifier = Modifier.statusBarsPadding(),
            onClose = onClose
        )
    }
}

@Composable
fun Body(
    headline: TextData,
    bodyText: TextData,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // The button is aligned to the bottom of this Box instead of following the text, so its
    // position depends on the Box's height, not on how long the text is.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VolvoPageHeader(
                modifier = Modifier.padding(top = DlsSpacing.space32),
                text = headline.format(),
                type = PageHeaderType.Type24,
                alignment = HeaderAlignment.Start,
            )
            // The 24 side padding here matches the button's side padding, so the text and the
            // button share the same edges.
            volvoText(
                modifier = Modifier.padding(
                    start = DlsSpacing.space24,
                    top = DlsSpacing.space16,
                    end = DlsSpacing.space24
                ),
                text = bodyText.format()
            )
        }
        // The click is wrapped in a lambda that forwards to onClick, which SwitchCarContent wires
        // to onSwitchButtonClicked.
        VolvoButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DlsSpacing.space24,
                    end = DlsSpacing.space24,
                    bottom = DlsSpacing.space32
                )
                .align(Alignment.BottomCenter),
            text = stringResource(StringResourceIds.ota_switch_car_modal_button),
            enabled = isEnabled,
            onClick = { onClick() }
        )
    }
}

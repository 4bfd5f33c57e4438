/*
 * Renders the over-the-air "update available" screen: a cropped header image under a close bar, a
 * scrollable list of installation steps, and a button pinned over the bottom of the content. The
 * Scope entry point resolves an orchestrator and a state provider from Koin. The provider's
 * TextData flows down into BodyView. The orchestrator's onBackPressed and renderState become the
 * close and button callbacks.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import torravan.buttons.VolvoButton
import com.galrebex.car.software.ui.uicomponent.NavigationBar
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.TextData
import app.theme.DlsSpacing
import app.theme.emphasized
import app.resources.DrawableResources
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

@Composable
fun Scope.OtaUpdateAvailableView() {
    // Both arguments are resolved by type from the Koin scope, in parameter order: the
    // orchestrator first, then the state provider.
    OtaUpdateAvailableComposeView(
        get(),
        get(),
    )
}

@Composable
internal fun OtaUpdateAvailableComposeView(
    orchestrator: UpdateAvailableOrchestrator,
    viewData: UpdateAvailableContract.StateProvider,
) {
    // Collecting the state makes this composable recompose whenever the provider emits a new
    // TextData, so the optional version step follows the latest state.
    val otaUpdateAvailableViewState by viewData.getState().collectAsState()

    orchestrator.run {
        OtaUpdateAvailableContent(
            textData = otaUpdateAvailableViewState,
            onClose = this::onBackPressed,
            onClick = remember(this) { { renderState() } },
        )
    }
}

@Composable
fun OtaUpdateAvailableContent(
    textData: TextData,
    onClose: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is measured first, so the body's fillMaxSize only takes the height left below
        // the image.
        HeaderImageView(onClose)
        BodyView(textData, onClick)
    }
}

@Composable
fun HeaderImageView(onClose: () -> Unit) {
    Box {
        // Crop fills the full width and trims any overflow. A null contentDescription keeps this
        // decorative image out of accessibility services.
        Image(
            painterResource(DrawableResources.car_software_update_header),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )

        // statusBarsPadding moves only the bar below the system status bar, while the image
        // beneath it still starts at the top edge.
        NavigationBar(
            modifier = Modifier.statusBarsPadding(),
            onClose = onClose,
        )
    }
}

@Composable
fun BodyView(
    textData: TextData,
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The space96 bottom padding leaves room for the last lines of text to scroll clear of the
        // button that Bottom overlays in the same Box.
        Column(
            modifier = Modifier
                .padding(
                    start = DlsSpacing.space24,
                    top = DlsSpacing.space24,
                    end = DlsSpacing.space24,
                    bottom = DlsSpacing.space96,
                )
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            volvoText(
                text = stringResource(StringResourceIds.ota_installation_instructions_title),
                style = VolvoTheme.typography.headline.emphasized(),
                color = VolvoTheme.colors.content.primary,
            )

            // The bulleted list holds step1, then the optional version text, then step3. For
            // example, when format() returns an empty string, only two bullets are shown.
            buildList {
                add(stringResource(StringResourceIds.ota_installation_instructions_step1))
                // The version step is only listed when there is text for it
                val version = textData.format()
                if (version.isNotEmpty()) {
                    add(version)
                }
                add(stringResource(StringResourceIds.ota_installation_instructions_step3))
            }.run {
                volvoTextAnnotated(
                    modifier = Modifier.padding(top = DlsSpacing.space16, start = DlsSpacing.listIndent),
                    text = buildAnnotatedString {
                        // Each item becomes its own paragraph: a bullet, two tabs, the text, then
                        // a newline. The 20.sp restLine indent moves wrapped lines right, away
                        // from the start edge, leaving the bullet to stand out on the first line.
                        this@run.forEach {
                            withStyle(
                                style = ParagraphStyle(textIndent = TextIndent(restLine = 20.sp)),
                            ) {
                                append("\u2022")
                                append("\t\t")
                                append(it)
                                append("\n")
                            }
                        }
                    },
                    color = VolvoTheme.colors.content.secondary,
                    style = VolvoTheme.typography.body,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                    maxLines = Int.MAX_VALUE,
                )
            }

            // Step4 sits after the bullet list as a plain paragraph, and its bottom padding
            // separates it from the end of the scroll area.
            volvoText(
                text = stringResource(StringResourceIds.ota_installation_instructions_step4),
                modifier = Modifier.padding(bottom = DlsSpacing.space24),
                style = VolvoTheme.typography.body,
            )
        }
        // Bottom is placed after the Column in the same Box, so it is drawn on top of the
        // scrolling content.
        Bottom(onClick)
    }
}

@Composable
fun BoxScope.Bottom(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
    ) {
        // The button forwards each click to the onClick passed down from
        // OtaUpdateAvailableComposeView, which ends in the orchestrator's renderState.
        VolvoButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DlsSpacing.space24,
                    top = DlsSpacing.space16,
                    end = DlsSpacing.space24,
                    bottom = DlsSpacing.space24,
                )
                .align(Alignment.Center),
            text = stringResource(StringResourceIds.ota_installation_instructions_button_text),
            type = ButtonType.Secondary,
            onClick = { onClick() },
        )
    }
}

package com.galrebex.car.honkandflash

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.map.MapMyCarDestination
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope

/**
 * The honk-and-flash screen of the map-my-car destination scope (honkAndFlashModule): its
 * orchestrator and the reader side of its view data mapper.
 */
@Composable
fun Scope.honkAndFlashComposeViewInScope() {
    HonkAndFlashComposeView(
        orchestrator = get<HonkAndFlashView>(),
        viewData = get<HonkAndFlashViewDataContract.Reader>(),
    )
}

/**
 * The honk-and-flash section of the map's main sheet for [vin]: it opens the map-my-car scope of
 * that car (honkAndFlashModule) for as long as the section is shown.
 */
@Composable
fun HonkAndFlashComposeView(vin: Vin) {
    ParchComposable(MapMyCarDestination(vin)) {
        honkAndFlashComposeViewInScope()
    }
}

/**
 * The car's model, where it was last seen and one button per supported command. The commands are
 * disabled while one is under way; results and errors are shown by HonkAndFlashSnackbars.
 */
@Composable
fun HonkAndFlashComposeView(
    orchestrator: HonkAndFlashView,
    viewData: HonkAndFlashViewDataContract.Reader,
) {
    val model by viewData.vinText.collectAsState()
    val address by viewData.titleText.collectAsState()
    val lastSeen by viewData.descriptionText.collectAsState()
    val honkAndFlashEnabled by viewData.honkAndFlashEnabled.collectAsState()
    val flashEnabled by viewData.flashEnabled.collectAsState()
    val honkOnlyEnabled by viewData.honkOnlyEnabled.collectAsState()
    val honkEnabled by viewData.honkEnabled.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()) {
        VolvoNavigationBar(
            title = model,
            navigationButton = NavigationButton.backIcon { orchestrator.navigateBack() },
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { orchestrator.onMapClicked() }
                .padding(horizontal = VolvoTheme.spacing.medium),
        ) {
            VolvoText(text = address)
            VolvoText(text = lastSeen, color = VolvoTheme.colors.content.secondary)
        }
        CommandButton(StringResourceIds.mapTab_honkAndFlash, honkAndFlashEnabled && !isLoading) {
            orchestrator.onHonkAndFlashClicked()
        }
        CommandButton(StringResourceIds.mapTab_flash, flashEnabled && !isLoading) {
            orchestrator.onFlashClicked()
        }
        // The honk-only command is offered only where the market supports it.
        if (honkOnlyEnabled) {
            CommandButton(StringResourceIds.mapTab_honk, honkEnabled && !isLoading) {
                orchestrator.onHonkClicked()
            }
        }
    }
}

@Composable
private fun CommandButton(textId: Int, enabled: Boolean, onClick: () -> Unit) {
    VolvoButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.medium, vertical = VolvoTheme.spacing.small),
        type = ButtonType.Secondary,
        text = stringResource(textId),
        enabled = enabled,
        onClick = onClick,
    )
}

/*
 * Builds the car software details screen in Compose from data that changes over time.
 * CarSoftwareDetailsView takes an orchestrator and view data from the Koin scope and places a
 * navigation bar above CarSoftwareDetailsComposeView. That view turns six view-data streams into
 * current values and passes them to the stateless CarSoftwareDetailsContent. The content stacks a
 * header, an optional banner, an optional available-software card and an installed-software card,
 * and sends clicks back to the orchestrator.
 */
package com.galrebex.car.software.ui.softwaredetails

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import banner.InfoBanner
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import headers.VolvoHeader
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.tag.VolvoLabelTag
import app.ui.theme.VolvoTheme

/**
 * Holds no state of its own, so it can be driven by any caller. With every argument left at its
 * default it shows only the header and the installed-software card, and clicks do nothing.
 */
@Composable
fun CarSoftwareDetailsContent(
    headerSubtitle: TextData? = null,
    infoBannerText: TextData? = null,
    availableTitle: TextData? = null,
    availableSubtitle: TextData? = null,
    availableTagLabel: TextData? = null,
    availableTagText: TextData? = null,
    onPrimaryAction: () -> Unit = { },
    onSecondaryAction: () -> Unit = { }
) {

    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header title always comes from resources, and a null headerSubtitle gives a null
        // subHeader.
        VolvoHeader(
            header = stringResource(StringResourceIds.ota_car_software_page_header),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.spacing.large),
            subHeader = headerSubtitle?.format()
        )

        // The banner is only shown when there is text for it
        infoBannerText?.also {
            InfoBanner(
                text = it.format(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = VolvoTheme.spacing.medium),
                contentPadding = VolvoTheme.spacing.extraSmall
            )
        }

        // The whole available-software card depends on the title. The subtitle and tag may still
        // be null while the card is shown.
        availableTitle?.also {
            AvailableSwCard(
                title = it,
                subtitle=availableSubtitle,
                tagLabel = availableTagLabel,
                tagText = availableTagText,
                onClick = onPrimaryAction
            )
        }

        // This card is shown whatever the data holds, so the secondary action can always be
        // reached.
        InstalledSwCard(onClick = onSecondaryAction)
    }
}

/**
 * As an extension on a Koin Scope, get() looks up both dependencies in this scope. The lookup runs
 * each time the function is recomposed, because nothing keeps the results with remember.
 */
@Composable
fun Scope.CarSoftwareDetailsView() {

    val orchestrator: CarSoftwareDetailsOrchestrator = get()
    val viewData: CarSoftwareDetailsContract.CarSoftwareDetailsViewData = get()

    // Show back button above the details
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            backButton = NavigationButton.backIcon { orchestrator.onBackPressed() }
        )
        CarSoftwareDetailsComposeView(orchestrator, viewData)
    }
}

/**
 * The title is always formatted, while the subtitle is formatted only when present, so the card
 * gets a null message otherwise.
 */
@Composable
fun AvailableSwCard(
    title: TextData,
    subtitle: TextData?,
    onClick: () -> Unit,
    tagLabel: TextData?,
    tagText: TextData?
) {
    val titleStr = title.format()
    val subtitleStr: String? = subtitle?.format()

    // For example, a label with a null tagText draws the card with its title and message but no
    // tag.
    VolvoCard(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = VolvoTheme.spacing.small),
        title = titleStr,
        message = subtitleStr,
        content = {
            // The tag needs both a label and a text
            tagLabel?.also { label ->
                tagText?.also { text ->
                    VolvoLabelTag(
                        modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
                        prefix = label.format(),
                        text = text.format(),
                        labelTagStyle = LabelTagStyle.Gray
                    )
                }
            }
        },
        onClick = onClick
    )
}

/**
 * Both texts are fixed resources, so the only input is the click handler.
 */
@Composable
fun InstalledSwCard(
    onClick: () -> Unit
) {
    VolvoCard(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = VolvoTheme.spacing.small),
        title = stringResource(StringResourceIds.ota_car_software_page_installed_software_list_item_title),
        message = stringResource(StringResourceIds.ota_car_software_page_installed_software_list_item_text),
        onClick = onClick
    )
}

/**
 * Each collectAsState keeps its stream's latest value, and every new value recomposes the content.
 * For example, when getCardTitle emits null, the available-software card is removed on the next
 * pass.
 */
@Composable
fun CarSoftwareDetailsComposeView(
    orchestrator: CarSoftwareDetailsOrchestrator,
    viewData: CarSoftwareDetailsContract.CarSoftwareDetailsViewData
) {
    val headerSubtitle by viewData.getSubheader().collectAsState()
    val infoBannerText by viewData.getInfoBox().collectAsState()
    val availableTitle by viewData.getCardTitle().collectAsState()
    val availableSubtitle by viewData.getNewSoftwareText().collectAsState()
    val availableTagLabel by viewData.getStatusLabel().collectAsState()
    val availableTagText by viewData.getAvailableCardTagValue().collectAsState()

    // The primary action goes to onAvailableSoftwareClick, and the secondary action, bound to the
    // installed-software card, goes to onReleaseNotesClick.
    CarSoftwareDetailsContent(
        headerSubtitle = headerSubtitle,
        infoBannerText = infoBannerText,
        availableTitle = availableTitle,
        availableSubtitle = availableSubtitle,
        availableTagLabel = availableTagLabel,
        availableTagText = availableTagText,
        onPrimaryAction = { orchestrator.onAvailableSoftwareClick() },
        onSecondaryAction = { orchestrator.onReleaseNotesClick() }
    )
}

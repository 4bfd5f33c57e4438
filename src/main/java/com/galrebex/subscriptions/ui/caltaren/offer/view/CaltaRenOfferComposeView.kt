/*
 * Renders the extended-warranty offer screen from a state stream. The scope entry point resolves
 * an orchestrator and a state source, and offerView collects the state and picks the loading,
 * loaded or error layout. The loaded layout is a header view holding the title, an optional
 * starting price, a description, three bullets and the documents, with one button pinned below it.
 * Loading and error share one scaffold with a back bar; loading leaves the body empty. Every user
 * action goes to the orchestrator: back to onBackPressed, document taps to openUrl and the bottom
 * button to refresh.
 */
package com.galrebex.subscriptions.ui.caltaren.offer.view

import androidx.compose.foundation.isSystemInDarkTheme
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.ImportantInformation as ImportantInformationView
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferContract.CaltaRenOfferStateSource
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferView2
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import subscriptions.ui.common.BulletsView as BulletList
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import app.payment3.Document
import subscriptions.ui.common.SubHeaderView
import app.resources2.StringResourceIds
import org.koin.core.scope.Scope
import app.offers.VolvoOfferHeaderView
import com.galrebex.volvoappui.DrawableIds
import app.loading.SubscriptionsErrorView
import app.ui.theme.VolvoTheme
import com.galrebex.payment.ui.common.TextView as BodyText
import app.caltaren.CaltaRenOfferState
import app.caltaren.CaltaRenOfferState.Data as LoadedState

@Composable
fun Scope.offerScreen() {
    // Both values come from the receiver Koin scope, so each type needs a definition there; Koin's
    // get throws when one is missing.
    val orchestrator: CaltaRenOfferView2 = get()
    val viewData: CaltaRenOfferStateSource = get()
    offerView(
        orchestrator = orchestrator,
        viewData = viewData,
    )
}

@Composable
internal fun offerView(
    orchestrator: CaltaRenOfferView2,
    viewData: CaltaRenOfferStateSource,
) {
    // Delegating to collectAsState makes the screen recompose with the new branch on every state
    // emission.
    val stateValue by viewData.state.collectAsState()
    // Binding the value to a local val lets the is-branch smart-cast it to LoadedState for
    // offerContent.
    when (val state: CaltaRenOfferState = stateValue) {
        CaltaRenOfferState.Loading -> {
            showLoadingView(
                onBackPressed = orchestrator::onBackPressed,
            )
        }
        is LoadedState -> {
            offerContent(
                state,
                onBackPressed = orchestrator::onBackPressed,
                onDocumentClick = orchestrator::openUrl,
                onNextClicked = orchestrator::refresh,
            )
        }
        CaltaRenOfferState.Error -> {
            showErrorView(
                onBackPressed = orchestrator::onBackPressed,
            )
        }
    }
}

@Composable
private fun offerContent(
    loaded: LoadedState,
    onBackPressed: () -> Unit,
    onDocumentClick: (String) -> Unit,
    onNextClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the header view all the height the button does not use, so the button
        // stays at the bottom while the content above it fills the rest.
        scrollableContent(
            modifier = Modifier.weight(1f),
            loaded = loaded,
            onBackPressed = onBackPressed,
            onDocumentClick = onDocumentClick,
        )
        // The test tag lets UI tests find this button.
        PrimaryButton(
            modifier = Modifier.withTestTag("renew_btn"),
            text = stringResource(StringResourceIds.hmiCore_next),
            onClick = onNextClicked,
        )
    }
}

/**
 * Only the loading and error states use this bar. The loaded state gets its back handling from
 * VolvoOfferHeaderView instead.
 */
@Composable
private fun navigationBar(
    onBackPressed: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(onBackPressed),
                title = stringResource(StringResourceIds.meldaVio_extended_warranty_title),
            )
        },
        content = { paddingValues -> content(paddingValues) },
    )
}

@Composable
private fun scrollableContent(
    modifier: Modifier,
    loaded: LoadedState,
    onBackPressed: () -> Unit,
    onDocumentClick: (String) -> Unit,
) {
    // imageUrl is null when the state has no image asset; otherwise forTheme picks a variant for
    // the current system theme, and a theme change triggers recomposition, which picks again.
    // imageRes is passed in both cases.
    VolvoOfferHeaderView(
        modifier = modifier,
        imageRes = DrawableIds.extended_warranty,
        imageUrl =
            loaded.imageAssetUi?.forTheme(
                isDarkMode = isSystemInDarkTheme(),
            ),
        hasBackButton = true,
        onBackClick = onBackPressed,
        content = {
            Column {
                Spacer(
                    modifier = Modifier.size(VolvoTheme.spacing.large),
                )
                // The same title string appears in the navigation bar of the loading and error
                // layouts, so all three states show one title.
                SubHeaderView(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
                    title = stringResource(StringResourceIds.meldaVio_extended_warranty_title),
                )
                // When formattedBestPrice is null, the price and the spacer above it are both left
                // out. The description then follows the title after one spacer instead of two.
                if (loaded.formattedBestPrice != null) {
                    Spacer(
                        modifier = Modifier.size(VolvoTheme.spacing.large),
                    )
                    startingPrice(
                        textData = loaded.formattedBestPrice,
                    )
                }
                Spacer(
                    modifier = Modifier.size(VolvoTheme.spacing.large),
                )
                BodyText(
                    text = stringResource(StringResourceIds.meldaVio_extended_warranty_description),
                )
                // The three bullets are fixed resource strings and do not come from the state.
                BulletList(
                    bullets =
                        listOf(
                            stringResource(StringResourceIds.meldaVio_extended_warranty_info_1),
                            stringResource(StringResourceIds.meldaVio_extended_warranty_info_2),
                            stringResource(StringResourceIds.meldaVio_extended_warranty_info_3),
                        ),
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
                )
                Spacer(
                    modifier = Modifier.size(VolvoTheme.spacing.large),
                )
                // Each document tap passes a String to onDocumentClick, which offerView wires to
                // the orchestrator's openUrl.
                ImportantInformationView(
                    loaded.documents,
                    onDocumentClick,
                )
                Spacer(
                    modifier = Modifier.size(VolvoTheme.spacing.large),
                )
                // This weighted spacer takes whatever height is left in the column after the fixed
                // items.
                Spacer(modifier = Modifier.weight(1f))
            }
        },
    )
}

@Composable
private fun startingPrice(textData: TextData) {
    // The price TextData becomes its display string through resolve() during composition.
    BodyText(
        text = textData.resolve(),
    )
}

@Composable
private fun showLoadingView(
    onBackPressed: () -> Unit,
) {
    // Loading shows only the bar, so back navigation works before any data arrives.
    navigationBar(
        onBackPressed = onBackPressed,
        content = {},
    )
}

@Composable
private fun showErrorView(
    onBackPressed: () -> Unit,
) {
    // The error view gets the same callback, so the bar's back icon and the error view's back
    // action do the same thing.
    navigationBar(
        onBackPressed = onBackPressed,
        content = {
            SubscriptionsErrorView(
                onBackClick = onBackPressed,
            )
        },
    )
}

// Sample offer data with a fixed price and placeholder documents.
private fun previewOfferData(): LoadedState {
    // A literal TextData gives a fixed price string with no resource lookup.
    val price = TextData.literal("SEK8/month")
    // imageAssetUi is null, so the forTheme call in scrollableContent is skipped and the header
    // gets a null imageUrl.
    return LoadedState(
        formattedBestPrice = price,
        documents =
            listOf(
                Document("", "Extended Warranty insurance Terms and Conditions", ""),
                Document("", "Insurance Product Information Document IPID", ""),
                Document("", "Northwind Motors - Privacy", ""),
            ),
        imageAssetUi = null,
    )
}

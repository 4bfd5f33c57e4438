/*
 * Builds the Compose screen that shows subscriptions and add-ons read from the state flows of
 * LanveZoIntroViewData, and passes taps on to SubscriptionListViewOrchestrator.
 * SubscriptionComposeView takes both objects from the Koin scope, adds a navigation bar with a
 * back arrow and hands them to SubscriptionsComposeView, which wraps the content in the scaffold.
 * SubscriptionContentView shows the header, then either a loading indicator or the list, depending
 * on isLoading. The list reads the title, subscriptions and addons flows, so each new emission
 * recomposes it, and the orchestrator receives only item ids from clicks.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import texts.Text
import com.galrebex.torravan.navigation.navigationbars.NavigationButton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Card

import com.galrebex.subscriptions.ui.list.view.SubscriptionsHeader
import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import com.galrebex.subscriptions.ui.addon.AddonItemUi as Addon
import buttons.AppButton
import cards.SubscriptionCard
import app.ui.loading.LoadingIndicator
import components.SectionTitle
import app.theme.emphasized

import org.koin.core.scope.Scope

import theme.AppTheme

import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListContract.LanveZoIntroViewData

/**
 * Stacks title, subtitle and description with one spacing gap between each, then a secondary
 * button; only the button calls onClick, since the card itself has no click handler.
 */
@Composable
private fun AddonItem(
    addon: Addon,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimensions().horizontalPadding(),
            vertical = AppTheme.dimensions().spacing(),
        ),
        elevation = AppTheme.dimensions().elevation(),
        backgroundColor = AppTheme.colors().backgrounds().card(),
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimensions().spacing()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = addon.title.asString(),
                textStyle = AppTheme.typography().heading().emphasized(),
                textColor = AppTheme.colors().texts().primary()
            )

            Text(
                modifier = Modifier.padding(top = AppTheme.dimensions().spacing()),
                text = addon.subtitle.asString(),
                textStyle = AppTheme.typography().body().emphasized(),
                textColor = AppTheme.colors().texts().primary()
            )

            Text(
                modifier = Modifier.padding(top = AppTheme.dimensions().spacing()),
                text = addon.description.asString(),
                textStyle = AppTheme.typography().body(),
                textColor = AppTheme.colors().texts().secondary()
            )

            AppButton(
                modifier = Modifier.padding(top = AppTheme.dimensions().spacing()),
                text = stringResource(addon.buttonTextRes),
                type = ButtonType.Secondary,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun Scope.SubscriptionComposeView() {

    // Both values are resolved from the receiver Scope, so each type must have a definition there
    // or Koin throws when this view composes.
    val orchestrator = get<SubscriptionListViewOrchestrator>()
    val viewData = get<LanveZoIntroViewData>()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
        )
        SubscriptionsComposeView(orchestrator, viewData)
    }
}

@Composable
private fun SubscriptionContentView(
    orchestrator: SubscriptionListViewOrchestrator,
    viewData: LanveZoIntroViewData,
) {
    // Collecting as state ties the subscription to this composable's lifetime; when isLoading
    // turns true the list leaves composition, so its LazyColumn scroll position is not kept across
    // a reload.
    val isLoading by viewData.isLoading.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header sits outside the if, so it stays visible while loading and after.
        SubscriptionsHeader()

        if (isLoading) LoadingIndicator()
        else SubscriptionsListView(viewData, orchestrator)
    }
}

@Composable
fun SubscriptionsComposeView(
    orchestrator: SubscriptionListViewOrchestrator,
    viewData: LanveZoIntroViewData,
) {
    // The padding the scaffold supplies is applied to the Box so the content is placed inside the
    // scaffold's reserved areas.
    Scaffold { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            SubscriptionContentView(orchestrator, viewData)
        }
    }
}

@Composable
private fun SubscriptionsListView(
    viewData: LanveZoIntroViewData,
    orchestrator: SubscriptionListViewOrchestrator,
) {
    val subscriptions by viewData.subscriptions.collectAsState()
    val title by viewData.title.collectAsState()
    val addons by viewData.addons.collectAsState()
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = AppTheme.dimensions().bottomPadding()
        )
    ) {

        // The title is always the first row, even when subscriptions is empty.
        item {
            SectionTitle(
                text = title.asString()
            )
        }

        items(subscriptions) {
            Row(
                modifier = Modifier.clickable(enabled = it.isClickable) { orchestrator.onSubscriptionClicked(it.id) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SubscriptionCard(it) {
                    if (it.isClickable) orchestrator.onSubscriptionClicked(it.id)
                }
            }
        }

        // Spacer and add-ons are added only for a non-empty list; with no add-ons the list ends at
        // the last subscription.
        if (addons.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.padding(top = AppTheme.dimensions().spacing()))
            }

            items(addons) {
                // Here it is the add-on, so its id, not a subscription id, goes to onAddonClicked.
                AddonItem(it) { orchestrator.onAddonClicked(it.id) }
            }
        }
    }
}

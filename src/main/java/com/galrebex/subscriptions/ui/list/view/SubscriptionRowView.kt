/*
 * Renders one row of a subscriptions list, choosing the layout from the runtime type of the
 * Subscription. The public SubscriptionItem dispatches on five subtypes. AttSubscription and
 * SxmSubscription are flattened into strings and flags for NaSubscriptionItem. Contract, Volvia
 * and VocSubscription each get a private overload that builds a SubscriptionsRow directly. Those
 * overloads share rowType for the row style, pass null as onClick when the item is disabled, and
 * hide the divider on the row flagged as last.
 */
package com.galrebex.subscriptions.ui.list.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.Subscription
import com.galrebex.subscriptions.domain.entity.SubscriptionState
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.entity.Volvia
import com.galrebex.utils.dateformatter.formatMediumDate
import subscriptions.ui.RowText as SubscriptionRowText
import subscriptions.ui.SubscriptionsRow
import com.galrebex.volvoappui.subscriptions.SubscriptionsRowType
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources
import java.util.LinkedList

/**
 * Forwards to the NaSubscriptionItem overload that takes onClick and primaryTextColor. Here
 * enabled only picks the text color; the click lambda is passed either way, and it binds
 * subscriptionId so the callback needs no argument.
 */
@Composable
private fun NaSubscriptionItem(
    enabled: Boolean,
    subscriptionId: String,
    isLastElement: Boolean,
    title: String,
    isExpired: Boolean,
    subtitle: String,
    stateMessage: String,
    isTrialAvail: Boolean,
    expiration: String?,
    onSubscriptionClick: (String) -> Unit
) {
    val color = if (enabled) VolvoTheme.colors.primary.enabled
    else VolvoTheme.colors.primary.disabled
    NaSubscriptionItem(
        isLastElement = isLastElement, title = title, isExpired = isExpired, subtitle = subtitle,
        stateMessage = stateMessage,
        isTrialAvail = isTrialAvail, expiration = expiration,
        onClick = { onSubscriptionClick(subscriptionId) },
        primaryTextColor = color,
    )
}

@Composable
private fun SubscriptionItem(
    contract: Contract,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    // Both labels may be null, and the nulls stay in the list so neither label moves into the
    // other's slot.
    val state = contract.servicesLeftLabel?.asString()
    val nextStarts = contract.nextStartsLabel?.asString()
    // Trailing and footer texts are taken from this list in order
    val footers = LinkedList(listOf(state, nextStarts))

    // For example, a null state and a present nextStarts give a null tertiaryText, because the
    // first pollFirst removes the null, and a quaternaryText holding nextStarts.
    SubscriptionsRow(
        subscriptionsRowType = rowType(isCancellation = contract.isExpired, isWarning = state != null),
        onClick = { onSubscriptionClick(contract) }.takeIf { contract.enabled },
        primaryText = SubscriptionRowText(contract.displayName.asString()),
        secondaryText = SubscriptionRowText(contract.expirationLabel?.asString() ?: ""),
        tertiaryText = footers.pollFirst()?.let { SubscriptionRowText(it) },
        quaternaryText = footers.pollFirst()?.let { SubscriptionRowText(it) },
        showDivider = !contract.isLastElement
    )
}

/**
 * Volvia rows never get the Warning style because isWarning keeps its false default, so the row is
 * either Cancellation or Default.
 */
@Composable
private fun SubscriptionItem(volvia: Volvia, onSubscriptionClick: (Subscription) -> Unit) {
    SubscriptionsRow(
        subscriptionsRowType = rowType(isCancellation = volvia.isExpired()),
        onClick = { onSubscriptionClick(volvia) }.takeIf { volvia.enabled },
        primaryText = SubscriptionRowText(volvia.getTitle()),
        secondaryText = SubscriptionRowText(volvia.getExpirationText().asString()),
        showDivider = !volvia.isLastElement
    )
}

/**
 * The title is a fixed string resource rather than data from the subscription, and its testTag
 * identifies the connected-services row.
 */
@Composable
private fun SubscriptionItem(
    subscription: VocSubscription,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    SubscriptionsRow(
        subscriptionsRowType = rowType(isCancellation = subscription.isExpired()),
        onClick = { onSubscriptionClick(subscription) }.takeIf { subscription.enabled },
        primaryText = SubscriptionRowText(
            text = stringResource(StringResources.renewSubscription_connected_services_title),
            testTag = "connected_services_link",
        ),
        secondaryText = SubscriptionRowText(subscription.subTitle()),
        showDivider = !subscription.isLastElement,
    )
}


@Composable
fun SubscriptionItem(
    subscription: Subscription,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    when (subscription) {
        // AVAIL and UNKNOWN are the states whose status text reads inactive.
        is AttSubscription -> NaSubscriptionItem(
            subscription.enabled,
            subscription.id,
            subscription.isLastElement,
            subscription.getTitleText.asString(),
            subscription.state == SubscriptionState.AVAIL || subscription.state == SubscriptionState.UNKNOWN,
            subscription.getNameText.asString(),
            subscription.getStatusText.asString(),
            subscription.state == SubscriptionState.AVAIL_TRIAL,
            subscription.getExpirationText?.asString(),
        ) {
            // NaSubscriptionItem calls back with the id string, but this lambda ignores it and
            // passes the whole subscription object to the caller.
            onSubscriptionClick(subscription)
        }

        is SxmSubscription -> NaSubscriptionItem(
            subscription.enabled,
            subscription.id,
            subscription.isLastElement,
            subscription.getTitle().asString(),
            subscription.isInactive(),
            subscription.getPackageNameText().asString(),
            subscription.getStatusText().asString(),
            subscription.isTrialAvailable(),
            subscription.getExpirationText()?.asString(),
        ) {
            onSubscriptionClick(subscription)
        }
        is Contract -> SubscriptionItem(subscription) { onSubscriptionClick(subscription) }
        is Volvia -> SubscriptionItem(subscription) { onSubscriptionClick(subscription) }
        is VocSubscription -> SubscriptionItem(subscription) {
            onSubscriptionClick(subscription)
        }
    }
}

/**
 * Precedence is Cancellation, then Warning, then Default. For example, isCancellation true with
 * isWarning true still gives Cancellation.
 */
@Composable
private fun rowType(
    isCancellation: Boolean,
    isWarning: Boolean = false,
) = when {
    isCancellation -> SubscriptionsRowType.Cancellation
    isWarning -> SubscriptionsRowType.Warning
    else -> SubscriptionsRowType.Default
}

/**
 * AlwaysActive and Expired map to fixed texts. Every other expire date fills the expires-on text
 * with endDate formatted by formatMediumDate.
 */
@Composable
private fun VocSubscription.subTitle() = when (val expireDate = getExpireDate()) {
    is ConnectedServicesExpireDate.AlwaysActive -> stringResource(StringResources.meldaVio_subscription_active)
    is ConnectedServicesExpireDate.Expired -> stringResource(StringResources.meldaVio_expired_service)
    else -> stringResource(
        StringResources.meldaVio_expires_on_date,
        expireDate.endDate.formatMediumDate()
    )
}

package com.galrebex.subscriptions.ui.list.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.domain.entity.ActiveSubscription
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.entity.Volvia
import com.galrebex.utils.dateformatter.DateFormatter
import subscriptions.ui.RowText as SubscriptionRowText
import com.galrebex.volvoappui.subscriptions.SubscriptionsRow
import com.galrebex.volvoappui.subscriptions.SubscriptionsRowType
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources as ResourceStrings
import model.Subscription
import resources.StringResources
import java.util.LinkedList

/**
 * Shared row for AttSubscription and SxmSubscription; the click reports subscriptionId to the
 * callback.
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
    // Here enabled only picks the color; the click handler below is passed either way.
    val color = if (enabled) VolvoTheme.colors.primary.enabled
    else VolvoTheme.colors.primary.disabled
    naSubscriptionItem(
        isLastElement, title, isExpired, subtitle,
        stateMessage,
        isTrialAvail, expiration,
        onClick = { onSubscriptionClick(subscriptionId) },
        color,
    )
}

@Composable
private fun SubscriptionItem(
    subscription: ActiveSubscription,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    val state = subscription.state?.asString()

    // A null state marks the row as a cancellation and leaves the trailing text empty.
    SubscriptionsRow(
        type = rowType(isCancellation = state == null),
        onClick = { onSubscriptionClick(subscription) }.takeIf { subscription.isEnabled },
        title = SubscriptionRowText(subscription.title.asString()),

        subtitle = SubscriptionRowText(subscription.subtitle.asString()),
        trailing = SubscriptionRowText(subscription.state?.asString() ?: ""),
        hasDivider = !subscription.isLastElement,
    )
}

@Composable
private fun SubscriptionItem(
    contract: Contract,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    val state = contract.subtitle1?.asString()
    val partnerNumber = contract.footer?.asString()
    // Trailing and footer texts are taken from this list in order
    val footers = LinkedList(listOf(state, partnerNumber))

    SubscriptionsRow(
        type = rowType(isCancellation = contract.isCancellation, isWarning = state != null),
        onClick = { onSubscriptionClick(contract) }.takeIf { contract.isEnabled },
        title = SubscriptionRowText(contract.title.asString()),
        subtitle = SubscriptionRowText(contract.subtitle.asString()),
        trailing = footers.pollFirst()?.let { SubscriptionRowText(it) },
        footer = footers.pollFirst()?.let { SubscriptionRowText(it) },
        hasDivider = !contract.isLastElement
    )
}

@Composable
private fun SubscriptionItem(volvia: Volvia, onSubscriptionClick: (Subscription) -> Unit) {
    SubscriptionsRow(
        type = rowType(isCancellation = volvia.isCancellation),
        onClick = { onSubscriptionClick(volvia) }.takeIf { volvia.isEnabled },
        title = SubscriptionRowText(volvia.title),
        subtitle = SubscriptionRowText(volvia.subtitle.asString()),
        hasDivider = !volvia.isLastElement
    )
}

@Composable
private fun SubscriptionItem(
    subscription: VocSubscription,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    SubscriptionsRow(
        type = rowType(isCancellation = subscription.isCancellation),
        onClick = { onSubscriptionClick(subscription) }.takeIf { subscription.isEnabled },
        title = SubscriptionRowText(
            title = stringResource(StringResources.renewSubscription_connected_services_title),
            contentDescription = "connected_services_link",
        ),
        subtitle = SubscriptionRowText(subscription.subTitle()),
        hasDivider = !subscription.isLastElement,
    )
}


@Composable
fun SubscriptionItem(
    subscription: Subscription,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    // Branches are tried top to bottom, so a subscription matching several types uses the first
    // one, and one matching none renders nothing.
    when (subscription) {
        is AttSubscription -> NaSubscriptionItem(
            subscription.isEnabled,
            subscription.id,
            subscription.isLastElement,
            subscription.title.asString(),
            subscription.isExpired,
            subscription.subtitle.asString(),
            subscription.stateMessage.asString(),
            subscription.isTrialAvail,
            subscription.expiration?.asString(),
        ) {
            onSubscriptionClick(subscription)
        }

        is SxmSubscription -> NaSubscriptionItem(
            subscription.isEnabled,
            subscription.id,
            subscription.isLastElement,
            subscription.title.asString(),
            subscription.isExpired,
            subscription.subtitle.asString(),
            subscription.stateMessage.asString(),
            subscription.isTrialAvail,
            subscription.expiration?.asString(),
        ) {
            onSubscriptionClick(subscription)
        }
        is Contract -> SubscriptionItem(subscription) { onSubscriptionClick(subscription) }
        is Volvia -> SubscriptionItem(subscription) { onSubscriptionClick(subscription) }
        is ActiveSubscription -> SubscriptionItem(subscription) {
            onSubscriptionClick(
                subscription
            )
        }

        is VocSubscription -> SubscriptionItem(subscription) {
            onSubscriptionClick(subscription)
        }
    }
}

@Composable
private fun rowType(
    isCancellation: Boolean,
    isWarning: Boolean = false,
) = when {
    // Cancellation is checked first, so a row that is both cancelled and warning shows as
    // Cancellation.
    isCancellation -> SubscriptionsRowType.Cancellation
    isWarning -> SubscriptionsRowType.Warning
    else -> SubscriptionsRowType.Default
}

/**
 * AlwaysActive and Expired show fixed texts; every other expiry state shows its date through
 * DateFormatter.
 */
@Composable
private fun VocSubscription.subTitle() = when (expireDate) {
    is ConnectedServicesExpireDate.AlwaysActive -> stringResource(StringResources.meldaVio_subscription_active)
    is ConnectedServicesExpireDate.Expired -> stringResource(StringResources.meldaVio_expired_service)
    else -> ResourceStrings.getString(
        LocalContext.current,
        StringResources.meldaVio_expires_on_date,
        DateFormatter.format(expireDate.date)
    )
}

/*
 * Keeps the subscription list's header item as one stored composable lambda. Because it lives in
 * an object, the same instance is reused wherever the list needs it.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.SubscriptionsListHeaderRes
import se.evtanor.vcc.R

/**
 * List item showing the header for the available add-ons.
 */
internal object ComposableSingletons {
    val itemContent: @Composable LazyItemScope.() -> Unit = { SubscriptionsListHeaderRes(R.string.meldaVio_title_available_add_ons) }
}

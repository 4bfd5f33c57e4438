package se.evtanor.vcc.utils

import android.content.Context
import app.session.VinFlowSupplier
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The selected vehicle's connected-services subscription as the home cards and the content
 * operations read it. The subscription is loaded again for each selected VIN and kept, so the
 * reads don't wait; until it has loaded (or when it fails) the subscription counts as neither
 * active nor expired.
 */
class SubscriptionUtil(
    context: Context,
    private val getSelectedVin: VinFlowSupplier,
    private val getConnectedServicesUseCase: GetConnectedServicesUseCase,
    coroutineScope: CoroutineScope,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Volatile
    private var subscription: VocSubscription? = null

    init {
        coroutineScope.launch {
            getSelectedVin().collectLatest { vin ->
                subscription = null
                if (vin != null) {
                    subscription = getConnectedServicesUseCase.getConnectedServices(vin.value).getOrNull()
                }
            }
        }
    }

    val isExpired: Boolean
        get() = subscription?.isExpired() == true

    val isActive: Boolean
        get() = subscription?.let { it.enabled && !it.isExpired() } == true

    /** Days left until the subscription ends; null when none is loaded or it never ends. */
    fun daysUntilSubscriptionEnd(): Int? =
        subscription?.getExpireDate()
            ?.takeUnless { it is ConnectedServicesExpireDate.AlwaysActive }
            ?.daysUntilExpiry

    /** Hides the selected vehicle's subscription card until [timeMillis]; without a VIN nothing is stored. */
    fun setSnoozeUntil(timeMillis: Long) {
        val vin = getSelectedVin().value?.value ?: return
        preferences.edit().putLong(KEY_SNOOZE_UNTIL + vin, timeMillis).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "subscription_util"
        const val KEY_SNOOZE_UNTIL = "snooze_until_"
    }
}

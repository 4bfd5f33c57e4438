/*
 * Resolves a market country code, trying a cached value first, then the account's country code,
 * then the device's network, SIM or locale country. Only a value from the account is cached, and
 * refresh clears it so the next lookup asks the account again.
 */
package se.evtanor.vcc.servicelayer.misc.vocconfigurationapi

import android.content.Context
import android.telephony.TelephonyManager
import com.galrebex.cfs.accounts.AccountsProvider
import com.galrebex.cfs.accounts.CfsAccount
import com.galrebex.presentation.support.EnvironmentProviderFactory
import com.galrebex.utils.ApiResult as Result2
import ne.AnalyticsEvent2
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker as AnalyticsTracker
import tj.UserMarketRepository
import java.util.Locale

class MarketProviderImpl(
    private val context: Context,
    private val accountsProvider: AccountsProvider<CfsAccount>,
    private val analytics: AnalyticsTracker,
) : MarketProvider, EnvironmentProviderFactory.EnvironmentProvider, UserMarketRepository {

    /**
     * Set only by a successful account lookup, so device-derived results are recomputed on every
     * call.
     */
    private var cachedMarket: String? = null

    override suspend fun getMarket(): String =
        cachedMarket ?: getAccountInformationMarket() ?: resolveDeviceCountry()

    override suspend fun refresh() {
        cachedMarket = null
    }

    /**
     * Never fails, because every path through getMarket ends in a string.
     */
    override suspend fun getMarketCountryCode(): Result2<String> =
        Result2.Success(getMarket())

    private suspend fun getAccountInformationMarket(): String? =
        accountsProvider
            .getAccount()
            .map { it.countryCode }
            .onFailure {
                // A failed fetch is tracked with its message (empty when null) and then becomes
                // null, so getMarket falls back to the device.
                analytics.track(
                    screen = "no_screen",
                    event = AnalyticsEvent2("cfs_accounts_fetch"),
                    params = arrayOf(AnalyticsParam("message") to it.message.orEmpty()),
                )
            }.getOrNull()?.also { cachedMarket = it }

    private fun resolveDeviceCountry(): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Empty ISO strings are skipped like nulls, so an empty network value with SIM "se" yields
        // "se".
        return manager.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: manager.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
    }
}

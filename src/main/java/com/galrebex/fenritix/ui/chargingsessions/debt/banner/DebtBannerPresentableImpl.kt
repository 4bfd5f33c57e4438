/*
 * Holds debt banner state as MutableStateFlows. updateSessions derives the total amount text and
 * the session count, and setBannerVisible toggles visibility.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.ui.chargingsessions.debt.banner.DebtBannerContract.DebtBannerPresentable
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow

class DebtBannerPresentableImpl: DebtBannerPresentable {
    override val bannerVisible = MutableStateFlow(false)
    override val sessionCount = MutableStateFlow<Int?>(null)
    override val amountText = MutableStateFlow<String?>(null)

    override fun updateSessions(sessionsList: List<ChargingHistorySession>) {
        amountText.value = formatAmount(sessionsList)
        sessionCount.value = sessionsList.size
    }

    override fun setBannerVisible(showBanner: Boolean) {
        bannerVisible.value = showBanner
    }

    /**
     * Sums minorInclVat over all sessions and divides by 100, so 1250 and 750 give 20.0. The
     * result is formatted in the default locale with the first session's currency code. An empty
     * list makes first() throw NoSuchElementException.
     */
    private fun formatAmount(sessionList: List<ChargingHistorySession>): String =
        NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance(sessionList.first().price.currencyCode)
        }.format(
            sessionList.sumOf { it.price.minorInclVat.toDouble() } / 100f,
        )
}

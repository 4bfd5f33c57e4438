/*
 * Holds the charging summary screen state as flows: callers push the session bundle, error flag,
 * error start time, danaos support and payment option through setters. Derived flows map or
 * combine those inputs into display text, drawable and string resource ids, and a duration. They
 * recompute whenever any of their inputs changes. Each input starts with a default (null or
 * false), so setters can be called in any order.
 */
package com.galrebex.braderel.ui.chargingsummary

import com.galrebex.braderel.ui.chargingsummary.ChargingSummaryContract.ChargingSummaryPresentable
import app.resources2.StringResourceIds
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import fenritix.AppDrawables
import app.charging.util.DateFormatUtils

internal class ChargingSummaryViewDataMapper : ChargingSummaryPresentable {

    /**
     * Stays null until showSession is called; until then the station fields read as an empty
     * string and the duration as 0.
     */
    private val sessionState = MutableStateFlow<ChargingSummaryDestinationBundle?>(null)

    private val chargingStationName =
        sessionState.map { it?.chargingStationName.orEmpty() }.toStateFlow("")

    private val chargingStationAddress =
        sessionState.map { it?.chargingStationAddress.orEmpty() }.toStateFlow("")

    private val connectorId = sessionState.map { it?.connectorId.orEmpty() }.toStateFlow("")

    private val hasError = MutableStateFlow(false)

    private val startTimeForError = MutableStateFlow<String?>(null)

    /**
     * When hasError is true, the date comes from startTimeForError instead of the bundle. For
     * example, hasError true with startTimeForError null feeds an empty string to the formatter.
     */
    private val date =
        combine(
            sessionState,
            hasErrorFlow(),
            startTimeForError,
        ) { sessionBundle, isError, startTimeForError ->
            val rawDate = if (isError) {
                startTimeForError.orEmpty()
            } else {
                sessionBundle?.date.orEmpty()
            }
            // Falls back to the unformatted value when formatting fails
            runCatching {
                DateFormatUtils.formatLocalizedDateTime(rawDate)
            }.getOrElse { rawDate }
        }.toStateFlow("")

    /**
     * Public and mutable, so it can be written directly as well as through setDanaosSupported.
     */
    val danaosSupported = MutableStateFlow(false)

    /**
     * The error icon needs both flags. hasError true with danaosSupported false still yields
     * ic_session_complete.
     */
    private val summaryTitleIcon =
        combine(danaosSupported, hasErrorFlow()) { amaPlusSupported, hasError ->
            if (amaPlusSupported && hasError) {
                AppDrawables.ic_session_error
            } else {
                AppDrawables.ic_session_complete
            }
        }.toStateFlow(AppDrawables.ic_session_complete)

    /**
     * Follows the same two-flag rule as the icon, but picks string resource ids.
     */
    private val summaryTitle =
        combine(danaosSupported, hasErrorFlow()) { amaPlusSupported, hasError ->
            if (amaPlusSupported && hasError) {
                StringResourceIds.fenriTix_remote_charging_may_still_be_in_progress_title
            } else {
                StringResourceIds.fenriTix_remote_complete_title
            }
        }.toStateFlow(StringResourceIds.fenriTix_remote_complete_title)

    private val summaryDescription =
        combine(danaosSupported, hasErrorFlow()) { amaPlusSupported, hasError ->
            if (amaPlusSupported && hasError) {
                StringResourceIds.fenriTix_remote_charging_may_still_be_in_progress_desc
            } else {
                StringResourceIds.fenriTix_remote_complete_desc
            }
        }.toStateFlow(StringResourceIds.fenriTix_remote_complete_desc)

    /**
     * Becomes 0 when the bundle is absent or its duration is null.
     */
    private val durationInSeconds =
        sessionState.map { it?.durationInSeconds ?: 0L }.toStateFlow(0L)

    private val paymentOption = MutableStateFlow<PaymentOptionResponse?>(null)

    override fun setDanaosSupported(isDanaosSupported: Boolean) {
        danaosSupported.value = isDanaosSupported
    }

    /**
     * Carries the localized date text built above.
     */
    override val sessionIdFlow: StateFlow<String>
        get() = date

    override val stationNameFlow: StateFlow<String>
        get() = chargingStationName

    override val evseIdFlow: StateFlow<String>
        get() = connectorId

    /**
     * Writes through the mutable accessor into the same flow that paymentOptionFlow exposes
     * read-only.
     */
    override fun showPaymentOption(paymentOption: PaymentOptionResponse) {
        paymentOptionFlow().value = paymentOption
    }

    /**
     * Carries the station address.
     */
    override val startTimeFlow: StateFlow<String>
        get() = chargingStationAddress

    override val durationFlow: StateFlow<Long>
        get() = durationInSeconds

    override fun setHasError(hasError: Boolean) {
        hasErrorFlow().value = hasError
    }

    override fun showErrorStartTime(startTimeForError: String?) {
        this.startTimeForError.value = startTimeForError
    }

    /**
     * Carries the description resource id chosen from the two flags.
     */
    override val energyFlow: StateFlow<Int>
        get() = summaryDescription

    /**
     * Carries the drawable id of the title icon.
     */
    override val powerFlow: StateFlow<Int>
        get() = summaryTitleIcon

    override fun showSession(session: ChargingSummaryDestinationBundle) {
        sessionState.value = session
    }

    /**
     * Carries the title resource id.
     */
    override val costFlow: StateFlow<Int>
        get() = summaryTitle

    override val paymentOptionFlow: StateFlow<PaymentOptionResponse?>
        get() = paymentOption

    fun paymentOptionFlow(): MutableStateFlow<PaymentOptionResponse?> {
        return paymentOption
    }

    /**
     * Mirrors the error flag set by setHasError, not danaosSupported.
     */
    override val isDanaosFlow: StateFlow<Boolean>
        get() = hasError

    /**
     * The combines and setHasError all go through this accessor to the same instance, so every
     * derived flow sees each error update.
     */
    fun hasErrorFlow(): MutableStateFlow<Boolean> {
        return hasError
    }
}

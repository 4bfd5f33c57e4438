/*
 * Holds the UI state for entering a charging card number as flows: the typed number, a loading
 * flag, an error string resource and a scenario. The setup flag and the button label are derived
 * from the scenario, and the validity flag from the typed number. Callers push state in through
 * setScenario, setLoading and showCardError.
 */
package com.galrebex.fenritix.ui.rfid

import androidx.lifecycle.ViewModel
import com.galrebex.parch.stateInWhileSubscribed
import com.galrebex.fenritix.domain.entity.ChargingCardError
import com.galrebex.fenritix.domain.entity.FenriTixScenario
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import resources.StringResources

internal class RfidCardViewDataMapper : ViewModel(), AppointmentConfirmationView {
    /**
     * Starts in SETUP. Each setScenario call replaces it, and isSetupScenario and buttonTextRes
     * are mapped from it again.
     */
    private val scenario = MutableStateFlow(FenriTixScenario.SETUP)

    /**
     * This is the card number as typed by the user.
     */
    override val cardNumber = MutableStateFlow("")

    /**
     * Only checks that the number is not empty, so a single typed character already counts as
     * valid; false is passed as the initial value.
     */
    override val isCardValid: StateFlow<Boolean> =
        cardNumber
            .map { it.isNotEmpty() }
            .stateInWhileSubscribed(false)

    override val loading = MutableStateFlow(false)

    override val isSetupScenario =
        scenario.map { it == FenriTixScenario.SETUP }
            .stateInWhileSubscribed(false)

    override val buttonTextRes =
        scenario.map {
            when (it) {
                // SETUP and MAP_TAB share the done label; only ACCOUNT_MANAGEMENT gets the confirm
                // label.
                FenriTixScenario.SETUP, FenriTixScenario.MAP_TAB -> StringResources.fenriTix_setup_btn_done
                FenriTixScenario.ACCOUNT_MANAGEMENT -> StringResources.fenriTix_account_btn_confirm
            }
        }.stateInWhileSubscribed(StringResources.fenriTix_setup_btn_done)

    /**
     * Null means no error is shown.
     */
    override val errorRes: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Splits a 12-character German card number without separators into
     * country, prefix, number and check digit, joined by '*'.
     */
    fun formatCardNumber(key: String): String {
        // All three checks must hold, so "DE1234567890" becomes "DE*123*456789*0", while input
        // that already has '*' or another length comes back unchanged.
        if (key.startsWith("DE") && !key.contains('*') && key.length == 12) {
            val country = key.substring(0, 2)
            val prefix = key.substring(2, 5)
            val cardNumber = key.substring(5, 11)
            val checkDigit = key.substring(11)
            return "$country*$prefix*$cardNumber*$checkDigit"
        }

        return key
    }

    /**
     * Formatted again from the current cardNumber value on every read, with no caching.
     */
    override val formattedCardNumber: String
        get() = formatCardNumber(cardNumber.value)

    override fun setScenario(scenario: FenriTixScenario) {
        this.scenario.value = scenario
    }

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun showCardError(chargingCardError: ChargingCardError) {
        // Error kinds other than INVALID and IN_USE set the error to null, which clears any
        // earlier message instead of keeping it.
        errorRes.value = when (chargingCardError) {
            ChargingCardError.INVALID -> StringResources.fenriTix_error_setup_rfid_invalid
            ChargingCardError.IN_USE -> StringResources.fenriTix_error_setup_rfid_used
            else -> null
        }
    }
}

/*
 * Renders the country code picker screen with the held Koin scope as its receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.countrypicker.compose.CountryCodePickerScreen
import org.koin.core.scope.Scope

class CountryCodePickerContent(val scope: Scope) {
    @Composable
    fun renderCountryCodePickerContent() {
        scope.CountryCodePickerScreen()
    }
}

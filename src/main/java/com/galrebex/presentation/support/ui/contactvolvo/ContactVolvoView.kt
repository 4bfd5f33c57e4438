/*
 * Hosts the contact screen as a toolbar fragment that renders the Compose content inside the app
 * theme. It keeps an optional VIN and country code in the fragment arguments. newInstance writes
 * these keys, and getVin and getCountryCode read them back from the same bundle.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ContactVolvoView : BaseToolbarFragment<ContactVolvoOrchestrator, ContactVolvoViewData>() {
    @Composable
    override fun renderContent(
        orchestrator: ContactVolvoOrchestrator,
        viewData: ContactVolvoViewData,
    ) = VolvoAppTheme {
        ContactVolvoComposeView(orchestrator, viewData)
    }

    companion object {
        private const val KEY_VIN = "vin"
        private const val KEY_COUNTRY_CODE = "country_code"

        /**
         * Create a new instance for this fragment.
         *
         * @param vin ([String]) this property is optional.
         * @param countryCode ([String]) this property is optional.
         * @return An instance of this fragment.
         */
        fun newInstance(vin: String?, countryCode: String?): ContactVolvoView {
            return ContactVolvoView().apply {
                arguments = Bundle().also {
                    // An absent value leaves its key out of the bundle, so the matching getter
                    // later gets null from Bundle.getString.
                    if (vin != null) it.putString(KEY_VIN, vin)
                    if (countryCode != null) it.putString(KEY_COUNTRY_CODE, countryCode)
                }
            }
        }

        internal fun getVin(arguments: Bundle): Vin? {
            // Wraps the stored string in a Vin. A missing key yields null, and no Vin is created.
            return arguments.getString(KEY_VIN)?.let { Vin(it) }
        }

        internal fun getCountryCode(arguments: Bundle): String? {
            return arguments.getString(KEY_COUNTRY_CODE)
        }
    }
}

/*
 * Shows an onboarding screen as a toolbar fragment whose content is a Compose view inside the app
 * theme, fed with the orchestrator and view data that the base class supplies. The lifecycle hooks
 * tell the navigator when the screen becomes visible or hidden. The companion builds instances
 * with a VIN and a charging option type string stored in the arguments bundle. It also reads them
 * back, failing on a missing VIN but falling back to UNKNOWN for a missing or unrecognised type.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import onboarding.OnboardingPresentation
import onboarding.OnboardingView
import app.ui.theme.VolvoAppTheme

class EslTormeVikOnboardingView :
    BaseToolbarFragment<OnboardingView, OnboardingPresentation.OnboardingContentSource>() {

    @Composable
    override fun renderContent(
        orchestrator: OnboardingView,
        viewData: OnboardingPresentation.OnboardingContentSource,
    ) {
        VolvoAppTheme {
            EslTormeVikOnboardingComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // navigator is nullable, so nothing is reported when none is attached; this pairs with
        // onHidden in onStop.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()

        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever the base call set.
        loader.setVisible(false)
    }

    companion object {
        private const val INSTANCE_KEY_VIN = "vin"
        private const val INSTANCE_KEY_CHARGING_OPTION_TYPE = "chargingOptionType"

        fun newInstance(
            vin: Vin,
            chargingOptionType: String,
        ): EslTormeVikOnboardingView {
            return EslTormeVikOnboardingView().apply {
                // The VIN goes in as its raw string value, which is the form readVin wraps back
                // into a Vin.
                arguments = bundleOf(
                    INSTANCE_KEY_VIN to vin.value,
                    INSTANCE_KEY_CHARGING_OPTION_TYPE to chargingOptionType,
                )
            }
        }

        fun String.toChargingOptionType(): ChargingOptionType? {
            return ChargingOptionType.fromType(this)
        }

        fun readVin(arguments: Bundle): Vin {
            // A missing VIN throws IllegalStateException, because the screen cannot work without
            // one.
            return Vin(arguments.getString(INSTANCE_KEY_VIN) ?: error("TormeVikOnboardingView should have a vin argument"))
        }

        fun readChargingOptionType(arguments: Bundle): ChargingOptionType {
            // Null when the key is absent or when fromType does not recognise the string, for
            // example an empty or misspelled type.
            val result = arguments.getString(INSTANCE_KEY_CHARGING_OPTION_TYPE)?.toChargingOptionType()

            return result ?: ChargingOptionType.UNKNOWN
        }
    }
}

/*
 * Groups login arguments into one Serializable object with mutable, defaulted fields.
 */
package se.evtanor.vcc.ui.fragments.preLogin.login

import java.io.Serializable

import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.AutoLoginState

/**
 * No-argument construction yields AutoLoginState.NO and nulls.
 */
data class BundleArgumentLogin(
    var isAutoLogin: AutoLoginState = AutoLoginState.NO,
    var fragmentType: FragmentType? = null,
    var vehicleId: String? = null
) : Serializable

/*
 * Event that launches the subscriptions flow for one car, using a launcher found in the Koin scope
 * of the sink's parent fragment.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import androidx.fragment.app.Fragment

import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptions
import com.galrebex.vocconfigurationapi.model.FeatureType

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import org.koin.androidx.scope.getScopeOrNull

class ProfileTabCbvAllowanceEvent(val cbvCar: CbvCar, private val operation: ProfileTabContentOperation) : (ContentEventSink) -> Unit {

    /**
     * Each lookup step is null-safe, so a non-fragment sink or a missing parent, scope or launcher
     * skips the launch.
     */
    override fun invoke(sendEvent: ContentEventSink) {
        (sendEvent as? Fragment)?.parentFragment?.getScopeOrNull()
                ?.getOrNull<CbvSubscriptions.Launcher>(CbvSubscriptions.Launcher::class, null, null)?.apply {
            // The second argument tells whether the operation's user features enable the allowance
            // instruction.
            this.launch(cbvCar, operation.userFeatures.isEnabled(FeatureType.SUPPORTS_CBVA_ALLOWANCE_INSTRUCTION))
        }
    }
}

/*
 * Prepares the SDK for the environment selected at call time and hands out one shared analytics
 * object. Each initialize call reads the environment again and re-runs Vocmo.initialize, while the
 * log bridge is added once per helper instance.
 */
package se.evtanor.vcc.vocmo

import android.content.Context
import app.tracking.ScreenEventTracker
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.vocmosdk.api.Manufacturer
import com.galrebex.vocmosdk.api.Vocmo
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.utils.logging.Logger

internal class VocmoHelper(
    private val context: Context,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val baseAnalytics: ScreenEventTracker
) {

    /**
     * Built on the first getAnalytics call and reused after that.
     */
    private val lazyAnalytics = lazy { VocmoAnalytics(baseAnalytics) }

    private var loggerAdded = false

    fun getAnalytics() = lazyAnalytics.value

    fun initialize() {
        getSelectedEnvironmentUseCase()
            .also { selectedEnvironment ->
                if (!loggerAdded) {
                    Logger.instance.addLogger(VocmoLogger())
                    // Without this flag, each repeated initialize would register another
                    // VocmoLogger, and every SDK message would then be logged once per
                    // registration.
                    loggerAdded = true
                }
                Vocmo.initialize(context, selectedEnvironment.toVocmoEnvironment(), Manufacturer.Volvo)
            }
    }

    fun Environment.toVocmoEnvironment(): VocmoEnvironment {
        // The when has no else branch, so any new Environment value fails compilation until it is
        // mapped here.
        return when (this) {
            Environment.Prod -> VocmoEnvironment.Production
            Environment.QA -> VocmoEnvironment.Qa
            Environment.Mock -> VocmoEnvironment.Mock
        }
    }
}

package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import com.galrebex.presentation.support.SupportAssistance
import se.evtanor.vcc.common.model.AssistanceServiceInitiation
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.awaitResponse

/**
 * Resolves the assistance phone number for the selected vehicle. When an MCC is known the
 * number is requested for the given location, falling back to the vehicle's own number if
 * that request fails.
 */
class SupportAssistanceProvider(
    private val session: Session?,
) : SupportAssistance.Provider {

    override suspend fun requestAssistancePhoneNumber(
        latitude: Double,
        longitude: Double,
        accuracy: Double,
        mcc: Int?,
    ): Result<String> {
        // A missing session or no selected vehicle ends in a failure result rather than an
        // exception.
        val vehicle = session?.selectedVehicle()
        val phoneNumber = if (vehicle == null) {
            null
        } else if (mcc == null) {
            // Without an MCC, no location request is made and the vehicle's default number is used
            // directly.
            vehicle.defaultAssistanceNumber()
        } else {
            // The default number is the fallback only when the request fails. A successful reply's
            // number is used as returned.
            awaitResponse { wrapper: Response<AssistanceServiceInitiation> ->
                vehicle.requestAssistanceServiceInitiation(latitude, longitude, accuracy, mcc, wrapper)
            }.fold(
                onSuccess = { it.getbCallAssistanceNumber() },
                onFailure = { vehicle.defaultAssistanceNumber() },
            )
        }
        // Any null outcome becomes the same failure.
        return if (phoneNumber != null) Result.success(phoneNumber)
        else Result.failure(Exception("No assistance number"))
    }
}

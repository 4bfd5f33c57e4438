/*
 * Runs the signed-in user's consent actions: creating a consent for a document, looking up the
 * consent status, and revoking consents. It publishes each outcome as a Resource on observable
 * state for the UI. Each action reads the user sub from shared prefs, calls the repository inside
 * viewModelScope, and maps DataResult success or failure to ViewStateSuccess or ViewStateError.
 * Each action has its own holder, so a result from one action never overwrites another action's
 * result. Observers read the holders through the getters and receive the latest value even if they
 * subscribe after the action finished.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.lifecycle.LiveData

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.api.source.xtime.model.UserConsent
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs

import app.common.core.logging.util.AppLogger
import app.common.core.data.Resource
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.common.core.data.consent.ConsentRepository

/**
 * Each holder keeps only the latest result of its action, so a repeated call replaces the earlier
 * outcome instead of queueing it.
 */
class ConsentViewModel(
    private val consentRequestManager: ConsentRepository,
    private val sharedPrefs: ServiceBookingSharedPrefs
) : ViewModel() {

    /**
     * Holds the outcome of the most recent createConsent call; a success carries no data (Unit).
     */
    private val createConsentResult = MutableLiveData<Resource<Unit, ProblemModel>>()
    /**
     * Holds the aggregated ConsentStatus from the most recent successful lookup, or the error of
     * the most recent lookup that returned one.
     */
    private var consentStatusResult = MutableLiveData<Resource<ConsentStatus, ProblemModel>>()
    private var revokeConsentResult = MutableLiveData<Resource<Unit, ProblemModel>>()

    fun createConsent(
        documentUri: String
    ) {
        viewModelScope.launch {
            try {
                // The user sub is read when the coroutine runs, and it is paired with the given
                // document URI in a single UserConsent request.
                val createResp = consentRequestManager.createUserConsent(
                    UserConsent(
                        sharedPrefs.getUserSub(),
                        documentUri
                    )
                )

                // LiveData.setValue must run on the main thread; switching to Dispatchers.Main
                // keeps that true whichever thread the repository call resumed on.
                withContext(Dispatchers.Main) {
                    when (createResp) {
                        is DataResult.Success -> {
                            // For example, a DataResult.Success holding Unit becomes
                            // ViewStateSuccess(Unit). Observers see only that the create went
                            // through.
                            createConsentResult.setValue(Resource.ViewStateSuccess(createResp.value))
                        }
                        is DataResult.DataResultFailure -> {
                            createConsentResult.setValue(Resource.ViewStateError(createResp.value))
                        }
                    }
                }
            } catch (e: Exception) {
                // A thrown exception is logged and answered with an error, so observers still get
                // a result for this attempt. The message uses the exception's
                // string form, without a stack trace.
                AppLogger.logger().debug(
                    ConsentViewModel::class.java.simpleName,
                    "Unable to create consent: $e"
                )
                createConsentResult.setValue(Resource.ViewStateError(ProblemModel(null, "Unable to create consent")))
            }
        }
    }

    fun findConsentStatus() {
        // An empty sub gets an immediate "No user id" error, and the repository is not called. No
        // coroutine is started, so observers receive this value at once.
        if (sharedPrefs.getUserSub().isEmpty()) {
            consentStatusResult.setValue(
                Resource
                    .ViewStateError(
                        ProblemModel(
                            null,
                            "No user id"
                        )
                    )
            )
        } else {
            viewModelScope.launch {
                try {
                    // The sub is read a second time here rather than reused from the check above.
                    val statusResp =
                        consentRequestManager.findAndAggregateUserConsentStatus(sharedPrefs.getUserSub())

                    withContext(Dispatchers.Main) {
                        when (statusResp) {
                            is DataResult.Success -> consentStatusResult.setValue(Resource.ViewStateSuccess(statusResp.value))
                            is DataResult.DataResultFailure -> consentStatusResult.setValue(Resource.ViewStateError(statusResp.value))
                        }
                    }
                } catch (e: Exception) {
                    // On an exception the status holder is not updated.
                    AppLogger.logger().debug(
                        ConsentViewModel::class.java.simpleName,
                        "Unable to get consent status: $e"
                    )
                }
            }
        }
    }

    /**
     * The getters return the holders typed as read-only LiveData, so only this view model can
     * publish results.
     */
    fun getCreateConsentResult(): LiveData<Resource<Unit, ProblemModel>> = createConsentResult

    fun getConsentStatusResult(): LiveData<Resource<ConsentStatus, ProblemModel>> =
        consentStatusResult

    fun getRevokeConsentResult(): LiveData<Resource<Unit, ProblemModel>> =
        revokeConsentResult

    fun revokeConsent() {
        viewModelScope.launch {
            try {
                // Only the user sub is sent; no document URI is involved, unlike createConsent.
                val revokeResp = consentRequestManager.revokeUserConsents(sharedPrefs.getUserSub())
                withContext(Dispatchers.Main) {
                    when (revokeResp) {
                        is DataResult.Success -> {
                            // A successful revoke carries only Unit, so observers learn that it
                            // finished but get no further detail.
                            revokeConsentResult.setValue(Resource.ViewStateSuccess(revokeResp.value))
                        }
                        is DataResult.DataResultFailure -> {
                            revokeConsentResult.setValue(Resource.ViewStateError(revokeResp.value))
                        }
                    }
                }
            } catch (e: Exception) {
                // On an exception the revoke result is set to an error, so a failed revoke can be
                // told apart from one still in progress.
                AppLogger.logger().debug(
                    ConsentViewModel::class.java.simpleName,
                    "Unable to revoke consent: $e"
                )
                revokeConsentResult.setValue(Resource.ViewStateError(ProblemModel(null, "Unable to revoke consent")))
            }
        }
    }
}

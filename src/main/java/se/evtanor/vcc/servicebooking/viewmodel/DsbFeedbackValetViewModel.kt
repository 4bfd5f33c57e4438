package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BR
import cache.LuxeAppointmentCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.utils.MutableLiveValue

class DsbFeedbackValetViewModel(
    private val feature: Feature,
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val dsbUserRepository: DsbUserRepository
) : ViewModel(), KoinComponent {
    enum class FeedbackAction {
        SKIP, SUBMIT
    }

    class FeedbackFlags : BaseObservable() {
        var visible: Boolean = false
            set(value) {
                field = value
                // Only visible notifies its own property; skipped relies on a full notifyChange.
                notifyPropertyChanged(BR.visible)
            }
        var skipped: Boolean = false
    }

    private var rating: Int? = null
    var comment: String? = null

    var action: FeedbackAction? = null

    private val booking: Booking?

    private val luxeAuthenticated = MutableLiveData<Boolean>()

    /**
     * Each call returns the same LiveValue, so a later call overwrites the result an observer last
     * saw.
     */
    private val skipResult = MutableLiveValue<DataResult<Boolean, LuxeApiError>>()
    private val submitResult = MutableLiveValue<DataResult<Boolean, LuxeApiError>>()

    init {
        // The booking is read once at construction, so later cache updates never reach this view
        // model.
        booking = luxeAppointmentCache.booking.value
    }

    val flags = FeedbackFlags()

    fun rate(value: Int) {
        rating = value
        // Rating sets flags.skipped, which has no notifying setter, so notifyChange refreshes
        // every binding on the flags.
        flags.skipped = true
        flags.notifyChange()
    }

    fun isLuxeApiAuthenticated(): MutableLiveData<Boolean> {
        if (luxeAuthenticated.value == true) {
            // Re-setting true makes LiveData dispatch again, so a new observer still gets a result
            // without another network call.
            luxeAuthenticated.value = true
        } else {
            viewModelScope.launch {
                val meResult = luxeDataManager.me()
                // Results other than success or failure leave luxeAuthenticated unset, so
                // observers get no value.
                when (meResult) {
                    is DataResult.Success -> {
                        luxeAppointmentCache.setUser(meResult.value)
                        luxeAuthenticated.value = true
                    }
                    is DataResult.DataResultFailure -> {
                        // Not yet known to Luxe: register the DSB user as a customer
                        if (meResult.error.apiErrorCode == LuxeApiErrorCode.AUTHENTICATION_REQUIRED) {
                            // Registration uses the DSB profile, with an empty country when the
                            // market is unknown.
                            val userProfile = UserRegisterRequest(
                                type = User.Type.CUSTOMER.type,
                                name = dsbUserRepository.name.value,
                                phone = dsbUserRepository.user.phoneNumber,
                                country = feature.market ?: "",
                                language = feature.deviceLanguage
                            )
                            val result = luxeDataManager.registerUser(userProfile)

                            // LiveData values are set on the main thread.
                            withContext(Dispatchers.Main) {
                                when (result) {
                                    is DataResult.Success -> {
                                        luxeAppointmentCache.setUser(result.value)
                                        luxeAuthenticated.value = true
                                    }
                                    is DataResult.DataResultFailure -> {
                                        luxeAuthenticated.value = false
                                    }
                                    else -> {
                                        // No op
                                    }
                                }
                            }
                        } else {
                            // Any error other than AUTHENTICATION_REQUIRED reports false without
                            // trying to register.
                            luxeAuthenticated.value = false
                        }
                    }
                    else -> {
                        // No op
                    }
                }
            }
        }

        return luxeAuthenticated
    }

    fun skipBookingFeedback(): MutableLiveValue<DataResult<Boolean, LuxeApiError>> {

        // The customer comes from the cache, so it is null until an authentication check has
        // stored one.
        val customer: User? = luxeAppointmentCache.user.value

        // A local copy lets the null checks below smart-cast booking and booking.bookingFeedback
        // inside the coroutine.
        val booking = this.booking
        // Checks run in order booking, customer, pending feedback; only the first failure is
        // reported.
        if (booking == null) {
            skipResult.value = DataResult.DataResultFailure(
                LuxeApiError(
                    apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                    message = "No booking available"
                )
            )
            return skipResult
        }

        if (customer == null) {
            skipResult.value = DataResult.DataResultFailure(LuxeApiError(
                apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                message = "No customer available"
            ))
            return skipResult
        }

        if (booking.bookingFeedback == null
        ) {
            skipResult.value = DataResult.DataResultFailure(LuxeApiError(
                apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                message = "No pending booking feedback found"
            ))
            return skipResult
        }

        viewModelScope.launch {
            val result = luxeDataManager.skipBookingFeedback(
                customerId = customer.id,
                bookingId = booking.id,
                bookingFeedbackId = booking.bookingFeedback.id
            )
            withContext(Dispatchers.Main) {
                when (result) {
                    is DataResult.Success -> {
                        skipResult.value = DataResult.Success(result.value)
                    }
                    is DataResult.DataResultFailure -> {
                        // The server error is replaced with a generic BAD_REQUEST, so callers
                        // cannot tell failure causes apart.
                        skipResult.value = DataResult.DataResultFailure(LuxeApiError(
                            apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                            message = "Skip booking feedback failed"
                        ))
                    }
                    else -> {
                        // No op
                    }
                }
            }
        }

        // Returns at once; the result is set later when the request finishes.
        return skipResult
    }

    fun submitBookingFeedback(): MutableLiveValue<DataResult<Boolean, LuxeApiError>> {

        val customer: User? = luxeAppointmentCache.user.value

        val booking = this.booking
        if (booking == null) {
            submitResult.value = DataResult.DataResultFailure(
                LuxeApiError(
                    apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                    message = "No booking available"
                )
            )
            return submitResult
        }

        if (customer == null) {
            submitResult.value = DataResult.DataResultFailure(LuxeApiError(
                apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                message = "No customer available"
            ))
            return submitResult
        }

        if (booking.bookingFeedback == null) {
            submitResult.value = DataResult.DataResultFailure(LuxeApiError(
                apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                message = "No pending booking feedback found"
            ))
            return submitResult
        }

        // Submitting without a rating fails locally and sends no request.
        if (rating == null) {
            submitResult.value = DataResult.DataResultFailure(LuxeApiError(
                apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                message = "Rating not selected"
            ))
            return submitResult
        }

        viewModelScope.launch {
            // Rating and comment are read when the coroutine runs, not when checked; e.g. rating 4
            // with no comment sends ("4", "").
            val feedback = BookingFeedbackRequest(rating.toString(), comment ?: "")
            val result = luxeDataManager.submitBookingFeedback(
                customerId = customer.id,
                bookingId = booking.id,
                bookingFeedbackId = booking.bookingFeedback.id,
                feedback
            )
            withContext(Dispatchers.Main) {
                when (result) {
                    is DataResult.Success -> {
                        submitResult.value = DataResult.Success(result.value)
                    }
                    is DataResult.DataResultFailure -> {
                        submitResult.value = DataResult.DataResultFailure(LuxeApiError(
                            apiErrorCode = LuxeApiErrorCode.BAD_REQUEST,
                            message = "Submit booking feedback failed"
                        ))
                    }
                    else -> {
                        // No op
                    }
                }
            }
        }

        return submitResult
    }
}

/*
 * Combines an in-memory cache of observable user state with per-user stored preferences and remote
 * profile calls. Most getters and setters pass straight through to the cache. Contact details and
 * the preferred dealer are stored under the current user name, which is read from the cache at
 * call time. Fetching the preferred dealer compares the profile's dealer code with the stored
 * dealer and its pending-update marker, falls back to a search-based lookup, and records whether
 * the last fetch failed.
 */
package se.evtanor.vcc.servicebooking.datamanager

import core.app.data.booking.cache.UserCache
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import core.app.data.booking.user.ServiceBookingRemoteSource
import core.app.data.booking.user.UserProfileManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.datamanager.vida.withDealerCheck
import se.evtanor.vcc.servicebooking.domain.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferences
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class UserRepositoryImpl(
    private val userCache: UserCache,
    private val userProfileManager: UserProfileManager,
    private val userSharedPreferences: DsbUserSharedPreferences,
) : ServiceBookingRemoteSource {

    /**
     * Set to true when the mapped result of fetchPreferredDealerFromProfileApi is a failure and to
     * false on success. The catch path leaves it unchanged.
     */
    private var fetchFailed = false
    /**
     * Changed only through setDealerPending; nothing else in this class reads or writes it.
     */
    private var dealerPendingFlag = false

    /**
     * Each flow is taken from the cache once, at construction, and the getters return these same
     * instances.
     */
    private val userNameFlow: StateFlow<String> = userCache.getUserName()
    private val vehicleModelFlow: StateFlow<VehicleModel?> = userCache.getVehicleModelFlow()
    private val searchDetailsFlow: StateFlow<SearchDetails?> = userCache.getSearchDetailsFlow()
    private val contactDetailsFlow: StateFlow<CustomerContactDetailsModel?> =
        userCache.getContactDetailsFlow()

    override val name: StateFlow<String>
        get() = userNameFlow

    override fun getVehicleModelFlow(): StateFlow<VehicleModel?> = vehicleModelFlow

    override fun setUserMarket(userMarket: String) = userCache.setUserMarket(userMarket)

    override fun saveSearchDetails(searchDetails: SearchDetails) =
        userCache.saveSearchDetails(searchDetails)

    override fun getSearchDetailsFlow(): StateFlow<SearchDetails?> = searchDetailsFlow

    override fun saveVehicleModel(vehicleModel: VehicleModel) =
        userCache.saveVehicleModel(vehicleModel)

    override suspend fun updateUserName(name: String): Flow<DataResult<Unit, ProblemModel>> {
        return userProfileManager.updateUserName(name)
    }

    override fun saveUserName(name: String) = userCache.saveUserName(name)

    override fun getContactDetailsFlow(): StateFlow<CustomerContactDetailsModel?> =
        contactDetailsFlow

    override fun hasPhoneNumber(): Boolean {
        // True only when the stored phone number for the current user has a non-whitespace
        // character, so a value of only spaces counts as missing.
        return userSharedPreferences.getCustomerContactDetails(getCurrentUserName()).phoneNumber.isNotBlank()
    }

    override fun isDealerPending(): Boolean {
        return dealerPendingFlag
    }

    override fun isFetchFailed(): Boolean {
        return fetchFailed
    }

    override fun refreshContactDetails() {
        // Copies the stored contact details into the cache so that observers of contactDetailsFlow
        // see them.
        val contactDetails = userSharedPreferences.getCustomerContactDetails(getCurrentUserName())
        userCache.saveContactDetails(contactDetails)
    }

    override fun saveContactDetails(contactDetails: CustomerContactDetailsModel) =
        userCache.saveContactDetails(contactDetails)

    override fun getPreferredDealer(): DealerModel? {
        return userSharedPreferences.getPreferredDealer(getCurrentUserName())
    }

    override suspend fun getPreferredDealerForRetailerScreen(): Flow<DataResult<DealerModel?, ProblemModel>> {
        // A stored dealer short-circuits the remote lookup. The search lookup runs only when
        // nothing is stored, using the current search details, which may be null.
        val cached = userSharedPreferences.getPreferredDealer(getCurrentUserName())
        if (cached != null) {
            return flowOf(DataResult.Success(cached))
        }
        return userProfileManager.fetchDealerFromSearch(searchDetailsFlow.value)
    }

    override fun setDealerPending(value: Boolean) {
        dealerPendingFlag = value
    }

    override fun setPreferredDealer(model: DealerModel) {
        userSharedPreferences.setPreferredDealer(getCurrentUserName(), model)
    }

    override suspend fun setPreferredDealerAndMarkUpdated(model: DealerModel) {
        userSharedPreferences.setPreferredDealer(getCurrentUserName(), model)
        // The pending marker makes fetchPreferredDealerFromProfileApi keep this dealer even when
        // the profile reports a different dealer code.
        userSharedPreferences.setPreferredDealerPendingToBeUpdated(getCurrentUserName())
    }

    override suspend fun fetchPreferredDealerFromProfileApi():
            Flow<DataResult<DealerModel, ProblemModel>> = flow {
        // Results are emitted into this flow directly; the mapped stream is only collected.
        userProfileManager.fetchProfileFlow().withDealerCheck { response ->
            val fetchedDealer = response.first.dealer
            val apiDealerParmaCode: String? = fetchedDealer?.parmaCode
            // The profile's contact details, the second element of the pair, are stored before any
            // dealer logic, whatever the dealer outcome.
            userSharedPreferences.setCustomerContactDetails(getCurrentUserName(), response.second)

            // A profile with no dealer code skips to the NO_RETAILER_LINKED_TO_USER failure below.
            if (apiDealerParmaCode != null) {
                userSharedPreferences.getPreferredDealer(getCurrentUserName())?.let { preferred ->
                    // The stored dealer is used when it matches the profile's dealer code or has a
                    // pending local update.
                    val preferredToUse = if (
                        apiDealerParmaCode == preferred.parmaCode ||
                        userSharedPreferences.isPreferredDealerPendingToBeUpdated(getCurrentUserName())
                    ) {
                        preferred
                    } else {
                        null
                    }

                    // Example: the profile code is "A", the stored dealer is "B" and the pending
                    // marker is set, so "B" is emitted and the marker stays because the codes
                    // differ. If the stored dealer is "A", it is emitted and the marker is
                    // cleared.
                    preferredToUse?.let { dealer ->
                        if (dealer.parmaCode == apiDealerParmaCode) {
                            userSharedPreferences.setPreferredDealerAlreadyUpdated(getCurrentUserName())
                        }
                        return@withDealerCheck flowOf<DataResult<DealerModel, ProblemModel>>(
                            DataResult.Success(dealer),
                        )
                    } ?: run {
                        // The stored dealer differs from the profile code and no update is
                        // pending, so the dealer is looked up from the current search details
                        // instead.
                        return@withDealerCheck userProfileManager.fetchDealerFromSearch(searchDetailsFlow.value)
                    }
                }
                // Reached when no dealer is stored for the current user.
                return@withDealerCheck userProfileManager.fetchDealerFromSearch(searchDetailsFlow.value)
            }

            flowOf(DataResult.DataResultFailure(ProblemModel("NO_RETAILER_LINKED_TO_USER")))
        }
            .map { result: DataResult<DealerModel, ProblemModel> ->
                when (result) {
                    is DataResult.Success -> {
                        fetchFailed = false
                        // Every successful result, including one from the search lookup, is
                        // written back as the user's preferred dealer.
                        userSharedPreferences.setPreferredDealer(getCurrentUserName(), result.value)
                        emit(DataResult.Success(result.value))
                    }

                    is DataResult.DataResultFailure -> {
                        // A stored dealer turns a failure into a Success, so callers only see a
                        // failure when nothing is stored. fetchFailed still records that the fetch
                        // failed.
                        fetchFailed = true
                        val preferred = userSharedPreferences.getPreferredDealer(getCurrentUserName())
                        if (preferred != null) {
                            emit(DataResult.Success(preferred))
                        } else {
                            emit(DataResult.DataResultFailure(result.error))
                        }
                    }
                }
            }
            .catch { throwable ->
                throwable.printStackTrace()
                // Exceptions thrown upstream, including in the mapping step, become a failure
                // carrying the exception's message, or TYPE_UNKNOWN when it has none.
                val message = throwable.localizedMessage ?: "TYPE_UNKNOWN"
                // Emits into the outer flow rather than the catch collector, whose output is
                // discarded by the collect call.
                this@flow.emit(DataResult.DataResultFailure(ProblemModel(message)))
            }
            .collect()
    }

    override suspend fun updateContactDetailsInProfileApi(
        contactDetails: CustomerContactDetailsModel,
    ): DataResult<Unit, ProblemModel> {
        // Local storage is updated only on success, and the remote result is returned unchanged
        // either way.
        val result = userProfileManager.updateContactDetails(contactDetails)
        if (result is DataResult.Success) {
            userSharedPreferences.setCustomerContactDetails(
                getCurrentUserName(),
                contactDetails,
            )
        }
        return result
    }

    override fun getContactDetails(): CustomerContactDetailsModel {
        return userSharedPreferences.getCustomerContactDetails(getCurrentUserName())
    }

    /**
     * Reads the cache's current value on each call, so a name change redirects later reads and
     * writes to that user's stored data.
     */
    private fun getCurrentUserName() = userCache.getUserName().value
}

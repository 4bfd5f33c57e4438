/*
 * Drives a vehicle pairing flow through the mutable `state` field and callbacks to
 * `SimpleResponse` objects. `checkPreconditions` reads the connection status to choose a starting
 * state. `verifyAccount` creates a relation from `verificationCode` and `pin`.
 * `startVerifyProcess` then polls a status that moves the state and notifies `events` listeners.
 * The vehicle being paired lives in `PairingHelper`, so `verifyAccount` must succeed before the
 * methods that read `currentVehicle` do anything. Separately, `loadVehicleAccounts` fills
 * `selectableAccounts`, which `toggleSelection` and `removeSelectedAccounts` then work on.
 */
package se.evtanor.vcc.ui.pairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.TopsConnectionStatus
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.domain.vehicle.GetTspVehiclesUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.CreatePairingTspVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.DeletePairingTspVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.DeleteTspVehicleRelationUseCase
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase
import se.evtanor.vcc.managers.PinValidator
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.managers.awaitResponse
import se.evtanor.vcc.servicelayer.tsp.model.Status
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import events.ProductGraphQLBaseUrls
import account.AccountRepository
import analytics.AnalyticsTracker
import logging.Logger as Logger2

class PairingViewModel : ViewModel(), KoinComponent {

    private val TAG = PairingViewModel::class.java.simpleName

    /**
     * The selected vehicle, fetched by invoking this use case; it is distinct from
     * `currentVehicle`, the vehicle being paired.
     */
    private val vehicleManager: GetSelectedTspVehicleUseCase by inject()

    /**
     * Set only by `checkPreconditions` and read by `isPinValid`; it stays null until a status
     * response arrives.
     */
    private var vehiclePlatform: String? = null
    var verificationSent = false
    var loading = false

    var state = PairingState.NOT_STARTED
    /**
     * The list is mutated in place, so code reassigns `value` to itself afterwards to make
     * observers fire.
     */
    val selectableAccounts: MutableLiveData<ArrayList<SelectableAccount>> = MutableLiveData(arrayListOf())
    private val relationIds = mutableListOf<String>()
    var verificationCode = ""
    /**
     * Not stored in the view model: reads and writes go through `PairingHelper`, so clearing it in
     * `cancelPairing` affects every other reader of `PairingHelper`.
     */
    private var currentVehicle: TspVehicle?
        get() = PairingHelper.getVehicle()
        set(value) = PairingHelper.setVehicle(value)
    var pin = ""
    /**
     * Resolved from Koin on every access rather than held.
     */
    private val accountRepository
        get() = get<AccountRepository>()
    /**
     * Only `startVerifyProcess` sends events here; the other methods change `state` silently.
     */
    val events = ProductGraphQLBaseUrls<PairingEventListener>()

    /**
     * If there is no current vehicle, nothing is fetched and `b` is never called; otherwise `b`
     * gets null on both success and error.
     */
    fun checkPreconditions(b: SimpleResponse?) {
        currentVehicle?.fetchTopsConnectionStatus(object : Response<TopsConnectionStatus>() {
            override fun onResponse(status: TopsConnectionStatus?) {
                vehiclePlatform = status?.vehiclePlatform
                // The TOPS check wins: a status that is both connected and privacy-enabled gives
                // PRECONDITIONS_NOT_FULFILLED_TOPS. A null status or a fetch error gives
                // READY_TO_VERIFY.
                state = if (status != null && status.isConnectedToTops)
                    PairingState.PRECONDITIONS_NOT_FULFILLED_TOPS else if (status != null && status.isPrivacyPolicyEnabled)
                    PairingState.PRECONDITIONS_NOT_FULFILLED_DATA_SHARING else PairingState.READY_TO_VERIFY
                b?.onCompleted(null)
            }

            override fun onError(error: VOCError?) {
                state = PairingState.READY_TO_VERIFY
                b?.onCompleted(null)
            }

        })
    }

    fun getSelectedCount() = this@PairingViewModel.selectableAccounts.value?.filter { it.selected }?.count()
            ?: 0

    /**
     * Each selected username is followed by a newline, the last one included; with none selected
     * the result is empty.
     */
    fun getSelectedAccountsText() = buildString {
        this@PairingViewModel.selectableAccounts.value?.filter { it.selected }?.forEach {
            append(it.account.username)
            append('\n')
        }
    }

    fun toggleSelection(username: String) {
        // Every entry with that username is flipped, so duplicates toggle together.
        selectableAccounts.value?.filter { it.account.username == username }?.forEach { it.selected = !it.selected }
        selectableAccounts.value = selectableAccounts.value
    }

    fun removeSelectedAccounts(response: SimpleResponse?) = viewModelScope.launch {
        val selectedAccounts = this@PairingViewModel.selectableAccounts.value?.filter { it.selected }
        val removeActiveAccountUseCase = get<DeleteTspVehicleRelationUseCase>()
        // Selected accounts without a relation id are skipped. Deletions run concurrently, and
        // results are awaited in list order.
        selectedAccounts?.mapNotNull { it.account.customerVehicleRelationId }?.map { customerVehicleRelationId ->
            async {
                removeActiveAccountUseCase(customerVehicleRelationId, pin)
            }
        }?.awaitAll()?.reduce { acc: Result<Unit>, next: Result<Unit> ->
            when {
                acc.isFailure -> acc
                else -> next
            }
        }?.let {
            // Exactly one of these two branches calls `response`, with the error or with null.
            it.exceptionOrNull()?.let {
                response?.onCompleted(VOCError(it))
            }
            if (it.isSuccess) {
                response?.onCompleted(null)
            }
        }
    }

    fun hasVehicleAccounts() = getAccountsUseCase().invoke().isNotEmpty()

    /**
     * Passes null when preconditions were never fetched.
     */
    fun isPinValid() = PinValidator().isValid(vehiclePlatform)

    /**
     * The state becomes REGISTRATION_DONE even when an error is reported; logging happens only for
     * a non-null error.
     */
    fun handleError(error: VOCError?, simpleResponse: SimpleResponse?) {
        if (null != error) {
            Logger2.error(TAG, error.errorMessage)
        }

        state = PairingState.REGISTRATION_DONE
        simpleResponse?.onCompleted(error)
    }

    /**
     * Fetch vehicle information that will be used in pairing flow
     */
    suspend fun fetchVehicleData(simpleResponse: SimpleResponse?) {
        // Without a vehicle id, neither the callback nor the state changes.
        currentVehicle?.getId()?.let { vehicleId ->
            val vehicleResult = getSelectVehicleUseCase().invoke(vehicleId)
            vehicleResult.exceptionOrNull()?.let { exception ->
                handleError(VOCError(exception), simpleResponse)
            }
            if (vehicleResult.isSuccess) {
                // The callback runs before the state update, so a callback reading `state` sees
                // the previous value.
                simpleResponse?.onCompleted(null)
                state = PairingState.REGISTRATION_DONE
                // Copies the paired vehicle's relation onto the vehicle returned by
                // `vehicleManager`.
                vehicleManager.invoke()?.setRelation(currentVehicle?.getRelation())
                AnalyticsTracker().track()
            }
        }
    }

    /**
     * `currentVehicle` is cleared only when the delete succeeds; with no current vehicle the
     * callback is never invoked.
     */
    fun cancelPairing(response: SimpleResponse?) = viewModelScope.launch {
        currentVehicle?.let {
            val deleteActiveAccountUseCase = get<DeletePairingTspVehicleUseCase>()

            val createdRelation = deleteActiveAccountUseCase(it)
            createdRelation.exceptionOrNull()?.let {
                response?.onCompleted(VOCError(it))
            }
            if (createdRelation.isSuccess) {
                currentVehicle = null
                response?.onCompleted(null)
            }
        }
    }

    fun getVehicleName() = currentVehicle?.getRelation()?.vehicle?.vehicle

    fun getVehicleId() = currentVehicle?.getVehicleId()

    fun getRelationId() = currentVehicle?.getRelation()?.relation

    fun startVerifyProcess() {
        // Set before the request goes out. Statuses other than the three handled leave the state
        // unchanged, but listeners are still notified.
        state = PairingState.VERIFY_STARTED
        Logger2.info(TAG, "startVerifyProcess")
        Logger2.info(TAG, "startVerifyProcess: ${getVehicleName()}")

        accountRepository.startVerification(getRelationId(), getVehicleName(), object : Response<Status>() {
            override fun onResponse(status: Status) {
                when (status) {
                    Status.Successful -> {
                        state = PairingState.VERIFIED
                    }
                    Status.MessageDelivered -> {
                        state = PairingState.VERIFYING
                    }
                    Status.Failed -> {
                        state = PairingState.FAILED
                    }
                    else -> {
                        // noop
                    }
                }

                events.sendEvent { onStateChanged(state) }

                // On verification, the relation is marked "verified" on both `currentVehicle` and
                // the repository's copy, looked up by id. The lookup stops if the repository is
                // not a `TspVehicleRepositoryImpl`.
                if (state == PairingState.VERIFIED) {
                    currentVehicle?.getRelation()?.status = "verified"

                    currentVehicle?.getId()?.let { vehicleId ->
                        val vehicleRepository = get<VehicleRepository>()
                        val tspVehicleRepository = vehicleRepository.findVehicle(vehicleId).getOrNull() as? TspVehicleRepositoryImpl
                            ?: return@let
                        tspVehicleRepository.getVehicle().getRelation()?.status = "verified"
                        // The attribute fetch runs in its own coroutine, so `refresh` below does
                        // not wait for it. A failed fetch passes null to `setAttributes`.
                        viewModelScope.launch {
                            val data = tspVehicleRepository.getVehicle().getVehicleData()
                            val attributes = awaitResponse {
                                tspVehicleRepository.getVehicle().fetchVehicleAttributes(it)
                            }.getOrNull()
                            data.setAttributes(attributes)
                        }

                        tspVehicleRepository.refresh()
                    }
                }
            }

            override fun onError(error: VOCError?) {
                // Any error ends verification in FAILED and notifies listeners.
                state = PairingState.FAILED
                events.sendEvent { onStateChanged(state) }
            }
        })
    }

    fun loadVehicleAccounts() {
        val vehicle = vehicleManager()
        vehicle?.fetchVehicleInformation(object : Response<VehicleInformation>() {
            override fun onResponse(vehicleInformationResponse: VehicleInformation) {

                relationIds.clear()
                relationIds.addAll(vehicleInformationResponse.getVehicleAccountRelations())
                // This clear does not reassign `value`, so observers see the emptied list only
                // when the first relation arrives.
                selectableAccounts.value?.clear()

                for (id in relationIds) {
                    // One request per relation id; responses may arrive in any order, which is why
                    // each insert re-sorts by username. Failed fetches are dropped silently.
                    accountRepository.fetchRelation(id, object : Response<VehicleAccountRelation>() {
                        override fun onResponse(response: VehicleAccountRelation) {

                            // ignore relation of selected vehicle
                            if (vehicleManager()?.getRelation()?.relation != response.relation) {
                                val accounts = selectableAccounts.value
                                accounts?.add(SelectableAccount(false, response))
                                accounts?.sortBy { it.account.username }
                                selectableAccounts.value = accounts // force update
                            }
                        }

                        override fun onError(error: VOCError?) {
                        }
                    })
                }
            }

            override fun onError(error: VOCError?) {
            }
        })
    }

    fun updateNickname(nickname: String, response: SimpleResponse?) {
        // An empty nickname completes at once without a request. With no relation id, the callback
        // is never invoked.
        if (nickname.isEmpty()) {
            response?.onCompleted(null)
            return
        }

        currentVehicle?.getRelation()?.relation?.let {
            accountRepository.updateNickname(it, nickname, object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    // The local nickname is updated even when the server call returns an error.
                    currentVehicle?.getRelation()?.setNickName(nickname)
                    response?.onCompleted(error)
                }
            })

        }
    }

    fun getAccountsUseCase() = get<GetTspVehiclesUseCase>()

    fun getSelectVehicleUseCase() = get<SelectVehicleUseCase>()

    fun verifyAccount(response: SimpleResponse?) = viewModelScope.launch {

        val createPairingTspVehicleUseCase = get<CreatePairingTspVehicleUseCase>()
        // Any failure is treated as a wrong pin and sets INVALID_PIN, whatever the exception.
        val createdRelation = createPairingTspVehicleUseCase(verificationCode, pin, "SE")
        createdRelation.exceptionOrNull()?.let { ex ->
            Logger2.error(TAG, ex.message)
            state = PairingState.INVALID_PIN
            response?.onCompleted(VOCError(ex))
        }
        if (createdRelation.isSuccess) {
            // On success, the created vehicle becomes the one held by `PairingHelper` for the rest
            // of the flow.
            currentVehicle = createdRelation.getOrNull()
            state = PairingState.RELATION_CREATED
            response?.onCompleted(null)
        }
    }

    fun isAppUserSubscriber(): Boolean {
        // False when there is no vehicle or relation, or the flag is unset.
        return currentVehicle?.getRelation()?.isAppUserAlsoSubscriber == true
    }
}

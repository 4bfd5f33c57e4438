/*
 * Caches linked cars as one state flow per VIN and refreshes them from the car API in the
 * background. loadLinkedCars sets a shared load state to Expired under a mutex and launches a
 * fetch only when the state was not already Expired, so concurrent callers share one request and
 * all suspend until the next Loaded result. The fetch converts each API car using three feature
 * flags and writes it into that VIN's flow, which updates anyone observing through
 * observeCarInformation. getLimitedCarInformation skips the cache and queries a single VIN
 * directly.
 */
package com.galrebex.car.information.data

import com.galrebex.car.information.domain.CarInformationRepository2 as CarInformationRepository
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import carinformation.CarInformationApi
import carinformation2.LimitedCarInformation
import app.logging.error
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CarInformationRepositoryImpl(
    private val carInformationApi: CarInformationApi,
    ioDispatcher: CoroutineDispatcher,
    private val supportsHuanfuAsAccountLinking: HasConfigurationChecker,
    private val supportsRemoteControlTypeMigration: HasConfigurationChecker,
    private val supportsIcupVocmo: HasConfigurationChecker,
) : CarInformationRepository {
    /**
     * SupervisorJob stops one failed fetch from cancelling the scope, so later loads can still
     * launch.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    /**
     * Each VIN has one flow, created by observeCarInformation or cacheLinkedCar, which holds null
     * until a load supplies the car.
     */
    private val linkedCars = ConcurrentHashMap<Vin, MutableStateFlow<CarInformation?>>()

    /**
     * The state is Initial before any load, Expired while a fetch is in flight, and Loaded once a
     * fetch has finished.
     */
    private val linkedCarsState =
        MutableStateFlow<AccountLinkingContent>(AccountLinkingContent.Initial)
    private val mutex = Mutex()

    @Deprecated("Deprecated")
    override suspend fun getCarInformation(vinString: String): Result<CarInformation> {
        return runCatching {
            val vin = Vin(vinString)
            // A cached car is returned at once, while a missing entry or null value forces a full
            // reload and a recheck that fails if the VIN is still absent.
            linkedCars[vin]?.value
                ?: loadLinkedCars().getOrThrow().let {
                    checkNotNull(linkedCars[vin]?.value) { "$vin not found in linked" }
                }
        }
    }

    /**
     * Flags are read on every call, and the result never touches the linked-car cache.
     */
    override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation> {
        return kotlin.runCatching {
            carInformationApi.getCarByVin(vin).let {
                it.toLimitedCarEntity(
                    supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking(),
                    supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration(),
                    supportsIcupVocmo = supportsIcupVocmo(),
                )
            }
        }
    }

    override suspend fun loadLinkedCars(): Result<List<CarInformation>> {
        mutex.withLock {
            // Expired means a fetch is already running, so the caller just waits for it instead of
            // starting a second one.
            if (linkedCarsState.value != AccountLinkingContent.Expired) {
                linkedCarsState.value = AccountLinkingContent.Expired
                scope.launch { getLinkedCars() }
            }
        }
        // Waits outside the lock for the next completed load
        return linkedCarsState.filterIsInstance<AccountLinkingContent.Loaded>().first().result
    }

    override fun observeCarInformation(vin: Vin): StateFlow<CarInformation?> {
        // An existing flow is returned as it is, without triggering a reload.
        return linkedCars[vin] ?: let {
            scope.launch {
                loadLinkedCars()
            }
            MutableStateFlow<CarInformation?>(null).run {
                // If another thread inserted a flow for this VIN first, putIfAbsent returns that
                // flow and this new one is discarded.
                linkedCars.putIfAbsent(vin, this)
                    ?: this
            }
        }
    }

    /** Caches a linked car in the state flow for its VIN. */
    fun cacheLinkedCar(linkedCar: CarInformation) {
        linkedCars.getOrPut(linkedCar.vin) {
            MutableStateFlow(null)
        }.value = linkedCar
    }

    private suspend fun getLinkedCars(): Result<List<CarInformation>> {
        return kotlin.runCatching {
            carInformationApi
                .getCars()
                .map {
                    it.toCarEntity(
                        supportsHuanfuAsAccountLinking = supportsHuanfuAsAccountLinking(),
                        supportsRemoteControlTypeMigration = supportsRemoteControlTypeMigration(),
                        supportsIcupVocmo = supportsIcupVocmo(),
                    ).also(::cacheLinkedCar)
                }
        }
            .also {
                // Errors are only logged here, and the result is still published so waiters in
                // loadLinkedCars resume.
                it.exceptionOrNull()
                    ?.let { error -> error(TAG, "loadLinkedCars failed with error: $error") }
                // Taking the mutex keeps this write from interleaving with the check-and-set in
                // loadLinkedCars.
                mutex.withLock { linkedCarsState.value = AccountLinkingContent.Loaded(it) }
            }
    }

    // Load state of the linked cars
    private sealed interface AccountLinkingContent {
        data object Initial : AccountLinkingContent

        data object Expired : AccountLinkingContent

        /**
         * Loaded is a plain class with identity equality, so each new Loaded value differs from
         * the last and the state flow always emits it.
         */
        class Loaded(val result: Result<List<CarInformation>>) : AccountLinkingContent
    }

    private companion object {
        const val TAG = "CarInformationRepositoryImpl"
    }
}

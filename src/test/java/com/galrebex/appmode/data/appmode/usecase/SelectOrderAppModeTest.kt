/*
 * Builds an AppModeStore over hand-written fakes and checks what setAppMode does for an order
 * mode. The fake repository writes the selected mode into a shared state flow, while the
 * remote-configuration loader and the analytics reporter append their arguments to lists, so each
 * test reads those three after a single call. Orders come only from the supplied list; both
 * car-information lookups return failures, and the linked subscription status is NotExist for any
 * VIN.
 */
package com.galrebex.appmode.data.appmode.usecase

import app.content.model.LimitedCar
import app.content.model.LimitedOrder
import app.dto.OrderDTO
import app.session.AppModeStore
import car.mode.AppMode
import car.mode.GuestMode
import car.mode.OrderMode
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import featureflags.rules.CarParams
import featureflags.rules.UserRuleParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Selecting an order as app mode: stores it, loads the order's remote configuration, reports analytics. */
class SelectOrderAppModeTest {

    /**
     * Last mode given to the repository's select or unselect; null before any call and after
     * unselect.
     */
    private val stored = MutableStateFlow<AppMode?>(null)
    private val loads = mutableListOf<Pair<UserRuleParams, CarParams>>()
    private val analytics = mutableListOf<Map<AnalyticsGlobalParameters, String>>()

    /**
     * getAppMode and getSelectedVin return new flows that never change, so only stored shows what
     * the store selected.
     */
    private val repository = object : AppModeRepository {
        override fun getAppMode(): StateFlow<AppMode> = MutableStateFlow(GuestMode)
        override fun getSelectedVin(): StateFlow<Vin?> = MutableStateFlow(null)
        override suspend fun selectAppMode(appMode: AppMode?): Result<Unit> = Result.success(Unit).also { stored.value = appMode }
        override suspend fun unselectAppMode(): Result<Unit> = Result.success(Unit).also { stored.value = null }
    }

    private val order = LimitedOrder(
        id = OrderId("order-1"),
        car = LimitedCar(vin = Vin("YV1XZ12345A000001"), model = "Aurora", modelYear = "2024", market = "SE"),
    )

    /**
     * JUnit creates a new test instance for each method, so the recording lists are empty when
     * each test builds its store.
     */
    private fun store(orders: List<LimitedOrder>): AppModeStore = AppModeStore(
        appModeRepository = repository,
        getCurrentUserUseCase = object : GetCurrentUserUseCase {
            override fun getCurrentUser() = Result.success(User("sub", "account-id-1", "Ann", "Berg", "SE"))
        },
        getCarRemoteConfigurations = { user, car -> loads += user to car; Result.success(Unit) },
        getCarFlowInformation = { Result.failure(IllegalStateException("not used")) },
        getLimitedCarFlowInformation = { Result.failure(IllegalStateException("not used")) },
        getOrderTrackingStatus = object : OrderTrackingUseCase {
            // Returns a single null for any id and cache flag.
            override fun getOrderTracking(id: String, updateCache: Boolean): Flow<OrderDTO?> = flowOf(null)
        },
        getOrdersFlow = { flowOf(orders) },
        hasOrderTrackingV2Flag = { true },
        putAnalyticsGlobalParametersUseCase = { analytics += it; Result.success(Unit) },
        linkedVocSubscriptionStatus = object : GetLinkedVocSubscriptionStatusUseCase {
            override suspend fun invoke(vin: String) = Result.success(VocSubscriptionStatus.NotExist)
        },
        appModeParametersProvider = AppModeParametersProvider(),
        supportsUpdateAnalyticsGlobalParametersAsync = { false },
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun selectingAKnownOrderLoadsItsCarConfiguration() = runBlocking {
        val mode = OrderMode(id = "order-1", vin = Vin("YV1XZ12345A000001"))

        val result = store(listOf(order)).setAppMode(mode)

        assertTrue(result.isSuccess)
        assertEquals(mode, stored.value)
        val (user, car) = loads.single()
        assertEquals(UserRuleParams(username = "account-id-1", market = "SE"), user)
        // The car parameters come from the matched order: its VIN, the model year parsed from the
        // string 2024 to a number, and its market, with the remaining fields expected null or
        // false.
        assertEquals(CarParams("YV1XZ12345A000001", 2024, null, "SE", null, null, false), car)
        // Only requires the order's model name among the reported analytics values.
        assertTrue(analytics.single().values.contains("Aurora"))
    }

    @Test
    fun anUnknownOrderFailsAfterStoringTheMode() = runBlocking {
        val result = store(listOf(order)).setAppMode(OrderMode(id = "order-2", vin = null))

        // No listed order has id order-2, so the call fails with this message, yet the mode has
        // already reached the repository and no configuration was loaded.
        assertEquals("Order not found", result.exceptionOrNull()?.message)
        assertTrue(loads.isEmpty())
        assertEquals(OrderMode(id = "order-2", vin = null), stored.value)
    }
}

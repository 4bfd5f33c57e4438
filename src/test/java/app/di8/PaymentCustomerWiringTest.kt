package app.di8

import app.commerce.CustomerRepository
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.payment.data.api.CustomerApi
import com.galrebex.payment.data.model.request.UpdateCustomerRequestDto
import com.galrebex.payment.data.model.response.CustomerDto
import com.galrebex.car.information.domain.entity.Vin
import carinformation2.LimitedCarInformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Response
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

/**
 * Linking the payment customer (payment profile, checkout) through the payment modules the signed-in list loads:
 * the customer is fetched for the car's market and observed, a user without a record reads as an empty customer,
 * and a car lookup failure sends no request.
 */
class PaymentCustomerWiringTest {

    private companion object {
        const val VIN = "YV1ABCDEFGH123456"
    }

    private class Api(var email: String?) : CustomerApi {
        val calls = mutableListOf<String>()
        override suspend fun getCustomer(market: String, userSubject: String): CustomerDto? {
            calls += "$market $userSubject"
            return email?.let { CustomerDto(it) }
        }
        override suspend fun updateCustomer(market: String, userSubject: String, updateCustomerRequestDto: UpdateCustomerRequestDto): Response<Unit> =
            Response.success(Unit)
    }

    /** A car whose information gives only its market; every other field takes a blank value of its type. */
    private fun car(market: String): CarInformation2 {
        val constructor = CarInformation2::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.associateWith { parameter ->
            val type = parameter.type.jvmErasure
            when {
                parameter.name == "market" -> market
                parameter.type.isMarkedNullable -> null
                type == Boolean::class -> false
                type == Int::class -> 0
                type == String::class -> ""
                type == Vin::class -> Vin(VIN)
                type == List::class -> emptyList<Any>()
                else -> type.java.enumConstants.first()
            }
        })
    }

    private class Cars(private val car: CarInformation2) : CarInformationRepository2 {
        override suspend fun loadLinkedCars() = Result.success(listOf(car))
        override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> = MutableStateFlow(car)
        override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> = Result.success(null)
        @Deprecated("Does not care about staleness")
        override suspend fun getCarInformation(vin: String): Result<CarInformation2> =
            if (vin == VIN) Result.success(car) else Result.failure(IllegalStateException("no car $vin"))
    }

    private fun repository(api: Api): CustomerRepository {
        val cars = Cars(car(market = "SE"))
        val koin = koinApplication {
            modules(PaymentModules.modules + module {
                single<CustomerApi> { api }
                single<CarInformationRepository2> { cars }
                single { GetEnvironmentFlowUseCase { flowOf(Environment.Prod) } }
            })
        }.koin
        return koin.get()
    }

    /* The payment modules are shared objects whose singles live as long as the module, so one test holds the whole job. */
    @Test
    fun theCustomerIsFetchedForTheCarsMarket() = runBlocking {
        val api = Api(email = "driver@example.com")
        val customers = repository(api)

        assertTrue(customers.linkCustomer(vin = VIN, userSubject = "user-1").isSuccess)
        assertEquals(listOf("SE user-1"), api.calls)
        assertEquals("driver@example.com", customers.observeCustomer().value.email)

        // A user with no customer record reads as an empty customer.
        api.email = null
        assertTrue(customers.linkCustomer(VIN, "user-1").isSuccess)
        assertEquals("", customers.observeCustomer().value.email)

        // A car whose information can't be had sends no request and keeps the last customer.
        assertTrue(customers.linkCustomer("YV1ZZZZZZZZ999999", "user-1").isFailure)
        assertEquals(2, api.calls.size)
    }
}

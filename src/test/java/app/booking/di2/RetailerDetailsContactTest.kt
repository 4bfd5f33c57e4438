package app.booking.di2

import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.booking.dropoff.VehicleDetailsStateProvider
import app.booking.dropoff.VinStateProvider
import app.common.functional.TitleSupplier
import app.functiontypes.IsEnabledCheck
import booking.model.DealerModel
import booking.model.VehicleModel2
import com.galrebex.navigation.destinations.email.SendEmailDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.servicebooking.data.repository.createDsbUserRepository
import com.galrebex.servicebooking.data.usecases.dealer.createDealerSupplier
import com.galrebex.servicebooking.data.usecases.dealer.declare
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserName
import dealer.DealerProvider
import dealer.MessageCallbackSetter
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.CustomerPreferencesFactory
import persistence.SessionStoreFactory

/**
 * Calling or e-mailing the dealer (job 16.13), on the retailer details screen as the StandAloneRetailerDetailsDestination
 * scope wires it: the screen shows the customer's preferred retailer for the car's market (kept in the user's
 * preferences through the booking draft); its call button opens the dialler's destination with the retailer's number
 * and its e-mail button the mail destination with the retailer's address.
 * Only the digital booking flag is given.
 */
@RunWith(RobolectricTestRunner::class)
class RetailerDetailsContactTest {

    private val context = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<NavigationDestination>()
    private val navigationController = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: Uo.NavOptionsBuilder.() -> Unit) {
            opened.add(destination)
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    private val draft = createDsbUserRepository(
        VehicleDetailsStateProvider.create(), mockk(), CustomerPreferencesFactory.create(context), SessionStoreFactory.create(context),
        VinStateProvider.create(),
    ).apply {
        // What the booking's configuration (ConfigureDsbModUseCase) stores: the account's name, which keys the
        // preferences, and the car.
        setVehicleName("Anna Berg")
        setVehicleModel(VehicleModel2(vin = "YV1UZ0000P1000002", modelName = "Aurora 30", market = "SE", rawVin = "YV1UZ0000P1000002"))
        setDealer(DealerModel(name = "Torslanda Bil", id = "r1", phoneNumber = "+46317001100", email = "service@torslanda.test"), "SE")
    }
    private val viewData = RetailerDetailsContract.createRetailerDetailsModel(dealerInformationTextHelper = mockk(relaxed = true))
    private val screen = ServiceBookingPresenter.createRetailerDetailsOrchestrator(
        presentable = viewData,
        navigation = RetailerDetailsNavigator(navigationController),
        analytics = RetailerDetailsAnalytics("retailer details", mockk(relaxed = true)),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        userPreferredDealerUseCase = DealerProvider.createDealerSupplier(draft, TitleSupplier.dsbUserName(draft)),
        isServiceBookingUseCase = IsEnabledCheck { true },
        showNewPreferredDealerMessageUseCase = MessageCallbackSetter.declare(draft),
    )

    @Test
    fun callAndEmailOpenTheDiallerAndTheMailWithThePreferredRetailersContacts() {
        screen.onStart()
        assertEquals("Torslanda Bil", viewData.getName().value)

        // The screen's call button, then its e-mail button (RetailerDetailsScreen).
        screen.refreshContent()
        screen.showLoading()

        assertEquals(
            listOf(PhoneDialDestination("+46317001100"), SendEmailDestination("service@torslanda.test")),
            opened.toList(),
        )
    }
}

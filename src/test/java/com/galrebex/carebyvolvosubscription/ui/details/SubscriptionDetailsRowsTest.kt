/*
 * Builds the subscription details layout under Robolectric, binds a real presenter and view model
 * to it, and checks what the rows show after loading. The layout and its bindings are set up
 * first. Then presenter.start() runs, and the main looper is drained so the loaded values reach
 * the view data before bindings run again. Fakes and relaxed MockK mocks stand in for the
 * providers. The navigator mock records which page each action opens. A second test drives the
 * US-only FAQ and upgrade actions through the presenter alone, without a layout.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.binding2.ActionItemBindingImpl
import app.binding2.TwoTextBindingImpl
import app.subscription.databinding.SubscriptionDetailsLayoutBindingBase
import binding.BR as ParchBR
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSProvider
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSResponse
import com.galrebex.carebyvolvosubscription.data.subscriptions.CbvSubscription
import com.galrebex.carebyvolvosubscription.data.subscriptions.Cost
import com.galrebex.carebyvolvosubscription.data.subscriptions.SubscriptionsProvider
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileage
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesProvider
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.carebyvolvosubscription.ui.DistanceFormatter
import com.galrebex.carebyvolvosubscription.ui.StringResources
import com.galrebex.carebyvolvosubscription.ui.SubscriptionDisplayHelper
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import io.noties.markwon.Markwon
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Subscription details (profile tab -> car -> SubscriptionDetailsDestination): the screen inflates its
 * layout as SubscriptionDetailsFragment.createView does, through the data-binding mapper, with the header,
 * section header, read-only and clickable row includes; the screen base hands it orchestrator and view data;
 * once the presenter has loaded the car's subscription the rows show it, and the payment row opens the
 * payment details of the contract.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailsRowsTest {

    @Test
    fun `the loaded subscription shows in the rows and the payment row opens payment details`() {
        val context = RuntimeEnvironment.getApplication()
        val car = CbvCar(vin = "YV1TESTVIN0000001", model = "Aurora", year = "2024", nickname = "Blue")
        val start = Date(1_700_000_000_000L)
        // The first subscription belongs to another VIN, so the C-1 contract and its 499 cost only
        // show if the presenter picks the subscription matching car.vin.
        val subscriptions = object : SubscriptionsProvider<CbvSubscription> {
            override suspend fun getSubscriptions(): Result<List<CbvSubscription>> = Result.success(
                listOf(
                    CbvSubscription(vin = "OTHER", state = "ACTIVE", contractId = "C-0"),
                    CbvSubscription(
                        vin = car.vin, startDate = start, cost = Cost(499.0, "EUR"), state = "ACTIVE", contractId = "C-1",
                    ),
                )
            )
        }
        // Mileage loading fails, so the checks below also prove the rows still fill when that
        // provider errors.
        val mileages = mockk<UsageMileagesProvider<UsageMileage>>()
        coEvery { mileages.getUsageMileages(any()) } returns Result.failure(IOException("offline"))
        val phone = mockk<CbvFeatures.StringProvider>()
        coEvery { phone.getPhoneNumber() } returns Result.success("+1 555 0100")
        // Relaxed, so every navigation call succeeds without stubbing and is recorded for the
        // verify at the end.
        val navigation = mockk<SubscriptionDetailsNavigator>(relaxed = true)
        val viewModel = SubscriptionDetailsViewModel(context, Markwon.create(context), { false })
        val presenter = SubscriptionDetailsPresenter(
            viewData = viewModel,
            navigation = navigation,
            configuration = CbvFeatures.FeaturesConfiguration(showPaymentDetails = true),
            car = car,
            session = CbvSubsriptionsSession(subscriptions),
            usageMileagesProvider = mileages,
            cbVSubscriptionUSProvider = mockk(relaxed = true),
            dateUtils = SubscriptionDisplayHelper,
            textUtil = DistanceFormatter(context),
            errorHandler = mockk(relaxed = true),
            phoneNumberProvider = phone,
        )

        // As the fragment's createView, then BindingParchFragment.inflateContent.
        val binding = SubscriptionDetailsLayoutBindingBase.inflate(LayoutInflater.from(context), null, false)
        // The presenter fills both the orchestrator and handler variables, so click bindings reach
        // the same object that loads the data.
        binding.setVariable(ParchBR.orchestrator, presenter)
        binding.setVariable(ParchBR.handler, presenter)
        binding.setVariable(ParchBR.viewData, viewModel)
        // Runs the initial bindings before start(), as the fragment would have bound the layout
        // before loading begins.
        binding.executePendingBindings()
        presenter.start()
        // Drains work the presenter queued on the main looper, so its loaded values are in the
        // view model before the next executePendingBindings.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        val header = binding.carHeaderInclude
        assertEquals(context.getString(StringResources.cbvSubscription_details_header), header.titleView.text.toString())
        assertEquals("Blue", header.subtitleView.text.toString())
        // The includes are cast to their generated Impl classes to reach the row container and
        // text views directly.
        val model = binding.carDetailsRow as TwoTextBindingImpl
        assertEquals(View.VISIBLE, model.container.visibility)
        assertEquals(context.getString(StringResources.cbvSubscription_details_model_label), model.firstView.text.toString())
        // Year and model are joined with a space, e.g. "2024" and "Aurora" give "2024 Aurora".
        assertEquals("2024 Aurora", model.secondView.text.toString())
        val started = binding.statusRow as TwoTextBindingImpl
        assertEquals(View.VISIBLE, started.container.visibility)
        // The expected start date uses the default locale's long date format, the same formatter
        // path the row is expected to take.
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(start), started.secondView.text.toString())
        // Under this binding name the row shows the subscription's cost.
        val cost = binding.mileageRow as TwoTextBindingImpl
        assertEquals(View.VISIBLE, cost.container.visibility)
        // Only checks that the amount appears, so currency symbol and number format stay free to
        // vary.
        assertTrue(cost.secondView.text.toString(), cost.secondView.text.contains("499"))

        // Under this binding name the action row is the payment-details entry, shown because
        // showPaymentDetails is true.
        val payment = binding.cancelAction as ActionItemBindingImpl
        assertEquals(View.VISIBLE, payment.container.visibility)
        assertEquals(context.getString(StringResources.cbvSubscription_details_payment_details), payment.primaryLabel.text.toString())
        payment.clickArea.performClick()
        // The contract id comes from the subscription matched by VIN, so "C-0" here would mean the
        // wrong subscription was picked.
        verify(exactly = 1) { navigation.openPaymentDetails("C-1") }
    }

    @Test
    fun `a US subscription's FAQ and upgrade actions open their own pages`() {
        val context = RuntimeEnvironment.getApplication()
        val car = CbvCar(vin = "YV1TESTVIN0000001", model = "Aurora", year = "2024", nickname = "Blue")
        val us = mockk<CbVSubscriptionUSProvider>()
        coEvery { us.loadCbvSubscription(car.vin) } returns Result.success(
            CbVSubscriptionUSResponse(vin = car.vin, subscriptionFaqUrl = "https://faq.example", upgradeUrl = "https://upgrade.example")
        )
        // The insurance card fails to load, so the links below must work from the subscription
        // response alone.
        coEvery { us.loadInsuranceCard(car.vin) } returns Result.failure(IOException("offline"))
        val navigation = mockk<SubscriptionDetailsNavigator>(relaxed = true)
        val presenter = SubscriptionDetailsPresenter(
            viewData = SubscriptionDetailsViewModel(context, Markwon.create(context), { false }),
            navigation = navigation,
            configuration = CbvFeatures.FeaturesConfiguration(showCbVUsFeatures = true),
            car = car,
            session = CbvSubsriptionsSession(mockk(relaxed = true)),
            usageMileagesProvider = mockk(relaxed = true),
            cbVSubscriptionUSProvider = us,
            dateUtils = SubscriptionDisplayHelper,
            textUtil = DistanceFormatter(context),
            errorHandler = mockk(relaxed = true),
            phoneNumberProvider = mockk(relaxed = true),
        )
        // No layout is bound here. The test reads only the presenter's state after loading drains
        // from the main looper.
        presenter.start()
        shadowOf(Looper.getMainLooper()).idle()

        presenter.openFaqLink()
        presenter.openUpgradePage()

        // The FAQ link goes through openUrl and the upgrade page through openWebsite, each exactly
        // once.
        verify(exactly = 1) { navigation.openUrl("https://faq.example") }
        verify(exactly = 1) { navigation.openWebsite("https://upgrade.example") }
    }
}

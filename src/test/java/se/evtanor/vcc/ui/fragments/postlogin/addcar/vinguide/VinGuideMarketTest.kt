/*
 * Starts Koin with the real vinGuideModule plus a user stub of a chosen market, asks the module's
 * GetVinMarketVariantUseCase for the variant, and feeds it into a new InputVinGuideViewModel. The
 * test reads that view model's title and image for one market with an engine number variant and
 * one without.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.R

/**
 * Add a car, "where do I find the VIN": the guide shows the engine-number variant to users of the
 * markets that have one and the plain VIN guide to the others, through the add-car flow's module.
 */
@RunWith(RobolectricTestRunner::class)
class VinGuideMarketTest {

    /**
     * Stops the Koin context left from the last guideFor call.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Starts a Koin context each time, so a second call needs the previous context stopped first.
     */
    private fun guideFor(market: String): InputVinGuideViewModel = runBlocking {
        // The market is the fifth argument of User; the other fields are not read by this test.
        val user = User("subject", "id", "First", "Last", market)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                vinGuideModule,
                module {
                    // Overrides the user lookup that the module's use case depends on, so the
                    // market alone decides the variant.
                    single<GetCurrentUserUseCase> {
                        object : GetCurrentUserUseCase {
                            override fun getCurrentUser() = Result.success(user)
                        }
                    }
                },
            )
        }.koin
        val variant = koin.get<GetVinMarketVariantUseCase>().invoke()
        // The variant only reaches the view model through showMarketVariant; the view model itself
        // reads nothing from Koin.
        InputVinGuideViewModel().apply { showMarketVariant(variant) }
    }

    @Test
    fun aUsUserGetsTheEngineNumberGuideAndASwedishUserTheVinGuide() {
        val context = RuntimeEnvironment.getApplication()

        val us = guideFor("US")
        assertEquals(context.getString(R.string.vin_guide_title_engine_number), us.title.value)
        assertEquals(R.drawable.motorcycle_vin_image, us.imageResId.value)
        // Required before the second guideFor, which starts Koin again; tearDown stops the second
        // context.
        stopKoin()

        val se = guideFor("SE")
        assertEquals(context.getString(R.string.vin_guide_title), se.title.value)
        assertEquals(R.drawable.vin_image, se.imageResId.value)
    }
}

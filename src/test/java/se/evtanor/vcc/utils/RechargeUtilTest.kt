/*
 * Builds RechargeUtil from three parts: a relaxed VehicleService mock carrying real
 * TspVehicleData, the Robolectric application, and feature toggles for cashback and onboarding.
 * The first test checks cashback and its learn-more value. It then walks onboarding eligibility
 * through three states: no cached status, a saved eligible response, and the onboarded flag. The
 * second test checks that market and fuel type each withhold cashback.
 */
package se.evtanor.vcc.utils

import com.galrebex.recharge.RechargeResponse
import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureType
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.common.model.vehicle.FuelType
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.VehicleCountry
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.managers.VehicleService

/**
 * Recharge offer on the home tab: the session's vehicle and its feature list decide whether cashback
 * is offered, and the recharge status cached per VIN decides whether onboarding is shown.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The cashback feature carries a learnMore entry, which learnMoreText is expected to return;
     * the onboarding feature has no extra data.
     */
    private val features = FeatureToggles(
        listOf(
            Feature(FeatureType.SUPPORTS_RECHARGE_CASHBACK.str, "app", mapOf("learnMore" to "learn-more-link")),
            Feature(FeatureType.SUPPORTS_RECHARGE_ONBOARDING.str, "app", null),
        )
    )

    private fun vehicle(vin: String, fuel: FuelType, market: String): VehicleService {
        val data = TspVehicleData().apply {
            attributes = VehicleAttributes().apply {
                fuelType = fuel
                country = VehicleCountry().apply { iso2 = market }
            }
        }
        return mockk(relaxed = true) {
            every { this@mockk.vin } returns vin
            every { tspVehicleData } returns data
        }
    }

    @Test
    fun plugInHybridGetsCashbackAndOnboardingFollowsTheCachedStatus() {
        val util = RechargeUtil(vehicle("YV1RECHARGE0000001", FuelType.HEV, "SE"), context, features)

        assertTrue(util.isCashbackAvailable())
        assertEquals("learn-more-link", util.learnMoreText())
        // No recharge response has been saved for this VIN yet, so onboarding is not offered.
        assertFalse(util.isEligibleForOnboarding())

        util.saveRechargeResponse(RechargeResponse(rechargeStatus = "Eligible"))
        assertTrue(util.isEligibleForOnboarding())

        util.setOnboardedAlready(true)
        assertFalse(util.isEligibleForOnboarding())
    }

    @Test
    fun noCashbackInChinaNorForACombustionCar() {
        assertFalse(RechargeUtil(vehicle("YV1RECHARGE0000002", FuelType.HEV, "CN"), context, features).isCashbackAvailable())
        // Each case changes one input from the eligible car in the first test: the market to CN,
        // then the fuel to Gasoline.
        assertFalse(RechargeUtil(vehicle("YV1RECHARGE0000003", FuelType.Gasoline, "SE"), context, features).isCashbackAvailable())
    }
}

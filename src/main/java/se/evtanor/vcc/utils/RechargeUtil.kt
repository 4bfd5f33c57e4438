/*
 * Answers recharge cashback questions for one vehicle by combining feature toggles with two values
 * kept in default shared preferences under VIN-suffixed keys: a recharge response cached as JSON
 * and an onboarded flag. Most reads re-parse the cached JSON, so they follow the latest
 * saveRechargeResponse. The exceptions are the values fixed at construction or on first lazy
 * access. Without a VIN nothing is read or written, and response-based reads fall back to null,
 * false, EMPTY or empty text.
 */
package se.evtanor.vcc.utils

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.galrebex.recharge.RechargeResponse
import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureType
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import resources.StringResources as ResourceStrings
import se.evtanor.vcc.R
import se.evtanor.vcc.application.getFeatureProperty
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.managers.VehicleService as Vehicle
import se.evtanor.vcc.managers.getMarket
import se.evtanor.vcc.managers.isBev
import se.evtanor.vcc.managers.isPhev

class RechargeUtil(private val tspVehicle: Vehicle?, private val context: Context, private val vehicleFeatures: FeatureToggles) {

    private val onboardedKeyPrefix = "rechargeOnboardedAlready"
    private val cachedResponseKeyPrefix = "cachedRechargeResponse"

    /**
     * Read once at construction, so a later saveRechargeResponse does not change this or the next
     * two values.
     */
    val isImporterMarket: Boolean = rechargeResponse()?.isImporterMarket ?: false

    val isB2bCustomer: Boolean = rechargeResponse()?.isB2bCustomer ?: false

    /**
     * Rounded to the nearest whole number: a stored 0.4 becomes 0 and fails the minimum of 1
     * below, while 0.5 becomes 1 and passes.
     */
    val reimbursementAmountRounded: Int =
        rechargeResponse()?.rechargeReimbursementDto?.reimbursementAmount?.roundToInt() ?: 0

    val isUserEligibleToClaimRefundViaApp: Boolean
        by lazy {
            // Needs the claim and claim-form toggles on, a rounded amount of at least 1, a
            // non-importer market and manual refund off. A B2B customer also needs manual B2B
            // refund off. The result is fixed on first access.
            isClaimSupported() && isClaimFormSupported() && meetsMinimum(reimbursementAmountRounded, 1) && !isImporterMarket && !isManualRefundSupported() && (!isB2bCustomer || !isManualB2bRefundSupported())
        }

    val isEmpApprovalRequired: Boolean
            by lazy {
                rechargeResponse()?.reqEmpApproval ?: false
            }

    val vehicleMarket: String
            by lazy {
                tspVehicle?.getMarket() ?: ""
            }

    // Only perform operation only if we have vin.
    fun setOnboardedAlready(value: Boolean) {
        tspVehicle?.vin?.let { vin -> PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(onboardedKeyPrefix + vin, value).apply() }
    }

    fun isManualB2bRefundSupported(): Boolean =
           vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_MANUAL_B2B_REFUND)

    fun isClaimFormSupported(): Boolean =
            vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_CLAIM_FORM)

    fun isManualRefundSupported(): Boolean =
        vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_MANUAL_REFUND)
    

    fun taxInfoUri(): String? =
        rechargeResponse()?.taxInfoUri

    fun termsAndConditions(): String {
        // A non-String property value, null included, makes this cast throw.
        return getFeatureProperty(cashbackFeature(), "termsAndConditions") as String
    }

    fun resetRechargeResponse() {
        // Sets the status to EMPTY and drops the reimbursement while carrying over the URIs, the
        // deadline and the customer flags. Each rechargeResponse call re-reads and re-parses the
        // cache.
        saveRechargeResponse(
            RechargeResponse(
                rechargeStatus = RechargeStatus.EMPTY.name,
                rechargeReimbursementDto = null,
                privacyNoticeUri = rechargeResponse()?.privacyNoticeUri,
                taxInfoUri = rechargeResponse()?.taxInfoUri,
                acceptBefore = rechargeResponse()?.acceptBefore,
                isB2bCustomer = rechargeResponse()?.isB2bCustomer,
                isImporterMarket = rechargeResponse()?.isImporterMarket
            )
        )
    }

    fun rechargeResponse(): RechargeResponse? {
        return tspVehicle?.vin?.let { vin ->
            PreferenceManager.getDefaultSharedPreferences(context).getString(
                cachedResponseKeyPrefix + vin,
                ""
            ).let {
                // Malformed JSON is caught and reported as no response, the same as a missing VIN.
                return try {
                    Gson().fromJson(it, RechargeResponse::class.java)
                } catch (_: Exception) {
                    null
                }
            }
        } ?: run {
            return null
        }
    }

    fun cashbackFeature(): Feature? =
        vehicleFeatures.getFeature(FeatureType.SUPPORTS_RECHARGE_CASHBACK)

    fun acceptBeforeText(): String {
        val dateFormat = java.text.DateFormat.getDateInstance(
            java.text.DateFormat.MEDIUM,
            java.util.Locale.getDefault()
        )
        return rechargeResponse()?.acceptBefore?.let { dateFormat.format(it) } ?: ""
    }

    fun acceptBefore(): Date? =
        rechargeResponse()?.acceptBefore

    fun reimbursementText(): String {
        val amount = rechargeResponse()?.rechargeReimbursementDto?.reimbursementAmount
        val currencyCode = rechargeResponse()?.rechargeReimbursementDto?.currencyCode
        // An amount shows only for CASHBACK, READYTOCLAIM or CLAIMED with a non-empty currency;
        // for example 12.6 with SEK gives "13 SEK". Other statuses except COLLECTINGDATA show a
        // dash.
        return if ((rechargeStatus() == RechargeStatus.CASHBACK || rechargeStatus() == RechargeStatus.READYTOCLAIM || rechargeStatus() == RechargeStatus.CLAIMED) && amount != null && !currencyCode.isNullOrEmpty()) {
            "${amount.roundToInt()} $currencyCode"
        } else if (rechargeStatus() == RechargeStatus.COLLECTINGDATA) {
            ResourceStrings.getString(R.string.recharge_car_card_collecting_data)
        } else {
            "-"
        }
    }

    fun claimBeforeText(): String {
        val dateFormat = java.text.DateFormat.getDateInstance(
            java.text.DateFormat.MEDIUM,
            java.util.Locale.getDefault()
        )
        return rechargeResponse()?.claimBefore?.let { dateFormat.format(it) } ?: ""
    }

    fun rechargeStatus(): RechargeStatus {
        // A null status becomes the text "null" via toString, matches no enum name and falls back
        // to EMPTY. A stored "readyToClaim" lowercases to match READYTOCLAIM.
        return rechargeResponse()?.rechargeStatus.toString().lowercase(Locale.getDefault()).let { status ->
            RechargeStatus.values().firstOrNull { it.name.lowercase(Locale.getDefault()) == status }
        } ?: RechargeStatus.EMPTY
    }

    private fun meetsMinimum(value: Int, minimum: Int): Boolean = value >= minimum

    fun isOnboardingSupported(): Boolean =
        vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_ONBOARDING)

    fun isCashbackAvailable(): Boolean {
         // A "cn" market in any letter case returns false before the vehicle type or toggle is
         // consulted.
         if (tspVehicle?.getMarket()?.lowercase(Locale.getDefault()) == "cn") {
             return false
         }

        return isVehicleCapable() && vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_CASHBACK)
    }

    fun isOnboardedAlready(): Boolean {
        tspVehicle?.vin?.let {
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            // Either the flag written by setOnboardedAlready or a status past onboarding
            // (CASHBACK, COLLECTINGDATA or READYTOCLAIM) counts as onboarded.
            return sharedPreferences.getBoolean(
                onboardedKeyPrefix + it,
                false
            ) || (rechargeStatus() == RechargeStatus.CASHBACK || rechargeStatus() == RechargeStatus.COLLECTINGDATA || rechargeStatus() == RechargeStatus.READYTOCLAIM)
        } ?: run {
            return false
        }
    }

    fun isClaimSupported(): Boolean =
        vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_CLAIM)

    fun isNotificationSupported(): Boolean =
        isEligibleForOnboarding() && vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_NOTIFICATION)

    fun isEligibleForOnboarding(): Boolean =
        rechargeResponse()?.rechargeStatus?.lowercase(Locale.getDefault()) == RechargeStatus.ELIGIBLE.name.lowercase(Locale.getDefault()) && isOnboardingSupported() && isCashbackAvailable() && !isOnboardedAlready()

    fun isVehicleCapable(): Boolean {
        val isPHEV: Boolean = tspVehicle?.isPhev() ?: false
        val isBEV: Boolean = tspVehicle?.isBev() ?: false
        // True when either isPhev or isBev holds; with no vehicle both default to false.
        return isPHEV || isBEV
    }

    fun isVersionUpdateSupported(): Boolean =
        vehicleFeatures.isEnabled(FeatureType.SUPPORTS_RECHARGE_VERSION_UPDATE)

    fun learnMoreText(): String {
        return getFeatureProperty(cashbackFeature(), "learnMore") as String
    }

    fun privacyNoticeUri(): String? = rechargeResponse()?.privacyNoticeUri

    fun saveRechargeResponse(response: RechargeResponse) {
        tspVehicle?.vin?.let {
            // Writes under the same key rechargeResponse reads, replacing any earlier response;
            // apply commits asynchronously.
            val json = Gson().toJson(response)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(cachedResponseKeyPrefix + it, json)
                .apply()
        }
    }
}

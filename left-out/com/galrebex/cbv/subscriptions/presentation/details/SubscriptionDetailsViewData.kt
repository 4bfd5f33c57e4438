/*
 * Turns a subscription, its usage-mileage record, feature flags and car details into the strings,
 * colours and flags a subscription details screen binds to. Callers push state in through the
 * observable and bindable properties and the setters. Each getter then rebuilds its result from
 * that state on every call; only the drive-less text is built once, at construction. The mileage
 * getters share one pipeline: pick a time scale from UsageMileageUtils, return null when its unit
 * or value is missing, round with one of four fixed formatters, and fill a string resource. The
 * over-allowance distance from getOverMileageKm drives both the alert colour and isAboveAllowance.
 */
package com.galrebex.cbv.subscriptions.presentation.details

import android.content.Context
import android.text.Spanned
import androidx.core.content.ContextCompat
import binding.BR
import com.galrebex.cbv.CbvCar
import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptions.FeaturesConfiguration
import com.galrebex.cbv.subscriptions.presentation.CurrencyFormatter
import com.galrebex.cbv.subscriptions.presentation.TextUtil
import com.galrebex.cbvs.subscriptions.CbvSubscription
import com.galrebex.cbvs.usagemileages.TimeScaleType
import com.galrebex.cbvs.usagemileages.UsageMileage
import com.galrebex.cbvs.usagemileages.UsageMileageUtils
import com.galrebex.legacy.ui.components.LegacyUiComponents
import com.galrebex.mvpvm.BaseViewData
import io.noties.markwon.Markwon
import java.math.RoundingMode
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.runBlocking
import resources.R

/**
 * textUtil defaults to an instance built on the same context, and supportsCbvTermsInLegalView is a
 * suspend check run only from shouldShowCbvDocuments.
 */
class SubscriptionDetailsViewData(
    private val context: Context,
    private val markwon: Markwon,
    private val supportsCbvTermsInLegalView: suspend () -> Boolean,
    private val textUtil: TextUtil = TextUtil(context),
) : BaseViewData() {

    /**
     * While this is null, every check that reads it returns false.
     */
    var configuration: FeaturesConfiguration? by observable<FeaturesConfiguration?>(null)

    /**
     * Starts true, so the screen counts as loading until a caller clears it.
     */
    var loading: Boolean by bindable(BR.loading, true)
    var loadingUsageMileages: Boolean by bindable(BR.loadingUsageMileages, true)

    var subscription: CbvSubscription? by observable<CbvSubscription?>(null)

    /**
     * Source for every mileage getter. While it is null they return null, and getOverMileageKm
     * returns 0, which keeps the allowance colour at primary.
     */
    var usageMileages: UsageMileage? by observable<UsageMileage?>(null)

    var usageMileagesError: Boolean by bindable(BR.usageMileagesError, false)

    var phoneNumber: String? by observable<String?>(null)

    var insuranceCardLink: String by observable("")

    var contractDays: Long? by bindable<Long?>(BR.contractDays, null)

    /**
     * Parsed from markdown once in init, because its resource text does not depend on any later
     * state.
     */
    private val driveLessText: Spanned
    private var vehicleName: String? = null
    private var car: CbvCar? = null
    private var vehicleId: String? = null
    /**
     * Long date only, in the default locale; used for the subscription start date.
     */
    private val shortDateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.LONG)
    private val dateTimeFormat: DateFormat =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT)

    /**
     * Whole numbers rounded up: 12.1 shows as 13, and -12.9 as -12.
     */
    private val integerCeilFormat: NumberFormat = NumberFormat.getIntegerInstance().apply {
        roundingMode = RoundingMode.CEILING
    }
    private val integerFloorFormat: NumberFormat = NumberFormat.getIntegerInstance().apply {
        roundingMode = RoundingMode.FLOOR
    }
    /**
     * Always one decimal, rounded down: 3.47 shows as 3.4.
     */
    private val decimalFloorFormat: NumberFormat = NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.FLOOR
    }
    /**
     * Always one decimal, rounded up: 3.41 shows as 3.5.
     */
    private val decimalCeilFormat: NumberFormat = NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.CEILING
    }

    init {
        driveLessText = markwon.toMarkdown(
            context.getString(R.string.cvbSubscription_mileage_above_allowence_drive_less),
        )
    }

    fun setCar(car: CbvCar?) {
        this.car = car
    }

    private var legalLink: String? = null

    fun setLegalLink(link: String?) {
        legalLink = link
    }

    fun setVehicleName(vehicleName: String?) {
        this.vehicleName = vehicleName
    }

    fun setVehicleId(vehicleId: String?) {
        this.vehicleId = vehicleId
    }

    /**
     * Joins year and model with a space. Returns null until setCar receives a car.
     */
    fun getVehicleDescription(): String? {
        val car = this.car
        return if (car != null) "${car.year} ${car.model}" else null
    }

    /**
     * Red once the over-allowance distance reaches 50, otherwise primary foreground; 49.9 over
     * stays primary. Both allowance texts use it, so their highlight switches together with
     * isAboveAllowance.
     */
    fun getAllowanceColor(): Int {
        return if (getOverMileageKm() >= 50) {
            ContextCompat.getColor(
                context,
                se.evtanor.vcc.plugins.voctheme.R.color.dls_foreground_feedback_red,
            )
        } else {
            ContextCompat.getColor(
                context,
                se.evtanor.vcc.plugins.voctheme.R.color.dls_foreground_primary,
            )
        }
    }

    fun getDriveLessText(): Spanned {
        return driveLessText
    }

    /**
     * With a phone number set, it gives replaceLabel both the number as shown and a copy with
     * spaces, hyphens and pipe characters removed ("12 34-56" becomes "123456") for the %1$@
     * label. Without a number, it shows the settle text instead.
     */
    fun getAboveAllowanceText(): Spanned {
        val phone = this.phoneNumber
        return if (phone != null) {
            val increaseACall =
                context.getString(R.string.cvbSubscription_mileage_above_allowence_increase_plan_call)
            val formattedIncreaseACall = textUtil.replaceLabel(
                increaseACall,
                "%1\$@",
                phone, phone.replace("[ |-]".toRegex(), ""),
            )
            markwon.toMarkdown(formattedIncreaseACall)
        } else {
            markwon.toMarkdown(
                context.getString(R.string.cvbSubscription_mileage_above_allowence_settle),
            )
        }
    }

    /**
     * The monthly unit only selects the template; the figure shown is the over-allowance distance
     * rounded up, so 120.2 gives 121. That figure fills %1$@ in the unit template, and the result
     * is placed at %1$@ of the outer string in the allowance colour. The unit!! cannot fail,
     * because takeUnless has already dropped a null unit.
     */
    fun getAboveAllowanceUsedText(): Spanned? {
        return usageMileages?.let { UsageMileageUtils.mileageByScale(it) }
            ?.get(TimeScaleType.MONTHLY)
            ?.let { Pair(it.unit, it.value) }
            ?.takeUnless { (unit, value) -> unit == null || value == null }
            ?.let { (unit, _) ->
                val overMileageText =
                    context.getString(MileageFormatting.aboveAllowanceUsedTextRes(unit!!))
                val integerOverMileage = integerCeilFormat.format(getOverMileageKm())
                val formattedOverMileage =
                    overMileageText.replace("%1\$@", integerOverMileage)
                val aboveAllowanceUsedText =
                    context.getString(R.string.cbvSubscription_mileage_used_km_above_allowence)

                textUtil.formatSpannedText(
                    aboveAllowanceUsedText,
                    "%1\$@",
                    formattedOverMileage,
                    getAllowanceColor(),
                )
            }
    }

    /**
     * Sets the currency on the shared formatter and then formats, so the two calls must stay in
     * this order. Currency.getInstance throws for an unknown code. Returns null unless both cost
     * and code are present.
     */
    fun getSubscriptionPriceText(): String? {
        val cost = subscription?.cost?.value
        val currencyCode = subscription?.cost?.currencyCode
        return if (cost != null && currencyCode != null) {
            CurrencyFormatter.currencyFormat().currency = Currency.getInstance(currencyCode)
            CurrencyFormatter.currencyFormat().format(cost.toDouble())
        } else {
            null
        }
    }

    /**
     * The yearly value is divided by 12 and rounded up before filling the unit's yearly resource:
     * 10000 gives 834.
     */
    fun getYearlyMileageText(): String? {
        return usageMileages?.let { UsageMileageUtils.yearlyMileage(it) }
            ?.let { Pair(it.unit, it.value) }
            ?.takeUnless { (unit, value) -> unit == null || value == null }
            ?.let { (unit, value) ->
                val yearUnit = MileageFormatting.yearlyUnitRes(unit!!)
                val number = integerCeilFormat.format(value?.div(12))
                LegacyUiComponents.formatOne(context, yearUnit, number)
            }
    }

    fun getLegalLink(): String? {
        return legalLink
    }

    fun getVehicleName(): String? {
        return vehicleName
    }

    /**
     * runBlocking holds the calling thread until the suspend check answers. Documents show only
     * when the feature is on and that check returns false.
     */
    fun shouldShowCbvDocuments(): Boolean {
        val cbvEnabled = configuration?.isCbvDocumentsEnabled ?: false
        // The legal view is only asked when the documents feature is enabled
        return cbvEnabled && runBlocking {
            !supportsCbvTermsInLegalView.invoke()
        }
    }

    fun isInsuranceAvailable(): Boolean = configuration?.isInsuranceEnabled ?: false

    fun isRoadsideAvailable(): Boolean = configuration?.isInsuranceEnabled ?: false

    /**
     * Same threshold as getAllowanceColor, so the red colour and this flag always agree.
     */
    fun isAboveAllowance(): Boolean = getOverMileageKm() >= 50

    fun hasDisplayFlag(): Boolean {
        return configuration?.hasDisplayFlag ?: false
    }

    /**
     * Needs insurance enabled plus a complete summary, meaning a daily unit, a daily value and a
     * yearly value.
     */
    fun shouldShowAllowanceCard(): Boolean {
        return configuration?.isInsuranceEnabled == true && getMileageSummary() != null
    }

    fun isFeatureEnabled(): Boolean = configuration?.isInsuranceEnabled ?: false

    fun isContractDetailsAvailable(): Boolean = configuration?.isContractDetailsEnabled ?: false

    /**
     * True only when remaining mileage is enabled, loading usage failed, and no remaining text can
     * be built.
     */
    fun isAllowanceSettled(): Boolean =
        isRemainingMileageAvailable() && usageMileagesError && getRemainingMileageText() == null

    fun isRemainingMileageAvailable(): Boolean = configuration?.isRemainingMileageEnabled ?: false

    fun isOverAllowanceWithPhone(): Boolean =
        isRemainingMileageAvailable() && getRemainingMileageText() != null

    fun hasDailyMileage(): Boolean {
        return getMileageSummary() != null
    }

    fun getStartDateText(): String? {
        return subscription
            ?.startDate
            ?.let(shortDateFormat::format)
    }

    /**
     * Long date with short time of the mileage reading. Null when there is no record or no date.
     */
    fun getMileageUsedSubText(): String? {
        return usageMileages
            ?.let(UsageMileageUtils::mileageDate)
            ?.let {
                LegacyUiComponents.formatOne(
                    context,
                    R.string.cbvSubscription_details_mileage_used_subText,
                    dateTimeFormat.format(it),
                )
            }
    }

    fun getSupportPhoneNumber(): String {
        return "800-555-0100"
    }

    fun getVehicleId(): String? {
        return vehicleId
    }

    /**
     * The yearly value is rounded up to a whole number and the daily value down to one decimal:
     * yearly 15000.2 gives 15001 and daily 41.19 gives 41.1. Both go into the unit's summary
     * resource.
     */
    fun getMileageSummary(): String? {
        return usageMileages?.let { UsageMileageUtils.mileageByScale(it) }
            ?.let {
                Triple(
                    it[TimeScaleType.DAILY]?.unit,
                    it[TimeScaleType.DAILY]?.value,
                    it[TimeScaleType.YEARLY]?.value,
                )
            }
            ?.takeUnless { (unit, value, summary) ->
                unit == null || value == null || summary == null
            }
            ?.let { (unit, value, summary) ->
                val unitRes = MileageFormatting.summaryRes(unit!!)
                val integer = integerCeilFormat.format(summary)
                val decimal = decimalFloorFormat.format(value)
                LegacyUiComponents.formatTwo(context, unitRes, integer, decimal)
            }
    }

    /**
     * The first value comes from mileageByScale and fills the used template, rounded up. The third
     * comes from remainingMileageByScale and fills the remaining template, also rounded up.
     * formatSpannedText receives that remaining text as both the label and its replacement, in the
     * allowance colour.
     */
    fun getMonthlyMileageText(): Spanned? {
        return usageMileages?.let { UsageMileageUtils.mileageByScale(it) }
            ?.let {
                Triple(
                    it[TimeScaleType.MONTHLY]?.unit,
                    it[TimeScaleType.MONTHLY]?.value,
                    usageMileages?.let(UsageMileageUtils::remainingMileageByScale)
                        ?.get(TimeScaleType.MONTHLY)?.value,
                )
            }
            ?.takeUnless { (unit, allowance, used) ->
                unit == null || allowance == null || used == null
            }
            ?.let { (unit, allowance, used) ->
                val usedText = context.getString(MileageFormatting.monthlyUsedTextRes(unit!!))
                    .replace("%1\$@", integerCeilFormat.format(allowance))
                val remainingTextRes = MileageFormatting.monthlyRemainingTextRes(unit)
                val remaining = context.getString(remainingTextRes)
                val formattedUsed = integerCeilFormat.format(used)
                val formattedRemainingText = remaining.replace("%1\$@", formattedUsed)

                textUtil.formatSpannedText(
                    usedText,
                    formattedRemainingText,
                    formattedRemainingText,
                    getAllowanceColor(),
                )
            }
    }

    // Distance driven beyond the allowance accrued since the contract start, never negative
    fun getOverMileageKm(): Double {
        // A missing yearly value counts as 0 and a missing start date as now. Driven 1200 against
        // a current allowance of 1000 gives 200; driven 900 gives 0. The return inside let exits
        // the function directly.
        return usageMileages?.let { usageMileages ->
            val yearlyAllowanceKm = UsageMileageUtils.mileageByScale(usageMileages)
                ?.get(TimeScaleType.YEARLY)?.value ?: 0.0
            val currentAllowanceKm = MileageFormatting.allowanceOffset(
                yearlyAllowanceKm,
                usageMileages.contractual?.startDate ?: Date(),
            )

            val drivenKm = usageMileages.driven?.total?.value ?: 0.0
            return max(0.0, drivenKm - currentAllowanceKm)
        } ?: return 0.0
    }

    /**
     * Needs the daily remaining unit and value. The total mileage is rounded down to a whole
     * number and the daily value up to one decimal: total 5432.9 gives 5432, and daily 12.01 gives
     * 12.1.
     */
    fun getRemainingMileageText(): String? {
        return usageMileages
            ?.let(UsageMileageUtils::remainingMileageByScale)
            ?.let { Pair(it[TimeScaleType.DAILY]?.unit, it[TimeScaleType.DAILY]?.value) }
            ?.takeUnless { (unit, value) -> unit == null || value == null }
            ?.let { (unit, value) ->
                val unitRes = MileageFormatting.remainingUnitRes(unit!!)
                val total =
                    usageMileages?.let(UsageMileageUtils::totalMileage)?.value
                val number = integerFloorFormat.format(total)
                val decimal = decimalCeilFormat.format(value)
                LegacyUiComponents.formatTwo(context, unitRes, number, decimal)
            }
    }

    fun getServiceUrl(): String {
        return "https://fixmyglass.safelite.com/FixMyGlass/ServiceDetails.aspx"
    }

    fun getSupportEmail(): String {
        return "support@helpdesk.example"
    }

    fun getRequestCallbackEmailSubject(): String {
        return context.getString(R.string.cbvSubscription_request_callback_email_subject)
    }

    /**
     * Null when no car has been set or the car has no nickname.
     */
    fun getVehicleNickname(): String? = car?.nickname
}

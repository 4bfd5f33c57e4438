/*
 * Backs the subscription details screen. Callers push in the car, contract number, service link,
 * subscription, usage mileages and feature configuration, and data-bound getters turn them into
 * dates, costs, mileage texts and visibility flags. Most mileage texts read the contractual or
 * driven time-scale maps of UsageMileage and return null when an entry they need is missing, and
 * several flags test for that null. getRemainingYearlyMileage gives the overage figure behind the
 * monthly text, the highlight colour and isOverAllowance. Apart from driveLessText, each getter
 * recomputes from the current state on every call.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import android.content.Context
import android.text.Spanned
import app.resources.ColorResourceIds
import app.resources3.formatResourceWithArg
import app.resources3.formatResourceWithTwoArgs
import binding.BR
import com.galrebex.carebyvolvosubscription.data.subscriptions.CbvSubscription
import com.galrebex.carebyvolvosubscription.data.usagemileages.TimeScaleType
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileage
import com.galrebex.carebyvolvosubscription.data.usagemileages.contractualTimeScalesToMileageMap
import com.galrebex.carebyvolvosubscription.data.usagemileages.contractualTotal
import com.galrebex.carebyvolvosubscription.data.usagemileages.drivenMileageLastUpdated
import com.galrebex.carebyvolvosubscription.data.usagemileages.drivenTimeScalesToMileageMap
import com.galrebex.carebyvolvosubscription.data.usagemileages.drivenTotal
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import com.galrebex.carebyvolvosubscription.ui.DistanceFormatter
import com.galrebex.carebyvolvosubscription.ui.StringResources
import com.galrebex.carebyvolvosubscription.ui.CbvFormats.currencyFormat
import com.galrebex.featureflags.domain.HasConfigurationChecker
import androidx.core.content.ContextCompat
import io.noties.markwon.Markwon
import view.BindableViewModel
import java.math.RoundingMode
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date

/**
 * textUtil defaults to a DistanceFormatter built on the same context, and it builds every link and
 * highlighted span below.
 */
class SubscriptionDetailsViewModel(
    private val context: Context,
    private val markwon: Markwon,
    private val supportsCbvTermsInLegalView: HasConfigurationChecker,
    private val textUtil: DistanceFormatter = DistanceFormatter(context)
) : BindableViewModel() {
    /**
     * Written only by setCar and read by carDescription and carNickname.
     */
    private var car: CbvCar? = null
    private var contractNumber: String? = null
    private var serviceLink: String? = null

    /**
     * Every enabled and visibility flag below reads this. While it is null, all of them are false.
     */
    var configuration: CbvFeatures.FeaturesConfiguration? by this.observe(null)

    /**
     * Starts true, so the loading state shows until a caller sets it to false.
     */
    var loading: Boolean by this.observeField(BR.loading, true)

    var loadingUsageMileages: Boolean by this.observeField(BR.loadingUsageMileages, true)

    /**
     * Source of the start date and the cost, so both of their getters return null until it is set.
     */
    var subscription: CbvSubscription? by this.observe(null)

    var usageMileages: UsageMileage? by this.observe(null)

    /**
     * Only shouldShowMileageSettled reads this; the mileage texts ignore it.
     */
    var usageMileagesError: Boolean by this.observeField(BR.usageMileagesError, false)

    var phoneNumber: String? by this.observe(null)

    var insuranceCardLink: String by this.observe("")

    var contractDays: Long? by this.observeField(BR.contractDays, null)

    val roadsidePhoneNumber: String get() = "800-555-0100"
    /**
     * Integer format that rounds up, so 12.1 becomes 13. It and the three formats below use the
     * default locale read when the view model is built.
     */
    private val ceilingIntegerFormat: NumberFormat = NumberFormat.getIntegerInstance().also { nf ->
        nf.roundingMode = RoundingMode.CEILING
    }
    private val floorIntegerFormat: NumberFormat = NumberFormat.getIntegerInstance().also { nf ->
        nf.roundingMode = RoundingMode.FLOOR
    }
    /**
     * Exactly one fractional digit, rounded down: 3.49 gives 3.4, and 3 gives 3.0 because the
     * minimum is also one digit.
     */
    private val floorDecimalFormat: NumberFormat = NumberFormat.getNumberInstance().also { nf ->
        nf.minimumFractionDigits = 1
        nf.maximumFractionDigits = 1
        nf.roundingMode = RoundingMode.FLOOR
    }
    /**
     * Same as the format above but rounding up, so 3.41 gives 3.5.
     */
    private val ceilingDecimalFormat: NumberFormat = NumberFormat.getNumberInstance().also { nf ->
        nf.minimumFractionDigits = 1
        nf.maximumFractionDigits = 1
        nf.roundingMode = RoundingMode.CEILING
    }
    private val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.LONG)
    private val dateTimeFormat: DateFormat =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT)

    val fixMyGlassUrl get() = "https://fixmyglass.safelite.com/FixMyGlass/ServiceDetails.aspx"

    var displayText: String? = null
    /**
     * Parsed from markdown once, at construction.
     */
    val driveLessText: Spanned = markwon.toMarkdown(
        context.getString(StringResources.cvbSubscription_mileage_above_allowence_drive_less)
    )

    fun getMileageAboveAllowanceText(): Spanned {
        val context = context

        val phoneNumber = phoneNumber

        // With a phone number, the text becomes a markdown link that replaces the %1$@
        // placeholder. Without one, the plain settle text is shown instead.
        return if (phoneNumber != null) {
            val mileageAboveAllowenceIncreasePlanCall = context.getString(
                StringResources.cvbSubscription_mileage_above_allowence_increase_plan_call
            )
            // The link target drops spaces, '|' and '-' from the number, so "12 34-56" dials as
            // "123456", while the visible label keeps the original form.
            val text =
                textUtil.createMarkdownLink(
                    mileageAboveAllowenceIncreasePlanCall,
                    "%1\$@",
                    phoneNumber,
                    phoneNumber.replace(Regex("[ |-]"), "")
                )
            markwon.toMarkdown(text)
        } else {
            val mileageAboveAllowenceSettle =
                context.getString(StringResources.cvbSubscription_mileage_above_allowence_settle)
            val text = mileageAboveAllowenceSettle
            markwon.toMarkdown(text)
        }
    }

    fun getSubscriptionStartDateText(): String? {
        val subscriptionStartDate = subscription?.startDate
        return subscriptionStartDate?.let { dateFormat.format(it) }
    }

    fun getMonthlyMileageText(): Spanned? {
        val usageMileage = usageMileages ?: return null
        val context = context

        val mileagesMap = usageMileage.contractualTimeScalesToMileageMap() ?: return null
        val unit = mileagesMap[TimeScaleType.MONTHLY]?.unit
        val contractual = mileagesMap[TimeScaleType.MONTHLY]?.value
        // The monthly contractual entry only decides whether any text is built. The number shown
        // is the overage from getRemainingYearlyMileage, rounded up, so 100.2 shows as 101.
        if (unit == null || contractual == null) return null
        val monthlyMileageText = context.getString(unit.mileage())
        val remainingYearlyMileageValue = ceilingIntegerFormat.format(getRemainingYearlyMileage())
        val replace = monthlyMileageText.replace("%1\$@", remainingYearlyMileageValue)
        val mileageUsedKm =
            context.getString(StringResources.cbvSubscription_mileage_used_km_above_allowence)
        val text = mileageUsedKm
        // The unit label holding the overage is put at the %1$@ placeholder of the above-allowance
        // text, in the colour from getMileageTextColor.
        return textUtil.createHighlightedText(text, "%1\$@", replace, getMileageTextColor())
    }

    fun getMileageUsedText(): Spanned? {
        val usageMileage = usageMileages ?: return null
        val context = context

        val mileagesMap = usageMileage.contractualTimeScalesToMileageMap() ?: return null
        val unit = mileagesMap[TimeScaleType.MONTHLY]?.unit
        val contractual = mileagesMap[TimeScaleType.MONTHLY]?.value
        if (unit == null || contractual == null) return null
        val monthlyMileageUsedText = context.getString(unit.stringResourceMonthlyAverage())
        // Returns null when no monthly driven value exists, even if the contractual side is
        // present.
        val drivenMonthly = usageMileage.drivenTimeScalesToMileageMap()
            ?.get(TimeScaleType.MONTHLY)?.value ?: return null
        val driven = ceilingIntegerFormat.format(drivenMonthly)
        val mileageUsedText = monthlyMileageUsedText.replace("%1\$@", driven)
        val monthlyAverageLabelRes = unit.mileageMonthlyAverage()
        val contractualForText = ceilingIntegerFormat.format(contractual)
        val averageText = context.getString(monthlyAverageLabelRes).replace("%1\$@", contractualForText)
        // averageText fills both the placeholder and the replacement positions that
        // getMonthlyMileageText fills with "%1$@" and the unit label.
        return textUtil.createHighlightedText(
            mileageUsedText,
            averageText,
            averageText,
            getMileageTextColor()
        )
    }

    // Distance driven beyond the allowance accrued since the contract start, never negative.
    fun getRemainingYearlyMileage(): Double {
        // Without usage data there is no overage, so this returns zero.
        val usageMileage = usageMileages ?: return 0.0
        val yearlyContractualMileage =
            usageMileage.contractualTimeScalesToMileageMap()?.get(TimeScaleType.YEARLY)?.value ?: 0.0
        // A missing contractual start falls back to now, so the allowance is 0 and the whole
        // driven total counts as overage. Example: 12000 a year over 73 days allows 2400, and a
        // driven total of 2500 leaves 100.
        val allowedDriven = getAllowedMileageToDate(
            yearlyAllowedMileage = yearlyContractualMileage,
            startDate = usageMileage.contractual?.startDate ?: Date()
        )
        val totalDriven = usageMileage.driven?.total?.value ?: 0.0
        return (totalDriven - allowedDriven).coerceAtLeast(0.0)
    }

    fun getMileageTextColor(): Int {
        val remainingYearlyMileage = getRemainingYearlyMileage()
        // The threshold of 50 is the same one isOverAllowance uses, so change both together. An
        // overage of 30 stays in the primary colour.
        return if (remainingYearlyMileage >= 50) {
            ContextCompat.getColor(context, ColorResourceIds.dls_foreground_feedback_red)
        } else {
            ContextCompat.getColor(context, ColorResourceIds.dls_foreground_primary)
        }
    }

    val isOverAllowance: Boolean
        get() = getRemainingYearlyMileage() >= 50

    fun setContractNumber(contractNumber: String?) {
        this.contractNumber = contractNumber
    }

    fun getSupportEmail(): String = "support@helpdesk.example"

    fun getCallbackEmailSubject(): String {
        return context.getString(StringResources.cbvSubscription_request_callback_email_subject)
    }

    /**
     * These three sections all follow the same showCbVUsFeatures flag.
     */
    val isUsageDetailsEnabled: Boolean
        get() = configuration?.showCbVUsFeatures ?: false

    val isSubscriptionSectionEnabled: Boolean
        get() = configuration?.showCbVUsFeatures ?: false

    val isUsageSectionEnabled: Boolean
        get() = configuration?.showCbVUsFeatures ?: false

    val isMileageVisible: Boolean
        get() = configuration?.showMonthlyCost ?: false

    val carDescription: String?
        get() {
            // Joins year and model with a space, so 2021 and "Sedan" give "2021 Sedan". Returns
            // null while no car is set.
            return car?.let {
                "${it.year} ${it.model}"
            }
        }

    val carNickname: String? get() = car?.nickname

    fun setCar(car: CbvCar?) {
        this.car = car
    }

    fun getDailyMileageText(): String? {
        val usageMileage = usageMileages ?: return null
        // Without driven time scales, a daily entry or a driven total this returns null. That also
        // makes canShowDailyUsage false and can make shouldShowMileageSettled true.
        val drivenTimeScales = usageMileage.drivenTimeScalesToMileageMap() ?: return null

        val unit = drivenTimeScales[TimeScaleType.DAILY]?.unit
        val driven = drivenTimeScales[TimeScaleType.DAILY]?.value
        if (unit == null || driven == null) return null
        // The driven total is rounded down to an integer and the daily average up to one decimal.
        // So 1234.9 and 12.31 show as "1,234" and "12.4" in an English locale.
        val drivenTotal = usageMileage.drivenTotal?.value ?: return null

        return context.formatResourceWithTwoArgs(
            unit.stringResourceAverage(),
            floorIntegerFormat.format(drivenTotal),
            ceilingDecimalFormat.format(driven),
        )
    }

    /**
     * True only when the features flag is set and the contractual daily and yearly values both
     * exist.
     */
    val isDailyMileageShown: Boolean
        get() = configuration?.showCbVUsFeatures == true && getDailyOverageText() != null

    fun getDailyOverageText(): String? {
        val usageMileage = usageMileages ?: return null
        val contractualTimeScales = usageMileage.contractualTimeScalesToMileageMap() ?: return null

        val unit = contractualTimeScales[TimeScaleType.DAILY]?.unit
        // Despite its name, this holds the contractual daily allowance. It is rounded down to one
        // decimal, while the yearly allowance is rounded up to an integer.
        val driven = contractualTimeScales[TimeScaleType.DAILY]?.value
        val contractual = contractualTimeScales[TimeScaleType.YEARLY]?.value
        if (unit == null || driven == null || contractual == null) return null

        return context.formatResourceWithTwoArgs(
            unit.stringResource(),
            ceilingIntegerFormat.format(contractual),
            floorDecimalFormat.format(driven),
        )
    }

    fun getMileageUsedSubText(): String? {
        // When the driven mileage has no last-updated date, this returns null. Otherwise the date
        // uses the long date style with a short time.
        val date = usageMileages?.drivenMileageLastUpdated ?: return null
        return context.formatResourceWithArg(
            res = StringResources.cbvSubscription_details_mileage_used_subText,
            arg = dateTimeFormat.format(date)
        )
    }

    /**
     * Same test as isDailyMileageShown, but without the feature flag.
     */
    fun hasDailyMileageText(): Boolean = getDailyOverageText() != null

    fun getMonthlyAverageText(): String? {
        val usageMileage = usageMileages ?: return null
        val contractualTotal = usageMileage.contractualTotal ?: return null

        val unit = contractualTotal.unit
        val contractual = contractualTotal.value
        if (unit == null || contractual == null) return null

        // The monthly figure is the contractual total divided by 12, rounded up, so 10000 gives
        // 833.33 and shows as "834".
        return context.formatResourceWithArg(
            res = unit.mileageMonthly(),
            arg = ceilingIntegerFormat.format(contractual / 12)
        )
    }

    fun getFormattedCost(): String? {
        val cost = subscription?.cost
        val value = cost?.value
        val currencyCode = subscription?.cost?.currencyCode
        if (value == null || currencyCode == null) return null

        // currencyFormat comes from CbvFormats, and its currency stays set after this call.
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code.
        currencyFormat.currency = Currency.getInstance(currencyCode)
        return currencyFormat.format(value.toDouble())
    }

    val isInsuranceEnabled: Boolean
        get() = configuration?.showUsedMileage ?: false

    /**
     * Shows the settled state only when the insurance flag is on, loading usage mileages failed
     * and no driven daily text can be built.
     */
    val shouldShowMileageSettled: Boolean
        get() = isInsuranceEnabled && usageMileagesError && getDailyMileageText() == null

    val isServiceEnabled: Boolean
        get() = configuration?.showPaymentDetails ?: false

    /**
     * The elvis operator binds tighter than &&, so a missing configuration gives false. The terms
     * checker is only invoked when showDocuments is true.
     */
    val canShowCallbackOption: Boolean
        get() = configuration?.showDocuments ?: false && !supportsCbvTermsInLegalView.invoke()

    /**
     * Uses the driven daily text, while isDailyMileageShown uses the contractual one, so the two
     * flags can differ.
     */
    val canShowDailyUsage: Boolean
        get() = isInsuranceEnabled && getDailyMileageText() != null

    fun getServiceLink(): String? = serviceLink

    /**
     * Stored for getServiceLink only; nothing else in this class reads it.
     */
    fun setServiceLink(serviceLink: String?) {
        this.serviceLink = serviceLink
    }

    fun getContractNumber(): String? = contractNumber

    companion object
}

/*
 * Builds the subscription-renewal card and reacts to its button. buildViewModel adds a header with
 * title and image, an optional long-text row about the days left or expiry, and a footer button,
 * then tells the delegate it is finished. The button's tap target carries OPEN_RENEW_URL.
 * recyclerViewItemAction matches that name and calls openManageSubscription, which logs an
 * analytics event and opens the manage-subscription URL for the session's vehicle.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import se.evtanor.vcc.managers.ServerSettings

import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LongTextComponent
import se.evtanor.vcc.utils.ExternalLinkLauncher
import se.evtanor.vcc.utils.StringFormatter
import se.evtanor.vcc.utils.SubscriptionUtil
import se.evtanor.vcc.utils.UrlManagerImpl

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.utils.LineSpacing
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins
import resources.StringResources as ResourceStrings

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class SubscriptionRenewalContentOperation(val context: Context,
                                          val delegate: ContentOperationDelegate,
                                          val serverSettings: ServerSettings,
                                          val session: Session? = SessionImpl.getInstance(),
                                          val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
                                          val subscriptionUtil: SubscriptionUtil,
                                          val textUtil: StringFormatter? = StringFormatter()) : ContentOperation, ActivityEventListener {

    /**
     * The constant's name is the row key and its ordinal is the row priority, so CONTENT_ROW gives
     * priority 0.
     */
    enum class ModelRowIdentifier {
        CONTENT_ROW
    }

    /**
     * recyclerViewItemAction compares this name as a string, so the button's identifier and the
     * compared name must stay the same constant.
     */
    enum class ActionIdentifier {
        OPEN_RENEW_URL
    }

    /**
     * This prefixes row model identifiers, giving "<class name>_CONTENT_ROW".
     */
    val className: String = javaClass.name

    /**
     * The steps run header, body, footer, and contentOperationDidFinish comes last so the delegate
     * is told only after every part is on the builder.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addTitleRow(viewModelBuilder)
        addRenewalSection(viewModelBuilder)
        addRenewButton(viewModelBuilder)
        configureLayout(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    fun addRenewalDescription(viewModelBuilder: ViewModelBuilder) {
        // A null day count adds no row, which leaves only the header and footer. A negative count
        // takes the expired branch below.
        subscriptionUtil.daysUntilSubscriptionEnd()?.let {
                val modelRowIdentifier = ModelRowIdentifier.CONTENT_ROW
                val contentRow = viewModelBuilder.addRow(modelRowIdentifier.toString())
                contentRow
                        .withIdentifier(ComponentIdentifier.LongText)
                        .withModelIdentifier("${className}_$modelRowIdentifier")
                        .withPriority(modelRowIdentifier.ordinal)
                        .withEnabled(true)
                        .withParam(LongTextComponent.CustomDataKey.SET_MARGINS.toString(), Margins(context.resources.getDimension(R.dimen.spacing_x_large).toInt(),
                                context.resources.getDimension(R.dimen.toc_body_top_margin).toInt(),
                                context.resources.getDimension(R.dimen.spacing_x_large).toInt(), 0))
                        .withParam(LongTextComponent.CustomDataKey.SET_LINE_SPACING.toString(), LineSpacing(0f, 1f))

                if (it >= 0) {
                        val remainingTime = daysUntilEndText(it)
                        // Counts of 0 and 1 use the second description text and larger counts use
                        // the first. For example, 5 inserts "5 " plus the days string into
                        // renewSubscription_renew_description.
                        val boldText = ResourceStrings.getString(if (it <= 1) R.string.renewSubscription_renew_description2 else R.string.renewSubscription_renew_description)
                        // The remaining-time text is formatted into the template and also passed
                        // to toSpanned so that part can be styled. With no textUtil, the filled
                        // text falls back to an empty string.
                        val filledText = textUtil?.format(boldText, remainingTime) ?: ""

                        // also runs even when textUtil is null; withParam then leaves the
                        // spannable key unset.
                        textUtil?.toSpanned(filledText, remainingTime).also {
                                contentRow.withParam(LongTextComponent.CustomDataKey.SPANNABLE_OBJECT.toString(), it)
                        }
                } else {
                        // A negative count shows the fixed expired text as plain content, with no
                        // spannable.
                        contentRow.withContent(ResourceStrings.getString(R.string.renewSubscription_renew_description_expired))
                }
                // addRow has stored the row in both the expired and the remaining-days branches.
        }
    }

    /**
     * 0 gives the today string, 1 the tomorrow string, and 3 gives "3 " followed by the days
     * string. A negative count gives an empty string, but addRenewalDescription only calls this
     * for counts of zero or more.
     */
    fun daysUntilEndText(daysUntilSubscriptionEnd: Int) = when {
        daysUntilSubscriptionEnd == 0 -> ResourceStrings.getString(R.string.dates_today)
        daysUntilSubscriptionEnd == 1 -> ResourceStrings.getString(R.string.dates_tomorrow)
        daysUntilSubscriptionEnd > 1 -> "$daysUntilSubscriptionEnd ${ResourceStrings.getString(R.string.dates_days)}"
        else -> ""
    }

    fun addRenewalSection(viewModelBuilder: ViewModelBuilder) {
        addRenewalDescription(viewModelBuilder)
    }

    fun addRenewButton(viewModelBuilder: ViewModelBuilder) {
        // recyclerViewItemAction later looks for this tap target's action identifier.
        viewModelBuilder.footer().
                withIdentifier(ComponentIdentifier.TextButtonWithBorder).
                withTitle(ResourceStrings.getString(R.string.cards_subscription_expired_button)).
                withEnabled(true).
                withTapTarget(ActionBuilder().setIdentifier(ActionIdentifier.OPEN_RENEW_URL).build())
    }

    fun addTitleRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.
                header().
                withIdentifier(ComponentIdentifier.VerticalImageAndTitle).
                withTitle(ResourceStrings.getString(R.string.renewSubscription_renew_title)).
                withImageRes(R.drawable.ic_card_subscription)

    }

    /**
     * The analytics event is sent before the link opens. With no session or no vehicle, vin and
     * email are both null and are passed to manageSubscriptionUrl that way.
     */
    fun openManageSubscription() {
        tracker.trackEvent("card", "external_link_manage_subscription", "subscribtion_card")
        val externalLinkLauncher = ExternalLinkLauncher()
        val urlManager = UrlManagerImpl(serverSettings)
        val vin = session?.vehicle?.vin
        val email = session?.vehicle?.email()
        externalLinkLauncher.open(urlManager.manageSubscriptionUrl(vin = vin, username = email), context)
    }

    fun configureLayout(viewModelBuilder: ViewModelBuilder) {
        // fullScreen(true)/scrollable(true) have no counterpart: the built list always fills the
        // screen and scrolls.
    }

    // ActivityEventListener
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?):Boolean {
        // This starts false, so a null wrapper, a null target or a target without the renew action
        // reports unhandled.
        var handled = false
        componentWrapper?.action?.let { target ->
            for (action in target.actions) {
                // Each matching entry calls openManageSubscription again, so a target that lists
                // the action twice opens the link twice.
                if (action == ActionIdentifier.OPEN_RENEW_URL.name) {
                    handled = true
                    openManageSubscription()
                }
            }
        }
        return handled
    }

    /**
     * This operation never consumes activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean = false
}

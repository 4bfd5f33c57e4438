/*
 * Builds the screen shown when a guest redeems a car-sharing invitation, and picks the layout from
 * the state of the pending invitation. Construction fetches that invitation, verifies it and binds
 * the vehicle image. Each of those steps has a callback that refreshes or reloads the screen.
 * loadViewModel is the hub: it fills a fresh ScreenBuilder with one of five layouts and hands the
 * result to the delegate. The fields termsChecked and carouselIndex outlive each rebuild, so the
 * checkbox state and the carousel page are kept when the screen reloads. Ticking the terms
 * checkbox records the new state and reloads, which re-evaluates whether Get Started is enabled.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import ro.ChildActionHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.api.models.Vehicle
import se.evtanor.vcc.carsharing.bounders.BoundImageManager
import se.evtanor.vcc.plugins.voccomponentframework.components.BannerCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CarouselCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.TextButtonWithBorderComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairCheckboxRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.utils.ClickableSpanBuilder
import se.evtanor.vcc.utils.ExternalLinkLauncher
import se.evtanor.vcc.utils.UrlBuilder
import so.BookingViewModelSource
import so.ComponentLifecycle
import so.ScreenBuilder
import so.ScreenModel
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import oo.CardBuilder
import oo.CardItem
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import qo.LineSpacing
import qo.Margins
import gn.MapDependencies
import app.time.DateTimeFormats
import nm.isAccepted
import nm.isRevoked
import nm.isWithdrawn
import formatters.PersonNameFormatter
import resources.StringResources as ResourceUtils

/**
 * Serves as the screen's model source and also as the carousel's page-change listener, since
 * addCarousel passes this object under CAR_SHARING_CAROUSEL_LISTENER.
 */
class RedeemCodeViewModelLoader (
    private val context: Context,
    private val delegate: ChildActionHandler,
    private val serverSettings: MapDependencies,
    private val carSharingManager: CarSharingManager,
    private val tracker: AnalyticsTracker,
    private val viewURI: ViewURI
) : ViewPager.SimpleOnPageChangeListener(), BookingViewModelSource {

    /**
     * Read once in init. When it is null, loadViewModel takes the invalid-or-login branch and
     * buildCarouselContents returns early.
     */
    private var invitation: Invitation? = null

    /**
     * Assigned only by buildCarouselContents. addCarousel and buildCarouselItem read it, so they
     * must run after that call, as they do in the onboarding branch of loadViewModel. Reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var carouselContents: Array<CarouselItem>
    /**
     * Holds the last page reported by onPageSelected. It is passed back as the carousel INDEX on
     * every rebuild, so a reload keeps the guest on the same page.
     */
    private var carouselIndex = 0

    /**
     * Mirrors the terms checkbox. addTermsCheckbox reads it to restore the checked state, and
     * addGetStartedButton reads it to enable the button.
     */
    var termsChecked: Boolean = false
    /**
     * Holds the coroutine that sends the GuestGetStarted display event. It is cancelled before
     * each onboarding rebuild, so a send from an earlier load that has not yet finished is
     * dropped.
     */
    private var loadJob: Job? = null

    /**
     * Acts as the link inside the checkbox text. It opens the vehicle's market value through
     * UrlBuilder, which is built with serverSettings. It does nothing when the invitation, the
     * vehicle or the market value is missing or empty.
     */
    private val termsLinkSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val marketURL = invitation?.vehicle?.market
            if (marketURL.isNullOrEmpty())
                return

            val urlBuilder = UrlBuilder(serverSettings)
            ExternalLinkLauncher().launch(context, urlBuilder, marketURL)
        }

        // Keeps the link colour but removes the default underline.
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before tcAccepted and loginNecessary are read. prepare() is called before
     * pendingInvitation() is queried.
     */
    init {
        carSharingManager.prepare()
        invitation = carSharingManager.pendingInvitation()
        invitation?.let {
            // runOnUiThread makes refreshView run on the main thread, whichever thread calls the
            // verify callback.
            carSharingManager.verifyInvitation(it.vehicle?.vin ?: "") {
                context.runOnUiThread { delegate.refreshView() }
            }
            // When the vehicle image is bound, reload() runs. buildCarouselContents then calls
            // getVehicleImage again, so page 1 can pick up the image.
            it.vehicle?.let {
                BoundImageManager.bind(context,
                    delegate.fragment(), carSharingManager, it) { reload() }
            }
        }
    }

    /**
     * The cast throws if the custom data is absent or is not a Boolean. When it is true, the
     * checkbox is left out and Get Started is always enabled.
     */
    private val tcAccepted =
        delegate.componentData().getCustomData(ComponentCustomDataKey.CarSharingTCAccepted) as Boolean

    /**
     * Decides which card to show when there is no usable invitation: the login-required card or
     * the invalid-invite card.
     */
    private val loginNecessary =
        delegate.componentData().getCustomData(ComponentCustomDataKey.LoginNecessaryForRedeem) as Boolean

    /**
     * Stamps the hosting activity's intent with the redeem action string during construction.
     */
    init {
        delegate.activity().intent.action = "carsharing_redeeming_invite"
    }

    /**
     * Builds three pages. Page 1's title combines the sender's name with the vehicle model, or the
     * generic car string when the model is null, and page 1 also gets the vehicle drawable. Page
     * 3's subtitle depends on supportsRedKey().
     */
    fun buildCarouselContents() {
        if (invitation == null)
            return
        val guestName: String = PersonNameFormatter.getPersonName(invitation?.sender)
        val modelName = invitation?.vehicle?.model ?: ResourceUtils.getString(R.string.carSharing_car)

        val carouselTitle3 = if (!carSharingManager.supportsRedKey())
                    ResourceUtils.getString(R.string.carSharing_carousel_guest_subtitle3_noRedKey)
                else
                    ResourceUtils.getString(R.string.carSharing_carousel_guest_subtitle3)
        // Null when the vehicle or its vin is missing, or when the manager returns no image. Page
        // 1 then carries only its resource image.
        val drawable = invitation?.vehicle?.vin?.let {
            carSharingManager.getVehicleImage(it) }

        val carouselContents = arrayOf(
            CarouselItem(
                ResourceUtils.getFormattedString(R.string.carSharing_carousel_guest_title1, guestName, modelName),
                ResourceUtils.getString(R.string.carSharing_carousel_guest_subtitle1),
                R.drawable.car_sharing_carousel1,
                drawable
            ),
            CarouselItem(
                ResourceUtils.getString(R.string.carSharing_carousel_guest_title2),
                ResourceUtils.getString(R.string.carSharing_carousel_guest_subtitle2),
                R.drawable.car_sharing_guest_carousel2,
                null
            ),
            CarouselItem(
                ResourceUtils.getString(R.string.carSharing_carousel_guest_title3),
                carouselTitle3,
                R.drawable.car_sharing_guest_carousel3,
                null
            )
        )

        this.carouselContents = carouselContents
        DateTimeFormats.refresh(delegate)
    }

    /**
     * loadViewModel calls this first on every fresh builder, so these builder-level settings apply
     * before any section is added.
     */
    fun configureTermsDefaults(builder: ScreenBuilder) {
        builder.setEnabled(true).setTag("").setVisible(false)
    }

    /**
     * The row text joins the acceptance prefix with the terms text, and termsLinkSpan is attached
     * to the terms text. The checked state comes from termsChecked. Tapping the row emits
     * CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED, which onAction sends to onTermsCheckToggled.
     */
    fun addTermsCheckbox(builder: ScreenBuilder) {
        val termsPrefixString = ResourceUtils.getString(R.string.updatedTerms_checkbox_acceptText)
        val termsCheckString = ResourceUtils.getString(R.string.carSharing_toc)

        val spannableString = ClickableSpanBuilder().build(termsPrefixString, termsCheckString, termsLinkSpan)

        builder.section(RowOrder.TermsAndConditions.toString())
            .setType(ComponentIdentifier.VerticalLabelPairCheckboxRow)
            .setModel(DeprecatedModelIdentifier.CAR_SHARING_TERMS_CONDITIONS_CHECK.name)
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SQUARE_BLUE_CHECKBOX.toString(), true)
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SET_MAX_LINES.toString(), 10)
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SPANNABLE_STRING.toString(), spannableString)
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_body)
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SET_LINE_SPACING.toString(), LineSpacing(0f, 1.2f))
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(), Color.WHITE)
            .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SET_MARGINS.toString(),
                Margins(0, context.resources.getDimensionPixelSize(R.dimen.spacing_normal),
                    0, 0))
            .setChecked(termsChecked)
            .setAction(ActionBuilder()
                .setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED)
                .build())
            .setOrder(RowOrder.TermsAndConditions.ordinal)
            .setDisplayed(true)
            .build()
    }

    /**
     * Sets isSelected to the opposite of isChecked and forwards the view to the component's own
     * action handler. It then records the resulting state through onTermsStateChanged.
     */
    fun onTermsCheckToggled(component: ComponentWrapper) {
        if (component.view().isChecked()) {
            component.view().isSelected = false
            component.actionHandler().onAction(component.view())
        } else {
            component.view().isSelected = true
            component.actionHandler().onAction(component.view())
        }
        onTermsStateChanged(component)
    }

    /**
     * Storing the state before reloading lets the rebuilt checkbox and the Get Started button
     * reflect the new value.
     */
    fun onTermsStateChanged(component: ComponentWrapper) {
        termsChecked = component.view().isChecked()
        reload()
    }

    /**
     * The returned model is ignored here. loadViewModel pushes its own result to the delegate, and
     * that push is what refreshes the screen.
     */
    override fun reload() {
        loadViewModel()
    }

    /**
     * Branch order decides precedence. The owned-vehicle check runs before the invitation is even
     * tested for null, revoked or withdrawn. Example: an accepted invitation for a vehicle found
     * in ownedVehicles() shows the owned-vehicle card, not the already-accepted card. A null
     * invitation makes isVehicleOwned false, so it falls to the invalid-or-login branch.
     */
    override fun loadViewModel(): ScreenModel {
        val builder = ScreenBuilder()
        configureTermsDefaults(builder)

        val vin = invitation?.vehicle?.vin ?: ""
        if (isVehicleOwned(invitation?.vehicle)) {
            AnalyticsEventFactory.send(tracker,
                CarSharingTracker.AlreadyOwnedVehicle.DISPLAY.event())
            addOwnedVehicleCard(builder, vin)
        } else when {
            invitation == null || invitation?.isRevoked == true || invitation?.isWithdrawn == true -> {
                if (loginNecessary)
                    addLoginRequiredCard(builder)
                else
                    addInvalidInviteCard(builder)
            }
            // Reached only when the vehicle is not owned but appears among the account vehicles.
            hasVehicleOnAccount(invitation?.vehicle) -> addOwnedCarsFooter(builder)
            invitation?.isAccepted == true -> addInviteAlreadyAcceptedCard(builder, vin)
            else -> {
                // Only the onboarding branch builds the carousel. The other branches never touch
                // carouselContents.
                loadJob?.cancel()

                buildCarouselContents()
                addContentSections(builder)
                addGetStartedButton(builder)

                // Sends the display event through a debounced single-value flow
                loadJob = GlobalScope.launch(Dispatchers.Default) {
                    flow { emit(Unit) }
                        .debounce(500L)
                        .collectLatest {
                            AnalyticsEventFactory.send(tracker,
                                CarSharingTracker.GuestGetStarted.DISPLAY.event())
                        }
                }
            }
        }
        // The delegate receives the model directly. The return value serves callers that use the
        // BookingViewModelSource interface.
        delegate.updateScreen(this, builder.build())
        return builder.build()
    }

    /**
     * Shows an "accepted by someone else" error with an OK button that opens the booking list,
     * unless the vehicle is owned. When called from loadViewModel, the owned case has already been
     * taken, so the error path is the one that runs there.
     */
    fun addInviteAlreadyAcceptedCard(builder: ScreenBuilder, vin: String) {
        if (!isVehicleOwned(invitation?.vehicle)) {
            addErrorCard(builder,
                ResourceUtils.getString(R.string.carSharing_were_sorry_but),
                ResourceUtils.getString(R.string.carSharing_invite_already_accepted_by_someone_else),
                R.drawable.progress_error)

            addActionButton(builder,
                ResourceUtils.getString(R.string.carSharing_ok_button),
                DeprecatedActionIdentifier.CAR_SHARING_OPEN_BOOKING_LIST)
        } else
            addOwnedVehicleCard(builder, vin)
    }

    /**
     * Exposes the injected ViewURI as this screen's identifier.
     */
    override fun uri(): String {
        return viewURI.toString();
    }

    /**
     * Warns that the car is already connected, then offers a footer for sending a booking request
     * for vin.
     */
    fun addOwnedVehicleCard(builder: ScreenBuilder, vin: String) {
        builder.section("image_and_title")
            .setType(ComponentIdentifier.VerticalImageAndTitle)
            .setTitle(ResourceUtils.getString(R.string.carSharing_car_already_connected))
            .setSubtitle(ResourceUtils.getString(R.string.carSharing_invite_already_accepted))
            .setIcon(R.drawable.progress_warning)
            .putCustomData(VerticalImageAndTitle.CustomDataKey.SET_MARGINS.toString(), getCardMargins())
            .build()

        addRequestToBookFooter(builder, vin)
    }

    /**
     * The OK button here fires the sign-out action rather than returning to the booking list.
     */
    fun addInvalidInviteCard(builder: ScreenBuilder) {
        addErrorCard(builder,
            ResourceUtils.getString(R.string.carSharing_were_sorry_but),
            ResourceUtils.getString(R.string.carSharing_this_invite_is_no_longer_valid),
            R.drawable.progress_error)

        addActionButton(builder,
            ResourceUtils.getString(R.string.carSharing_ok_button),
            DeprecatedActionIdentifier.CAR_SHARING_SIGN_OUT)
    }

    /**
     * Example: with tcAccepted false and termsChecked false the button starts disabled. Ticking
     * the checkbox sets termsChecked, and the reload enables it. tcAccepted is also passed to the
     * button as custom data under the RedeemCodeComponentHandler key.
     */
    fun addGetStartedButton(builder: ScreenBuilder) {
        val title = ResourceUtils.getString(R.string.carSharing_get_started)
        val action = ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_GUEST_GET_STARTED).build()
        val button = builder.footer()

        if (tcAccepted)
            button.setEnabled(true)
        else
            button.setEnabled(termsChecked)

        val buttonBottomMargin = context.resources.getDimensionPixelSize(R.dimen.button_vertical_margin)
        val buttonTopMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

        button.setType(ComponentIdentifier.TextButtonWithBorder)
            .setTitle(title)
            .setAction(action)
            .putCustomData(RedeemCodeComponentHandler.CustomDataKey.CARSHARING_TERMS_CONDITIONS_ACCEPTED.toString(),
                tcAccepted)
            .putCustomData(TextButtonWithBorderComponent.CustomDataKey.SET_MARGINS.toString(),
                Margins(0, buttonTopMargin, 0, buttonBottomMargin))
            .build()
    }

    /**
     * Uses the same error-card layout and sign-out OK button as the invalid-invite card, but with
     * login strings and a fixed resource id for the icon.
     */
    private fun addLoginRequiredCard(builder: ScreenBuilder) {
        addErrorCard(
            builder,
            ResourceUtils.getString(R.string.login_required_title),
            ResourceUtils.getString(R.string.wearapp_not_logged_in),
            2131231713
        )

        addActionButton(builder,
            ResourceUtils.getString(R.string.carSharing_ok_button),
            DeprecatedActionIdentifier.CAR_SHARING_SIGN_OUT)
    }

    /**
     * Adds a single bordered footer button that fires the given action when tapped.
     */
    fun addActionButton(builder: ScreenBuilder, title: String, action: DeprecatedActionIdentifier) {
        val actionComponent = ActionBuilder().setIdentifier(action).build()

        builder.footer()
            .setType(ComponentIdentifier.TextButtonWithBorder)
            .setTitle(title)
            .setAction(actionComponent)
            .build()
    }

    /**
     * The four lifecycle callbacks below each hand this object to the matching ComponentLifecycle
     * call.
     */
    override fun onCreate() {
        ComponentLifecycle.attach(this)
    }

    override fun onStart() {
        ComponentLifecycle.start(this)
    }

    override fun onStop() {
        ComponentLifecycle.stop(this)
    }

    override fun onDestroy() {
        ComponentLifecycle.detach(this)
    }

    /**
     * Inflates a close menu. The next callback leaves the prepared menu unchanged.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_carsharing_close, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
    }

    /**
     * Only the terms-checkbox action is handled here. Every other action string is ignored.
     */
    override fun onAction(action: String?, componentWrapper: ComponentWrapper, `object`: Any) {
        if (action == DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED.name)
            onTermsCheckToggled(componentWrapper)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    /**
     * Records the page only. The screen is not rebuilt until the next reload.
     */
    override fun onPageSelected(position: Int) {
        carouselIndex = position
    }

    /**
     * Adds one card per entry in carouselContents, which buildCarouselContents fills with three.
     * The page to show first comes from carouselIndex.
     */
    fun addCarousel(builder: ScreenBuilder) {
        val carouselSection = builder.section(RowOrder.Carousel.toString())

        carouselSection.setType(ComponentIdentifier.CarouselCarSharing)
            .setModel(DeprecatedModelIdentifier.CAROUSEL_CAR_SHARING.name)
            .setDisplayed(true)
            .putCustomData(CarouselCarSharingComponent.CustomDataKey.INDEX.toString(), carouselIndex)
            .putCustomData(CarouselCarSharingComponent.CustomDataKey.CAR_SHARING_CAROUSEL_LISTENER.toString(), this)

        for (i in carouselContents.indices)
            carouselSection.addCard(buildCarouselItem(i))
        carouselSection.build()
    }

    /**
     * Every page uses the same banner model. Both the resource image id and the optional drawable
     * are passed, and the drawable is null on pages 2 and 3.
     */
    fun buildCarouselItem(itemIndex: Int): CardItem {
        return CardBuilder().setType(ComponentIdentifier.BannerCarSharing)
            .setModel(DeprecatedModelIdentifier.CAR_SHARING_BANNER_PAGE1.name)
            .setTitle(carouselContents[itemIndex].title)
            .setSubtitle(carouselContents[itemIndex].subtitle)
            .putCustomData(BannerCarSharingComponent.CustomDataKey.LOCAL_IMAGE_ID.toString(), carouselContents[itemIndex].iconRes)
            .putCustomData(BannerCarSharingComponent.CustomDataKey.LOCAL_IMAGE_DRAWABLE.toString(), carouselContents[itemIndex].drawable)
            .build()
    }

    /**
     * Shown when the invited vehicle is already on the account. The footer offers two choices: go
     * to owned cars, or go back to the booking list.
     */
    fun addOwnedCarsFooter(builder: ScreenBuilder) {
        builder.section("image_and_title")
            .setType(ComponentIdentifier.VerticalImageAndTitle)
            .setTitle(ResourceUtils.getString(R.string.carSharing_error_connecting_owned_car_title))
            .setSubtitle(ResourceUtils.getString(R.string.carSharing_error_connecting_owned_car_description))
            .setIcon(R.drawable.progress_warning)
            .putCustomData(VerticalImageAndTitle.CustomDataKey.SET_MARGINS.toString(), getCardMargins())
            .build()

        val yesCard = CardBuilder()
            .setTitle(ResourceUtils.getString(R.string.carSharing_go_to_your_cars))
            .setAction(ActionBuilder()
                .setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_OPEN_OWNED_CARS)
                .build())
            .build()

        val noCard = CardBuilder()
            .setTitle(ResourceUtils.getString(R.string.carSharing_never_mind))
            .setAction(ActionBuilder()
                .setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_OPEN_BOOKING_LIST)
                .build())
            .build()

        builder.footer()
            .setType(ComponentIdentifier.DoubleButtonsFooter)
            .addCard(yesCard)
            .addCard(noCard)
            .build()
    }

    /**
     * The send-request card carries vin under VIN so the request-to-book action can read it. The
     * never-mind card is flagged with OWNED_VEHICLES set to true.
     */
    fun addRequestToBookFooter(builder: ScreenBuilder, vin: String) {
        val yesCard = CardBuilder()
            .setTitle(ResourceUtils.getString(R.string.carSharing_send_request_now))
            .putCustomData(CustomDataKey.VIN.toString(), vin)
            .setAction(ActionBuilder()
                .setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_REQUEST_TO_BOOK)
                .build())
            .build()

        val noCard = CardBuilder()
            .setTitle(ResourceUtils.getString(R.string.carSharing_never_mind))
            .setAction(ActionBuilder()
                .setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_OPEN_BOOKING_LIST)
                .build())
            .putCustomData(CustomDataKey.OWNED_VEHICLES.toString(), true)
            .build()

        builder.footer()
            .setType(ComponentIdentifier.DoubleButtonsFooter)
            .addCard(yesCard)
            .addCard(noCard)
            .build()
    }

    /**
     * Shared by every error layout. Each one writes the same "image_and_title" section key with
     * margins from getCardMargins.
     */
    fun addErrorCard(builder: ScreenBuilder, title: String, subtitle: String, image: Int) {
        builder.section("image_and_title")
            .setType(ComponentIdentifier.VerticalImageAndTitle)
            .setTitle(title)
            .setSubtitle(subtitle)
            .setIcon(image)
            .putCustomData(VerticalImageAndTitle.CustomDataKey.SET_MARGINS.toString(), getCardMargins())
            .build()
    }

    /**
     * Returns four values: a top margin taken from resources, followed by three zeros.
     */
    private fun getCardMargins(): IntArray {
        val marginTop = context.resources.getDimensionPixelSize(
            R.dimen.carsharing_redeem_error_margin_top)
        return intArrayOf(marginTop, 0, 0, 0)
    }

    /**
     * Matches by plain vin equality against ownedVehicles(), and a null vehicle gives false. A
     * null vin therefore matches an owned entry whose vin is also null.
     */
    fun isVehicleOwned(vehicle: Vehicle?): Boolean {
        if (vehicle == null)
            return false
        return carSharingManager.ownedVehicles().any { it.vin == vehicle.vin }
    }

    /**
     * For each account vehicle, compares its vin or, when that is null, the vehicleId from its
     * vehicle relation. Example: an entry with a null vin and vehicleId "X" matches an invited
     * vehicle whose vin is "X".
     */
    fun hasVehicleOnAccount(vehicle: Vehicle?): Boolean {
        if (vehicle == null)
            return false
        return carSharingManager.accountVehicles().any {
            (it.vin ?: it.vehicleRelation()?.vehicle?.vehicleId ?: "") == vehicle.vin
        }
    }

    /**
     * The checkbox is added only while the terms are not yet accepted. It sits below the carousel.
     */
    fun addContentSections(builder: ScreenBuilder) {
        addCarousel(builder)
        if (!tcAccepted)
            addTermsCheckbox(builder)
    }

    /**
     * Holds one carousel page. drawable is a var and may be null.
     */
    inner class CarouselItem(val title: String, val subtitle: String,
                             val iconRes: Int, var drawable: Drawable?)

    /**
     * Custom-data keys read by the request-to-book footer cards.
     */
    enum class CustomDataKey { VIN, OWNED_VEHICLES }
    /**
     * The names serve as section keys. The terms row also uses its ordinal as the display order.
     */
    enum class RowOrder { Carousel, TermsAndConditions }
}

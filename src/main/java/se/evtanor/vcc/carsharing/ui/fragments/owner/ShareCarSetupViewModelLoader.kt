/*
 * Builds the car owner's car-sharing "get started" screen as a component tree with a close button,
 * a three-page carousel, a terms checkbox and a get-started button. Each refresh rebuilds the
 * whole list from three pieces of state (terms accepted, invite pressed, carousel index) and hands
 * it to the delegate. Pressing the button sends a terms acceptance to the car sharing manager and
 * then initializes car sharing. On success it enables sharing and swaps in an invitation list
 * fragment. Otherwise it either restores the button or finishes the activity.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.analytics.ScreenNames
import se.evtanor.vcc.carsharing.analytics.screenEvent
import se.evtanor.vcc.carsharing.analytics.trackEvent
import se.evtanor.vcc.carsharing.bounders.BoundImageManager
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import fenritix.UserProvider
import se.evtanor.vcc.featuretoggle.FeatureToggleUtils
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccomponentframework.components.BannerCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CarouselCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairCheckboxRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.utils.ClickableSpanBuilder
import se.evtanor.vcc.utils.UrlBuilder
import se.evtanor.vcc.utils.UrlOpener

import viewmodel.BookingViewModelSource
import viewmodel.ComponentListBuilder
import viewmodel.ComponentTree
import viewmodel.LifecycleHelper

import helpers.FeatureFlags
import resources.StringResources as ResourceUtils

import logging.Logger

import delegate.ChildActionHandler
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import app.time.DateTimeFormats
import cards.CardBuilder
import cards.CardItem
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import spacing.LineSpacing

/**
 * Serves as the view model source for the screen and also as a page change listener; addCarousel
 * passes this same instance to the carousel as its listener.
 */
class ShareCarSetupViewModelLoader(
        val context: Context,
        val delegate: ChildActionHandler,
        private val carSharingManager: CarSharingManager,
        val settings: Settings,
        val serverSettings: ServerSettings,
        val carSharingTracker: AnalyticsTracker,
        private val viewURI: ViewURI,
        private val getAuthorizedUserUseCase: UserProvider
    ) : ViewPager.SimpleOnPageChangeListener(), BookingViewModelSource, KoinComponent {

    /**
     * Mirrors the terms checkbox and is fed back into it on every build, so a rebuild keeps the
     * tick; the action button is enabled only while this is true.
     */
    private var termsAccepted = false

    /**
     * Set when the invite action arrives and cleared only when car sharing initialization reports
     * unavailable; while true the button shows the in-progress text and is disabled.
     */
    private var invitePressed = false
    /**
     * Stored without a refresh and sent as the carousel INDEX on the next build, so a rebuild
     * reopens the carousel on the same page.
     */
    private var carouselIndex: Int = 0

    // Opens the terms and conditions for the current market
    private val termsSpan: ClickableSpan = (object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Does nothing when no market can be resolved from the selected vehicle.
            market?.let { UrlOpener().open(context, UrlBuilder(serverSettings), it) }
        }

        // Draws the link text in the app's blue text color with no underline.
        override fun updateDrawState(ds: TextPaint) {
            with(ds) {
                color = ResourcesCompat.getColor(context.resources, R.color.blue_text, null)
                isUnderlineText = false
            }
        }

    })

    /**
     * Read once at construction. It decides which action the button carries, and onAction here
     * handles only the invite identifier, not the guest one.
     */
    private val isOwnerInvite = carSharingManager.isOwner()
    /**
     * Assigned in init before the first build can run; addCarousel and createCarouselItem both
     * read it.
     */
    private lateinit var carouselContents: Array<CarouselItem>
    private val tag = ShareCarSetupViewModelLoader::class.java.simpleName

    /**
     * The bind callback reloads the carousel contents before refreshing, so the lateinit array is
     * set even if the callback runs at once, and the first page can pick up the vehicle image. The
     * plain load below fills the array whatever the callback's timing.
     */
    init {
        BoundImageManager.bindWithoutVehicle(context, delegate.fragment, carSharingManager) {
            loadCarouselContents()
            refresh()
        }
        loadCarouselContents()

        carSharingTracker.trackEvent(screenEvent(ScreenNames.OWNER_GET_STARTED.value))
    }

    /**
     * Names serve as row keys, and only the terms row uses an ordinal as its order (Close 0,
     * Carousel 1, TermsAndConditions 2).
     */
    enum class RowOrder {
        /** Close button row  */
        Close,
        /** Carousel banner */
        Carousel,

        /** Terms and conditions section  */
        TermsAndConditions
    }


    /**
     * Only the first page gets a drawable (the vehicle image, possibly null); the other two rely
     * on imageResId alone.
     */
    inner class CarouselItem(
        val title: String,
        val subtitle: String,
        val imageResId: Int,
        var drawable: Drawable?
    )


    /**
     * China always gets the third-party list; other regions get it only when the
     * SUPPORTS_THIRD_PARTY_INVITE toggle is on. Replacing content_frame removes this screen.
     */
    private fun showInvitationList() {
        val fragment = FragmentFactory.create(
            if (serverSettings.regionType == RegionType.China) ViewURI.CAR_SHARING_INVITATION_LIST_VIEW_3RD_PARTY
            else if (supportsThirdPartyInvite()) ViewURI.CAR_SHARING_INVITATION_LIST_VIEW_3RD_PARTY else ViewURI.CAR_SHARING_INVITATION_LIST_VIEW,
            ComponentCustomDataHolder()
        )
        delegate.getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit()
    }

    /**
     * Hides the header and toolbar and blanks the title on the list builder; build calls it after
     * all rows and the button are added.
     */
    private fun resetTermsRow(componentList: ComponentListBuilder) {
       componentList.setHeaderVisible(false).setTitle("").setToolbarVisible(false)
    }

    private fun addTermsRow(componentList: ComponentListBuilder) {
        // Makes the terms phrase inside the acceptance sentence clickable through termsSpan.
        val composedTermsString = ClickableSpanBuilder().build(ResourceUtils.getString(R.string.updatedTerms_checkbox_acceptText), ResourceUtils.getString(R.string.carSharing_toc), termsSpan)

        // Allows up to 10 lines with a 1.2 line-spacing multiplier in white body text, and its
        // checked state comes from termsAccepted.
        componentList.addRow(RowOrder.TermsAndConditions.toString())
                .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairCheckboxRow)
                .setModelIdentifier(DeprecatedModelIdentifier.CAR_SHARING_TERMS_CONDITIONS_CHECK.name)
                .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SQUARE_BLUE_CHECKBOX.toString(), true)
                .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SET_MAX_LINES.toString(), 10)
                .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SPANNABLE_STRING.toString(), composedTermsString)
                .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_body)
                .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SET_LINE_SPACING.toString(), LineSpacing(0.0f, 1.2f))
                .putCustomData(VerticalLabelPairCheckboxRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(), Color.WHITE)
                .setChecked(termsAccepted)
                .setAction(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED).build())
                .setOrder(RowOrder.TermsAndConditions.ordinal)
                .setFullWidth(true)
                .build()
    }

    /**
     * Flips the component's selected state against its current checked state and pushes the
     * component to its adapter. Only after that does it copy isChecked into termsAccepted.
     */
    private fun onTermsCheckedChanged(componentWrapper: ComponentWrapper) {
        if (componentWrapper.component.isChecked) {
            componentWrapper.component.setSelected(false)
            componentWrapper.adapter.update(componentWrapper.component)
            updateTermsAccepted(componentWrapper)
        } else {
            componentWrapper.component.setSelected(true)
            componentWrapper.adapter.update(componentWrapper.component)
            updateTermsAccepted(componentWrapper)
        }
    }

    private fun updateTermsAccepted(componentWrapper: ComponentWrapper) {
        termsAccepted = componentWrapper.component.isChecked
        // Refreshing is what recomputes the button's enabled state after the checkbox changes.
        refresh()
    }

    private fun acceptTermsAndInvite() {
        // Without a market no request is sent and the activity is simply finished.
        val market = market ?: return delegate.activity.finish()
        val user = getAuthorizedUserUseCase.execute().getOrNull()
        // Falls back to an empty email when no authorized user is available.
        val us = user?.email ?:""
        carSharingManager.acceptTerms(us, true, market, settings, object: Response<Boolean> {
            override fun onResponse(response: Boolean) {
                // The "get started pressed" event is tracked only after the terms are accepted,
                // not on the tap itself.
                carSharingTracker.trackEvent(CarSharingTracker.OwnerSetUp.GET_STARTED_PRESSED.event())
                // Initialization decides between leaving for the invitation list and restoring
                // this screen.
                carSharingManager.initialize { available ->
                    if (available) {
                        carSharingManager.setEnabled(true, market)
                        showInvitationList()
                    } else {
                        Logger.error(tag, "Error initializing CarSharing")
                        // Clearing the flag and rebuilding re-enables the button if the terms are
                        // still ticked, so the user can try again.
                        invitePressed = false
                        refresh()
                    }
                }
            }

            override fun onError(error: VOCError) {
                // Tracks the error message and leaves the screen; invitePressed is not cleared
                // here.
                carSharingTracker.trackEvent(CarSharingTracker.OwnerSetUp.ERROR_ACCEPTING_TOS.event(error.errorMessage))
                delegate.activity.finish()
            }
        })
    }

    override fun refresh() {
        build()
    }

    /**
     * Adds the header rows (close, carousel, terms), then the button, then applies the header and
     * toolbar settings. The built tree is pushed to the delegate and also returned.
     */
    override fun build(): ComponentTree {
        DateTimeFormats.reset(delegate)
        val componentList = ComponentListBuilder()
        addHeaderRows(componentList)
        addActionButton(componentList)
        resetTermsRow(componentList)
        delegate.updateViewModel(this, componentList.build())
        return componentList.build()
    }

    override fun getTrackingName() = viewURI.toString()

    override fun getKoin(): Koin = super.getKoin()

    /**
     * Does not rebuild; the index only takes effect at the next build.
     */
    override fun setCarouselIndex(index: Int) {
        carouselIndex = index
    }


    /**
     * Expects an index within carouselContents. Every page uses the same banner model identifier
     * and carries both the resource id and the optional drawable.
     */
    private fun createCarouselItem(index: Int): CardItem {
        val builder = CardBuilder()
                .setComponentIdentifier(ComponentIdentifier.BannerCarSharing)
                .setModelIdentifier(DeprecatedModelIdentifier.CAR_SHARING_BANNER_PAGE1.name)
                .setTitle(carouselContents[index].title)
                .setSubtitle(carouselContents[index].subtitle)
                .putCustomData(BannerCarSharingComponent.CustomDataKey.LOCAL_IMAGE_ID.toString(), carouselContents[index].imageResId)
                .putCustomData(BannerCarSharingComponent.CustomDataKey.LOCAL_IMAGE_DRAWABLE.toString(), carouselContents[index].drawable)
        return builder.build()
    }

    private fun addCarousel(componentList: ComponentListBuilder) {
        // Adds one card per carousel entry, so the carousel always has exactly three pages.
        val carouselBuilder = componentList.addRow(RowOrder.Carousel.toString())
                .setComponentIdentifier(ComponentIdentifier.CarouselCarSharing)
                .setModelIdentifier(DeprecatedModelIdentifier.CAROUSEL_CAR_SHARING.name)
                .setFullWidth(true)
                .putCustomData(CarouselCarSharingComponent.CustomDataKey.INDEX.toString(), carouselIndex)
                .putCustomData(CarouselCarSharingComponent.CustomDataKey.CAR_SHARING_CAROUSEL_LISTENER.toString(), this)

        (carouselContents.indices).forEach { carouselBuilder.addItem(createCarouselItem(it)) }

        carouselBuilder.build()
    }

    private fun addCloseButton(componentList: ComponentListBuilder) {
        componentList.addRow(RowOrder.Close.toString())
                .setComponentIdentifier(ComponentIdentifier.ImageButton)
                .setModelIdentifier(DeprecatedModelIdentifier.CAR_SHARING_IMAGE_BUTTON.name)
                .setImageResource(R.drawable.ic_list_close)
                .setAction(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_CLOSE_TERMS_CONDITIONS).build())
                .build()
    }

    /**
     * A getter, so the toggles are fetched again on every access.
     */
    val featureToggles get() = FeatureFlags.getFeatureToggles(this)

    /**
     * Actions with no source are ignored, including the invite action. Any identifier other than
     * the two below does nothing.
     */
    override fun onAction(action: String, source: ComponentWrapper?, params: Any?) {
        if (source == null) return

        when {
            action == DeprecatedActionIdentifier.CAR_SHARING_INVITE_FRIENDS.name -> {
                invitePressed = true
                acceptTermsAndInvite()
            }
            action == DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED.name -> onTermsCheckedChanged(source)
        }
    }

    fun supportsThirdPartyInvite() = featureToggles.isEnabled(FeatureType.SUPPORTS_THIRD_PARTY_INVITE)

    /**
     * Null when there is no selected vehicle or any link down to the market is missing; the terms
     * link and acceptTermsAndInvite both depend on it.
     */
    private val market get() = FeatureFlags.getSelectedVehicle(this)?.vehicleSpec?.marketInfo?.market

    /**
     * Left empty; this screen adds no menu items.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

    }

    /**
     * Lifecycle callbacks are forwarded to LifecycleHelper with this loader.
     */
    override fun onCreate() {
        LifecycleHelper.onCreate(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    }

    override fun onDestroy() {
        LifecycleHelper.onDestroy(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }

    override fun onStart() {
        LifecycleHelper.onStart(this)
    }

    override fun onStop() {
        LifecycleHelper.onStop(this)
    }


    /**
     * Adding all the header rows to list View
     */
    private fun addHeaderRows(componentListBuilder: ComponentListBuilder) {
        addCloseButton(componentListBuilder)
        addCarousel(componentListBuilder)
        addTermsRow(componentListBuilder)
    }

    /**
     * This is where the initialization of the images and texts displayed in the carousel banner happen.
     */

    private fun loadCarouselContents() {
        // The display name may be null and is passed as is into the first page's formatted title.
        val vehicleName = SessionImpl.current()?.selectedVehicle?.displayName
        val vin = carSharingManager.selectedVehicle?.vin
        // The vehicle image is looked up only when the car sharing manager has a selected vehicle
        // with a VIN.
        val vehicleImage = if (vin != null) carSharingManager.getVehicleImage(vin) else null

        val carousel3Title: String
        val carousel3Subtitle: String
        val carousel3Image: Int

        // True only when the HIDE_RED_KEY subtype of the SPANISH_NSC_PILOT feature is exactly the
        // string "true"; any other value, including none, keeps the default subtitle.
        val hideRedKey = FeatureToggleUtils.getSubTypeValue(featureToggles.getFeature(FeatureType.SPANISH_NSC_PILOT), FeatureSubType.HIDE_RED_KEY) == "true"
        // Both branches use the same title and image; only the third subtitle changes.
        if (hideRedKey) {
            carousel3Title = ResourceUtils.getString(R.string.carSharing_carousel_owner_title3)
            carousel3Subtitle = ResourceUtils.getString(R.string.carSharing_carousel_owner_subtitle3_noRedKey)
            carousel3Image = R.drawable.car_sharing_owner_carousel3
        } else {
            carousel3Title = ResourceUtils.getString(R.string.carSharing_carousel_owner_title3)
            carousel3Subtitle = ResourceUtils.getString(R.string.carSharing_carousel_owner_subtitle3)
            carousel3Image = R.drawable.car_sharing_owner_carousel3
        }

        // Rebuilt in full on every load, so a later reload can swap in a vehicle image that was
        // missing before.
        carouselContents = arrayOf(
            CarouselItem(
                title = ResourceUtils.getFormattedString(R.string.carSharing_carousel_owner_title1, vehicleName),
                subtitle = ResourceUtils.getString(R.string.carSharing_carousel_owner_subtitle1),
                imageResId = R.drawable.car_sharing_carousel1,
                drawable = vehicleImage
            ),
            CarouselItem(
                title = ResourceUtils.getString(R.string.carSharing_carousel_owner_title2),
                subtitle = ResourceUtils.getString(R.string.carSharing_carousel_owner_subtitle2),
                imageResId = R.drawable.car_sharing_owner_carousel2,
                drawable = null
            ),
            CarouselItem(
                title = carousel3Title,
                subtitle = carousel3Subtitle,
                imageResId = carousel3Image,
                drawable = null
            )
        )
    }


    /**
     * Adding the Action button
     */

    private fun addActionButton(componentList: ComponentListBuilder) {
        // Shows the "get started" text until the invite is pressed and the "getting started" text
        // afterwards.
        val title: String = if (!invitePressed) {
            ResourceUtils.getString(R.string.carSharing_get_started)
        } else ResourceUtils.getString(R.string.carSharing_getting_started)

        val action = if(isOwnerInvite) ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_INVITE_FRIENDS).build()
            else ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_GUEST_GET_STARTED).build()

        // For example, with terms ticked and no press yet the button is enabled. After a tap,
        // invitePressed makes it disabled until initialization fails.
        componentList.addButton()
                .setEnabled(termsAccepted && !invitePressed)
                .setComponentIdentifier(ComponentIdentifier.TextButtonWithBorder)
                .setTitle(title)
                .setAction(action)
                .build()
    }

}

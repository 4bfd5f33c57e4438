/*
 * Builds an alert screen from an AlertType passed in custom data and turns taps on its buttons
 * into events for the hosting view. The constructor reads the type once and fills the title,
 * subtitle, image, button text and button action. populateViewModel then adds the info row, the
 * reload and close flags and, when a primary button text was set, a button component, and finally
 * tells the delegate it is finished. recyclerViewItemAction matches each action name of a tapped
 * component against ActionIdentifier names and sends the matching event through viewActions.
 * Because viewActions is nullable, these events are skipped when no host is given.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import pv.ComponentBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.AlertType
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle.CustomDataKey.CENTER_VIEW
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle.CustomDataKey.LEFT_ALIGN_SUBTITLE
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle.CustomDataKey.SUBTITLE_MARGINS
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle.CustomDataKey.SUBTITLE_SIZE
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle.CustomDataKey.TITLE_MARGINS
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle.CustomDataKey.TITLE_SIZE
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.utils.KeyboardHelper
import se.evtanor.vcc.utils.UrlManagerImpl
import se.evtanor.vcc.utils.UrlType
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import resources.StringResources as ResourceStrings

class AlertContentOperation (private val context: Context, private val delegate: ContentOperationDelegate, private val viewActions: ContentOperationHost<ContentEventSink>?, customDataHolder:ComponentCustomDataHolder?, private val serverSettings: ServerSettings) : ContentOperation, ActivityEventListener {

    /**
     * A null value here means populateViewModel adds no button component at all.
     */
    private var primaryButtonText: String? = null
    private var secondaryButtonText: String? = null

    /**
     * These are stored as enum values, but only their names go into the built actions, and
     * recyclerViewItemAction matches those names as plain strings.
     */
    private var primaryAction: ActionIdentifier? = null
    private var secondaryAction: ActionIdentifier? = null

    /**
     * The horizontal dimension goes in the first and third slots, the top dimension in the second
     * and zero in the last. The values are resolved to pixels once, at construction.
     */
    private val titleMargins: IntArray = intArrayOf(
            context.resources.getDimensionPixelSize(R.dimen.sign_in_role_selection_title_horizontal), context.resources.getDimensionPixelSize(R.dimen.sign_in_role_selection_title_top),
            context.resources.getDimensionPixelSize(R.dimen.sign_in_role_selection_title_horizontal), 0)
    private val subtitleMargins: IntArray = intArrayOf(
            context.resources.getDimensionPixelSize(R.dimen.sign_in_role_selection_subtitle_horizontal), context.resources.getDimensionPixelSize(R.dimen.sign_in_role_selection_subtitle_top),
            context.resources.getDimensionPixelSize(R.dimen.sign_in_role_selection_subtitle_horizontal), 0)

    private var title: String? = ""
    private var subtitle: String? = ""

    /**
     * This error image stays in use when the alert type matches no branch of
     * configureForAlertType.
     */
    private var imageResId: Int = R.drawable.ic_overlay_progress_error

    /**
     * This is only ever set to false in this class, and applyCloseButton treats null as false as
     * well.
     */
    private var showCloseButton: Boolean? = false

    private var alertType: AlertType? = null


    init {
        // When the holder or the entry is missing, the result is null and no branch below applies.
        // A non-null entry of another type makes this cast throw a ClassCastException.
        alertType = customDataHolder?.getCustomData(ComponentCustomDataKey.AlertType) as AlertType?

        configureForAlertType()
    }

    /**
     * The order is the info row, then the reload and close flags, then the optional buttons, then
     * the delegate callback. viewURI and error are not read.
     */
    override fun populateViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {

        addInfoSection(viewModelBuilder)

        applyCloseButton(viewModelBuilder)

        // UnexpectedError, a null type and any other type leave the text null, so those screens
        // show no buttons.
        if (primaryButtonText != null)
            addButtons(viewModelBuilder)

        delegate.contentOperationDidFinish(this)
    }

    private fun addInfoSection(viewModelBuilder: ViewModelBuilder) {
        addInfoRow(viewModelBuilder)
    }

    private fun addInfoRow(viewModelBuilder: ViewModelBuilder) {
        // The key is the enum name "InfoRow" and the position is its ordinal, 0. The custom data
        // entries center the view and set the sizes and margins defined above.
        viewModelBuilder.componentWithKey(RowOrder.InfoRow.toString())
                .identifier(ComponentIdentifier.VerticalImageAndTitle)
                .position(RowOrder.InfoRow.ordinal)
                .title(title)
                .subtitle(subtitle)
                .imageRes(imageResId)
                .customData(CENTER_VIEW.toString(), true)
                .customData(LEFT_ALIGN_SUBTITLE.toString(), false)
                .customData(TITLE_SIZE.toString(), R.dimen.font_size_h5_heading)
                .customData(TITLE_MARGINS.toString(), titleMargins)
                .customData(SUBTITLE_MARGINS.toString(), subtitleMargins)
                .customData(SUBTITLE_SIZE.toString(), R.dimen.font_size_subheader)
    }

    private fun addButtons(viewModelBuilder: ViewModelBuilder) {
        // The primary button is always the first child, and its title falls back to an empty
        // string. A second child is added only when secondaryButtonText is non-null.
        viewModelBuilder.newComponent().apply {
            identifier(ComponentIdentifier.PrimarySecondaryButtons).addChild(
                    ComponentBuilder().title(primaryButtonText ?: "").action(ActionBuilder().actionName(primaryAction?.name).create()).run { build() }
            )
            secondaryButtonText?.let { text ->
                addChild(ComponentBuilder().title(text).action(ActionBuilder().actionName(secondaryAction?.name ?: null).create()).build())
            }
            build()
        }
    }

    private fun applyCloseButton(viewModelBuilder: ViewModelBuilder) {
        // Reload is requested on every screen, whatever the alert type.
        val showReload: Boolean = true

        viewModelBuilder.withReload(showReload).withCloseButton(showCloseButton ?: false)
    }

    private fun configureForAlertType() {
        // Each branch overwrites the defaults set on the fields, and the else branch keeps them.
        when (alertType) {
            AlertType.UserAccountLocked -> {
                showCloseButton = false
                title = ResourceStrings.getString(R.string.login_account_locked_title)
                subtitle = ResourceStrings.getString(R.string.login_account_locked_text)
                imageResId = R.drawable.ic_illustrations_accountlocked
                primaryButtonText = ResourceStrings.getString(R.string.hmiCore_ok)
                primaryAction = ActionIdentifier.CLOSE_VIEW
            }
            AlertType.SessionExpired -> {
                showCloseButton = false
                title = ResourceStrings.getString(R.string.login_expired_title)
                subtitle = ResourceStrings.getString(R.string.login_expired_text)
                imageResId = R.drawable.ic_illustrations_accountlocked
                primaryButtonText = ResourceStrings.getString(R.string.hmiCore_ok)
                primaryAction = ActionIdentifier.CLOSE_VIEW
            }

            AlertType.NoInternet -> {
                showCloseButton = false

                // The connection check runs only once, at construction, so the server-down or
                // no-internet text stays fixed even if connectivity changes later.
                if (KeyboardHelper().isConnected(context)) {
                    imageResId = R.drawable.ic_illustrations_serverdown
                    title = ResourceStrings.getString(R.string.login_error_sign_in_server_fail_title)
                    subtitle = ResourceStrings.getString(R.string.login_error_sign_in_server_fail_text)
                } else {
                    imageResId = R.drawable.ic_illustrations_nointernetconnection
                    title = ResourceStrings.getString(R.string.login_error_no_internet_title)
                    subtitle = ResourceStrings.getString(R.string.login_error_no_internet_text)
                }

                primaryButtonText = ResourceStrings.getString(R.string.hmiCore_ok)
                primaryAction = ActionIdentifier.CLOSE_VIEW
            }
            
            // Unlike the other branches, this one sets no button text or action, and it leaves
            // showCloseButton at its default of false.
            AlertType.UnexpectedError -> {
                imageResId = R.drawable.ic_illustrations_serverdown
                title = ResourceStrings.getString(R.string.hmiCore_something_went_wrong)
                subtitle = ResourceStrings.getString(R.string.addCar_connection_error_text)
            }

            else -> {}
        }
    }

    private fun openPasswordReset() {
        // The lambda runs against the host event sink: it dismisses first and then opens the reset
        // URL.
        viewActions?.sendEvent {
            dismiss()

            // The reset-password URL is resolved from the current server settings each time this
            // runs.
            val connectIdUrl = UrlManagerImpl(serverSettings).urlFor(UrlType.RESET_PASSWORD)
            val uri = Uri.parse(connectIdUrl)

            openUri(uri)
        }
    }

    /**
     * This only dismisses; it delivers no activity result.
     */
    private fun closeView() {
        viewActions?.sendEvent {
            dismiss()
        }

    }


    private fun retryLogin() {
        viewActions?.sendEvent {
            dismiss()
            // This passes request code 3023 with RESULT_OK and no intent, after the dismiss.
            deliverActivityResult(3023, Activity.RESULT_OK, null)
        }

    }


    private fun signOut() {
        viewActions?.sendEvent {
            dismiss()
            // Same as retryLogin, but with request code 3024.
            deliverActivityResult(3024, Activity.RESULT_OK, null)
        }
    }

    /**
     * Entries are matched by their name string against component action identifiers, so renaming
     * an entry changes which taps it handles.
     */
    @Suppress("EnumEntryName")
    enum class ActionIdentifier {
        CLOSE_VIEW,
        SIGN_OUT,
        RETRY_LOGIN,
        CHANGE_PASSWORD,
        RESTART,
        CLOSE_ALERT_ACTIVITY,
        CLOSE_ONBOARDING
    }

    @Suppress("EnumEntryName")
    enum class RowOrder {
        InfoRow
    }

    /**
     * Disabled components are ignored. For an enabled one, every action identifier is handled in
     * turn, so a component with two known identifiers sends two events. Identifiers that match no
     * entry do nothing. The method returns false in every case.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {

        when {
            componentWrapper?.model()?.isDisabled() == true -> { }
            else -> {
                componentWrapper?.actions()?.identifiers()?.forEach {
                    when {

                        it == ActionIdentifier.SIGN_OUT.name
                                -> {
                            signOut()
                        }

                        it == ActionIdentifier.CLOSE_VIEW.name
                                -> {
                            closeView()
                        }

                        it == ActionIdentifier.RETRY_LOGIN.name
                                -> {
                            retryLogin()
                        }

                        it == ActionIdentifier.CHANGE_PASSWORD.name
                                -> {
                            openPasswordReset()
                        }

                        it == ActionIdentifier.RESTART.name
                                -> {
                            // RESTART, CLOSE_ALERT_ACTIVITY and CLOSE_ONBOARDING call the matching
                            // host method directly, without the dismiss step used above.
                            viewActions?.sendEvent { restart() }
                        }

                        it == ActionIdentifier.CLOSE_ALERT_ACTIVITY.name
                                -> {
                            viewActions?.sendEvent { closeAlertActivity() }
                        }

                        it == ActionIdentifier.CLOSE_ONBOARDING.name
                                -> {
                            viewActions?.sendEvent { closeOnboarding() }
                        }

                    }
                }
            }
        }

        return false
    }


    /**
     * Activity results are not handled here, and false is returned for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Menu clicks are likewise left unhandled by returning false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }
}

/*
 * Builds a screen with a section header, one editable phone-number row and a footer button, then
 * tells the delegate it is done. It also handles the rows' actions. Typing and cursor moves update
 * `phoneNumber` and `cursorPosition`, and later rebuilds read them back. The button saves the
 * number while the profile has none and deletes it once one is stored. `canSave` is set only while
 * the view model is built, so action handling compares against the previous build's value. Every
 * change to the profile and every rebuild goes through a closure posted on `componentActions`, so
 * nothing happens when that channel is null.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import se.evtanor.vcc.R
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.EditTextRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier

import resources.StringResources as ResourceStrings
import analytics2.SessionTracker
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.core.lib.components.content.ContentEvent
import app.core.lib.components.content.ErrorDisplay
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import app.core.lib.components.content.action.ActionData
import app.core.lib.components.content.viewmodel.ContentListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import app.core.lib.events.bus.channel.stream.EventChannel

class MyPhoneContentOperation(
        context: Context, private val delegate: ContentOperationDelegate,
        private val componentActions: EventChannel<ErrorDisplay>?,
        private val customDataHolder: ComponentCustomDataHolder?,
        profile: SessionTracker? = null,
        session: Session? = null,
        analytics: AnalyticsTracker? = null)
: ContentOperation, ContentListener {

    /**
     * Resolved once in `init`: a passed-in value wins over the session's or factory's default.
     */
    private val profile: SessionTracker?
    private val session: Session?
    private val analytics: AnalyticsTracker
    /**
     * Text typed into the row, kept across rebuilds; it is empty until the row reports text or
     * after a delete.
     */
    private var phoneNumber = ""
    /**
     * Starts at -1 and changes only when the row reports a cursor position, which is then passed
     * back to the row on each rebuild.
     */
    private var cursorPosition: Int = -1
    /**
     * Button state from the latest build; action handling compares new input against it to decide
     * whether a rebuild is needed.
     */
    private var canSave = false

    init {
        // The session must be resolved first because `profile` falls back to the session's
        // tracker.
        this.session = session ?: SessionImpl.current()
        this.profile = profile ?: this.session?.sessionTracker()
        this.analytics = analytics ?: AnalyticsFactory.getTracker()
    }

    /**
     * The ordinals give the row positions: header 0, phone number 1.
     */
    enum class RowOrder {
        HeaderRow,
        PhoneNumberRow
    }

    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder,
                                error: Error?) {
        addHeaderSection(viewModelBuilder)
        configureTab(viewModelBuilder)
        addSaveButton(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    private fun addPhoneNumberRow(viewModelBuilder: ViewModelBuilder) {

        val phoneNumberRow: RowOrder = RowOrder.PhoneNumberRow
        val phoneNumberRowBuilder = viewModelBuilder.rowBuilder(phoneNumberRow.toString())

        // Text precedence: a handed-in `PhoneField` string, else the stored profile number if it
        // is non-empty, else the typed `phoneNumber`.
        val phone = customDataHolder?.getCustomData(ComponentCustomDataKey.PhoneField) as String?
                ?: if (profilePhone.isEmpty()) {
                    phoneNumber
                } else {
                    profilePhone
                }

        phoneNumberRowBuilder.setComponent(ComponentIdentifier.EditTextRow)
        phoneNumberRowBuilder.setModelIdentifier(DeprecatedModelIdentifier.PHONE_NUMBER.name)
        phoneNumberRowBuilder.setPosition(phoneNumberRow.ordinal)
        phoneNumberRowBuilder.setText(phone)
        phoneNumberRowBuilder.setLabel(ResourceStrings.getString(R.string.hse_phone_number))
        phoneNumberRowBuilder.putCustomData(EditTextRowComponent.CustomDataKey.IS_PHONE_NUMBER.toString(),
                true)

        phoneNumberRowBuilder.putCustomData(IComponent.CustomDataKey.DIVIDER_TYPE.toString(),
                R.layout.divider_light_large_padding)

        phoneNumberRowBuilder.putCustomData(EditTextRowComponent.CustomDataKey.CURSOR_POSITION.toString(),
                cursorPosition)

        phoneNumberRowBuilder.putCustomData(EditTextRowComponent.CustomDataKey.IS_HINT_ENABLED.toString(),
                customDataHolder?.getCustomData(ComponentCustomDataKey.isHintEnabled)
                        as Boolean? ?: true)

        val actionBuilder = ActionBuilder()
        actionBuilder.addAction(DeprecatedActionIdentifier.MY_PHONE_NUMBER_ROW)
        phoneNumberRowBuilder.setActions(actionBuilder.build())
        // The row can be edited only while the profile holds no number; once one is stored it is
        // shown read-only and can only be deleted.
        phoneNumberRowBuilder.setEnabled(profilePhone.isEmpty())
        phoneNumberRowBuilder.commit()
    }

    private val profilePhone: String
        get() = profile?.userProfile()?.phoneNumber() ?: ""

    private fun addHeaderSection(viewModelBuilder: ViewModelBuilder) {
        val sectionHeader = DeprecatedModelIdentifier.SECTION_HEADER
        val headerBuilder = viewModelBuilder.rowBuilder(sectionHeader.toString())
        headerBuilder.setComponent(ComponentIdentifier.DefaultHeaderV2)
        headerBuilder.setModelIdentifier(sectionHeader.name)
        headerBuilder.setPosition(RowOrder.HeaderRow.ordinal)
        headerBuilder.setEmphasized(true)
        headerBuilder.setText(ResourceStrings.getString(R.string.hse_contact_info))

        // The phone row is added here, so it is always built straight after the header.
        addPhoneNumberRow(viewModelBuilder)
    }

    private fun addSaveButton(viewModelBuilder: ViewModelBuilder) {

        val rowBuilder = viewModelBuilder.footerRowBuilder()
        rowBuilder.setComponent(ComponentIdentifier.TextButtonWithBorder)

        // Saving is possible once ten digits are entered or a number was handed in
        canSave = if (phoneNumber.length != 10) {
            // For example, nine typed digits with no handed-in `PhoneField` give false, while ten
            // digits give true whatever was handed in.
            customDataHolder?.getCustomData(ComponentCustomDataKey.PhoneField) as String? != null
        } else {
            true
        }

        // With a stored profile number the button becomes a delete action and is not given an
        // enabled state.
        if (profilePhone.isEmpty()) {
            rowBuilder.setText(ResourceStrings.getString(R.string.hse_save))
            val actionBuilder = ActionBuilder()
            actionBuilder.addAction(DeprecatedActionIdentifier.SAVE_PHONE_NUMBER)
            rowBuilder.setActions(actionBuilder.build())
            rowBuilder.setEnabled(canSave)

        } else {
            rowBuilder.setText(ResourceStrings.getString(R.string.hse_delete))
            val actionBuilder = ActionBuilder()
            actionBuilder.addAction(DeprecatedActionIdentifier.DELETE_PHONE_NUMBER)
            rowBuilder.setActions(actionBuilder.build())
        }
        rowBuilder.commit()
    }

    private fun configureTab(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.setShowsNavigation(true)
        viewModelBuilder.setTitle(ResourceStrings.getString(R.string.moreTab_my_profile_title))
        viewModelBuilder.setShowsToolbar(true)
    }

    private fun setProfilePhone(phone: String) {
        profile?.userProfile()?.updatePhoneNumber(phone)
    }

    override fun recyclerViewItemAction(event: ContentEvent?): Boolean {

        // A null event or missing action data reports the event as unhandled; missing action names
        // still count as handled.
        val actionData: ActionData = event?.actionData() ?: return false

        for (action in actionData.actionNames() ?: return true) {
            if (action == DeprecatedActionIdentifier.SAVE_PHONE_NUMBER.name) {
                // The save runs inside the posted closure, so it uses `phoneNumber` as it is when
                // the closure runs; if that is empty, the handed-in `PhoneField` is used, else an
                // empty string.
                componentActions?.post { channel: ErrorDisplay ->
                    setProfilePhone(phoneNumber.ifEmpty {
                        customDataHolder?.getCustomData(ComponentCustomDataKey.PhoneField) as String? ?: ""
                    })
                    channel.reload()
                }
            }
            else if (action == DeprecatedActionIdentifier.DELETE_PHONE_NUMBER.name) {
                componentActions?.post { channel: ErrorDisplay ->
                    setProfilePhone("")
                    // The typed text is cleared as well, so the rebuilt row does not show the
                    // deleted number again.
                    phoneNumber = ""
                    channel.reload()
                }
            }
            else if (action == DeprecatedActionIdentifier.MY_PHONE_NUMBER_ROW.name) {
                // Only stored here; the position is not shown until the next rebuild passes it to
                // the row.
                val position = actionData.customData()
                        ?.get(EditTextRowComponent.CustomDataKey.CURSOR_POSITION.toString())
                        as Int?

                if (position != null) {
                    cursorPosition = position
                }

                val phone = actionData.customData()
                        ?.get(EditTextRowComponent.CustomDataKey.SET_TEXT.toString())
                        as String?
                if (phone != null && phone != phoneNumber) {
                    // Unchanged text is ignored; text that differs from `phoneNumber` is stored
                    // here even when no rebuild follows.
                    val phoneNumberLengthOk = phone.length == 10
                    phoneNumber = phone

                    // Rebuild only when the save button's state changes
                    if (canSave != phoneNumberLengthOk ) {
                        // For example, with `canSave` false, typing a tenth digit gives true and
                        // triggers a reload. An eleventh digit gives false against a `canSave` of
                        // true and reloads again. Edits that keep the length check equal to
                        // `canSave` do not rebuild.
                        componentActions?.post { channel: ErrorDisplay -> channel.reload() }
                    }
                }
            }
        }
        return true
    }

    /**
     * Returning false reports that this operation does not handle activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Returning false reports that this operation does not handle menu clicks.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

}

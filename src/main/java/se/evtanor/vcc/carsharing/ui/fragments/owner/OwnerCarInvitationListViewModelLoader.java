/*
 * Builds the component tree for the owner's screen that invites friends by email, and rebuilds it
 * after every user action. Entered addresses live in the insertion-ordered emails map, keyed by
 * millisecond timestamps. handleAction changes that map along with currentKey, editingEmail,
 * canSendInvites and sending, then calls refresh, which runs buildViewModel and pushes the new
 * tree to the host. buildViewModel adds the view header, the invite header, one input row per map
 * entry (or a single row for initialKey while the map is empty), the add-friend button and the
 * footer send button. allEmailsValid decides whether both buttons are enabled.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.CarSharingManager;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.EmailInputComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.TextButtonWithBorderComponent;
import se.evtanor.vcc.plugins.voccomponentframework.model.ButtonActionType;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;

import viewmodel.BookingViewModelSource;
import viewmodel.ComponentLifecycle;
import viewmodel.ComponentTree;
import viewmodel.ConnectChargingCardNavigation;

import rows.ComponentRowBuilder;

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;

import handlers.ChildActionHandler;

import validation.EmailValidator;

import resources.StringResources;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import logging.VLog;

/**
 * View model for inviting friends for the owners.
 *
 */
public class OwnerCarInvitationListViewModelLoader implements BookingViewModelSource {

    /**
     * Log tag passed to VLog when an action id cannot be parsed.
     */
    public final String tag = OwnerCarInvitationListViewModelLoader.class.getSimpleName();

    /**
     * Ordinals give each fixed row its sort order; Email and AddFriend add offsets so every email
     * row sorts after the invite header (1) and before the add-friend button.
     */
    public enum RowOrder {
        ViewHeader,
        InviteFriendsHeader,
        Email,
        AddFriend,
        SendInvites
    }
    public final Context context;
    public final ChildActionHandler host;
    public final CarSharingManager session;
    public final ViewURI viewUri;

    /**
     * Enables both the add-friend and send buttons; recomputed from allEmailsValid after each
     * email change and forced by the sending and failed actions.
     */
    public boolean canSendInvites = false;
    /**
     * Last address received from input or the contact book; EMAIL_FINISH_INPUT stores it again if
     * no new address arrives.
     */
    public String currentEmail = "";
    /**
     * Key of the row currently in edit mode, empty when no row is.
     */
    public String editingEmail = "";
    /**
     * Key of the row that a contact-book fill is stored under; set by adding, finishing input or
     * clearing.
     */
    public String currentKey = "";
    /**
     * Key of the first input row, created once on the first build; CLEAR_EMAIL blanks this row
     * instead of removing it.
     */
    public String initialKey = "";
    /**
     * Values are typed addresses, possibly empty; LinkedHashMap keeps insertion order, so rows are
     * built in the order friends were added, and the map itself is handed to the send button as
     * custom data.
     */
    public final Map<String, String> emails = new LinkedHashMap<>();
    /**
     * True between the sending and failed actions; switches the send label to the in-progress
     * text.
     */
    public boolean sending = false;

    public OwnerCarInvitationListViewModelLoader(final Context context, final ChildActionHandler host, final CarSharingManager session,
                                                 final ViewURI viewUri) {
        this.context = context;
        this.host = host;
        this.session = session;
        this.viewUri = viewUri;

        // Tags the host activity's intent with this action string as soon as the loader is
        // created.
        host.getActivity().getIntent().setAction("carsharing_owner_sending_invitations");
    }

    /***
     * Adds the add friend button.
     *
     * @param builder - Connected charging navigation rows builder.
     */
    public final void addFriendButton(final ConnectChargingCardNavigation builder) {
        // Row key and target id are both the AddFriend name. The order places it after all email
        // rows: with two entries it is 3 + 2 + 1 = 6, while those rows take 3 and 4.
        final ComponentRowBuilder rowBuilder = builder.addRow(RowOrder.AddFriend.toString());
        rowBuilder.setComponentIdentifier(ComponentIdentifier.TextButtonWithBorder)
                .setTargetId(RowOrder.AddFriend.toString())
                .setOrder(RowOrder.AddFriend.ordinal() + emails.size() + 1)
                .putCustomData(TextButtonWithBorderComponent.CustomDataKey.HIDE_BORDER.toString(), true)
                .putCustomData(TextButtonWithBorderComponent.CustomDataKey.TITLE_SIZE.toString(),
                        context.getResources().getDimensionPixelSize(R.dimen.font_size_h7_heading))
                .setTitle(context.getString(R.string.carSharing_add_another_friend))
                .setAction(new ActionBuilder()
                        .addIdentifier(DeprecatedActionIdentifier.CAR_SHARING_INVITATION_LIST_ADD_ANOTHER_FRIEND)
                        .build())
                .setEnabled(canSendInvites);
    }

    @Override
    public void refresh() {

        // The rebuild pushes its result to the host inside buildViewModel, so the return value is
        // not needed here.
        buildViewModel();
    }

    @Override
    public ComponentTree buildViewModel() {

        // Rows are added in display order, but their setOrder values decide the sorting;
        // applyDefaults only sets toolbar properties, so it can come last.
        final ConnectChargingCardNavigation builder = new ConnectChargingCardNavigation();

        addViewHeader(builder);
        addEmailRows(builder);

        applyDefaults(builder);

        // The host receives the tree before it is returned, so callers such as refresh need not
        // forward it.
        host.updateViewModel(this, builder.build());
        return builder.build();
    }

    @Override
    public String getViewName() {

        return viewUri.name();
    }

    /**
     * Add a row for an email input.
     *
     * @param builder - Connected charging navigation rows builder.
     * @param key - The timestamp for the email row.
     */
    public final void addEmailRow(final ConnectChargingCardNavigation builder, final String key, final int position) {

        // The row key joins the Email name with the entry key, so each entry gets its own row. The
        // target id is the bare key, which EMAIL_FINISH_INPUT later reads back as currentKey.
        final ComponentRowBuilder rowBuilder = builder.addRow(RowOrder.Email.toString() + key);

        // Null for initialKey while the map is still empty, because addEmailRows shows that row
        // without storing it; the row then has a null title and offers the contact-book button.
        final String email = emails.get(key);
        rowBuilder.setComponentIdentifier(ComponentIdentifier.EmailInputRow)
                .setTargetId(key)
                .setOrder(RowOrder.Email.ordinal() + position + 1)
                .setTitle(email);

        // Only the row whose key matches editingEmail is flagged; timestamp keys are never empty,
        // so an empty editingEmail matches no row.
        if (key.equals(editingEmail)) {
            rowBuilder.putCustomData(EmailInputComponent.CustomDataKey.IS_EDITING_EMAIL.toString(), true);
        }
        else {
            rowBuilder.putCustomData(EmailInputComponent.CustomDataKey.IS_EDITING_EMAIL.toString(), false);
        }

        // Every row gets a focus-change button whose EMAIL_EDITING action reports the start and
        // end of editing to handleAction.
        rowBuilder.addButton(new ComponentRowBuilder()
                .setAction(new ActionBuilder().addIdentifier(DeprecatedActionIdentifier.EMAIL_EDITING).build())
                .setButtonActionType(ButtonActionType.change_focus)
                .buildButton()
        );

        // The second button depends on content: a missing or empty address offers picking from
        // contacts, and any text offers clearing. Both share the EMAIL_INPUT_HELP identifier and
        // differ only in button action type.
        if (email == null || email.isEmpty()) {
            // Show the select from contact book button
            rowBuilder.addButton(new ComponentRowBuilder()
                    .setAction(new ActionBuilder()
                            .addIdentifier(DeprecatedActionIdentifier.EMAIL_INPUT_HELP)
                            .build())
                    .setButtonActionType(ButtonActionType.car_sharing_open_contact)
                    .buildButton()
            );
        }
        else {
            rowBuilder.addButton(new ComponentRowBuilder()
                    .setAction(new ActionBuilder()
                            .addIdentifier(DeprecatedActionIdentifier.EMAIL_INPUT_HELP)
                            .build())
                    .setButtonActionType(ButtonActionType.car_sharing_clear_input)
                    .buildButton()
            );
        }

        // The row-level action reports that editing of this row has finished.
        rowBuilder.setAction(new ActionBuilder().addIdentifier(DeprecatedActionIdentifier.CAR_SHARING_INVITATION_LIST_FINISH_EDITING).build());
    }

    /**
     * Gets a timestamp key for email timestamp keys.
     *
     * @return A key representing a timestamp.
     */
    public final String timestampKey() {

        // Milliseconds since the epoch as a decimal string; a time of 1000 ms gives "1000", so a
        // key is never empty.
        final Date now = new Date();
        return "" + now.getTime();
    }

    /**
     * Gets the text for the send button depending on a few factors.
     *
     * @return Resource value of send button.
     */
    public final String sendButtonLabel() {

        // The in-progress label comes first. Otherwise the label is chosen by entry count,
        // counting blank entries too: two rows with one blank still get the plural label, and zero
        // or one entry gets the singular.
        if (sending) {
            return context.getString(R.string.carSharing_sending);
        }
        else if (emails.size() > 1) {
            return context.getString(R.string.carSharing_send_invites);
        }

        return context.getString(R.string.carSharing_send_invite);
    }

    /**
     * Adds the header above email inputs.
     *
     * @param builder - Connected charging navigation rows builder.
     */
    public final void addInviteHeader(final ConnectChargingCardNavigation builder) {

        // Order 1 puts this header after the view header (0) and before the first email row (3).
        builder.addRow(RowOrder.InviteFriendsHeader.toString())
                .setComponentIdentifier(ComponentIdentifier.DefaultHeader)
                .setTargetId(RowOrder.InviteFriendsHeader.toString())
                .setOrder(RowOrder.InviteFriendsHeader.ordinal())
                .setSectionHeader(true)
                .setTitle(context.getString(R.string.carSharing_invite_friends));
    }

    /**
     * Adds rows for email input fields.
     *
     * @param builder - Connected charging navigation rows builder.
     */
    public final void addEmailRows(final ConnectChargingCardNavigation builder) {

        addInviteHeader(builder);

        int position = 0;
        // With no entries the screen still needs one input. A key is made once and kept in
        // initialKey, so rebuilds reuse the same row key until the map gains an entry; the row is
        // shown but not stored.
        if (emails.size() == 0) {
            if (initialKey.isEmpty()) {
                initialKey = timestampKey();
            }
            // Pointing currentKey at this row makes a contact-book fill before any other action
            // land in it.
            currentKey = initialKey;

            addEmailRow(builder, initialKey, 0);
        }
        else {
            // Positions follow map insertion order, starting at 0 for the first entry.
            for (final String key : emails.keySet()) {
                addEmailRow(builder, key, position);
                position++;
            }
        }

        addFriendButton(builder);
        addSendButton(builder);
    }

    /**
     * Adds a view header for the screen.
     *
     * @param builder - Constructor for the card row item.
     */
    public final void addViewHeader(final ConnectChargingCardNavigation builder) {

        // Without a selected car the name is empty, so the formatted texts get an empty string
        // rather than a null.
        final String friendsHeading = session.getSelectedCar() == null ? "" : session.getSelectedCar().getDisplayName();
        final String shareCarSectionTitle = StringResources.INSTANCE.getFormattedString(R.string.carSharing_invite_friends_to_share, friendsHeading);
        // The header carries the close action identifier for this list.
        builder.addRow(RowOrder.ViewHeader.toString())
                .setComponentIdentifier(ComponentIdentifier.ViewHeaderCarSharing)
                .setTargetId(RowOrder.ViewHeader.toString())
                .setOrder(RowOrder.ViewHeader.ordinal())
                .setTitle(context.getString(R.string.carSharing_invite_friends))
                .setSubtitle(StringResources.INSTANCE.getFormattedString(R.string.carSharing_invite_friends_to_share_your, friendsHeading))
                .setImage(2131230900)
                .setAction(new ActionBuilder().addIdentifier(DeprecatedActionIdentifier.CAR_SHARING_SETUP_INVITATION_LIST_CLOSE).build());
    }

    /**
     * Adds the button to send invites.
     *
     * @param builder - Connected charging navigation rows builder.
     */
    public final void addSendButton(final ConnectChargingCardNavigation builder) {

        // A footer row, so it sits outside the ordered rows. The whole emails map travels as
        // custom data for the handler, and the action sets CAR_SHARING_IN_SETUP to true.
        builder.addFooterRow().setComponentIdentifier(ComponentIdentifier.TextButtonWithBorder)
                .setOrder(RowOrder.SendInvites.ordinal())
                .setTitle(sendButtonLabel())
                .putCustomData(OwnerCarInvitationListComponentHandler.CustomDataKey.EMAILS.toString(), emails)
                .setAction(new ActionBuilder()
                        .addIdentifier(DeprecatedActionIdentifier.CAR_SHARING_INVITATION_LIST_SEND_INVITES)
                        .putCustomData(OwnerCarInvitationListComponentHandler.CustomDataKey.CAR_SHARING_IN_SETUP.toString(), true)
                        .build())
                .setEnabled(canSendInvites);
    }

    /**
     * Applies default values to connected charging navigation rows builder.
     *
     * @param builder
     *          - Connected charging navigation rows builder.
     */
    public final void applyDefaults(final ConnectChargingCardNavigation builder) {
        // Shows the toolbar with an empty title and no back button.
        builder.showToolbar(true)
                .setTitle("")
                .showBackButton(false);

    }

    /**
     * Checks to see if the entered emails can be sent.
     *
     * @return True if no entered email is invalid and at least one is valid, or false otherwise.
     */
    public final boolean allEmailsValid() {

        int invalidCount = 0, validCount = 0;

        // An empty map means only the unsaved initial row exists, so there is nothing to send.
        if (emails.size() == 0) {
            return false;
        }

        for (final String key : emails.keySet()) {
            // Blank entries count as neither valid nor invalid: they pass this test but are not
            // counted. An accepted address plus a blank gives valid 1 and invalid 0, so the result
            // is true. Two blanks give 0 and 0, so it is false. Any entry the validator rejects
            // makes invalid at least 1, so it is false.
            if (emails.get(key).isEmpty() || EmailValidator.isValid(emails.get(key))) {
                if (!emails.get(key).isEmpty()) {
                    validCount++;
                }
            }
            else {
                invalidCount++;
            }
        }

        return invalidCount == 0 && validCount > 0;
    }

    @Override
    public void prepareMenu(final Menu menu) {

    }

    @Override
    public void onCreate() {

        ComponentLifecycle.onCreate(this);
    }

    @Override
    public void onDestroy() {

        ComponentLifecycle.onDestroy(this);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        inflater.inflate(R.menu.menu_carsharing_close, menu);
    }

    @Override
    public void onStart() {

        ComponentLifecycle.onStart(this);
    }

    @Override
    public void onStop() {

        ComponentLifecycle.onStop(this);
    }

    @Override
    public void handleAction(final String id, final ComponentWrapper wrapper, final Object data) {

        // An id that is not a constant name makes valueOf throw; it is logged and left as NONE,
        // which no case handles, so the screen is only rebuilt.
        DeprecatedActionIdentifier actionIdentifier = DeprecatedActionIdentifier.NONE;
        try {
            actionIdentifier = DeprecatedActionIdentifier.valueOf(id);
        } catch (Exception e) {
            VLog.error(tag, e);
        }
        switch (actionIdentifier) {
            case CAR_SHARING_ADD_ANOTHER_FRIEND:
                // The new blank entry becomes the current row. If the map was empty, the next
                // build shows only this entry, since the initialKey row is drawn only while the
                // map is empty.
                currentKey = timestampKey();
                emails.put(currentKey, "");
                break;
            case EMAIL_FINISH_INPUT:
                // Ending input clears the editing flag for all rows. The address comes from the
                // action's custom data when present; otherwise the previous currentEmail is stored
                // again.
                editingEmail = "";
                if (wrapper != null) {
                    if (wrapper.getAction().getCustomData().containsKey(OwnerCarInvitationListComponentHandler.CustomDataKey.EMAIL.toString())) {
                        currentEmail = (String) wrapper.getAction().getCustomData().get(OwnerCarInvitationListComponentHandler.CustomDataKey.EMAIL.toString());
                    }
                }

                // The component's target id is the row key set in addEmailRow, so the address
                // lands under the row that finished editing.
                if (wrapper != null && wrapper.getComponent() != null) {
                    currentKey = wrapper.getComponent().getTargetId();
                }

                emails.put(currentKey, currentEmail);

                // Recomputed after the change so that both buttons follow the new validity.
                canSendInvites = allEmailsValid();
                break;
            case EMAIL_EDITING:
                // data is expected to be a Boolean. Only true changes editingEmail; leaving edit
                // mode is handled by EMAIL_FINISH_INPUT.
                final Boolean isEditing = (Boolean) data;

                if (isEditing != null && isEditing.equals(true)) {
                    if (wrapper != null) {
                        if (wrapper.getAction().getCustomData().containsKey(EmailInputComponent.CustomDataKey.TARGET_ID.toString())) {
                            editingEmail = (String) wrapper.getAction().getCustomData().get(EmailInputComponent.CustomDataKey.TARGET_ID.toString());
                        }
                    }
                }
                break;
            case CLEAR_EMAIL:
                // data carries the row key. The initial row is blanked and kept (or stored blank
                // if it was not yet in the map), and any other row is removed, so the first input
                // always remains.
                currentKey = (String) data;

                if (initialKey.equals(currentKey)) {
                    currentEmail = "";
                    emails.put(currentKey, "");
                }
                else {
                    emails.remove(currentKey);
                }
                canSendInvites = allEmailsValid();
                break;
            case FILL_EMAIL_FROM_CONTACT:
                // The picked address is stored under currentKey, the row last chosen by adding,
                // finishing input or clearing.
                currentEmail = (String) data;
                emails.put(currentKey, currentEmail);
                canSendInvites = allEmailsValid();
                break;
            case CAR_SHARING_SENDING_INVITES:
                // Disables both buttons and shows the in-progress label while sending; the failed
                // case below restores them.
                canSendInvites = false;
                sending = true;
                break;
            case CAR_SHARING_SEND_INVITES_FAILED:
                canSendInvites = true;
                sending = false;
        }
        // Every action, unknown ones included, ends with a rebuild so the screen shows the updated
        // fields.
        refresh();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

    }
}

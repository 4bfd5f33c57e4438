/*
 * Handles taps and results on the owner's screen for inviting friends by email to share a car.
 * recyclerViewItemAction maps each target action string to a DeprecatedActionIdentifier. It then
 * closes the screen, sends invitations, or forwards the event back to the host as a new dispatched
 * action. Sending builds one InvitationRequest per non-empty email and calls CarSharingManager
 * asynchronously; the outcome sets invitationSent, which finishWithResult returns to the caller in
 * the activity result. Picking an address from contacts goes out through startActivityForResult
 * with request code 3016 and comes back in onActivityResult, which dispatches the first valid
 * email to fill the input.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import contacts.ContactReader;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.CarSharingManager;
import se.evtanor.vcc.carsharing.api.models.Delivery;
import se.evtanor.vcc.carsharing.api.models.Invitation;
import io.swagger.client.model.InvitationRequest;
import io.swagger.client.model.InvitationType;
import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.managers.Session;
import se.evtanor.vcc.plugins.voccomponentframework.components.EmailInputComponent;
import se.evtanor.vcc.plugins.voccomponentframework.model.ButtonActionType;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.ui.fragments.viewModelLoaders.MessageDialog;

import viewmodel.ComponentHandler;
import viewmodel.ComponentHandlerDefaults;
import logging.Logger;
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import handlers.ChildActionHandler;
import validation.EmailValidator;

public class OwnerCarInvitationListComponentHandler implements ComponentHandler {

    /**
     * Log tag used when an action name cannot be parsed.
     */
    public final String tag = OwnerCarInvitationListComponentHandler.class.getSimpleName();
    public final Context context;
    public final ChildActionHandler host;
    public final CarSharingManager carSharing;
    /**
     * Written by the invitation callbacks and read by finishWithResult. It stays false until a
     * send succeeds, and a later failed send sets it back to false.
     */
    public boolean invitationSent = false;

    public OwnerCarInvitationListComponentHandler(Context context, ChildActionHandler host, CarSharingManager carSharing) {
        this.context = context;
        this.host = host;
        this.carSharing = carSharing;
        // Asks for READ_CONTACTS at construction if it is not yet granted, using the host's
        // activity, which must exist when the handler is created.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(host.getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 3011);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // The close menu item finishes the activity with the same result as the list's close
        // actions.
        if (menuItem.getItemId() == R.id.menu_close_button) {
            finishWithResult();
            return true;
        }

        return false;
    }

    private Void onInvitesSent(ComponentWrapper componentHost, Map<Integer, String> emails, Boolean success) {

        // On failure the emails map goes back to the host with the failed-send action, and the
        // screen stays open.
        if (!success) {
            host.dispatchAction(DeprecatedActionIdentifier.CAR_SHARING_SEND_INVITES_FAILED.name(), componentHost, emails);
            return null;
        }

        // CAR_SHARING_IN_SETUP on the target's custom data marks the setup flow, which ends the
        // whole activity; otherwise only the top back-stack entry is popped.
        if (componentHost.getTarget().getCustomData().containsKey(CustomDataKey.CAR_SHARING_IN_SETUP.toString())) {
            finishWithResult();
        } else {

            host.getFragmentManager().popBackStack();
        }

        // Null satisfies the Void return type that Function1<Boolean, Void> requires.
        return null;
    }

    public final void finishWithResult() {
        // The extra carries invitationSent, so the caller sees true only if the most recent send
        // succeeded before closing.
        Intent result = new Intent();
        result.putExtra("INTENT_CAR_SHARING_INVITATION_SENT", invitationSent);
        host.getActivity().setResult(Activity.RESULT_OK, result);
        host.getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3016 is the request code that handleEmailButton passes when it opens the contact picker.
        if (requestCode == 3016) {
            ContactReader.Contact contact = null;
            try {
                contact = ContactReader.readContact(context, data);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (contact != null) {
                // If the contact has no valid address, an empty string is dispatched.
                String email = firstValidEmail(contact.getEmails());
                host.dispatchAction(DeprecatedActionIdentifier.FILL_EMAIL_FROM_CONTACT.name(), null, email);
            }

        }
    }


    @Override
    public void dispose() {
        ComponentHandlerDefaults.dispose(this);
    }

    @Override
    public void onBackPressed() {
        ComponentHandlerDefaults.onBackPressed(this);
    }

    @Override
    public void recyclerViewItemAction(ComponentWrapper componentHost) {

        // A component without a target has no actions to handle.
        if (componentHost.getTarget() == null) return;

        for (String action : componentHost.getTarget().getActions()) {

            // Starts as NONE, so a name that valueOf rejects is logged and then matches no case.
            // That action is skipped and the loop moves on to the next one.
            DeprecatedActionIdentifier actionId = DeprecatedActionIdentifier.NONE;

            try {
                actionId = DeprecatedActionIdentifier.valueOf(action);
            } catch (Exception e) {
                Logger.error(tag, e);
            }

            switch (actionId) {
                case CAR_SHARING_INVITATION_LIST_CLOSE:
                case CAR_SHARING_SETUP_INVITATION_LIST_CLOSE:
                    finishWithResult();
                    break;
                case CAR_SHARING_INVITATION_LIST_SEND_INVITES:
                    Logger.debug("devlog", "send invites");

                    // The emails map is read from the component's custom data, while EMAIL and
                    // CAR_SHARING_IN_SETUP are read from the target's. Without the map, the tap
                    // does nothing.
                    if (componentHost.getComponent().getCustomData().containsKey(CustomDataKey.EMAILS.toString())) {

                        Map<Integer, String> emails = (Map<Integer, String>) componentHost.getComponent().getCustomData().get(CustomDataKey.EMAILS.toString());

                        // The sending notice is dispatched before the request starts, so it always
                        // comes before the success or failure handling.
                        host.dispatchAction(DeprecatedActionIdentifier.CAR_SHARING_SENDING_INVITES.name(), null, null);

                        sendInvitations(emails, b1 -> onInvitesSent(componentHost, emails, b1));
                    }
                    break;
                case CAR_SHARING_INVITATION_LIST_ADD_ANOTHER_FRIEND:
                    Logger.debug("devlog", "add another friend");
                    host.dispatchAction(DeprecatedActionIdentifier.CAR_SHARING_ADD_ANOTHER_FRIEND.name(), componentHost, null);
                    break;
                case CAR_SHARING_INVITATION_LIST_FINISH_EDITING:

                    // Finish-editing is forwarded only when the target carries an EMAIL entry.
                    if (componentHost.getTarget().getCustomData().containsKey(CustomDataKey.EMAIL.toString())) {
                        Logger.debug("devlog", "finish editing " + componentHost.getTarget().getCustomData().get(CustomDataKey.EMAIL.toString()));
                        host.dispatchAction(DeprecatedActionIdentifier.EMAIL_FINISH_INPUT.name(), componentHost, null);
                    }

                    break;

                case EMAIL_EDITING:
                    host.dispatchAction(DeprecatedActionIdentifier.EMAIL_EDITING.name(), componentHost, Boolean.TRUE);
                    break;
                case EMAIL_INPUT_HELP:
                    handleEmailButton(componentHost.getComponent().getButtonActions(), componentHost);
                    break;
            }

        }
    }

    public final InvitationRequest buildInvitation(String email) {

        InvitationRequest invitationRequest = new InvitationRequest();
        Session session = carSharing.getSession();

        Delivery delivery = new Delivery();
        delivery.setEmail(email);
        // The owner-confirmation flag is set to FALSE on every request built here.
        delivery.setRequiresOwnerConfirmation(Boolean.FALSE);

        // Needs a session with a vehicle. The VIN comes from the vehicle attributes and falls back
        // to the session's own VIN when that is null.
        String vin = session.getVehicle().getAttributes().getVin();

        if (vin == null) {
            vin = session.getVin();
        }

        invitationRequest.setVin(vin);
        invitationRequest.setDelivery(delivery);
        invitationRequest.setType(InvitationType.P2PCarSharing);

        return invitationRequest;
    }

    public final String firstValidEmail(ArrayList<String> emails) {

        // Returns the first entry in list order that EmailValidator accepts, or an empty string
        // for a null list or when nothing matches. For example, if only the second and third of
        // three entries pass, the second is returned.
        String firstValidEmail = "";

        if (emails == null) return firstValidEmail;

        for (String email : emails) {

            if (EmailValidator.isValid(email)) {
                firstValidEmail = email;
                break;
            }
        }

        return firstValidEmail;
    }

    public final void handleEmailButton(List<ButtonActionType> actions, ComponentWrapper model) {

        // Null or empty action lists are ignored. Only the first action is examined, and a first
        // entry of neither recognised type does nothing.
        if (actions == null || actions.size() <= 0) return;

        if (actions.get(0) == ButtonActionType.car_sharing_open_contact) {
            Logger.debug("devlog", "click open contact icon");

            // The picker is limited to email entries, and its result comes back through
            // onActivityResult under request code 3016.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            intent.setType(ContactsContract.CommonDataKinds.Email.CONTENT_TYPE);
            host.getActivity().startActivityForResult(intent, 3016);

        } else if (actions.get(0) == ButtonActionType.car_sharing_clear_input) {
            // An empty target id is sent when the target has no TARGET_ID entry.
            String targetId = "";

            if (model.getTarget().getCustomData().containsKey(EmailInputComponent.CustomDataKey.TARGET_ID.toString())) {
                targetId = (String) model.getTarget().getCustomData().get(EmailInputComponent.CustomDataKey.TARGET_ID.toString());
            }

            host.dispatchAction(DeprecatedActionIdentifier.CLEAR_EMAIL.name(), model, targetId);
        }
    }

    public final void sendInvitations(Map<Integer, String> emails, Function1<Boolean, Void> callback) {

        List<InvitationRequest> invitationRequestList = new ArrayList<>();

        // Empty values are skipped, so a map with one filled and one empty value yields one
        // request; the values must be non-null for isEmpty to be called.
        for (String email : emails.values()) {
            if (email.isEmpty()) continue;
            InvitationRequest invitationRequest = buildInvitation(email);
            invitationRequestList.add(invitationRequest);
        }

        // One batched call covers all requests, and each outcome invokes the callback once.
        carSharing.createInvitations(invitationRequestList, new Response<List<Invitation>>() {

            @Override
            public void onError(VOCError error) {

                // A failure resets the flag and shows a dialog before the callback runs, so
                // onInvitesSent dispatches the failure while the dialog is already showing.
                invitationSent = false;
                showMessage(context.getString(R.string.carSharing_fail_to_send_invitation));
                callback.invoke(false);
            }

            @Override
            public void onResponse(List<Invitation> response) {

                invitationSent = true;
                callback.invoke(true);
            }
        });

    }

    public final void showMessage(String message) {

        MessageDialog messageDialog = new MessageDialog();
        // Shown on the host's fragment manager with an empty tag and the global OK label on the
        // button.
        messageDialog.show(host.getFragmentManager(), "", message, context.getString(R.string.global_ok_button));
    }

    /**
     * Each constant's name, via toString, is used as a custom-data map key, so renaming a constant
     * changes the key that the code filling that data must use.
     */
    public enum CustomDataKey {
        EMAIL,
        EMAILS,
        CAR_SHARING_IN_SETUP
    }
}

package se.evtanor.vcc.ui.fragments.dialogs;

/**
 * What a confirm/cancel dialog tells its host: that the user confirmed, and that the dialog closed
 * (on every close path, after onConfirm too). Hosts that only act on confirm leave dismiss as it is.
 */
public interface DialogCallback {

    void onConfirm();

    default void dismiss() {
    }
}

/*
 * Three ways a promotion card can be closed: remind later, dismiss, cancel.
 */
package se.evtanor.vcc.ui.fragments.postLogin.ccard;

public enum PromotionCardDismissType {
    REMIND_ME_LATER,
    DISMISS,
    CANCEL
}

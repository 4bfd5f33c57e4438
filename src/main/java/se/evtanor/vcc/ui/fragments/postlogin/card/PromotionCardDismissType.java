package se.evtanor.vcc.ui.fragments.postlogin.card;

/**
 * Type of dismissal event for card
 */
public enum PromotionCardDismissType {
    /**
     * Reordering these constants changes their ordinal values and declaration-order iteration.
     */
    REMIND_ME_LATER,
    DISMISS,
    CANCEL
}

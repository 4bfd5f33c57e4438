/*
 * Actions a card can offer; each constant's ordinal serves as its popup menu item id and sort
 * order.
 */
package se.evtanor.vcc.ui.fragments.postLogin.card;

public enum CardAction {
  START_PARKING_CLIMATE, STOP_PARKING_CLIMATE,
  START_ERS, STOP_ERS,
  LOCK, UNLOCK,

  FIND_GAS_STATION,
  CHARGE_NOW,

  RENEW_SUBSCRIPTION,
  SET_CATEGORY
}

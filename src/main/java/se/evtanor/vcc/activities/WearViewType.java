/*
 * Lists eight screen kinds; WLoadingFragment passes Start to WStartActivity.
 */
package se.evtanor.vcc.activities;

public enum WearViewType {
    Dashboard,
    Loading,
    Start,
    FlashAndHonk,
    FlashAndOrHonk,
    Lock,
    ParkingClimate,
    CarLocator
}

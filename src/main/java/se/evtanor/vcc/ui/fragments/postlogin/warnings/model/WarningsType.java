/*
 * Lists the vehicle warning kinds, such as bulb failure and low oil.
 */
package se.evtanor.vcc.ui.fragments.postlogin.warnings.model;

public enum WarningsType {

    BulbFailure,
    BrakeFluid,
    EngineCoolant,
    OilLevel,
    OilPressure,
    PelsaVo,
    WasherFluid,
    ServiceWarning

}

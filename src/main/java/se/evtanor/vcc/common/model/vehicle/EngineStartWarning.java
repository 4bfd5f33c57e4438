/*
 * Engine-start warning kinds, each holding a title and a text resource id fixed at construction.
 * None uses 0 for both, which is the Android value for no resource. BatteryLow and BatteryFuelLow
 * carry the same pair, and Unknown and UserInCar each use one id for both title and text.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum EngineStartWarning implements Serializable {

    // title and text are string resource ids
    None(0, 0),
    BatteryLow(2131954284, 2131954285),
    FuelLow(2131954295, 2131954294),
    BatteryFuelLow(2131954284, 2131954285),
    OutOfOrder(2131954311, 2131954310),
    Other(2131954309, 2131954308),
    Unknown(2131954322, 2131954322),
    ServiceRequired(2131954313, 2131954312),
    ShutdownDueToPlugChange(2131954319, 2131954318),
    ShutdownDueToHVBatteryCooling(2131954317, 2131954316),
    ShutdownDueToError(2131954315, 2131954314),
    DoorOpen(2131954291, 2131954290),
    CarNotLocked(2131954289, 2131954288),
    UserInCar(2131954324, 2131954324),
    MotorWarning(2131954307, 2131954306),
    IncorrectGear(2131954299, 2131954298),
    MotorCoolant(2131954305, 2131954304),
    no(2131954297, 2131954296),
    MaxAttemptsExceeded(2131954303, 2131954302),
    KeyLeftInCar(2131954301, 2131954300);


    /**
     * Both ids are final and are set only by the constructor.
     */
    private final int title;
    private final int text;

    EngineStartWarning(int title, int text) {
        this.title = title;
        this.text = text;
    }

}

/*
 * Lists six states: one unplugged cable, four plugged-in variants split by charging state, and
 * Unknown.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum HvBatteryStatusDerived implements Serializable {
    CableNotPluggedInCar,
    CablePluggedInCar_Charging,
    CablePluggedInCar_FullyCharged,
    CablePluggedInCar_ChargingPaused,
    CablePluggedInCar_ChargingInterrupted,
    Unknown,
}

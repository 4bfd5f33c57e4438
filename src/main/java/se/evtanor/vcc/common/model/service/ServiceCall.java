/*
 * Enumerates remote commands and queries, pairing each with a fixed lowercase label that
 * getAnalyticsKey returns. The label is separate from the constant name, so renaming a constant
 * keeps its label. Java serializes enums by name, however, so a rename breaks values serialized
 * earlier.
 */
package se.evtanor.vcc.common.model.service;

import java.io.Serializable;

public enum ServiceCall implements Serializable {
    Blink("lights"),
    ClimateCalendarSet("set climatisation timer"),
    ClimateCalendarUpdateStatus("get climatisation timer"),
    EngineStart("engine remote start"),
    EngineStop("engine remote stop"),
    HeaterStart("remote heater start"),
    HeaterStop("remote heater stop"),
    HeaterTimerSet("remote heater set"),
    Honk("horn"),
    HonkAndBlink("lights and horn"),
    OverrideDelayCharging("remote battery management"),
    PreclimatizationStart("remote preclimatisation start"),
    PreclimatizationStop("remote preclimatisation stop"),
    PreclimatizationTimerSet("remote preclimatisation set"),
    PrecleaningStart("remote precleaning start"),
    PrecleaningStop("remote precleaning stop"),
    SendToCar("point of interest"),
    UpdateStatus("update status"),
    Verify("verify"),
    Unknown("unknown"),
    Lock("lock"),
    Unlock("unlock");

    /**
     * Assigned once per constant in the constructor and never changed.
     */
    private String analyticsKey;

    ServiceCall(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }
}

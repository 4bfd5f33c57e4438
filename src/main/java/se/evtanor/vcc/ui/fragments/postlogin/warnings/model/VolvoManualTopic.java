/*
 * Lists manual topic keys such as brake fluid, bulb failure and oil level.
 */
package se.evtanor.vcc.ui.fragments.postlogin.warnings.model;

public enum VolvoManualTopic {

    brakeFluid,
    bulbFailure,
    engineCoolant,
    oilLevel,
    timeForService,
    serviceWarning,
    washerFluidLevel,
    pelsaVo,
    oilPressure

}

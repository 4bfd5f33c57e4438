/*
 * Names two variants: sending a single POI or several POIs.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum SendPOIToVehicleVersion implements Serializable {
    sendSinglePOIToVehicle,
    sendPOIsToVehicle
}

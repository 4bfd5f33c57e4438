/*
 * Lists the marker styles for points of interest, parking, vehicle and route ends.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models;

public enum VOCMarkerOptionsType {

    POIActive,
    POIInavtice,
    ParkingActive,
    ParkingInActive,
    Vehicle,
    VehicleWithWindow,
    Charging,
    Start,
    Stop,
    OnlyWindow,

}

/*
 * Eleven marker kinds, covering POI, parking, vehicle, charging, start and stop.
 */
package se.evtanor.vcc.servicebooking.map.models;

public enum VOCMarkerOptionsType {
	POIActive,
	POIInavtice,
	ParkingActive,
	ParkingInActive,
	Vehicle,
	VehicleWithWindow,
	VehicleValet,
    Charging,
    Start,
    Stop,
    OnlyWindow
}

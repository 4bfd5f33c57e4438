/*
 * Empty model type with only a public no-argument constructor.
 */
package se.evtanor.vcc.common.model;

class VehicleRelation {

    public VehicleRelation() {
    }
}

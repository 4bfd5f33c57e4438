package se.evtanor.vcc.serviceLayer.misc.google.model.common;

/**
 * Enum for GoogleSearch types.
 */
public enum GSSearchType {
    /**
     * Constant names are lower case with underscores, so name() yields them as written, for
     * example gas_station.
     */
    none,
    restaurant,
    gas_station,
    lodging,
    parking
}

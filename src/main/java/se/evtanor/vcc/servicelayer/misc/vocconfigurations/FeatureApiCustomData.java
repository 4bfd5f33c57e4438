package se.evtanor.vcc.serviceLayer.misc.vocconfigurations;

/**
 * Enum for FeatureApiCustomData - ChangeDate
 */
public enum FeatureApiCustomData {
    /**
     * Single constant, so its ordinal is 0 and values() has length one.
     */
    ChangeDate
}

package se.evtanor.vcc.serviceLayer.misc.vocconfigurations;

/**
 * Enum for Api object types.
 */
public enum ConfigurationsTypes {
    /**
     * Renaming a constant changes what name() and valueOf use for it.
     */
    TermsAndConditions,
    ConfiguratorAssetsService
}

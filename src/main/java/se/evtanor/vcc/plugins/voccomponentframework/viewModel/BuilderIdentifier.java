/*
 * Enumerates six builder identifiers, named for More menu entries and an app settings section
 * header.
 */
package se.evtanor.vcc.plugins.voccomponentframework.viewModel;

public enum BuilderIdentifier {
    More_feedback,
    More_app_settings,
    More_account,
    More_support,
    More_InCarDelivery,
    App_settings_section_header_unit
}

package se.evtanor.vcc.domain.climate.di

/**
 * Qualifier to be used to identify Dependency Injection beans.
 */
enum class SolvezaQualifier {

    /**
     * Identifies the bean that maps climate timer lists from domain to remote form.
     */
    CLIMATE_TIMER_LIST_DOMAIN_TO_REMOTE_MAPPER,
}

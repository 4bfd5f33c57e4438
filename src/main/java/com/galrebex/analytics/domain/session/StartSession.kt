package com.galrebex.analytics.domain.session

/**
 * Session start behavior options
 */
enum class StartSession {
    /**
     * session will only be started if there is no other active one
     */
    OnlyIfNoActive,

    /**
     * session will always be started, replacing the current one if there is one
     */
    Always;
}

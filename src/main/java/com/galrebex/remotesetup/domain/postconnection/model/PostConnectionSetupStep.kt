package com.galrebex.remotesetup.domain.postconnection.model

/**
 * This class represents the different types of post-connection setup flows.
 */
enum class PostConnectionSetupStep {

    /**
     * Declaration order sets ordinal and values() order, so reordering entries changes both.
     */
    DIGITAL_SERVICES,

    DIGITAL_KEY
}

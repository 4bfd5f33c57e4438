package com.galrebex.car.software.domain.ota.information

/**
 * Possible states of an ongoing download or installation
 */
enum class CarSoftwareState {
    /**
     * Invalid or unknown state
     */
    UNKNOWN,
    /**
     * A download is ready to be started
     */
    DOWNLOAD_READY,
    /**
     * A download has been started
     */
    DOWNLOAD_STARTED,
    /**
     * A download has finished successfully
     */
    DOWNLOAD_COMPLETED,
    /**
     * A download has failed
     */
    DOWNLOAD_FAILED,

    /**
     * An installation has been initiated
     */
    INSTALLATION_INITIATED,
    /**
     * An installation has started
     */
    INSTALLATION_STARTED,
    /**
     * An installation was aborted
     */
    INSTALLATION_ABORTED,
    /**
     * An installation has failed
     */
    INSTALLATION_FAILED,
    /**
     * An installation has finished successfully
     */
    INSTALLATION_COMPLETED,
    /**
     * An installation was deferred
     */
    INSTALLATION_DEFERRED,
    /**
     * An installation has finished with a critical failure
     */
    INSTALLATION_FAILED_CRITICAL,
}

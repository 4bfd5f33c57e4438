package com.galrebex.analytics.domain

/**
 * Provide the set of trackers to use.
 */
interface TrackersProvider {
    /**
     * As an operator, an instance can be called directly, e.g. trackersProvider().
     */
    operator fun invoke(): Set<Analytics.Trackers>

    /**
     * Empty so extension builders can target TrackersProvider.Companion.
     */
    companion object
}

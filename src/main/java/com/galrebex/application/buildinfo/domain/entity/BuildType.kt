package com.galrebex.application.buildinfo.domain.entity

/**
 * Enumeration of Build Types.
 */
public enum class BuildType(
    public val displayName: String,
) {
    /**
     * Release build.
     */
    RELEASE("release"),

    /**
     * Internal build.
     */
    INTERNAL("internal"),

    /**
     * Release Candidate build.
     */
    RELEASE_CANDIDATE("releaseCandidate"),

    /**
     * Develop build.
     */
    DEVELOP("debug");

    /**
     * Is build type Develop?
     */
    public fun isDevelop(): Boolean = this == DEVELOP

    /**
     * Is build type Develop or Release Candidate.
     */
    public fun isDevelopOrReleaseCandidate(): Boolean = isDevelop() || isReleaseCandidate()

    /**
     * Is build type Internal?
     */
    public fun isInternal(): Boolean = this == INTERNAL

    /**
     * Is build type Release?
     */
    public fun isRelease(): Boolean = this == RELEASE

    /**
     * Is build type Release Candidate?
     */
    public fun isReleaseCandidate(): Boolean = this == RELEASE_CANDIDATE

    /**
     * Lookup scans all entries on each call. Display names differ even ignoring case, so at most
     * one entry matches.
     */
    public companion object {
        /**
         * Returns the build type if the given value matches any of the build types.
         *
         * @param value The display name of the build type.
         * @return The expected [BuildType].
         * @throws IllegalArgumentException If the value does not match any build type.
         */
        public fun fromDisplayName(value: String): BuildType = entries.find {
            // Case is ignored, so "Release" gives RELEASE. DEVELOP matches "debug", not "develop",
            // which throws IllegalArgumentException.
            it.displayName.equals(value, ignoreCase = true)
        } ?: throw IllegalArgumentException("Unknown build type: $value")
    }
}

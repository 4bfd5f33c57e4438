/*
 * Holds the build kind and version that remote configuration rules are evaluated against, compared
 * by value through hand-written equals and hashCode.
 */
package com.galrebex.featureflags.data

/**
 * Build parameters used when evaluating remote configuration rules
 */
@Suppress("ConstructorParameterNaming")
class BuildRuleParams(
    val name: BuildName,
    val version: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildRuleParams) return false

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Mixes both fields, so instances equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String =
        "BuildRuleParams(name=$name, version=$version)"

    // Receiver for the factory extension
    companion object
}

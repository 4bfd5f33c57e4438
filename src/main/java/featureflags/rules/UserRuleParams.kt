/*
 * Username and market pair, both non-null; data class equality compares both fields.
 */
package featureflags.rules

data class UserRuleParams(
    val username: String,
    val market: String,
)

package app.usermodule

/**
 * Holds no state. It only namespaces createUserModule.
 */
internal object UserDomain

/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): the
 * user whose engagement attributes are read.
 */
package common

interface User {
    val id: String
}

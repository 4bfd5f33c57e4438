/*
 * Three-valued requirement outcome, where UNKNOWN is distinct from both VALID and INVALID.
 */
package com.galrebex.car.software.domain.ota.installation.requirements

enum class RequirementStatus {
    VALID,
    INVALID,
    UNKNOWN,
}

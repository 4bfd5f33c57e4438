/*
 * Factory extension on the interface's companion that builds the internal implementation from a
 * coverage mapper and an error mapper.
 */
package app.insurance.coverage

import app.insurance.coverage2.CoverageMapper
import app.insurance.errors.ErrorMapper

public fun CoverageStateMapper.Companion.createCoverageStateMapper(coverageSectionUiMapper: CoverageMapper, insuranceErrorUiMapper: ErrorMapper): CoverageStateMapper = CoverageStateMapperImpl(coverageSectionUiMapper, insuranceErrorUiMapper)

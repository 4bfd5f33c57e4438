/*
 * Factory on the CoverageMapper companion that builds a new CoverageMapperImpl on each call.
 */
package app.insurance.coverage2

fun CoverageMapper.Companion.coverageMapper(): CoverageMapper = CoverageMapperImpl()

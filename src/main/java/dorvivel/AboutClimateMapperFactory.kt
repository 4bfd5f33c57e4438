/*
 * Builds the climate-mode mapper through the interface companion, so callers never name the
 * implementation class.
 */
package dorvivel

fun AboutClimateMapper.Companion.createAboutClimateMapper(): AboutClimateMapper =
    AboutClimateMapperImpl()

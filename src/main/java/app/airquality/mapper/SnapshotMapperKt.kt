/*
 * Each call returns a new DefaultSnapshotMapper, which holds no state.
 */
package app.airquality.mapper

fun SnapshotMapper.Companion.createSnapshotMapper(): SnapshotMapper =
    DefaultSnapshotMapper()

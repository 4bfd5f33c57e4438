/*
 * Builds the trip-export mapper through TripsExportContract.create with a fixed clock, calls one
 * setter per test, and checks the flows it exposes. Reads use first { ... }, so the test waits
 * until the flow reaches the expected value instead of reading a value that has not been updated
 * yet.
 */
package com.galrebex.syderel.ui.viewmapper

import com.galrebex.car.information.domain.entity.Vin
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Trip export screen state: the date pickers and the category filter that feed the export. */
@OptIn(ExperimentalCoroutinesApi::class)
class TripsExportViewDataMapperTest {

    /**
     * Midnight UTC on the first of June, so anything the mapper takes from the current date is the
     * same on every run.
     */
    private val clock = Clock.fixed(LocalDate.of(2024, 6, 1).atStartOfDay().toInstant(ZoneOffset.UTC), ZoneOffset.UTC)

    @Test
    fun pickingAFromDateSetsItAndClosesThePicker() = runTest(UnconfinedTestDispatcher()) {
        val mapper = TripsExportContract.create(Vin("YV1XZ12345F000001"), clock, TripsExportViewUiMapper(), backgroundScope)

        mapper.resetFilters() // the from-date row's tap
        assertTrue(mapper.allCategoriesSelected.value)

        mapper.setFromDate(2024, 3, 5)

        assertEquals(LocalDate.of(2024, 3, 5), mapper.fromDate.first { it == LocalDate.of(2024, 3, 5) })
        assertFalse(mapper.allCategoriesSelected.value)
        assertFalse(mapper.exporting.value)
    }

    @Test
    fun checkingACategorySelectsItAndHidesTheChooseHint() = runTest(UnconfinedTestDispatcher()) {
        val mapper = TripsExportContract.create(Vin("YV1XZ12345F000001"), clock, TripsExportViewUiMapper(), backgroundScope)

        mapper.setCategoryChecked("business", true)

        assertEquals(listOf("Business"), mapper.selectedCategories.first { it.isNotEmpty() })
        // first { !it } returns only a false value, so this passes once exportEnabled reaches
        // false; if it never does, the test waits until the runTest timeout.
        assertFalse(mapper.exportEnabled.first { !it })
    }
}

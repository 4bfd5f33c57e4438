/*
 * Companion factory that hides the implementation class behind the mapper interface.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import android.content.Context

fun MaintenanceServiceAppointmentsMapper.Companion.createMaintenanceServiceAppointmentsMapper(
    context: Context
): MaintenanceServiceAppointmentsMapper {
    return MaintenanceServiceAppointmentsMapperImpl(context)
}

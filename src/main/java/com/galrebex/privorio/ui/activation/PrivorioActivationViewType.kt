/*
 * Steps of the activation flow, selected through presentable.setViewType and compared in
 * onBackPressed and showTitle.
 */
package com.galrebex.privorio.ui.activation

enum class PrivorioActivationViewType {
    QR_CODE,
    STEP_ONE,
    STEP_TWO,
    LOADING,
    SUCCESS,
    ERROR_VIEW,
    SUCCESS_PENDING_CONFIRMATION,
    SCHEDULE_PENDING,
    SCHEDULE_PENDING_LOADING,
    SCHEDULE_PENDING_ERROR,
    SCHEDULE_PENDING_SUCCESS,
}

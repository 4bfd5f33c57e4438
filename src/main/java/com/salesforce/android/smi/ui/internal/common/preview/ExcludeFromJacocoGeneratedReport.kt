package com.salesforce.android.smi.ui.internal.common.preview

/**
 * Marks preview-only code. JaCoCo leaves out of its report what carries an annotation kept in the
 * class files whose name contains "Generated".
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExcludeFromJacocoGeneratedReport

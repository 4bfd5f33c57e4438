package app.trip.export2

/**
 * Extension function to provide export options
 */
fun ExportOptions.Companion.provideExportOptions(): ExportOptions.ExportOptionsProvider = 
    DefaultExportActions()

package com.galrebex.subscriptions.ui.cam360.detail

/**
 * View data of the 360 camera add-on detail screen. The screen shows fixed texts and an image
 * only, so it carries no values.
 */
interface Cam360DetailViewData

/**
 * Holds the [Cam360DetailViewData] of the 360 camera add-on detail screen.
 */
class Cam360DetailViewDataMapper : Cam360DetailViewData

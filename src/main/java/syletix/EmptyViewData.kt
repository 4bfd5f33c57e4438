/*
 * A view data type with no state, built by createEmptyViewData for this screen's view data mapper.
 */
package syletix

class EmptyViewData : SyleTixViewDataContainer.SyleTixViewData

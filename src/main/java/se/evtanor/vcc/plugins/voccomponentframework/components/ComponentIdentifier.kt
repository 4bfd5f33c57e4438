package se.evtanor.vcc.plugins.voccomponentframework.components

/**
 * Renaming a constant changes its name() and reordering changes ordinal(), which breaks any value
 * stored or compared by either.
 */
enum class ComponentIdentifier {
    DefaultHeaderV2,
    VerticalLabelPairRow,
    LabelRow,
    LabelCenteredRow,
    CarHeader,
    MyCarRowComponent,
    HeaderCardOnly,
    CarWarningsRow,
    ViewHeader,
    TextButtonFooter,
    MapResultHandleComponent,
    SearchResultRowComponent,
    SearchSuggestionPredefinedRowComponent,
    SearchSuggestionPredefinedItemComponent,
    SearchSuggestionRowComponent,
    SearchSuggestionHeadserRowComponent,
    WarningRow,
    CarLocator,
    SearchResultDetailsOpeningHourRatingComponent,
    SearchResultDetailsWebPhoneRowComponent,
    AttributionsComponent,
    MyCarRowComponentStatistics,
    MultipleButtonsFooter,
    VerticalImageAndTitle,
    WebViewRow,
    Unknown,
    AppointmentDetail,
    DebugText
}

/*
 * Names string identifiers as literal static final int constants, grouped by name prefixes such as
 * assistance_, chat_, contactScreen_ and serviceBooking_. Each value is a compile-time constant
 * that callers copy into their own compiled code, so editing one here affects a caller only after
 * that caller is recompiled. Values ascend strictly in declaration order, so no two constants
 * share a number, and every value exceeds the MenuRes value. Declaration order follows the
 * numbers, not the names: the dalriLia_ group comes after maintenance_ because its values are
 * higher.
 */
package app.support.resources;

/**
 * Neighbouring values are often but not always consecutive. Code that needs a given string has to
 * use that string's own constant, not a neighbour's value plus an offset.
 */
public final class StringRes {
	/**
	 * The nine Localizable_ entries fill 2131951626 to 2131951634 without a gap and hold the
	 * lowest values in the class.
	 */
	public static final int Localizable_chat_fullscreen_connecting_error_title = 2131951626;
	public static final int Localizable_chat_fullscreen_queued_text_description = 2131951627;
	public static final int Localizable_chat_minimized_connecting = 2131951628;
	public static final int Localizable_chat_minimized_post_session = 2131951629;
	/**
	 * Localizable_chat_resume_error_string and its _subtext partner are separate constants,
	 * 2131951630 and 2131951631.
	 */
	public static final int Localizable_chat_resume_error_string = 2131951630;
	public static final int Localizable_chat_resume_error_string_subtext = 2131951631;
	public static final int Localizable_pre_chat_button_start = 2131951632;
	public static final int Localizable_pre_chat_picklist_select_hint = 2131951633;
	public static final int Localizable_pre_chat_toolbar_title = 2131951634;
	/**
	 * The assistance_ group fills 2131952422 to 2131952464, one value for each of its 43 names
	 * with no gap. assistance_VIN here and assistance_vin near the end of the group differ only in
	 * case and hold different values, 2131952422 and 2131952463.
	 */
	public static final int assistance_VIN = 2131952422;
	public static final int assistance_accidentSectionTitle = 2131952423;
	public static final int assistance_accident_text = 2131952424;
	public static final int assistance_assistanceRequested_message = 2131952425;
	public static final int assistance_assistanceRequested_title = 2131952426;
	public static final int assistance_assistance_text = 2131952427;
	public static final int assistance_bottomSheet_button_call = 2131952428;
	public static final int assistance_bottomSheet_button_cancel = 2131952429;
	public static final int assistance_bottomSheet_button_chat = 2131952430;
	/**
	 * Each clientError pair puts message before title, so each _message value is one below its
	 * _title. For InvalidPhoneNumber these are 2131952431 and 2131952432.
	 */
	public static final int assistance_clientError_InvalidPhoneNumber_message = 2131952431;
	public static final int assistance_clientError_InvalidPhoneNumber_title = 2131952432;
	public static final int assistance_clientError_NoLocationFixYet_message = 2131952433;
	public static final int assistance_clientError_NoLocationFixYet_title = 2131952434;
	/**
	 * Of the confirmRequest strings, only _title has both a plain and a _new_flow form, at
	 * 2131952439 and 2131952440. The message and ok strings exist here only as _new_flow.
	 */
	public static final int assistance_confirmRequest_cancel = 2131952435;
	public static final int assistance_confirmRequest_connected_info = 2131952436;
	public static final int assistance_confirmRequest_message_new_flow = 2131952437;
	public static final int assistance_confirmRequest_ok_new_flow = 2131952438;
	public static final int assistance_confirmRequest_title = 2131952439;
	public static final int assistance_confirmRequest_title_new_flow = 2131952440;
	public static final int assistance_getting_location = 2131952441;
	public static final int assistance_header_247 = 2131952442;
	public static final int assistance_header_car_information = 2131952443;
	public static final int assistance_locationManagerPurpose = 2131952444;
	public static final int assistance_no_network_body = 2131952445;
	public static final int assistance_no_network_title = 2131952446;
	public static final int assistance_notAvailable_private = 2131952447;
	public static final int assistance_numberInfo = 2131952448;
	public static final int assistance_number_unavailable = 2131952449;
	public static final int assistance_online_assistance = 2131952450;
	/**
	 * assistance_registrationNo and assistance_registration_number are two constants with adjacent
	 * values, 2131952451 and 2131952452.
	 */
	public static final int assistance_registrationNo = 2131952451;
	public static final int assistance_registration_number = 2131952452;
	public static final int assistance_request = 2131952453;
	public static final int assistance_request_assistance_button = 2131952454;
	public static final int assistance_request_progress = 2131952455;
	public static final int assistance_sectionTitle = 2131952456;
	public static final int assistance_short_info_new_flow = 2131952457;
	public static final int assistance_subtitle = 2131952458;
	public static final int assistance_text = 2131952459;
	public static final int assistance_title = 2131952460;
	public static final int assistance_unavailableInDemoMessage = 2131952461;
	public static final int assistance_unavailableInDemoTitle = 2131952462;
	public static final int assistance_vin = 2131952463;
	public static final int assistance_volvo_on_call_assistance = 2131952464;
	/**
	 * The chat_ group is split. The two status entries take 2131953377 and 2131953378, and the six
	 * preChat entries resume at 2131953427 and run to 2131953432.
	 */
	public static final int chat_chatStatusAvailable = 2131953377;
	public static final int chat_chatStatusUnAvailable = 2131953378;
	public static final int chat_preChatIssueCategoryMaintenance = 2131953427;
	public static final int chat_preChatIssueCategoryMaps = 2131953428;
	public static final int chat_preChatIssueCategoryOther = 2131953429;
	public static final int chat_preChatIssueCategoryVolvoOnCall = 2131953430;
	public static final int chat_preChatIssueDescription = 2131953431;
	public static final int chat_preChatIssueType = 2131953432;
	/**
	 * The contactScreen_ entries from here through contactScreen_externalContactDetailsButtonTitle
	 * take 62 consecutive values, 2131953733 to 2131953794.
	 */
	public static final int contactScreen_articleDoneButton = 2131953733;
	public static final int contactScreen_articleImportantTitle = 2131953734;
	public static final int contactScreen_articleLoadAlertRetryButton = 2131953735;
	public static final int contactScreen_articleLoadFailedAlertMessage = 2131953736;
	public static final int contactScreen_articleLoadFailedAlertTitle = 2131953737;
	public static final int contactScreen_articleNoteTitle = 2131953738;
	public static final int contactScreen_articleWarningTitle = 2131953739;
	public static final int contactScreen_askFeedback_no = 2131953740;
	public static final int contactScreen_askFeedback_title = 2131953741;
	public static final int contactScreen_askFeedback_yes = 2131953742;
	public static final int contactScreen_beforeStartingChat_title = 2131953743;
	/**
	 * contactScreen_call and contactScreen_callButton are two constants, 2131953744 and
	 * 2131953745.
	 */
	public static final int contactScreen_call = 2131953744;
	public static final int contactScreen_callButton = 2131953745;
	public static final int contactScreen_cancel = 2131953746;
	/**
	 * Order here follows the values, not the names: contactScreen_draraRen and
	 * contactScreen_draraRenTitle, at 2131953747 and 2131953748, come before
	 * contactScreen_carouselTitle at 2131953749.
	 */
	public static final int contactScreen_draraRen = 2131953747;
	public static final int contactScreen_draraRenTitle = 2131953748;
	public static final int contactScreen_carouselTitle = 2131953749;
	public static final int contactScreen_cbv_order_emailSubject = 2131953750;
	public static final int contactScreen_chatButton = 2131953751;
	/**
	 * contactScreen_chatButtonSubtitle and contactScreen_chatButtonSubtitle_2 are separate strings
	 * at 2131953752 and 2131953753.
	 */
	public static final int contactScreen_chatButtonSubtitle = 2131953752;
	public static final int contactScreen_chatButtonSubtitle_2 = 2131953753;
	/**
	 * Each chatError kind has a _text constant one below its _title; for networkError these are
	 * 2131953754 and 2131953755. The four kinds together run from 2131953754 to 2131953761.
	 */
	public static final int contactScreen_chatError_networkError_text = 2131953754;
	public static final int contactScreen_chatError_networkError_title = 2131953755;
	public static final int contactScreen_chatError_noAgentsAvailable_text = 2131953756;
	public static final int contactScreen_chatError_noAgentsAvailable_title = 2131953757;
	public static final int contactScreen_chatError_sessionError_text = 2131953758;
	public static final int contactScreen_chatError_sessionError_title = 2131953759;
	public static final int contactScreen_chatError_unknownError_text = 2131953760;
	public static final int contactScreen_chatError_unknownError_title = 2131953761;
	public static final int contactScreen_chatInformationNoticeButtonTitle = 2131953762;
	public static final int contactScreen_chatSection = 2131953763;
	public static final int contactScreen_chatTermsAndConditions = 2131953764;
	public static final int contactScreen_chat_estimated_waiting_text = 2131953765;
	public static final int contactScreen_chat_loading_text = 2131953766;
	public static final int contactScreen_chat_unavailable_text = 2131953767;
	public static final int contactScreen_coDevButton = 2131953768;
	public static final int contactScreen_coDevButton_subtitle = 2131953769;
	public static final int contactScreen_contactDetailsSection = 2131953770;
	public static final int contactScreen_contactSubtitle = 2131953771;
	public static final int contactScreen_contactTitle = 2131953772;
	public static final int contactScreen_contactUsButton = 2131953773;
	public static final int contactScreen_contactUsButton_subtitle = 2131953774;
	public static final int contactScreen_detailsError = 2131953775;
	public static final int contactScreen_emailAlertFailedTitle = 2131953776;
	public static final int contactScreen_emailAlertMailMessage = 2131953777;
	public static final int contactScreen_emailAlertMailTitle = 2131953778;
	public static final int contactScreen_emailAlertOkButton = 2131953779;
	/**
	 * The emailBody entries take 2131953780 to 2131953790 in a single run of eleven values.
	 */
	public static final int contactScreen_emailBodyAppVersion = 2131953780;
	public static final int contactScreen_emailBodyDevice = 2131953781;
	public static final int contactScreen_emailBodyDeviceAppHeader = 2131953782;
	public static final int contactScreen_emailBodyEnquiryHeader = 2131953783;
	public static final int contactScreen_emailBodyInformationHeader = 2131953784;
	public static final int contactScreen_emailBodyIntro = 2131953785;
	public static final int contactScreen_emailBodyMobileNumber = 2131953786;
	public static final int contactScreen_emailBodyName = 2131953787;
	public static final int contactScreen_emailBodyOrderId = 2131953788;
	public static final int contactScreen_emailBodyVIN = 2131953789;
	public static final int contactScreen_emailBodyVolvoID = 2131953790;
	public static final int contactScreen_emailButton = 2131953791;
	public static final int contactScreen_emailSignature = 2131953792;
	public static final int contactScreen_emailSubject = 2131953793;
	public static final int contactScreen_externalContactDetailsButtonTitle = 2131953794;
	/**
	 * contactScreen_faq_title resumes at 2131953797 after 2131953794. After
	 * contactScreen_feedbackButton_subtitle at 2131953799, the values jump to 2131953805.
	 */
	public static final int contactScreen_faq_title = 2131953797;
	public static final int contactScreen_feedbackButton = 2131953798;
	public static final int contactScreen_feedbackButton_subtitle = 2131953799;
	/**
	 * From contactScreen_maintenanceSuggestedArticlesHeaderText to
	 * contactScreen_sectionHeaderHint, the 24 entries hold 2131953805 to 2131953828 without a gap.
	 */
	public static final int contactScreen_maintenanceSuggestedArticlesHeaderText = 2131953805;
	public static final int contactScreen_manualNotAvailableAlert_message = 2131953806;
	public static final int contactScreen_relatedArticles_title = 2131953807;
	public static final int contactScreen_roadAssistanceButton = 2131953808;
	public static final int contactScreen_roadAssistanceButton_subtitle = 2131953809;
	public static final int contactScreen_searchBarErrorText = 2131953810;
	public static final int contactScreen_searchBarPlaceholderText = 2131953811;
	/**
	 * contactScreen_searchCurrentLanguage and contactScreen_searchOtherLanguage are separate
	 * constants, 2131953812 and 2131953817.
	 */
	public static final int contactScreen_searchCurrentLanguage = 2131953812;
	public static final int contactScreen_searchHeaderText = 2131953813;
	public static final int contactScreen_searchIcon_accessibilityLabel = 2131953814;
	public static final int contactScreen_searchMoreHelp = 2131953815;
	public static final int contactScreen_searchNotYourCarButton = 2131953816;
	public static final int contactScreen_searchOtherLanguage = 2131953817;
	public static final int contactScreen_searchResultNotFoundText = 2131953818;
	public static final int contactScreen_searchResultsHeaderText = 2131953819;
	public static final int contactScreen_searchVehicleSelectConfirmButton = 2131953820;
	/**
	 * The five searchVehicleSelect texts run from 2131953821 to 2131953825, directly after the
	 * confirm button string at 2131953820.
	 */
	public static final int contactScreen_searchVehicleSelectEarlyText = 2131953821;
	public static final int contactScreen_searchVehicleSelectLateText = 2131953822;
	public static final int contactScreen_searchVehicleSelectMidText = 2131953823;
	public static final int contactScreen_searchVehicleSelectModelText = 2131953824;
	public static final int contactScreen_searchVehicleSelectYearText = 2131953825;
	public static final int contactScreen_searchViewedArticlesHeaderText = 2131953826;
	public static final int contactScreen_search_empty_label = 2131953827;
	public static final int contactScreen_sectionHeaderHint = 2131953828;
	/**
	 * 2131953829 is skipped before contactScreen_smsButton. The ten entries that end the
	 * contactScreen_ group fill 2131953830 to 2131953839.
	 */
	public static final int contactScreen_smsButton = 2131953830;
	public static final int contactScreen_startChat = 2131953831;
	public static final int contactScreen_supportButton = 2131953832;
	public static final int contactScreen_supportButton_subtitle = 2131953833;
	public static final int contactScreen_supportSite = 2131953834;
	public static final int contactScreen_thanksFeedback_thanks = 2131953835;
	public static final int contactScreen_title = 2131953836;
	public static final int contactScreen_visitVolvoSupportSite_button = 2131953837;
	public static final int contactScreen_whatsappChatButton_subTitle = 2131953838;
	public static final int contactScreen_whatsappChatButton_title = 2131953839;
	/**
	 * hmiCore_ok and inCarLanguage_settingsSPA_dataSharing stand alone at 2131954690 and
	 * 2131954733, each the only constant with its prefix.
	 */
	public static final int hmiCore_ok = 2131954690;
	public static final int inCarLanguage_settingsSPA_dataSharing = 2131954733;
	/**
	 * The six maintenance_ titles have scattered values from 2131955205 to 2131955276. Only
	 * brakeFluid and bulbFailures are close, at 2131955205 and 2131955207.
	 */
	public static final int maintenance_brakeFluid_title = 2131955205;
	public static final int maintenance_bulbFailures_title = 2131955207;
	public static final int maintenance_engineCoolant_title = 2131955225;
	public static final int maintenance_oilLevel_title = 2131955229;
	public static final int maintenance_tirePressure_title = 2131955242;
	public static final int maintenance_washerFluid_title = 2131955276;
	/**
	 * dalriLia_agent, dalriLia_agent_is_typing and dalriLia_agent_letter are consecutive,
	 * 2131955528 to 2131955530, and the run breaks at 2131955533.
	 */
	public static final int dalriLia_agent = 2131955528;
	public static final int dalriLia_agent_is_typing = 2131955529;
	public static final int dalriLia_agent_letter = 2131955530;
	/**
	 * From dalriLia_close_conversation_message to dalriLia_file_attachment, the seven values
	 * 2131955533 to 2131955539 are consecutive.
	 */
	public static final int dalriLia_close_conversation_message = 2131955533;
	public static final int dalriLia_conversation_ended = 2131955534;
	public static final int dalriLia_end_conversation_close = 2131955535;
	public static final int dalriLia_end_conversation_send = 2131955536;
	public static final int dalriLia_end_conversation_transcript = 2131955537;
	public static final int dalriLia_error_uploading_images = 2131955538;
	public static final int dalriLia_file_attachment = 2131955539;
	/**
	 * After 2131955539 the values jump to 2131955543, and the nine entries through
	 * dalriLia_upload_gallery_image fill 2131955543 to 2131955551.
	 */
	public static final int dalriLia_request_error = 2131955543;
	/**
	 * dalriLia_send, dalriLia_send_a_message and dalriLia_send_message_error are three distinct
	 * constants, 2131955544 to 2131955546.
	 */
	public static final int dalriLia_send = 2131955544;
	public static final int dalriLia_send_a_message = 2131955545;
	public static final int dalriLia_send_message_error = 2131955546;
	public static final int dalriLia_start_conversation_error = 2131955547;
	public static final int dalriLia_start_typing = 2131955548;
	/**
	 * The three upload entries (camera photo, file and gallery image) end the dalriLia_ group at
	 * 2131955549 to 2131955551.
	 */
	public static final int dalriLia_upload_camera_photo = 2131955549;
	public static final int dalriLia_upload_file = 2131955550;
	public static final int dalriLia_upload_gallery_image = 2131955551;
	/**
	 * This entry holds only the identifier 2131957389; the text it refers to is not stored in this
	 * class.
	 */
	public static final int salesforceToken = 2131957389;
	/**
	 * The four serviceBooking_ entries are scattered between 2131957590 and 2131957838 and hold
	 * the highest values here, so they come last.
	 */
	public static final int serviceBooking_contact_and_book_service = 2131957590;
	public static final int serviceBooking_dealer_selection_title = 2131957601;
	public static final int serviceBooking_service = 2131957807;
	public static final int serviceBooking_support_row_subtitle = 2131957838;
}

package com.galrebex.volvoappui;

/**
 * Contains string resources that are provided by this library.
 */
@SuppressWarnings("unused")
public final class StringResources {

    // region [actionsSettings]
    public static final int inbox_messages_count_content_description = 2131954740;
    /**
     * This id sits one above the count description, matching the alphabetical order of the two
     * names.
     */
    public static final int inbox_messages_view_content_description = 2131954741;
    // endregion [actionsSettings]
}

package common.widget;

/**
 * Load-more mode of EasyRefreshLayout: COMMON_MODEL loads more at the end of the list, NONE never.
 */
public enum LoadMoreModel {
    COMMON_MODEL,
    NONE
}

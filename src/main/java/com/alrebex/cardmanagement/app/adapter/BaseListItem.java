package com.alrebex.cardmanagement.app.adapter;

/**
 * One row of a card info list: an icon, a title and a value.
 */
public class BaseListItem {
    public int itemViewType;
    public String title;
    public String icon;
    public String value;

    public BaseListItem(int itemViewType, String itemTitle, String itemIconName) {
        this.itemViewType = itemViewType;
        this.title = itemTitle;
        this.icon = itemIconName;
    }
}

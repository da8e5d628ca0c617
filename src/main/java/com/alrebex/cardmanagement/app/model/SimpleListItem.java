package com.alrebex.cardmanagement.app.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A name and a count, one row of a product or gate list.
 */
@Getter
@AllArgsConstructor
public class SimpleListItem {
    private String name;
    private String count;
}

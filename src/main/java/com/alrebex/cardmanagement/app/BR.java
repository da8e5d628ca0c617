/*
 * Assigns each bindable property name a fixed integer id, with _all as 0; InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to their names.
 */
package com.alrebex.cardmanagement.app;

public class BR {
    public static final int _all = 0;
    public static final int accept = 8;
    public static final int actionMode = 4;
    public static final int callback = 5;
    public static final int cancel = 1;
    public static final int checkedListener = 2;
    public static final int method = 3;
    public static final int selected = 6;
    public static final int url = 7;
}

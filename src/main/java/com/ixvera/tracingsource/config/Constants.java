/*
 * Holds shared settings; PAGE_SIZE is the number of items asked for in each list page.
 */
package com.ixvera.tracingsource.config;

public class Constants {

    public static final int PAGE_SIZE = 10;
}

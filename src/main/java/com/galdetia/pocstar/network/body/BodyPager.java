/*
 * Paging fields shared by request bodies, defaulting to page 0 and 15 rows per page.
 */
package com.galdetia.pocstar.network.body;

public class BodyPager {
    /**
     * pageNum : 0
     * pageSize : 15
     */

    public int pageNum  = 0;
    public int pageSize = 15;

    public BodyPager() {
    }
}

/*
 * Holds one page of session messages: page number, page size and total, all as strings, plus the
 * rows on that page.
 */
package com.galdetia.pocstar.common.bean.response;

import java.util.List;

public class SessionMsgCommResponse {
    /**
     * 第几页
     */
    public String pageNum;
    /**
     * 页码大小
     */
    public String pageSize;

    /**
     * 总数
     */
    public String total;
    public List<SessionMsgResponse> rows;

}

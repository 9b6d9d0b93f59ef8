/*
 * Session request fields on top of paging. Every field, ids and the member id list included, is
 * kept as a string.
 */
package com.galdetia.pocstar.network.body;

public class BodySession extends BodyPager {
    public String sessionId;
    public String msgUuid;
    public String name;
    public String creatorId;
    public String memberIds;
    public String lastTime;
    public String userId;
}

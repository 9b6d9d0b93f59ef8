/*
 * BaseService hooks: initService once, then loadIntent and startCommand per start.
 */
package com.galdetia.pocstar.base.base.inf;

import android.content.Intent;

public interface IService {
    void initService();
    void loadIntent(Intent intent);
    void startCommand(int flags, int startId);
}

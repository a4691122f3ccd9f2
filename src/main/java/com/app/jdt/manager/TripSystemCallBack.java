/*
 * Receives the card result from TripSystemManager, which can pass null.
 */
package com.app.jdt.manager;

import com.app.jdt.entity.EidCardBean;

public interface TripSystemCallBack {
    public void onCardRead(EidCardBean eidCardBean);
}

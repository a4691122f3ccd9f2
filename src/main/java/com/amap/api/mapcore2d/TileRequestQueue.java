/*
 * A tile request queue whose drain selects tiles by status instead of taking them from the head.
 */
package com.amap.api.mapcore2d;

import java.util.ArrayList;

class TileRequestQueue extends BaseQueue<TileId> {

	@Override
	protected synchronized ArrayList<TileId> drain(int max, boolean external) {
		if (items == null) {
			return null;
		}
		try {
			int size = items.size();
			max = max > size ? size : max;
			ArrayList<TileId> results = new ArrayList<TileId>(max);
			int count = 0;
			for (int i = 0; i < size; i++) {
				TileId id = items.get(i);
				if (id != null) {
					int status = id.status;
					// With external true, only tiles with status 0 are taken; otherwise only tiles
					// with negative status. After a removal, i is decremented so the next element
					// is not skipped. For example, statuses [0, -1, 0] with max 1 and external
					// true return the first tile and leave two queued.
					if (external) {
						if (status == 0) {
							results.add(id);
							items.remove(i);
							size--;
							i--;
							count++;
						}
					} else {
						if (status < 0) {
							results.add(id);
							items.remove(i);
							size--;
							i--;
							count++;
						}
					}
					if (count >= max) {
						break;
					}
				} else {
					continue;// 跳过空元素(防闪退)
				}
			}

			notifyIfNotEmpty();
			return results;
		} catch (Throwable e) {
			return null;
		}
	}

}

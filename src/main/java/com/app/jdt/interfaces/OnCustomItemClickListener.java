package com.app.jdt.interfaces;

/**
 * Obj is untyped; the receiver casts it to the row's data type.
 */
public interface OnCustomItemClickListener {
	/**
	 * 当item被点击的时候执行此方法
	 * @param position 当前被点击的项的位置
	 * @param obj 当前被点击项的数据
	 */
	void onItemClick(int position, Object obj);
}

/*
 * Detects the soft keyboard appearing or disappearing by comparing the window's visible frame with
 * the display height on each global layout pass. It notifies its listeners only when the computed
 * visibility changes, so repeated layout passes in the same state stay silent. It acts only once
 * it is registered as a global layout listener on a view tree.
 */
package com.app.jdt.util;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * 监听系统键盘弹起或收起的Util类
 */
public class OnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
			private FragmentActivity activity;
			private ArrayList<OnSoftKeyboardStateChangedListener> listeners;
			/**
			 * Last reported visibility; it starts false, so the first layout pass notifies
			 * listeners only if the keyboard already appears to be open.
			 */
			private boolean keyboardVisible;
				
			/**
			 * 软键盘状态改变的监听器接口	
			 */
			public static interface OnSoftKeyboardStateChangedListener {
				/**                                       
				 * 当软键盘状态发生改变后回调
				 * @param keyboardVisibility 软键盘是否可见
				 * @param windowBottom 屏幕高度中窗口不可见部分的高度
				 */
				public void onSoftKeyboardStateChanged(boolean keyboardVisibility, int windowBottom);
			}
				
			/**
			 * 构造函数，与特定的Activity关联
			 * @param activity 与创建实例相关联的Activity
			 */
			public OnLayoutListener(FragmentActivity activity) {
				this.activity = activity;
				this.listeners = new ArrayList<OnSoftKeyboardStateChangedListener>();
			}
				
			/**
			 * 添加软键盘状态改变的监听器
			 * @param listener 软键盘状态改变的监听器实例
			 */
			public void addListener(OnSoftKeyboardStateChangedListener listener) {
				// Null listeners are ignored; the same listener may be added twice and will then
				// be called twice.
				if (listener != null) {
					listeners.add(listener);
				}
			}
				
			@Override
			public void onGlobalLayout() {
				Rect localRect = new Rect();
				activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
				DisplayMetrics dm =new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				int rootInvisibleHeight = dm.heightPixels - (localRect.bottom - localRect.top);
				// The keyboard counts as open when more than a third of the screen is hidden: with
				// a height of 1920 and a visible frame of 1000, 920 exceeds 640.
				boolean keyboardVisible = rootInvisibleHeight > dm.heightPixels / 3;
				// The condition holds when the old and new states are equal, true/true or
				// false/false, so only a change reaches the listeners.
				if ((!(this.keyboardVisible && !keyboardVisible))
						&& (this.keyboardVisible || !keyboardVisible)) {
					return;
				}
				this.keyboardVisible = keyboardVisible;
				for (int i = 0; i < listeners.size(); i++) {
					listeners.get(i).onSoftKeyboardStateChanged(this.keyboardVisible,rootInvisibleHeight);
				}
			}
}

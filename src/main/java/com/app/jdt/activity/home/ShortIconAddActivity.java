/*
 * Hosts the activity_shorticon_add layout. After binding its views, it looks up the
 * ShortIconAddMainFragment placed in that layout, and any exception from that lookup, such as a
 * failed cast, is printed instead of thrown.
 */
package com.app.jdt.activity.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.fragment.ShortIconAddMainFragment;

public class ShortIconAddActivity extends BaseActivity {
	private void initFragment() {
		ShortIconAddMainFragment fragment = (ShortIconAddMainFragment)getSupportFragmentManager().findFragmentById(R.id.short_add_mainfragment);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shorticon_add);
		ButterKnife.bind(this);
		try {
			initFragment();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Fills the six view fields of a SystemLeftMenuAdapter.ViewHolder from an item_systemleft_menu
 * row, and nulls them in unbind. Every id is required, so the row layout must contain all of them.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SystemLeftMenuAdapter$ViewHolder$$ViewBinder<T extends SystemLeftMenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.imgMenuIcon = finder.castView(finder.findRequiredView(source, R.id.img_menuIcon, "field 'imgMenuIcon'"), R.id.img_menuIcon, "field 'imgMenuIcon'");
		target.txtMenuName = finder.castView(finder.findRequiredView(source, R.id.txt_menuName, "field 'txtMenuName'"), R.id.txt_menuName, "field 'txtMenuName'");
		target.imgGo = finder.castView(finder.findRequiredView(source, R.id.img_go, "field 'imgGo'"), R.id.img_go, "field 'imgGo'");
		// line is stored as a plain View, so it is looked up without a cast.
		target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
		// The field name mainLayout differs from its id, layout_itemleftMenu; the description
		// string names the field.
		target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.layout_itemleftMenu, "field 'mainLayout'"), R.id.layout_itemleftMenu, "field 'mainLayout'");
		target.rightText = finder.castView(finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
	}

	@Override
	public void unbind(T target) {
		target.imgMenuIcon = null;
		target.txtMenuName = null;
		target.imgGo = null;
		target.line = null;
		target.mainLayout = null;
		target.rightText = null;
	}

}

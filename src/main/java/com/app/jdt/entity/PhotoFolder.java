/*
 * Describes one image folder for a picker, with its first image path, image count and selection
 * flag. toString exposes every field for logging.
 */
package com.app.jdt.entity;

/**
 * 图片文件夹
 */

public class PhotoFolder extends BaseBean {
	private String id;
	private String name; // 文件夹名字
	private String firstPhotoPath; // 第一张图片路径
	private int count; // 文件夹下所有图片的数目
	private boolean isSelect;

	/**
	 * Sets only the first image path, leaving id and name null, count 0 and isSelect false.
	 */
	public PhotoFolder(String firstPhotoPath) {
		this.firstPhotoPath = firstPhotoPath;
	}

	public int getCount() {
		return count;
	}

	public String getFirstPhotoPath() {
		return firstPhotoPath;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFirstPhotoPath(String firstPhotoPath) {
		this.firstPhotoPath = firstPhotoPath;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	@Override
	public String toString() {
		// Prints strings in quotes and count and isSelect bare. A null field prints as null inside
		// the quotes.
		return "PhotoFolder{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", firstPhotoPath='" + firstPhotoPath + '\'' + ", count=" + count +
				", isSelect=" + isSelect + '}';
	}

	/**
	 * Fills every field except isSelect, which stays false.
	 */
	public PhotoFolder(String id, String name, String firstPhotoPath, int count) {
		this.id = id;
		this.name = name;
		this.firstPhotoPath = firstPhotoPath;
		this.count = count;
	}
}

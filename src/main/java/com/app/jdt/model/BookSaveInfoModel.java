/*
 * Collects the fields for saving one book entry, mixing the numeric amount, price and quantity
 * with string identifiers and notes. No setter checks or links them: amount is stored as given and
 * is not computed from price times quantity, so the caller must keep the three consistent.
 */
package com.app.jdt.model;

public class BookSaveInfoModel extends BaseModel {
	/**
	 * Doubles are binary floating point, so a value like 0.1 is stored inexactly; round before
	 * comparing or summing amounts.
	 */
	private double amount;
	private String bookItem;
	private String bookType;
	private String glguid;
	/**
	 * hotelFile is a plain string; nothing here loads or checks a file.
	 */
	private String hotelFile;
	private String lsh;
	private String otherPay;
	private double price;
	/**
	 * Starts at zero, and the int setter also accepts negative values.
	 */
	private int quantity;
	private String remark;
	private String serialNumber;
	private String sklxguid;

	public double getAmount() {
		return amount;
	}

	public String getBookItem() {
		return bookItem;
	}

	public String getBookType() {
		return bookType;
	}

	public String getGlguid() {
		return glguid;
	}

	public String getHotelFile() {
		return hotelFile;
	}

	public String getLsh() {
		return lsh;
	}

	public String getOtherPay() {
		return otherPay;
	}

	public double getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getRemark() {
		return remark;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getSklxguid() {
		return sklxguid;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBookItem(String bookItem) {
		this.bookItem = bookItem;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}

	public void setGlguid(String glguid) {
		this.glguid = glguid;
	}

	public void setHotelFile(String hotelFile) {
		this.hotelFile = hotelFile;
	}

	public void setLsh(String lsh) {
		this.lsh = lsh;
	}

	public void setOtherPay(String otherPay) {
		this.otherPay = otherPay;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setSklxguid(String sklxguid) {
		this.sklxguid = sklxguid;
	}

}

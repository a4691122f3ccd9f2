/*
 * Wraps a single HotelBean as result, which is null until setResult is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelBean;

public class HotelInfoModel extends BaseModel {


	private HotelBean result;

	public HotelBean getResult(){
		return result;
	}

	public void setResult(HotelBean result){
		this.result = result;
	}

}

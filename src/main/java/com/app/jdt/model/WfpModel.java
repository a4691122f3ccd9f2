/*
 * Bean extending BaseModel with filter and sort strings and a list of nested ResultEntity rows.
 * Every row carries a guid, a garden name, a house count, a total score and a list of
 * HotelCleanScheduleDetailsEntity items.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;

import java.util.List;

public class WfpModel extends BaseModel {

	private String filter;
	private List<ResultEntity> result;
	private String sort;

	public String getFilter() {
		return filter;
	}

	public List<ResultEntity> getResult() {
		return result;
	}

	public String getSort() {
		return sort;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setResult(List<ResultEntity> result) {
		this.result = result;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * Static nested row type, so rows can be created without a WfpModel instance.
	 */
	public static class ResultEntity {

		private String gardenName;
		private String guid;
		/**
		 * The setter stores the list reference as passed, so later changes to the caller's list
		 * show up here; the field is null when unset.
		 */
		private List<HotelCleanScheduleDetailsEntity> hotelCleanScheduleDetails;
		private int houseNumber;
		/**
		 * A double, so it defaults to 0.0 when unset and keeps fractional scores as given.
		 */
		private double totalScore;
		/**
		 * Public field with no accessor and a default of false. It is read and written directly,
		 * and none of the other fields set it.
		 */
		public boolean isChecked;

		public String getGardenName() {
			return gardenName;
		}

		public String getGuid() {
			return guid;
		}

		public List<HotelCleanScheduleDetailsEntity> getHotelCleanScheduleDetails() {
			return hotelCleanScheduleDetails;
		}

		public int getHouseNumber() {
			return houseNumber;
		}

		public double getTotalScore() {
			return totalScore;
		}

		public void setGardenName(String gardenName) {
			this.gardenName = gardenName;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setHotelCleanScheduleDetails(List<HotelCleanScheduleDetailsEntity> hotelCleanScheduleDetails) {
			this.hotelCleanScheduleDetails = hotelCleanScheduleDetails;
		}

		public void setHouseNumber(int houseNumber) {
			this.houseNumber = houseNumber;
		}

		public void setTotalScore(double totalScore) {
			this.totalScore = totalScore;
		}

	}
}

/*
 * Builds the display text for a membership level's detail screen: getLeveDetailGroup supplies
 * three fixed group headings, and getLeveDetailChild turns a RankList into one list of strings per
 * heading. The caller passes the headings into getLeveDetailChild, so child list N belongs to
 * heading N. getFxMc resolves room-type guids found in the level's JSON detail fields into
 * room-type names for those strings.
 */
package com.app.jdt.help;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.RankList;
import com.app.jdt.entity.RankPriceDetail;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberLeveDetailHelp {

	/**
	 * Linear search that returns the name of the first room type whose guid matches; an empty
	 * string comes back when the list is null, empty or has no match, so the caller's text just
	 * starts with the separator.
	 */
	private String getFxMc(String guid, List<Fangxing> fangxingList) {
		String fxmc = "";
		if (fangxingList != null && !fangxingList.isEmpty()) {
			for (Fangxing fx : fangxingList) {
				if (TextUtil.contentEquals(guid, fx.getGuid())) {
					fxmc = fx.getFxmc();
					break;
				}
			}
		}
		return fxmc;
	}
	
	/**
	 * 得到明细数据
	 * @param rankList
	 * @param groups
	 * @param fangxingList
	 * @return
	 */
	public List<List<String>> getLeveDetailChild(RankList rankList,
									List<String> groups,List<Fangxing> fangxingList) {
		// A null or empty groups list returns null rather than an empty list, so callers must
		// null-check; otherwise rankList must be non-null.
		List<List<String>> childs = null;
		if (null == groups || groups.isEmpty()) {
			return childs;
		}
		childs = new ArrayList<List<String>>();
		// Only the three known headings produce a child list; any other label adds nothing and
		// shifts later children out of line with their headings.
		for (String group : groups) {
			if (TextUtil.contentEquals("房费折扣", group)) {
				List<String> discountList = new ArrayList<String>();
				StringBuffer discountSBuffer = new StringBuffer();
				// Example: discount 85, suitableHourly 1, suitableSpecial 1, specialType "0,1"
				// gives "折扣率85%,钟点房适用,午夜折上折全日房/钟点房适用" as a single entry.
				if (rankList.getDiscountType() == 1) {// 整体房型折扣
					discountSBuffer.append("折扣率");
					discountSBuffer.append(rankList.getDiscount() + "");
					discountSBuffer.append("%");
					discountSBuffer.append(",");
					// 钟点房
					if (rankList.getSuitableHourly() == 1) {// 适用钟点房
						discountSBuffer.append("钟点房适用");
						discountSBuffer.append(",");
					} else if (rankList.getSuitableHourly() == 0) {
						discountSBuffer.append("钟点房不适用");
						discountSBuffer.append(",");
					}
					// 特殊折扣
					if (rankList.getSuitableSpecial() == 1) {// 特殊折扣适用
						discountSBuffer.append("午夜折上折");

						// contains is a substring test, so a specialType such as "10" also matches
						// both the "0" and the "1" checks.
						if (rankList.getSpecialType().contains("0")) {
							discountSBuffer.append("全日房");
						}

						if (rankList.getSpecialType().contains("1")) {
							discountSBuffer.append("/钟点房");
						}

						discountSBuffer.append("适用");
					} else if (rankList.getSuitableSpecial() == 0) {
						discountSBuffer.append("无午夜折扣");
					}
					discountList.add(discountSBuffer.toString());
				} else if (rankList.getDiscountType() == 2) {// 按房型折扣
					String priceDetail = rankList.getPriceDetail();
					if (priceDetail != null && !priceDetail.isEmpty()) {
						// Each JSON element becomes one line per room type. Type or type_z equal
						// to 1 labels the amount as a price, 2 labels it as a discount, and any
						// other value leaves no label before the amount.
						List<RankPriceDetail> rankPriceDetails = JSON.parseArray(priceDetail, RankPriceDetail.class);
						for (RankPriceDetail rankPriceDetail : rankPriceDetails) {
							StringBuffer distDetailBuffer = new StringBuffer();
							distDetailBuffer.append(getFxMc(rankPriceDetail.getGuid(), fangxingList));
							distDetailBuffer.append("，");
							distDetailBuffer.append("全日房");
							distDetailBuffer.append(rankPriceDetail.getType()==1?"价格：":
								(rankPriceDetail.getType()==2?"优惠：":""));
							distDetailBuffer.append("¥");
							distDetailBuffer.append(rankPriceDetail.getPrice());
							distDetailBuffer.append("，");
							distDetailBuffer.append("钟点房");
							distDetailBuffer.append(rankPriceDetail.getType_z()==1?"价格：":
								(rankPriceDetail.getType_z()==2?"优惠：":""));
							distDetailBuffer.append("¥");
							distDetailBuffer.append(rankPriceDetail.getPrice_z());
							discountList.add(distDetailBuffer.toString());
						}
					}
				}
				// When discountType is neither 1 nor 2, or the price detail is empty, an empty
				// list is still added so the headings stay aligned.
				childs.add(discountList);
			} else if (TextUtil.contentEquals("免费房", group)) {
				List<String> freeList = new ArrayList<String>();
				StringBuffer freeSBuffer = new StringBuffer();
				if (rankList.getFreeType() == 1) {
					freeSBuffer.append("住");
					// Example: freeNight 5 gives "住5天，免1天房费".
					freeSBuffer.append(rankList.getFreeNight()+"");
					freeSBuffer.append("天，免1天房费");
					freeList.add(freeSBuffer.toString());
				} else if (rankList.getFreeType() == 2) {
					String freeDetail = rankList.getFreeDetail();
					if (freeDetail != null && !freeDetail.isEmpty()) {
						JSONArray freeDetailA = JSON.parseArray(freeDetail);
						for (int i = 0; i < freeDetailA.size(); i++) {
							StringBuffer freeDetailSBuffer = new StringBuffer();
							JSONObject freeDetailObj = freeDetailA.getJSONObject(i);
							String guid = freeDetailObj.getString("guid");
							// Each element needs a "score" key, because the Integer is unboxed
							// into an int here.
							int score = freeDetailObj.getInteger("score");
							freeDetailSBuffer.append(getFxMc(guid, fangxingList));
							freeDetailSBuffer.append("，");
							freeDetailSBuffer.append("积分达到");
							freeDetailSBuffer.append(score+"分，");
							freeDetailSBuffer.append("免1天房费");
							freeList.add(freeDetailSBuffer.toString());
						}
					}
				} else {
					// Only types other than 1 and 2 get the "无" placeholder; type 2 with empty
					// detail yields an empty list.
					freeList.add("无");
				}
				childs.add(freeList);
			} else if (TextUtil.contentEquals("查房和押金", group)) {
				List<String> checkRoomList = new ArrayList<String>();
				StringBuffer checkRoomSBuffer = new StringBuffer();
				if (rankList.getCheckRoom() == 1) {
					checkRoomSBuffer.append("查房");
					checkRoomSBuffer.append("，");
				}else if(rankList.getCheckRoom() == 0){
					checkRoomSBuffer.append("不查房");
					checkRoomSBuffer.append("，");
				}
				if (rankList.getNeedDeposit() == 1) {
					checkRoomSBuffer.append("收押金");
					checkRoomSBuffer.append("，");
				}else if(rankList.getNeedDeposit() == 0){
					checkRoomSBuffer.append("不收押金");
					checkRoomSBuffer.append("，");
				}
				// Example: checkRoom 1, needDeposit 0, checkoutTime "12:00" gives "查房，不收押金，退房时间
				// 12:00"; other flag values simply omit that part.
				checkRoomSBuffer.append("退房时间 ");
				checkRoomSBuffer.append(rankList.getCheckoutTime());
				checkRoomList.add(checkRoomSBuffer.toString());
				childs.add(checkRoomList);
			}
		}
		return childs;
	}

	/**
	 * 设置添加头数据
	 */
	public List<String> getLeveDetailGroup(RankList rankList) {
		List<String> grouplist = new ArrayList<String>();
		grouplist.add("房费折扣");
		grouplist.add("免费房");
		grouplist.add("查房和押金");
		return grouplist;
	}
}

/*
 * Bean for one page of offline messages: the list plus count, start and step. fastjson fills it
 * through its setters when MsgPack.getOfflineMessages parses content, and missing numbers stay 0.
 */
package com.sm.im.chat.entity;

import java.io.Serializable;
import java.util.List;

public class OfflineMessages implements Serializable {
	private int count;
	private List<Message> list;
	private int start;
	private int step;

	public int getCount() {
		return count;
	}

	public List<Message> getList() {
		return list;
	}

	public int getStart() {
		return start;
	}

	public int getStep() {
		return step;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setList(List<Message> list) {
		this.list = list;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setStep(int step) {
		this.step = step;
	}

}

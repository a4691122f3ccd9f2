/*
 * Bean extending BaseModel holding ddguid and pids strings with a WuliaoMulu result. WuliaoMulu
 * forms a tree through its own wuliaoList of child nodes, and every node also keeps two boolean
 * flags and a float xsje.
 */
package com.app.jdt.model;

import java.io.Serializable;
import java.util.List;

/**
* 物料目录model
* */
public class WuliaoMuluModel extends BaseModel{
	
	private String ddguid;
	/**
	 * A single String; nothing in this class splits or validates it.
	 */
	private String pids;
	private WuliaoMulu result;
	
	public String getDdguid() {
		return ddguid;
	}
	public String getPids() {
		return pids;
	}
	public WuliaoMulu getResult() {
		return result;
	}
	public void setDdguid(String ddguid) {
		this.ddguid = ddguid;
	}
	public void setPids(String pids) {
		this.pids = pids;
	}
	public void setResult(WuliaoMulu result) {
		this.result = result;
	}

	/**
	 * Serializable static nested node. Because wuliaoList holds children of the same type, a whole
	 * tree serializes only if every list and node it reaches is serializable.
	 */
	public static class WuliaoMulu implements Serializable {
		private String guid;
		private String id;
		private String tp;
		private String wlmc;
		/**
		 * Null when unset, so code that walks the tree must check for null before iterating; a
		 * node placed inside its own subtree would make a plain recursive walk never end.
		 */
		private List<WuliaoMulu> wuliaoList;
		private String xh;

		public String getGuid() {
			return guid;
		}

		public String getId() {
			return id;
		}

		public String getTp() {
			return tp;
		}

		public String getWlmc() {
			return wlmc;
		}

		public List<WuliaoMulu> getWuliaoList() {
			return wuliaoList;
		}

		public String getXh() {
			return xh;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTp(String tp) {
			this.tp = tp;
		}

		public void setWlmc(String wlmc) {
			this.wlmc = wlmc;
		}

		public void setWuliaoList(List<WuliaoMulu> wuliaoList) {
			this.wuliaoList = wuliaoList;
		}

		public void setXh(String xh) {
			this.xh = xh;
		}

		/**
		 * Both flags default to false and are independent, so a node can be checked without being
		 * selected.
		 */
		private boolean isChecked;
		private boolean isSelected;
		/**
		 * A float, so it holds about seven significant digits and stores most decimal fractions
		 * only approximately; it defaults to 0.0 when unset.
		 */
		private float xsje;

		public boolean isChecked() {
			return isChecked;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}

		public float getXsje() {
			return xsje;
		}

		public void setXsje(float xsje) {
			this.xsje = xsje;
		}
		
		

	}
}

/*
 * Groups five lists of PhotoItem in one Serializable object, each with its own getter and setter.
 * The getters return the stored list reference as it is, and a list that was never set reads as
 * null.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

public class Photos implements Serializable{
	private List<PhotoItem> A;
	private List<PhotoItem> B;
	private List<PhotoItem> C;
	private List<PhotoItem> D;
	private List<PhotoItem> G;

	public List<PhotoItem> getA() {
		return A;
	}

	public List<PhotoItem> getB() {
		return B;
	}

	public List<PhotoItem> getC() {
		return C;
	}

	public List<PhotoItem> getD() {
		return D;
	}

	public List<PhotoItem> getG() {
		return G;
	}

	public void setA(List<PhotoItem> list) {
		A = list;
	}

	public void setB(List<PhotoItem> list) {
		B = list;
	}

	public void setC(List<PhotoItem> list) {
		C = list;
	}

	public void setD(List<PhotoItem> list) {
		D = list;
	}

	public void setG(List<PhotoItem> list) {
		G = list;
	}
}

/*
 * Wraps a single double, yjl, which reads 0.0 until it is set.
 */
package com.app.jdt.entity;

public class Ptxx extends BaseBean
{
	private double yjl;

	public double getYjl() {
		return yjl;
	}

	public void setYjl(double yjl) {
		this.yjl = yjl;
	}
}

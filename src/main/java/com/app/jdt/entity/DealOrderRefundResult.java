/*
 * Carries the two totals of a refund result, failAmount and successAmount, as plain doubles that
 * stay 0 until set.
 */
package com.app.jdt.entity;

public class DealOrderRefundResult extends BaseBean{
 /**失败金额 */
 private double failAmount;
 /**成功金额*/
 private double successAmount;
 
 public double getFailAmount() {
	return failAmount;
 }
 public double getSuccessAmount() {
	return successAmount;
 }
 public void setFailAmount(double failAmount) {
	this.failAmount = failAmount;
 }
 public void setSuccessAmount(double successAmount) {
	this.successAmount = successAmount;
 }
}

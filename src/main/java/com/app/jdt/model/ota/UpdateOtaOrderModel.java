/*
 * Keeps every AddOtaOrderModel field and adds a public guid without accessors.
 */
package com.app.jdt.model.ota;

public class UpdateOtaOrderModel extends AddOtaOrderModel {

   public String guid;
}

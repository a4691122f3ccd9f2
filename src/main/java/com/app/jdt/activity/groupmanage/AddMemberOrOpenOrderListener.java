/*
 * Handles the three buttons of a dialog shown for a group order. Every button cancels the dialog
 * first. The centre and right buttons then call back into the activity stored in the
 * package-private field.
 */
package com.app.jdt.activity.groupmanage;

import com.app.jdt.activity.todayorder.OrderDetailActivity;

    /**
     * Three-button dialog handler: left closes, centre reopens the add-member flow, right opens
     * the order detail.
     */
    class AddMemberOrOpenOrderListener implements com.app.jdt.help.DialogHelp.ClickThreeConfirmLister {

        /**
         * Must be set before any click, since centre and right both dereference it.
         */
        GroupOrderCustomerActivity activity;

        @Override
        public void clickLeft(com.app.jdt.dialog.BaseDialog dialog) {
            dialog.cancel();
        }

        @Override
        public void clickCentre(com.app.jdt.dialog.BaseDialog dialog) {
            dialog.cancel();
            activity.loadCountAndShowScanDialog();
        }

        @Override
        public void clickRight(com.app.jdt.dialog.BaseDialog dialog) {
            // The order guid comes from the activity's groupOrder, so groupOrder must be set as
            // well as activity before this button is pressed.
            dialog.cancel();
            // A -1 final argument and null extra are passed as is to the detail screen.
            OrderDetailActivity.start(activity, activity.groupOrder.getGuid(), null, -1);
        }
    }

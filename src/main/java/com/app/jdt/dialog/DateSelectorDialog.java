/*
 * Adds nothing of its own; all behaviour comes from OwnerRelatedDateSelectorDialog.
 */
package com.app.jdt.dialog;

public class DateSelectorDialog extends OwnerRelatedDateSelectorDialog {
}

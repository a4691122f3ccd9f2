/*
 * Subclasses OrderCustomerAdapter, passing null to its constructor.
 */
package com.app.jdt.adapter;

public class SelectRzrAdapter extends OrderCustomerAdapter {

    protected SelectRzrAdapter() {
        super(null);
    }
}

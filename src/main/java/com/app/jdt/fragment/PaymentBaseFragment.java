/*
 * Holds the filter, sort, search-mode and listener state that the payment list fragments share. It
 * turns that state into header text and request ids for them. loadData, onSearch and onDateClick
 * are empty here and are overridden by subclasses.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.jdt.entity.Screen;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.interfaces.IpaymentRefreshListener;
import com.app.jdt.model.ScreenKeys;

import java.util.Map;

public class PaymentBaseFragment extends BaseFragment {
    /**
     * Set only from the isSearch argument in readArguments; it stays false when the fragment has
     * no arguments.
     */
    private boolean searchMode;
    protected Screen screen;
    protected Map<String, ScreenKeys> screenKeys;
    protected ISimpleObjectListener listener;
    protected IpaymentRefreshListener refreshListener;
    public void setListener(ISimpleObjectListener listener) {
        this.listener = listener;
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onEvent();
        }
    }

    public void onSearch(String searchValue) {
    }

    /**
     * Joins each key's text with commas and drops the trailing comma; e.g. texts a and b build
     * a,b, which is trimmed to a,b. A null or empty map gives an empty string.
     */
    public String getKeysText() {
        if (screenKeys == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ScreenKeys key : screenKeys.values()) {
            builder.append(key.getText());
            builder.append(",");
        }
        int length = builder.length();
        if (length > 0) {
            builder.replace(length - 1, length, "");
            return builder.toString();
        }
        return "";
    }

    public String getScreenName() {
        if (screen == null) {
            return "";
        }
        return screen.name;
    }
    public void setScreenKeys(Map<String, ScreenKeys> screenKeys) {
        this.screenKeys = screenKeys;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
    public Screen getScreen() {
        return screen;
    }

    public boolean isScreenKeysEmpty() {
        // A non-null map with no entries counts as empty, just like null.
        return screenKeys == null || screenKeys.size() <= 0 ;
    }
    public boolean isScreenEmpty() {
        // A screen whose srcKey is null or empty counts as no sort.
        return screen == null || TextUtils.isEmpty(screen.srcKey);
    }

    protected boolean isSearchMode() {
        return searchMode;
    }

    public void loadData(boolean refresh) {
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchMode = bundle.getBoolean("isSearch");
        }
    }

    public void onDateClick() {

    }
    public void setRefreshListener(IpaymentRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Returns null both when the key is absent and when its id is empty, so callers can hand the
     * result straight to the model to turn that filter off. screenKeys itself must not be null.
     */
    protected String getScreenId(Map<String, ScreenKeys> screenKeys, String key) {
        ScreenKeys keys = screenKeys.get(key);
        if (keys != null) {
            String id = keys.getId();
            if (TextUtils.isEmpty(id)) {
                return null;
            }
            return id;
        }
        return null;
    }
}

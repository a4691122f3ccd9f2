/*
 * Couples an lxdh string with a single Ddrzr result; both are stored and returned directly by
 * their getters and setters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddrzr;

public class GetRzrByPhoneModel extends BaseModel {

    private String lxdh;
    private Ddrzr result;

    public String getLxdh() {
        return lxdh;
    }

    public Ddrzr getResult() {
        return result;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setResult(Ddrzr result) {
        this.result = result;
    }
}

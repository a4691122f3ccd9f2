/*
 * Builds the other-document confirm screen from a recognised text and checks its form filling and
 * two validators. openConfirmScreen sets the static hotel user and the check-in manager's order
 * before it builds the activity. The tests then read and write the screen's fields directly and
 * call validateInput and checkPhoneNumber. An accepted phone ends up in checkInRecord.
 */
package com.app.jdt.activity.rzr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.jdt.entity.HotelUser;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.util.JdtConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Registering a guest from a photographed document: the recognised "key:value" text fills the
 * form, a second-generation ID must agree with the birth date, and a phone number is either a
 * domestic mobile or an area code with a number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GuestDocumentRulesTest {
    private ConfirmOtherDocActivity screen;

    @Before
    public void openConfirmScreen() {
        JdtConstant.hotelUser = new HotelUser();
        CheckInManager.getInstance().init("ORDER-1", null, null);
        // The recognised text is comma-separated key:value pairs, and the ID number's birth
        // segment agrees with the birth field, so validation passes as loaded; the photo paths
        // name files that do not exist.
        Intent intent = new Intent()
                .putExtra("recogResult", "姓名:张三,性别:男,民族:汉,出生:1990-05-12,住址:杭州市西湖路1号,公民身份号码:330106199005120011")
                .putExtra("HeadJpgPath", "/nonexistent/head.jpg")
                .putExtra("IDCardPath", "/nonexistent/card.jpg");
        screen = Robolectric.buildActivity(ConfirmOtherDocActivity.class, intent).setup().get();
    }

    @Test
    public void recognisedTextFillsTheFormAndTheGuest() {
        assertEquals("张三", screen.etName.getText().toString());
        assertEquals("男", screen.etSex.getText().toString());
        assertEquals("1990-05-12", screen.etBirth.getText().toString());
        assertEquals("330106199005120011", screen.checkInRecord.getSfz());
        assertEquals("杭州市西湖路1号", screen.checkInRecord.getDz());
        assertTrue(screen.validateInput());
    }

    @Test
    public void idNumberMustMatchBirthAndSexAndDateMustBeValid() {
        // Only the year digits inside the ID change, so it no longer agrees with the birth field
        // and validation fails.
        screen.etCardNo.setText("330106199105120011");
        assertFalse(screen.validateInput());

        screen.etCardNo.setText("330106199005120011");
        // With the agreeing ID restored, a birth field that disagrees with it also fails, so the
        // check runs in both directions.
        screen.etBirth.setText("2019-01-01");
        assertFalse(screen.validateInput());

        screen.etBirth.setText("1990-05-12");
        // With ID and birth agreeing again, a sex written as a Latin letter instead of the
        // recognised value still fails.
        screen.etSex.setText("M");
        assertFalse(screen.validateInput());
    }

    @Test
    public void phoneIsDomesticMobileOrAreaCodeWithNumber() {
        // With the home option on, a five-digit number fails, and a full domestic mobile passes
        // and is stored unchanged as lxdh.
        screen.radioHome.setChecked(true);
        screen.etPhoneNumber.setText("12345");
        assertFalse(screen.checkPhoneNumber());
        screen.etPhoneNumber.setText("13800138000");
        assertTrue(screen.checkPhoneNumber());
        assertEquals("13800138000", screen.checkInRecord.getLxdh());

        // With the abroad option on, an area code without a number fails; once a number is added
        // it passes and is stored as code, hyphen, number, so 852 and 61234567 become
        // 852-61234567.
        screen.radioAbroad.setChecked(true);
        screen.etQuhao.setText("852");
        screen.etGuowaishouji.setText("");
        assertFalse(screen.checkPhoneNumber());
        screen.etGuowaishouji.setText("61234567");
        assertTrue(screen.checkPhoneNumber());
        assertEquals("852-61234567", screen.checkInRecord.getLxdh());
    }
}

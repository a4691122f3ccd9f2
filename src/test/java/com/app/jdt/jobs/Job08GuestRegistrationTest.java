/*
 * Runs guest registration screens through AppRun with a stubbed server and the static reader
 * controls of BtReaderClient. Tests put a card on the reader or photograph a document, fill the
 * confirm screen and tap next. They then check the requests posted: the repeat check, the guest
 * save and the system user update, plus the upload when a document was photographed.
 * CheckInManager is set to order o1 before each screen, so saves are tied to that order. setUp
 * grants location, bluetooth and camera permissions; tearDown removes the card and turns the
 * reader off, because that state is static.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.rzr.ConfirmIdCardActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.rzr.OtherDocActivity;
import com.app.jdt.activity.rzr.VerifyStateActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.CheckInWarningDialog;
import com.app.jdt.manager.CheckInManager;
import com.telvetor.BtReaderClient;
import com.telvetor.InvsIdCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Guest registration: the ID card screen of an order, switched to the bluetooth reader, finds the
 * reader, reads the card laid on it and shows it on the confirm screen; going on saves the guest on the
 * order and opens the verify state screen. Another document (a passport) is photographed with the camera,
 * typed in on the confirm screen (the recognition engine is not there) and saved with its uploaded photos. A read
 * card is not saved with a malformed phone number, nor when the server says the guest lives in another room.
 */
@RunWith(RobolectricTestRunner.class)
public class Job08GuestRegistrationTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("qiantai", "cs1");
        // Granted up front, so the bluetooth scan and the camera start without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The reader's card and power are static, so they are reset here even after a failed test.
        BtReaderClient.takeCard();
        BtReaderClient.setReaderOn(false);
        run.stop();
    }

    @Test
    public void aCardReadByTheBluetoothReaderIsSavedAsTheOrdersGuest() throws Exception {
        // sfzRepeat and lxdhRepeat of 1 pass the repeat check; the last test answers sfzRepeat 0
        // to get the in-another-room warning.
        run.server.answer(AppRun.path(CommonURL.CHECK_REPEAT),
                "{\"retCode\":\"1\",\"result\":{\"sfzRepeat\":\"1\",\"lxdhRepeat\":\"1\"}}");
        // The save answers with the new guest's guid, r9, which must then be posted as guid to
        // UPDATE_SYSTEM_USER.
        run.server.answer(AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR), "{\"retCode\":\"1\",\"result\":\"r9\"}");
        run.server.answer(AppRun.path(CommonURL.UPDATE_SYSTEM_USER), "{\"retCode\":\"1\",\"result\":\"1\"}");
        // The reader is on and the card lies on it before the screen opens, so the read happens as
        // soon as the reader is found.
        BtReaderClient.setReaderOn(true);
        BtReaderClient.putCard(BtReaderClient.textBlock("王小明", "1", "01", "19900315", "浙江省杭州市西湖区文三路1号",
                "330106199003150011", "杭州市公安局西湖分局", "20200101", "20400101"), new byte[1024]);
        // Ties registration to order o1; the saved form's zbGuid comes from here.
        CheckInManager.getInstance().init("o1", null, null);

        IDCardActivity screen = run.open(IDCardActivity.class, new Intent());
        run.findBluetoothReader(screen, "INVS300-0427");
        Intent confirm = run.nextStarted(ConfirmIdCardActivity.class, 8000);
        assertNotNull(confirm);
        // The ID screen shows the found reader's device name with its last four digits, 0427.
        assertTrue(AppRun.texts(screen).contains("0427"));

        Activity card = run.follow(confirm);
        List<String> shown = AppRun.texts(card);
        assertTrue(shown.contains("王小明"));
        assertTrue(shown.contains("330106199003150011"));
        // The birth date shows split by dashes from the card's eight-digit form.
        assertTrue(shown.contains("1990-03-15"));
        ((EditText) card.findViewById(R.id.et_phone_number)).setText("13800138000");
        ((CheckBox) card.findViewById(R.id.cb_add_photo)).setChecked(false);
        // With a valid eleven-digit phone and add-photo unchecked, next leads to the save and the
        // verify state screen.
        run.tap(card.findViewById(R.id.btn_next));

        Intent verify = run.nextStarted(5000);
        assertNotNull(verify);
        assertEquals(VerifyStateActivity.class.getName(), verify.getComponent().getClassName());
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR));
        assertEquals("o1", saved.get("zbGuid"));
        assertEquals("王小明", saved.get("xm"));
        assertEquals("330106199003150011", saved.get("sfz"));
        assertEquals("13800138000", saved.get("lxdh"));
        // UPDATE_SYSTEM_USER carries the guid that the save returned.
        assertEquals("r9", run.server.lastForm(AppRun.path(CommonURL.UPDATE_SYSTEM_USER)).get("guid"));
    }

    @Test
    public void anotherDocumentIsPhotographedAndTypedIn() throws Exception {
        run.server.answer(AppRun.path(CommonURL.CHECK_REPEAT),
                "{\"retCode\":\"1\",\"result\":{\"sfzRepeat\":\"1\",\"lxdhRepeat\":\"1\"}}");
        // The upload answer names both stored photos; the save must send headPic as sfzxp and
        // grfjPic as grzlfj.
        run.server.answer(AppRun.path(CommonURL.UPLOAD_FILE),
                "{\"retCode\":\"1\",\"result\":{\"headPic\":\"up/h.jpg\",\"grfjPic\":\"up/d.jpg\"}}");
        run.server.answer(AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR_FULL), "{\"retCode\":\"1\",\"result\":\"r8\"}");
        run.server.answer(AppRun.path(CommonURL.UPDATE_SYSTEM_USER), "{\"retCode\":\"1\",\"result\":\"1\"}");
        CheckInManager.getInstance().init("o1", null, null);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Registers an activity for ACTION_IMAGE_CAPTURE so the capture intent resolves in the
        // test's package manager.
        shadowOf(run.app.getPackageManager()).addResolveInfoForIntent(capture, new ResolveInfo() {{
            activityInfo = new ActivityInfo();
            activityInfo.packageName = "com.android.camera";
            activityInfo.name = "Camera";
        }});

        // Opened with nMainId 13; the confirm screen that follows asks for 护照号码.
        OtherDocActivity docs = run.open(OtherDocActivity.class, new Intent().putExtra("nMainId", 13));
        run.tap(docs.findViewById(R.id.btn_take_photo));
        Intent camera = run.nextStarted(1000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns RESULT_OK with no data, after which the screen starts the confirm screen.
        shadowOf(docs).receiveResult(camera, Activity.RESULT_OK, null);
        Intent confirm = run.nextStarted(3000);
        assertNotNull(confirm);
        // Writes three bytes to the head photo path handed to the confirm screen, so the file
        // exists when it is uploaded.
        java.nio.file.Files.write(new java.io.File(confirm.getStringExtra("HeadJpgPath")).toPath(), new byte[]{1, 2, 3});
        Activity typed = run.follow(confirm);
        // The fields are typed by hand, since no recognition result fills them.
        assertTrue(AppRun.texts(typed).contains("护照号码"));
        type(typed, R.id.et_name, "史密斯");
        type(typed, R.id.et_firstname, "SMITH");
        type(typed, R.id.et_secondname, "JOHN");
        type(typed, R.id.et_sex, "男");
        type(typed, R.id.et_nation, "英格兰");
        type(typed, R.id.et_birth, "1985-06-01");
        type(typed, R.id.et_address, "伦敦");
        type(typed, R.id.et_card_no, "G12345678");
        type(typed, R.id.et_country, "GBR");
        type(typed, R.id.et_phone_number, "13800138000");
        ((CheckBox) typed.findViewById(R.id.cb_add_photo)).setChecked(false);
        run.tap(typed.findViewById(R.id.btn_next));

        Intent verify = run.nextStarted(5000);
        assertNotNull(verify);
        assertEquals(VerifyStateActivity.class.getName(), verify.getComponent().getClassName());
        // A single upload carries both photos.
        assertEquals(1, run.server.received(AppRun.path(CommonURL.UPLOAD_FILE)).size());
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR_FULL));
        assertEquals("o1", saved.get("zbGuid"));
        assertEquals("史密斯", saved.get("xm"));
        // sfz holds the passport number typed above.
        assertEquals("G12345678", saved.get("sfz"));
        assertEquals("93", saved.get("zjlx"));
        assertEquals("up/h.jpg", saved.get("sfzxp"));
        assertEquals("up/d.jpg", saved.get("grzlfj"));
    }

    @Test
    public void aDocumentRetakenAsAnotherTypeShowsThatTypesRows() throws Exception {
        // The clerk photographs an ID card, goes back with 重新生成, picks 外国护照 and photographs again:
        // the confirm screen now shows the passport's rows (English surname and given name), not the ID card's.
        CheckInManager.getInstance().init("o1", null, null);

        // photograph picks the type by its label and hands over a photo path directly, so no
        // camera intent is involved.
        Activity confirm = photograph(run.open(OtherDocActivity.class, new Intent()), "二代身份证");
        assertTrue(AppRun.texts(confirm).contains("身份证号码"));
        // title_tv_right is the 重新生成 action, which starts the document screen again.
        run.tap(confirm.findViewById(R.id.title_tv_right));
        // The second pass must build the rows for the newly picked type, not keep the ID card's.
        confirm = photograph(run.follow(run.nextStarted(OtherDocActivity.class, 1000)), "外国护照");
        List<String> shown = AppRun.texts(confirm);
        assertTrue(shown.toString(), shown.contains("外国护照"));
        assertTrue(shown.toString(), shown.contains("英文姓") && shown.contains("英文名"));
        assertTrue(shown.toString(), !shown.contains("身份证号码"));
    }

    @Test
    public void aReadCardIsNotSavedWithABadPhoneOrWhenTheGuestIsInAnotherRoom() throws Exception {
        // sfzRepeat 0 makes the repeat check report that the guest is already in another room.
        run.server.answer(AppRun.path(CommonURL.CHECK_REPEAT),
                "{\"retCode\":\"1\",\"result\":{\"sfzRepeat\":\"0\",\"lxdhRepeat\":\"1\"}}");
        CheckInManager.getInstance().init("o1", null, null);
        // The card is built directly and passed as the card extra, bypassing the reader.
        InvsIdCard card = new InvsIdCard();
        card.setName("王小明");
        card.setIdNo("330106199003150011");
        card.setBirth("19900315");
        Activity confirm = run.open(ConfirmIdCardActivity.class, new Intent().putExtra("card", card));
        ((CheckBox) confirm.findViewById(R.id.cb_add_photo)).setChecked(false);

        ((EditText) confirm.findViewById(R.id.et_phone_number)).setText("1380013");
        // A seven-digit number fails the phone check on the device: a toast shows and no repeat
        // check is sent.
        run.tap(confirm.findViewById(R.id.btn_next));
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        // Waits briefly, so a request that did go out would be recorded before the check.
        Thread.sleep(300);
        assertTrue(run.server.received(AppRun.path(CommonURL.CHECK_REPEAT)).isEmpty());

        ((EditText) confirm.findViewById(R.id.et_phone_number)).setText("13800138000");
        // An eleven-digit number passes, so the repeat check goes out with the card's ID number.
        run.tap(confirm.findViewById(R.id.btn_next));
        assertTrue(run.waitFor(() -> AppRun.latestDialog() instanceof CheckInWarningDialog, 5000));
        assertEquals("该入住人已在其他房间入住", ((CheckInWarningDialog) AppRun.latestDialog()).textRemark.getText().toString());
        assertEquals("330106199003150011", run.server.lastForm(AppRun.path(CommonURL.CHECK_REPEAT)).get("sfz"));
        // The warning stops the flow before any save is sent.
        assertTrue(run.server.received(AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR)).isEmpty());
    }

    /** Picks the document type on the other-document screen, hands it the camera's photo and opens the confirm screen. */
    private Activity photograph(Activity docs, String cardType) throws Exception {
        // Lays the screen out, finds the type label and taps its parent, the row that takes the
        // tap.
        run.tap((android.view.View) AppRun.withText(AppRun.layOut(docs.getWindow().getDecorView()), cardType).getParent());
        ((OtherDocActivity) docs).onDocCaptured(new java.io.File(run.app.getCacheDir(), "doc.jpg").getPath());
        // Calls onDocCaptured with a cache path directly, then follows the confirm screen it
        // starts.
        return run.follow(run.nextStarted(3000));
    }

    /**
     * Sets the text directly, with no key events, so the screen reads it when next is tapped.
     */
    private static void type(Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }
}

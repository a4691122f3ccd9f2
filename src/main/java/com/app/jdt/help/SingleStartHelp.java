/*
 * Keeps a static, process-wide list of back-navigation records. Each record holds the opening
 * activity and its class name, the opened class name, and an optional dialog, callbacks and data
 * map. New records are inserted at the front, and every back operation reads only the front one.
 * The expected order is: startForActivity in the opener; goBackActivity in the opened page, which
 * relaunches the opener with FLAG_ACTIVITY_CLEAR_TOP unless a hook takes over; then executeBackImp
 * in the opener, which shows the dialog, calls the callback and removes the record.
 */
package com.app.jdt.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.app.jdt.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 单例页面开启 的跳转页帮助类, 因为有些页面是随时都可以开启的, 为了不影响当前页面, 每次跳转都存到 singleStartHelps 中,
 * 在点击返回键的时候 取 singleStartHelps 的第一个, 确保返回到正确的上一个页面;
 */
public class SingleStartHelp {

    /**
     * Shared by every caller because it is static. New records are inserted at index 0, and
     * goBackActivity, executeBackImp, clearSingleHelp and putMap act only on that head.
     */
    private static List<SingleStartHelp> singleStartHelps = new ArrayList<>();

    /**
     * 被开启页面的类名
     */
    private String startClassName;

    /**
     * 开启当前页面的类名
     */
    private String className;

    /**
     * 开启当前页面的 activity
     */
    private BaseActivity activity;

    /**
     * 返回时显示的 dialog
     */
    private Dialog dialog;

    /**
     * 返回时的回调函数
     */
    private GoBackInterface goBackInterface;

    /**
     * Optional hook set through setBeforGobackInter. When present, goBackActivity hands control to
     * it instead of relaunching the opener, and removal by index clears it before dropping the
     * record.
     */
    private BeforGobackInter beforGobackInter;

    /**
     * Free-form data attached to the record, filled through putMap on the head record. A record
     * reused by startForActivity keeps its existing entries.
     */
    private Map<String, Object> objectMap = new HashMap<String, Object>();

    /**
     * Same as goBackActivity(context, true), so a hook set on the head record always takes
     * precedence over relaunching.
     */
    public static int goBackActivity(Context context) {
        return goBackActivity(context, true);
    }


    /**
     * Records that activity is opening anyClass and returns that record; returns null for a null
     * activity. A record with the same activity instance, opener class and target class is reused:
     * its dialog and callback are replaced, but it keeps its list position, map and hook.
     * Otherwise a new record is pushed at index 0. So opening B twice from the same A instance
     * leaves one record, not two.
     */
    public static SingleStartHelp startForActivity(BaseActivity activity,
                                                   Class anyClass, Dialog progressDialog, GoBackInterface goBackInterface) {

        if (activity == null)
            return null;

        if (singleStartHelps != null && !singleStartHelps.isEmpty()) {
            SingleStartHelp mSingleStartHelp = null;
            for (SingleStartHelp helper : singleStartHelps) {
                // Matching uses instance identity plus both class names, so a second instance of
                // the same opener class counts as a different caller and gets its own record.
                if (helper.activity == activity
                        && TextUtils.equals(helper.className, activity.getClass()
                        .getName())
                        && TextUtils.equals(helper.startClassName, anyClass.getName())) {
                    mSingleStartHelp = helper;
                    // activity, className and startClassName are rewritten with values the match
                    // just proved equal; only dialog and goBackInterface actually change.
                    mSingleStartHelp.activity = activity;
                    mSingleStartHelp.className = activity.getClass().getName();
                    mSingleStartHelp.startClassName = anyClass.getName();
                    mSingleStartHelp.dialog = progressDialog;
                    mSingleStartHelp.goBackInterface = goBackInterface;
                    Log.i("singleStartHelp", "add single false ,refresh old single:" +
                            mSingleStartHelp.startClassName + ":" + mSingleStartHelp.className + " . single size:" + singleStartHelps.size());
                    break;
                }
            }
            if (mSingleStartHelp != null) {
                return mSingleStartHelp;
            }
        }

        SingleStartHelp singleStartHelp = new SingleStartHelp();
        // Inserting at 0 makes this record the one that the back operations and putMap act on
        // next.
        singleStartHelps.add(0, singleStartHelp);
        singleStartHelp.activity = activity;
        singleStartHelp.className = activity.getClass().getName();
        singleStartHelp.startClassName = anyClass.getName();
        singleStartHelp.dialog = progressDialog;
        singleStartHelp.goBackInterface = goBackInterface;

        Log.i("singleStartHelp", "add single success:" +
                singleStartHelp.startClassName + ":" + singleStartHelp.className + " . single size:" + singleStartHelps.size());

        return singleStartHelp;
    }


    /**
     * Returns the head record, the one the back operations act on, or null when nothing is
     * recorded.
     */
    public static SingleStartHelp getFirstSigleHelp() {
        if (singleStartHelps != null && !singleStartHelps.isEmpty()) {
            return singleStartHelps.get(0);
        }
        return null;
    }


    /**
     * Removes this record wherever it sits in the list. The class does not override equals, so
     * removal is by identity. A record not in the list only logs a failure.
     */
    public static void removeSignHelp(SingleStartHelp singleStartHelp) {
        Log.i("singleStartHelp", "prepare to remove single ...:" + singleStartHelp.startClassName + ":" + singleStartHelp.className +
                " . single size:" + singleStartHelps.size());

        if (singleStartHelps != null && singleStartHelps.contains(singleStartHelp)) {
            singleStartHelps.remove(singleStartHelp);
            Log.i("singleStartHelp", "remove single success:" +
                    singleStartHelp.startClassName + ":" + singleStartHelp.className + " . single size:" + singleStartHelps.size());

        } else {
            Log.i("singleStartHelp", " remove single fail :" +
                    singleStartHelp.startClassName + ":" + singleStartHelp.className + " . single size:" + singleStartHelps.size());
        }
    }

    /**
     * Removes the record at index, counting from the newest at 0. With checkClass true, it removes
     * the record only if that record's opener class matches activity's class; otherwise activity
     * is not read. An index at or beyond the list size only logs.
     */
    public static void removeSignHelp(int index, BaseActivity activity, boolean checkClass) {
        Log.i("singleStartHelp", "prepare to remove single by index :" + index + " . single size:" + singleStartHelps.size());
        if (singleStartHelps != null && singleStartHelps.size() > index) {
            SingleStartHelp singleStartHelp = singleStartHelps.get(index);

            if (checkClass && !TextUtils.equals(singleStartHelp.className, activity.getClass().getName())) {
                Log.i("singleStartHelp", "remove single by index fail :" + index + " . single size:" + singleStartHelps.size());
                return;
            }

            singleStartHelp.setBeforGobackInter(null);
            singleStartHelps.remove(singleStartHelp);
            Log.i("singleStartHelp", "remove single by index success:" +
                    singleStartHelp.startClassName + ":" + singleStartHelp.className + " . single size:" + singleStartHelps.size());

        } else {
            Log.i("singleStartHelp", "remove single by index fail :" + index + " . single size:" + singleStartHelps.size());
        }
    }

    /**
     * Pops the head only if its startClassName equals activity's class name. That holds for the
     * opened page itself, or, once goBackActivity has rewritten startClassName, for the opener.
     * Any other activity leaves the list untouched.
     */
    public static void clearSingleHelp(BaseActivity activity) {
        if (singleStartHelps == null || singleStartHelps.isEmpty())
            return;

        SingleStartHelp singleStartHelp = singleStartHelps.get(0);
        if (!(singleStartHelp != null && singleStartHelp.startClassName != null
                && TextUtils.equals(singleStartHelp.startClassName, activity.getClass().getName())
                && singleStartHelps.contains(singleStartHelp))) {
            return;
        }

        boolean result = singleStartHelps.remove(singleStartHelp);
        Log.i("singleStartHelp", "remove single by clearSingleHelp " +
                (result ? "success:" : "fail") + singleStartHelp.startClassName + ":" + singleStartHelp.className + " . single size:" + singleStartHelps.size());
    }


    /**
     * Empties the shared list; the back operations then return -1 or null until a new record is
     * pushed.
     */
    public static void clearHelps() {
        if (singleStartHelps != null) {
            singleStartHelps.clear();
            Log.i("singleStartHelp", "clear all Helps, single size:" + singleStartHelps.size());
        }
    }


    private void SingleStartHelp() {

    }


    /**
     * Stores obj under key in the head record's map, replacing any earlier value for that key;
     * does nothing when no record exists.
     */
    public static void putMap(String key, Object obj) {
        if (singleStartHelps.isEmpty())
            return;
        SingleStartHelp helper = singleStartHelps.get(0);
        if (helper != null) {
            helper.getObjectMap().put(key, obj);
        }
    }


    /**
     * Called by executeBackImp with the head record, before that record is removed, when the
     * opener handles the return.
     */
    public interface GoBackInterface {
        public void gobackResult(SingleStartHelp helper);
    }


    /**
     * When set on the head record, goBackActivity calls beforGoBack with the record and the
     * caller's context, starts no activity and leaves the record in the list.
     */
    public interface BeforGobackInter {
        public void beforGoBack(SingleStartHelp helper, Context context);
    }


    /**
     * Returns 1 when the hook ran (only possible if useIterface is true) or the opener relaunch
     * was started. Returns -1 for an empty list, a head with no opener class, or an exception such
     * as Class.forName not finding the class.
     */
    public static int goBackActivity(Context context, boolean useIterface) {

        if (singleStartHelps == null || singleStartHelps.isEmpty())
            return -1;

        int result = -1;
        SingleStartHelp singleStartHelp = singleStartHelps.get(0);
        if (singleStartHelp == null || singleStartHelp.className == null)
            return -1;


        // 回到上一状态的接口
        if (useIterface && singleStartHelp.getBeforGobackInter() != null) {
            singleStartHelp.getBeforGobackInter()
                    .beforGoBack(singleStartHelp, context);
            result = 1;
            return result;
        }

        try {
            Class mClass = Class.forName(singleStartHelp.className);
            Intent intent = new Intent(context, mClass);
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing opener instance in
            // the task, instead of stacking another copy of the opener above them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            // Rewriting startClassName to the opener's name is what lets clearSingleHelp, reached
            // through executeBackImp in the opener, match and pop this record. For example, if A
            // opens B, className is A and startClassName is B; after this line both are A.
            singleStartHelp.startClassName = singleStartHelp.className;

            result = 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Works like the two-argument form, but always honours the hook and adds one String extra
     * key=value to the relaunch Intent. It returns nothing, so callers cannot tell whether
     * anything happened.
     */
    public static void goBackActivity(Context context, String key, String value) {

        if (singleStartHelps == null || singleStartHelps.isEmpty())
            return;

        SingleStartHelp singleStartHelp = singleStartHelps.get(0);
        if (singleStartHelp == null || singleStartHelp.className == null)
            return;


        // 回到上一状态的接口
        if (singleStartHelp.getBeforGobackInter() != null) {
            singleStartHelp.getBeforGobackInter()
                    .beforGoBack(singleStartHelp, context);
            return;
        }

        try {
            Class mClass = Class.forName(singleStartHelp.className);
            Intent intent = new Intent(context, mClass);
            intent.putExtra(key, value);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            singleStartHelp.startClassName = singleStartHelp.className;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the return step in the opener. When the head record's className matches activity's
     * class, it shows the stored dialog once, calls goBackInterface, then pops the record through
     * clearSingleHelp. It returns the head record, or null when the list is empty or the head
     * belongs to another opener.
     */
    public static SingleStartHelp executeBackImp(BaseActivity activity) {

        if (singleStartHelps == null || singleStartHelps.isEmpty())
            return null;

        SingleStartHelp mSingleStartHelp = singleStartHelps.get(0);
        try {

            if (mSingleStartHelp != null && mSingleStartHelp.className != null) {
                if (!TextUtils.equals(mSingleStartHelp.className, activity.getClass().getName())) {
                    return null;
                }
                if (mSingleStartHelp.dialog != null && !mSingleStartHelp.dialog.isShowing()) {
                    mSingleStartHelp.dialog.show();
                    // Clearing the dialog after showing it means a later pass over the same record
                    // will not show it again.
                    mSingleStartHelp.dialog = null;
                }
                if (mSingleStartHelp.goBackInterface != null) {
                    mSingleStartHelp.goBackInterface.gobackResult(mSingleStartHelp);
                }
            }

            // Pops the record only if startClassName now names the opener, which goBackActivity
            // arranges; without that rewrite the record stays at the head. If anything in the try
            // block throws, this pop is skipped, the exception is printed and the head is still
            // returned.
            clearSingleHelp(mSingleStartHelp.activity);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mSingleStartHelp;
    }


    public GoBackInterface getGoBackInterface() {
        return goBackInterface;
    }


    public BaseActivity getActivity() {
        return activity;
    }


    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }


    public BeforGobackInter getBeforGobackInter() {
        return beforGobackInter;
    }


    public void setBeforGobackInter(BeforGobackInter beforGobackInter) {
        this.beforGobackInter = beforGobackInter;
    }


    /**
     * Returns the record's own map rather than a copy, so changes made through it are seen by
     * every holder of the record.
     */
    public Map<String, Object> getObjectMap() {
        return objectMap;
    }


    public void setObjectMap(Map<String, Object> objectMap) {
        this.objectMap = objectMap;
    }


    public Dialog getDialog() {
        return dialog;
    }


    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }


    public String getStartClassName() {
        return startClassName;
    }


    public void setStartClassName(String startClassName) {
        this.startClassName = startClassName;
    }

}

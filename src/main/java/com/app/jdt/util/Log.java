/*
 * Puts Android logging behind a static switch that stays off until setEnabled(true) is called.
 * Each public level method takes varargs. One string is the message, and the tag comes from the
 * calling frame; two or more strings give tag and message, and the rest are ignored. A null or
 * empty array logs nothing, except that the WithThrowable variants then log the bare throwable.
 * Every path ends in printLog, printLogWithThrowable or printThrowable, which pick the
 * android.util.Log call by level key.
 */
package com.app.jdt.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Log {
    //是否打印日志的开关
    private static boolean enabled;

    /**
     * Level keys used only inside this class to choose the android.util.Log method; a value that
     * matches no case writes nothing.
     */
    private static final byte VERBOSE = 1;
    private static final byte DEBUG = 2;
    private static final byte INFO = 3;
    private static final byte WARN = 4;
    private static final byte ERROR = 5;
    private static final byte ASSERT = 6;


    /**
     * Source-only marker on level parameters with no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface Alert {
    }



    /**
     * 给外部set该值的接口
     */
    public static void setEnabled(boolean enabled) {
        // The switch is static, so it applies to every caller in the process at once.
        Log.enabled = enabled;
    }


    public static boolean isEnabled() {
        return Log.enabled;
    }

    public static void verbose(String... tagAndMsg) {

        // A disabled logger or a missing message returns before getCallerTag, so the stack walk
        // runs only for logs that are actually written.
        if (Log.isEnabled() && null != tagAndMsg && tagAndMsg.length > 0) {
            if (1 == tagAndMsg.length) {
                Log.printLog(Log.VERBOSE, Log.getCallerTag(), tagAndMsg[0]);
            } else {
                Log.printLog(Log.VERBOSE, tagAndMsg[0], tagAndMsg[1]);
            }
        }
    }

    /**
     * DEBUG级别日志
     *
     * @param tagAndMsg 第一个为tag，第二个为msg，至少提供一个msg
     */
    public static void debug(String... tagAndMsg) {
        if (Log.isEnabled() && null != tagAndMsg && tagAndMsg.length > 0) {
            if (1 == tagAndMsg.length) {
                Log.printLog(Log.DEBUG, Log.getCallerTag(), tagAndMsg[0]);
            } else {
                Log.printLog(Log.DEBUG, tagAndMsg[0], tagAndMsg[1]);
            }
        }
    }

    public static void warn(String... tagAndMsg) {

        if (Log.isEnabled() && null != tagAndMsg && tagAndMsg.length > 0) {
            if (1 == tagAndMsg.length) {
                Log.printLog(Log.WARN, Log.getCallerTag(), tagAndMsg[0]);
            } else {
                Log.printLog(Log.WARN, tagAndMsg[0], tagAndMsg[1]);
            }
        }
    }

    public static void wtf(String... tagAndMsg) {

        if (Log.isEnabled() && null != tagAndMsg && tagAndMsg.length > 0) {
            if (1 == tagAndMsg.length) {
                Log.printLog(Log.ASSERT, Log.getCallerTag(), tagAndMsg[0]);
            } else {
                Log.printLog(Log.ASSERT, tagAndMsg[0], tagAndMsg[1]);
            }
        }
    }

    /**
     * Walks the current thread's stack from the top and returns "method(File:line)" for the first
     * frame whose class name contains "jdt." but not "Log". That skips VM frames, this class, and
     * any other class whose name contains "Log". If no frame matches, or the walk throws, it
     * returns the fallback tag "酒店通_".
     */
    private static String getCallerTag(){
        try {
            String className;
            String methodName;
            String fileName;
            int lineNumber;
            //获取堆栈
            StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
            //遍历
            for (StackTraceElement stackTraceElement : stElements) {
                className = stackTraceElement.getClassName() + "";
                if (className.contains("jdt.") && !className.contains(Log.class.getSimpleName())) {
                    //获取方法名
                    methodName = stackTraceElement.getMethodName();
                    //文件名
                    fileName = stackTraceElement.getFileName();
                    //所在行
                    lineNumber = stackTraceElement.getLineNumber();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(methodName)
                            .append("(")
                            .append(fileName)
                            .append(":")
                            .append(lineNumber)
                            .append(")");
                    return stringBuilder.toString();
                }
            }
        } catch (Exception e) {
            Log.wtfWithThrowable(e, "获取默认TAG");
        }
        return "酒店通_";
    }

    /**
     * INFO级别日志
     *
     * @param tagAndMsg 第一个为tag，第二个为msg，至少提供一个msg
     */
    public static void info(String... tagAndMsg) {
        if (Log.isEnabled() && null != tagAndMsg && tagAndMsg.length > 0) {
            if (1 == tagAndMsg.length) {
                Log.printLog(Log.INFO, Log.getCallerTag(), tagAndMsg[0]);
            } else {
                Log.printLog(Log.INFO, tagAndMsg[0], tagAndMsg[1]);
            }
        }
    }

    /**
     * Logs at ASSERT level with an attached throwable; the switch is checked first, so a disabled
     * logger never walks the stack.
     */
    public static void wtfWithThrowable(Throwable throwable, String... tagAndMsg) {
        //如果没有打开日志开关，则直接跳过
        if (!Log.isEnabled()) {
            return;
        }
        if (null == tagAndMsg || tagAndMsg.length <= 0) {
            Log.printThrowable(Log.ASSERT, Log.getCallerTag(), throwable);
        } else {
            //如果供提供了一个msg，tag就用默认提供
            if (1 == tagAndMsg.length) {
                Log.printLogWithThrowable(Log.ASSERT, Log.getCallerTag(), tagAndMsg[0], throwable);
            } else {
                Log.printLogWithThrowable(Log.ASSERT, tagAndMsg[0], tagAndMsg[1], throwable);
            }
        }
    }

    /**
     * Handles only WARN and ASSERT; any other level key writes nothing. The byte level keys widen
     * to this int parameter.
     */
    private static void printThrowable(@Alert int level, String tag, Throwable throwable) {
        switch (level) {
            case Log.WARN:
                android.util.Log.w(tag, throwable);
                break;
            case Log.ASSERT:
                android.util.Log.wtf(tag, throwable);
                break;
        }
    }

    public static void warnWithThrowable(Throwable throwable, String... tagAndMsg) {
        //如果没有打开日志开关，则直接跳过
        if (!Log.isEnabled()) {
            return;
        }
        if (null == tagAndMsg || tagAndMsg.length <= 0) {
            Log.printThrowable(Log.WARN, Log.getCallerTag(), throwable);
        } else {
            //如果供提供了一个msg，tag就用默认提供
            if (1 == tagAndMsg.length) {
                Log.printLogWithThrowable(Log.WARN, Log.getCallerTag(), tagAndMsg[0], throwable);
            } else {
                Log.printLogWithThrowable(Log.WARN, tagAndMsg[0], tagAndMsg[1], throwable);
            }
        }
    }

    /**
     * ERROR级别日志
     *
     * @param tagAndMsg 第一个为tag，第二个为msg，至少提供一个msg
     */
    public static void error(String... tagAndMsg) {

        if (Log.isEnabled() && null != tagAndMsg && tagAndMsg.length > 0) {
            //如果供提供了一个msg，tag就用默认提供
            if (1 == tagAndMsg.length) {
                Log.printLog(Log.ERROR, Log.getCallerTag(), tagAndMsg[0]);
            } else {
                Log.printLog(Log.ERROR, tagAndMsg[0], tagAndMsg[1]);
            }
        }
    }

    /**
     * With no strings, the throwable goes through printThrowable at WARN, because that method has
     * no ERROR case; with one or more strings it logs at ERROR.
     */
    public static void errorWithThrowable(Throwable throwable, String... tagAndMsg) {
        //如果没有打开日志开关，则直接跳过
        if (!Log.isEnabled()) {
            return;
        }
        if (null == tagAndMsg || tagAndMsg.length <= 0) {
            Log.printThrowable(Log.WARN, Log.getCallerTag(), throwable);
        } else {
            //如果供提供了一个msg，tag就用默认提供
            if (1 == tagAndMsg.length) {
                Log.printLogWithThrowable(Log.ERROR, Log.getCallerTag(), tagAndMsg[0], throwable);
            } else {
                Log.printLogWithThrowable(Log.ERROR, tagAndMsg[0], tagAndMsg[1], throwable);
            }
        }
    }

    /**
     * Each level key maps to exactly one android.util.Log method.
     */
    private static void printLog(@Alert byte level, String tag, String msg) {
        switch (level) {
            case Log.VERBOSE:
                android.util.Log.v(tag, msg);
                break;
            case Log.DEBUG:
                android.util.Log.d(tag, msg);
                break;
            case Log.INFO:
                android.util.Log.i(tag, msg);
                break;
            case Log.WARN:
                android.util.Log.w(tag, msg);
                break;
            case Log.ERROR:
                android.util.Log.e(tag, msg);
                break;
            case Log.ASSERT:
                android.util.Log.wtf(tag, msg);
                break;
        }
    }

    /**
     * Same dispatch as printLog, with the throwable passed along so its stack trace is logged
     * after the message.
     */
    private static void printLogWithThrowable(@Alert byte level, String tag, String msg, Throwable throwable) {
        switch (level) {
            case Log.VERBOSE:
                android.util.Log.v(tag, msg, throwable);
                break;
            case Log.DEBUG:
                android.util.Log.d(tag, msg, throwable);
                break;
            case Log.INFO:
                android.util.Log.i(tag, msg, throwable);
                break;
            case Log.WARN:
                android.util.Log.w(tag, msg, throwable);
                break;
            case Log.ERROR:
                android.util.Log.e(tag, msg, throwable);
                break;
            case Log.ASSERT:
                android.util.Log.wtf(tag, msg, throwable);
                break;
        }
    }
}

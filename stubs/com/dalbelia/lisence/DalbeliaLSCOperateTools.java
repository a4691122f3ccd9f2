// Stand-in for com.dalbelia.lisence.DalbeliaLSCOperateTools (a class of the ID card SDK's licence part that
// the tree lacks: it stores the licence file). The licence check stays in force: this stand-in stores no
// licence and reads none, so no licence is ever found and every check refuses.
package com.dalbelia.lisence;

import android.content.Context;

public class DalbeliaLSCOperateTools {
    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    /** Storing a licence is not possible here: always false. */
    public static boolean CreateAuthFile(DalbeliaLSCXMLInformation information) {
        return false;
    }

    /** No licence is stored: always null. */
    public static DalbeliaLSCXMLInformation ReadAuthFile(String imei) {
        return null;
    }
}

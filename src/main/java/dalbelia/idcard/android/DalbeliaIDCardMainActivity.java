/*
 * An activity whose onCreate only calls the superclass, so it sets no content view or state.
 */
package dalbelia.idcard.android;

import android.app.Activity;
import android.os.Bundle;

public class DalbeliaIDCardMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

/*
 * Displays a static screen whose layout is given as a literal integer resource id, set in onCreate
 * after super.onCreate.
 */
package com.weltetec.weatheraccts.intrigueRottenh7;

import android.app.Activity;
import android.os.Bundle;

public class CeramicContriveb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493202);
    }
}

/*
 * Displays a static screen: onCreate calls the base Activity setup first, then inflates
 * R.layout.i5 as content.
 */
package com.weltetec.weatheraccts.humanitarianRigorousf5;

import android.app.Activity;
import android.os.Bundle;

import com.weltetec.weatheraccts.R;

public class ClearingEquationd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i5);
    }
}

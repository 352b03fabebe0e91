/*
 * Displays a static screen by letting Activity initialize in onCreate, then setting R.layout.i6 as
 * its view.
 */
package com.weltetec.weatheraccts.humanitarianRigorousf5;

import android.app.Activity;
import android.os.Bundle;

import com.weltetec.weatheraccts.R;

public class ConfideJollyh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i6);
    }
}

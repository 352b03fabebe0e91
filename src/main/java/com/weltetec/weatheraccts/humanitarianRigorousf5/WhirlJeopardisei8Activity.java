/*
 * Displays a static screen: onCreate calls through to Activity, then replaces the window content
 * with R.layout.ib.
 */
package com.weltetec.weatheraccts.humanitarianRigorousf5;

import android.app.Activity;
import android.os.Bundle;

import com.weltetec.weatheraccts.R;

public class WhirlJeopardisei8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ib);
    }
}

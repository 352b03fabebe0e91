/*
 * Displays a static screen: onCreate lets Activity initialize, then inflates R.layout.ie as the
 * only view.
 */
package com.weltetec.weatheraccts.intrigueRottenh7;

import android.app.Activity;
import android.os.Bundle;

import com.weltetec.weatheraccts.R;

public class BesiegeZipperi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ie);
    }
}

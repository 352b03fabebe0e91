/*
 * Displays a static screen: onCreate lets Activity initialize, then makes R.layout.io the whole
 * content.
 */
package com.weltetec.weatheraccts.jackPrestigexb49;

import android.app.Activity;
import android.os.Bundle;

import com.weltetec.weatheraccts.R;

public class BewilderSignifyd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.io);
    }
}

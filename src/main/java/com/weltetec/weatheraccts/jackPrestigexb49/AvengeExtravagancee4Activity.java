/*
 * Displays R.layout.in as a static screen, set in onCreate after the required super.onCreate call.
 */
package com.weltetec.weatheraccts.jackPrestigexb49;

import android.app.Activity;
import android.os.Bundle;

import com.weltetec.weatheraccts.R;

public class AvengeExtravagancee4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in);
    }
}

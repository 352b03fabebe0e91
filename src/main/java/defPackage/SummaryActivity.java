/*
 * Shows a summary screen whose next button opens VipPurchaseActivity. initView reads an item index
 * from the launching Intent, and navigateToNext forwards that same index as an extra, then runs a
 * transition through TransitionHelper. The index is only passed along and is not changed here.
 */
package defPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.core.core.base.BaseActivity;
import app.init.weather.util.StringDecoder;
import app.core.core.internal.views.SummaryBinding;

import support.utils.internal.TransitionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryActivity extends BaseActivity<SummaryBinding> {
    public int itemIndex;

    /**
     * This activity is not finished, so it stays on the back stack beneath the purchase screen;
     * the transition runs right after startActivity so that it applies to this launch.
     */
    public final void navigateToNext() {
        Intent intent = new Intent(this, VipPurchaseActivity.class);
        intent.putExtra(StringDecoder.decode(""), this.itemIndex);
        startActivity(intent);
        TransitionHelper.animate(this);
    }

    public static final void onNextClick(SummaryActivity summaryActivity, View view) {
        Intrinsics.checkNotNullParameter(summaryActivity, StringDecoder.decode(""));
        summaryActivity.navigateToNext();
    }

    @Override
    public SummaryBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        SummaryBinding binding = SummaryBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void initView(SummaryBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        // A missing extra gives 0 rather than failing, so itemIndex holds a value before any click
        // can reach navigateToNext.
        this.itemIndex = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SummaryActivity.onNextClick(SummaryActivity.this, view);
            }
        });
    }
}

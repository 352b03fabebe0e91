/*
 * Shows a detail screen that hosts a LifeIndexFragment for one page index. Callers launch it
 * through Companion.start, which stores the index in the Intent's extras. initView reads that
 * extra into pageIndex, sets the title and close button, and passes the index on to the fragment
 * in its arguments. The index thus moves from Intent extras to pageIndex to fragment arguments.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.core.base.BaseActivity;
import app.init.weather.util.StringDecoder;
import app.core.core.feature.ViewIds;
import app.core.core.feature.databinding.DetailBinding;
import app.core.main.detail.ui.LifeIndexFragment;
import app.core.core.feature.detail.DetailMode;
import app.core.core.feature.detail.DetailViewModel;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import ui.bar.core.bar.StatusBars;

public final class DetailActivity extends BaseActivity<DetailBinding> {
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra key written here has to match EXTRA_INDEX, which initView reads; under any
         * other key getInt yields 0 instead of the requested index.
         */
        public final void start(Context context, int index) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtras(BundleKt.bundleOf(
                    TuplesKt.to(StringDecoder.decode(""), Integer.valueOf(index))));
            context.startActivity(intent);
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final String EXTRA_INDEX = StringDecoder.decode("");
    /**
     * Holds the ordinal of DetailMode.DEFAULT until initView overwrites it with the value taken
     * from the Intent.
     */
    public int pageIndex;

    public DetailActivity() {
        DetailFactoryProducer factoryProducer = new DetailFactoryProducer(this);
        new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DetailViewModel.class),
                new DetailStoreProducer(this), factoryProducer);
        pageIndex = DetailMode.DEFAULT.ordinal();
    }

    /**
     * Static handler for the close button, which just finishes this activity.
     */
    public static final void onFinishClick(DetailActivity detailActivity, View view) {
        Intrinsics.checkNotNullParameter(detailActivity, StringDecoder.decode(""));
        detailActivity.finish();
    }

    @Override
    public void onDestroy() {
        if (fragmentManager().getFragments().size() > 0) {
            fragmentManager().getFragments().clear();
        }
        super.onDestroy();
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DetailBinding binding = DetailBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void initView(DetailBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        StatusBars.applyTransparent(this);
        StatusBars.applyFitWindow(this);
        // With no extras at all, num stays null and checkNotNull throws, so a launch that adds no
        // extras fails here; extras that lack EXTRA_INDEX give 0 instead.
        Bundle extras = getIntent().getExtras();
        Integer num = extras == null ? null : Integer.valueOf(extras.getInt(EXTRA_INDEX));
        Intrinsics.checkNotNull(num);
        this.pageIndex = num.intValue();
        binding.titleView.setText(DetailMode.TITLE.getLabel());
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DetailActivity.onFinishClick(DetailActivity.this, view);
            }
        });
        // replace swaps out any fragment already in the container, so repeated calls do not stack
        // copies; pageIndex must be set before the arguments bundle is filled.
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder.decode(""));
        Fragment fragment = new LifeIndexFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(""), this.pageIndex);
        fragment.setArguments(args);
        transaction.replace(ViewIds.fragmentContainer, fragment);
        transaction.commit();
    }
}

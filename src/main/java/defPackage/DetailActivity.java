package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.core.base.BaseActivity;
import app.core.core.core.StringDecoder;
import app.core.core.feature.ViewIds;
import app.core.core.feature.databinding.DetailBinding;
import app.core.core.feature.detail.DetailFragment;
import app.core.core.feature.detail.DetailMode;
import app.core.core.feature.detail.DetailViewModel;

import support.fragment.internal.Transaction;
import support.runtime.LazyViewModel;
import support.utils.ui.BundleBuilder;

import runtime.Tuples;
import runtime.UnitValue;
import runtime.platform.internal.Checks;
import runtime.platform.internal.ConstructorMarker;
import runtime.platform.internal.Reflection;

import ui.bar.core.bar.StatusBars;

public final class DetailActivity extends BaseActivity<DetailBinding> {
    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final void start(Context context, int i) {
            Checks.checkParameterNotNull(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtras(BundleBuilder.of(
                    Tuples.pair(StringDecoder.decode(""), Integer.valueOf(i))));
            context.startActivity(intent);
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final String EXTRA_INDEX = StringDecoder.decode("");
    public int pageIndex;

    public DetailActivity() {
        DetailFactoryProducer factoryProducer = new DetailFactoryProducer(this);
        new LazyViewModel<>(Reflection.classOf(DetailViewModel.class),
                new DetailStoreProducer(this), factoryProducer);
        pageIndex = DetailMode.DEFAULT.ordinal();
    }

    public static final void onFinishClick(DetailActivity detailActivity, View view) {
        Checks.checkParameterNotNull(detailActivity, StringDecoder.decode(""));
        detailActivity.finish();
    }

    @Override
    public void onDestroy() {
        if (fragmentManager().fragments().size() > 0) {
            fragmentManager().fragments().clear();
        }
        super.onDestroy();
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater layoutInflater) {
        Checks.checkParameterNotNull(layoutInflater, StringDecoder.decode(""));
        DetailBinding binding = DetailBinding.inflate(layoutInflater);
        Checks.checkResultNotNull(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void initView(DetailBinding binding, Bundle bundle) {
        Checks.checkParameterNotNull(binding, StringDecoder.decode(""));
        StatusBars.applyTransparent(this);
        StatusBars.applyFitWindow(this);
        Bundle extras = getIntent().getExtras();
        Integer num = extras == null ? null : Integer.valueOf(extras.getInt(EXTRA_INDEX));
        Checks.checkNotNull(num);
        this.pageIndex = num.intValue();
        binding.titleView.setText(DetailMode.TITLE.getLabel());
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DetailActivity.onFinishClick(DetailActivity.this, view);
            }
        });
        Transaction transaction = fragmentManager().beginTransaction();
        Checks.checkResultNotNull(transaction, StringDecoder.decode(""));
        int i = ViewIds.fragmentContainer;
        Fragment fragment = new DetailFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt(StringDecoder.decode(""), this.pageIndex);
        fragment.setArguments(bundle2);
        UnitValue unit = UnitValue.INSTANCE;
        transaction.replace(i, fragment);
        transaction.commit();
    }
}

/*
 * Drives a screen for buying VipGoods: it binds the layout, shows a horizontal goods list and a
 * four-column card grid, and sends purchase requests to VipViewModel with a numeric pay channel
 * and a goods id. initView wires the click listeners, sets up both lists, registers the LiveData
 * observers and then asks the view model to load goods. The observers fill the list, preselect the
 * first item, and react to pay success, failure, loading and rights results. selectedGoods,
 * channelId and the selected state of ivSelect form the shared state that the pay button, the
 * close and back paths and the dialogs read. Closing, picking an item and buying each also build
 * and show a stats event keyed by buildOrderKey.
 */
package defPackage;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import app.core.shared.common.BaseActivity;
import app.core.shared.common.widget.ConfirmDialogHelper;
import app.core.shared.router.PageRouter;
import app.core.shared.stats.event.AnimatorFactory;
import app.core.shared.stats.event.CityListAdapter;
import app.core.shared.stats.event.GoodsEvent;
import app.init.weather.util.StringDecoder;
import app.init.weather.DebugSwitch;
import app.core.shared.ui.ResIds;
import app.core.shared.ui.ServiceConfig;
import app.core.shared.ui.databinding.ActivityVipBinding;
import app.core.shared.ui.font.FontConfig;
import app.core.shared.ui.vip.CityViewHolder;
import app.core.shared.ui.vip.ConfirmDialog;
import app.core.shared.ui.vip.PurchaseDialog;
import app.chg.actions.IconTextProvider;
import app.chg.actions.ResourceHelper;
import trade.cleanup.matrices.paidguide.store.VipStore;
import trade.cleanup.matrices.paidguide.ui.VipViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import settings.store.kv.AppConfig;

public final class VipPurchaseActivity extends BaseActivity<ActivityVipBinding> {
    /**
     * Null until a goods list arrives, and set back to null when a clicked list item is not a
     * VipGoods; onPayClick does nothing while it is null.
     */
    public VipGoods selectedGoods;
    /**
     * Read from the launch intent in initView, defaulting to 0; purchase sends its GoodsEvent only
     * for the values 0 and 1.
     */
    public int pageType;
    /**
     * Resolved on the first getViewModel call from this activity's ViewModelStore, so the same
     * VipViewModel instance is returned on every later call while that store lives.
     */
    public final Lazy viewModel$delegate;
    /**
     * Lazy holder for the goods list adapter, created on the first getGoodsAdapter call;
     * onGoodsLoaded and onGoodsItemClick both move its selected position.
     */
    public final Lazy goodsAdapter;
    public final Lazy cardAdapter;
    /**
     * Parsed with Integer.parseInt on the purchase paths, so it must hold a numeric string; it
     * starts from a fixed decoded value and changes only through onChannelChecked.
     */
    public String channelId;

    public VipPurchaseActivity() {
        // Supplies the activity's default factory, which ViewModelLazy uses to build VipViewModel
        // when it is not already in the store.
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = VipPurchaseActivity.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(""));
                return defaultViewModelProviderFactory;
            }
        };
        // Lookup happens only when getValue is first called, not here in the constructor, so it is
        // safe to create before the activity is attached.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = VipPurchaseActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
                return viewModelStore;
            }
        }, factoryProducer);
        // Both adapters are built on first access, so either getter may run before or after
        // setupRecyclerViews.
        this.goodsAdapter = LazyKt.lazy(new Function0<ResourceHelper>() {
            @Override
            public ResourceHelper invoke() {
                return new ResourceHelper(0, 1, null);
            }
        });
        this.cardAdapter = LazyKt.lazy(new Function0<IconTextProvider>() {
            @Override
            public IconTextProvider invoke() {
                return new IconTextProvider(0, 1, null);
            }
        });
        // This is the channel used when the user never touches the radio group.
        this.channelId = StringDecoder.decode("");
    }

    /**
     * Only the two known radio ids change the channel; any other checked id returns early and
     * keeps the previous channelId.
     */
    public static final void onChannelChecked(VipPurchaseActivity $this, RadioGroup rg, int checkedId) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        String channel;
        if (checkedId == ResIds.vip_channel_a) {
            channel = "";
        } else if (checkedId != ResIds.vip_channel_b) {
            return;
        } else {
            channel = "";
        }
        $this.channelId = StringDecoder.decode(channel);
    }

    /**
     * Lets the agreement dialog callback in onPayClick start the same purchase flow as a direct
     * tap.
     */
    public static final void access$purchase(VipPurchaseActivity vipPurchaseActivity, VipGoods vipGoods) {
        vipPurchaseActivity.purchase(vipGoods);
    }

    /**
     * Shares the back-key behaviour: it logs the close event, then leaves through finishPage if
     * VipStore reports the user as already entitled, and otherwise offers the retention purchase
     * dialog instead of closing.
     */
    public static final void onCloseClick(VipPurchaseActivity $this, View v) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        CityListAdapter event = new CityListAdapter();
        event.setTitle(StringDecoder.decode(""));
        event.setMessage(StringDecoder.decode(""));
        event.setOrderKey($this.buildOrderKey());
        event.build().show();
        if (VipStore.isVip()) {
            $this.finishPage();
        } else {
            $this.showPurchaseDialog();
        }
    }

    /**
     * The Boolean result is not read; each emission logs one event carrying the selected goods id,
     * or an empty id when nothing is selected.
     */
    public static final void onOrderResult(VipPurchaseActivity $this, Boolean it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        GoodsEvent event = new GoodsEvent();
        event.setSource(StringDecoder.decode(""));
        event.setKey($this.buildOrderKey());
        VipGoods vipGoods = $this.selectedGoods;
        String goodsIdValue = "";
        if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                goodsIdValue = goodsId;
            }
        }
        event.setGoodsId(goodsIdValue);
        event.build().show();
    }

    public static final void access$finishPage(VipPurchaseActivity $this) {
        $this.finishPage();
    }

    public static final ViewBinding access$getBinding(VipPurchaseActivity $this) {
        return $this.binding;
    }

    /**
     * A null emission fails the Kotlin not-null check. Only true shows the notice and leaves
     * through finishPage, while false is ignored.
     */
    public static final void onPaySuccess(VipPurchaseActivity $this, Boolean it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));
        if (it) {
            ConfirmDialogHelper helper = ConfirmDialogHelper.INSTANCE;
            ConfirmDialogHelper.notify$default($this, StringDecoder.decode(""), 0, 4, null);
            $this.finishPage();
        }
    }

    /**
     * Fed by the view model's toast message. The message string is recorded as the coupon field,
     * with null replaced by an empty string.
     */
    public static final void onPayFailed(VipPurchaseActivity $this, String it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        GoodsEvent event = new GoodsEvent();
        event.setSource(StringDecoder.decode(""));
        event.setKey($this.buildOrderKey());
        VipGoods vipGoods = $this.selectedGoods;
        String goodsId;
        if (vipGoods == null || (goodsId = vipGoods.getGoodsId()) == null) {
            goodsId = "";
        }
        event.setGoodsId(goodsId);
        event.setCoupon(it == null ? "" : it);
        event.build().show();
    }

    public static final void onServiceClick(VipPurchaseActivity $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        String serviceUrl = ServiceConfig.INSTANCE.getServiceUrl();
        ServiceLauncher.INSTANCE.open($this, serviceUrl);
    }

    /**
     * Stores the tapped item as the selection, logs the event, moves the highlight when the
     * adapter is a ResourceHelper, and then refreshes the coupon and agreement views for the new
     * item.
     */
    public static final void onGoodsItemClick(VipPurchaseActivity $this, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Object item = adapter.getData().get(position);
        boolean isGoods = item instanceof VipGoods;
        ResourceHelper goodsAdapter = null;
        $this.selectedGoods = isGoods ? (VipGoods) item : null;
        CityListAdapter event = new CityListAdapter();
        event.setTitle(StringDecoder.decode(""));
        event.setMessage(StringDecoder.decode(""));
        event.setOrderKey($this.buildOrderKey());
        event.build().show();
        if (adapter instanceof ResourceHelper) {
            goodsAdapter = (ResourceHelper) adapter;
        }
        if (goodsAdapter != null) {
            goodsAdapter.setSelectedPosition(position);
        }
        $this.updateSelectionUi();
    }

    public static final VipViewModel access$getViewModel(VipPurchaseActivity $this) {
        return $this.getViewModel();
    }

    /**
     * Only true shows a notice; false emissions do nothing, so no loading indicator is hidden
     * here.
     */
    public static final void onLoading(VipPurchaseActivity $this, Boolean it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));
        if (it) {
            ConfirmDialogHelper helper = ConfirmDialogHelper.INSTANCE;
            ConfirmDialogHelper.notify$default($this, StringDecoder.decode(""), 0, 4, null);
        }
    }

    /**
     * A null or empty list returns early and leaves the current selection and list untouched.
     * Otherwise the first item becomes selectedGoods and adapter position 0, so the highlight and
     * selectedGoods agree before updateSelectionUi runs.
     */
    public static final void onGoodsLoaded(VipPurchaseActivity $this, List goods) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        if (goods == null || goods.isEmpty()) {
            return;
        }
        AnimatorFactory event = new AnimatorFactory();
        event.setSource(StringDecoder.decode(""));
        event.build().show();
        Intrinsics.checkNotNullExpressionValue(goods, StringDecoder.decode(""));
        $this.selectedGoods = (VipGoods) CollectionsKt.first(goods);
        $this.getGoodsAdapter().setList(goods);
        $this.getGoodsAdapter().setSelectedPosition(0);
        $this.updateSelectionUi();
    }

    /**
     * With no selected goods, the tap does nothing. If ivSelect is not selected, a dialog is shown
     * first and its confirm callback ticks ivSelect and then buys the same goods that were
     * captured at tap time.
     */
    public static final void onPayClick(VipPurchaseActivity $this, ActivityVipBinding $this_with, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter($this_with, StringDecoder.decode(""));
        VipGoods vipGoods = $this.selectedGoods;
        if (vipGoods != null) {
            if (!$this_with.ivSelect.isSelected()) {
                // Agreement not yet accepted: confirm first, then tick it and buy.
                new CityViewHolder($this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        $this_with.ivSelect.setSelected(true);
                        VipPurchaseActivity.access$purchase($this, vipGoods);
                        return Unit.INSTANCE;
                    }
                }).show();
                return;
            }
            $this.purchase(vipGoods);
        }
    }

    /**
     * Toggles the agreement tick that onPayClick checks; initView starts it selected.
     */
    public static final void onSelectClick(ActivityVipBinding $this_with, View it) {
        Intrinsics.checkNotNullParameter($this_with, StringDecoder.decode(""));
        ImageView selectView = $this_with.ivSelect;
        selectView.setSelected(!selectView.isSelected());
    }

    public static final String access$getChannelId(VipPurchaseActivity $this) {
        return $this.channelId;
    }

    // The back key is consumed: it either leaves the page or shows the retention dialog. Other keys go on.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the branch mirrors onCloseClick so both exits log the same
        // event and follow the same choice.
        if (keyCode == 4) {
            CityListAdapter closeEvent = new CityListAdapter();
            closeEvent.setTitle(StringDecoder.decode(""));
            closeEvent.setMessage(StringDecoder.decode(""));
            closeEvent.setOrderKey(buildOrderKey());
            closeEvent.build().show();
            if (VipStore.isVip()) {
                finishPage();
            } else {
                showPurchaseDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies one configured size to both the service and title views; unit 1 is
     * TypedValue.COMPLEX_UNIT_DIP, so the value is in dp. The title text is replaced by the
     * configured label.
     */
    public final void applyTextSizes() {
        int textSize = FontConfig.INSTANCE.getTextSize();
        if (DebugSwitch.INSTANCE.isEnabled()) {
            Log.v(StringDecoder.decode(""),
                    Intrinsics.stringPlus(StringDecoder.decode(""), Integer.valueOf(textSize)));
        }
        TextView serviceView = binding.tvService;
        float size = textSize;
        serviceView.setTextSize(1, size);
        binding.tvTitle.setTextSize(1, size);
        binding.tvTitle.setText(FontConfig.INSTANCE.getLabel());
    }

    /**
     * On confirm, goods that the view model already has rights for are bought with a fixed decoded
     * channel, and any other goods with the user's channelId. The second callback is an empty
     * cancel action.
     */
    public final void showConfirmDialog(boolean isPaid, VipGoods goods) {
        new ConfirmDialog(this, goods, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VipViewModel viewModel;
                VipPurchaseActivity activity;
                String channel;
                if (isPaid) {
                    viewModel = VipPurchaseActivity.access$getViewModel(VipPurchaseActivity.this);
                    activity = VipPurchaseActivity.this;
                    channel = StringDecoder.decode("Vl8=");
                } else {
                    viewModel = VipPurchaseActivity.access$getViewModel(VipPurchaseActivity.this);
                    activity = VipPurchaseActivity.this;
                    channel = VipPurchaseActivity.access$getChannelId(activity);
                }
                viewModel.purchase(activity, Integer.parseInt(channel), goods.getGoodsId());
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        }).show();
    }

    public final IconTextProvider getCardAdapter() {
        return (IconTextProvider) cardAdapter.getValue();
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates stop when it is destroyed;
     * the toast stream feeds onPayFailed and the rights stream feeds onOrderResult.
     */
    public final void observeViewModel() {
        getViewModel().getGoodsList().observe(this, goods -> onGoodsLoaded(this, goods));
        getViewModel().getVipStatus().observe(this, success -> onPaySuccess(this, success));
        getViewModel().getLoadingState().observe(this, loading -> onLoading(this, loading));
        getViewModel().getToastMessage().observe(this, coupon -> onPayFailed(this, coupon));
        getViewModel().getRightsState().observe(this, result -> onOrderResult(this, result));
    }

    /**
     * Starts the launcher page before finish(), so leaving by this path opens that page rather
     * than returning to whatever was below.
     */
    public final void finishPage() {
        PageRouter.Launcher.start$default(PageRouter.INSTANCE.getLauncher(), this, null, 2, null);
        finish();
    }

    /**
     * Text sizes are applied and the card grid is filled from the view model's items before the
     * adapters are attached. The goods list uses orientation 0, which is horizontal, and its click
     * listener routes to onGoodsItemClick.
     */
    public final void setupRecyclerViews() {
        applyTextSizes();
        getCardAdapter().setList(getViewModel().getItems());
        RecyclerView cardsView = binding.rvCards;
        cardsView.setLayoutManager(new GridLayoutManager(this, 4));
        cardsView.setAdapter(getCardAdapter());
        RecyclerView goodsView = binding.rvGoods;
        goodsView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        goodsView.setAdapter(getGoodsAdapter());
        getGoodsAdapter().setOnItemClickListener((adapter, itemView, position) -> onGoodsItemClick(this, adapter, itemView, position));
    }

    /**
     * Goods the view model already has rights for go through handleGoodsPurchase, and all others
     * are bought directly with channelId. The stats events are sent after the request is issued.
     * For a pageType other than 0 or 1, the method returns before the GoodsEvent is built.
     */
    public final void purchase(VipGoods goods) {
        boolean isPaid = getViewModel().hasRights(goods.getGoodsId());
        if (isPaid) {
            handleGoodsPurchase(isPaid, goods);
        } else {
            getViewModel().purchase(this, Integer.parseInt(channelId), goods.getGoodsId());
        }
        CityListAdapter event = new CityListAdapter();
        event.setTitle(StringDecoder.decode(""));
        event.setMessage(StringDecoder.decode(""));
        event.setOrderKey(buildOrderKey());
        event.build().show();
        GoodsEvent goodsEvent;
        String source;
        switch (this.pageType) {
            case 0:
                goodsEvent = new GoodsEvent();
                source = "";
                break;
            case 1:
                goodsEvent = new GoodsEvent();
                source = "";
                break;
            default:
                return;
        }
        goodsEvent.setSource(StringDecoder.decode(source));
        goodsEvent.setGoodsId(StringDecoder.decode(""));
        goodsEvent.setOrderKey(buildOrderKey());
        goodsEvent.build().show();
    }

    public final void loadGoods() {
        getViewModel().loadGoodsList();
    }

    public final ResourceHelper getGoodsAdapter() {
        return (ResourceHelper) goodsAdapter.getValue();
    }

    /**
     * The lookup falls back to an empty id when nothing is selected. Goods with rights hide the
     * coupon layout (8 is GONE) and tick cbAgree. Other goods show the coupon layout (0 is
     * VISIBLE), and cbAgree is not unticked there.
     */
    public final void updateSelectionUi() {
        VipViewModel viewModel = getViewModel();
        VipGoods vipGoods = this.selectedGoods;
        String goodsIdValue = "";
        if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                goodsIdValue = goodsId;
            }
        }
        if (viewModel.hasRights(goodsIdValue)) {
            binding.layoutCoupon.setVisibility(8);
            binding.cbAgree.setChecked(true);
        } else {
            binding.layoutCoupon.setVisibility(0);
        }
    }

    /**
     * A config flag equal to 1 routes through the confirm dialog. Any other value, including the
     * default 0, buys at once with a fixed channel, and does nothing when the goods or its id is
     * null.
     */
    public final void handleGoodsPurchase(boolean isPaid, VipGoods goods) {
        if (AppConfig.INSTANCE.getInt(StringDecoder.decode(""), 0) == 1) {
            if (goods != null) {
                showConfirmDialog(isPaid, goods);
            }
        } else if (goods != null) {
            String goodsId = goods.getGoodsId();
            if (goodsId != null) {
                getViewModel().purchase(this, Integer.parseInt(StringDecoder.decode("")), goodsId);
            }
        }
    }

    // Key for the stats events, depending on the chosen pay channel.
    public final String buildOrderKey() {
        return StringDecoder.decode(Intrinsics.areEqual(channelId, StringDecoder.decode("")) ? "" : "");
    }

    @Override
    public void initView(ActivityVipBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        // A missing extra gives pageType 0, which is one of the two values that purchase logs.
        pageType = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        binding.btnPay.setOnClickListener(v -> onPayClick(this, binding, v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(this, v));
        binding.channelGroup.setOnCheckedChangeListener((group, checkedId) -> onChannelChecked(this, group, checkedId));
        binding.tvService.setOnClickListener(v -> onServiceClick(this, v));
        // The agreement starts accepted, so by default the pay button buys without the extra
        // dialog.
        binding.ivSelect.setSelected(true);
        binding.ivSelect.setOnClickListener(v -> onSelectClick(binding, v));
        setupRecyclerViews();
        observeViewModel();
        loadGoods();
        AnimatorFactory event = new AnimatorFactory();
        event.setSource(StringDecoder.decode(""));
        event.build().show();
    }

    @Override
    public ActivityVipBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityVipBinding inflated = ActivityVipBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(""));
        return inflated;
    }

    public final VipViewModel getViewModel() {
        return (VipViewModel) viewModel$delegate.getValue();
    }

    /**
     * With no default goods, the activity calls finish() directly and skips finishPage, so the
     * launcher page is not started on this path.
     */
    public final void showPurchaseDialog() {
        VipGoods goods = getViewModel().findDefaultGoods();
        if (goods == null) {
            finish();
            return;
        }
        // Confirm ticks the agreement and buys the default goods, choosing the channel the same
        // way as showConfirmDialog. Dismiss leaves through finishPage.
        new PurchaseDialog(this, goods, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                boolean isPaid = VipPurchaseActivity.access$getViewModel(VipPurchaseActivity.this).hasRights(goods.getGoodsId());
                ((ActivityVipBinding) VipPurchaseActivity.access$getBinding(VipPurchaseActivity.this)).ivSelect
                        .setSelected(true);
                VipViewModel viewModel;
                VipPurchaseActivity activity;
                String channel;
                if (isPaid) {
                    viewModel = VipPurchaseActivity.access$getViewModel(VipPurchaseActivity.this);
                    activity = VipPurchaseActivity.this;
                    channel = StringDecoder.decode("");
                } else {
                    viewModel = VipPurchaseActivity.access$getViewModel(VipPurchaseActivity.this);
                    activity = VipPurchaseActivity.this;
                    channel = VipPurchaseActivity.access$getChannelId(activity);
                }
                viewModel.purchase(activity, Integer.parseInt(channel), goods.getGoodsId());
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VipPurchaseActivity.access$finishPage(VipPurchaseActivity.this);
                return Unit.INSTANCE;
            }
        }).show();
    }
}

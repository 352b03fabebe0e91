/*
 * Fills the four tiles of the life-index card (ultra, car wash, comfort and cold) from the first
 * forecast entry. initViews runs once from the constructor and sets everything that does not
 * depend on data: each tile's background, its icon loaded through Glide, and its fixed label in
 * the value view. bind then puts the level text from LifeIndexUtil into each tile's title view and
 * attaches the click logger. Tiles map to fields in order: first is ultra, second car wash, third
 * comfort and fourth cold.
 */
package app.weather.forecast.home.ui.detail.card.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.home.ResIds;
import app.weather.forecast.home.ui.detail.card.WeatherCardHolder;
import app.weather.forecast.home.ButtonIds;
import app.analytics.logging.EventLogger;
import app.weather.home.ResourceIdsA;
import app.weather.forecast.home.ui.util.LifeIndexUtil;
import app.weather.main.util.StringUtil;

public class LifeIndexCardHolder extends WeatherCardHolder {
    public View clickView;
    public FrameLayout firstBackground;
    public View firstItem;
    public ImageView firstIcon;
    public TextView firstTitle;
    public TextView firstValue;
    public FrameLayout fourthBackground;
    public View fourthItem;
    public ImageView fourthIcon;
    public TextView fourthTitle;
    public TextView fourthValue;
    public FrameLayout secondBackground;
    public ImageView secondIcon;
    public View secondItem;
    public TextView secondTitle;
    public TextView secondValue;
    public FrameLayout thirdBackground;
    public View thirdItem;
    public ImageView thirdIcon;
    public TextView thirdTitle;
    public TextView thirdValue;

    public LifeIndexCardHolder(View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * Does nothing, so a holder recycled while no weather is loaded keeps the titles from its last
     * bind.
     */
    @Override
    public void clear() {
    }

    @Override
    public void bind(WeatherBean wthBean, String city, String nameZone) {
        Context context = this.itemView.getContext();
        // Returns early on a null bean, a null or empty forecast list, or a null first entry,
        // leaving earlier titles in place.
        if (wthBean == null || wthBean.getForecast() == null || wthBean.getForecast().size() <= 0) {
            return;
        }
        List<ForecastBean> mSevenDayForecastsList = wthBean.getForecast();
        if (mSevenDayForecastsList == null || mSevenDayForecastsList.isEmpty()) {
            return;
        }
        // Only index 0 is read, and its date is not checked.
        ForecastBean forecast_bean = wthBean.getForecast().get(0);
        if (forecast_bean == null) {
            return;
        }
        int life_ultra = forecast_bean.getLife_ultra();
        int life_car_wash = forecast_bean.getLife_car_wash();
        int life_cold = forecast_bean.getLife_cold();
        int life_comfort = forecast_bean.getLife_comfort();
        this.firstTitle.setText(LifeIndexUtil.ultraText(context, life_ultra));
        // Car wash and cold levels are shifted down by one before lookup, while ultra and comfort
        // pass unchanged. A car wash level of 3 therefore asks carWashText for 2.
        this.secondTitle.setText(LifeIndexUtil.carWashText(context, life_car_wash - 1));
        this.fourthTitle.setText(LifeIndexUtil.coldText(context, life_cold - 1));
        this.thirdTitle.setText(LifeIndexUtil.comfortText(context, life_comfort));
        // Replaced on every bind; the listener only logs a fixed event with null extras.
        this.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.logErrorEvent(StringUtil.decode(""), StringUtil.decode(""), null, null, null);
            }
        });
    }

    public final void initViews() {
        // Each tile is found in the card first and its children are then looked up inside that
        // tile. All four tiles reuse the same child ids, so searching the whole card would return
        // the same child for every tile.
        this.clickView = this.itemView.findViewById(ButtonIds.clickArea);
        this.firstItem = this.itemView.findViewById(ButtonIds.ultraItem);
        this.firstIcon = (ImageView) this.firstItem.findViewById(ButtonIds.itemIcon);
        this.firstBackground = (FrameLayout) this.firstItem.findViewById(ButtonIds.itemBackground);
        this.firstTitle = (TextView) this.firstItem.findViewById(ButtonIds.itemTitle);
        this.firstValue = (TextView) this.firstItem.findViewById(ButtonIds.itemValue);
        // Background, icon and label are fixed per tile, so they are set once here rather than on
        // every bind. The label goes into the value view, and bind later writes the level into the
        // title view.
        this.firstBackground.setBackgroundResource(ResourceIdsA.resIdA47);
        com.bumptech.glide.Glide.with(this.itemView.getContext()).load(ResourceIdsA.resIdA40)
                .into(this.firstIcon);
        this.firstValue.setText(this.itemView.getContext().getResources().getString(ResIds.ultraLabel));
        // The second, third and fourth tiles repeat the same steps with their own tile id,
        // background, icon and label.
        this.secondItem = this.itemView.findViewById(ButtonIds.carWashItem);
        this.secondIcon = (ImageView) this.secondItem.findViewById(ButtonIds.itemIcon);
        this.secondBackground = (FrameLayout) this.secondItem.findViewById(ButtonIds.itemBackground);
        this.secondTitle = (TextView) this.secondItem.findViewById(ButtonIds.itemTitle);
        this.secondValue = (TextView) this.secondItem.findViewById(ButtonIds.itemValue);
        this.secondBackground.setBackgroundResource(ResourceIdsA.resIdA33);
        com.bumptech.glide.Glide.with(this.itemView.getContext()).load(ResourceIdsA.resIdA19)
                .into(this.secondIcon);
        this.secondValue.setText(this.itemView.getContext().getResources().getString(ResIds.carWashLabel));
        this.thirdItem = this.itemView.findViewById(ButtonIds.comfortItem);
        this.thirdIcon = (ImageView) this.thirdItem.findViewById(ButtonIds.itemIcon);
        this.thirdBackground = (FrameLayout) this.thirdItem.findViewById(ButtonIds.itemBackground);
        this.thirdTitle = (TextView) this.thirdItem.findViewById(ButtonIds.itemTitle);
        this.thirdValue = (TextView) this.thirdItem.findViewById(ButtonIds.itemValue);
        this.thirdBackground.setBackgroundResource(ResourceIdsA.resIdA57);
        com.bumptech.glide.Glide.with(this.itemView.getContext()).load(ResourceIdsA.resIdA26)
                .into(this.thirdIcon);
        this.thirdValue.setText(this.itemView.getContext().getResources().getString(ResIds.comfortLabel));
        this.fourthItem = this.itemView.findViewById(ButtonIds.coldItem);
        this.fourthIcon = (ImageView) this.fourthItem.findViewById(ButtonIds.itemIcon);
        this.fourthBackground = (FrameLayout) this.fourthItem.findViewById(ButtonIds.itemBackground);
        this.fourthTitle = (TextView) this.fourthItem.findViewById(ButtonIds.itemTitle);
        this.fourthValue = (TextView) this.fourthItem.findViewById(ButtonIds.itemValue);
        this.fourthBackground.setBackgroundResource(ResourceIdsA.resIdA44);
        com.bumptech.glide.Glide.with(this.itemView.getContext()).load(ResourceIdsA.resIdA60)
                .into(this.fourthIcon);
        this.fourthValue.setText(this.itemView.getContext().getResources().getString(ResIds.coldLabel));
    }
}

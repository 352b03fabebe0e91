/*
 * Builds the main screen in code as a two-page ViewPager2, with no layout file; MainPageFactory
 * supplies the fragments. It then settles privacy consent. With no agreement on record, a dialog
 * asks: agreeing calls App.agreePrivacy, while declining records the refusal and closes the
 * activity. With agreement already stored, App.privacyAgreed runs at once.
 */
package app.weather.core.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.dialog2.DialogHost;
import app.ui.dialog2.ConsentStore;
import base.application.main.App;
import defPackage.MainPageFactory;
import kotlin.Unit;

/** The main screen: the two pages of {@link MainPageFactory}, swiped sideways. */
public final class HomeActivity extends FragmentActivity {
    private final PageFactory pageFactory = new MainPageFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        // Gives the pager a view id so the view hierarchy can save and restore its state, such as
        // the current page, across recreation.
        pager.setId(android.R.id.list);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets the first fragment and every other position gets the second;
                // since getItemCount is 2, those are exactly positions 0 and 1.
                return position == 0 ? pageFactory.createFirstFragment() : pageFactory.createSecondFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        setContentView(pager);
        if (!ConsentStore.FACTORY.getConsentStore().isAgreed(this)) { // first start: the privacy consent
            // The agree callback comes first and the decline callback second; both return Unit
            // because they stand in for Kotlin functions with no result.
            DialogHost.FACTORY.create(this, () -> {
                App.agreePrivacy();
                return Unit.INSTANCE;
            }, () -> {
                ConsentStore.FACTORY.getConsentStore().disagree(this);
                finish();
                return Unit.INSTANCE;
            }).show();
        } else {
            App.privacyAgreed();
        }
    }
}

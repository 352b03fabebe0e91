/*
 * Renames the parent's initView hook. The parent calls initView, which hands the binding and saved
 * state straight to onViewCreated.
 */
package app.weather.core.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/** Activity on a view binding (app.core.core.base.BaseActivity) under the hook name its subclasses override. */
public abstract class BaseActivity<VB extends ViewBinding> extends app.core.core.base.BaseActivity<VB> {

    public abstract void onViewCreated(VB binding, Bundle savedInstanceState);

    @Override
    public void initView(VB binding, Bundle savedInstanceState) {
        // A subclass that overrides initView itself bypasses onViewCreated.
        onViewCreated(binding, savedInstanceState);
    }
}

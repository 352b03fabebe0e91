/*
 * Bridges the parent activity's inflateBinding and initView hooks to createBinding and
 * onBindingCreated. Subclasses implement only these two and receive the binding in whatever order
 * the parent calls them.
 */
package app.weather.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

/** Activity on a view binding (app.core.core.base.BaseActivity) under the hook names its subclasses override. */
public abstract class BaseActivity<VB extends ViewBinding> extends app.core.core.base.BaseActivity<VB> {

    public abstract VB createBinding(LayoutInflater inflater);

    public abstract void onBindingCreated(VB binding, Bundle savedInstanceState);

    @Override
    public VB inflateBinding(LayoutInflater inflater) {
        return createBinding(inflater);
    }

    @Override
    public void initView(VB binding, Bundle savedInstanceState) {
        onBindingCreated(binding, savedInstanceState);
    }
}

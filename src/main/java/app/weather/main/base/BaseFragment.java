/*
 * Renames the core binding fragment's hooks to createView and onBindViews, which createBinding and
 * onViewBound forward to, and adds getBinding as a second accessor for the stored binding.
 */
package app.weather.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** Fragment on a view binding (app.core.main.base.BaseFragment) under the hook names its subclasses override. */
public abstract class BaseFragment<VB extends ViewBinding> extends app.core.main.base.BaseFragment<VB> {

    public abstract VB createView(LayoutInflater inflater, ViewGroup container);

    public abstract void onBindViews(VB binding, Bundle savedInstanceState);

    /**
     * Like binding(), this returns null before the view has been created.
     */
    public VB getBinding() {
        return binding();
    }

    @Override
    public VB createBinding(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    @Override
    public void onViewBound(VB binding, Bundle savedInstanceState) {
        onBindViews(binding, savedInstanceState);
    }
}

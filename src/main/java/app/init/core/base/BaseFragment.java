package app.init.core.base;

import androidx.viewbinding.ViewBinding;

/** Fragment on a view binding: app.weather.base.BaseFragment, whose hook names its subclasses override too. */
public abstract class BaseFragment<VB extends ViewBinding> extends app.weather.base.BaseFragment<VB> {
}

package app.core.shared.common;

import androidx.viewbinding.ViewBinding;

/** The view-binding Activity of app.core.core.base, under the name the paywall extends. */
public abstract class BaseActivity<VB extends ViewBinding> extends app.core.core.base.BaseActivity<VB> {
}

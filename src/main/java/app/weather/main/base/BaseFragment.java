package app.weather.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Fragment on a view binding: the subclass inflates it and fills it. */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public abstract VB createView(LayoutInflater inflater, ViewGroup container);

    public abstract void onBindViews(VB binding, Bundle savedInstanceState);

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindViews(binding, savedInstanceState);
    }
}

/*
 * Keeps a fragment's view binding for the life of its view: onCreateView calls the inflate
 * function given at construction and stores the result, getBinding hands it out, and onDestroyView
 * drops it.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Fragment whose view comes from a binding's inflate function. The binding can be read between
 * onCreateView and onDestroyView.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    private VB binding;

    public BaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    public VB getBinding() {
        // Null before onCreateView and after onDestroyView, so a read at those times fails at
        // once.
        if (binding == null) {
            throw new IllegalStateException("The binding of " + this + " is read outside its view's lifetime");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the fragment manager attaches the returned root itself.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

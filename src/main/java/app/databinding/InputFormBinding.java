/*
 * Builds the keyboard test's binding from its layout. inflate inflates fragment_input_form,
 * attaches it to the parent when asked, and passes the root to the private constructor, which
 * finds each child by ID. The test has four rows, each with a container, a label and a field, and
 * FocusChangeListener uses them in those triples.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Views of the guide's keyboard test (layout fragment_input_form).
 */
public final class InputFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container1;
    public final LinearLayout container2;
    public final LinearLayout container3;
    public final LinearLayout container4;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final EditText field1;
    public final EditText field2;
    public final EditText field3;
    public final EditText field4;
    public final View indicator;
    public final View animatedView;

    /**
     * Each lookup goes through find, so a layout that lacks any of these IDs throws at
     * construction, naming the missing ID.
     */
    private InputFormBinding(LinearLayout root) {
        this.root = root;
        this.container1 = find(root, R.id.container1);
        this.container2 = find(root, R.id.container2);
        this.container3 = find(root, R.id.container3);
        this.container4 = find(root, R.id.container4);
        this.label1 = find(root, R.id.label1);
        this.label2 = find(root, R.id.label2);
        this.label3 = find(root, R.id.label3);
        this.label4 = find(root, R.id.label4);
        this.field1 = find(root, R.id.field1);
        this.field2 = find(root, R.id.field2);
        this.field3 = find(root, R.id.field3);
        this.field4 = find(root, R.id.field4);
        this.indicator = find(root, R.id.indicator);
        this.animatedView = find(root, R.id.animatedView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself. The result is then always the
        // inflated root, whereas attaching during inflate would return the parent.
        View view = inflater.inflate(R.layout.fragment_input_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a LinearLayout; any other root throws ClassCastException here.
        return new InputFormBinding((LinearLayout) view);
    }

    /**
     * The generic return type lets each assignment infer its own view type; a view of the wrong
     * type fails with ClassCastException at that assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

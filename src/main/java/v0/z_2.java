package v0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView.Adapter under the names the recovered code overrides: a getItemCount, b getItemId,
 * d and h the attach and detach from the list, e and f onBindViewHolder, g onCreateViewHolder, j
 * and k a row's attach and detach from the window; c checks the items after a row is attached.
 */
public abstract class z_2 extends RecyclerView.Adapter<Y_2> {

    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public void c() {
    }

    public void d(RecyclerView recyclerView) {
    }

    public abstract void e(Y_2 holder, int position);

    public void f(Y_2 holder, int position, List payloads) {
        e(holder, position);
    }

    public abstract Y_2 g(ViewGroup parent, int viewType);

    public void h(RecyclerView recyclerView) {
    }

    public void j(Y_2 holder) {
    }

    public void k(Y_2 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        d(recyclerView);
    }

    @Override
    public final void onBindViewHolder(Y_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final void onBindViewHolder(Y_2 holder, int position, List<Object> payloads) {
        f(holder, position, payloads);
    }

    @Override
    public final Y_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        h(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(Y_2 holder) {
        j(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(Y_2 holder) {
        k(holder);
    }
}

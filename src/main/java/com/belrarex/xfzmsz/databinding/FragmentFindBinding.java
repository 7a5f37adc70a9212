/*
 * Binds the fragment_find layout: a ConstraintLayout root with eleven required children, namely
 * three ImageViews, four LinearLayouts, three plain Views and the ViewPager2 vpPicture. Both
 * inflate overloads build the layout and hand its root to bind, which resolves each child by id in
 * a fixed order. A binding is created only if every child is present; otherwise bind throws,
 * naming the first id it could not find. The img_top, ll_top and view_line ids come in numbered
 * triples, each stored in fields ending 1 to 3.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.xfzmsz.R;

public final class FragmentFindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgTop1;

    @NonNull
    public final ImageView imgTop2;

    @NonNull
    public final ImageView imgTop3;

    @NonNull
    public final LinearLayout llTablayout;

    @NonNull
    public final LinearLayout llTop1;

    @NonNull
    public final LinearLayout llTop2;

    @NonNull
    public final LinearLayout llTop3;

    /**
     * Typed as plain View, so any view class in the layout satisfies these three ids; for the
     * other fields, a view of a different class would fail with ClassCastException when bind
     * assigns it.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final ViewPager2 vpPicture;

    /**
     * Assigns each view unchanged; bind is the caller that guarantees every argument was found
     * under the same root.
     */
    public FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTop1,
            @NonNull ImageView imgTop2, @NonNull ImageView imgTop3, @NonNull LinearLayout llTablayout,
            @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2, @NonNull LinearLayout llTop3,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3, @NonNull ViewPager2 vpPicture) {
        this.rootView = rootView;
        this.imgTop1 = imgTop1;
        this.imgTop2 = imgTop2;
        this.imgTop3 = imgTop3;
        this.llTablayout = llTablayout;
        this.llTop1 = llTop1;
        this.llTop2 = llTop2;
        this.llTop3 = llTop3;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.vpPicture = vpPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, with false passed here, so the inflater
        // returns the layout's own root and bind receives that root rather than parent; a true
        // flag with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        // Records the id of each lookup so the failure path can report which view was absent.
        int id;
        // Any null lookup breaks to the code after this block, skipping the return; the order of
        // lookups decides which id is reported when several are missing.
        missingId: {
            // The layout ids are snake_case while the fields are camelCase, for example img_top1
            // fills imgTop1; vpPicture is the one id spelled the same as its field.
            id = R.id.img_top1;
            ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
            if (imgTop1 == null) {
                break missingId;
            }

            id = R.id.img_top2;
            ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
            if (imgTop2 == null) {
                break missingId;
            }

            id = R.id.img_top3;
            ImageView imgTop3 = ViewBindings.findChildViewById(rootView, id);
            if (imgTop3 == null) {
                break missingId;
            }

            id = R.id.ll_tablayout;
            LinearLayout llTablayout = ViewBindings.findChildViewById(rootView, id);
            if (llTablayout == null) {
                break missingId;
            }

            id = R.id.ll_top1;
            LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llTop1 == null) {
                break missingId;
            }

            id = R.id.ll_top2;
            LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
            if (llTop2 == null) {
                break missingId;
            }

            id = R.id.ll_top3;
            LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
            if (llTop3 == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.vpPicture;
            ViewPager2 vpPicture = ViewBindings.findChildViewById(rootView, id);
            if (vpPicture == null) {
                break missingId;
            }

            // Only a ConstraintLayout root passes this cast; a different root type throws
            // ClassCastException after all lookups have succeeded.
            return new FragmentFindBinding((ConstraintLayout) rootView, imgTop1, imgTop2, imgTop3,
                    llTablayout, llTop1, llTop2, llTop3, viewLine1, viewLine2, viewLine3, vpPicture);
        }
        // Turns the stored id into its full resource name, such as one ending in :id/view_line2 if
        // that line was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the fragment_card_photo layout: a root ConstraintLayout
 * plus sixteen required children, among them three nested ConstraintLayouts, two
 * RoundedImageViews, six TextViews and a ViewPager2. Callers either use an inflate overload, which
 * builds the tree and passes its root on, or call bind with a root they already have. In both
 * cases bind looks up every child by id and calls the constructor only after all sixteen are
 * found. A binding therefore never holds a null view, and its final fields can be used without
 * checks for as long as the view tree exists.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class FragmentCardPhotoBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind fills it by casting the view it was given, so it is
     * the inflated layout's top view, not any container it was added to.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clMake;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivBack1;

    @NonNull
    public final RoundedImageView ivBg;

    @NonNull
    public final ImageView ivBg1;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llMake;

    @NonNull
    public final TextView tvAiLogo;

    @NonNull
    public final TextView tvBabyNum;

    @NonNull
    public final TextView tvBasic;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views exactly as passed, with no lookups or checks of its own; only bind proves
     * that all of them come from the same inflated tree, so a direct call must supply views that
     * belong together.
     */
    public FragmentCardPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clMake, @NonNull ConstraintLayout clShare,
            @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack1, @NonNull RoundedImageView ivBg,
            @NonNull ImageView ivBg1, @NonNull ImageView ivShare, @NonNull LinearLayout llMake,
            @NonNull TextView tvAiLogo, @NonNull TextView tvBabyNum, @NonNull TextView tvBasic, @NonNull TextView tvCancel,
            @NonNull TextView tvHot, @NonNull TextView tvSave, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clMake = clMake;
        this.clShare = clShare;
        this.ivAvatar = ivAvatar;
        this.ivBack1 = ivBack1;
        this.ivBg = ivBg;
        this.ivBg1 = ivBg1;
        this.ivShare = ivShare;
        this.llMake = llMake;
        this.tvAiLogo = tvAiLogo;
        this.tvBabyNum = tvBabyNum;
        this.tvBasic = tvBasic;
        this.tvCancel = tvCancel;
        this.tvHot = tvHot;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is not
        // attached; the caller adds getRoot() to a parent itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // parent, while parent, if given, still supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is then called on it directly.
        View root = inflater.inflate(R.layout.fragment_card_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardPhotoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; a failed lookup leaves it unchanged, so the
        // message after the block names the first missing view in lookup order.
        int id;
        // Labeled block: any null lookup breaks past the return to the exception below, so
        // reaching the return means all sixteen children were found.
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clMake;
            ConstraintLayout clMake = ViewBindings.findChildViewById(rootView, id);
            if (clMake == null) {
                break missingId;
            }

            id = R.id.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBack1;
            ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack1 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivBg1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llMake;
            LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
            if (llMake == null) {
                break missingId;
            }

            id = R.id.tvAiLogo;
            TextView tvAiLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvAiLogo == null) {
                break missingId;
            }

            id = R.id.tvBabyNum;
            TextView tvBabyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBabyNum == null) {
                break missingId;
            }

            id = R.id.tvBasic;
            TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
            if (tvBasic == null) {
                break missingId;
            }

            // This field is found by the snake_case id tv_cancel, unlike the camelCase ids around
            // it, so a rename in the layout has to be matched here by hand.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even when every child was found.
            return new FragmentCardPhotoBinding((ConstraintLayout) rootView, clBottom, clMake,
                    clShare, ivAvatar, ivBack1, ivBg, ivBg1, ivShare, llMake, tvAiLogo, tvBabyNum,
                    tvBasic, tvCancel, tvHot, tvSave, viewPager);
        }
        // getResourceName returns the full package:type/entry name; for example, if clMake were
        // absent, id would still hold R.id.clMake and the message would end in :id/clMake.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than by returning null, so no
        // caller ever receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_home layout: a ConstraintLayout root and nineteen required children, namely
 * eight ImageViews, three RelativeLayouts, two LinearLayouts, three RecyclerViews and three
 * TextViews. Both inflate overloads inflate the layout and delegate to bind, which resolves every
 * child by id in declaration order. The binding is constructed only when all nineteen are found;
 * at the first missing id bind throws instead, so a binding never holds a null view. The
 * RecyclerViews are exposed as found, and no adapter or layout manager is set on them here.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

/**
 * 主页
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView ivCardPhoto;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMyWork;

    @NonNull
    public final ImageView ivSmartBeauty;

    /**
     * Despite the ll prefix, llMofa, llVideo and llXiezhen are RelativeLayouts; the layout must
     * declare them as RelativeLayout, or bind fails with ClassCastException when assigning them.
     */
    @NonNull
    public final RelativeLayout llMofa;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTop2;

    @NonNull
    public final RelativeLayout llVideo;

    @NonNull
    public final RelativeLayout llXiezhen;

    /**
     * The three lists are only located here; whatever fills them must set their adapter and layout
     * manager through these fields.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvListVideo;

    @NonNull
    public final RecyclerView rvXieZhenList;

    @NonNull
    public final TextView tvMoreMagic;

    @NonNull
    public final TextView tvMoreVideo;

    @NonNull
    public final TextView tvMoreXiezhen;

    /**
     * Copies each argument into its final field; bind is the only caller shown, and it passes
     * arguments only after every lookup has returned a non-null view.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView ivCardPhoto,
            @NonNull ImageView ivLogo, @NonNull ImageView ivMyWork, @NonNull ImageView ivSmartBeauty,
            @NonNull RelativeLayout llMofa, @NonNull LinearLayout llTop, @NonNull LinearLayout llTop2,
            @NonNull RelativeLayout llVideo, @NonNull RelativeLayout llXiezhen, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvListVideo, @NonNull RecyclerView rvXieZhenList, @NonNull TextView tvMoreMagic,
            @NonNull TextView tvMoreVideo, @NonNull TextView tvMoreXiezhen) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.ivCardPhoto = ivCardPhoto;
        this.ivLogo = ivLogo;
        this.ivMyWork = ivMyWork;
        this.ivSmartBeauty = ivSmartBeauty;
        this.llMofa = llMofa;
        this.llTop = llTop;
        this.llTop2 = llTop2;
        this.llVideo = llVideo;
        this.llXiezhen = llXiezhen;
        this.rvList = rvList;
        this.rvListVideo = rvListVideo;
        this.rvXieZhenList = rvXieZhenList;
        this.tvMoreMagic = tvMoreMagic;
        this.tvMoreVideo = tvMoreVideo;
        this.tvMoreXiezhen = tvMoreXiezhen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no layout params from a
        // container until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root, which bind needs;
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a failed lookup, it still names the view that
        // was not found.
        int id;
        // Labeled block: each null result exits through break past the return, so the code after
        // the block runs only when some child was absent.
        missingId: {
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            // Ids switch between snake_case and camelCase here, for example iv_card_photo feeds
            // ivCardPhoto while ivLogo is spelled as its field, so each id must be checked against
            // the layout on its own when renaming.
            id = R.id.iv_card_photo;
            ImageView ivCardPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivCardPhoto == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivMyWork;
            ImageView ivMyWork = ViewBindings.findChildViewById(rootView, id);
            if (ivMyWork == null) {
                break missingId;
            }

            id = R.id.iv_smart_beauty;
            ImageView ivSmartBeauty = ViewBindings.findChildViewById(rootView, id);
            if (ivSmartBeauty == null) {
                break missingId;
            }

            id = R.id.ll_mofa;
            RelativeLayout llMofa = ViewBindings.findChildViewById(rootView, id);
            if (llMofa == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_top2;
            LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
            if (llTop2 == null) {
                break missingId;
            }

            id = R.id.ll_video;
            RelativeLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.ll_xiezhen;
            RelativeLayout llXiezhen = ViewBindings.findChildViewById(rootView, id);
            if (llXiezhen == null) {
                break missingId;
            }

            // These three RecyclerView ids are camelCase, so rvXieZhenList is found by
            // R.id.rvXieZhenList, while the TextView ids after them return to snake_case.
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rvListVideo;
            RecyclerView rvListVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvListVideo == null) {
                break missingId;
            }

            id = R.id.rvXieZhenList;
            RecyclerView rvXieZhenList = ViewBindings.findChildViewById(rootView, id);
            if (rvXieZhenList == null) {
                break missingId;
            }

            id = R.id.tv_more_magic;
            TextView tvMoreMagic = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreMagic == null) {
                break missingId;
            }

            id = R.id.tv_more_video;
            TextView tvMoreVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreVideo == null) {
                break missingId;
            }

            id = R.id.tv_more_xiezhen;
            TextView tvMoreXiezhen = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreXiezhen == null) {
                break missingId;
            }

            // Casts the given root to ConstraintLayout; a root of another type throws
            // ClassCastException even though all nineteen children were found.
            return new FragmentHomeBinding((ConstraintLayout) rootView, image1, image2, image3,
                    image4, ivCardPhoto, ivLogo, ivMyWork, ivSmartBeauty, llMofa, llTop, llTop2,
                    llVideo, llXiezhen, rvList, rvListVideo, rvXieZhenList, tvMoreMagic,
                    tvMoreVideo, tvMoreXiezhen);
        }
        // Produces the full resource name; for example, if tv_more_video were the first view not
        // found, id would still hold that value and the message would end in :id/tv_more_video.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException with the resolved name stops inflation at once, so no
        // caller receives a binding that is missing a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

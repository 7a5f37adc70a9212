/*
 * Gives typed access to the views of the activity_vip_open_my layout. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up 36 child views by ID in a fixed order,
 * then hands them and the root, cast to ConstraintLayout, to the constructor. Every view is
 * required: the first ID that is not found stops binding with a NullPointerException that names
 * it. The fields are final and set once, so a binding always refers to the tree it was built from.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivityVipOpenMyBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. getRoot returns it, so it is
   * the view to show or add to a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.clBank. Like most fields here, its name differs from its layout ID, so look up
   * the view in the layout by the ID used in bind, not by this name.
   */
  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final ConstraintLayout foreverLayout;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final ConstraintLayout foreverControl;

  @NonNull
  public final ConstraintLayout monthControl;

  @NonNull
  public final ConstraintLayout yearControl;

  @NonNull
  public final HorizontalScrollView priceScroll;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView openIcon;

  @NonNull
  public final LinearLayout payContent;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Bound to R.id.tv1. text2 and text3 follow the same pattern with R.id.tv2 and R.id.tv3.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView bankLeftTag;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descText2;

  @NonNull
  public final TextView foreverLeftTag;

  /**
   * Bound to R.id.tv_forever_price. foreverPriceText further down is a separate view,
   * R.id.tvPriceForever, and the two names are easy to swap.
   */
  @NonNull
  public final TextView foreverPrice;

  /**
   * Bound to R.id.tv_month_price. The month group has only this price field and monthControl,
   * unlike the forever and year groups, which each have two price views.
   */
  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView foreverName;

  @NonNull
  public final TextView yearName;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price2;

  /**
   * Bound to R.id.tvPriceBank, the camel-case price ID of the bank group.
   */
  @NonNull
  public final TextView bankPrice;

  /**
   * Bound to R.id.tvPriceForever. It is distinct from foreverPrice, which holds the
   * underscore-style ID.
   */
  @NonNull
  public final TextView foreverPriceText;

  /**
   * Bound to R.id.tvPriceYear. This pairing runs opposite to the forever group: there, the
   * plain-named field foreverPrice has the underscore ID, but here the plain-named yearPrice has
   * the camel-case ID.
   */
  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView topLeftDiscount;

  @NonNull
  public final TextView topLeftTag;

  @NonNull
  public final TextView vipPrivacy;

  @NonNull
  public final TextView yearLeftTag;

  /**
   * Bound to R.id.tv_year_price, so it matches foreverPrice in ID style rather than
   * foreverPriceText.
   */
  @NonNull
  public final TextView yearPriceText;

  /**
   * Stores each reference as given, without checks. The parameter order must match the call at the
   * end of bind exactly: most arguments are TextViews, so a swapped pair would still compile but
   * would wire the wrong views.
   */
  public ActivityVipOpenMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankLayout, @NonNull ConstraintLayout foreverLayout,
      @NonNull ConstraintLayout yearLayout, @NonNull ConstraintLayout foreverControl,
      @NonNull ConstraintLayout monthControl, @NonNull ConstraintLayout yearControl,
      @NonNull HorizontalScrollView priceScroll, @NonNull ImageView backIcon,
      @NonNull ImageView cardIcon, @NonNull ImageView checkIcon, @NonNull ImageView openIcon,
      @NonNull LinearLayout payContent, @NonNull LinearLayout privacyLayout,
      @NonNull RecyclerView recyclerList, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView bankLeftTag, @NonNull TextView descText,
      @NonNull TextView descText2, @NonNull TextView foreverLeftTag,
      @NonNull TextView foreverPrice, @NonNull TextView monthPrice, @NonNull TextView foreverName,
      @NonNull TextView yearName, @NonNull TextView payType, @NonNull TextView price2,
      @NonNull TextView bankPrice, @NonNull TextView foreverPriceText,
      @NonNull TextView yearPrice, @NonNull TextView tipText, @NonNull TextView topLeftDiscount,
      @NonNull TextView topLeftTag, @NonNull TextView vipPrivacy, @NonNull TextView yearLeftTag,
      @NonNull TextView yearPriceText) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.foreverLayout = foreverLayout;
    this.yearLayout = yearLayout;
    this.foreverControl = foreverControl;
    this.monthControl = monthControl;
    this.yearControl = yearControl;
    this.priceScroll = priceScroll;
    this.backIcon = backIcon;
    this.cardIcon = cardIcon;
    this.checkIcon = checkIcon;
    this.openIcon = openIcon;
    this.payContent = payContent;
    this.privacyLayout = privacyLayout;
    this.recyclerList = recyclerList;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.bankLeftTag = bankLeftTag;
    this.descText = descText;
    this.descText2 = descText2;
    this.foreverLeftTag = foreverLeftTag;
    this.foreverPrice = foreverPrice;
    this.monthPrice = monthPrice;
    this.foreverName = foreverName;
    this.yearName = yearName;
    this.payType = payType;
    this.price2 = price2;
    this.bankPrice = bankPrice;
    this.foreverPriceText = foreverPriceText;
    this.yearPrice = yearPrice;
    this.tipText = tipText;
    this.topLeftDiscount = topLeftDiscount;
    this.topLeftTag = topLeftTag;
    this.vipPrivacy = vipPrivacy;
    this.yearLeftTag = yearLeftTag;
    this.yearPriceText = yearPriceText;
  }

  /**
   * Returns the stored root, so every call yields the same object rather than a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is not attached anywhere and the caller must add it
   * to a container.
   */
  @NonNull
  public static ActivityVipOpenMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent, when given, to build
    // the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip_open_my, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout and that contains all 36
   * IDs beneath it. The root's type is checked only by the cast at the end, so a wrong root type
   * fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityVipOpenMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Because id is assigned before each
    // search, after a break it still holds the ID that was not found, and the code after the block
    // turns it into the error.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if clBank and
      // tvDesc were both absent, only clBank would be reported.
      id = R.id.clBank;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.clForever;
      ConstraintLayout foreverLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreverLayout == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.ctlForever;
      ConstraintLayout foreverControl = ViewBindings.findChildViewById(rootView, id);
      if (foreverControl == null) {
        break missingId;
      }

      id = R.id.ctlMonth;
      ConstraintLayout monthControl = ViewBindings.findChildViewById(rootView, id);
      if (monthControl == null) {
        break missingId;
      }

      id = R.id.ctlYear;
      ConstraintLayout yearControl = ViewBindings.findChildViewById(rootView, id);
      if (yearControl == null) {
        break missingId;
      }

      id = R.id.hslPrice;
      HorizontalScrollView priceScroll = ViewBindings.findChildViewById(rootView, id);
      if (priceScroll == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView openIcon = ViewBindings.findChildViewById(rootView, id);
      if (openIcon == null) {
        break missingId;
      }

      id = R.id.ll_pay_content;
      LinearLayout payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvBankLeftTag;
      TextView bankLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (bankLeftTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView descText2 = ViewBindings.findChildViewById(rootView, id);
      if (descText2 == null) {
        break missingId;
      }

      id = R.id.tvForeverLeftTag;
      TextView foreverLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (foreverLeftTag == null) {
        break missingId;
      }

      id = R.id.tv_forever_price;
      TextView foreverPrice = ViewBindings.findChildViewById(rootView, id);
      if (foreverPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.tvNameForever;
      TextView foreverName = ViewBindings.findChildViewById(rootView, id);
      if (foreverName == null) {
        break missingId;
      }

      id = R.id.tvNameYear;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.tvPriceBank;
      TextView bankPrice = ViewBindings.findChildViewById(rootView, id);
      if (bankPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceForever;
      TextView foreverPriceText = ViewBindings.findChildViewById(rootView, id);
      if (foreverPriceText == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvTopLeftDiscount;
      TextView topLeftDiscount = ViewBindings.findChildViewById(rootView, id);
      if (topLeftDiscount == null) {
        break missingId;
      }

      id = R.id.tvTopLeftTag;
      TextView topLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (topLeftTag == null) {
        break missingId;
      }

      id = R.id.tvVipPrivacy;
      TextView vipPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivacy == null) {
        break missingId;
      }

      id = R.id.tvYearLeftTag;
      TextView yearLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (yearLeftTag == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView yearPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceText == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found a view. The arguments follow the constructor's
      // parameter order one for one.
      return new ActivityVipOpenMyBinding((ConstraintLayout) rootView, bankLayout, foreverLayout,
          yearLayout, foreverControl, monthControl, yearControl, priceScroll, backIcon, cardIcon,
          checkIcon, openIcon, payContent, privacyLayout, recyclerList, text1, text2, text3,
          bankLeftTag, descText, descText2, foreverLeftTag, foreverPrice, monthPrice, foreverName,
          yearName, payType, price2, bankPrice, foreverPriceText, yearPrice, tipText,
          topLeftDiscount, topLeftTag, vipPrivacy, yearLeftTag, yearPriceText);
    }
    // getResourceName returns the full package:type/entry name, so if the first lookup fails, the
    // message ends in id/clBank.
    String missingId = rootView.getResources().getResourceName(id);
    // A miss produces no partially filled binding; the thrown exception is the only result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

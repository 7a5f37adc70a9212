/*
 * Presents a swipeable set of sample style cards and sends a gallery photo, with the style of the
 * card on screen, to the view model for AI processing. The cards depend on two things: the
 * makeType argument ("nianqing" or "manhua") and the stored user sex. startOperate builds
 * bannerList once, and onResume rebuilds it in place when the stored sex changes. The make button
 * logs a click event, then sends the user to login, a permission dialog or the gallery picker.
 * onActivityResult passes the picked image to handlePickedImage, which reads bannerList at the
 * banner's current index. The save, share and cancel handlers act on photoBitmap and switch
 * between the make and share panels.
 */
package com.belrarex.xfzmsz.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.PhoneLoginActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.BannerBean
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.FragmentTimeTravelBinding
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.WxLoginHelper
import com.belrarex.xfzmsz.ext.dpToPx
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

class TimeTravelFragment : BaseFragment<FragmentTimeTravelBinding, AiCreateViewModel>() {

    /**
     * Request code for the gallery pick; onActivityResult handles only results that carry this
     * same value.
     */
    private val pickImageRequestCode = 1001
    private var makeType: String? = null
    private var bannerList: ArrayList<BannerBean>? = null
    /**
     * A value of 1 selects the male card images; any other value, including the default 0, selects
     * the female ones. onResume compares this cached value with the stored one to decide whether
     * to rebuild the cards.
     */
    private var userSex = 0
    /**
     * Bitmap used by the save and share handlers; onDestroyView recycles it.
     */
    internal var photoBitmap: Bitmap? = null
    /**
     * Read once in startOperate; it affects saving only when Constants.isInitialized is false.
     */
    private var isGuiyin = false
    private var isSaving = false
    internal var isLoaded = false

    companion object {
        /**
         * Stores makeType under the "makeType" key, which startOperate reads back; any value other
         * than the two known types leaves the card list empty.
         */
        fun newInstance(makeType: String): TimeTravelFragment {
            val fragment = TimeTravelFragment()
            val args = Bundle()
            args.putString("makeType", makeType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }

    override fun startOperate() {
        makeType = arguments?.getString("makeType")
        userSex = UserMKHelper.getInt("APP_USER_SEX", 0)
        isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        (mBinding.bannerView as BannerViewPager<BannerBean>).apply {
            setAdapter(SimpleAdapter())
            setPageStyle(8, 0.85f)
            t0(BannerUtils.dp2px(12f))
            val dimen = this@apply.dpToPx(48f)
            z0(dimen, dimen)
            registerLifecycleObserver(lifecycle)
            k()
        }
        val params = mBinding.bannerView.layoutParams as ConstraintLayout.LayoutParams

        // Banner height is 1.3 times the screen width minus 100dp; for example, with a 1080px
        // screen at density 3 this gives (1080 - 300) * 1.3 = 1014px.
        params.height =
            ((DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dp2px(mContext, 100f)) * 1.3f).toInt()

        bannerList = ArrayList()
        if (TextUtils.equals(makeType, "nianqing")) {
            mBinding.tvTitle.text = "时光穿梭"
            if (userSex == 1) {
                // Both sets repeat the same two cards to give four pages; handlePickedImage maps
                // any index back to "5" or "70" using the card label.
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_80, "70岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_80, "70岁", 0))
            } else {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_80, "70岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_80, "70岁", 0))
            }
            mBinding.tvBabyNum.text = HelperUtils.getCostByType("变老变年轻").toString()
        } else if (TextUtils.equals(makeType, "manhua")) {
            mBinding.tvTitle.text = "人像漫画风"
            if (userSex == 1) {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_gm, "国潮", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_rm, "日漫", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_fg, "复古", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_mm, "萌漫", 0))
            } else {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_mahua_woman_gm, "国潮", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_woman_rm, "日漫", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_woman_fg, "复古", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_woman_mm, "萌漫", 0))
            }
            mBinding.tvBabyNum.text = HelperUtils.getCostByType("人像漫画风").toString()
        }
        mBinding.bannerView.L(bannerList)

    }

    override fun clickListener() {
        mBinding.llMake.setOnClickListener {
            if (TextUtils.equals(makeType, "nianqing")) {
                viewModel.eventReport(
                    EventReportBean(
                        "page_click",
                        "click",
                        "变老变年轻",
                        "立即制作"
                    )
                )
            } else if (TextUtils.equals(makeType, "manhua")) {
                viewModel.eventReport(
                    EventReportBean(
                        "page_click",
                        "click",
                        "人像漫画风",
                        "立即制作"
                    )
                )
            }

            // Login comes first; the gallery opens straight away only if the stored
            // photo-permission flag is set, and otherwise the dialog opens it through its
            // callback.
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
            } else {
                if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
                    openGallery()
                } else {
                    showPermissionDialog()
                }
            }
        }

        mBinding.tvSave.setOnClickListener {
            isSaving = true
            val isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
            // The watermark is skipped in one case only: Constants.isInitialized is false,
            // isGuiyin is true and the user is a VIP. Every other combination saves a watermarked
            // copy.
            val imagePath: String = if (Constants.isInitialized) {
                ImageUtils.saveBitmap(mContext, ImageUtils.addWatermark(photoBitmap!!))
            } else if (isGuiyin) {
                if (isVip) {
                    ImageUtils.saveBitmap(mContext, photoBitmap!!)
                } else {
                    ImageUtils.saveBitmap(
                        mContext,
                        ImageUtils.addWatermark(photoBitmap!!)
                    )
                }
            } else {
                ImageUtils.saveBitmap(mContext, ImageUtils.addWatermark(photoBitmap!!))
            }

            // An empty path returned by saveBitmap is treated as a failed save.
            if (!TextUtils.isEmpty(imagePath)) {
                Toaster.show("保存成功")
            } else {
                Toaster.show("保存失败")
            }

        }

        mBinding.ivShare.setOnClickListener {
            WxLoginHelper.shareImage(photoBitmap!!)
        }

        // Cancel goes back to the make panel by showing clMake and hiding clShare.
        mBinding.tvCancel.setOnClickListener {
            mBinding.clMake.visibility = View.VISIBLE
            mBinding.clShare.visibility = View.GONE
        }
    }

    /**
     * Copies the content URI into a cache temp file so the view model gets a real File, then shows
     * a blocking progress dialog and submits the request with parameters taken from the card under
     * the banner's current index.
     */
    private fun handlePickedImage(imageUri: Uri?) {
        // 将选中的图片复制为缓存临时文件后提交制作
        try {
            val contentResolver = mContext.contentResolver
            val inputStream = contentResolver.openInputStream(imageUri!!)

            val tempFile = File.createTempFile("image_", "_temp", mContext.cacheDir)
            tempFile.deleteOnExit()
            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // The loop copies in 1KB chunks and stops when read returns -1 at end of stream, or 0.
            while ((inputStream!!.read(buffer).also { bytesRead = it }) > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()

            // If the copy throws an IOException, the catch below skips this dialog and submits
            // nothing.
            showDialog("正在制作中，请稍候...", false)

            if (TextUtils.equals(makeType, "nianqing")) {
                val currentItem = mBinding.bannerView.currentItem
                viewModel.imageHandleBeautify(mContext.cacheDir,
                    tempFile,
                    if (bannerList!![currentItem].bannerAge.contains("5")) "5" else "70",
                    "10"
                )
            } else if (TextUtils.equals(makeType, "manhua")) {
                //日漫风、国潮风、萌漫风(classic_cartoon:复古,tccartoon:萌漫,jpcartoon：日漫，hkcartoon：国潮风)
                val currentItem = mBinding.bannerView.currentItem
                // Stays empty if the current label matches none of the four style names.
                var age = ""
                if (bannerList!![currentItem].bannerAge.contains("日漫")) {
                    age = "jpcartoon"
                } else if (bannerList!![currentItem].bannerAge.contains("国潮")) {
                    age = "hkcartoon"
                } else if (bannerList!![currentItem].bannerAge.contains("复古")) {
                    age = "classic_cartoon"
                } else if (bannerList!![currentItem].bannerAge.contains("萌漫")) {
                    age = "tccartoon"
                }
                viewModel.imageHandleBeautify(mContext.cacheDir,
                    tempFile,
                    age,
                    "1"
                )
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with a different request code, a cancelled pick or no intent data are ignored.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                handlePickedImage(data.data)
            }
        }
    }

    /**
     * Binds each BannerBean to item_custom_view, showing its label text and its image resource.
     */
    class SimpleAdapter : BaseBannerAdapter<BannerBean>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_custom_view
        }

        override fun bindData(
            holder: BaseViewHolder<BannerBean>,
            data: BannerBean?,
            position: Int,
            pageSize: Int
        ) {
            val imageView = holder.findViewById<RoundedImageView>(R.id.banner_image)
            val params = imageView.layoutParams as RelativeLayout.LayoutParams

            // Image height is 1.2 times the screen width minus 120dp; for example, (1080 - 360) *
            // 1.2 = 864px at 1080px width and density 3.
            params.height =
                ((DeviceUtils.getScreenWidth(holder.itemView.context) - DeviceUtils.dp2px(holder.itemView.context,
                    120f)) * 1.2f).toInt()


            holder.findViewById<TextView>(R.id.tv_describe).text = data?.bannerAge.toString()
            imageView.setImageResource(data!!.bannerId)
        }
    }

    private fun showPermissionDialog() {
        val dialog = PhotoInquireDialogFragment()
        dialog.setCallback { openGallery() }
        dialog.show(childFragmentManager, "PhotoInquireDialogFragment")
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    /**
     * Sets up the banner with the same settings as startOperate and then rebinds bannerList;
     * onResume calls it after refilling the list.
     */
    private fun initBanner() {
        (mBinding.bannerView as BannerViewPager<BannerBean>).apply {
            J0()
            setAdapter(SimpleAdapter())
            setPageStyle(8, 0.85f)
            t0(BannerUtils.dp2px(12f))
            val dimen = this@apply.dpToPx(48f)
            z0(dimen, dimen)
            registerLifecycleObserver(lifecycle)
            k()
        }
        mBinding.bannerView.L(bannerList)
    }

    /**
     * Rebuilds only when the stored sex differs from the cached value, so an ordinary resume
     * leaves the banner untouched. The list is cleared and refilled in place because bannerList is
     * the same object handlePickedImage indexes.
     */
    override fun onResume() {
        super.onResume()
        var userSex1 = UserMKHelper.getInt("APP_USER_SEX", 0)
        if (userSex == userSex1) return
        userSex = userSex1
        bannerList?.clear()
        if (TextUtils.equals(makeType, "nianqing")) {
            if (userSex == 1) {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_80, "70岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_man_80, "70岁", 0))
            } else {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_80, "70岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_5, "5岁", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_woman_80, "70岁", 0))
            }

        } else if (TextUtils.equals(makeType, "manhua")) {
            if (userSex == 1) {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_gm, "国潮", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_rm, "日漫", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_fg, "复古", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_man_mm, "萌漫", 0))
            } else {
                bannerList?.add(BannerBean(R.mipmap.ic_banner_mahua_woman_gm, "国潮", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_woman_rm, "日漫", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_woman_fg, "复古", 0))
                bannerList?.add(BannerBean(R.mipmap.ic_banner_manhua_woman_mm, "萌漫", 0))
            }
        }
        initBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRecycled check stops a second recycle if the view is destroyed again.
        if (photoBitmap != null && !photoBitmap!!.isRecycled) {
            photoBitmap?.recycle()
        }
    }

    override fun observeViewModel() {
        // The observer is tied to this fragment as lifecycle owner, so it receives results only
        // while the fragment is active.
        lifecycleScope.launch {
            // 监听AI制作结果
            viewModel.beautifyResult.observe(
                this@TimeTravelFragment,
                TimeTravelFragmentSamAndroidxLifecycleObserverClosure0(
                    TimeTravelFragmentObserveViewModelClosure1x1(this@TimeTravelFragment)
                )
            )
        }
    }
}

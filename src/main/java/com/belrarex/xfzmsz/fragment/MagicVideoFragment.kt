/*
 * Shows a grid of VideoBean templates from the view model; when a logged-in user taps one, a
 * bottom sheet offers to take a source photo from the gallery or the camera. Both photo results
 * come back through onActivityResult, which packs the chosen template's number, first link and
 * keyword with the image URI and starts EffectUploadPicActivity. The camera path first passes
 * through a tip dialog and a runtime CAMERA request, then has the camera app write into a temp
 * file shared via FileProvider. selectedVideo and photoFile carry state from the tap to the result
 * callback and are saved in the instance state, so they survive recreation while the other app is
 * in front.
 */
package com.belrarex.xfzmsz.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.UserMKHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.toast.Toaster
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.EffectUploadPicActivity
import com.belrarex.xfzmsz.activity.PhoneLoginActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.FragmentMagicVideoBinding
import com.belrarex.xfzmsz.dialog.CameraTipDialogFragment
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlinx.coroutines.launch

class MagicVideoFragment : BaseFragment<FragmentMagicVideoBinding, AiCreateViewModel>() {

    /**
     * Set by openCamera and read when the capture result arrives, since the camera app writes into
     * this file rather than returning the image in the Intent.
     */
    private var photoFile: File? = null   // 拍摄照片文件引用



    /**
     * Set in handleItemClick before the sheet opens; both result branches dereference it with !!,
     * so a result must not arrive without a prior selection or a restored value.
     */
    private var selectedVideo: VideoBean? = null   //选中的视频

    /**
     * Holds either the gallery's content URI or the file URI of photoFile, as a string.
     */
    private var selectedImageUri: String? = null



    /**
     * Both fields are replaced on every showPhotoSheet call, and a successful pick or capture
     * dismisses the dialog.
     */
    var bottomSheetView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * These codes tell apart the gallery, camera and permission results in the two callbacks
     * below.
     */
    private val pickRequestCode = 1001 // 选择请求码
    private val captureRequestCode = 101   // 拍摄请求码
    private val permissionRequestCode = 100


    /**
     * The prefix follows the pattern yyyyMMdd_HHmmss, and createTempFile adds its own unique part,
     * so two shots in the same second still get distinct files. The file sits in the app's
     * external Pictures directory; an IOException here is caught in openCamera.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File.createTempFile(
            "JPEG_${timeStamp}_",  /* prefix */
            ".jpg",         /* suffix */
            mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 处理选择照片结果
            requestCode == pickRequestCode && resultCode == Activity.RESULT_OK && data != null -> {
                selectedImageUri = data.data.toString()
                val bundle = Bundle()
                bundle.putString("fromType","magic")
                bundle.putInt("picNum",selectedVideo!!.num)
                // Only the first entry of link is passed on as the video URL, so link must hold at
                // least one String.
                bundle.putString("videoUrl",selectedVideo!!.link[0] as String)
                bundle.putString("keyWord",selectedVideo!!.keyword)
                bundle.putString("imgUriString",selectedImageUri)
                navigateTo(EffectUploadPicActivity::class.java,bundle)
                // Dismisses only a sheet that is still showing.
                if(bottomSheetDialog != null && bottomSheetDialog!!.isShowing){
                    bottomSheetDialog?.dismiss()
                }
            }
            // 处理拍摄照片结果
            requestCode == captureRequestCode && resultCode == Activity.RESULT_OK -> {
                selectedImageUri = Uri.fromFile( photoFile).toString()
                val bundle = Bundle()
                bundle.putString("fromType","magic")
                bundle.putInt("picNum",selectedVideo!!.num)
                bundle.putString("videoUrl",selectedVideo!!.link[0] as String)
                bundle.putString("keyWord",selectedVideo!!.keyword)
                bundle.putString("imgUriString",selectedImageUri)
                navigateTo(EffectUploadPicActivity::class.java,bundle)
                if(bottomSheetDialog != null && bottomSheetDialog!!.isShowing){
                    bottomSheetDialog?.dismiss()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                // Only one permission is requested, so the first grant result decides whether the
                // camera opens.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    Toaster.show("需要相机权限才能拍照")
                }
            }
        }
    }


    /**
     * 显示相机提示弹窗
     */
    private fun showCameraTipDialog() {
        val cameraTipDialog = CameraTipDialogFragment()
        // Runs when the user continues in the tip dialog; the answer to the system prompt then
        // arrives in onRequestPermissionsResult.
        cameraTipDialog.setCallback {
            requestCameraPermission()
        }
        cameraTipDialog.show(childFragmentManager, "CameraTipDialogFragment")
    }

    /**
     * 显示照片选择底部菜单
     */
    private fun showPhotoSheet() {
        // 初始化底部菜单
        bottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        // Inflated with no parent because the dialog's setContentView attaches it.
        bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_pic_bottom, null)
        bottomSheetDialog!!.setContentView(bottomSheetView!!)

        val ivClose = bottomSheetView!!.findViewById<View>(R.id.ivClose)

        val ivPicSel = bottomSheetView!!.findViewById<View>(R.id.ivPicSel)

        val ivCamera = bottomSheetView!!.findViewById<View>(R.id.ivCamera)
        ivClose.setOnClickListener{dismissBottomSheet()}

        ivPicSel.setOnClickListener{onPickPhotoClick()}


        ivCamera.setOnClickListener{onCameraClick()}

        bottomSheetDialog?.show()
    }

    /**
     * The adapter is attached before the request, so the list observed in observeViewModel has a
     * target; the stored APP_USER_SEX value, or 0 when absent, is sent along with 9.
     */
    override fun startOperate() {
        mBinding.rvList.adapter=bzAdapter

        val sex = UserMKHelper.getInt("APP_USER_SEX", 0)
        viewModel.getXiezhenConfig(9,sex)
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // The fragment is the lifecycle owner, so updates stop when it is destroyed; a null
            // list is ignored and keeps the current items.
            viewModel.videoList.observe(this@MagicVideoFragment) {
                it?.let {
                    bzAdapter.submitList(it)
                }
            }
        }
    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener{adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            handleItemClick(adapter, view, position)
        }
    }

    /**
     * A user who must log in is sent to PhoneLoginActivity and no template is selected or sheet
     * shown.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (HelperUtils.needLogin()){
            navigateTo(PhoneLoginActivity::class.java)
            return
        }
        selectedVideo = adapter.items[position] as VideoBean
        showPhotoSheet()
    }

    /**
     * Badge codes: 0 hides the tag, 1 shows the hot icon, 2 the new icon.
     */
    private val badgeTypes = listOf(0, 1, 2)
    /**
     * Draws a new badge on every bind, so a row's badge can change when it is scrolled out and
     * back in.
     */
    private val random = Random()
    private val bzAdapter = object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
            item?.let {
                val ivBg = holder.getView<ImageView>(R.id.ivBg)   //背景图
                val tvName= holder.getView<TextView>(R.id.tvName)   //标题
                val  ivTag= holder.getView<ImageView>(R.id.iv_tag)   //角标

                //加载图片
                Glide.with(context)
                .load(item.img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivBg)

                //标题
                tvName.text=item.title

                // 12dp converted to pixels for the rounded corners of the background image.
                val corner = DisplayUtils.dp2px(holder.itemView.context, 12F).toFloat()

                //随机角标
                val randomTagIndex = random.nextInt(badgeTypes.size)
                val randomTag = badgeTypes[randomTagIndex]
                when (randomTag) {
                    1 -> {
                        ivTag.visibility = View.VISIBLE
                        ivTag.setImageResource(R.mipmap.ic_hot)
                    }

                    2 -> {
                       ivTag.visibility = View.VISIBLE
                        ivTag.setImageResource(R.mipmap.ic_new)
                    }
                    else -> {
                        ivTag.visibility = View.GONE
                    }
                }

                // 使用OutlineProvider实现圆角裁剪
                ivBg.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, corner)
                    }
                }
                // Without clipToOutline the outline would only shape shadows, not crop the image.
                ivBg.clipToOutline = true
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_magic_video_layout, parent)
        }
    }

    override fun getViewModelClass() = AiCreateViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state both fields stay null, and a fresh tap must set selectedVideo again.
        savedInstanceState?.getString("photoPath")?.let { photoFile = File(it) }
        selectedVideo = savedInstanceState?.getSerializable("selectedVideo") as VideoBean?
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoPath", it.absolutePath) }
        outState.putSerializable("selectedVideo", selectedVideo)
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // Without the permission, the tip dialog comes first; with it, the camera opens at once.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED){
            showCameraTipDialog()
        }else{
            openCamera()
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE, and the
        // user is told so.
        if (takePictureIntent.resolveActivity(mContext.packageManager) != null) {
            // Create the File where the photo should go
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Toaster.show("创建照片文件失败")
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority is the runtime package name plus ".fileprovider"; the content URI
                // lets the camera app write into this private file.
                val photoURI: Uri = FileProvider.getUriForFile(mContext, "${mContext.packageName}.fileprovider" , it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, captureRequestCode)
            }
        } else {
            Toaster.show("未找到相机应用")
        }
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // The fragment form of requestPermissions delivers the answer to this fragment's
        // onRequestPermissionsResult with permissionRequestCode.
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            permissionRequestCode
        )
    }

    /**
     * 关闭底部菜单
     */
    private fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * 点击选择照片按钮
     */
    private fun onPickPhotoClick() {
        // 判断是否已经同意相册权限说明
        if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
            openGallery()
        } else {
            showPhotoInquireDialog()
        }
    }

    /**
     * 点击拍照按钮
     */
    private fun onCameraClick() {
        checkCameraPermission()
    }

    /**
     * 用户同意了相册权限说明
     */
    private fun confirmPhotoPermission() {
        openGallery()
    }

    /**
     * 显示相册权限弹窗
     */
    private fun showPhotoInquireDialog() {
        val inquireDialog = PhotoInquireDialogFragment()
        // Confirming in the dialog goes straight to the gallery; nothing in this class writes the
        // flag.
        inquireDialog.setCallback {
            confirmPhotoPermission()
        }
        inquireDialog.show(childFragmentManager, "PhotoInquireDialogFragment")
    }
}

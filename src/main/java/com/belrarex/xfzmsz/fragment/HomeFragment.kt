/*
 * Home screen fragment that lists template items in three RecyclerViews, sends taps to feature
 * activities, and collects a source photo for a chosen template from the gallery or the camera.
 * startOperate attaches the adapters and asks AiCreateViewModel for three data sets, and
 * observeViewModel watches the LiveData they fill. Tapping a bzAdapter item stores it in
 * selectedVideo and opens a bottom sheet. From there the gallery path may pass through a consent
 * dialog, and the camera path through a permission tip and request. Both paths end in
 * onActivityResult, which bundles the stored item with the image URI for EffectUploadPicActivity.
 */
package com.belrarex.xfzmsz.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.gcwl.common.utlis.UserMKHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.CardPhotoActivity
import com.belrarex.xfzmsz.activity.EffectUploadPicActivity
import com.belrarex.xfzmsz.activity.MagicVideoActivity
import com.belrarex.xfzmsz.activity.OldPicFixActivity
import com.belrarex.xfzmsz.activity.PeopleXiezhenActivity
import com.belrarex.xfzmsz.activity.PhotoSingActivity
import com.belrarex.xfzmsz.activity.TimeTravelActivity
import com.belrarex.xfzmsz.activity.VideoChangeFaceActivity
import com.belrarex.xfzmsz.activity.WorkRecordsActivity
import com.belrarex.xfzmsz.activity.XieZhenActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.FragmentHomeBinding
import com.belrarex.xfzmsz.dialog.CameraTipDialogFragment
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.ext.setHorizontalLayout
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.launch

class HomeFragment :
    BaseFragment<FragmentHomeBinding, AiCreateViewModel>() {

    /**
     * File the camera app is told to write into; onActivityResult reads it back after capture, so
     * it is saved in onSaveInstanceState and restored in onCreate.
     */
    private var photoFile: File? = null
    /**
     * Template picked in bzAdapter; both result branches of onActivityResult dereference it, so it
     * must be set before the gallery or camera is opened.
     */
    private var selectedVideo: VideoBean? = null
    private var imageUri: String? = null
    /**
     * Set in startOperate to half of the screen width minus 110dp; e.g. a width of 1080 with dp2px
     * returning 330 gives (1080 - 330) / 2 = 375.
     */
    internal var itemWidth = 0f

    /**
     * Kept as fields so onActivityResult can dismiss the sheet once a photo has been chosen.
     */
    var bottomSheetView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    // 请求码（用于 ActivityResult 与权限请求）
    private val pickRequestCode = 1001
    /**
     * The three codes differ so onActivityResult can tell a capture from a pick, and
     * onRequestPermissionsResult can match its own request.
     */
    private val captureRequestCode = 101
    private val permissionRequestCode = 100

    /**
     * Creates an empty, uniquely named JPEG in the app's external Pictures dir; createTempFile
     * adds characters after the timestamp prefix, so two captures in the same second still get
     * different files. If the dir is null, createTempFile uses the system temp dir, and an
     * IOException propagates to openCamera.
     */
    fun createImageFile(): File {
        val storageDir: File? = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * Launches the system image picker; the chosen content URI comes back in onActivityResult
     * under pickRequestCode.
     */
    fun openGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Shows a tip before the runtime prompt; the CAMERA request is issued only when the dialog
     * fires its callback, and the answer arrives in onRequestPermissionsResult.
     */
    fun showCameraTipDialog() {
        var dialog = CameraTipDialogFragment()
        dialog.setCallback {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                permissionRequestCode
            )
        }
        dialog.show(childFragmentManager, "CameraTipDialogFragment")
    }

    fun showSelectPicDialog() {
        // A new dialog and view are built on each call, replacing the previous references.
        bottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_pic_bottom, null)
        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetView!!.findViewById<View>(R.id.ivClose).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetView!!.findViewById<View>(R.id.ivPicSel).setOnClickListener {
            // The stored flag decides whether the consent dialog comes first; when it is false,
            // which is the default if unset, the picker opens only from that dialog's callback.
            var isAgree = UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION",false)
            if(isAgree){
                openGalleryPicker()
            }else{
                showPhotoInquireDialog()
            }
        }
        bottomSheetView!!.findViewById<View>(R.id.ivCamera).setOnClickListener {
            // Either launches the camera now or goes through the tip dialog and the permission
            // request first.
            checkCameraPermissionAndOpen()
        }
        bottomSheetDialog?.show()
    }

    fun showPhotoInquireDialog() {
        var dialog = PhotoInquireDialogFragment()
        dialog.setCallback {
            openGalleryPicker()
        }
        dialog.show(childFragmentManager, "PhotoInquireDialogFragment")
    }

    override fun clickListener() {
        mBinding.ivMyWork.setOnClickListener {
            navigateTo(
                WorkRecordsActivity::class.java,
                Bundle().apply { putInt("taskType", 2) }
            )
        }
        bzAdapter.setOnItemClickListener { adapter, view, position ->
            selectedVideo = adapter.items[position] as VideoBean
            // The tapped template is stored before the sheet opens, because the later photo result
            // is combined with it.
            showSelectPicDialog()
        }
        bzVideoAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.eventReport(EventReportBean("page_click","click","视频唱歌","双列模式"))
            var bean = adapter.items[position] as VideoBean
            navigateTo(
                VideoChangeFaceActivity::class.java,
                Bundle().apply {
                    putInt("videoId", bean.itemid)
                    // Sends the full current list as a Serializable ArrayList along with the
                    // tapped item's id.
                    putSerializable("videoList",this@HomeFragment.videoList)
                }
            )
        }
        xiezhenAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.eventReport(EventReportBean("page_click","click","人像写真","列表"))
            var bean = adapter.items[position] as VideoBean
            navigateTo(
                PeopleXiezhenActivity::class.java,
                Bundle().apply {
                    putStringArrayList("link", bean.link)
                }
            )
        }
        mBinding.ivSmartBeauty.setOnClickListener {
            navigateTo(
                OldPicFixActivity::class.java,
                Bundle().apply {
                    // An empty makeType is sent here, while image4 opens the same activity with
                    // xiufu.
                    putString("makeType", "")
                }
            )
        }
        mBinding.image1.setOnClickListener {
            navigateTo(PhotoSingActivity::class.java)
        }
        mBinding.image2.setOnClickListener {
            navigateTo(
                TimeTravelActivity::class.java,
                Bundle().apply {
                    // image2 and image3 open the same activity and differ only in the makeType
                    // string.
                    putString("makeType", "nianqing")
                }
            )
        }
        mBinding.image3.setOnClickListener {
            navigateTo(
                TimeTravelActivity::class.java,
                Bundle().apply {
                    putString("makeType", "manhua")
                }
            )
        }
        mBinding.image4.setOnClickListener {
            navigateTo(
                OldPicFixActivity::class.java,
                Bundle().apply {
                    putString("makeType", "xiufu")
                }
            )
        }
        mBinding.tvMoreMagic.setOnClickListener {
            navigateTo(MagicVideoActivity::class.java)
        }
        mBinding.tvMoreVideo.setOnClickListener {
            // Opens the same activity as image1.
            navigateTo(PhotoSingActivity::class.java)
        }
        mBinding.tvMoreXiezhen.setOnClickListener {
            navigateTo(XieZhenActivity::class.java)
        }
        mBinding.ivCardPhoto.setOnClickListener {
            navigateTo(CardPhotoActivity::class.java)
        }
        mBinding.ivLogo.setOnClickListener { }
    }

    internal val bzAdapter = HomeFragmentBzAdapterClosure(this)

    internal val bzVideoAdapter = HomeFragmentBzVideoAdapterClosure(this)

    internal val xiezhenAdapter = HomeFragmentXiezhenAdapterClosure(this)

    internal val tabIndexes = listOf(0, 1, 2)
    internal val random = Random()
    internal var videoList = ArrayList<VideoBean>()


    /**
     * 拍照
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The capture intent is sent only if some activity can handle it; otherwise a toast is
        // shown.
        if (takePictureIntent.resolveActivity(mContext.packageManager) != null) {
            try {
                // If file creation fails, a toast is shown; the launch below runs only when
                // photoFile is non-null.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Toaster.show("创建照片文件失败")
            }
            photoFile?.let { file ->
                val photoUri = FileProvider.getUriForFile(
                    mContext,
                    "${mContext.packageName}.fileprovider",
                    file
                )
                // With EXTRA_OUTPUT the camera writes the full image to this FileProvider URI;
                // getUriForFile throws unless a provider with the package name plus .fileprovider
                // authority covers the file's directory.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, captureRequestCode)
            }
        } else {
            Toaster.show("未找到相机应用")
        }
    }

    /**
     * Entry point for the camera button: with permission granted it goes straight to openCamera,
     * otherwise the tip dialog leads to the system request.
     */
    fun checkCameraPermissionAndOpen() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            showCameraTipDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            // Gallery result: data.data is the picked image URI, kept as a string.
            imageUri = data.data.toString()
            val bundle = Bundle().apply {
                putString("fromType", "magic")
                // Both branches send the template's num, the first entry of its link list, and its
                // keyword together with the image URI.
                putInt("picNum", selectedVideo!!.num)
                putString("videoUrl", selectedVideo!!.link[0])
                putString("keyWord", selectedVideo!!.keyword)
                putString("imgUriString", imageUri)
            }
            navigateTo(EffectUploadPicActivity::class.java, bundle)
            // 如果底部弹窗仍在显示，关闭弹窗
            bottomSheetDialog?.takeIf { it.isShowing }?.dismiss()
        } else if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            // 使用拍照写入的当前照片文件
            imageUri = Uri.fromFile(photoFile).toString()
            // Capture result: the camera returns no data when EXTRA_OUTPUT is set, so the URI
            // above is rebuilt from photoFile as a file URI.
            val bundle = Bundle().apply {
                putString("fromType", "magic")
                putInt("picNum", selectedVideo!!.num)
                putString("videoUrl", selectedVideo!!.link[0])
                putString("keyWord", selectedVideo!!.keyword)
                putString("imgUriString", imageUri)
            }
            navigateTo(EffectUploadPicActivity::class.java, bundle)
            bottomSheetDialog?.takeIf { it.isShowing }?.dismiss()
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
                // Only the camera request code is handled; an empty grantResults, as after a
                // cancelled prompt, is treated as a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openCamera()
                } else {
                    Toaster.show("需要相机权限才能拍照")
                }
            }
        }
    }

    override fun startOperate() {
        // itemWidth is computed before the adapters are attached.
        itemWidth = (DeviceUtils.getScreenWidth(mContext)-DeviceUtils.dp2px(mContext, 110f))/2f
        mBinding.rvList.adapter = bzAdapter
        mBinding.rvListVideo.adapter = bzVideoAdapter
        mBinding.rvXieZhenList.setHorizontalLayout()
        mBinding.rvXieZhenList.adapter = xiezhenAdapter
        // The sex value is read from local storage, falling back to 0 when unset, and is passed to
        // all three config requests; their results arrive through the LiveData observed in
        // observeViewModel.
        var sex = UserMKHelper.getInt("APP_USER_SEX",0)
        viewModel.getXiezhenConfig2(3,sex)
        viewModel.getXiezhenConfig(9,sex)
        viewModel.getYqxjConfig(1,sex,0)
    }

    override fun getViewModelClass() = AiCreateViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture target and the selected template after recreation, since the camera
        // app may return after this fragment was destroyed; without saved state both stay null.
        savedInstanceState?.getString("photoPath")?.let { photoFile = File(it) }
        selectedVideo = savedInstanceState?.getSerializable("selectedVideo") as VideoBean?
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoPath", it.absolutePath) }
        outState.putSerializable("selectedVideo", selectedVideo)
    }

    override fun observeViewModel() {
        // Registers three observers bound to this fragment's lifecycle, each wrapping a handler
        // built with this fragment; the registration runs inside a coroutine launched in
        // lifecycleScope.
        lifecycleScope.launch {
            viewModel.videoList.observe(
                this@HomeFragment,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserveViewModelClosure1x1(this@HomeFragment))
            )

            val data = viewModel.videoResult
            data.observe(
                this@HomeFragment,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserveViewModelClosure1x2(this@HomeFragment))
            )

            val data1 = viewModel.videoList2
            data1.observe(
                this@HomeFragment,
                HomeFragmentSamAndroidxLifecycleObserverClosure0(HomeFragmentObserveViewModelClosure1x3(this@HomeFragment))
            )
        }
    }

}

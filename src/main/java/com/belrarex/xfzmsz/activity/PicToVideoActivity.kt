/*
 * Lets the user pick an image, choose or type a keyword, and ask AiCreateViewModel to turn the
 * image into a video, with a loading dialog that polls task state and a result dialog. Setup binds
 * click handlers, registers result launchers and requests the material list, and each list
 * emission inflates tappable keyword tiles into llKeyContainer. The picked image arrives through
 * onActivityResult and is copied into a cache temp file held in imageFile, which generation
 * requires. pollTimer and pollTask are shared state that startTaskPolling creates and
 * stopTaskPolling clears together, from the close button and from onDestroy.
 */
package com.belrarex.xfzmsz.activity

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.MaterialBean
import com.belrarex.xfzmsz.databinding.ActivityPicToVideoBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

class PicToVideoActivity : BaseMvvmActivity<ActivityPicToVideoBinding, AiCreateViewModel>() {

    /**
     * Request code that onActivityResult matches to recognise the ACTION_PICK result started by
     * startSystemPicker.
     */
    private val pickRequestCode = 1001
    /**
     * Cached copy of the picked image; null means nothing is picked, which onGenerateClick
     * rejects, and onClearImageClick sets it back to null.
     */
    var imageFile: File? = null
    internal var loadingDialog: AlertDialog? = null
    /**
     * Non-null only between startTaskPolling and stopTaskPolling, always set and cleared together
     * with pollTask.
     */
    internal var pollTimer: Timer? = null
    internal var pollTask: TimerTask? = null
    private var keyword: String = ""
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var imagePickerLauncher: ActivityResultLauncher<String>? = null
    private var mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
        registerLaunchers()
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so callbacks run only while
     * the activity is started and are removed on destroy.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.materialList.observe(this@PicToVideoActivity) { materials ->
                if (materials != null) {
                    addKeywordViews(materials)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.imageToVideoResult.observe(
                this@PicToVideoActivity,
                PicToVideoActivitySamAndroidxLifecycleObserverClosure0(
                    PicToVideoActivityObserveViewModelClosure2x1(this@PicToVideoActivity)
                )
            )
        }

        lifecycleScope.launch {
            viewModel.wordToPicProgress.observe(
                this@PicToVideoActivity,
                PicToVideoActivitySamAndroidxLifecycleObserverClosure0(
                    PicToVideoActivityObserveViewModelClosure3x1(this@PicToVideoActivity)
                )
            )
        }
    }

    private fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.tvMyWork.setOnClickListener { onHistoryClick(it) }
        mBinding.cl1.setOnClickListener { onPickClick(it) }
        mBinding.ivDelete.setOnClickListener { onClearImageClick(it) }
        mBinding.ivCreateNow.setOnClickListener { onGenerateClick(it) }

        // Only updates the counter, so typing "hello" shows "5/200"; it does not limit the length.
        mBinding.tvKeyWords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                mBinding.tvNum.setText("${s.length}/200")
            }
        })

        // Material type 2 is requested here, and the reply arrives through the materialList
        // observer set up in observeViewModel.
        viewModel.getPicToVideoMaterial(2)
    }

    internal fun addKeywordViews(materials: ArrayList<MaterialBean>) {
        for (materialBean in materials) {
            // The casts rely on the item layout shape: the root's child 0 is a ViewGroup whose
            // child 0 is a RoundedImageView and child 2 a TextView; reordering item_ai_create_key
            // breaks them here and in onMaterialClick.
            val linearLayout = View.inflate(this, R.layout.item_ai_create_key, null) as ViewGroup
            val widthXHeightLayout = linearLayout.getChildAt(0) as ViewGroup

            val ivBg = widthXHeightLayout.getChildAt(0) as RoundedImageView
            val tvName = widthXHeightLayout.getChildAt(2) as TextView
            Glide.with(this).load(materialBean.img_url).into(ivBg)

            // The lambda captures this iteration's ivBg and bean, so each tile highlights itself
            // and applies its own keyword.
            widthXHeightLayout.setOnClickListener { v -> onMaterialClick(ivBg, materialBean, v) }
            tvName.text = materialBean.keyword

            mBinding.llKeyContainer.addView(linearLayout)
        }
    }

    /**
     * AndroidX requires these registrations before the activity is started, so they cannot be
     * moved into a click handler.
     */
    private fun registerLaunchers() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            onPermissionResult(granted)
        }

        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            onImagePicked(uri)
        }

        // Lets the user select up to two items, but onMultiImagePicked keeps only the first.
        mediaPickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(2)
        ) { uris ->
            onMultiImagePicked(uris)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHistoryClick(view: View) {
        val bundle = Bundle()
        // MineWorksActivity receives jumpType 2 here, while the VIP result dialog opens it with no
        // bundle.
        bundle.putInt("jumpType", 2)
        navigateTo(MineWorksActivity::class.java, bundle)
    }

    private fun onPickClick(view: View) {
        startSystemPicker()
    }

    private fun onClearImageClick(view: View) {
        mBinding.ivAddPic.setImageResource(R.mipmap.ic_pic2video_add_pic)
        mBinding.ivDelete.visibility = View.GONE
        imageFile = null
    }

    /**
     * Checks run in order: image present, keyword text non-empty, then the VIP flag, which
     * defaults to false; non-VIP users go to VipOpenActivity and nothing is uploaded.
     */
    private fun onGenerateClick(view: View) {
        if (imageFile == null) {
            Toaster.show("请上传图片")
            return
        }

        if (TextUtils.isEmpty(mBinding.tvKeyWords.text.toString())) {
            Toaster.show("请输入关键词")
            return
        }

        if (UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)) {
            showDialog("上传素材中，请稍候...")
            // The dialog is shown before the request starts, and the request receives cacheDir,
            // the current keyword text and the cached image.
            viewModel.imageToVideo(cacheDir, mBinding.tvKeyWords.text.toString(), imageFile!!)
        } else {
            navigateTo(VipOpenActivity::class.java)
        }
    }

    /**
     * Clears the border on every tile through the same child-index path, then sets it on the
     * tapped one, so one tile is highlighted at a time; setting the text also updates the counter
     * through the watcher.
     */
    private fun onMaterialClick(ivBg: RoundedImageView, bean: MaterialBean, view: View) {
        for (linearLayout in mBinding.llKeyContainer.children) {
            val item = linearLayout as ViewGroup
            val itemFrame = item.getChildAt(0) as ViewGroup
            val itemBg = itemFrame.getChildAt(0) as RoundedImageView
            itemBg.setBorderColor(resources.getColor(R.color.transparent))
        }
        ivBg.setBorderColor(resources.getColor(R.color.color_ff6512))
        keyword = bean.keyword
        mBinding.tvKeyWords.setText(keyword)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            launchImagePicker()
        } else {
            Toast.makeText(this, "需要存储/图片权限以打开相册", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            showSelectedImage(uri)
        }
    }

    private fun onMultiImagePicked(uris: List<Uri>?) {
        // An empty or null selection leaves the current preview unchanged.
        if (uris != null && uris.isNotEmpty()) {
            showSelectedImage(uris[0])
        }
    }

    /**
     * Polling stops before the dismiss, so getAiInfo is no longer called once the user closes the
     * dialog.
     */
    private fun onLoadingCloseClick(view: View) {
        stopTaskPolling()
        loadingDialog?.dismiss()
    }

    /**
     * Non-VIP users only get the dialog dismissed.
     */
    private fun onResultCheckClick(isVip: Boolean, dialog: AlertDialog, view: View) {
        if (isVip) {
            navigateTo(MineWorksActivity::class.java)
        }
        dialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs the matching code, RESULT_OK and an Intent; data.data itself may still be null.
        if (requestCode == this.pickRequestCode && resultCode == RESULT_OK && data != null) {
            copyImageToCache(data.data)
        }
    }

    // Copies the picked image into a temp file in the cache dir, which is what gets uploaded
    private fun copyImageToCache(uri: Uri?) {
        // Copies in 1024-byte chunks until read returns -1; a 2500-byte image is written as 1024,
        // 1024 and 452 bytes. On IOException imageFile keeps its previous value, yet the preview
        // below is still loaded from the uri.
        try {
            val input = contentResolver.openInputStream(uri!!)
            val temp = File.createTempFile("image_", "_temp", cacheDir)
            // The temp file is removed only when the JVM exits, not when the image is cleared or
            // replaced.
            temp.deleteOnExit()
            val out = FileOutputStream(temp)
            val buf = ByteArray(1024)
            var len: Int
            while (input!!.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
            out.close()
            input.close()
            imageFile = temp
        } catch (e: IOException) {
            e.printStackTrace()
        }
        showSelectedImage(uri)
    }

    private fun showSelectedImage(uri: Uri?) {
        Glide.with(this).load(uri).into(mBinding.ivAddPic)
        mBinding.ivDelete.visibility = View.VISIBLE
    }

    private fun launchImagePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPickerLauncher?.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        } else {
            imagePickerLauncher!!.launch("image/*")
        }
    }

    private fun startSystemPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * The content view is set after show(), because AlertDialog installs its own layout when it is
     * first shown and would replace one set earlier.
     */
    fun showLoadingDialog(taskId: String) {
        val builder = AlertDialog.Builder(this, R.style.DialogNoBackground)
        loadingDialog = builder.create()
        val window: Window? = loadingDialog?.window
        loadingDialog?.show()
        window!!.setContentView(R.layout.dialog_make_loading)
        // Back and outside taps do nothing, so ivClose is the only way out, and it also stops
        // polling.
        loadingDialog?.setCancelable(false)

        val ivClose = window.findViewById<View>(R.id.ivClose)
        ivClose.setOnClickListener { v -> onLoadingCloseClick(v) }

        val ivProgress = window.findViewById<ImageView>(R.id.ivProgress)
        startRotateAnimation(ivProgress)
        startTaskPolling(taskId)
    }

    internal fun showResultDialog(videoUrl: String) {
        val builder = AlertDialog.Builder(this, R.style.DialogNoBackground)
        val dialog = builder.create()
        val window: Window? = dialog.window
        dialog.show()
        window!!.setContentView(R.layout.dialog_make_result)
        dialog.setCancelable(false)

        // Read when the dialog opens; it decides the button text, the visibility of tvContent, and
        // whether the check button opens MineWorksActivity.
        val isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)

        val ivClose = window.findViewById<View>(R.id.ivClose)
        ivClose.setOnClickListener { v -> dismissDialog(dialog, v) }

        val ivCheck = window.findViewById<View>(R.id.ivCheck)
        ivCheck.setOnClickListener { v -> onResultCheckClick(isVip, dialog, v) }

        val tvCheck = window.findViewById<TextView>(R.id.ivCheck)
        val tvContent = window.findViewById<TextView>(R.id.tvContent)

        if (isVip) {
            tvCheck.text = "查看作品"
            tvContent.visibility = View.GONE
        } else {
            tvCheck.text = "升级查看结果"
            tvContent.visibility = View.VISIBLE
        }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun startRotateAnimation(view: ImageView) {
        // One full turn every 1000 ms at constant speed, repeated without end while the view is
        // shown.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    // Queries the task state after 1 s, then every 5 s
    private fun startTaskPolling(taskId: String) {
        // Clearing any earlier timer first keeps a second call from leaving an older timer
        // running.
        stopTaskPolling()
        pollTimer = Timer()
        pollTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, not the main thread.
                viewModel.getAiInfo(2)
            }
        }
        // With these delays the queries fire at about 1 s, 6 s, 11 s and so on after the call.
        pollTimer?.schedule(pollTask, 1000, 5000)
    }

    private fun stopTaskPolling() {
        // A cancelled Timer cannot be scheduled again, so both references are dropped and
        // startTaskPolling always builds new ones.
        pollTask?.cancel()
        pollTask = null
        pollTimer?.cancel()
        pollTimer = null
    }

    override fun onDestroy() {
        // Stops the timer thread before teardown so it stops calling the view model after the
        // activity is gone.
        stopTaskPolling()
        super.onDestroy()
    }

    /**
     * Tells the base class which view model type to create for this screen.
     */
    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }
}

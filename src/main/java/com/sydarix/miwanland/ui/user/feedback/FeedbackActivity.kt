/*
 * Collects a feedback text, a phone number and up to three uploaded photos, and sends them through
 * FeedbackPresenter. A picked image is compressed with Luban and passed to presenter.uploadFile.
 * The presenter returns the URL through showUploadSuccess, which adds it to the horizontal list
 * and hides the add button once three photos are present. Both text fields re-run isFormValid on
 * every change to update the submit button's selected state. The submit click repeats the same
 * checks so it can show a specific message before calling submitFeedback.
 */
package com.sydarix.miwanland.ui.user.feedback

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.databinding.ActivityFeedbackBinding
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.model.IndicatorType
import com.nguyenhoanglam.imagepicker.model.RootDirectory
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import app.dialog.TipDialog
import app.fileutil.FileUtils
import top.zibin.luban.OnCompressListener
import java.io.File
import app.util.AppUtils
import app.util.ImageLoader
import app.util.StatusBarHelper
import app.util.Validator

class FeedbackActivity : BaseActivity<FeedbackPresenter, ActivityFeedbackBinding>(), FeedbackContract.View ,
    View.OnClickListener {

    /** Feedback photo list */
    private lateinit var mAdapter: FeedbackAdapter

    /** Image picker launcher; the first picked image is compressed and uploaded */
    private val imagePicker = registerImagePicker { images ->
        if (images.isNotEmpty()) compressImage(images[0].uri)
    }

    /** Open image picker */
    private fun openImagePicker() {
        // limitSize = 1 allows one image per pick. The callback only reads images[0], so each pick
        // adds at most one upload.
        val config = ImagePickerConfig(
            isFolderMode = true, // Folder mode
            isShowCamera = true, // Show camera item
            selectedIndicatorType = IndicatorType.NUMBER, // Numbered selection indicator
            limitSize = 1, // Maximum selection count
            rootDirectory = RootDirectory.DCIM,
            subDirectory = "Image Picker"
        )
        // The result comes back through the imagePicker callback registered when the activity is
        // constructed, not as a return value.
        imagePicker.launch(config)
    }

    /** Compress image, then upload it; on failure the original file is uploaded */
    private fun compressImage(uri : Uri) {
        // A URI without a path is dropped silently, so nothing is uploaded and the list stays
        // unchanged.
        if(uri.path!=null){
            // ignoreBy(200) tells Luban to leave files under about 200 KB uncompressed and pass
            // them straight to onSuccess.
            top.zibin.luban.Luban.with(this)
                .ignoreBy(200)
                .load(uri)
                .setCompressListener(object : OnCompressListener { //Set callback
                    override fun onStart() {
                    }
                    override fun onSuccess(file: File) {
                        // The upload's resulting URL arrives later in showUploadSuccess.
                        presenter.uploadFile(file)
                    }

                    override fun onError(e: Throwable) {
                    // The fallback resolves the picked URI to a file path with FileUtils and
                    // uploads the uncompressed source instead.
                    presenter.uploadFile(File( FileUtils.getFilePath(this@FeedbackActivity,uri)!!))
                    }

                }).launch()
        }

    }


    override fun createViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    /**
     * Check form validity: content must be at least 15 characters
     * and the phone number must be valid.
     */
    private fun isFormValid(): Boolean {
        // textString can be null, which the isNullOrEmpty check below covers.
        val content = viewBinding.etContent.textString
        val phone = viewBinding.etPhone.textString

        // Content must be filled and at least 15 characters
        if (content.isNullOrEmpty() || content.length < 15) {
            return false
        }
        // The phone is checked only when the content passes. For example, 14 characters of content
        // returns false before the phone is looked at.
        if (!Validator.isMobileNumber(phone)) {
            return false
        }
        return true
    }

    override fun initView() {
        presenter = FeedbackPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        // Status bar
        StatusBarHelper.setStatusBarTransparent(this)
        StatusBarHelper.setTopPadding(this, viewBinding.fbZw)

        // Background
        ImageLoader.loadResource(viewBinding.fbBg, R.drawable.home_bg)

        // The counter starts at zero against a display limit of 200. The content watcher below
        // keeps it in sync.
        viewBinding.tvNum.setDisplayText("0/200")

        // RecyclerView
        viewBinding.fbRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = FeedbackAdapter()
        viewBinding.fbRv.adapter = mAdapter

        // Delete event
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (AppUtils.isFastClick()) return@setOnItemClickListener
            // The item is removed only in the dialog's confirm listener. The position is captured
            // at tap time.
            val tipDialog = TipDialog(this, 2)
            tipDialog.showWithListeners(null, View.OnClickListener {
                mAdapter.removeAt(position)
                tipDialog.dismiss()
                // This recomputes the count after removal. For example, with 3 photos and one
                // removed, itemCount is 2 and the add button becomes visible again.
                viewBinding.fbAdd.visibility = if (mAdapter.itemCount >= 3) View.GONE else View.VISIBLE
            })
            // Toggle add button visibility
            viewBinding.fbAdd.visibility = if (mAdapter.itemCount >= 3) View.GONE else View.VISIBLE
        }

        // Listen to input change to enable/disable submit button
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The selected state is visual only. onClick checks the form again rather than
                // reading this flag.
                viewBinding.fbSubmit.isSelected = isFormValid()
                val content = viewBinding.etContent.textString
                // For example, 20 typed characters displays "20/200"; null or empty content
                // displays "0/200".
                val contentLength: Int = if (content.isNullOrEmpty()) 0 else content.length
                viewBinding.tvNum.setDisplayText(String.format("%s/200",contentLength))
            }
        })
        viewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Phone edits change validity too, so the submit state is refreshed here as well.
                viewBinding.fbSubmit.isSelected = isFormValid()
            }
        })

        // Clicks
        viewBinding.fbBack.setOnClickListener(this)
        viewBinding.fbAdd.setOnClickListener(this)
        viewBinding.fbSubmit.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fb_back -> finish()
            R.id.fb_add -> {
                // Avoid rapid taps
                if (AppUtils.isFastClick()) return
                openImagePicker()
            }
            R.id.fb_submit -> {
                // Avoid rapid taps
                if (AppUtils.isFastClick()) return
                // These checks mirror isFormValid but pick a specific message for the first rule
                // that fails.
                val content = viewBinding.etContent.textString
                val phone = viewBinding.etPhone.textString
                when {
                    content.isNullOrEmpty() || content.length < 15 -> {
                        showMessageRes(R.string.user_enter_desc)
                        return
                    }
                    !Validator.isMobileNumber(phone) -> {
                        showMessageRes(R.string.user_enter_phone_error)
                        return
                    }
                }
                // Call presenter
                val imgUrls = mAdapter.joinItems()
                // This is reached only after both checks pass. The photo URLs are joined by
                // FeedbackAdapter in its own format.
                presenter.submitFeedback(phone!!, content, imgUrls)
            }
        }
    }

    override fun showUploadSuccess(url: String) {
        // For example, after the third URL is added, itemCount is 3 and fbAdd becomes GONE, so no
        // further picks can start.
        mAdapter.add(url)
        // Photo count > 2, hide add button
        viewBinding.fbAdd.visibility = if (mAdapter.itemCount >= 3) View.GONE else View.VISIBLE
    }

    override fun showSubmitSuccess() {
        showMessageRes(R.string.user_feedback_suc)
        // The success message is shown before the activity closes.
        finish()
    }
}

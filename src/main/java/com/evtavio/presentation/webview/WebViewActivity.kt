/*
 * Hosts a full-screen WebView for a URL and title passed through intent extras by start(). It also
 * answers the page's file-chooser requests with the system photo picker. When a page asks for
 * files, the WebView callback is stored, storage permission is checked or requested, and then a
 * single-item or multi-item image picker runs. Every outcome (picked images, cancel, denial or
 * permanent denial) ends by calling the stored callback. Page permission requests such as camera
 * or microphone are granted only to the origin of the starting URL.
 */
package com.evtavio.presentation.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.evtavio.dependencies.storagePermission
import com.evtavio.presentation.R
import com.evtavio.presentation.context
import com.evtavio.presentation.databinding.ActivityWebViewBinding
import com.evtavio.presentation.showToast
import com.evtavio.presentation.uitls.restartOnProcessDeath
import seldetra.github.com.kotlinandroidutils.createIntent
import permissions.dispatcher.PermissionUtils

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding
    /**
     * Holds the WebView's pending file-chooser callback; each new chooser request replaces it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Read from the intent as 0 when the extra is absent, so only an explicit 1 selects the
     * single-item picker.
     */
    private var imagePickerMaxItems: Int? = null

    /**
     * An empty selection is reported as null rather than an empty array, so the page sees the
     * chooser as cancelled.
     */
    private val pickMultipleMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isEmpty()) filePathCallback?.onReceiveValue(null)
        else filePathCallback?.onReceiveValue(uris.toTypedArray())
    }

    private val pickSingleMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) filePathCallback?.onReceiveValue(null)
        else filePathCallback?.onReceiveValue(arrayOf(uri))
    }

    /**
     * Which grant counts depends on the OS level. From Android 13, both READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO must be granted; from Android 10 only READ_EXTERNAL_STORAGE counts; below
     * that only WRITE_EXTERNAL_STORAGE. A permission missing from the result map counts as denied.
     */
    private val mediaPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        val granted = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                (map[Manifest.permission.READ_MEDIA_IMAGES] ?: false) &&
                        (map[Manifest.permission.READ_MEDIA_VIDEO] ?: false)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                map[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
            }
            else -> {
                map[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
            }
        }
        handlePermissionResult(granted)
    }

    /**
     * After a denial, a false rationale check means the system will no longer show the prompt, so
     * the user is sent towards settings. Otherwise only a toast is shown.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        when {
            isGranted -> pickAndSendImages()
            !PermissionUtils.shouldShowRequestPermissionRationale(
                this, *storagePermission
            ) -> onStorageNeverAskAgain()
            else -> onStorageDenied()
        }
    }

    /**
     * The pending callback is answered with null before the dialog appears, so the page's file
     * input is released even if the user never returns from settings.
     */
    private fun onStorageNeverAskAgain() {
        filePathCallback?.onReceiveValue(null)
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            .setTitle(getString(R.string.permission_is_required))
            .setMessage(getString(R.string.cant_open_the_gallery_without_granting_us_the_permissions))
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(getString(R.string.grant_permission)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package URI for this app makes the settings screen open this app's details
                    // page.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        // AlertDialog creates its buttons during show(), so their colours can only be set after
        // it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    private fun onStorageDenied() {
        filePathCallback?.onReceiveValue(null)
        showToast(R.string.cant_open_the_gallery_without_granting_us_the_permissions)
    }

    /**
     * Skips the system prompt when permission is already held and goes straight to the picker.
     */
    private fun handleStoragePermission() {
        if (PermissionUtils.hasSelfPermissions(this, *storagePermission)) {
            pickAndSendImages()
        } else {
           mediaPermissionsLauncher.launch(storagePermission)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        restartOnProcessDeath(this)

        val url = intent.getStringExtra(KEY_URL)
        val title = intent.getStringExtra(KEY_TITLE)
        // Stored once here and read later by pickAndSendImages.
        imagePickerMaxItems = intent.getIntExtra(KEY_IMAGE_PICKER_MAX_ITEMS, 0)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.titleTextView.text = title ?: ""
        binding.webPage.webViewClient = WebViewClient()
        binding.webPage.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Only the boundary values change the bar: 0 shows it, 100 hides it, and values in
                // between leave it as it is.
                when (newProgress) {
                    100 -> binding.progressBar.visibility = View.GONE
                    0 -> binding.progressBar.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                request ?: return
                // The origin is compared against the URL from the intent, not the page currently
                // shown, so a page reached by navigation to another host is denied.
                if (isSameOrigin(request.origin, url)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                super.onPermissionRequestCanceled(request)
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept so the picker or permission callbacks can answer it later.
                this@WebViewActivity.filePathCallback = filePathCallback
                handleStoragePermission()
                // Returning true tells the WebView that this activity will deliver the result
                // through filePathCallback.
                return true
            }
        }

        url?.let { binding.webPage.loadUrl(it) }

        binding.webPage.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadsImagesAutomatically = true
            blockNetworkImage = false
            javaScriptCanOpenWindowsAutomatically = true
            setGeolocationEnabled(true)
            mediaPlaybackRequiresUserGesture = false
            setNeedInitialFocus(true)
        }
    }

    private fun isSameOrigin(origin: Uri?, url: String?): Boolean {
        if (origin == null || url == null) return false
        val start = Uri.parse(url)
        if (start.scheme == null || start.host == null) return false
        return origin.scheme.equals(start.scheme, ignoreCase = true) &&
                origin.host.equals(start.host, ignoreCase = true) &&
                origin.port == start.port
    }

    /**
     * Both pickers are limited to images only; any value other than 1, including 0, uses the
     * multiple picker.
     */
    private fun pickAndSendImages() {
        if (imagePickerMaxItems == 1) {
            pickSingleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            pickMultipleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    companion object {
        /**
         * The title defaults to an empty string; a null imagePickerMaxItems reaches onCreate as 0.
         */
        fun start(
            context: Context,
            url: String,
            title: String = "",
            imagePickerMaxItems:Int? = null
        ) {
            context.startActivity(
                context.createIntent<WebViewActivity>(
                    KEY_URL to url,
                    KEY_TITLE to title,
                    KEY_IMAGE_PICKER_MAX_ITEMS to imagePickerMaxItems
                )
            )
        }
    }
}

/**
 * Extra keys shared by start(), which writes them, and onCreate, which reads them back.
 */
private const val KEY_URL = "KEY_URL"

private const val KEY_TITLE = "KEY_TITLE"

private const val KEY_IMAGE_PICKER_MAX_ITEMS = "KEY_IMAGE_PICKER_MAX_ITEMS"

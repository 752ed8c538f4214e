/*
 * Wires the chat layout to ChattingViewModel. View clicks call into the view model, and its Rx
 * streams (users, messages, payment, actions, errors) drive the views; each stream is observed on
 * the main thread and disposed through autoDispose. Location sharing and delivery confirmation
 * start through the WithPermissionCheck calls and continue in shareLocation or
 * startConfirmDeliveryFlow. When a permission is refused, the matching callback shows a toast or a
 * dialog pointing to the settings. Paying the deposit saves the payment URL in dataSources and
 * sends a navigation action instead of opening a screen here.
 */
package com.evtavio.messages.chatting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.evtavio.core.dataSources
import com.evtavio.core.resources as device
import com.evtavio.dependencies.databinding.ViewMessageInput2Binding
import com.evtavio.messages.R
import com.evtavio.messages.databinding.FragmentAttachmentActionsBinding
import com.evtavio.messages.databinding.FragmentChattingBinding
import com.evtavio.messages.chatting.videocall.TwilioVideoCallActivity
import com.evtavio.messages.deposit.ACTION_OPEN_DEPOSIT_PAYMENT
import com.evtavio.messages.offer.OfferTypeBottomSheetFragment
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import device.Camera
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * The chat of the selected thread (see [ChattingViewModel]): its messages, newest last, and the
 * input that sends a text. The attachment button shares the user's location once the location
 * permission is granted; when the thread offers it, the user confirms the delivery with a photo
 * once the camera permission is granted; the buyer pays the deposit the seller asked for
 * (DepositPaymentFragment).
 */
@AndroidEntryPoint
class ChattingFragment : BaseFragment<FragmentChattingBinding>() {

    private val viewModel: ChattingViewModel by viewModels()

    private val camera = Camera()

    override fun getViewBinding() = FragmentChattingBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Messages whose sender is currentUserId are drawn as outgoing. Passing sendText as the
        // suggestion callback means a tapped suggestion is sent exactly like typed text.
        val adapter = chatMessagesAdapter(viewModel.currentUserId, viewModel::sendText)
        binding?.apply {
            chattingMessagesList.adapter = adapter
            chattingBackImageView.setOnClickListener { activity?.onBackPressed() }
            adTitleTextView.text = dataSources.loadSelectedMessagesThreadAdTitle()
            confirmDeliveryButton.setOnClickListener { startConfirmDeliveryFlowWithPermissionCheck() }
            val input = ViewMessageInput2Binding.bind(chattingMessageInput)
            input.messageSendButton.setOnClickListener {
                // Surrounding spaces are stripped, so "  hi " is sent as "hi". Whitespace-only
                // input sends nothing and leaves the field as it was.
                val text = input.messageInput.text.toString().trim()
                if (text.isNotEmpty()) {
                    viewModel.sendText(text)
                    input.messageInput.text = null
                }
            }
            input.attachmentButton.setOnClickListener { showAttachmentActions() }
            payDepositButton.setOnClickListener {
                // The URL is saved only when the payment has a value and that value has a URL. The
                // navigation action is sent either way.
                viewModel.payment.value?.paymentUrl?.let(dataSources::saveDepositPaymentUrl)
                sendNavigationAction(ACTION_OPEN_DEPOSIT_PAYMENT)
            }
            videoCallButton.setOnClickListener {
                // startVideoCall hands the call to this callback. The call screen opens only while
                // the fragment still has a context, so a call that arrives after detach is
                // dropped.
                viewModel.startVideoCall { call -> context?.let { TwilioVideoCallActivity.start(it, call, call.token!!) } }
            }
            makeOfferButton.isVisible = !viewModel.isSeller
            makeOfferButton.setOnClickListener { OfferTypeBottomSheetFragment().show(childFragmentManager, null) }
        }
        // The payment is only requested here; its result reaches the pay button through the
        // payment stream below.
        viewModel.requestPayment()
        autoDispose {
            viewModel.users.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                binding?.chattingTitleTv?.text = it.otherUser.name ?: it.otherUser.id
            }
            viewModel.messages.observeOn(AndroidSchedulers.mainThread()).subscribeBy { messages ->
                adapter.clear()
                adapter.addToEnd(messages, false)
                binding?.chattingMessagesList?.scrollToPosition(messages.size - 1)
            }
            viewModel.payment.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // Only a buyer sees the button, and only while the status is "CREATED" or
                // "FAILED"; any other status hides it.
                binding?.payDepositButton?.isVisible = !viewModel.isSeller && (it.status == "CREATED" || it.status == "FAILED")
            }
            viewModel.actions.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // The button is shown only when the thread's actions carry a URL for
                // CONFIRM_DELIVERY_ACTION.
                binding?.confirmDeliveryButton?.isVisible = it.url(CONFIRM_DELIVERY_ACTION) != null
            }
            viewModel.errors.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // Every error shows the same generic toast; the error's details are not shown.
                showToast(R.string.error_occured)
            }
        }
    }

    private fun showAttachmentActions() {
        val dialog = BottomSheetDialog(requireContext())
        val actions = FragmentAttachmentActionsBinding.inflate(LayoutInflater.from(requireContext()))
        actions.shareLocation.setOnClickListener {
            // The sheet closes before the permission check starts, so it does not remain open
            // under the permission prompt.
            dialog.dismiss()
            shareLocationWithPermissionCheck()
        }
        actions.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(actions.root)
        dialog.show()
    }

    /** Sends the device's last known location, or the one the app saved last. */
    fun shareLocation() {
        // The device's last known location comes first, then the network location. Failing both,
        // the coordinates the app saved are parsed from strings: a saved "52.1" becomes 52.1, and
        // text that does not parse becomes null, which leads to the toast.
        val location = device.requestLastKnownLocation() ?: device.getLocationByNetwork()
        val latitude = location?.latitude ?: dataSources.loadLatitude()?.toDoubleOrNull()
        val longitude = location?.longitude ?: dataSources.loadLongitude()?.toDoubleOrNull()
        if (latitude != null && longitude != null) viewModel.sendLocation(latitude, longitude)
        else showToast(R.string.location_unavailable)
    }

    /** Takes the delivery photo and confirms the delivery with it. */
    fun startConfirmDeliveryFlow() {
        // Each photo gets its own cache file, named after the current time in milliseconds.
        val photo = camera.takePicture(File(requireContext().cacheDir, "delivery-${System.currentTimeMillis()}.jpg"))
        viewModel.confirmDelivery(requireActivity(), Uri.fromFile(photo))
    }

    /**
     * A plain denial only shows a toast. Once the user chooses never to be asked again, the
     * settings dialog is offered instead.
     */
    fun onLocationDenied() = showToast(R.string.location_permission_denied)

    fun onLocationNeverAskAgain() = showSettingsDialog(R.string.location_permission_denied)

    fun showCameraSettingsDialog() = showSettingsDialog(R.string.camera_permission_denied)

    fun onDeliveryFlowPermissionDenied() = showToast(R.string.camera_permission_denied)

    private fun showSettingsDialog(message: Int) {
        // The positive button opens this app's page in the system settings, built from its package
        // name, where the permission can be granted by hand.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_is_required)
            .setMessage(message)
            .setPositiveButton(R.string.grant_permission) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The base class handles the result first, then the request code and grant results go to
        // the two-argument handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}

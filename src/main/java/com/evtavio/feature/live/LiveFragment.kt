/*
 * onViewCreated picks the path: a passed stream goes straight to start, otherwise askInformation
 * collects the sheet and starts the created stream as its streamer. start renders once through
 * show, then keeps show running on each Firestore change through registration and rebuilds the
 * chat adapter on each message list; it also wires the send, profile and deposit clicks. show only
 * writes views, so it can run any number of times. onDestroyView removes registration, which start
 * must have set first.
 */
package com.evtavio.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.evtavio.feature.live.R
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.live.CreateLiveStreamBody
import com.evtavio.entities.live.LiveStream
import com.evtavio.entities.live.LiveStreamMessage
import com.evtavio.entities.payments.links.request.PaymentLinkBody
import com.evtavio.entities.prefs.supportedCountriesMap
import com.evtavio.feature.live.databinding.FragmentLiveBinding
import com.evtavio.feature.live.databinding.FragmentLiveInformationBottomSheetBinding
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.formatAdPrice
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.profile.viewprofile.profileArguments
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.ListenerRegistration

/**
 * A live stream, for its streamer or a viewer (`ARG_LIVE_STREAM_USER_TYPE`). A viewer gets the stream in
 * `ARG_LIVE_STREAM_STREAM_RESPONSE`; a streamer first fills in the information sheet, which creates it.
 * Shown: title, streamer, viewers and price, kept up to date from Firestore, and the chat. A viewer may
 * pay a deposit (on a payment link the backend makes) when the streamer accepts them and open the
 * streamer's profile; the streamer sees the deposits collected.
 */
class LiveFragment : BaseFragment<FragmentLiveBinding>() {

    /**
     * The Firestore listener start registers for the stream, kept so onDestroyView can remove it;
     * null until a stream is started.
     */
    private var registration: ListenerRegistration? = null

    override fun getViewBinding() = FragmentLiveBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-LiveStreamUserType argument falls back to VIEWER, so only an explicit
        // STREAMER argument gets the streamer controls.
        val userType = arguments?.getSerializable("ARG_LIVE_STREAM_USER_TYPE") as? LiveStreamUserType ?: LiveStreamUserType.VIEWER
        val liveStream = arguments?.getSerializable("ARG_LIVE_STREAM_STREAM_RESPONSE") as? LiveStream
        binding?.messagesRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Without a stream argument the user is taken as the streamer creating one, whatever
        // userType says, since askInformation starts the result as STREAMER.
        if (liveStream != null) start(liveStream, userType) else askInformation()
    }

    /** The streamer's information sheet; done creates the stream. */
    private fun askInformation() {
        val configurations = dataSources.loadAppConfigurations()
        // The localized messages are keyed by language code, so "en" is the fallback both here and
        // in the lookups below.
        val language = dataSources.getCurrentDeviceLang() ?: "en"
        val sheet = BottomSheetDialog(requireContext())
        val information = FragmentLiveInformationBottomSheetBinding.inflate(layoutInflater)
        // A device language with no entry falls back to the English text; if neither exists the
        // value is null and the view shows nothing.
        information.acceptPaymentTv.text = configurations.liveAcceptDepositMessage[language] ?: configurations.liveAcceptDepositMessage["en"]
        information.inputLayoutPaymentAmount.hint = configurations.liveDepositAmountMessage[language] ?: configurations.liveDepositAmountMessage["en"]
        information.paymentSwitch.setOnCheckedChangeListener { _, checked ->
            information.inputLayoutPaymentAmount.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // Starts hidden because the listener above reacts only to later changes of the switch.
        information.inputLayoutPaymentAmount.visibility = View.GONE
        information.doneButton.setOnClickListener {
            val body = CreateLiveStreamBody(
                title = information.titleInput.text.toString(),
                price = information.priceInput.text.toString().toDoubleOrNull(),
                acceptPayments = information.paymentSwitch.isChecked,
                paymentAmount = information.paymentAmountInput.text.toString().toDoubleOrNull(),
                country = dataSources.loadCountry().code,
            )
            // Runs on viewLifecycleOwner.lifecycleScope, cancelled with the view; if
            // createLiveStream throws, the dismiss below never runs and the sheet stays open.
            viewLifecycleOwner.lifecycleScope.launchCatching {
                // A null result starts nothing, but the sheet is still dismissed.
                dataSources.createLiveStream(body)?.let { start(it, LiveStreamUserType.STREAMER) }
                sheet.dismiss()
            }
        }
        sheet.setContentView(information.root)
        sheet.show()
    }

    private fun start(liveStream: LiveStream, userType: LiveStreamUserType) {
        // With no view left, nothing is saved, observed or wired.
        val binding = binding ?: return
        dataSources.saveSelectedLiveStream(liveStream)
        // Renders the passed object at once, so the screen is filled before the first Firestore
        // snapshot arrives.
        show(liveStream, userType)
        // Every change re-renders with the same userType; a null snapshot is ignored, leaving the
        // last values shown.
        registration = dataSources.observeLiveStream(liveStream.id) { changed -> changed?.let { show(it, userType) } }
        autoDispose {
            // Each emission swaps in a new adapter over the whole list; it reads the fragment's
            // current binding, so an emission after the view is gone finds null and does nothing.
            dataSources.observeOnLiveStreamMessages(liveStream.id).subscribeBy { messages ->
                this@LiveFragment.binding?.messagesRecyclerView?.adapter = MessagesAdapter(messages)
            }
        }
        binding.sendButton.setOnClickListener {
            // Trimmed first, e.g. "  hi " is sent as "hi" and "   " is not sent at all.
            val text = binding.messageInput.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launchCatching {
                val name = dataSources.loadCurrentUser()?.name
                // A null name makes the chat show the user id instead; the timestamp is the device
                // clock, and a missing user id is sent as "".
                dataSources.sendLiveStreamMessage(liveStream.id, LiveStreamMessage(dataSources.loadUserId().orEmpty(), name, text, System.currentTimeMillis()))
                // Cleared only after the send returns, so a send that throws leaves the text in
                // place.
                binding.messageInput.text = null
            }
        }
        binding.streamerNameTv.setOnClickListener {
            sendNavigationAction("com.evtavio.live.ACTION_OPEN_STREAMER_PROFILE", profileArguments(liveStream.streamerId))
        }
        binding.depositButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchCatching {
                // Uses the stream object passed to start, so the amount is the one it held then,
                // not a later Firestore value.
                val link = dataSources.generatePaymentLink(PaymentLinkBody(liveStream.id, liveStream.paymentAmount))
                // A null link or url returns before navigating; the url is saved first, as the
                // destination's arguments carry only the stream.
                link?.url?.let(dataSources::saveDepositPaymentUrl) ?: return@launchCatching
                sendNavigationAction("com.evtavio.live.ACTION_OPEN_DEPOSIT_PAYMENT", bundleOf("ARG_LIVE_STREAM_STREAM_RESPONSE" to liveStream))
            }
        }
        // Only the streamer sees deposits, fetched once here and not refreshed by later changes.
        if (userType == LiveStreamUserType.STREAMER) viewLifecycleOwner.lifecycleScope.launchCatching {
            val payment = dataSources.getLiveStreamPayment(liveStream.id) ?: return@launchCatching
            val messages = dataSources.loadAppConfigurations().liveNumberOfDepositsMessage
            this@LiveFragment.binding?.depositsTv?.text = getString(
                R.string.live_deposits, messages[dataSources.getCurrentDeviceLang()] ?: messages["en"], payment.numberOfDeposits)
        }
    }

    /**
     * Called for the first render and for every Firestore change, so it must only set views from
     * its arguments.
     */
    private fun show(liveStream: LiveStream, userType: LiveStreamUserType) {
        val binding = binding ?: return
        binding.titleTv.text = liveStream.title
        binding.streamerNameTv.text = liveStream.streamerName
        binding.viewersCountTv.text = getString(R.string.live_viewers, liveStream.viewersCount)
        // A null price leaves the text empty; a null, unknown or EG country gives a null currency
        // to formatAdPrice, since supportedCountriesMap holds only AE, GB and US.
        binding.priceTv.text = liveStream.price?.let { getString(R.string.live_price, formatAdPrice(requireContext(), it, supportedCountriesMap[liveStream.country]?.currency)) }
        // Re-evaluated on each change, so a viewer's button appears or hides as the streamer's
        // acceptPayments changes.
        binding.depositButton.visibility = if (userType == LiveStreamUserType.VIEWER && liveStream.acceptPayments) View.VISIBLE else View.GONE
        binding.depositsTv.visibility = if (userType == LiveStreamUserType.STREAMER) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Removing the listener stops Firestore calling show once the view is gone.
        registration?.remove()
        super.onDestroyView()
    }
}

/** The chat of a live stream: "name: text", oldest first. */
private class MessagesAdapter(private val messages: List<LiveStreamMessage>) : RecyclerView.Adapter<MessagesAdapter.Holder>() {

    /**
     * The holder's whole view is the TextView that shows one line.
     */
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * simple_list_item_1 has a TextView as its root, which the cast relies on; another layout
     * would throw ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        // Falls back to the user id when there is no name, e.g. userName null, userId "u1", text
        // "hi" shows "u1: hi".
        holder.text.text = "${message.userName ?: message.userId}: ${message.text}"
    }
}

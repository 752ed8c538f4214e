/*
 * Turns chat messages into display text and bubble colours. getFormattedMessage sends each special
 * type to its own formatter. Each formatter reads the request language and the special-message
 * maps from app configuration, fills placeholders from the message's currency and amount, and
 * picks title and body key stems by event and by the viewer's side or identity. Each template goes
 * through constructAndFormatHTMLString, and TextUtils.concat joins the parts. Unknown or null
 * events fall back to the event name when isStagingOrDebug() is true, otherwise to the raw text,
 * and the constants at the end are the shared key stems.
 */
package com.evtavio.messages

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.evtavio.core.getDataSources
import com.evtavio.core.getLogger
import com.evtavio.core.getResources
import com.evtavio.core.logError
import com.evtavio.dependencies.utils.getHtmlString
import com.evtavio.dependencies.utils.isStagingOrDebug
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.SpecialMessageTypeData
import com.evtavio.presentation.context
import seldetra.github.com.kotlinandroidutils.appctx.getAppCtx
import java.text.NumberFormat
import java.util.Locale

/**
 * Null counts as zero. US grouping is forced whatever the device locale, so 1234567 prints as
 * "1,234,567".
 */
private fun Int?.formatWithComma(): String {
    // The sign is kept, so -1500 prints as "-1,500". An Int has no fraction, so no decimal digits
    // are ever added.
    return NumberFormat.getNumberInstance(Locale.US).format(this ?: 0)
}

/**
 * The fraction is truncated before formatting, not rounded: 1234.99 prints as "1,234" and -0.5
 * prints as "0". Null prints as "0".
 */
private fun Double?.formatWithComma(): String {
    // Kotlin's Double.toInt() clamps values beyond the Int range and maps NaN to 0. So 3.0E9
    // prints as "2,147,483,647", and NaN prints as "0", the same as null.
    return NumberFormat.getNumberInstance(Locale.US).format(this?.toInt() ?: 0)
}

/**
 * Only the listed type and event pairs get a background colour resource. Null means the default
 * bubble. Keep this in step with getTextColor, so every coloured background also gets a matching
 * text colour.
 */
fun ChatMessage.getBackgroundColor(): Int? {
    // A known type with an unlisted event also gets null. DEPOSIT with CREATED and OFFER with
    // ACCEPTED both keep the default bubble, as does PET_DEPOSIT_REQUESTED.
    return when (this.type) {
        "DEPOSIT" -> when (this.event) {
            "PAID", "PET_DEPOSIT_APPROVED" -> R.color.colorDepositPaid
            "FAILED" -> R.color.colorDepositFailed
            else -> null
        }
        "OFFER" -> when (this.event) {
            "GUARANTEED_CREATED" -> R.color.guaranteedOfferCreatedMessageColor
            else -> null
        }
        "USER" -> when (this.event) {
            "VERIFICATION_REQUESTED" -> R.color.thin_blue
            else -> null
        }
        else -> null
    }
}

/**
 * Returns a colour resource for the same type and event pairs that getBackgroundColor colours, and
 * null means the default text colour.
 */
fun ChatMessage.getTextColor(): Int? {
    // Both deposit backgrounds, paid and failed, pair with white text. The guaranteed-offer and
    // verification backgrounds pair with black.
    return when (this.type) {
        "DEPOSIT" -> when (this.event) {
            "PAID", "PET_DEPOSIT_APPROVED", "FAILED" -> R.color.white
            else -> null
        }
        "OFFER" -> when (this.event) {
            "GUARANTEED_CREATED" -> R.color.black
            else -> null
        }
        "USER" -> when (this.event) {
            "VERIFICATION_REQUESTED" -> R.color.black
            else -> null
        }
        else -> null
    }
}

/**
 * Builds styled text from a config template. Each key in stringReplaceMap is replaced literally,
 * in the map's iteration order, then the result is parsed as legacy-mode HTML. Any exception is
 * logged and replaced by the localized error string, so a bad template never throws to the caller.
 * The empty default map makes the function usable for fixed HTML fragments such as line breaks.
 */
fun constructAndFormatHTMLString(string: String, stringReplaceMap: Map<String, String> = mapOf<String,String>()): CharSequence {
    // Prepare Html message string
    // ===========================
    return try {
        // The parameter is left as passed, so the catch block can still log the unprocessed
        // template.
        var htmlMessageString = string
        // mapOf keeps insertion order, so keys are applied in the order the caller listed them.
        // Each pass works on the output of the one before, so a placeholder inside an earlier
        // value is replaced too. With currency "{value}" and amount 5, "{currency}{value}" first
        // becomes "{value}{value}" and then "55".
        for((key, value) in stringReplaceMap) {
            // String.replace is literal, not a regex, and it replaces every occurrence. Values go
            // in unescaped, so a value holding "<b>" is read as a tag when the text is parsed as
            // HTML below.
            htmlMessageString =  htmlMessageString.replace(key, value)
        }
        // Every "% " (percent then space) is doubled so the String.format call below turns it back
        // into a single "% " instead of reading it as a format specifier. For example, "10% off"
        // becomes "10%% off" and then "10% off" again. This runs after the map replacements, so "%
        // " inside substituted values is protected as well. A '%' not followed by a space is still
        // read as a specifier. With no format arguments, most such sequences (for example "%s", or
        // a trailing "%") throw, and the catch below returns the error text.
        htmlMessageString = htmlMessageString.replace("% ", "%% ")

        // String formatting args with possible '%' in their literal values.
        htmlMessageString  = String.format(htmlMessageString)

        // Finally build Html string
        HtmlCompat.fromHtml(htmlMessageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } catch (e: Exception) {
        // The original template is logged rather than the partly processed one, so the config
        // entry can be found as it is stored.
        getLogger().logError(e, mapOf("htmlMessageString" to string))
        // The fallback is a plain resource string with no HTML parsing, so the caller still gets a
        // non-null CharSequence even when the template breaks.
        context.getString(R.string.error_loading_message)
    }


}


/**
 * Resolves a string resource through the current context and returns it as HTML-styled text.
 */
fun htmlString(id: Int, vararg args: Any): CharSequence = context.getHtmlString(id, *args)
/**
 * Dispatches on message type. The special types build localized HTML from app configuration, and
 * every other type shows its raw text. The sub-formatters can return null (a null text in the
 * fallback), so the trailing elvis guarantees a non-null result, an empty string at worst.
 */
fun ChatMessage.getFormattedMessage(
    isSeller: Boolean,
    titleOnly: Boolean
): CharSequence {
    // The TEXT, VIDEO, IMAGE and LOCATION branches give the same result as else. They are listed
    // only to name the known plain types.
    return when(this.type) {
        "DEPOSIT" -> getFormattedDepositMessage( isSeller, titleOnly)
        "OFFER" -> getFormattedOfferMessage(isSeller, titleOnly)
        "REVIEW" -> getFormattedReviewMessage(isSeller, titleOnly)
        "VIDEO_CALL" -> getFormattedVideoCall(isSeller, titleOnly)
        "USER" -> getFormattedUserMessages(isSeller, titleOnly)
        "SAFE_PAY" -> getFormattedSafePay(isSeller, titleOnly)
        "TEXT" -> this.text ?: ""
        "VIDEO" -> this.text ?: ""
        "IMAGE" -> this.text ?: ""
        "LOCATION" -> this.text ?: ""
        else -> this.text ?: ""
    } ?: ""

}

/**
 * Offer texts come from specialMessage.offerMessage. Each event has separate keys for the seller
 * and buyer viewpoints.
 */
fun ChatMessage.getFormattedOfferMessage(
    isSeller: Boolean,
    titleOnly: Boolean
): CharSequence? {
    // Config lookups use the key stem plus "_" plus this code. For a code of "en",
    // OFFER_BUYER_CREATED_KEY becomes "youCreatedOffer_en".
    val lang = getResources().requestLanguage().code
    // Read once per call and shared by every branch. Title and body are separate maps. A stem
    // missing from either map becomes an empty string below, never an exception.
    val offerMessages = getDataSources().loadAppConfigurations().specialMessage.offerMessage
    // Both the title and the body templates may use {currency} and {value}. A null currency
    // becomes an empty string and a null amount becomes "0".
    val replaceMap = mapOf(
        "{currency}" to (this.currency ?: ""),
        "{value}" to this.amount.formatWithComma()
    )
    // A null event skips the when entirely and falls to the trailing fallback. Every event branch
    // follows one shape: a bold title, "<br><br>", then the body unless titleOnly. The separator
    // is added even when titleOnly is true, so a title-only result still ends in two line breaks.
    // A missing title key yields an empty "<b></b>", and a missing body key yields empty text.
    return this.event?.let { messageEvent ->
        when(messageEvent) {
            "CREATED" -> {
                // isSeller picks the seller-view stem, which is used for both the title lookup and
                // the body lookup.
                if(isSeller) {
                    // TextUtils.concat keeps the spans of each styled part, so the bold that
                    // fromHtml produced for the title survives the join. Joining with String
                    // concatenation would flatten the parts to plain text.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_SELLER_CREATED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_SELLER_CREATED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer side reads OFFER_BUYER_CREATED_KEY, so a language code of "en"
                    // looks up "youCreatedOffer_en" in both maps.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_BUYER_CREATED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_BUYER_CREATED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }

            }
            "UPDATED" -> {
                // UPDATED has the same shape as CREATED. The seller reads the "senderUpdatedOffer"
                // stem.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_SELLER_UPDATED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_SELLER_UPDATED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer reads the "youUpdatedOffer" stem. The body is dropped when
                    // titleOnly is true, but the line breaks stay.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_BUYER_UPDATED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else constructAndFormatHTMLString((offerMessages.body["$OFFER_BUYER_UPDATED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }

            }
            "ACCEPTED" -> {
                // ACCEPTED uses "youAcceptedOffer" for the seller, in both the title map and the
                // body map.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_SELLER_ACCEPTED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_SELLER_ACCEPTED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer reads "senderAcceptedOffer" for both title and body.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_BUYER_ACCEPTED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_BUYER_ACCEPTED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }
            }
            "REJECTED" -> {
                // REJECTED on the seller side reads OFFER_SELLER_REJECTED_KEY from both maps.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_SELLER_REJECTED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_SELLER_REJECTED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_SELLER_REJECTED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_BUYER_REJECTED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }
            }
            "WITHDRAWN" -> {
                // WITHDRAWN uses the canceled-offer stems: "senderCanceledOffer" for the seller.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_SELLER_WITHDRAWN_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_SELLER_WITHDRAWN_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer reads "youCanceledOffer" for both title and body.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$OFFER_BUYER_WITHDRAWN_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$OFFER_BUYER_WITHDRAWN_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }
            }
            "GUARANTEED_CREATED" -> {
                // The three GUARANTEED events have their own stems. GUARANTEED_CREATED is also the
                // only offer event that gets a bubble colour in getBackgroundColor and
                // getTextColor.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$GUARANTEED_OFFER_SELLER_CREATED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$GUARANTEED_OFFER_SELLER_CREATED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer reads "youCreatedGuaranteedOffer" from both maps.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$GUARANTEED_OFFER_BUYER_CREATED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$GUARANTEED_OFFER_BUYER_CREATED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }

            }
            "GUARANTEED_EXPIRED" -> {
                // GUARANTEED_EXPIRED has no colour entry, so it renders in the default bubble with
                // these expired-offer stems.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$GUARANTEED_OFFER_SELLER_EXPIRED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$GUARANTEED_OFFER_SELLER_EXPIRED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer reads "youExpiredGuaranteedOffer" for title and body.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$GUARANTEED_OFFER_BUYER_EXPIRED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$GUARANTEED_OFFER_BUYER_EXPIRED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }

            }
            "GUARANTEED_FAILED" -> {
                // GUARANTEED_FAILED follows the same shape with the failed-offer stems and keeps
                // the default bubble.
                if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$GUARANTEED_OFFER_SELLER_FAILED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$GUARANTEED_OFFER_SELLER_FAILED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer reads "youFailedGuaranteedOffer" for title and body.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(offerMessages.title["$GUARANTEED_OFFER_BUYER_FAILED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else
                            constructAndFormatHTMLString((offerMessages.body["$GUARANTEED_OFFER_BUYER_FAILED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }

            }
            else -> if(isStagingOrDebug())  this.event else this.text

        }
    } ?: if(isStagingOrDebug())  this.event else this.text

}

/**
 * The review texts do not depend on event; only reviewer identity and isSeller matter.
 */
fun ChatMessage.getFormattedReviewMessage(
    isSeller: Boolean,
    titleOnly: Boolean
): CharSequence? {
    // Same language, configuration and placeholder setup as the offer formatter, but against the
    // review maps.
    val lang = getResources().requestLanguage().code
    val reviewMessages = getDataSources().loadAppConfigurations().specialMessage.reviewMessage
    // Review templates can use the amount placeholders as well. A review message with no amount
    // fills {value} with "0".
    val replaceMap = mapOf(
        "{currency}" to (this.currency ?: ""),
        "{value}" to this.amount.formatWithComma()
    )
    // Perspective is chosen by whether the current user wrote the review. When they did, the "left
    // for" keys are used; otherwise the "received from" keys are used. isSeller then picks which
    // counterpart is named.
    return if(this.reviewerId == getDataSources().loadUserId()) {
        // The current user wrote the review while being the seller, so the text describes a review
        // left for the buyer. The "youLeftReviewForBuyer" stem is read for both title and body.
        if(isSeller) {
            TextUtils.concat(
                constructAndFormatHTMLString(
                    "<b>${(reviewMessages.title["$REVIEW_LEFT_FOR_BUYER_KEY"+"_$lang"] ?: "")}</b>",
                    replaceMap
                ), constructAndFormatHTMLString("<br><br>"),
                if(titleOnly) "" else constructAndFormatHTMLString((reviewMessages.body["$REVIEW_LEFT_FOR_BUYER_KEY"+"_$lang"] ?: ""), replaceMap)
            )
        } else {
            // The current user wrote the review as buyer, so the review was left for the seller.
            TextUtils.concat(
                constructAndFormatHTMLString(
                    "<b>${(reviewMessages.title["$REVIEW_LEFT_FOR_SELLER_KEY"+"_$lang"] ?: "")}</b>",
                    replaceMap
                ), constructAndFormatHTMLString("<br><br>"),
                if(titleOnly) "" else
                    constructAndFormatHTMLString((reviewMessages.body["$REVIEW_LEFT_FOR_SELLER_KEY"+"_$lang"] ?: ""), replaceMap)
            )
        }
    } else {
        // Someone else wrote the review and the viewer is the seller, so it came from the buyer. A
        // null reviewerId also lands in this branch whenever loadUserId returns a non-null id.
        if(isSeller) {
            TextUtils.concat(
                constructAndFormatHTMLString(
                    "<b>${(reviewMessages.title["$REVIEW_RECIEVED_FROM_BUYER_KEY"+"_$lang"] ?: "")}</b>",
                    replaceMap
                ), constructAndFormatHTMLString("<br><br>"),
                if(titleOnly) "" else
                    constructAndFormatHTMLString((reviewMessages.body["$REVIEW_RECIEVED_FROM_BUYER_KEY"+"_$lang"] ?: ""), replaceMap)
            )
        } else {
            // Received while the viewer is the buyer, so the review is shown as coming from the
            // seller.
            TextUtils.concat(
                constructAndFormatHTMLString(
                    "<b>${(reviewMessages.title["$REVIEW_RECIEVED_FROM_SELLER_KEY"+"_$lang"] ?: "")}</b>",
                    replaceMap
                ), constructAndFormatHTMLString("<br><br>"),
                if(titleOnly) "" else
                    constructAndFormatHTMLString((reviewMessages.body["$REVIEW_RECIEVED_FROM_SELLER_KEY"+"_$lang"] ?: ""), replaceMap)
            )
        }
    }

}

/**
 * Deposit texts come from paymentMessage. Most events share one title key for both sides and only
 * vary the body key by side. The NEEDS_MANUAL_APPROVAL and PET_DEPOSIT events use a per-side key
 * for both the title and the body.
 */
fun ChatMessage.getFormattedDepositMessage(
    isSeller: Boolean,
    titleOnly: Boolean
): CharSequence? {
   // Same language, configuration and placeholder setup as the other formatters. The {value}
   // placeholder shows the deposit amount with US grouping, so 2500.75 becomes "2,500".
   val lang = getResources().requestLanguage().code
   // Deposit, pet-deposit and installment templates all live in these paymentMessage maps.
   val paymentMessages = getDataSources().loadAppConfigurations().specialMessage.paymentMessage
   val replaceMap = mapOf(
       "{currency}" to (this.currency ?: ""),
       "{value}" to this.amount.formatWithComma()
   )
   // A null event skips the when and uses the trailing fallback, the same as an unknown event.
   return this.event?.let { messageEvent ->
       when(messageEvent) {
           "CREATED" -> {
               // CREATED uses the shared title "paymentRequested". The seller body is
               // "sellerRequestedPayment".
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_CREATED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_CREATED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {
                   // The buyer body is "buyerRequestedPayment", under the same title the seller
                   // sees.
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_CREATED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_CREATED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )
               }
           }
           "PAID" -> {
               // PAID is rendered with the fulfilled stems: the shared title "paymentFulfilled",
               // and for the seller the body "buyerFulfilledPayment".
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_FULFILLED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_FULFILLED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {

                   // The buyer body for PAID is "youFulfilledPayment".
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_FULFILLED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_FULFILLED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )
               }
           }
           "DELIVERED" -> {
               // Only DELIVERED depends on who sent the message. The title is the same on both
               // sides, and the body switches between the SELF and OTHER keys depending on whether
               // the current user sent it.
               if(this.fromId == getDataSources().loadUserId()) {
                   // The current user sent the delivery message and is the seller, so the body is
                   // "sellerConfirmDeliverySelf".
                   if(isSeller) {
                       TextUtils.concat(
                           constructAndFormatHTMLString(
                               "<b>${(paymentMessages.title["$PAYMENT_EVENT_DELIVERED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                               replaceMap
                           ), constructAndFormatHTMLString("<br><br>"),
                           if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_DELIVERY_SELF_KEY"+"_$lang"] ?: ""), replaceMap)
                       )
                   } else {
                       // The current user sent it as buyer, so the body is
                       // "buyerConfirmDeliverySelf".
                       TextUtils.concat(
                           constructAndFormatHTMLString(
                               "<b>${(paymentMessages.title["$PAYMENT_EVENT_DELIVERED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                               replaceMap
                           ), constructAndFormatHTMLString("<br><br>"),
                           if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_DELIVERY_SELF_KEY"+"_$lang"] ?: ""), replaceMap)
                       )
                   }
               } else {
                   // The other party sent the delivery message and the viewer is the seller, so
                   // the body is "sellerConfirmDeliveryOther".
                   if(isSeller) {
                       TextUtils.concat(
                           constructAndFormatHTMLString(
                               "<b>${(paymentMessages.title["$PAYMENT_EVENT_DELIVERED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                               replaceMap
                           ), constructAndFormatHTMLString("<br><br>"),
                           if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_DELIVERY_OTHER_KEY"+"_$lang"] ?: ""), replaceMap)
                       )
                   } else {
                       // The other party sent it and the viewer is the buyer, so the body is
                       // "buyerConfirmDeliveryOther".
                       TextUtils.concat(
                           constructAndFormatHTMLString(
                               "<b>${(paymentMessages.title["$PAYMENT_EVENT_DELIVERED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                               replaceMap
                           ), constructAndFormatHTMLString("<br><br>"),
                           if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_DELIVERY_OTHER_KEY"+"_$lang"] ?: ""), replaceMap)
                       )
                   }
               }
           }
           "UPDATED" -> {
               // UPDATED uses the title "paymentUpdated". The seller body is "youUpdatedPayment".
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_UPDATED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_UPDATED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {
                   // The buyer body for UPDATED is "sellerUpdatedPayment".
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_UPDATED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_UPDATED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )

               }
           }
           "FAILED" -> {
               // On the seller side the body part is always empty styled text. No body key is read
               // and replaceMap is not applied, so the seller sees only the title and the two line
               // breaks.
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_FAILED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString("")
                   )
               } else {
                   // The buyer side reads a body template, so for FAILED the buyer can see more
                   // text than the seller under the same title.
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_EVENT_FAILED_TITLE_KEY"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_FAILED_KEY"+"_$lang"] ?: ""), replaceMap)
                   )

               }
           }
           "NEEDS_MANUAL_APPROVAL" -> {
               // NEEDS_MANUAL_APPROVAL uses one stem per side for both title and body. Seller and
               // buyer therefore get different titles, unlike the events above that share one.
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_SELLER_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {
                   // The buyer reads "buyerNeedsManualApproval" from both maps.
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$PAYMENT_BUYER_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: ""), replaceMap)
                   )
               }
           }
           "PET_DEPOSIT_APPROVED" -> {
               // PET_DEPOSIT_APPROVED reads "sellerPetDepositApproved" for the seller. This event
               // also gets the paid bubble colours in getBackgroundColor and getTextColor.
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$SELLER_PET_DEPOSIT_APPROVED"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$SELLER_PET_DEPOSIT_APPROVED"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {
                   // The buyer reads "buyerPetDepositApproved" for title and body.
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$BUYER_PET_DEPOSIT_APPROVED"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$BUYER_PET_DEPOSIT_APPROVED"+"_$lang"] ?: ""), replaceMap)
                   )
               }
           }
           "PET_DEPOSIT_REQUESTED" -> {
               // PET_DEPOSIT_REQUESTED has no entry in the colour helpers, so it keeps the default
               // bubble. Each side reads its own requested stem.
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$SELLER_PET_DEPOSIT_REQUESTED"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$SELLER_PET_DEPOSIT_REQUESTED"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {
                   // The buyer reads "buyerPetDepositRequested" from both maps.
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$BUYER_PET_DEPOSIT_REQUESTED"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$BUYER_PET_DEPOSIT_REQUESTED"+"_$lang"] ?: ""), replaceMap)
                   )
               }
           }
           "PET_DEPOSIT_NEEDS_MANUAL_APPROVAL" -> {
               // Same shape as before, with the pet-deposit manual-approval stems. This event has
               // no colour entry either.
               if(isSeller) {
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$SELLER_PET_DEPOSIT_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$SELLER_PET_DEPOSIT_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: ""), replaceMap)
                   )
               } else {
                   // The buyer reads "buyerPetDepositNeedsManualApproval" for title and body.
                   TextUtils.concat(
                       constructAndFormatHTMLString(
                           "<b>${(paymentMessages.title["$BUYER_PET_DEPOSIT_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: "")}</b>",
                           replaceMap
                       ), constructAndFormatHTMLString("<br><br>"),
                       if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$BUYER_PET_DEPOSIT_NEEDS_MANUAL_APPROVAL"+"_$lang"] ?: ""), replaceMap)
                   )
               }
           }
           else -> if (isStagingOrDebug()) this.event else this.text
       }
   } ?: if (isStagingOrDebug()) this.event else this.text
}

/**
 * The event is never checked. Every SAFE_PAY message renders the installments text for the
 * viewer's side, including one with a null event.
 */
fun ChatMessage.getFormattedSafePay(isSeller: Boolean, titleOnly: Boolean): CharSequence? {
    // Language and placeholders are set up the same way as in the other formatters.
    val lang = getResources().requestLanguage().code
    // Installment templates are read from the same paymentMessage maps the deposits use. An
    // installment stem equal to a deposit stem would therefore share its text.
    val paymentMessages = getDataSources().loadAppConfigurations().specialMessage.paymentMessage
    val replaceMap = mapOf(
        "{currency}" to (this.currency ?: ""),
        "{value}" to this.amount.formatWithComma()
    )
                // Only isSeller decides the stem: "payInstallmentsSeller" for the seller, read
                // from both the title map and the body map.
                return  if(isSeller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(paymentMessages.title["$PAYMENT_SELLER_INSTALLMENTS_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_SELLER_INSTALLMENTS_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                } else {
                    // The buyer side reads "payInstallmentsBuyer" for title and body.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(paymentMessages.title["$PAYMENT_BUYER_INSTALLMENTS_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else constructAndFormatHTMLString((paymentMessages.body["$PAYMENT_BUYER_INSTALLMENTS_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }

}

/**
 * Video-call texts come from specialMessage.videoCallMessage and are chosen by event and by
 * whether the current user placed the call.
 */
fun ChatMessage.getFormattedVideoCall(
    isSeller: Boolean,
    titleOnly: Boolean
): CharSequence? {
    // Same language setup as the other formatters, against the videoCallMessage maps.
    val lang = getResources().requestLanguage().code
    // Video-call title and body templates are looked up here by stem plus language suffix.
    val videocallMessages = getDataSources().loadAppConfigurations().specialMessage.videoCallMessage
    // Video-call templates can use {currency} and {value} too, with the same null rules: an empty
    // currency and "0" for a missing amount.
    val replaceMap = mapOf(
        "{currency}" to (this.currency ?: ""),
        "{value}" to this.amount.formatWithComma()
    )
    // The caller is whoever sent the message, so the side of each text is chosen by sender
    // identity, not by isSeller.
    val isCaller = this.fromId == getDataSources().loadUserId()
    // A null event falls to the trailing fallback, as in the other formatters.
    return this.event?.let { messageEvent ->
        when(messageEvent) {
            "ENDED" -> {
                // ENDED uses the same key for caller and receiver, so both sides see identical
                // text.
                if(isCaller) {
                  // Caller branch of ENDED: the "videoCallEnded" stem is read for title and body.
                  TextUtils.concat(
                      constructAndFormatHTMLString(
                          "<b>${(videocallMessages.title["$VIDEOCALL_EVENT_ENDED_KEY"+"_$lang"] ?: "")}</b>",
                          replaceMap
                      ), constructAndFormatHTMLString("<br><br>"),
                      if(titleOnly) "" else constructAndFormatHTMLString((videocallMessages.body["$VIDEOCALL_EVENT_ENDED_KEY"+"_$lang"] ?: ""), replaceMap)
                  )
              } else {
                  TextUtils.concat(
                      constructAndFormatHTMLString(
                          "<b>${(videocallMessages.title["$VIDEOCALL_EVENT_ENDED_KEY"+"_$lang"] ?: "")}</b>",
                          replaceMap
                      ), constructAndFormatHTMLString("<br><br>"),
                      if(titleOnly) "" else constructAndFormatHTMLString((videocallMessages.body["$VIDEOCALL_EVENT_ENDED_KEY"+"_$lang"] ?: ""), replaceMap)
                  )
                }
            }
            "DECLINED" -> {
                // DECLINED: the caller sees "videoCallRejectedCaller", and the person who was
                // called sees "videoCallRejectedReceiver".
                if(isCaller) {
                    // The caller's title and body both come from the caller-rejected stem. The
                    // body is left out when titleOnly is true.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(videocallMessages.title["$VIDEOCALL_CALLER_REJECTED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if (titleOnly) "" else constructAndFormatHTMLString(
                            (videocallMessages.body["$VIDEOCALL_CALLER_REJECTED_KEY"+"_$lang"] ?: ""),
                            replaceMap
                        )
                    )
                } else {
                    // The receiver side reads "videoCallRejectedReceiver" from both maps.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(videocallMessages.title["$VIDEOCALL_RECIEVER_REJECTED_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else constructAndFormatHTMLString((videocallMessages.body["$VIDEOCALL_RECIEVER_REJECTED_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }
            }
            // A cancelled call is shown the same way as one that timed out
            "TIMEDOUT", "CANCELLED" -> {
                // The caller reads "videoCallTimedOutCaller" for both TIMEDOUT and CANCELLED.
                if(isCaller) {
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(videocallMessages.title["$VIDEOCALL_CALLER_TIMEDOUT_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if (titleOnly) "" else constructAndFormatHTMLString(
                            (videocallMessages.body["$VIDEOCALL_CALLER_TIMEDOUT_KEY"+"_$lang"] ?: ""),
                            replaceMap
                        )
                    )
                } else {
                    // The receiver reads "videoCallTimedOutReceiver" for both TIMEDOUT and
                    // CANCELLED.
                    TextUtils.concat(
                        constructAndFormatHTMLString(
                            "<b>${(videocallMessages.title["$VIDEOCALL_RECIEVER_TIMEDOUT_KEY"+"_$lang"] ?: "")}</b>",
                            replaceMap
                        ), constructAndFormatHTMLString("<br><br>"),
                        if(titleOnly) "" else constructAndFormatHTMLString((videocallMessages.body["$VIDEOCALL_RECIEVER_TIMEDOUT_KEY"+"_$lang"] ?: ""), replaceMap)
                    )
                }
            }
            else -> if(isStagingOrDebug())  this.event else this.text

        }

    } ?: if(isStagingOrDebug())  this.event else this.text
}

/**
 * Adds {verificationLink} to the usual placeholders, for use in the body template.
 */
fun ChatMessage.getFormattedUserMessages(
    isSeller: Boolean,
    titleOnly: Boolean
): CharSequence? {
    // Same language setup as the other formatters.
    val lang = getResources().requestLanguage().code
    // Verification templates come from the userMessage maps.
    val userMessages = getDataSources().loadAppConfigurations().specialMessage.userMessage
    // {verificationLink} is listed last, so it is replaced after currency and amount. A link that
    // itself contains "{value}" is therefore left as it is, while a currency holding
    // "{verificationLink}" would be filled with the link.
    val replaceMap = mapOf(
        "{currency}" to (this.currency ?: ""),
        "{value}" to this.amount.formatWithComma(),
        "{verificationLink}" to (this.verificationLink ?: "")
    )
    // Only VERIFICATION_REQUESTED is formatted here. A null event takes the else branch.
    return when(this.event) {
            "VERIFICATION_REQUESTED"-> {
                // The seller branch reads the seller stem. Both branches follow the rule that only
                // the recipient of the request sees text.
                if(isSeller) {
                    // The party who sent the request gets an empty string, so only the recipient
                    // sees text. An empty string is not null, so getFormattedMessage passes it
                    // through as empty text.
                    if(this.fromId != getDataSources().loadUserId()) {
                        // The body is fetched as a raw template so the anchor can be spliced in
                        // before the placeholders are filled. A missing key gives an empty body
                        // with no anchor.
                        val message =
                            userMessages.body["$SELLER_VERIFICATION_REQUESTED_FOR_SELLER"+"_$lang"] ?: ""


                        // The body's {verificationLink} placeholder is first swapped for a whole
                        // anchor whose href still holds the literal "{verificationLink}".
                        // constructAndFormatHTMLString then fills that href from replaceMap.
                        // Reversing the order would put the bare link into the text with no
                        // anchor. When verificationLink is null, the href ends up empty.
                        TextUtils.concat(
                            constructAndFormatHTMLString(
                                "<b>${(userMessages.title["$SELLER_VERIFICATION_REQUESTED_FOR_SELLER"+"_$lang"] ?: "")}</b>",
                                replaceMap
                            ), constructAndFormatHTMLString("<br><br>"),
                            if (titleOnly) "" else constructAndFormatHTMLString(
                                message
                                    .replace("{verificationLink}", "<font color='#3FB4F2'><a href=\"{verificationLink}\">"+getAppCtx().getString(R.string.verification_link)+"</a></font>"),
                                replaceMap
                            )
                        )
                    } else       ""
                } else {
                    // The buyer branch has the same flow with
                    // BUYER_VERIFICATION_REQUESTED_FOR_BUYER. The sender of the request gets an
                    // empty string.
                    if(this.fromId != getDataSources().loadUserId()) {
                        // The raw buyer body template, into which the anchor is spliced below.
                        val message =
                            userMessages.body["$BUYER_VERIFICATION_REQUESTED_FOR_BUYER"+"_$lang"] ?: ""

                        // Only the body gets the anchor. A {verificationLink} in the title
                        // template is filled with the bare link value as plain text.
                        TextUtils.concat(
                            constructAndFormatHTMLString(
                                "<b>${(userMessages.title["$BUYER_VERIFICATION_REQUESTED_FOR_BUYER"+"_$lang"] ?: "")}</b>",
                                replaceMap
                            ), constructAndFormatHTMLString("<br><br>"),
                            if (titleOnly) "" else constructAndFormatHTMLString(
                                message
                                    .replace("{verificationLink}", "<font color='#3FB4F2'><a href=\"{verificationLink}\">"+getAppCtx().getString(R.string.verification_link)+"</a></font>"),
                                replaceMap
                            )
                        )
                    } else       ""
                }
            }
            else -> { if(isStagingOrDebug())  this.event else this.text }
    }
}




/**
 * The values are key stems in the configuration maps, and the language suffix is appended at
 * lookup. They must match the configured keys exactly, spelling included. The OFFER_SELLER names
 * give the seller's view, for example "buyerCreatedOffer".
 */
const val OFFER_SELLER_CREATED_KEY = "buyerCreatedOffer"
/**
 * Seller stem for UPDATED, read from both the title map and the body map.
 */
const val OFFER_SELLER_UPDATED_KEY = "senderUpdatedOffer"
/**
 * Seller stem for REJECTED, used for the title and the body.
 */
const val OFFER_SELLER_REJECTED_KEY = "youRejectedOffer"
/**
 * Seller stem for ACCEPTED.
 */
const val OFFER_SELLER_ACCEPTED_KEY = "youAcceptedOffer"
/**
 * Seller stem for WITHDRAWN.
 */
const val OFFER_SELLER_WITHDRAWN_KEY = "senderCanceledOffer"

/**
 * Seller stem for GUARANTEED_CREATED, the offer event that also has a bubble colour.
 */
const val GUARANTEED_OFFER_SELLER_CREATED_KEY = "buyerCreatedGuaranteedOffer"
/**
 * Seller stem for GUARANTEED_EXPIRED.
 */
const val GUARANTEED_OFFER_SELLER_EXPIRED_KEY = "buyerExpiredGuaranteedOffer"
/**
 * Seller stem for GUARANTEED_FAILED.
 */
const val GUARANTEED_OFFER_SELLER_FAILED_KEY = "buyerFailedGuaranteedOffer"

/**
 * The buyer-view counterparts of the offer keys above.
 */
const val OFFER_BUYER_CREATED_KEY = "youCreatedOffer"
/**
 * Buyer stem for UPDATED.
 */
const val OFFER_BUYER_UPDATED_KEY = "youUpdatedOffer"
/**
 * Buyer stem for REJECTED.
 */
const val OFFER_BUYER_REJECTED_KEY = "senderRejectedOffer"
/**
 * Buyer stem for ACCEPTED.
 */
const val OFFER_BUYER_ACCEPTED_KEY = "senderAcceptedOffer"
/**
 * Buyer stem for WITHDRAWN.
 */
const val OFFER_BUYER_WITHDRAWN_KEY = "youCanceledOffer"

/**
 * Buyer stem for GUARANTEED_CREATED.
 */
const val GUARANTEED_OFFER_BUYER_CREATED_KEY = "youCreatedGuaranteedOffer"
/**
 * Buyer stem for GUARANTEED_EXPIRED.
 */
const val GUARANTEED_OFFER_BUYER_EXPIRED_KEY = "youExpiredGuaranteedOffer"
/**
 * Buyer stem for GUARANTEED_FAILED.
 */
const val GUARANTEED_OFFER_BUYER_FAILED_KEY = "youFailedGuaranteedOffer"

/**
 * The review stems. The "Recieved" spelling in the values must stay as it is for the lookups to
 * match.
 */
const val REVIEW_LEFT_FOR_BUYER_KEY = "youLeftReviewForBuyer"
/**
 * Read when the current user wrote the review while being the buyer.
 */
const val REVIEW_LEFT_FOR_SELLER_KEY = "youLeftReviewForSeller"

/**
 * Read when someone else wrote the review and the viewer is the buyer.
 */
const val REVIEW_RECIEVED_FROM_SELLER_KEY = "youRecievedReviewFromSeller"
/**
 * Read when someone else wrote the review and the viewer is the seller.
 */
const val REVIEW_RECIEVED_FROM_BUYER_KEY =  "youRecievedReviewFromBuyer"

/**
 * The title stems, shared by both sides for the same payment event.
 */
const val PAYMENT_EVENT_CREATED_TITLE_KEY = "paymentRequested"
/**
 * Title for PAID events, shared by both sides.
 */
const val PAYMENT_EVENT_FULFILLED_TITLE_KEY = "paymentFulfilled"
/**
 * Title for UPDATED, shared by both sides.
 */
const val PAYMENT_EVENT_UPDATED_TITLE_KEY = "paymentUpdated"
/**
 * Title for FAILED, shared by both sides.
 */
const val PAYMENT_EVENT_FAILED_TITLE_KEY = "paymentFailed"
/**
 * Title for all four DELIVERED cases of sender and side.
 */
const val PAYMENT_EVENT_DELIVERED_TITLE_KEY = "paymentDelivered"

/**
 * Buyer body for PAID.
 */
const val PAYMENT_BUYER_FULFILLED_KEY = "youFulfilledPayment"
/**
 * Buyer body for UPDATED.
 */
const val PAYMENT_BUYER_UPDATED_KEY = "sellerUpdatedPayment"
/**
 * This value is the same as PAYMENT_EVENT_FAILED_TITLE_KEY. It is read from the body map while the
 * other is read from the title map, so the two entries do not collide.
 */
const val PAYMENT_BUYER_FAILED_KEY = "paymentFailed"
/**
 * Buyer title and body for NEEDS_MANUAL_APPROVAL.
 */
const val PAYMENT_BUYER_NEEDS_MANUAL_APPROVAL =  "buyerNeedsManualApproval"
/**
 * Buyer title and body for every SAFE_PAY message.
 */
const val PAYMENT_BUYER_INSTALLMENTS_KEY =  "payInstallmentsBuyer"
/**
 * Buyer body for CREATED, under the shared "paymentRequested" title.
 */
const val PAYMENT_BUYER_CREATED_KEY = "buyerRequestedPayment"
/**
 * Buyer body for DELIVERED when the other party sent the message.
 */
const val PAYMENT_BUYER_DELIVERY_OTHER_KEY = "buyerConfirmDeliveryOther"
/**
 * Buyer body for DELIVERED when the current user sent the message.
 */
const val PAYMENT_BUYER_DELIVERY_SELF_KEY = "buyerConfirmDeliverySelf"

/**
 * Seller body for PAID.
 */
const val PAYMENT_SELLER_FULFILLED_KEY = "buyerFulfilledPayment"
/**
 * Seller body for UPDATED.
 */
const val PAYMENT_SELLER_UPDATED_KEY = "youUpdatedPayment"
/**
 * Seller title and body for NEEDS_MANUAL_APPROVAL.
 */
const val PAYMENT_SELLER_NEEDS_MANUAL_APPROVAL = "sellerNeedsManualApproval"
/**
 * Seller title and body for every SAFE_PAY message.
 */
const val PAYMENT_SELLER_INSTALLMENTS_KEY =  "payInstallmentsSeller"
/**
 * Seller body for CREATED.
 */
const val PAYMENT_SELLER_CREATED_KEY = "sellerRequestedPayment"
/**
 * Seller body for DELIVERED when the other party sent the message.
 */
const val PAYMENT_SELLER_DELIVERY_OTHER_KEY = "sellerConfirmDeliveryOther"
/**
 * Seller body for DELIVERED when the current user sent the message.
 */
const val PAYMENT_SELLER_DELIVERY_SELF_KEY = "sellerConfirmDeliverySelf"

/**
 * These pet-deposit stems serve as both the title key and the body key for their side.
 */
const val BUYER_PET_DEPOSIT_APPROVED = "buyerPetDepositApproved"
/**
 * Seller stem for PET_DEPOSIT_APPROVED.
 */
const val SELLER_PET_DEPOSIT_APPROVED = "sellerPetDepositApproved"

/**
 * Buyer stem for PET_DEPOSIT_REQUESTED.
 */
const val BUYER_PET_DEPOSIT_REQUESTED = "buyerPetDepositRequested"
/**
 * Seller stem for PET_DEPOSIT_REQUESTED.
 */
const val SELLER_PET_DEPOSIT_REQUESTED = "sellerPetDepositRequested"

/**
 * Buyer stem for PET_DEPOSIT_NEEDS_MANUAL_APPROVAL.
 */
const val BUYER_PET_DEPOSIT_NEEDS_MANUAL_APPROVAL = "buyerPetDepositNeedsManualApproval"
/**
 * Seller stem for PET_DEPOSIT_NEEDS_MANUAL_APPROVAL.
 */
const val SELLER_PET_DEPOSIT_NEEDS_MANUAL_APPROVAL = "sellerPetDepositNeedsManualApproval"

/**
 * The caller and receiver variants are chosen by isCaller in getFormattedVideoCall.
 */
const val VIDEOCALL_CALLER_REJECTED_KEY = "videoCallRejectedCaller"
/**
 * Receiver stem for DECLINED.
 */
const val VIDEOCALL_RECIEVER_REJECTED_KEY = "videoCallRejectedReceiver"

/**
 * Caller stem for TIMEDOUT and CANCELLED.
 */
const val VIDEOCALL_CALLER_TIMEDOUT_KEY =  "videoCallTimedOutCaller"
/**
 * Receiver stem for TIMEDOUT and CANCELLED.
 */
const val VIDEOCALL_RECIEVER_TIMEDOUT_KEY = "videoCallTimedOutReceiver"

/**
 * The only video-call stem shared by caller and receiver, used for ENDED.
 */
const val VIDEOCALL_EVENT_ENDED_KEY = "videoCallEnded"

/**
 * These stems serve as both the title key and the body key, and the body is expected to contain
 * {verificationLink}.
 */
const val BUYER_VERIFICATION_REQUESTED_FOR_BUYER = "buyerVerificationRequestForBuyer"
/**
 * Read in the seller branch of getFormattedUserMessages, for both title and body.
 */
const val SELLER_VERIFICATION_REQUESTED_FOR_SELLER = "sellerVerificationRequestForSeller"

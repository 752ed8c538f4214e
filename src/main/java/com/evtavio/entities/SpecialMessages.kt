/*
 * Holds default chat event texts, grouped by event kind: video calls, offers, reviews, payments
 * and user verification. Each of the five properties is a SpecialMessageTypeData built from two
 * maps. The first map holds short titles and the second holds longer dialog bodies. Every key is
 * an event name with an "_ar" or "_en" suffix, and both languages sit in the same map, so a lookup
 * has to add the language suffix to the event name. Bodies may hold brace placeholders such as
 * {currency}, {value} or {verificationLink} and inline tags such as <b>, <br> and </br>, so the
 * caller must fill and render them.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class SpecialMessages(
    @SerializedName("videoCallMessage")
    val videoCallMessage: SpecialMessageTypeData = SpecialMessageTypeData(
        mapOf(
            "videoCallEnded_ar" to "مكالمة فيديو",
            "videoCallEnded_en" to "Video call",
            "videoCallTimedOutCaller_ar" to "مكالمة فيديو فائتة",
            "videoCallTimedOutCaller_en" to "Missed video call",
            "videoCallTimedOutReceiver_ar" to "مكالمة فيديو فائتة",
            "videoCallTimedOutReceiver_en" to "You missed a video call",
            "videoCallRejectedCaller_ar" to "تم رفض مكالمة الفيديو",
            "videoCallRejectedCaller_en" to "Video call rejected",
            "videoCallRejectedReceiver_ar" to "تم رفض مكالمة الفيديو",
            "videoCallRejectedReceiver_en" to "Video call rejected",
        ),
        mapOf(
            "videoCallEnded_ar" to "انتهت مكالمة الفيديو",
            "videoCallEnded_en" to "The video call has ended",
            "videoCallTimedOutCaller_ar" to "لم يتم الرد على مكالمة الفيديو الخاصة بك ، يرجى المحاولة مرة أخرى لاحقًا",
            "videoCallTimedOutCaller_en" to "Your video call was not answered, please try again later",
            "videoCallTimedOutReceiver_ar" to "فاتتك مكالمة فيديو",
            "videoCallTimedOutReceiver_en" to "You missed a video call",
            "videoCallRejectedCaller_ar" to "تم رفض طلبك لمكالمة الفيديو",
            "videoCallRejectedCaller_en" to "Your request for a video call was rejected",
            "videoCallRejectedReceiver_ar" to "لقد رفضت طلب الانضمام إلى مكالمة فيديو",
            "videoCallRejectedReceiver_en" to "You have rejected the request to join a video call",
        )
    ),
    @SerializedName("offerMessage")
    val offerMessage: SpecialMessageTypeData = SpecialMessageTypeData(
        mapOf(
            //Title
            "youCreatedOffer_ar" to "لقد أرسلت عرض بقيمة {currency} {value}",
            "youCreatedOffer_en" to "You made an offer for {currency} {value}",
            "buyerCreatedOffer_ar" to "وصلك عرض جديد",
            "buyerCreatedOffer_en" to "Offer Received",
            "youAcceptedOffer_ar" to "تم قبول العرض",
            "youAcceptedOffer_en" to "Offer Accepted",
            "senderAcceptedOffer_en" to "Offer Accepted",
            "senderAcceptedOffer_ar" to "تم قبول العرض",
            "youRejectedOffer_ar" to "تم رفض العرض",
            "youRejectedOffer_en" to "Offer Rejected",
            "senderUpdatedOffer_ar" to "تم تعديل العرض",
            "senderUpdatedOffer_en" to "Offer Updated",
            "youUpdatedOffer_ar" to "قمت بتعديل عرضك الي {currency} {value}",
            "youUpdatedOffer_en" to "You edited your offer to {currency} {value}",
            "youCanceledOffer_ar" to "قمت بإلغاء عرضك",
            "youCanceledOffer_en" to "You canceled your offer",
            "senderCanceledOffer_ar" to "قمت بإلغاء عرضك",
            "senderCanceledOffer_en" to "Offer Canceled",

            ///Guaranteed Offer Titles

            "youCreatedGuaranteedOffer_ar" to "تم إرسال عرض مضمون",
            "youCreatedGuaranteedOffer_en" to "Guaranteed offer sent",
            "buyerCreatedGuaranteedOffer_ar" to "تم استلام العرض المضمون",
            "buyerCreatedGuaranteedOffer_en" to "Guaranteed offer received",
            "youFailedGuaranteedOffer_ar" to "عملية الدفع فشلت",
            "youFailedGuaranteedOffer_en" to "Payment failed",
            "buyerFailedGuaranteedOffer_ar" to "عملية الدفع فشلت",
            "buyerFailedGuaranteedOffer_en" to "Payment failed",
            "youExpiredGuaranteedOffer_ar" to "العرض المضمون انتهت صلاحيته",
            "youExpiredGuaranteedOffer_en" to "Guaranteed offer expired",
            "buyerExpiredGuaranteedOffer_ar" to "العرض المضمون انتهت صلاحيته",
            "buyerExpiredGuaranteedOffer_en" to "Guaranteed offer expired"
        ),
        mapOf(
            //Dialog message
            "youCreatedOffer_ar" to "عند قبول عرضك ستتمكن انت والبائع من ترك تقييم لبعضكم البعض.",
            "youCreatedOffer_en" to "Once your offer is accepted, you and the seller will be able to leave each other reviews.",
            "buyerCreatedOffer_ar" to "وصلك عرض بقيمة <b>{currency} {value}</b>. " +
                    " " +
                    "بإمكانك قبول او رفض العرض. عند القبول بإمكانك ترك تقييم للمشتري أو طلب دفع.",
            "buyerCreatedOffer_en" to "You received an offer for <b>{currency} {value}.</b> " +
                    "You can accept or reject this offer. Once you accept you can leave a review or " +
                    "request a payment from the buyer.",
            "youAcceptedOffer_en" to "You accepted the offer for <b>{currency} {value}.</b> " +
                    "Continue chatting to arrange exchange and payment.",
            "youAcceptedOffer_ar" to "لقد قبلت العرض بقيمة <b>{currency} {value}</b>. " +
                    "تابع الدردشة مع المشتري للاتفاق على التوصيل والدفع.",
            "senderAcceptedOffer_en" to "Your offer for <b>{currency} {value}</b> was accepted by " +
                    "the seller. Continue chatting to arrange exchange and payment.",
            "senderAcceptedOffer_ar" to "تم قبول عرضك بقيمة <b>{currency} {value}</b> من قبل البائع. " +
                    "تابع الدردشة للاتفاق على التوصيل والدفع.",
            "youRejectedOffer_ar" to "لقد قمت برفض العرض المرسل اليك بقيمة <b>{currency} {value}</b>",
            "youRejectedOffer_en" to "You rejected the offer for <b>{currency} {value}</b>",
            "senderRejectedOffer_ar" to "تم رفض عرضك بقيمة  <b>{currency} {value}</b> " +
                    "من قبل البائع. بامكانك ارسال عرض جديد في اي وقت.",
            "senderRejectedOffer_en" to "Your offer for <b>{currency} {value}</b> was rejected " +
                    "by the seller. You can make another offer anytime.",
            "senderUpdatedOffer_ar" to "تم تعديل العرض من قبل المشتري الى <b>{currency} {value}</b>",
            "senderUpdatedOffer_en" to "the buyer updated the offer to <b>{currency} {value}</b>",
            "youUpdatedOffer_ar" to "عند قبول عرضك ستتمكن انت والبائع من ترك تقييم لبعضكم البعض.",
            "youUpdatedOffer_en" to "Once your offer is accepted, " +
                    "you and the seller will be able to leave each other reviews.",
            "youCanceledOffer_ar" to "بإمكانك ارسال عرض جديد في وقت لاحق.",
            "youCanceledOffer_en" to "You can always make a new offer later.",
            "senderCanceledOffer_ar" to "لقد قام المشتري بإلغاء عرضه بقيمة <b>{currency} {value}</b>",
            "senderCanceledOffer_en" to "The buyer canceled his offer for {currency} {value}.",

            //Guaranteed Offer Dialog Message
            "youCreatedGuaranteedOffer_ar" to "لقد أرسلت عرضًا مضمونًا بقيمة <b>{currency} {value}</b>." +
                    " بمجرد قبول البائع لعرضك ،" +
                    " سيتم تحصيل الرسوم من بطاقتك وسيتم الاحتفاظ بالمبلغ في حسابنا حتى تتلقى طلبك." +
                    "</br></br>" +
                    "بمجرد تأكيد استلام طلبك ،" +
                    " سيتمكن البائع من سحب المبلغ. إذا لم تستلم طلبك ،" +
                    " فسيتم رد دفعتك.",
            "youCreatedGuaranteedOffer_en" to "You sent a guaranteed offer of <b>{currency} {value}</b>." +
                    " Once the seller accepts your offer, your card will be charged and" +
                    " the amount will be held in escrow until you receive your order." +
                    "</br></br>" +
                    "Once you confirm receiving your order, the seller will be able to withdraw the" +
                    " amount. If you do not receive your order, your payment will be refunded.",
            "buyerCreatedGuaranteedOffer_ar" to "لقد تلقيت عرضًا مضمونًا بقيمة <b>{currency} {value}</b>." +
                    " إذا قبلت العرض ،" +
                    " فسيتم تحصيل الرسوم من بطاقة المشتري وسيظل المبلغ في حسابنا حتى يتم تسليم الطلب" +
                    " إلى المشتري." +
                    "</br></br>" +
                    " بمجرد تأكيدك أنت والمشتري للتسليم ،" +
                    " ستتمكن من سحب المبلغ إلى حسابك المصرفي.",
            "buyerCreatedGuaranteedOffer_en" to "You received a guaranteed offer of <b>{currency} {value}.</b> " +
                    "If you accept the offer, the buyer’s card will be charged and the amount will " +
                    "remain in your Pending Balance until the order is delivered to the buyer." +
                    "</br></br>" +
                    "Once you and the buyer confirm delivery, you will be able to withdraw the amount " +
                    "to your bank account.",
            "youFailedGuaranteedOffer_ar" to "لم نتمكن من شحن البطاقة الموجودة لديك في الملف." +
                    " الرجاء محاولة إرسال عرض مضمون جديد باستخدام بطاقة مختلفة" +
                    " أو اطلب من البائع إرسال طلب دفع إليك عندما تكون مستعدًا للدفع.",
            "youFailedGuaranteedOffer_en" to "We were not able to charge the card you have on file." +
                    " Please try to send a new guaranteed offer using a different card OR ask the " +
                    "seller to send you a payment request when you’re ready to make payment.",
            "buyerFailedGuaranteedOffer_ar" to "لم نتمكن من تحصيل رسوم من بطاقة المشتري مقابل مبلغ العرض الذي أرسله." +
                    " يمكن أن يحدث هذا بسبب مجموعة متنوعة من الأسباب." +
                    " يُرجى إرسال طلب دفع إليهم حتى يتمكنوا من المحاولة مرة أخرى." +
                    " اضغط على زر ”طلب الدفع” للمتابعة.",
            "buyerFailedGuaranteedOffer_en" to "We were not able to charge the buyer’s card for the offer amount they sent." +
                    " This could happen due to a variety of reasons. Please send them a payment" +
                    " request so they could try again." +
                    " Press the “Request Payment” button to proceed.",
            "youExpiredGuaranteedOffer_ar" to "انتهت صلاحية العرض المضمون الذي أرسلته. يمكنك إما إرسال عرض مضمون جديد أو مطالبة البائع بإرسال طلب دفع إليك عندما تكون مستعدًا للدفع.",
            "youExpiredGuaranteedOffer_en" to "The guaranteed offer you sent has expired. You can either send a new guaranteed offer OR ask the seller to send you payment request when you’re ready to pay.",
            "buyerExpiredGuaranteedOffer_ar" to "انتهت صلاحية العرض المضمون الذي أرسله المشتري. أرسل لهم طلب دفع إذا كنت تريدهم أن يقوموا بالدفع.",
            "buyerExpiredGuaranteedOffer_en" to "The guaranteed offer sent by the buyer has expired. Send them a payment request if you want them to make payment."
        )
    ),

    @SerializedName("reviewMessage")
    val reviewMessage: SpecialMessageTypeData = SpecialMessageTypeData(
        mapOf(
            "youLeftReviewForSeller_ar" to "لقد تركت تقييم للبائع",
            "youLeftReviewForSeller_en" to "You left a review for the seller",
            "youRecievedReviewFromSeller_ar" to "لقد تلقيت تقييم",
            "youRecievedReviewFromSeller_en" to "You received a review",
            "youLeftReviewForBuyer_ar" to "لقد تركت تقييم للمشتري",
            "youLeftReviewForBuyer_en" to "You left a review for the buyer",
            "youRecievedReviewFromBuyer_ar" to "لقد تلقيت تقييم",
            "youRecievedReviewFromBuyer_en" to "You received a review"
        ),
        mapOf(
            "youLeftReviewForSeller_ar" to "بامكانك تغيير تقييمك خلال ال١٤ يوم القادمين.",
            "youLeftReviewForSeller_en" to "In case anything changes in the next 14 days, you can change the review you left for the seller.",
            "youRecievedReviewFromSeller_ar" to "لقت تلقيت تقييم من البائع. سيظهر في ملفك الشخصي بعد الموافقة عيه من فريق المراقبة.",
            "youRecievedReviewFromSeller_en" to "You received a review from the seller. It will be visible in your profile once its approved by our moderation team.",
            "youLeftReviewForBuyer_ar" to "بامكانك تغيير تقييمك خلال ال١٤ يوم القادمين.",
            "youLeftReviewForBuyer_en" to "In case anything changes in the next 14 days, you can change the review you left for the buyer.",
            "youRecievedReviewFromBuyer_ar" to "لقت تلقيت تقييم من المشتري. سيظهر في ملفك الشخصي بعد الموافقة عليه من فريق المراقبة.",
            "youRecievedReviewFromBuyer_en" to "You received a review from the buyer</br>. It will be visible in your profile once its approved by our moderation team.",
        )
    ),

    @SerializedName("paymentMessage")
    val paymentMessage: SpecialMessageTypeData = SpecialMessageTypeData(
        mapOf(
            "paymentRequested_ar" to "طلب دفع",
            "paymentRequested_en" to "Payment requested",
            "paymentUpdated_ar" to "تم تعديل طلب الدفع",
            "paymentUpdated_en" to "Payment request edited",
            "paymentFulfilled_ar" to "تم الدفع بنجاح",
            "paymentFulfilled_en" to "Payment successful",
            "paymentFailed_ar" to "عملية الدفع لم تنجح",
            "paymentFailed_en" to "Payment failed",
            "paymentDelivered_ar" to "تم تأكيد التسليم",
            "paymentDelivered_en" to "Delivery confirmed",
            "payInstallmentsBuyer_ar" to "الدفع على أقساط",
            "payInstallmentsBuyer_en" to "Paying in installments",
            "payInstallmentsSeller_ar" to "خيار التقسيط",
            "payInstallmentsSeller_en" to "Installments Option",

            //Pet Deposit
            "buyerPetDepositRequested_en" to "Pay deposit requested",
            "buyerPetDepositRequested_ar" to "عملية دفع حجز",
            "sellerPetDepositRequested_en" to "Pay deposit requested",
            "sellerPetDepositRequested_ar" to "عملية دفع حجز",

            "buyerPetDepositApproved_en" to "Pay deposit approved",
            "buyerPetDepositApproved_ar" to "تم الموافقة على عملية دفع الحجز",
            "sellerPetDepositApproved_en" to "Pay deposit approved",
            "sellerPetDepositApproved_ar" to "تم الموافقة على عملية دفع الحجز",

            "buyerPetDepositNeedsManualApproval_en" to "Pay deposit pending approval",
            "buyerPetDepositNeedsManualApproval_ar" to "عملية دفع الحجز في انتظار الموافقة",
            "sellerPetDepositNeedsManualApproval_en" to "Pay deposit pending approval",
            "sellerPetDepositNeedsManualApproval_ar" to "عملية دفع الحجز في انتظار الموافقة"
        ),
        mapOf(
            // PaymentMessage
            "sellerRequestedPayment_ar" to "تم إرسال طلب الدفع " +
                    "  " +
                    "للمشتري بقيمة <b>{currency} {value}</b> " +
                    "يمكنك تعديل المبلغ في أي وقت قبل اتمام عملية الدفع.",
            "sellerRequestedPayment_en" to "You requested a payment of " +
                    "<b>{currency} {value}</b> from the buyer. " +
                    "You can edit the payment anytime before they pay.",
            "buyerRequestedPayment_ar" to "لقد تم طلب إيداع مبلغ <b>{currency} {value}</b> من قبل البائع." +
                    " <br><br><b>الودائع المدفوعة من خلال كامليست آمنة ومحمية بنسبة 100٪ بواسطة برنامجنا لحماية المشتري.",
            "buyerRequestedPayment_en" to "The seller has requested a <b>payment of {currency} {value}</b> pay now to reserve your order<br><br><b>Payments paid through Camlist are secure and 100% " +
                    "protected by the Camlist Buyer Protection Program.</b>",
            "youUpdatedPayment_ar" to "تم إرسال طلب الدفع " +
                    " للمشتري بقيمة <b>{currency} {value}</b> ، " +
                    "يمكنك تعديل المبلغ في أي وقت قبل اتمام عملية الدفع.",
            "youUpdatedPayment_en" to "You requested a payment of <b>{currency} {value}</b> from the buyer." +
                    " You can edit the payment anytime before they pay.",
            "sellerUpdatedPayment_ar" to "لقد تم طلب إيداع مبلغ <b>{currency} {value}</b> من قبل البائع. <br><br><b>الودائع المدفوعة من خلال كامليست آمنة ومحمية بنسبة 100٪ بواسطة برنامجنا لحماية المشتري.</b>",
            "sellerUpdatedPayment_en" to "The seller has requested a <b>payment of {currency} {value}</b> pay now to reserve your order<br><br><b>Payments paid through Camlist are secure and 100% " +
                    "protected by the Camlist Buyer Protection Program.</b>",
            "youFulfilledPayment_ar" to "لقد قمت بدفع مبلغ <b>{currency} {value}</b> لحجز المنتج من " +
                    "البائع بنجاح. الرجاء التواصل مع البائع لإتمام عملية الشراء.",
            "youFulfilledPayment_en" to "You have successfully paid the amount of <b>{currency} {value}</b> to reserve your order." +
                    " Please arrange delivery with the seller",
            "buyerFulfilledPayment_ar" to "تمت عملية دفع الدفع " +
                    " بقيمة <b>{currency} {value}</b> من قبل المشتري " +
                    "بنجاح. يمكنك مشاهدة التفاصيل في صفحة حسابك الشخصي.",
            "buyerFulfilledPayment_en" to "You have successfully received <b>{currency} {value}</b> in your account. Please check your balance in the profile screen.",
            "paymentFailed_ar" to "لم تنجح عملية الدفع بقيمة <b>{currency} {value}</b>" +
                    "  " +
                    "الرجاء التواصل مع البنك.",
            "paymentFailed_en" to "Your payment of <b>{currency} {value}</b> failed. Please try again with a different card or contact your bank.",
            "buyerConfirmDeliverySelf_en" to "You have confirmed the delivery of your purchase.",
            "buyerConfirmDeliverySelf_ar" to "لقد أكدت استلام مشترياتك.",
            "buyerConfirmDeliveryOther_en" to "The seller has confirmed the delivery of the purchase.",
            "buyerConfirmDeliveryOther_ar" to "أكد البائع تسليم الشراء.",
            "sellerConfirmDeliverySelf_ar" to "لقد أكدت تسليم الشراء.",
            "sellerConfirmDeliverySelf_en" to "You have confirmed the delivery of this purchase.",
            "sellerConfirmDeliveryOther_ar" to "أكد المشتري استلام الشراء.",
            "sellerConfirmDeliveryOther_en" to "The buyer has confirmed the delivery of the purchase.",
            "payInstallmentsBuyer_ar" to "نساعدك الآن على شراء أي حيوان أليف تجده على تطبيقنا بأقساط شهرية وفائدة 0٪!</br>نحن ندفع للبائع السعر الكامل ، وأنت تسدده لنا على أقساط. اقرأ المقالة أدناه للحصول على مزيد من المعلومات",
            "payInstallmentsBuyer_en" to "We now help you to buy any pet you find on our app with monthly installments and 0% interest!</br>\n" +
                    "We pay the seller the FULL price, and you pay us back in installments. Read the article below for more info on how this works.",
            "payInstallmentsSeller_ar" to "يريد المشتري الدفع بالتقسيط. إنه خيار جديد لمساعدة البائعين على تطبيقنا!\n" +
                    "سندفع لك السعر بالكامل ، وسنقوم نحن بتقسيط المبلغ للمشتري. اقرأ المقالة أدناه للحصول على مزيد من المعلومات",
            "payInstallmentsSeller_en" to "The buyer wants to use our installments option to buy from you. It's a new option to help our sellers!</br>\n" +
                    "Basically we will pay you the FULL price, and the buyer will pay us back in installments. Read the article below for more info on how this works.",

            //Pet Deposit
            "buyerPetDepositRequested_en" to "Pay deposit requested",
            "buyerPetDepositRequested_ar" to "عملية دفع حجز",
            "sellerPetDepositRequested_en" to "Pay deposit requested",
            "sellerPetDepositRequested_ar" to "عملية دفع حجز",

            "buyerPetDepositApproved_en" to "Pay deposit approved",
            "buyerPetDepositApproved_ar" to "تم الموافقة على عملية دفع الحجز",
            "sellerPetDepositApproved_en" to "Pay deposit approved",
            "sellerPetDepositApproved_ar" to "تم الموافقة على عملية دفع الحجز",

            "buyerPetDepositNeedsManualApproval_en" to "Pay deposit pending approval",
            "buyerPetDepositNeedsManualApproval_ar" to "عملية دفع الحجز في انتظار الموافقة",
            "sellerPetDepositNeedsManualApproval_en" to "Pay deposit pending approval",
            "sellerPetDepositNeedsManualApproval_ar" to "عملية دفع الحجز في انتظار الموافقة"

        ),
    ),

    @SerializedName("userMessage")
    val userMessage: SpecialMessageTypeData = SpecialMessageTypeData(
        mapOf(
            "sellerVerificationRequestForSeller_en" to "Verification requested",
            "sellerVerificationRequestForSeller_ar" to "طلب التحقق من الهويه",
            "buyerVerificationRequestForBuyer_en" to "Verification requested",
            "buyerVerificationRequestForBuyer_ar" to "طلب التحقق من الهويه",
        ),
        mapOf(
            "sellerVerificationRequestForSeller_en" to "To continue you need to verify your identity, you can do that by using this <b>{verificationLink}</b>",
            "sellerVerificationRequestForSeller_ar" to "للمتابعة، نحتاج إلى التحقق من هويتك ، يمكنك القيام بذلك باستخدام <b>{verificationLink}</b>",
            "buyerVerificationRequestForBuyer_en" to "To continue you need to verify your identity, you can do that by using this <b>{verificationLink}</b>",
            "buyerVerificationRequestForBuyer_ar" to "للمتابعة، نحتاج إلى التحقق من هويتك ، يمكنك القيام بذلك باستخدام <b>{verificationLink}</b>",
        )
    )
)

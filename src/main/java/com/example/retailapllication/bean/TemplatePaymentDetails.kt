/*
 * Holds payment configuration, payment method or saved card data in one mutable class, where each
 * constructor fills a different subset of the nullable fields and leaves the rest null. Entries
 * can nest through details, a list of this same type, so one method entry can carry its own
 * sub-entries. Code reading an instance has to know which constructor built it before relying on
 * any field.
 */
package com.example.retailapllication.bean

class TemplatePaymentDetails {
    var configId:Int? = null
    var status: String? = null


    var dataAcceptedAt: String? = null
    var cardName: String? = null


    var paygateway: String? = null

    /**
     * Nested entries of this same type; only the seven-argument constructor sets it, otherwise it
     * stays null.
     */
    var details : List<TemplatePaymentDetails>? = null
    var cardType: String? = null

    var payOpt: String? = null
    var methodName: String? = null
    var methodId: Int? = null
    var paymentdevice: String? = null

    var typeId: Int? = null

    var typeName: String? = null

    var payatcounter: String? = null
    var activeStatus: String? = null
    var configName: String? = null

    constructor(configId: Int?, configName: String?, activeStatus: String?) {
        this.configId = configId
        this.configName = configName

        this.activeStatus = activeStatus
    }


    /**
     * Same fields as the three-argument form, plus a non-null payatcounter.
     */
    constructor(configId: Int?, configName: String?, activeStatus: String?,payatcounter:String) {
        this.configId = configId
        this.configName = configName

        this.activeStatus = activeStatus
        this.payatcounter = payatcounter

    }


    /**
     * Fills the method-side fields (methodId, methodName, payOpt, cardType, details, paygateway)
     * and leaves configId and configName null.
     */
    constructor(methodId: Int?, methodName: String?, activeStatus: String?,payOpt:String?,cardType:String?,details:List<TemplatePaymentDetails>,paygateway:String) {
        this.methodId = methodId
        this.methodName=methodName

        this.activeStatus = activeStatus
        this.payOpt=payOpt

        this.cardType=cardType
        this.details=details
        this.paygateway=paygateway
    }

    /**
     * Stores methodId and methodName into configId and configName, so readers of this shape must
     * look at the config fields, not methodId or methodName.
     */
    constructor(methodId: Int?, methodName: String?, activeStatus: String?,payOpt:String,cardType:String,paymentdevice:String) {
        this.configId = methodId
        this.configName = methodName
        this.activeStatus = activeStatus
        this.typeName = typeName
        this.typeId = typeId
        this.paymentdevice=paymentdevice

    }

    /**
     * Fills the card fields cardName, dataAcceptedAt and status, plus paymentdevice.
     */
    constructor(cardName: String?, dataAcceptedAt: String?, status: String?,cardId:String,transactiontype:String,cardNo:String,subscribed:String,cardExpire:String,paymentdevice:String) {
        this.cardName = cardName
        this.dataAcceptedAt = dataAcceptedAt
        this.status = status
        this.paymentdevice=paymentdevice

    }
}

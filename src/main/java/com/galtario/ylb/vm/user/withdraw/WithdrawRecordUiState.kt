/*
 * Carries one withdrawal record to the UI and implements Parcelable by hand, so it can be passed
 * between Android components. writeToParcel writes the ten constructor fields in one fixed order
 * and CREATOR reads them back in that same order, so the two lists must change together. The
 * ¥-prefixed amounts are not parcelled; they are rebuilt from the raw amounts whenever an instance
 * is constructed, including after unparcelling.
 */
package com.galtario.ylb.vm.user.withdraw

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the build shrinks code.
 */
@Keep
data class WithdrawRecordUiState(
    /** 记录唯一标识 */
    val id: Long,
    
    /** 提现金币数量（原始值，不含符号） */
    val coinAmount: String,
    
    /** 状态码 */
    val status: Int,
    
    /** 状态文案 */
    val statusText: String,
    
    /** 拒绝原因，可能为 null */
    val refuseReason: String?,
    
    /** 到账金额原始值（不含符号） */
    val cnyAmount: String,
    
    /** 手续费原始值（不含符号） */
    val feeAmount: String,
    
    /** 收款人真实姓名 */
    val realName: String,
    
    /** 收款支付宝账号 */
    val alipayAccount: String,
    
    /** 申请时间字符串 */
    val createdAt: String,
) : Parcelable {

    // ── UI 辅助属性 ──────────────────────────────────────────────────────────

    /** 带 ¥ 符号的到账金额 */
    val cnyAmountWithSymbol: String = "¥$cnyAmount"

    /** 带 ¥ 符号的手续费 */
    val feeAmountWithSymbol: String = "¥$feeAmount"

    // ── Parcelable 实现 ──────────────────────────────────────────────────────

    override fun describeContents(): Int = 0

    /**
     * The order of these writes defines the parcel layout, and refuseReason is the only value that
     * may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(coinAmount)
            writeInt(status)
            writeString(statusText)
            writeString(refuseReason)
            writeString(cnyAmount)
            writeString(feeAmount)
            writeString(realName)
            writeString(alipayAccount)
            writeString(createdAt)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawRecordUiState> {
        /**
         * Every field except refuseReason is read with !!, so a null in any other slot throws;
         * cnyAmount "9.80" comes back with cnyAmountWithSymbol "¥9.80".
         */
        override fun createFromParcel(source: Parcel): WithdrawRecordUiState =
            WithdrawRecordUiState(
                id = source.readLong(),
                coinAmount = source.readString()!!,
                status = source.readInt(),
                statusText = source.readString()!!,
                refuseReason = source.readString(),
                cnyAmount = source.readString()!!,
                feeAmount = source.readString()!!,
                realName = source.readString()!!,
                alipayAccount = source.readString()!!,
                createdAt = source.readString()!!,
            )

        /**
         * The framework fills this array itself, so it starts with every slot null.
         */
        override fun newArray(size: Int): Array<WithdrawRecordUiState?> =
            arrayOfNulls(size)
    }
}

/*
 * Turns an incoming link into NavDirections for a destination screen, from either a parsed Uri or
 * a raw scanned string. Both overloads first pick the DeepLink entry whose type matches the link,
 * then read identifiers and wrap them in page params for the matching directions class. The Uri
 * overload reads the host and named query parameters. The string overload reads trailing path
 * segments and uses the QR-scan directions. Unmatched links, and missing or non-numeric values
 * where a number is needed, give null instead of throwing.
 */
package com.galtario.ylb.model

import android.net.Uri
import androidx.navigation.NavDirections
import app.nav.GoodsAssistDetailDirections
import app.nav.GoodsRankingDirections
import app.nav.GroupBuyingDetailDirections
import app.nav.TransferGbnDirections
import app.home.support.ActionQrCodeScanToAssistDetail
import app.home.support.QrCodeScanToGroupBuyingDetailDirections
import app.home.support.QrCodeScanToTransferGbnDirections

/**
 * type is the token compared with the Uri host in one overload and searched for as a path segment
 * in the other.
 */
enum class DeepLink(val type: String) {
    Assist("assist"),
    GroupBuying("groupbuying"),
    PaymentGbn("paymentgbn");

    companion object {
        private const val DEEP_LINK_KEY_ASSIST_SN = "assist_sn"
        private const val DEEP_LINK_KEY_ZONE = "zone"
        private const val DEEP_LINK_KEY_BUSINESS_ID = "business_id"
        private const val DEEP_LINK_KEY_GOODS_ID = "goods_id"
        private const val DEEP_LINK_KEY_USER_CODE = "user_code"

        /**
         * Returns null for an unknown host, a missing required parameter or a non-numeric zone,
         * business_id or goods_id.
         */
        fun getNavigateOrNull(data: Uri): NavDirections? {
            // The host is compared with ==, so the match is exact; e.g. host groupbuying selects
            // GroupBuying, and any other host returns null.
            val deepLink = entries.firstNotNullOfOrNull { deepLink: DeepLink ->
                deepLink.takeIf { it.type == data.host }
            } ?: return null

            return when (deepLink) {
                Assist -> {
                    val assistSn = data.getQueryParameter(DEEP_LINK_KEY_ASSIST_SN) ?: return null
                    // zone must parse as an Int; e.g. zone=abc returns null before any screen is
                    // chosen.
                    val zone = data.getQueryParameter(DEEP_LINK_KEY_ZONE)
                        ?.toIntOrNull() ?: return null

                    // The zone is compared with each GoodsZone entrance: Assistance opens the
                    // assist detail, the other two open the ranking list for that zone, and an
                    // unmatched zone gives null.
                    when (zone) {
                        GoodsZone.Assistance.entrance -> {
                            GoodsAssistDetailDirections(
                                AssistPageParams(
                                    assistSN = assistSn,
                                    isOpenFromOutside = true
                                )
                            )
                        }

                        GoodsZone.HighBenefits.entrance -> {
                            GoodsRankingDirections(
                                GoodsZone.HighBenefits,
                                assistSn
                            )
                        }

                        GoodsZone.BrandedProducts.entrance -> {
                            GoodsRankingDirections(
                                GoodsZone.BrandedProducts,
                                assistSn
                            )
                        }

                        else -> null
                    }
                }

                GroupBuying -> {
                    val businessId = data.getQueryParameter(DEEP_LINK_KEY_BUSINESS_ID)
                        ?: return null
                    val goodsId = data.getQueryParameter(DEEP_LINK_KEY_GOODS_ID) ?: return null
                    GroupBuyingDetailDirections(
                        GroupBuyingDetailPageParams(
                            businessId = businessId.toLongOrNull() ?: return null,
                            goodsId = goodsId.toLongOrNull() ?: return null
                        )
                    )
                }

                // Here a missing user_code gives null through the safe call rather than an early
                // return; nickname and avatar are left null.
                PaymentGbn -> data.getQueryParameter(DEEP_LINK_KEY_USER_CODE)
                    ?.let {
                        TransferGbnDirections(
                            TransferGbnParams(
                                userCode = it,
                                nickname = null,
                                avatar = null
                            )
                        )
                    }
            }
        }

        fun getNavigateOrNull(link: String): NavDirections? {
            // This uses contains, so the type segment and the fixed segment after it may sit
            // anywhere in the link; if several entries match, the first in declaration order wins.
            val deepLink = entries.firstOrNull {
                link.contains("/${it.type}/rxogd9/")
            } ?: return null

            return when (deepLink) {
                Assist -> {
                    // Takes the text after the last slash; e.g. .../assist/rxogd9/A1 gives A1.
                    val assistSn = link.split("/").lastOrNull() ?: return null
                    ActionQrCodeScanToAssistDetail(
                        AssistPageParams(
                            assistSN = assistSn,
                            isOpenFromOutside = true
                        )
                    )
                }

                GroupBuying -> {
                    // The link ends with .../{businessId}/{goodsId}
                    val splitList = link.split("/")
                    // For .../groupbuying/rxogd9/12/34, size - 2 picks "12" and the last segment
                    // is "34", giving businessId 12 and goodsId 34.
                    val businessId = splitList.getOrNull(splitList.size - 2)
                        ?: return null
                    val goodsId = splitList.lastOrNull() ?: return null
                    // Non-numeric segments give null, as in the Uri overload.
                    QrCodeScanToGroupBuyingDetailDirections(
                        GroupBuyingDetailPageParams(
                            businessId = businessId.toLongOrNull() ?: return null,
                            goodsId = goodsId.toLongOrNull() ?: return null
                        )
                    )
                }

                PaymentGbn -> {
                    // The final path segment becomes the user code as it is, with no numeric
                    // check.
                    val userCode = link.split("/").lastOrNull() ?: return null
                    QrCodeScanToTransferGbnDirections(
                        TransferGbnParams(
                            userCode = userCode,
                            nickname = null,
                            avatar = null
                        )
                    )
                }
            }
        }
    }
}
